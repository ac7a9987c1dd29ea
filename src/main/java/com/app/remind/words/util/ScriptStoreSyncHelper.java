/*
 * Submits a script entry of title, content, cover and optional video to the server, uploading a
 * video file first when one is given. uploadAndSubmit either uploads the file through
 * UPYunUpLoadHelper and submits from its completion callback with the returned file key, or
 * submits at once with no video. submitScript sends a signed request built from the user's token,
 * the non-empty fields and the common parameters. Both the success and the failure of that request
 * go unhandled, so callers get no result.
 */
package com.app.remind.words.util;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.utils.UPYunUpLoadHelper;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.RandomUtils;

import java.io.File;
import java.util.Map;

import okhttp3.Response;

public class ScriptStoreSyncHelper {


    /**
     * Each field is sent only when non-empty, so a null or empty value leaves its key out of the
     * request.
     */
    private static void submitScript(String videoUrl, String title, String content, String videoCover) {
        ParamMapBuilder.Builder paramBuilder = ParamMapBuilder.with("token", UserManager.getInstance().getToken());
        if (EmptyUtils.isNotEmpty(title)) {
            paramBuilder.put("title", title);
        }
        if (EmptyUtils.isNotEmpty(content)) {
            paramBuilder.put("content", content);
        }
        if (EmptyUtils.isNotEmpty(videoCover)) {
            paramBuilder.put("video_cover", videoCover);
        }
        if (EmptyUtils.isNotEmpty(videoUrl)) {
            paramBuilder.put("video_url", videoUrl);
        }
        // The common parameters are merged before buildSigned is called, so they are part of the
        // signed map.
        Map<String, String> buildSigned = paramBuilder.putAll(ParamsUtils.buildCommonParams()).buildSigned();
        // Composed with RxHelper.ioMain; the RespObserver gets null and both of its handlers do
        // nothing.
        RestApi.create(RestService2.class)
                .checkScriptTaskSubmit(buildSigned)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<Object>(null) {
                    @Override
                    protected void onSuccess(ResponseData<Object> parseData) {

                    }

                    @Override
                    protected void onThrowable(Throwable e) {

                    }
                });
    }

    public static void uploadAndSubmit(File file, String title, String content, String videoCover) {

        // EmptyUtils decides whether the file counts as given; otherwise the entry is submitted
        // with no video.
        if (EmptyUtils.isNotEmpty(file)) {
            UPYunUpLoadHelper upLoadHelper = new UPYunUpLoadHelper();
            // Uploads go into one folder per year and month under this fixed prefix.
            String remoteUrl = "/ticibao/test/" + DateUtils.getCurrentYear() + "-" + DateUtils.getCurrentMonth();
            // lastIndexOf returns -1 when the name has no dot, so the whole name becomes the
            // suffix: "clip.mp4" gives "mp4", but "clip" gives "clip".
            String suffix = file.getName().substring(file.getName().lastIndexOf(".") + 1);

            // The name is the current time in milliseconds followed by five random digits, plus
            // the dot and suffix when the suffix is non-empty.
            String fileName = System.currentTimeMillis() + "" + RandomUtils.randomDigits(5)
                    + (EmptyUtils.isNotEmpty(suffix) ? "." + suffix : "");
            upLoadHelper.uploadFile(UserManager.getInstance().getTiCiBaoUId(), file, remoteUrl, fileName,
                    new UPYunUpLoadHelper.UpLoadListener() {
                        @Override
                        public void onProgress(long progress, long total, int index) {

                        }

                        @Override
                        public void onComplete(boolean result, String fileKey, File file,
                                               Response response, Exception error) {
                            // Runs whatever result says, passing fileKey as the video URL.
                            submitScript(fileKey, title, content, videoCover);
                        }
                    });
        } else {
            submitScript(null, title, content, videoCover);
        }
    }
}
