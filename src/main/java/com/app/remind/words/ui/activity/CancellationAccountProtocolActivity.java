/*
 * Shows the account-cancellation notice. It sets the title and recolors the opening passage inside
 * the notice text that the layout already holds.
 */
package com.app.remind.words.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.valrivio.library.utils.SpannableStringUtils;

public class CancellationAccountProtocolActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvProtocolContent)
    TextView tvProtocolContent;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {

        tvTitle.setText("注销须知-提词宝");

        String text = "我们对您注销提词宝帐号的决定深表遗憾。如果您仍决定继续进行帐号注销，您的帐号需同时满足以下条件:";
        // The notice body comes from the layout's current text. Only the passage equal to this
        // sentence is handed over for the dark color.
        SpannableString spannableString = SpannableStringUtils.buildColorMatch(tvProtocolContent.getText().toString(), text, Color.parseColor("#FF2D2D2D"));
        tvProtocolContent.setText(spannableString);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_accountcancel_protocol;
    }
}
