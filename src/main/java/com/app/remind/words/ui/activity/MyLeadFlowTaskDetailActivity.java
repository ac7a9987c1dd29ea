/*
 * Shows one lead-flow task. It takes a detail object from the launching intent or, if there is
 * none, fetches it by car id or trade number. It then fills the screen with rewards, dates, joined
 * users and a bottom bar that depends on status. Both onActivityCreate and loadDetail store the
 * detail and refresh carId before showDetail renders it, so carId matches the last detail shown.
 * The three clickable views route through onViewClicked. Terminating sends a signed request with
 * carId and reloads the detail on success, so the bottom bar reflects the new status.
 */
package com.app.remind.words.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.AvatarListAdapter;
import com.app.remind.words.bean.LeadFlowCarPage;
import com.app.remind.words.bean.LeadFlowDetail;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.AmountUtils;
import com.valrivio.library.utils.CompatUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.MathUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.DrawableTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The view fields below are assigned by MyLeadFlowTaskDetailActivity_ViewBinding by resource id.
 */
public class MyLeadFlowTaskDetailActivity extends BaseActivity  {
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tvTaskTitle)
	TextView tvTaskTitle;
	@BindView(R.id.ivBaoMingStatus)
	ImageView ivBaoMingStatus;
	@BindView(R.id.rvAvatarList)
	RecyclerView rvAvatarList;
	@BindView(R.id.tvHasBaoMingCount)
	TextView tvHasBaoMingCount;
	@BindView(R.id.tvBaomingBalanceCount)
	DrawableTextView tvBaomingBalanceCount;
	@BindView(R.id.tvZongShangJin)
	TextView tvZongShangJin;
	@BindView(R.id.tvShangJin)
	TextView tvShangJin;
	@BindView(R.id.tvPublishDate)
	TextView tvPublishDate;
	@BindView(R.id.tvStartDate)
	TextView tvStartDate;
	@BindView(R.id.tvBaoMingDate)
	TextView tvBaoMingDate;
	@BindView(R.id.tvPackShangJin)
	TextView tvPackShangJin;
	@BindView(R.id.tvPackHasUsed)
	TextView tvPackHasUsed;
	@BindView(R.id.tvPackValidLeadFlow)
	TextView tvPackValidLeadFlow;
	@BindView(R.id.llBottomOperate)
	LinearLayout llBottomOperate;
	@BindView(R.id.tvTaskNo)
	TextView tvTaskNo;
	@BindView(R.id.tvViewReceiver)
	TextView tvViewReceiver;
	@BindView(R.id.tvBottomLargeButton)
	TextView tvBottomLargeButton;
	/**
	 * Last detail rendered; it is null until the intent supplies one or the fetch succeeds, and
	 * the receiver click checks for that.
	 */
	private LeadFlowDetail leadFlowDetail;
	/**
	 * Task id sent when terminating; it starts as the intent extra and is replaced with the
	 * detail's car id, as a string, whenever a detail is shown.
	 */
	private String carId;
	/**
	 * Optional trade number from the intent, used only as a lookup key when fetching the detail.
	 */
	private String outTradeNo;
	
	private void loadDetail() {
		// Token goes first, then only the non-empty lookup keys, so either, both or neither of
		// car_id and out_trade_no may be sent.
		ParamMapBuilder.Builder builder = ParamMapBuilder.with("token", UserManager.getInstance().getToken());
		if (EmptyUtils.isNotEmpty(carId)) {
			builder.put("car_id", carId);
		}
		if (EmptyUtils.isNotEmpty(outTradeNo)) {
			builder.put("out_trade_no", outTradeNo);
		}
		// Common params are merged before buildSigned, so they are part of the map it produces.
		Map<String, String> paramMap = builder.putAll(ParamsUtils.buildCommonParams()).buildSigned();
		RestApi.create(RestService2.class).getFlowCarDetail(paramMap).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<LeadFlowDetail>(null) {
			@Override
			protected void onSuccess(ResponseData<LeadFlowDetail> data) {
				if (data.isSuccess()) {
					leadFlowDetail = data.getData();
					// Refreshes carId from the server copy so a later terminate targets the task
					// actually shown, even when it was looked up by out_trade_no alone.
					carId = "" + leadFlowDetail.getCar_id();
					showDetail(data.getData());
				} else {
					// A failed response keeps any previous detail and screen contents; only the
					// message is toasted.
					ToastUtils.show(data.getMsg());
				}
			}
			
			@Override
			protected void onThrowable(Throwable e) {
				ThrowableUtils.handle(e);
			}
		});
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_myleadflow_taskdetail;
	}
	
	@Override
	public void onActivityCreate(Bundle savedInstanceState) {
		tvTitle.setText("任务详情");
		// Both extras may be null, in which case loadDetail sends only the token and common
		// params.
		carId = getIntent().getStringExtra("carId");
		outTradeNo = getIntent().getStringExtra("outTradeNo");
		// A caller that already holds the detail passes it serialized under the class's simple
		// name, which skips the network fetch.
		this.leadFlowDetail = (LeadFlowDetail) getIntent().getSerializableExtra(LeadFlowDetail.class.getSimpleName());
		if (leadFlowDetail == null) {
			loadDetail();
		} else {
			carId = "" + leadFlowDetail.getCar_id();
			showDetail(leadFlowDetail);
		}
		// Matches the link text against itself, so its whole content is underlined and colored.
		SpannableString viewHouseSpan = SpannableStringUtils.underlineWithHexColorMatch(tvViewReceiver.getText().toString(), tvViewReceiver.getText().toString(), "#FFB19700");
		tvViewReceiver.setText(viewHouseSpan);
	}
	private void showDetail(LeadFlowDetail data) {
		tvTaskTitle.setText(data.getCar_name());
		// Any exception while building these spans, such as a null price reaching indexOf, leaves
		// both reward labels with their earlier text while the rest of the screen still fills.
		try {
			String zongShangStr = "总赏金：" + data.getTotal_bkge() + " 元";
			// Only the first occurrence of the total amount in the label is enlarged to 18 and
			// colored.
			tvZongShangJin.setText(SpannableStringUtils.buildSizedColorMatch(zongShangStr, data.getTotal_bkge(), 18, Color.parseColor("#FFF4274B")));
			String shangJin = data.getPrice();
			String shangJinStr = "赏金：" + shangJin + "元/人";
			// Styles everything from the first occurrence of the price to the end, so the unit is
			// styled too: a price of "5" gives "赏金：5元/人", start 3, end 7, covering "5元/人".
			tvShangJin.setText(SpannableStringUtils.buildSizedColorRange(shangJinStr, 18, shangJinStr.indexOf(shangJin), shangJinStr.length(), Color.parseColor("#FFF4274B")));
		} catch (Exception e) {
			e.printStackTrace();
		}
		tvPublishDate.setText(data.getPublish_time());
		tvStartDate.setText(data.getStart_time());
		tvBaoMingDate.setText(data.getEnd_time());
		tvTaskNo.setText(data.getCar_no());
		// A layout manager and a fresh adapter are set on every call, so a reload replaces the old
		// avatars; with no joined users the new adapter is left unbound.
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
		rvAvatarList.setLayoutManager(layoutManager);
		BaseRecyclerAdapter avatarListAdapter = new AvatarListAdapter();
		rvAvatarList.setAdapter(avatarListAdapter);
		if (EmptyUtils.isNotEmpty(data.getJoinUser())) {
			List<String> avatars = new ArrayList<>();
			int count = 0;
			for (LeadFlowCarPage.JoinUserBean joinUserBean : data.getJoinUser()) {
				// Caps the row at the first four avatars, so six joined users show four.
				if (count >= 4) {
					break;
				}
				avatars.add(joinUserBean.getAvatar());
				count++;
			}
			avatarListAdapter.bind(avatars);
		}
		tvHasBaoMingCount.setText("已有" + data.getJoin_count()+"人报名");
		// Remaining places are limit minus joined with no lower bound, e.g. limit 10 with 3 joined
		// shows 剩余7名额.
		tvBaomingBalanceCount.setText("剩余" + (data.getLimit() - data.getJoin_count())+"名额");
		//有效线索
		int validXiansuo = data.getJoin_count();
		// The remaining pool is total minus already paid, formatted without trailing zeros; when
		// either amount is empty this label is not touched and keeps its earlier text.
		if (EmptyUtils.isNotEmpty(data.getTotal_bkge()) && EmptyUtils.isNotEmpty(data.getSend_bkge())) {
			String shengyu = String.valueOf(MathUtils.subtractStrings(data.getTotal_bkge(), data.getSend_bkge()));
			String shengyuYuan = AmountUtils.formatWithoutTrailingZeros(shengyu);
			tvPackShangJin.setText(shengyuYuan + "元");
		}
		tvPackHasUsed.setText(data.getSend_bkge() + "元");
		tvPackValidLeadFlow.setText(validXiansuo+"人");
		// Statuses 2, 3 and 4 swap the operate row for a single label; any other status restores
		// the row, which matters after a reload that changes status.
		if (data.getStatus() == 2) {    // 2任务已完成
			findViewById(R.id.llBottomOperate).setVisibility(View.GONE);
			tvBottomLargeButton.setVisibility(View.VISIBLE);
			tvBottomLargeButton.setText("任务已完成");
		} else if (data.getStatus() == 3) { //3任务结束
			findViewById(R.id.llBottomOperate).setVisibility(View.GONE);
			tvBottomLargeButton.setVisibility(View.VISIBLE);
			tvBottomLargeButton.setText("任务已结束");
		} else if (data.getStatus() == 4) { //4任务已终止
			findViewById(R.id.llBottomOperate).setVisibility(View.GONE);
			tvBottomLargeButton.setVisibility(View.VISIBLE);
			tvBottomLargeButton.setText("任务已终止");
		} else {
			tvBottomLargeButton.setVisibility(View.GONE);
			findViewById(R.id.llBottomOperate).setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * One handler serves all three clickable ids, which the view binding wires up.
	 */
	@OnClick({R.id.tvViewReceiver, R.id.tvTerminateTask, R.id.tvPublishNewTask})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.tvViewReceiver:
			// The tap is ignored until a detail exists, because the receiver screen needs its id,
			// join count and price.
			if (leadFlowDetail == null) {
				break;
			}
			startActivity(new Intent(this, DouYinLeadFlowTaskReceiverActivity.class).putExtra("carId", "" + leadFlowDetail.getCar_id()).putExtra("joinCount", leadFlowDetail.getJoin_count()).putExtra("shangjin", leadFlowDetail.getPrice()));
			break;
		case R.id.tvTerminateTask:
			showTerminateDialog();
			break;
		case R.id.tvPublishNewTask:
			// Opens the publish screen without extras.
			startActivity(new Intent(this, PublishLeadFlowTaskActivity.class));
			break;
		default:
			break;
		}
	}
	
	private void showTerminateDialog() {
		// The dialog is shown first, and then CompatUtils adjusts its width.
		CompatUtils.adjustDialogWidth(
				new AlertDialog
						.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom))
						.setMessage("是否确定终止任务？")
						.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						})
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// carId is read at confirm time, so it is whatever the last shown
								// detail or the intent set.
								dialog.dismiss();
								Map<String, String> paramMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
										.put("car_id", carId)
										.putAll(ParamsUtils.buildCommonParams()).buildSigned();
								// On success the screen is not changed locally; the detail is
								// reloaded so the bottom bar follows the server's new status.
								RestApi.create(RestService2.class).terminateFlowCar(paramMap).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<Object>(MyLeadFlowTaskDetailActivity.this) {
									@Override
									protected void onSuccess(ResponseData<Object> data) {
										if (data.isSuccess()) {
											ToastUtils.show("已终止任务");
											loadDetail();
										} else {
											ToastUtils.show(data.getMsg());
										}
									}
									
									@Override
									protected void onThrowable(Throwable e) {
										ThrowableUtils.handle(e);
									}
								});
							}
						})
						.show());
	}
}
