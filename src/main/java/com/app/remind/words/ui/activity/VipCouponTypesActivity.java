/*
 * Lists the VIP discount-code types for the current user and opens the code list for a chosen
 * type. On create the adapter and click handlers are set up, then the type list is requested once.
 * The response is kept in couponTypeData, whose notice feeds both the help popup and the next
 * screen. The export button is shown only after a non-empty list arrives, and onViewClicked
 * handles it together with the low-price link.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.HintPopupWindow;
import com.app.remind.words.R;
import com.app.remind.words.bean.CouponTypeBean;
import com.app.remind.words.bean.CouponTypeData;
import com.app.remind.words.dialogpop.ExcelExportDialog;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.VipCouponTypeAdapter;
import com.app.retrorx.SchedulersTransformer;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.DrawableTextView;

import java.util.Map;

public class VipCouponTypesActivity extends BaseActivity {
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.tvExportDiscountCode)
	DrawableTextView tvExportDiscountCode;
	@BindView(R.id.tvEmpty)
	TextView tvEmpty;

	private VipCouponTypeAdapter adapter;
	/**
	 * The last response body. It is null until the request succeeds and may stay null if the
	 * server sends no data.
	 */
	private CouponTypeData couponTypeData;

	@Override
	public int getLayoutId() {return R.layout.activity_vipcoupontype;}

	@Override
	public void onActivityCreate(Bundle savedInstanceState) {
		adapter = new VipCouponTypeAdapter();
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(adapter);
		// The help text appears in a popup anchored to the tapped view; before the data arrives,
		// or when there is no notice, a toast appears instead.
		findViewById(R.id.tvCodeDecs).setOnClickListener(new SingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				if (couponTypeData != null && couponTypeData.getNotice() != null) {
					HintPopupWindow.show(couponTypeData.getNotice(), findViewById(R.id.tvCodeDecs));
				} else {
					ToastUtils.show("data is empty");
				}
			}
		});
		adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<CouponTypeBean>() {
			@Override
			public void onItemClick(CouponTypeBean couponTypeBean, int position) {
				// couponTypeData is not null here because items are bound only after a non-null
				// response. The next screen receives the notice as desc and the chosen item's
				// type.
				Intent intent = new Intent(VipCouponTypesActivity.this, VipDiscountCodeActivity.class);
				intent.putExtra("desc", couponTypeData.getNotice());
				intent.putExtra("type", couponTypeBean.getType());
				startActivity(intent);
			}
		});
		loadCouponTypes();
	}

	private void loadCouponTypes() {
		Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
				.putAll(ParamsUtils.buildCommonParams())
				.build();
		RestApi.create(RestService2.class).getDisCodeList(params)
				.compose(SchedulersTransformer.createTransformer())
				.subscribe(new RespObserver<CouponTypeData>(this) {
					@Override
					protected void onSuccess(ResponseData<CouponTypeData> data) {
						if (data.isSuccess()) {
							couponTypeData = data.getData();
							// Null data or an empty list only sets the empty text and returns, so
							// the adapter stays empty and the export button is not made visible.
							if (couponTypeData == null || EmptyUtils.isEmpty(couponTypeData.getData_list())) {
								tvEmpty.setText("无优惠券~");
								return;
							}
							adapter.bind(couponTypeData.getData_list());
							tvExportDiscountCode.setVisibility(View.VISIBLE);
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

	@OnClick({R.id.tvExportDiscountCode, R.id.tvLowPriceBuy})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tvExportDiscountCode:
				// Opens the export dialog. This button is made visible only after at least one
				// type has loaded.
				new ExcelExportDialog(this).show();
				break;
			case R.id.tvLowPriceBuy:
				startActivity(new Intent(view.getContext(), LowPriceDiscountBuyActivity.class));
				break;
		}
	}
}
