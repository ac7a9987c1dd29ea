/*
 * Removes the background of a photo by sending it to a remote body segmentation endpoint, and
 * remembers each result's saved path per source file. requestBodySegmentation first looks up a
 * stored result path keyed by the file's absolute path and reports it through onCachedPath.
 * Otherwise it fetches an access token through BaiduRestService and passes it to removeBackground.
 * That method Base64-encodes the image, posts it on a worker thread, and decodes the returned
 * foreground on the main thread. It then delivers the bitmap with onResult and saves it as a PNG
 * on another thread, storing the path for later calls; callBack may be null throughout.
 */
package com.evrelia.livestudio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.app.remind.baselibrary.BaseApplication;
import com.app.remind.baselibrary.http.RxHelper;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.evrelia.livestudio.bean.BaiduAccessToken;

import io.reactivex.observers.ResourceObserver;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduImageBgRemoval {

    /**
     * Assigned by each requestBodySegmentation call and read later by the save thread that
     * removeBackground starts.
     */
    SharedPreferences prefs;

    /**
     * Only reached from requestBodySegmentation, which sets prefs first. The early returns below
     * report onFailure to callBack.
     */
    private void removeBackground(BaiduAccessToken baiduAccessToken, File file, OnCallBack callBack) {
        if (EmptyUtils.isEmpty(baiduAccessToken.getAccess_token())) {
            ToastUtils.show("ACCESS_TOKEN EMPTY");
            if (callBack != null) {
                callBack.onFailure();
            }
            return;
        }
        // decodeFile gives null when the file is not a readable image, which ends the request with
        // onFailure.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (EmptyUtils.isEmpty(bitmap)) {
            Logger.debug("bitmap==null");
            if (callBack != null) {
                callBack.onFailure();
            }
            return;
        }
        final String finalImgBytes = BitmapHelper.bitmapToBase64(bitmap);
        if (EmptyUtils.isEmpty(finalImgBytes)) {
            ToastUtils.show("bitmap str base64 empty");
            if (callBack != null) {
                callBack.onFailure();
            }
            return;
        }
        Logger.debug("上传图片....");
        // The Base64 text is URL-encoded because it travels in a form body, where its +, / and =
        // characters would otherwise be misread.
        final String imageParam = "image=" + URLEncoder.encode(finalImgBytes);
        try {
            //在尝试中处理方法内所有的异常，不能抛出，否则会crash
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        // This blocking network call runs on the worker thread; an exception here,
                        // or while scheduling the result, lands in the catch below, which reports
                        // onFailure on the main thread.
                        final String response = BaiduHttpUtil.post("https://aip.baidubce.com/rest/2.0/image-classify/v1/body_seg", baiduAccessToken.getAccess_token(), imageParam);
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject array = new JSONObject(response);
                                    Logger.debug(array.toString());
                                    // A response without "foreground", such as an error body,
                                    // calls onFailure.
                                    if (EmptyUtils.isNotEmpty(array.optString("foreground"))) {
                                        final Bitmap foregroundBitmap = BitmapHelper.base64ToBitmap(array.optString("foreground"));
                                        if (callBack != null) {
                                            // The bitmap reaches the caller before it is written
                                            // to disk, so a second request for the same file made
                                            // before the save finishes misses the cache and goes
                                            // to the network again.
                                            callBack.onResult(foregroundBitmap);
                                        }
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The file name carries System.currentTimeMillis(),
                                                // so each save creates a new PNG in the removeBg
                                                // folder of the app's external cache.
                                                String path = BaseApplication.getInstance().getExternalCacheDir() + "/removeBg";
                                                FileUtils.makeDirs(path);
                                                path = path + "/capture_remove_bg" + System.currentTimeMillis() + ".png";
                                                try {
                                                    BitmapHelper.saveBitmap(foregroundBitmap, path);
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                    return;
                                                }
                                                // The path is stored only after a successful save,
                                                // under the source file's absolute path, which is
                                                // the key requestBodySegmentation looks up.
                                                prefs.edit().putString(file.getAbsolutePath(), path).apply();
                                            }
                                        }).start();
                                    } else if (callBack != null) {
                                        callBack.onFailure();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    if (callBack != null) {
                                        callBack.onFailure();
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                if (callBack != null) {
                                    callBack.onFailure();
                                }
                            }
                        });
                    } finally {
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void requestBodySegmentation(Context context, File file, OnCallBack callBack) {
        prefs = context.getSharedPreferences("imgBgRemoveSp", Context.MODE_PRIVATE);
        // An empty string marks a miss; any stored path is reported as is through onCachedPath and
        // skips the network.
        String cachedPath = prefs.getString(file.getAbsolutePath(), "");
        if (EmptyUtils.isNotEmpty(cachedPath)) {
            // The cached path is posted to the main thread, the same thread on which
            // removeBackground delivers onResult and its later onFailure calls.
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (callBack != null) {
                        callBack.onCachedPath(cachedPath);
                    }
                }
            });
            return;
        }

        // Each uncached call requests a new client_credentials token; the token is not kept
        // between calls.
        BaiduRestApi.createRetrofit().create(BaiduRestService.class).
                getBaiduAccessToken("client_credentials", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET").compose(RxHelper.applySchedulers()).subscribe(new ResourceObserver<BaiduAccessToken>() {

            @Override
            public void onNext(BaiduAccessToken baiduAccessToken) {
                // removeBackground returns as soon as its worker thread is started; the outcome
                // arrives later through callBack.
                removeBackground(baiduAccessToken, file, callBack);
            }

            @Override
            public void onError(Throwable t) {
                ThrowableUtils.print(t);
                if (callBack != null) {
                    callBack.onFailure();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * One request ends in onCachedPath for a stored result, onResult for a new segmented bitmap,
     * or onFailure on the error paths.
     */
    public interface OnCallBack {
        void onFailure();

        void onCachedPath(String path);

        void onResult(Bitmap bitmap);
    }
}
