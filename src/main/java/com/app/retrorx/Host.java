package com.app.retrorx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the host a Retrofit service talks to: key is a key of the map given to
 * RestApi.setHostAddressMap (ApiUrls.OLD_APP_HOST_KEY or ApiUrls.NEW_APP_HOST_KEY).
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Host {
    String key();
}
