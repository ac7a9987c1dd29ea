package com.app.remind.baselibrary.http;

import com.app.retrorx.Host;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's Retrofit services. A service names its host with @Host(key = ...); the key is
 * looked up in the map that ApiUrls.setEnvironment hands to setHostAddressMap. A service without
 * @Host goes to the new app host.
 * <p>
 * The system property "app.host" (e.g. -Dapp.host=http://127.0.0.1:8080/), when set, takes the
 * place of every host in the map, so that the app talks to a server on this machine while the
 * hosts named in the code stay as they are.
 */
public class RestApi {
    public static final String HOST_OVERRIDE_PROPERTY = "app.host";
    /** ApiUrls.NEW_APP_HOST_KEY */
    private static final String DEFAULT_HOST_KEY = "newAppHost";

    private static final Map<String, String> hostAddressMap = new HashMap<>();
    private static OkHttpClient httpClient;

    public static synchronized void setHostAddressMap(Map<String, String> hosts) {
        hostAddressMap.clear();
        if (hosts != null) {
            hostAddressMap.putAll(hosts);
        }
    }

    /**
     * The base URL of a host key, always ending in "/", or null when the key has no host.
     */
    public static synchronized String getHostAddress(String key) {
        String host = System.getProperty(HOST_OVERRIDE_PROPERTY);
        if (host == null || host.isEmpty()) {
            host = hostAddressMap.get(key);
        }
        if (host == null || host.isEmpty()) {
            return null;
        }
        return host.endsWith("/") ? host : host + "/";
    }

    public static <T> T create(Class<T> service) {
        Host host = service.getAnnotation(Host.class);
        String key = host != null ? host.key() : DEFAULT_HOST_KEY;
        String baseUrl = getHostAddress(key);
        if (baseUrl == null) {
            throw new IllegalStateException("no host address for key " + key);
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getHttpClient())
                .addConverterFactory(GsonConverterFactory.create(BaseApi.createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    private static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = BaseApi.createHttpClient();
        }
        return httpClient;
    }
}
