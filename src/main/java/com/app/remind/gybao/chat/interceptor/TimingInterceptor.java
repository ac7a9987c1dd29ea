/*
 * Passes each OkHttp request down the chain unchanged and returns its response as is, reading
 * System.nanoTime before and after the proceed call.
 */
package com.app.remind.gybao.chat.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long startTime = System.nanoTime();

        Response response = chain.proceed(request);

        long endTime = System.nanoTime();
        // Integer division truncates, so 2,499,999 ns elapsed becomes 2 ms.
        long duration = (endTime - startTime) / 1000000; // 转换为毫秒

        return response;
    }
}
