/*
 * Shows the user's withdrawable balance and sends a withdrawal request for the amount typed in.
 * The balance comes from the launching intent's "money" extra and is kept as a string in amount.
 * The withdraw-all action copies that balance into the input, and submit posts the input to the
 * withdraw endpoint. On a successful response the screen broadcasts an event tagged
 * ACTION_WITHDRAW, closes the income screen and goes back.
 */
package com.app.remind.gybao.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.gybao.R;
import com.app.remind.gybao.http.GYBRestService;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.StringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.util.Map;

public class WithDrawActivity extends BaseActivity {

    /**
     * Tag of the event posted after a successful withdrawal, so screens subscribed to the event
     * bus can react to it.
     */
    public static final String ACTION_WITHDRAW = "actionWithDraw";
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.edtInput)
    EditText edtInput;
    @BindView(R.id.tvWithDrawAll)
    TextView tvWithDrawAll;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvWxAccountName)
    TextView tvWxAccountName;
    @BindView(R.id.tvSubmit)
    ShapeTextView tvSubmit;

    /**
     * Balance as received from the intent, or "0.00" when the extra is missing or empty; it is
     * shown with a currency prefix and reused by the withdraw-all action.
     */
    private String amount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gyb_withdraw;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("提现");
        amount = getIntent().getStringExtra("money");
        tvWxAccountName.setText(UserManager.getInstance().getNickName());
        if (EmptyUtils.isNotEmpty(amount)) {
            // The short-circuit means parseDouble runs only after isNumeric accepts the string.
            // Only a numeric, non-zero balance gets the highlighted submit style; "0" fails the
            // non-zero test and keeps the layout's default look.
            if (StringUtils.isNumeric(amount) && Double.parseDouble(amount) != 0) {
                tvSubmit.setTextColor(Color.parseColor("#FF2D2D2D"));
                tvSubmit.setBackground(new GradientDrawableBuilder(WithDrawActivity.this)
                        .setSolidColor(Color.parseColor("#FFFADB22")).setCornerRadius(20f).build());
            }
        } else {
            // A missing extra becomes "0.00", so the label and the withdraw-all action never
            // receive null.
            amount = "0.00";
        }
        tvAmount.setText("¥" + amount);
    }

    @OnClick({R.id.tvWithDrawAll, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvWithDrawAll: //全部提现
                // Copies the balance string unchanged, for example "0.00" when no balance was
                // passed.
                edtInput.setText(amount);
                break;
            case R.id.tvSubmit: //提现
                submitWithDraw();
                break;
        }
    }

    private void submitWithDraw() {
        if (EmptyUtils.isEmpty(this.amount)) {
            ToastUtils.show("余额不足");
            return;
        }

        if (EmptyUtils.isEmpty(this.edtInput)) {
            ToastUtils.show("请输入金额");
            return;
        }

        // Request fields are the session token, the typed amount added under "money" through the
        // builder's md5Hex step, and the shared common parameters merged in.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())//Token
                .md5Hex("money", this.edtInput.getText().toString())//申请金额
                .withParams(ParamsUtils.buildCommonParams())
                .build();

        // The observer is tied to this activity, and the outcome of the call arrives in the two
        // callbacks below.
        RestApi.create(GYBRestService.class).applyTaskWithdraw(params).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseData<Object> t) {
                // A response can arrive normally and still report failure; its message is then
                // shown and the screen stays open.
                if (t.isSuccess()) {
                    ToastUtils.show("申请成功");
                    EventBusUtils.post(new EventBundle(ACTION_WITHDRAW));
                    // The income screen is finished before this one goes back, so going back does
                    // not return to it.
                    ActivityManager.getInstance().finishActivityOfClass(MyIncomeActivity.class);
                    WithDrawActivity.this.onBackPressed();
                } else {
                    ToastUtils.show(t.getMsg());
                }
            }

            @Override
            protected void onThrowable(Throwable e) {
                // Failures go to the shared handler, and the screen stays open so the user can try
                // again.
                ThrowableUtils.handle(e);
            }
        });
    }
}
