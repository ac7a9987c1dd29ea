/*
 * Shows the account and security screen: it sets the header title and makes the account_cancel
 * view open CancellationAccountActivity.
 */
package com.app.remind.words;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.ui.activity.CancellationAccountActivity;

public class AccountSecureActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_accountsecure;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // tvTitle is filled in by the BindView binding, so it must already be bound when this
        // runs, or this call throws a NullPointerException.
        tvTitle.setText("账号与安全");
        findViewById(R.id.account_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(), CancellationAccountActivity.class));
            }
        });
    }
}
