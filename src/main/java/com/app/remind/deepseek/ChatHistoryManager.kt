/*
 * Saves the whole chat message list as one Gson JSON string under a single key in a private
 * SharedPreferences file, and can also read it back or delete it. Each save replaces the whole
 * stored list. Writes use apply, so they reach disk asynchronously.
 */
package com.app.remind.deepseek

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object ChatHistoryManager {
    private const val PREF_NAME = "ChatHistory" // 保存历史记录的SharedPreferences名
    private const val KEY_MESSAGES = "messages" // 保存消息列表的Key
    private val gson = Gson() // 使用Gson进行JSON序列化和反序列化

    // 保存消息列表到SharedPreferences
    fun saveMessages(context: Context, messages: List<Message>) {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE) // 获取SharedPreferences实例
        val json = gson.toJson(messages) // 将消息列表转换为JSON字符串
        sharedPreferences.edit().putString(KEY_MESSAGES, json).apply() // 保存到SharedPreferences
    }

    // 从SharedPreferences加载消息列表
    fun loadMessages(context: Context): MutableList<Message> {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE) // 获取SharedPreferences实例
        val json = sharedPreferences.getString(KEY_MESSAGES, null) // 获取保存的JSON字符串
        return if (json != null) {
            // 如果有保存的消息，反序列化为消息列表
            val type: Type = object : TypeToken<MutableList<Message>>() {}.type
            gson.fromJson(json, type)
        } else {
            // Returned both on first use and after clearMessages.
            mutableListOf() // 如果没有保存的消息，返回空列表
        }
    }

    // 清空SharedPreferences中的消息
    fun clearMessages(context: Context) {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE) // 获取SharedPreferences实例
        sharedPreferences.edit().remove(KEY_MESSAGES).apply() // 删除保存的消息
    }
}
