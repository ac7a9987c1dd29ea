/*
 * Builds status messages of the form {"status":{name:value}}. For example, createStatus("mic",
 * "on") gives {"status":{"mic":"on"}}. If put throws JSONException, the empty object is returned.
 */
package com.tortevan.webrtc.utils

import org.json.JSONException
import org.json.JSONObject

object ConnectionUtils {

    fun createStatus(name: String?, value: String?): JSONObject {
        var json = JSONObject()
        try {
            json = JSONObject().put("status", JSONObject().put(name, value))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    fun createStatusObject(name: String?, value: JSONObject): JSONObject {
        var json = JSONObject()
        try {
            // The inner object is stored as its string text, not as a nested JSON object.
            json = JSONObject().put("status", JSONObject().put(name, value.toString()))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    fun createBooleanStatus(name: String?, value: Boolean): JSONObject {
        // The boolean is sent as the string "true" or "false", not as a JSON boolean.
        return createStatus(name, if (value) "true" else "false")
    }
}
