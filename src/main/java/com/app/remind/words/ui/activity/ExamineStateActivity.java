/*
 * Shows the review status of a task using the state and money extras of the launching Intent.
 * onCreate sets the layout and calls initView, which finds the views, sets the title and attaches
 * two tap handlers. It then calls updateStateView, which must come after initView because it
 * writes into the views found there. One tap handler opens BigImageActivity with an image extra,
 * and the other starts HomeActivity.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;

public class ExamineStateActivity extends OldBaseActivity {

	/**
	 * All view fields are filled only by initView and are used afterwards by updateStateView.
	 */
	private TextView titleView;

	private TextView stateView;

	private TextView stateDescView;

	private TextView returnMoneyView;

	private ImageView stateImageView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_examine_state);
		initView();
		updateStateView();
	}

	@Override
	public void onClick(View v) {

	}

	public void onHeadLeftButtonClick(View v) {
		finish();
	}

	/**
	 * 更新视图
	 */
	private void updateStateView() {
		// Both values are read from the extras bundle, and money is shown only for states "0" and
		// "2".
		String state = getIntent().getExtras().getString("state");
		String money = getIntent().getExtras().getString("money");
		// "0" shows the failure text, the failure icon and the return row with the money. "1" or
		// an empty string hides the state text, icon and return row and shows the in-review text.
		// "2" mirrors "0" with success text and icon. Any other value leaves the views as the
		// layout defines them.
		if (state.equals("0")) {
			stateView.setVisibility(View.VISIBLE);
			stateImageView.setVisibility(View.VISIBLE);
			stateView.setText("审核失败");
			stateDescView.setText("您的任务审核失败");
			// The amount shows as a leading space, then the money_symbol resource, then the raw
			// money string; for money "5" that is space, symbol, "5".
			returnMoneyView.setText(" " + getResources().getString(R.string.money_symbol) + money);
			findViewById(R.id.examine_state_return_layout).setVisibility(View.VISIBLE);
			stateImageView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_upload_img_false));
			return;
		}
		// The empty string is treated the same as "1", so a blank state shows the in-review view.
		if (state.equals("1") || state.equals("")){
			stateView.setVisibility(View.INVISIBLE);
			stateImageView.setVisibility(View.INVISIBLE);
			findViewById(R.id.examine_state_return_layout).setVisibility(View.GONE);
			stateDescView.setText("您的任务正在审核");
			return;
		}
		if (state.equals("2")){
			stateView.setVisibility(View.VISIBLE);
			stateImageView.setVisibility(View.VISIBLE);
			stateView.setText("审核成功");
			stateDescView.setText("您的任务审核成功");
			returnMoneyView.setText(" " + getResources().getString(R.string.money_symbol) + money);
			findViewById(R.id.examine_state_return_layout).setVisibility(View.VISIBLE);
			stateImageView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_upload_img_true));
			return;
		}
	}

	/**
	 * 初始化
	 */
	private void initView() {
		titleView = findViewById(R.id.tv_title);
		stateView = findViewById(R.id.examine_state_tv);
		stateDescView = findViewById(R.id.examine_state_des_tv);
		stateImageView = findViewById(R.id.examine_state_iv);
		returnMoneyView = findViewById(R.id.examine_state_return_tv);
		titleView.setText("审核进度");
		
		findViewById(R.id.examine_state_service_code).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(), BigImageActivity.class);
				// BigImageActivity receives the literal key "qr_iv" as its image extra, which
				// names the picture to show rather than passing image data.
				intent.putExtra("image", "qr_iv");
				startActivity(intent);
			}
		});
		
		findViewById(R.id.examine_state_return_task).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new HomeActivity is started without finishing this screen, so this screen
				// stays on the back stack.
				startActivity(new Intent(v.getContext(), HomeActivity.class));
			}
		});
	}

}
