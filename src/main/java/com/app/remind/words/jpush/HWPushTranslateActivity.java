/*
 * Reads a JPush message as JSON from the intent's data URI or, failing that, from the
 * "JMessageExtra" extra, then logs its fields. It opens any "agreement" link found in the nested
 * extras JSON, reports the open to JPush and then closes itself. With no message it starts
 * SplashActivity instead.
 */
package com.app.remind.words.jpush;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.aliyun.alivcsolution.SplashActivity;
import com.beauty.camera.utils.Logger;
import com.valrivio.library.utils.EmptyUtils;

import org.json.JSONObject;

public class HWPushTranslateActivity extends Activity {
    private static final String MSG_ID_KEY = "msg_id";
    private static final String ROM_TYPE_KEY = "rom_type";
    private static final String TITLE_KEY = "n_title";
    private static final String CONTENT_KEY = "n_content";
    private static final String EXTRAS_KEY = "n_extras";
    public String tag = HWPushTranslateActivity.class.getSimpleName();

    /**
     * Builds one multi-line string of the message fields and the platform name, then logs it.
     */
    private void logPushMessage(String msgId, byte pushPlatformCode, String title, String content, String extra) {
        String infoMsg = "msgId:" + msgId + "\ntitle:" + title + "\ncontent:" + content + "\nextras:" + extra + "\nplatform:" + platformName(pushPlatformCode);
        Logger.debug(infoMsg);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String jPushMessage = null;
        // The data URI string is preferred; the extra is read only when the URI is absent or gives
        // an empty string.
        if (getIntent().getData() != null) {
            jPushMessage = getIntent().getData().toString();
        }

        if (TextUtils.isEmpty(jPushMessage) && getIntent().getExtras() != null) {
            jPushMessage = getIntent().getExtras().getString("JMessageExtra");
        }

        if (TextUtils.isEmpty(jPushMessage)) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // On a plain Activity the default back handling finishes it, so the activity closes
            // right after launching the next screen.
            onBackPressed();
            return;
        }

        Logger.debug(jPushMessage);
        try {
            JSONObject jsonObject = new JSONObject(jPushMessage);
            String msgId = jsonObject.optString(MSG_ID_KEY);
            // optInt returns 0 for a missing rom_type, which platformName logs as "jpush"; for
            // example, 2 logs as "huawei".
            byte rom_type = (byte) jsonObject.optInt(ROM_TYPE_KEY);
            String title = jsonObject.optString(TITLE_KEY);
            String content = jsonObject.optString(CONTENT_KEY);
            String extra = jsonObject.optString(EXTRAS_KEY);
            logPushMessage(msgId, rom_type, title, content, extra);

            if (EmptyUtils.isNotEmpty(extra)) {
                // A non-JSON extras string throws here and skips reportNotificationOpened below.
                JSONObject jsonObjectE = new JSONObject(extra);
                String mAgreement = jsonObjectE.optString("agreement");
                if (EmptyUtils.isNotEmpty(mAgreement)) {
                    try {
                        Uri uri = Uri.parse(mAgreement);
                        Intent openLinkIntent = new Intent(Intent.ACTION_VIEW, uri);
                        openLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(openLinkIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            JPushInterface.reportNotificationOpened(this, msgId, rom_type);
        } catch (Exception e) {
            Log.e(this.tag, "parse notification error");
        }

        // Closes the activity whether or not parsing succeeded.
        onBackPressed();
    }

    /**
     * Unlisted codes, including 0 and 7, keep the default "jpush".
     */
    private String platformName(byte type) {
        String name = "jpush";
        switch (type) {
            case 2:
                name = "huawei";
                break;
            case 1:
                name = "xiaomi";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 3:
                name = "meizu";
                break;
            case 8:
                name = "fcm";
                break;
            case 6:
                name = "asus";
                break;
        }
        return name;
    }
}
