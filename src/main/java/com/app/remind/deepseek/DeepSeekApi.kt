/*
 * Retrofit interface that sends a JSON POST to chat/completions relative to the base URL, with the
 * Authorization header passed on each call.
 */
package com.app.remind.deepseek

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface DeepSeekApi {
    @Headers("Content-Type: application/json")
    @POST("chat/completions")
    suspend fun getChatResponse(
        @Header("Authorization") auth: String,
        @Body request: ChatRequest
    ): ChatResponse
}
