package com.app.remind.baselibrary.http;

/**
 * Services used for file uploads (multipart requests); they reach the same hosts as RestApi's.
 */
public class UploadRestApi {

    public static <T> T create(Class<T> service) {
        return RestApi.create(service);
    }
}
