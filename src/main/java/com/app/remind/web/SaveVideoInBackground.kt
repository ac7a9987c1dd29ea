/*
 * Parses the JSON string into VideoSaver.VideoData on Dispatchers.Default, then passes the result
 * to saver.saveVideo under the given filename. If either step throws, it closes the activity's
 * loadingDialog2 and shows a toast with the error message on the main thread.
 */
package com.app.remind.web

import com.valrivio.library.utils.ToastUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveVideoInBackground(
    saver: VideoSaver,
    filename: String,
    data: String,
    activity: CopyTextWebActivity
) {
    try {
        val videoData = withContext(Dispatchers.Default) {
            Gson().fromJson(data, VideoSaver.VideoData::class.java)
        }
        saver.saveVideo(videoData, filename)
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            activity.loadingDialog2.dismiss()
            ToastUtils.show("视频处理失败: ${e.message}")
        }
    }
}
