package com.app.remind.deepseek

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The DeepSeek chat API. The system properties deepseek.host and deepseek.apiKey name the server
 * and the key (none is given: the server then refuses the request).
 */
object RetrofitClient {
    private val baseUrl: String = System.getProperty("deepseek.host", "https://api.deepseek.com/")!!
        .let { if (it.endsWith("/")) it else "$it/" }
    private val apiKey: String = System.getProperty("deepseek.apiKey", "")!!

    private val api: DeepSeekApi by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DeepSeekApi::class.java)
    }

    /** Sends one user message and returns the text of the first reply. */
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
        val response = api.getChatResponse("Bearer $apiKey", request)
        return response.choices.firstOrNull()?.message?.content
            ?: throw IllegalStateException("empty reply")
    }
}
