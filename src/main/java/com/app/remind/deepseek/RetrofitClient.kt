package com.app.remind.deepseek

import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The DeepSeek chat API. The system properties deepseek.host and deepseek.apiKey name the server
 * and the key (none is given: the server then refuses the request); both are read at each request.
 * Without deepseek.host, a given app.host (the backend replacement) serves it under /deepseek/.
 */
object RetrofitClient {
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    private fun api(): DeepSeekApi {
        val baseUrl = (System.getProperty("deepseek.host") ?: System.getProperty("app.host")?.let { "$it/deepseek/" }
            ?: "https://api.deepseek.com/")
            .let { if (it.endsWith("/")) it else "$it/" }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DeepSeekApi::class.java)
    }

    /** Sends one user message and returns the text of the first reply; a refusal throws with the server's message. */
    suspend fun sendMessage(
        message: String,
        temperature: Double = 0.6,
        model: String = DeepSeekConfig.R1
    ): String {
        val request = ChatRequest(
            model = model,
            messages = listOf(Message("user", message)),
            temperature = temperature
        )
        val response = try {
            api().getChatResponse("Bearer ${System.getProperty("deepseek.apiKey", "")}", request)
        } catch (e: HttpException) {
            val error = runCatching {
                JsonParser.parseString(e.response()?.errorBody()?.string()).asJsonObject
                    .getAsJsonObject("error").get("message").asString
            }.getOrNull()
            throw IOException(error ?: e.message(), e)
        }
        return response.choices.firstOrNull()?.message?.content
            ?: throw IllegalStateException("empty reply")
    }
}
