/*
 * Builds its whole layout in code in onCreate: a title, a single-line key field filled from the
 * saved key, and cancel and confirm buttons side by side. They sit in a white padded column sized
 * to four fifths of the screen width. Confirm trims the text and refuses an empty key with a
 * toast. With a listener set, the key goes only to the listener and the dialog stays open, so the
 * listener must save it and dismiss the dialog itself; without one, the dialog saves the key and
 * closes. setListener must be called before the confirm tap to take effect.
 */
package com.app.remind.gybao.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.ToastUtils;

/**
 * Asks for the user's own OpenAI key, shown when the trial uses are spent or from the settings
 * button. The confirmed key goes to the listener when one is set; without one the dialog keeps it
 * itself under "ai_key" in the "my_chat" preferences, where the chat screens read it.
 */
public class ChatKeyDialog extends Dialog {
    private static final String PREFS_NAME = "my_chat";
    private static final String KEY_AI_KEY = "ai_key";

    private keyListener listener;
    private EditText edtKey;

    public ChatKeyDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, because window features must be requested before content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // 20 dp converted to pixels for the screen density, e.g. about 60 px at density 3.
        int padding = DensityUtils.dp2px(context, 20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        TextView tvTitle = new TextView(context);
        tvTitle.setText("设置OpenAI Key");
        tvTitle.setTextColor(Color.parseColor("#FF333333"));
        tvTitle.setTextSize(17);
        tvTitle.setGravity(Gravity.CENTER);
        root.addView(tvTitle);

        edtKey = new EditText(context);
        edtKey.setHint("请输入OpenAI Key");
        edtKey.setSingleLine(true);
        // VISIBLE_PASSWORD keeps the text visible while turning off suggestions and autocorrect.
        edtKey.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // Filled from the same key that confirm saves to, so reopening shows the last saved key
        // for editing.
        edtKey.setText(prefs.getString(KEY_AI_KEY, ""));
        root.addView(edtKey, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button btnCancel = new Button(context);
        btnCancel.setText("取消");
        Button btnConfirm = new Button(context);
        btnConfirm.setText("确定");
        // A zero width with weight 1 on each button splits the row into two equal halves.
        buttons.addView(btnCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(btnConfirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so surrounding spaces never reach the preferences or the listener, and
                // input of only spaces counts as empty.
                String key = edtKey.getText().toString().trim();
                if (key.isEmpty()) {
                    ToastUtils.show("请输入OpenAI Key");
                    return;
                }
                if (listener != null) {
                    listener.onKeyConfirmed(key);
                } else {
                    // apply writes to disk in the background, but the in-memory preferences
                    // already hold the key, so a screen that reads it right away sees it.
                    prefs.edit().putString(KEY_AI_KEY, key).apply();
                    dismiss();
                }
            }
        });
        setContentView(root);
        // The size is set only when a window exists; the width is computed as widthPixels * 4 / 5,
        // e.g. 864 px on a 1080 px wide screen.
        if (getWindow() != null) {
            getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setListener(keyListener listener) {
        this.listener = listener;
    }

    public interface keyListener {
        void onKeyConfirmed(String key);
    }
}
