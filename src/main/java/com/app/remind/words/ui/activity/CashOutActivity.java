/*
 * Withdrawal screen. It shows the balance passed in by the caller and checks the typed amount on
 * every edit against a stored minimum, a stored daily maximum and that balance, turning the
 * confirm button on only when all three checks pass. Confirming posts the token, the amount and
 * the common parameters to the withdraw endpoint. On success it posts a withdraw event and closes
 * the income screen and itself. The balance exists only as the ¥-prefixed text of
 * canWithdrawalMoney, which the validator, the withdraw-all button and the success handler each
 * parse back after removing the ¥ sign.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.gybao.ui.MyIncomeActivity;
import com.app.remind.words.R;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.util.DecimalDigitsInputFilter;
import com.app.remind.words.util.NoMoreClickListener;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.ToastUtils;

import java.util.Map;

/**
 * 提现页面
 */
public class CashOutActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * 可提现金额
	 */
	private TextView canWithdrawalMoney;

	/**
	 * 确认提交按钮
	 */
	private TextView commitButton;

	/**
	 * 提现小贴士
	 */
	private LinearLayout tipsLayout;

	/**
	 * Shown in place of the tips when the amount is out of range. After each edit only one of the
	 * two is visible.
	 */
	private TextView failureTips;
	private EditText inputMoney;
	/**
	 * Both limits are read from app preferences as strings, defaulting to 1 and 2000, and parsed
	 * to float at each comparison.
	 */
	private String minWithDraw;
	private String maxWithDraw;

	private void initView(){
		findViewById(R.id.btn_left_cash_out).setOnClickListener(this);
		findViewById(R.id.btn_cashout_explain).setOnClickListener(this);
		findViewById(R.id.btn_cashout_all).setOnClickListener(this);
		commitButton = (TextView) findViewById(R.id.commit_cash_out);
		// Submits the trimmed input text. Quick repeat taps reach onFastClick, which does nothing.
		commitButton.setOnClickListener(new NoMoreClickListener() {
			@Override
			protected void onSafeClick(View v) {
				submitWithdraw(inputMoney.getText().toString().trim());
			}

			@Override
			protected void onFastClick() {

			}
		});
		// The button starts disabled, and only the text watcher turns it on.
		commitButton.setClickable(false);
		tipsLayout = (LinearLayout)findViewById(R.id.cashout_tips);
		failureTips = (TextView) findViewById(R.id.cashout_failure_tips);
		// The balance arrives as a string extra. If it is missing or empty, ¥0.00 is shown.
		String money = getIntent().getStringExtra("all_money");
		canWithdrawalMoney = (TextView)findViewById(R.id.can_withdrawal_money);
		canWithdrawalMoney.setText("¥" + (TextUtils.isEmpty(money) ? "0.00" : money));
		inputMoney = (EditText) findViewById(R.id.input_money);
		minWithDraw = AppSpManager.getString("minWithDraw", "1");
		maxWithDraw = AppSpManager.getString("maxWithDraw", "2000");
		SpannableString ss = new SpannableString("提现金额 ¥" + minWithDraw + "起");
		ss.setSpan(new AbsoluteSizeSpan(14,true),0,ss.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		inputMoney.setHint(new SpannedString(ss));
		inputMoney.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4,2)});
		inputMoney.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Empty input or a lone dot disables the button and shows the tips without an
				// error. Other input is checked in the order below minimum, above maximum, then
				// above balance. Example with the defaults and a ¥50 balance: 0.5 shows the
				// minimum error, 2500 the daily-limit error, 60 the balance error, and 30 turns
				// the button on.
				if (s.length() > 0 && !".".equals(s.toString())){
					Float inputMoney = Float.parseFloat(s.toString());
					// The balance is read again from the label on every edit rather than kept in a
					// field.
					Float allMoney = Float.parseFloat(canWithdrawalMoney.getText().toString().replace("¥", ""));
					if (inputMoney < Float.parseFloat(minWithDraw)) {
						commitButton.setBackgroundResource(R.drawable.bg_cash_out_btn_gray);
						commitButton.setTextColor(getResources().getColor(R.color.color_FF9B9B9B));
						commitButton.setClickable(false);
						tipsLayout.setVisibility(View.GONE);
						failureTips.setVisibility(View.VISIBLE);
						failureTips.setText("提现金额不能低于¥" + minWithDraw);
					} else if (inputMoney <= Float.parseFloat(maxWithDraw)){
						if (inputMoney > allMoney) {
							commitButton.setBackgroundResource(R.drawable.bg_cash_out_btn_gray);
							commitButton.setTextColor(getResources().getColor(R.color.color_FF9B9B9B));
							commitButton.setClickable(false);
							tipsLayout.setVisibility(View.GONE);
							failureTips.setVisibility(View.VISIBLE);
							failureTips.setText("提现金额不能超过账户余额");
						} else {
							commitButton.setBackgroundResource(R.drawable.bg_cash_out_btn_yellow);
							commitButton.setTextColor(getResources().getColor(R.color.color_FF7B4E07));
							commitButton.setClickable(true);
							tipsLayout.setVisibility(View.VISIBLE);
							failureTips.setVisibility(View.GONE);
						}
					} else {
						commitButton.setBackgroundResource(R.drawable.bg_cash_out_btn_gray);
						commitButton.setTextColor(getResources().getColor(R.color.color_FF9B9B9B));
						commitButton.setClickable(false);
						tipsLayout.setVisibility(View.GONE);
						failureTips.setVisibility(View.VISIBLE);
						failureTips.setText("每日最高可提现¥" + maxWithDraw);
					}
				} else {
					commitButton.setBackgroundResource(R.drawable.bg_cash_out_btn_gray);
					commitButton.setTextColor(getResources().getColor(R.color.color_FF9B9B9B));
					commitButton.setClickable(false);
					tipsLayout.setVisibility(View.VISIBLE);
					failureTips.setVisibility(View.GONE);
				}
			}
		});
	}

	public void submitWithdraw(String money){
		// The amount is added through the builder's md5Hex step rather than as a plain value like
		// the token.
		Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
				.md5Hex("money", money)
				.withMap(ParamsUtils.buildCommonParams()).takeParams();
		RestApi.create(RestService2.class).withdrawDeposit(map)
				.compose(RxHelper.applySchedulers())
				.subscribe(new RespObserver<Object>(this) {
					@Override
					protected void onSuccess(ResponseData<Object> response) {
						if (response.isSuccess()) {
							// The remaining balance is the label value minus the still-present
							// input, shown as 0.00 if negative. The screen finishes right after.
							Float allMoney = Float.parseFloat(canWithdrawalMoney.getText().toString().replace("¥", ""));
							Float inputMoney = Float.parseFloat(CashOutActivity.this.inputMoney.getText().toString());
							Float surplus = allMoney - inputMoney;
							canWithdrawalMoney.setText("" + (surplus < 0 ? "0.00" : surplus));
							EventBusUtils.post(new EventBundle("actionWithDraw"));
							ActivityManager.getInstance().finishActivityOfClass(MyIncomeActivity.class);
							finish();
						}
						// The server's message is shown whether or not the withdrawal succeeded.
						ToastUtils.show(response.getMsg());
					}

					@Override
					protected void onThrowable(Throwable t) {
						ThrowableUtils.handle(t);
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			// Fills in the whole balance, capped at the daily maximum. With a maximum of 2000, a
			// balance of 3000.5 fills 2000, 80.5 fills 80.5, and 0 only shows a toast. Setting the
			// text runs the watcher, which then decides the button state.
			case R.id.btn_cashout_all: //全部提现
				Float allMoney = Float.parseFloat(canWithdrawalMoney.getText().toString().replace("¥", ""));
				if (allMoney > 0 && allMoney <= Float.parseFloat(maxWithDraw)){
					inputMoney.setText("" + allMoney);
				} else if (allMoney > Float.parseFloat(maxWithDraw)) {
					inputMoney.setText(maxWithDraw);
				} else {
					ToastUtils.show("暂无可提现金额");
				}
				break;
			case R.id.btn_left_cash_out: //关闭
				finish();
				break;

			case R.id.btn_cashout_explain: //提现说明
				Intent cashoutExplain = new Intent(this, CommonWebActivity.class);
				// The web screen gets the page address and its title as extras.
				cashoutExplain.putExtra("url", "http://mp.app.example/withdraw/index");
				cashoutExplain.putExtra("title", "提现说明");
				startActivity(cashoutExplain);
				break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_cash_out;
	}

	@Override
	public void onActivityCreate(Bundle savedInstanceState) {
		// All view setup happens here, while the layout comes from getLayoutId.
		initView();
	}
}
