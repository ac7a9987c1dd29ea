/*
 * Runs Baidu OCR's general basic recognition on an image file and reports back through a
 * one-method listener. On success the recognised lines are joined into one string. On error the
 * SDK's code and message are passed on instead. Both outcomes reach the listener as a JSON string
 * built by json().
 */
package com.app.remind.words.services;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Text recognition of a picture through Baidu OCR. The listener gets JSON text:
 * {"code": 0, "words": the lines joined by newlines}, or the OCR error's code and "msg".
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);
    }

    public static void recognizeText(Context context, String filePath, ServiceListener listener) {
        GeneralBasicParams params = new GeneralBasicParams();
        // Direction detection is turned on so that a rotated picture can still be read.
        params.setDetectDirection(true);
        params.setImageFile(new File(filePath));
        OCR.getInstance(context).recognizeGeneralBasic(params, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                StringBuilder words = new StringBuilder();
                for (WordSimple word : result.getWordList()) {
                    // The separator is skipped before the first word, so three lines a, b and c
                    // give "a\nb\nc". An empty word list gives an empty words value, still with
                    // code 0.
                    words.append(words.length() == 0 ? "" : "\n").append(word.getWords());
                }
                listener.onResult(json(0, "words", words.toString()));
            }

            @Override
            public void onError(OCRError error) {
                // The OCR error's own code takes the place of 0, and its message goes under msg
                // instead of words.
                listener.onResult(json(error.getErrorCode(), "msg", error.getMessage()));
            }
        });
    }

    /**
     * Builds a two-key object holding code plus one named string value.
     */
    private static String json(int code, String key, String value) {
        try {
            return new JSONObject().put("code", code).put(key, value).toString();
        } catch (JSONException e) {
            // If building the JSON fails, the listener gets code -1 with neither words nor msg.
            return "{\"code\":-1}";
        }
    }
}
