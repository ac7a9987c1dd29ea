/*
 * Models the answer of the Douyin access-token exchange as one data object holding the access and
 * refresh tokens, their lifetimes, the open_id, the granted scope and a log id.
 */
package com.app.remind.words.bean;

import java.io.Serializable;

/** Douyin open API: the answer of the access-token exchange. */
public class DouyinAccessToken implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String access_token;
        /**
         * A lifetime held as a long; the class neither states its unit nor computes an expiry
         * moment, so callers must add it to a time they record themselves.
         */
        private long expires_in;
        private String open_id;
        private long refresh_expires_in;
        /**
         * Has its own lifetime in refresh_expires_in, kept apart from the access token's
         * expires_in.
         */
        private String refresh_token;
        private String scope;
        private String log_id;

        public String getAccess_token() {
            return access_token;
        }

        public long getExpires_in() {
            return expires_in;
        }

        public String getOpen_id() {
            return open_id;
        }

        public long getRefresh_expires_in() {
            return refresh_expires_in;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public String getScope() {
            return scope;
        }

        public String getLog_id() {
            return log_id;
        }
    }
}
