package com.app.remind.baiduparse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Baidu's audio file transcription (the fast version): the base64 audio and its settings as a JSON
 * body, answered at once with the text and its timed sentences.
 */
public interface BaiduAudioApi {

    @POST("rest/2.0/speech/publiccloudspeech/v1/asr/topspeed")
    Call<BaiduAudioResponse> getAudioRecognition(@Body BaiduApiBodyReq req);
}
