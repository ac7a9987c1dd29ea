/*
 * Holds one page of detail entries from a response, adding a page number and a list of models to
 * BaseRespond. Each model keeps its content encoded as received and decodes it on every read. All
 * classes are Serializable, so the whole structure can be serialized together.
 */
package com.app.remind.words;

import com.blankj.utilcode.util.EncodeUtils;

import java.io.Serializable;
import java.util.List;

public class SalesTalkDetailRespond extends BaseRespond implements Serializable {

    public int page;

    public List<SalesTalkDetailModel> GetDetailList;

    public static class SalesTalkDetailModel implements Serializable {

        private String content;

        @Override
        public String toString() {
            return "SalesTalkDetailModel{" +
                    "content='" + EncodeUtils.urlDecode(content) + '\'' +
                    '}';
        }

        /**
         * content is stored as received. Both this getter and toString pass it through
         * EncodeUtils.urlDecode.
         */
        public String getContent() {
            return EncodeUtils.urlDecode(content);
        }
    }
}
