/*
 * Starts a target activity with one fixed set of intent extras, so the receiving screen can read
 * the same keys whatever the entry point. Each helper fills message_title, message_text,
 * list_data, list_data_ai, message_status and list_data_ai_hotCateItemBeans. It puts at most one
 * real list and leaves the other list keys null or empty. startActivityWithUseText also adds
 * use_this_text as true. Status is 0 where the caller passes none. Each call builds and starts its
 * own Intent, so no state is shared between calls.
 */
package com.app.remind.gybao.chat.utils;

import android.content.Context;
import android.content.Intent;

import com.app.remind.gybao.chat.bean.MessageAIBean;
import com.app.remind.words.bean.HotCateItemBean;

import java.util.ArrayList;
import java.util.List;

public class IntentUtils {


    /*无list*/
    public static void startActivityWithMessage(Context context, Class<?> targetActivity, String title, String message) {
        Intent intent = new Intent(context, targetActivity);
        intent.putExtra("message_title", title);
        intent.putExtra("message_text", message);
        // This is the only helper that sends an empty ArrayList rather than null for list_data. A
        // reader calling getStringArrayListExtra gets an empty list here and null from the AI and
        // hot-category helpers.
        intent.putStringArrayListExtra("list_data", new ArrayList<>());
        intent.putParcelableArrayListExtra("list_data_ai", null);
        intent.putExtra("message_status", 0);
        intent.putParcelableArrayListExtra("list_data_ai_hotCateItemBeans", null);
        context.startActivity(intent);
    }


    /*String*/
    public static void startActivityWithList(Context context, Class<?> targetActivity, String title, String message, List<String> list) {
        Intent intent = new Intent(context, targetActivity);
        intent.putExtra("message_title", title);
        intent.putExtra("message_text", message);
        // The cast requires the caller's list to be an ArrayList at runtime; any other List
        // implementation throws ClassCastException here before the activity starts. A null list
        // passes the cast and is stored as null.
        intent.putStringArrayListExtra("list_data", (ArrayList<String>) list);
        intent.putParcelableArrayListExtra("list_data_ai", null);
        intent.putExtra("message_status", 0);
        intent.putParcelableArrayListExtra("list_data_ai_hotCateItemBeans", null);
        context.startActivity(intent);
    }


    /*带状态*/
    public static void startActivityWithListAndStatus(Context context, Class<?> targetActivity, String title, String message, List<String> list, int status) {
        Intent intent = new Intent(context, targetActivity);
        intent.putExtra("message_title", title);
        intent.putExtra("message_text", message);
        // Same ArrayList requirement as startActivityWithList; the two helpers differ only in the
        // status value sent below.
        intent.putStringArrayListExtra("list_data", (ArrayList<String>) list);
        intent.putParcelableArrayListExtra("list_data_ai", null);
        intent.putExtra("message_status", status);
        intent.putParcelableArrayListExtra("list_data_ai_hotCateItemBeans", null);
        context.startActivity(intent);
    }


    /*带状态-可直接传HotCateItemBean*/
    public static void startActivityWithHotCateItems(Context context, Class<?> targetActivity, String title,
                                                     List<HotCateItemBean> list, int status) {
        Intent intent = new Intent(context, targetActivity);
        intent.putExtra("message_title", title);
        // Text is fixed to the empty string because this entry point carries only the title, the
        // status and the hot-category items.
        intent.putExtra("message_text", "");
        intent.putStringArrayListExtra("list_data", null);
        intent.putParcelableArrayListExtra("list_data_ai", null);
        intent.putExtra("message_status", status);
        // Same ArrayList cast requirement. HotCateItemBean must be Parcelable for
        // putParcelableArrayListExtra to accept it.
        intent.putParcelableArrayListExtra("list_data_ai_hotCateItemBeans", (ArrayList<HotCateItemBean>) list);
        context.startActivity(intent);
    }


    /*MessageAIBean*/
    public static void startActivityWithAiMessages(Context context, Class<?> targetActivity, String title, List<MessageAIBean> listAI, String message) {
        Intent intent = new Intent(context, targetActivity);
        intent.putExtra("message_title", title);
        intent.putExtra("message_text", message);
        intent.putStringArrayListExtra("list_data", null);
        // The AI message list travels under list_data_ai, and list_data is left null.
        // MessageAIBean likewise has to be Parcelable.
        intent.putParcelableArrayListExtra("list_data_ai", (ArrayList<MessageAIBean>) listAI);
        // This is the only difference from startActivityWithAiMessagesAndStatus, which sends the
        // caller's status instead of 0.
        intent.putExtra("message_status", 0);
        intent.putParcelableArrayListExtra("list_data_ai_hotCateItemBeans", null);
        context.startActivity(intent);
    }


    /*带状态*/
    public static void startActivityWithAiMessagesAndStatus(Context context, Class<?> targetActivity, String title, List<MessageAIBean> listAI, String message, int status) {
        Intent intent = new Intent(context, targetActivity);
        intent.putExtra("message_title", title);
        intent.putExtra("message_text", message);
        intent.putStringArrayListExtra("list_data", null);
        intent.putParcelableArrayListExtra("list_data_ai", (ArrayList<MessageAIBean>) listAI);
        intent.putExtra("message_status", status);
        intent.putParcelableArrayListExtra("list_data_ai_hotCateItemBeans", null);
        context.startActivity(intent);
    }


    /*直接使用传入的Text值*/
    public static void startActivityWithUseText(Context context, Class<?> targetActivity, String title, String message, List<String> list, int status) {
        Intent intent = new Intent(context, targetActivity);
        intent.putExtra("message_title", title);
        intent.putExtra("message_text", message);
        // use_this_text is set only here. For every other helper the key is absent, so
        // getBooleanExtra returns the receiver's supplied default.
        intent.putExtra("use_this_text", true);
        intent.putStringArrayListExtra("list_data", (ArrayList<String>) list);
        intent.putParcelableArrayListExtra("list_data_ai", null);
        intent.putExtra("message_status", status);
        intent.putParcelableArrayListExtra("list_data_ai_hotCateItemBeans", null);
        context.startActivity(intent);
    }


}
