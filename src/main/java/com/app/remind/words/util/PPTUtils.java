/*
 * Uploads a local slide file as the multipart part PPT, together with widget_type 3 and the common
 * parameters, through RestService2.uploadLiveMaterialFile. callback.onSuccess runs only when the
 * response reports success and carries non-null data. Server errors show their message, and
 * request errors go to ThrowableUtils.handle.
 */
package com.app.remind.words.util;

import android.content.Context;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.http.UploadRestApi;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.bean.LiveMaterialUploadResult;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.listener.CommonCallBack;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ToastUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PPTUtils {

    public static void uploadPpt(Context context, String filePath, final CommonCallBack callback) {
        File file = new File(filePath);
        // Integer division rounds down to whole MiB, so only files of 21 MiB (22,020,096 bytes) or
        // more are rejected, and 20.9 MiB passes. A missing file has length 0 and passes.
        if ((file.length() / 1024 / 1024) > 20) {
            ToastUtils.show("文件大小不能超过10MB");
            return;
        }
        // 将文件转化为请求体
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MediaType mediaType = MediaType.parse("multipart/form-data");
        RequestBody requestBody = RequestBody.create(mediaType, file);
        builder.addFormDataPart("PPT", file.getName(), requestBody);
        // Only the parts are handed to the service, which receives the text fields separately as
        // body.
        List<MultipartBody.Part> parts = builder.build().parts();
        Map<String, String> body = ParamMapBuilder
                .with("widget_type", "3")
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        UploadRestApi.create(RestService2.class).uploadLiveMaterialFile(body, parts).compose(RxHelper.transformer())
                .subscribe(new RespObserver<LiveMaterialUploadResult>(context, true, "解析中...") {
                    @Override
                    protected void onSuccess(ResponseData<LiveMaterialUploadResult> resp) {
                        if (resp.isSuccess()) {
                            if (resp.getData() == null) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            // The callback may be null, and it is told of no failure on any path.
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } else {
                            ToastUtils.show(resp.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }
}
