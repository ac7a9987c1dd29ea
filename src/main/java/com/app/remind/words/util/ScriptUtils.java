/*
 * Static helpers for the script screens. They convert line breaks to HTML and join paragraphs,
 * download an MP4 to external storage in the background, request word clouds that open
 * WordCloudTemplateHomeActivity on success, load page one of personal or team scripts into the
 * floating prompter, and share web pages to WeChat. Network calls go through RestApi with
 * RxHelper.applySchedulers and a RespObserver, so each handler runs after the request returns and
 * ends in a toast, a started activity or an update to the Float singleton. loadPersonalScripts and
 * loadTeamScripts hand only non-empty lists to showPersonalScripts and showTeamScripts, which read
 * the first item. showShareDialog feeds shareWebToWeixin, which loads the thumbnail on its own
 * thread.
 */
package com.app.remind.words.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.words.FunctionViewController;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.bean.PersonalScriptBean;
import com.app.remind.words.bean.PersonalScriptPage;
import com.app.remind.words.bean.ShareInfoBean;
import com.app.remind.words.bean.TeamScriptPage;
import com.app.remind.words.common.CustomDialog;
import com.app.remind.words.floats.myFloat.Float;
import com.app.remind.words.floats.myFloat.thum.FloatLiveBroadcastControlle;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.wxapi.WxShareUtils;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.CommonCallBack;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.evrelia.livestudio.bean.ScriptWordCloud;
import com.evrelia.livestudio.module.activity.WordCloudTemplateHomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class ScriptUtils {

    /**
     * DOM换行兼容处理，将 \r或\n 变成带格式的 <br/>
     */
    public static String toHtmlLineBreaks(String content) {
        // Null or empty input comes back unchanged. \r is replaced before \n, so a Windows break
        // "\r\n" becomes "<br /><br />", while a lone \r or \n gives one "<br />".
        if (EmptyUtils.isNotEmpty(content)) {
            content = content.replace("\r", "<br />");
            content = content.replace("\n", "<br />");
        }
        return content;
    }


    /**
     * Downloads finalMediaUrl to a new ticibao_<millis>.mp4 file under RemindWord on external
     * storage. The network and file work run on a fresh thread, so they stay off the caller's
     * thread. Every UI step (loading dialog, toast, callback) is posted back with
     * activity.runOnUiThread. callBack may be null and is called only after a complete copy.
     */
    public static void downloadVideo(Activity activity, String finalMediaUrl, LoadingHelper loadingHelper, DownLoadVideoCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // When external storage is not mounted, the thread ends with no toast, no
                    // loading change and no callback.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        URL url = new URL(finalMediaUrl);
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        // Connect and read timeouts are 5000 ms each; a timeout lands in the outer
                        // catch and shows the failure toast.
                        connection.setConnectTimeout(5 * 1000);
                        connection.setReadTimeout(5 * 1000);
                        connection.connect();
                        InputStream input = connection.getInputStream();
                        // getContentLength returns -1 when the server sends no length, which takes
                        // the else branch and reports failure.
                        if (connection.getContentLength() >= 0) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The loading dialog appears only after a response with a
                                    // known length has arrived.
                                    loadingHelper.showLoading("下载中...");
                                }
                            });

                            // The current time in milliseconds in the file name keeps downloads
                            // made at different moments from overwriting each other.
                            String savePath = Environment.getExternalStorageDirectory().
                                    getAbsolutePath() + File.separator + "/RemindWord/" + "ticibao_" + System.currentTimeMillis() + ".mp4";
                            File file = new File(savePath);
                            FileOutputStream output = new FileOutputStream(file);
                            try {
                                //读取大文件
                                byte[] buffer = new byte[1024];
                                int len = 0;
                                // Copies in 1024-byte chunks until read returns -1.
                                while ((len = input.read(buffer)) >= 0) {
                                    output.write(buffer, 0, len);
                                }
                            } catch (Exception e) {
                                // A copy error deletes the partial file and is rethrown. The
                                // finally block still closes both streams, the outer catch shows
                                // the failure toast, and the success callback is skipped.
                                file.delete();
                                throw e;
                            } finally {
                                output.close();
                                input.close();
                            }

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingHelper.dismissLoading();
                                    // The scan request runs after both streams are closed and
                                    // before onDownloaded receives the same path.
                                    FileUtils.notifyScanFile(activity, savePath);

                                    if (callBack != null) {
                                        callBack.onDownloaded(savePath);
                                    }
                                }
                            });
                        } else {
                            input.close();
                            connection.disconnect();
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingHelper.dismissLoading();
                                    ToastUtils.show("识别失败,请核对链接是否正确");
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Any exception from URL parsing, connecting or copying ends here.
                    // dismissLoading is called even when the dialog was never shown.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("识别失败,请核对链接是否正确");
                            loadingHelper.dismissLoading();
                        }
                    });

                }
            }
        }).start();


    }


    /**
     * Receives the absolute path of the saved MP4 on the UI thread.
     */
    public interface DownLoadVideoCallBack{
        void onDownloaded(String path);
    }


    /**
     * 合并段落
     */
    public static String joinParagraphs(String content, List<Paragraph> paragraphList) {
        // A non-empty list replaces content entirely; content is returned only when EmptyUtils
        // sees the list as empty. Each paragraph is followed by a blank line, the last one
        // included; for example, "a" and "b" give "a\n\nb\n\n".
        if (EmptyUtils.isNotEmpty(paragraphList)) {
            StringBuilder joinContent = new StringBuilder();
            for (Paragraph paragraph : paragraphList) {
                joinContent.append(paragraph.getContent()).append("\n\n");
            }
            return joinContent.toString();
        }
        return content;
    }


    /**
     * 生成词云
     */
    public static void requestWordCloud(Context context, String scriptId,
                                        String teamScriptId) {
        // Requests the word cloud for a saved script. When the response carries an image URL, it
        // opens WordCloudTemplateHomeActivity with both ids and the returned ScriptWordCloud.
        ParamMapBuilder.Builder mapBuilder = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams());

        // scriptId wins when both ids are given. team_script_id is sent only when scriptId is
        // empty, and with neither id the method shows a toast and sends nothing.
        if (EmptyUtils.isNotEmpty(scriptId)) {//个人剧本不能传""
            mapBuilder.put("script_id", scriptId + "");
        } else {
            if (EmptyUtils.isNotEmpty(teamScriptId)) {
                mapBuilder.put("team_script_id", teamScriptId + "");
            } else {
                ToastUtils.show("没有发现剧本");
                return;
            }
        }
        Map<String, String> params = mapBuilder.buildSigned();

        RestApi.create(RestService2.class).getScriptWordCloud(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<ScriptWordCloud>(context, true) {
                    @Override
                    protected void onSuccess(ResponseData<ScriptWordCloud> responseData) {
                        if (responseData.isSuccess()) {
                            // A success response still fails here when its data or img_url is
                            // empty: the user gets a toast and no screen opens.
                            if (EmptyUtils.isEmpty(responseData.getData())
                                    || EmptyUtils.isEmpty(responseData.getData().getImg_url())) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            //进入词云模板首页
                            Intent intent = new Intent(context, WordCloudTemplateHomeActivity.class);
                            // Both extras are set even though at most one id was sent, so the next
                            // screen receives the other one as it was passed in, possibly null or
                            // empty.
                            intent.putExtra("script_id", scriptId);
                            intent.putExtra("team_script_id", teamScriptId);
                            intent.putExtra(ScriptWordCloud.class.getSimpleName(), responseData.getData());
                            ContextUtils.getActivity(context).startActivity(intent);
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable exception) {
                        ThrowableUtils.handleThrowable(exception);
                    }
                });


    }

    /**
     * 根据内容生成词云
     */
    public static void generateWordCloudByContent(Context context, String scriptContent, CommonCallBack callBack) {
        // Uses the same endpoint and response handling as requestWordCloud, but keys the request
        // by raw script text in script_content instead of an id.
        ParamMapBuilder.Builder mapBuilder = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .put("script_content", scriptContent);

        // The parameter is added before this check, but the early return means nothing is sent for
        // empty text.
        if (EmptyUtils.isEmpty(scriptContent)) {
            ToastUtils.show("没有发现剧本");
            return;
        }

        Map<String, String> params = mapBuilder.buildSigned();

        RestApi.create(RestService2.class).getScriptWordCloud(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<ScriptWordCloud>(context, true) {
                    @Override
                    protected void onSuccess(ResponseData<ScriptWordCloud> responseData) {
                        if (responseData.isSuccess()) {
                            if (EmptyUtils.isEmpty(responseData.getData())
                                    || EmptyUtils.isEmpty(responseData.getData().getImg_url())) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            //进入词云模板首页
                            Intent intent = new Intent(context, WordCloudTemplateHomeActivity.class);
                            // The text is forwarded under scriptContent, so the next screen
                            // receives it without any script id.
                            intent.putExtra("scriptContent", scriptContent);
                            intent.putExtra(ScriptWordCloud.class.getSimpleName(), responseData.getData());
                            ContextUtils.getActivity(context).startActivity(intent);
                            // callBack runs only after the activity has been started; empty data,
                            // a failed response or an error never calls it.
                            if (callBack != null) {
                                callBack.onCallBack();
                            }
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable exception) {
                        ThrowableUtils.handleThrowable(exception);
                    }
                });


    }

    /**
     * 分享网页到微信，使用微信分享api
     *
     * @param shareImgUrl  分享微信预览图
     * @param shareLink    点击分享跳转路径
     * @param shareTitle   分享标题
     * @param shareContent 分享内容
     * @param shareType    分享类型
     */
    public static void shareWebToWeixin(Context context, String shareImgUrl,
                                        String shareLink, String shareTitle, String shareContent, int shareType) {
        // Glide's submit().get() blocks until the image is decoded, and Glide rejects that call on
        // the main thread, so the work runs on a new thread. The thumbnail is requested at 100 by
        // 100. With an empty shareImgUrl no load happens and the page is shared without a bitmap.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    bitmap = !TextUtils.isEmpty(shareImgUrl) ? Glide.with(context)
                            .asBitmap()
                            .load(shareImgUrl)
                            .submit(100, 100)
                            .get() : null;
                    WxShareUtils.shareWeb(context, shareLink, shareTitle, shareContent, bitmap, shareType);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    // A failed image load still shares the page, only without a thumbnail.
                    WxShareUtils.shareWeb(context, shareLink, shareTitle, shareContent, null, shareType);
                } catch (InterruptedException e) {
                    // An interrupted wait ends the thread without sharing anything.
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * 加载个人提示词
     */
    public static void loadPersonalScripts(Context context) {
        // Always asks for page 1 with the stored user token; this method does not fetch later
        // pages.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .put("page", "1").putAll(ParamsUtils.buildCommonParams()).buildSigned();

        RestApi.create(RestService2.class).getPersonalScript(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<PersonalScriptPage>(context) {
                    @Override
                    protected void onSuccess(ResponseData<PersonalScriptPage> responseData) {
                        // Only a non-null, non-empty list reaches showPersonalScripts, which
                        // relies on an item at index 0.
                        if (responseData != null && responseData.getData() != null && EmptyUtils.isNotEmpty(responseData.getData().getData())) {
                            showPersonalScripts(responseData.getData().getData());
                        } else {
                            ToastUtils.show("data is empty");
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable exception) {
                        ThrowableUtils.handleThrowable(exception);
                    }
                });
    }


    /**
     * 加载团队剧本
     */
    public static void loadTeamScripts(Context context, String teamId) {
        // Same flow as loadPersonalScripts, with team_id added and the result routed to
        // showTeamScripts.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .put("team_id", teamId)
                .put("page", "1").putAll(ParamsUtils.buildCommonParams()).buildSigned();

        RestApi.create(RestService2.class).getTeamScript(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<TeamScriptPage>(context) {
                    @Override
                    protected void onSuccess(ResponseData<TeamScriptPage> responseData) {
                        if (responseData != null && responseData.getData() != null && EmptyUtils.isNotEmpty(responseData.getData().getData())) {
                            showTeamScripts(responseData.getData().getData());
                        } else {
                            ToastUtils.show("data empty");
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable exception) {
                        ThrowableUtils.handleThrowable(exception);
                    }
                });
    }

    /**
     * 展示和开始播放个人提示词悬浮窗
     */
    public static void showPersonalScripts(List<PersonalScriptBean> personalScriptBeans) {
        // Loads the list into the Float singleton starting at index 0, then sets the mode,
        // unpauses and removes FunctionViewController's float view, in that order.
        Float.getInstance().setPersonalScripts(personalScriptBeans, 0);
        // The stored orientation value, 1 when nothing is saved, picks the enterAiMode argument: 1
        // passes true and any other value passes false.
        if (AppSpManager.getInt("orientation", 1) == 1) {
            Float.getInstance().enterAiMode(true);
        } else {
            Float.getInstance().enterAiMode(false);
        }

        Float.getInstance().setPaused(false);

        // Either controller singleton may be null, so each is used only when getInstance returns
        // one.
        if (FunctionViewController.getInstance() != null) {
            FunctionViewController.getInstance().removeFloatView();
        }
        if (FloatLiveBroadcastControlle.getInstance() != null) {
            // Precondition: the list must be non-empty, because get(0) throws
            // IndexOutOfBoundsException otherwise; loadPersonalScripts ensures this.
            FloatLiveBroadcastControlle.getInstance().setScript(personalScriptBeans.get(0));
        }
    }

    /**
     * 展示并播放团队剧本悬浮窗
     */
    public static void showTeamScripts(List<TeamScriptPage.TeamScript> teamScripts) {

        // Mirrors showPersonalScripts step for step, with team scripts set on Float and the first
        // team script given to FloatLiveBroadcastControlle.
        Float.getInstance().setTeamScripts(teamScripts, 0);

        if (AppSpManager.getInt("orientation", 1) == 1) {
            Float.getInstance().enterAiMode(true);
        } else {
            Float.getInstance().enterAiMode(false);
        }

        Float.getInstance().setPaused(false);
        if (FunctionViewController.getInstance() != null) {
            FunctionViewController.getInstance().removeFloatView();
        }
        if (FloatLiveBroadcastControlle.getInstance() != null) {
            // Same non-empty precondition as above; loadTeamScripts checks it before calling.
            FloatLiveBroadcastControlle.getInstance().setScript(teamScripts.get(0));
        }
    }


    /**
     * 显示微信/朋友圈分享弹窗
     *
     * @param shareInfo 分享展示信息
     */
    public static void showShareDialog(Context context, ShareInfoBean shareInfo) {
        // The first listener shares with shareType 1 and the second with 0. Both read shareInfo at
        // click time, so a null shareInfo yields a toast on each click instead of an exception.
        CustomDialog.showShareWx(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareInfo == null) {
                    ToastUtils.show("分享信息异常");
                    return;
                }
                shareWebToWeixin(context, shareInfo.getShareImgUrl(),
                        shareInfo.getShareLink(), shareInfo.getShareTitle(),
                        shareInfo.getShareDescContent(), 1);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareInfo == null) {
                    ToastUtils.show("分享信息异常");
                    return;
                }
                shareWebToWeixin(context, shareInfo.getShareImgUrl(),
                        shareInfo.getShareLink(), shareInfo.getShareTitle(),
                        shareInfo.getShareDescContent(), 0);
            }
        });
    }
}
