/*
 * Sends one asynchronous JSON POST asking a remote crawl service to crawl the given URL, limited
 * to 100 pages and requesting markdown and HTML output, with a bearer key in the Authorization
 * header. startCrawl returns at once, and the callback discards the outcome, so nothing reaches
 * the caller.
 */
package com.app.remind.firecraw;

import java.io.IOException;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FireCrawlClient {
    private static final String API_URL = "https://api.firecrawl.dev/v1/crawl";
    private static final String API_KEY = "fc-YOUR_API_KEY";

    public void startCrawl(String url) {
        // A new client is built on each call, so crawls share no connection pool.
        OkHttpClient client = new OkHttpClient();

        // The URL is quoted and escaped so it cannot break out of the JSON string
        RequestBody body = RequestBody.create(
                "{\"url\": " + JSONObject.quote(url) + "," +
                        "\"limit\": 100," +
                        "\"scrapeOptions\": {" +
                        "\"formats\": [\"markdown\", \"html\"]" +
                        "}" +
                        "}",
                MediaType.parse("application/json; charset=utf-8")
        );

        Request request = new Request.Builder()
                .url(API_URL)
                .post(body)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + API_KEY)
                .build();

        // enqueue runs the request on OkHttp's own threads, so the callbacks fire after startCrawl
        // has returned.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // Reading the body to a string consumes and closes it; the text is then thrown
                    // away.
                    response.body().string();
                } else {
                    // Closing the unread response releases its connection.
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }
        });
    }
}
