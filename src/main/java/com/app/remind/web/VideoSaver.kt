/*
 * Turns a list of base64 still images into an H.264 MP4 file, reporting progress and the result
 * through an optional callback. Each frame string loses any data-URL prefix, is decoded to a
 * Bitmap and converted to a YUV 4:2:0 byte array: a full luma plane followed by interleaved U/V
 * pairs. That array is queued into a MediaCodec encoder with its timestamp scaled by 1000. Encoded
 * output is drained after each frame into a MediaMuxer, whose one video track is added and started
 * when the first real output buffer appears. The finished file is handed to the media scanner, and
 * a callback left unset simply means nothing is reported.
 */
package com.app.remind.web

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Base64
import android.util.Log
import java.io.File
import java.io.IOException

class VideoSaver(private val context: Context) {
    companion object {
        /**
         * Microseconds (10 ms) each dequeueOutputBuffer call waits; a negative index after that
         * wait ends the per-frame drain loops, so output not yet ready is picked up on a later
         * frame.
         */
        private const val timeoutUs = 10000L
    }

    /**
     * width and height set the encoder format and fps only sets KEY_FRAME_RATE; the real
     * presentation times come from each Frame's timestamp, and frames are encoded in list order.
     */
    data class VideoData(
        val frames: List<Frame>,
        val fps: Int,
        val duration: Long,
        val width: Int,
        val height: Int
    )

    /**
     * data is a base64 image, with or without a data-URL prefix; timestamp is multiplied by 1000
     * before queuing, so 40 becomes 40000 µs.
     */
    data class Frame(val data: String, val timestamp: Long)

    /**
     * onProgress receives a whole percentage before each frame is encoded; saveVideo passes only
     * the file name to onSaved, while encodeVideo passes the absolute path.
     */
    interface VideoSaveCallback {
        fun onSaved(filename: String)
        fun onError(error: String)
        fun onFinished()
        fun onProgress(progress: Int)
    }

    private var callback: VideoSaveCallback? = null

    /**
     * The buffer holds width*height luma bytes plus half that again for chroma: for 640x480 that
     * is 307200 + 153600 = 460800 bytes.
     */
    private fun bitmapToYuv(bitmap: Bitmap): ByteArray {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        
        // 计算YUV数据大小 (Y plane + UV plane)
        val yuv = ByteArray(width * height * 3 / 2)
        
        // 填充Y平面和UV平面
        argbToYuv(yuv, pixels, width, height)
        return yuv
    }

    /**
     * 22 and 23 are the lengths of the PNG and JPEG prefixes; any other string, including other
     * data-URL types, is decoded whole. A null Bitmap becomes an IllegalStateException, and every
     * failure is logged and rethrown so saveVideo aborts.
     */
    private fun decodeBase64Image(base64: String): Bitmap {
        return try {
            val base64Data = when {
                base64.startsWith("data:image/png;base64,") -> base64.substring(22)
                base64.startsWith("data:image/jpeg;base64,") -> base64.substring(23)
                else -> base64  // 如果已经是纯base64
            }
            val bytes = Base64.decode(base64Data, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                ?: throw IllegalStateException("Failed to decode bitmap")
        } catch (e: Exception) {
            Log.e("VideoSaver", "Base64 decode error: ${e.message}")
            throw e
        }
    }

    /**
     * Encodes at 2 Mbit/s and hands each frame to encodeFrame, carrying the track index and
     * muxer-started flag through the returned Pair because encodeFrame cannot change these locals.
     * Failures go to onError and are not rethrown; the finally block stops the codec before the
     * muxer.
     */
    private fun encodeVideo(videoData: VideoData, outputFile: File) {
        var mediaCodec: MediaCodec? = null
        var mediaMuxer: MediaMuxer? = null
        try {
            mediaCodec = MediaCodec.createEncoderByType("video/avc")
            // 配置编码器
            val format = MediaFormat.createVideoFormat(
                "video/avc",
                videoData.width,
                videoData.height
            ).apply {
                setInteger(MediaFormat.KEY_BIT_RATE, 2_000_000)
                setInteger(MediaFormat.KEY_FRAME_RATE, videoData.fps)
                // The bytes queued are the layout built by argbToYuv: Y plane, then U,V pairs.
                setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)
                // A value of 1 requests a key frame about every second of video.
                setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
            }

            mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            mediaMuxer = MediaMuxer(outputFile.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            mediaCodec.start()

            var videoTrackIndex = -1
            var muxerStarted = false
            
            videoData.frames.forEachIndexed { index, frame ->
                // 更新处理进度
                callback?.onProgress(((index + 1) * 100.0f / videoData.frames.size).toInt())
                
                val (newTrackIndex, newMuxerStarted) = encodeFrame(
                    mediaCodec, 
                    mediaMuxer, 
                    frame,
                    videoTrackIndex,
                    muxerStarted
                )
                videoTrackIndex = newTrackIndex
                muxerStarted = newMuxerStarted
            }

            // 扫描生成的视频文件以使其在媒体库中可见
            MediaScannerConnection.scanFile(
                context,
                arrayOf(outputFile.absolutePath),
                arrayOf("video/mp4")
            ) { path, uri ->
                Log.d("MediaScanner", "Scanned $path")
            }

            callback?.onSaved(outputFile.absolutePath)
        } catch (e: Exception) {
            callback?.onError("Encoding error: ${e.message}")
        } finally {
            try {
                mediaCodec?.stop()
                mediaCodec?.release()
                mediaMuxer?.stop()
                mediaMuxer?.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fills yuv in one pass: every pixel writes one Y byte, and the top-left pixel of each 2x2
     * block also writes a U then V byte, with no averaging of the other three pixels.
     */
    private fun argbToYuv(yuv: ByteArray, argb: IntArray, width: Int, height: Int) {
        val frameSize = width * height
        var yIndex = 0
        // Chroma starts right after the full Y plane. For 4x2 pixels, Y fills bytes 0..7 and the
        // two U/V pairs fill bytes 8..11.
        var uvIndex = frameSize

        for (j in 0 until height) {
            for (i in 0 until width) {
                val pixel = argb[j * width + i]
                // Alpha is dropped; only the colour channels feed the conversion.
                val r = (pixel and 0x00FF0000) shr 16
                val g = (pixel and 0x0000FF00) shr 8
                val b = pixel and 0x000000FF

                // 转换到YUV
                val y = ((66 * r + 129 * g + 25 * b) shr 8) + 16
                yuv[yIndex++] = y.toByte()

                // 每2x2像素取左上角像素的UV值，按U、V顺序交错写入
                if (j % 2 == 0 && i % 2 == 0) {
                    // For any grey pixel the coefficients sum to zero, so U and V both land on
                    // 128. toByte keeps the low 8 bits, so 200 is stored as -56, the same unsigned
                    // byte the encoder reads.
                    val u = ((-38 * r - 74 * g + 112 * b) shr 8) + 128
                    val v = ((112 * r - 94 * g - 18 * b) shr 8) + 128
                    yuv[uvIndex++] = u.toByte()
                    yuv[uvIndex++] = v.toByte()
                }
            }
        }
    }

    /**
     * Decodes one frame, queues it to the encoder, then drains whatever output is ready within
     * timeoutUs, returning the possibly updated track index and started flag. Exceptions are
     * printed and rethrown to encodeVideo.
     */
    private fun encodeFrame(
        mediaCodec: MediaCodec,
        mediaMuxer: MediaMuxer,
        frame: Frame,
        trackIndex: Int,
        muxerStarted: Boolean
    ): Pair<Int, Boolean> {
        var newTrackIndex = trackIndex
        var newMuxerStarted = muxerStarted

        try {
            // 解码base64图片
            val base64Data = if (frame.data.startsWith("data:image")) {
                // Takes the text between the first and second comma, which is the payload after
                // the data-URL header.
                frame.data.split(",")[1]
            } else {
                frame.data
            }
            
            val imageBytes = Base64.decode(base64Data, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            
            // 转换到YUV格式
            val yuvData = bitmapToYuv(bitmap)
            
            // 分配和填充缓冲区
            val inputBufferIndex = mediaCodec.dequeueInputBuffer(-1)
            if (inputBufferIndex >= 0) {
                val inputBuffer = mediaCodec.getInputBuffer(inputBufferIndex)
                inputBuffer?.clear()
                inputBuffer?.put(yuvData)
                val timestamp = frame.timestamp * 1000
                mediaCodec.queueInputBuffer(
                    inputBufferIndex,
                    0,
                    yuvData.size,
                    timestamp,
                    0
                )
            }

            // 获取编码的帧
            val bufferInfo = MediaCodec.BufferInfo()
            var outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, timeoutUs)
            // Negative results such as try-again or format-changed end the loop; the track is
            // added only at the first real buffer, when outputFormat is known.
            while (outputBufferIndex >= 0) {
                if (!newMuxerStarted) {
                    newTrackIndex = mediaMuxer.addTrack(mediaCodec.outputFormat)
                    mediaMuxer.start()
                    newMuxerStarted = true
                }

                val outputBuffer = mediaCodec.getOutputBuffer(outputBufferIndex)
                
                // Codec-config buffers are not written as samples; that data reaches the muxer
                // through the format passed to addTrack.
                if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    bufferInfo.size = 0
                }

                if (bufferInfo.size > 0) {
                    // position and limit restrict the buffer to the bytes the encoder filled,
                    // since writeSampleData reads the buffer's remaining region.
                    outputBuffer?.position(bufferInfo.offset)
                    outputBuffer?.limit(bufferInfo.offset + bufferInfo.size)
                    mediaMuxer.writeSampleData(newTrackIndex, outputBuffer!!, bufferInfo)
                }

                // Each output buffer must go back to the codec, or the encoder runs out of buffers
                // and stalls.
                mediaCodec.releaseOutputBuffer(outputBufferIndex, false)
                outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, timeoutUs)
            }

            // Frees the bitmap's pixel memory once its YUV copy has been queued.
            bitmap.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        
        return Pair(newTrackIndex, newMuxerStarted)
    }

    /**
     * Replaces any earlier callback; one instance reports to one listener.
     */
    fun setCallback(callback: VideoSaveCallback) {
        this.callback = callback
    }

    /**
     * Encodes at 4 Mbit/s, sends end-of-stream after the last frame, drains until the encoder
     * confirms it, and then closes the muxer before scanning. Errors are reported through onError
     * and then rethrown.
     */
    @Throws(IOException::class)
    fun saveVideo(videoData: VideoData, filename: String) {
        var mediaCodec: MediaCodec? = null
        var mediaMuxer: MediaMuxer? = null
        
        try {
            // The file goes into the shared Movies directory under the caller's name.
            val outputFile = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                filename
            )

            mediaCodec = MediaCodec.createEncoderByType("video/avc")
            val format = MediaFormat.createVideoFormat(
                "video/avc",
                videoData.width,
                videoData.height
            ).apply {
                setInteger(MediaFormat.KEY_BIT_RATE, 4_000_000)
                setInteger(MediaFormat.KEY_FRAME_RATE, videoData.fps)
                setInteger(MediaFormat.KEY_COLOR_FORMAT, 
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)
                setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
            }

            mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            mediaCodec.start()

            mediaMuxer = MediaMuxer(outputFile.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            
            var videoTrackIndex = -1
            var muxerStarted = false
            
            videoData.frames.forEachIndexed { index, frame ->
                callback?.onProgress((index + 1) * 100 / videoData.frames.size)

                // 解码图片并填充输入缓冲区
                val bitmap = decodeBase64Image(frame.data)
                val yuvData = bitmapToYuv(bitmap)
                
                // Waits until an input buffer frees up, so every frame is queued.
                val inputBufferIndex = mediaCodec.dequeueInputBuffer(-1)
                if (inputBufferIndex >= 0) {
                    val inputBuffer = mediaCodec.getInputBuffer(inputBufferIndex)
                    inputBuffer?.clear()
                    inputBuffer?.put(yuvData)
                    mediaCodec.queueInputBuffer(
                        inputBufferIndex,
                        0,
                        yuvData.size,
                        frame.timestamp * 1000L,
                        0
                    )
                }

                // 处理编码输出
                val bufferInfo = MediaCodec.BufferInfo()
                var outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, timeoutUs)
                
                while (outputBufferIndex >= 0) {
                    if (!muxerStarted) {
                        videoTrackIndex = mediaMuxer.addTrack(mediaCodec.outputFormat)
                        mediaMuxer.start()
                        muxerStarted = true
                    }

                    val outputBuffer = mediaCodec.getOutputBuffer(outputBufferIndex)
                    if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        bufferInfo.size = 0
                    }

                    if (bufferInfo.size > 0) {
                        outputBuffer?.position(bufferInfo.offset)
                        outputBuffer?.limit(bufferInfo.offset + bufferInfo.size)
                        mediaMuxer.writeSampleData(videoTrackIndex, outputBuffer!!, bufferInfo)
                    }

                    mediaCodec.releaseOutputBuffer(outputBufferIndex, false)
                    outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, timeoutUs)
                }
                
                bitmap.recycle()
            }

            // 结束编码
            val eosInputBufferIndex = mediaCodec.dequeueInputBuffer(-1)
            if (eosInputBufferIndex >= 0) {
                mediaCodec.queueInputBuffer(
                    eosInputBufferIndex,
                    0,
                    0,
                    0,
                    MediaCodec.BUFFER_FLAG_END_OF_STREAM
                )
            }

            // 等待所有帧编码完成
            val bufferInfo = MediaCodec.BufferInfo()
            var outputBufferIndex: Int
            // Drains until the encoder reports end-of-stream. As in the frame loop, the muxer track
            // is added at the first output buffer, so every buffer is written and released.
            do {
                outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, timeoutUs)
                // Covers the case where no output appeared during the frame loop, so the track is
                // started here.
                if (outputBufferIndex >= 0 && !muxerStarted) {
                    videoTrackIndex = mediaMuxer.addTrack(mediaCodec.outputFormat)
                    mediaMuxer.start()
                    muxerStarted = true
                }
                if (outputBufferIndex >= 0 && muxerStarted) {
                    val outputBuffer = mediaCodec.getOutputBuffer(outputBufferIndex)
                    if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        bufferInfo.size = 0
                    }
                    if (bufferInfo.size > 0) {
                        outputBuffer?.position(bufferInfo.offset)
                        outputBuffer?.limit(bufferInfo.offset + bufferInfo.size)
                        mediaMuxer.writeSampleData(videoTrackIndex, outputBuffer!!, bufferInfo)
                    }
                    mediaCodec.releaseOutputBuffer(outputBufferIndex, false)
                }
            } while ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0)

            // The muxer is stopped first so the file is finalized before it is scanned.
            if (muxerStarted) mediaMuxer.stop()
            mediaMuxer.release()
            // Cleared so the finally block does not stop or release the muxer a second time.
            mediaMuxer = null

            // 扫描生成的视频文件以使其在媒体库中可见
            MediaScannerConnection.scanFile(
                context,
                arrayOf(outputFile.absolutePath),
                arrayOf("video/mp4")
            ) { path, uri ->
                Log.d("MediaScanner", "Scanned $path")
            }

            // Only the name is reported; the directory is always the public Movies folder.
            callback?.onSaved(outputFile.name)
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onError("视频处理失败: ${e.message}")
            // Rethrown after the callback so the caller also sees the failure.
            throw e
        } finally {
            // Each cleanup step has its own try so a failing stop still lets release run; after a
            // normal run mediaMuxer is null and only the codec is closed here.
            try {
                mediaCodec?.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                mediaCodec?.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                mediaMuxer?.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                mediaMuxer?.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
