/*
 * Lets the user enter a phone number, a name and an ID card number, with the fields prefilled from
 * the launching intent, and hands the values back to the caller. initView reads the extras
 * phonNumber, realName and realIdcard into the fields. On save, onClick validates the input and
 * only then sets RESULT_OK with the values under different keys before finishing.
 */
package com.app.remind.words.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.valrivio.library.utils.ToastUtils;

/**
 * 实名认证页面.
 */
public class RealNameCheckActivity extends OldBaseActivity {

    private TextView titleView;
    private EditText phoneEdit;
    private EditText nameEdit;
    private EditText idCardEdit;

    /**
     * These defaults are overwritten in initView by getStringExtra, which gives null when the
     * intent lacks that extra.
     */
    private String initialPhone = "";
    private String initialName = "";
    private String initialIdCard = "";

    private void initView() {
        titleView = findViewById(R.id.tv_title);
        titleView.setText("实名认证");
        phoneEdit = findViewById(R.id.real_phone_number);
        nameEdit = findViewById(R.id.real_name);
        idCardEdit = findViewById(R.id.real_idcard);
        // Both buttons route to this activity's onClick, which tells them apart by view id.
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.save_real_message).setOnClickListener(this);
        initialPhone = getIntent().getStringExtra("phonNumber");
        initialName = getIntent().getStringExtra("realName");
        initialIdCard = getIntent().getStringExtra("realIdcard");
        phoneEdit.setText(initialPhone);
        nameEdit.setText(initialName );
        idCardEdit.setText(initialIdCard);
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen without calling setResult, so the caller receives the default
        // canceled result and no values.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_left) {//关闭
            finish();
        } else if (id == R.id.save_real_message) {//保存
            // The checks run in order and stop at the first failure, which shows a single toast.
            // Lengths are only minimums: a 12-digit phone number or a 19-character ID still
            // passes.
            if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                ToastUtils.show("手机号不能为空");
            } else if (phoneEdit.getText().toString().length() < 11) {
                ToastUtils.show("手机号填写错误");
            } else if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                ToastUtils.show("姓名不能为空");
            } else if (TextUtils.isEmpty(idCardEdit.getText().toString())) {
                ToastUtils.show("身份证号码不能为空");
            } else if (idCardEdit.getText().toString().length() < 18) {
                ToastUtils.show("身份证号码填写错误");
            } else {
                // The result keys differ from the input extra keys, so the caller reads
                // real_phone_number, real_name and real_idcard.
                Intent intent = new Intent();
                intent.putExtra("real_phone_number", phoneEdit.getText().toString());
                intent.putExtra("real_name", nameEdit.getText().toString());
                intent.putExtra("real_idcard", idCardEdit.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_check);
        initView();
    }
}
