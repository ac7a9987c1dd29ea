package com.app.remind.baselibrary.utils;

import android.content.Context;

import com.app.remind.words.BuildConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * The parameters that every request carries, and the request signature.
 * <p>
 * Common parameters: "version" (the app's version name), "channel" (the build flavour),
 * "platform" ("android") and "timestamp" (seconds).
 * <p>
 * Signature (sent as "cs"): the entries with a non-null value, "cs" itself left out, sorted by
 * key and joined as "k1=v1&amp;k2=v2", then MD5 in 32 lowercase hex digits. Whoever holds the
 * parameters can check it the same way.
 */
public class ParamsUtils {
    public static final String SIGN_KEY = "cs";
    /** The huawei build, whose VIP page follows the server's huawei switch. */
    public static boolean huaweiChannel = "huawei".equals(BuildConfig.FLAVOR);

    public static Map<String, String> buildCommonParams() {
        Map<String, String> params = new TreeMap<>();
        params.put("version", BuildConfig.VERSION_NAME);
        params.put("channel", BuildConfig.FLAVOR);
        params.put("platform", "android");
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return params;
    }

    public static Map<String, String> getCommonParams() {
        return buildCommonParams();
    }

    public static Map<String, String> commonParams() {
        return buildCommonParams();
    }

    public static Map<String, String> getBaseParams() {
        return buildCommonParams();
    }

    /**
     * Puts the common parameters into a map that the caller signs afterwards.
     */
    public static void fillCommonParams(Context context, Map<String, ? super String> params) {
        params.putAll(buildCommonParams());
    }

    public static void addBaseParams(Context context, Map<String, ? super String> params) {
        fillCommonParams(context, params);
    }

    public static void addCommonParams(Context context, Map<String, ? super String> params) {
        fillCommonParams(context, params);
    }

    public static void appendBaseParams(Context context, Map<String, ? super String> params) {
        fillCommonParams(context, params);
    }

    public static void putCommonParams(Context context, Map<String, ? super String> params) {
        fillCommonParams(context, params);
    }

    public static String computeSign(Map<String, ?> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, ?> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() == null || SIGN_KEY.equals(entry.getKey())) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return md5(text.toString());
    }

    public static String sign(Map<String, ?> params) {
        return computeSign(params);
    }

    public static String getSign(Map<String, ?> params) {
        return computeSign(params);
    }

    public static String createSign(Map<String, ?> params) {
        return computeSign(params);
    }

    /**
     * "k1=v1&amp;k2=v2" in the map's order, values URL-encoded as UTF-8, for a GET url.
     */
    public static String toQueryString(Map<String, ?> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (query.length() > 0) {
                query.append('&');
            }
            try {
                query.append(entry.getKey()).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return query.toString();
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
