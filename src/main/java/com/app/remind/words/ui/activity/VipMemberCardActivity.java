/*
 * Shows the member card screen: a horizontal row of coupon types, a card styled for the selected
 * type, and a list of that type's codes split into pending and used tabs. On creation it wires the
 * notice popup and the category row, then loadCouponTypes fetches the types and their notice; when
 * the list has entries, the first type is selected. Selecting a type, on first load or by tapping
 * the row, restyles the card, resets the list to the pending tab and calls loadCouponCodes. That
 * method fetches the codes for the type and passes either the unused or the used list to the
 * recycler helper. The tab headers swap adapters and reload the codes for the same type.
 */
package com.app.remind.words.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.HintPopupWindow;
import com.app.remind.words.R;
import com.app.remind.words.adapter.HasUsedCodeAdapter;
import com.app.remind.words.adapter.WaitUseCodeAdapter;
import com.app.remind.words.bean.CouponTypeBean;
import com.app.remind.words.bean.CouponTypeData;
import com.app.remind.words.dialogpop.ExcelExportDialog;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.oldbean.VipCouponCodeBean;
import com.app.remind.words.ui.adapter.VipCardCategoryAdapter;
import com.app.retrorx.SchedulersTransformer;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.CompatUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

import java.util.Map;

/**
 * 会员卡详情页
 */
public class VipMemberCardActivity extends BaseActivity {

    @BindView(R.id.rvCate)
    RecyclerView rvCate;
    private CouponTypeData couponTypeData;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        findViewById(R.id.tvCodeDecs).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // couponTypeData stays null until the types request succeeds, so a tap before then
                // only shows a toast.
                if (couponTypeData == null || couponTypeData.getNotice() == null) {
                    ToastUtils.show("data is empty");
                    return;
                }
                HintPopupWindow.show(couponTypeData.getNotice(), findViewById(R.id.tvCodeDecs));
            }
        });

        // Categories scroll sideways, while the codes list below uses a vertical layout.
        rvCate.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        categoryAdapter = new VipCardCategoryAdapter();
        rvCate.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<CouponTypeBean>() {
            @Override
            public void onItemClick(CouponTypeBean obj, int position) {
                // The tapped type is stored before styling because loadCouponCodes, reached
                // through showCouponType, reads selectedType for its request.
                selectedType = obj;
                showCouponType(obj);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The helper must exist before the first showCouponType, which binds it to the list.
        this.recyclerHelper = new IRecyclerHelper();
        // The tag backgrounds are built before loading so they exist when the first response
        // styles the card.
        initTagBackgrounds(this);
        loadCouponTypes();
    }

    private VipCardCategoryAdapter categoryAdapter;

    private void loadCouponTypes() {
        final Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken()).putAll(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).getDisCodeList(map)
                .compose(SchedulersTransformer.createTransformer())
                .subscribe(new RespObserver<CouponTypeData>(this) {
                    @Override
                    protected void onSuccess(ResponseData<CouponTypeData> data) {
                        if (data.isSuccess()) {
                            // The data is stored even when its list is empty, so the notice popup
                            // still works when there are no types to show.
                            couponTypeData = data.getData();
                            // With no types, nothing is selected and the export button is not made
                            // visible.
                            if (couponTypeData == null
                                    || EmptyUtils.isEmpty(couponTypeData.getData_list())) {
                                return;
                            }
                            onCouponTypesLoaded(data);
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

    @BindView(R.id.tvExportDiscountCode)
    DrawableTextView tvExportDiscountCode;

    private void onCouponTypesLoaded(ResponseData<CouponTypeData> data) {
        // The adapter gets the full list, and the first entry is selected below.
        categoryAdapter.bind(data.getData().getData_list());
        tvExportDiscountCode.setVisibility(View.VISIBLE);
        // The assignment runs before showCouponType, so selectedType is already set when the codes
        // request reads it.
        showCouponType(selectedType = data.getData().getData_list().get(0));
    }

    private CouponTypeBean selectedType;

    /**
     * The two tag styles have the same corner radii, and the vip fill color is the svip tag's text
     * color, so the two styles mirror each other.
     */
    private GradientDrawable vipTagBackground, svipTagBackground;

    private void initTagBackgrounds(Context context) {
        vipTagBackground = new GradientDrawableBuilder(context)
                .setSolidColor(Color.parseColor("#FF7B4E07"))
                .setCornerRadii(4, 0, 20, 0)
                .build();
        svipTagBackground = new GradientDrawableBuilder(context)
                .setSolidColor(Color.parseColor("#FFF5D39B"))
                .setCornerRadii(4, 0, 20, 0)
                .build();
    }

    @BindView(R.id.rvCardBg)
    RelativeLayout rvCardBg;

    @BindView(R.id.tvTypeFlag)
    TextView tvTypeFlag;

    @BindView(R.id.tvTypeName)
    TextView tvTypeName;

    @BindView(R.id.tvCouponDesc)
    TextView tvCouponDesc;

    @BindView(R.id.tvSurplusCount)
    TextView tvSurplusCount;

    private void showCouponType(CouponTypeBean obj) {
        // Type 4 gets the svip card image and light text, and every other type value falls through
        // to the vip style.
        if (obj.getType() == 4) {//svip
            rvCardBg.setBackground(CompatUtils.getDrawable(R.drawable.icon_vipcoupon_svip_bg));
            tvTypeFlag.setBackground(svipTagBackground);
            tvTypeFlag.setTextColor(Color.parseColor("#FF7B4E07"));
            tvCouponDesc.setTextColor(Color.parseColor("#FFFDE4BB"));
            tvSurplusCount.setTextColor(Color.parseColor("#FFFDE4BB"));
            tvTypeName.setTextColor(Color.parseColor("#FFFDE4BB"));
        } else {//vip的样式
            rvCardBg.setBackground(CompatUtils.getDrawable(R.drawable.icon_vipcoupon_vip_bg));
            tvTypeFlag.setBackground(vipTagBackground);
            tvTypeFlag.setTextColor(Color.parseColor("#ffffff"));
            tvCouponDesc.setTextColor(Color.parseColor("#FF2D2D2D"));
            tvSurplusCount.setTextColor(Color.parseColor("#FF2D2D2D"));
            tvTypeName.setTextColor(Color.parseColor("#FF2D2D2D"));
        }

        // getOnly_title fills the corner tag and getTitle fills the card heading.
        tvTypeFlag.setText(obj.getOnly_title());

        tvTypeName.setText(obj.getTitle());

        //拼接 含{include}VIP码，include 数字标红
        final SpannableString include = SpannableStringUtils.buildColorMatch(
                "含" + obj.getInclude() + "VIP码",
                obj.getInclude(), Color.parseColor("#FFD9302C"));
        // For example, an include value of 10 gives 含10VIP码 with the 10 in red.
        tvCouponDesc.setText(include);

        //拼接 剩余{unused}个，unused 数字标红
        final SpannableString unused = SpannableStringUtils.buildColorMatch(
                "剩余" + obj.getUnused() + "个",
                obj.getUnused() + "", Color.parseColor("#FFD9302C"));
        // An unused count of 3, turned into text, gives 剩余3个 with the 3 in red.
        tvSurplusCount.setText(unused);

        // Each type change returns to the pending tab, whichever tab was showing before.
        tvTabWaitUse.setTextColor(Color.parseColor("#FF2D2D2D"));
        indicatorWaitUse.setVisibility(View.VISIBLE);

        tvTabHasUse.setTextColor(Color.parseColor("#FF959595"));
        indicatorHasUse.setVisibility(View.INVISIBLE);

        // A new adapter is bound each time, and the helper is rebound to it with rlNoData as the
        // empty view before the codes are requested.
        this.waitUseAdapter = new WaitUseCodeAdapter();
        this.recyclerView.setIAdapter(this.waitUseAdapter);
        this.recyclerHelper.bindWithEmptyView(this.recyclerView, this.waitUseAdapter, findViewById(R.id.rlNoData));

        loadCouponCodes(true);
    }

    private WaitUseCodeAdapter waitUseAdapter;
    private HasUsedCodeAdapter hasUsedAdapter;
    private IRecyclerHelper recyclerHelper;

    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    @BindView(R.id.tvTabWaitUse)
    MediumTextView tvTabWaitUse;

    @BindView(R.id.indicatorWaitUse)
    View indicatorWaitUse;

    @BindView(R.id.llTabWaitUse)
    LinearLayout llTabWaitUse;

    @BindView(R.id.tvTabHasUse)
    MediumTextView tvTabHasUse;
    @BindView(R.id.indicatorHasUse)
    View indicatorHasUse;

    @BindView(R.id.llTabHasUse)
    LinearLayout llTabHasUse;

    /**
     * Requests the codes of selectedType, so selectedType must be set first. The parameters are
     * the type number as text plus the common parameters. waitUse picks which list from the
     * response fills the page: code_unused for true, code_used for false.
     */
    public void loadCouponCodes(boolean waitUse) {
        final Map<String, String> map = ParamMapBuilder.with("type", selectedType.getType() + "").putAll(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).getDisCodeDetail(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<VipCouponCodeBean>(this) {
                    @Override
                    protected void onSuccess(ResponseData<VipCouponCodeBean> data) {
                        IRecyclerPage recyclerPage = new IRecyclerPage();
                        // The success flag and message go into the page with the result, and the
                        // list is filled only when the response has data.
                        recyclerPage.setSuccess(data.isSuccess());
                        recyclerPage.setMessage(data.getMsg());

                        if (EmptyUtils.isNotEmpty(data.getData())) {
                            recyclerPage.setDataList(waitUse ? data.getData().getCode_unused() : data.getData().getCode_used());
                        }
                        // The page goes to the helper, which was last bound to the current adapter
                        // and the rlNoData empty view.
                        recyclerHelper.handlePage(null, recyclerPage);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_vipmember_card;
    }

    /**
     * One handler serves four ids, and the tab branches use the indicator views as their selected
     * state.
     */
    @OnClick({R.id.tvLowPriceBuy, R.id.tvExportDiscountCode, R.id.llTabWaitUse, R.id.llTabHasUse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLowPriceBuy:
                startActivity(new Intent(view.getContext(), LowPriceDiscountBuyActivity.class));
                break;
            case R.id.tvExportDiscountCode:
                // The export button is made visible in onCouponTypesLoaded.
                new ExcelExportDialog(this).show();
                break;
            case R.id.llTabWaitUse:
                // The visible indicator marks the active tab, so tapping the active tab does
                // nothing and no repeat request is sent.
                if (indicatorWaitUse.getVisibility() == View.VISIBLE) {
                    return;
                }

                tvTabWaitUse.setTextColor(Color.parseColor("#FF2D2D2D"));
                indicatorWaitUse.setVisibility(View.VISIBLE);

                tvTabHasUse.setTextColor(Color.parseColor("#FF959595"));
                indicatorHasUse.setVisibility(View.INVISIBLE);

                // This matches the reset in showCouponType: a new pending adapter, the helper
                // rebound with the empty view, and the codes reloaded for the same selectedType.
                this.waitUseAdapter = new WaitUseCodeAdapter();
                this.recyclerView.setIAdapter(this.waitUseAdapter);
                this.recyclerHelper.bindWithEmptyView(this.recyclerView, this.waitUseAdapter, findViewById(R.id.rlNoData));
                loadCouponCodes(true);
                break;
            case R.id.llTabHasUse:
                if (indicatorHasUse.getVisibility() == View.VISIBLE) {
                    return;
                }
                tvTabHasUse.setTextColor(Color.parseColor("#FF2D2D2D"));
                indicatorHasUse.setVisibility(View.VISIBLE);

                tvTabWaitUse.setTextColor(Color.parseColor("#FF959595"));
                indicatorWaitUse.setVisibility(View.INVISIBLE);

                // The used tab gets its own adapter type, then the codes are reloaded with waitUse
                // false so code_used fills it.
                this.hasUsedAdapter = new HasUsedCodeAdapter();
                this.recyclerView.setIAdapter(this.hasUsedAdapter);
                this.recyclerHelper.bindWithEmptyView(this.recyclerView, this.hasUsedAdapter, findViewById(R.id.rlNoData));
                loadCouponCodes(false);
                break;
        }
    }

}
