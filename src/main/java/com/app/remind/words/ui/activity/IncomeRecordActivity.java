/*
 * Shows an income history for one of four income kinds, chosen by an intent extra. handleIntent
 * maps that choice to a title, a server type code, a help notice and the header amounts.
 * onActivityCreate then starts loading the pending records, and their success triggers the first
 * page of settled records. On page 1, pending records and their divider are placed ahead of the
 * settled records, each group with its own title row. Later pages are requested through the
 * load-more callback. All results pass through IRecyclerHelper, which feeds the adapter and the
 * empty view.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.app.remind.words.adapter.RebateRecordAdapter;
import com.app.remind.words.bean.RebateRecord;
import com.app.remind.words.bean.RebateRecordDivider;
import com.app.remind.words.bean.RebateRecordPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.util.AmountUtil;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IncomeRecordActivity extends BaseActivity implements OnLoadMoreListener {
    /**
     * The extra holds one of the TYPE_ constants below; a missing extra reads as 0, which is
     * TYPE_MEMBER.
     */
    public static final String EXTRA_TYPE_INCOME = "extraTypeIncome";

    @Override
    public void onLoadMore() {
        // A settled page is only requested when the helper allows it; the page number sent is read
        // from the helper inside loadSettledRecords.
        if (helper.tryLoadMore()) {
            loadSettledRecords();
        }
    }

    /**
     * These are values for the intent extra, not server codes; handleIntent maps each one to the
     * incomeType sent in requests.
     */
    public static final int TYPE_MEMBER = 0;
    public static final int TYPE_COURSE = 1;
    public static final int TYPE_ACTIVITY = 2;
    public static final int TYPE_COMMUNITY = 3;

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    //昨日收入
    @BindView(R.id.tvYesterdayIncome)
    TextView tvYesterdayIncome;
    //累计收入
    @BindView(R.id.tvTotalIncome)
    TextView tvTotalIncome;
    @BindView(R.id.llRule)
    LinearLayout llRule;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    @BindView(R.id.rlNoData)
    LinearLayout rlNoData;


    private RebateRecordAdapter adapter;
    private IRecyclerHelper helper;
    /**
     * Holds the server type code chosen in handleIntent; it goes into both requests and into the
     * adapter.
     */
    private int incomeType;


    @Override
    public int getLayoutId() {
        return R.layout.activity_income_record;
    }

    /**
     * Filled once by loadPendingRecords with a divider followed by the pending records, and
     * prepended only to settled page 1.
     */
    private List<RebateRecord> pendingRecords = new ArrayList<>();

    private void loadSettledRecords() {
        // The token and the common params are added with "with" and "withMap", while the other
        // fields go through md5Hex. "check" is "0" here, against "1" for the pending request.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("type", incomeType + "")
                .md5Hex("check", "0")
                .md5Hex("page", helper.getCurrentPage() + "")
                .md5Hex("row", "10")
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .getUserRebateRecord(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<RebateRecordPage>(IncomeRecordActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<RebateRecordPage> data) {

                        IRecyclerPage page = new IRecyclerPage();
                        if (data.isSuccess()) {
                            page.setSuccess(true);
                            List<RebateRecord> list = data.getData().getData();
                            // Page 1 is where the rule click handler is replaced with the server's
                            // notice and where the divider rows are inserted.
                            if (helper.getCurrentPage() == 1) {
                                llRule.setOnClickListener(new SingleClickListener() {
                                    @Override
                                    public void onSingleClick(View v) {
                                        HintPopupWindow.show(data.getData().getNotice() + "",
                                                llRule);
                                    }
                                });
                                // A null list becomes an empty list so the inserts below and
                                // handlePage get a list object.
                                if (list == null)
                                    list = new ArrayList<>();
                                if (EmptyUtils.isNotEmpty(list)) {
                                    RebateRecordDivider divider = new RebateRecordDivider();
                                    divider.setTitle("已结算收入");
                                    //第一页的第一条数据添加"已结算收入"标识
                                    list.add(0, divider);
                                }
                                //在最前面插入待结算收入
                                if (EmptyUtils.isNotEmpty(pendingRecords)) {
                                    // Inserting pendingRecords at 0 places them before the settled
                                    // divider. With 2 pending and 3 settled records, the result is
                                    // pending divider, 2 records, settled divider and 3 records,
                                    // which makes 7 rows.
                                    list.addAll(0, pendingRecords);
                                }

                            }

                            page.setData(list);
                        } else {
                            page.setSuccess(false);
                            page.setMsg(data.getMsg());

                        }
                        // Successful and failed responses both end here, so the helper can update
                        // the list, the paging state or the empty view.
                        helper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        // Network or parsing errors are passed to the helper in place of a page,
                        // so it can leave its loading state.
                        helper.handlePage(t, null);
                    }
                });
    }


    private void loadPendingRecords() {
        // Without page or row fields, this request is expected to return all pending records at
        // once.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("type", incomeType + "")
                .md5Hex("check", "1")
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .getUserRebateRecord(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<RebateRecordPage>(IncomeRecordActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<RebateRecordPage> data) {
                        // The settled list is only requested after a successful pending response,
                        // so the pending rows exist before page 1 is built; with no pending data,
                        // no pending divider is added.
                        if (data.isSuccess()) {
                            if (data.getData() != null && EmptyUtils.isNotEmpty(data.getData().getData())) {
                                //添加"待结算收入"标识
                                RebateRecordDivider divider = new RebateRecordDivider();
                                divider.setTitle("待结算收入");
                                pendingRecords.add(divider);
                                pendingRecords.addAll(data.getData().getData());
                            }
                            //加载已结算收入
                            loadSettledRecords();
                        } else {
                            // On a failed response only a toast is shown, and the settled records
                            // are not requested.
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        // Thrown errors also stop the chain here, so no settled page is loaded.
                        ThrowableUtils.handle(t);
                    }
                });
    }

    private void handleIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Each branch sets the title, incomeType and a help click handler. For example,
            // TYPE_COURSE (1) sends type 5 and shows llRule with a fixed notice.
            int type = intent.getIntExtra(EXTRA_TYPE_INCOME, 0);
            if (type == TYPE_MEMBER) {
                tvTitle.setText("会员收入");
                incomeType = 1;
                TextView tvRight = findViewById(R.id.tv_right);
                ImageView iv_right = findViewById(R.id.iv_right);
                tvRight.setText("收入须知");
                iv_right.setImageResource(R.drawable.question);
                ((TextView) findViewById(R.id.iv_rightWord)).setText("须知");
                iv_right.setColorFilter(Color.parseColor("#FF9B9B9B"));
                // The member branch puts its fixed notice behind the title-bar right button and
                // does not change llRule's visibility.
                findViewById(R.id.ll_right).setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        HintPopupWindow.show("1.绑定您邀请码的用户购买（含续费）会员或合伙人（直接返利），或绑定您邀请码的用户再邀请的用户购买（含续费）会员或合伙人（间接返利），都会出现在此列表中； 2.付款后24小时，结算收入；计算返利收入时，会减去支付平台扣除的手续费（微信0.6%，苹果31%）。",
                                findViewById(R.id.ll_right));
                    }
                });
            } else if (type == TYPE_COURSE) {
                tvTitle.setText("课程收入");
                incomeType = 5;
                llRule.setVisibility(View.VISIBLE);
                llRule.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        HintPopupWindow.show("课程的返利逻辑和返利关系与邀请会员返利相同，如您把课程分享给非提词宝用户，该用户购买课程的同时，会自动注册并与您绑定。",
                                llRule);
                    }
                });

            } else if (type == TYPE_COMMUNITY) {
                tvTitle.setText("社群收入");
                incomeType = 9;
                llRule.setVisibility(View.VISIBLE);
                llRule.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        HintPopupWindow.show("课程的返利逻辑和返利关系与邀请会员返利相同，如您把课程分享给非提词宝用户，该用户购买课程的同时，会自动注册并与您绑定。",
                                llRule);
                    }
                });

            } else {
                // TYPE_ACTIVITY and any value outside the other three constants end up here with
                // type 6.
                tvTitle.setText("活动收入");
                incomeType = 6;
                llRule.setVisibility(View.VISIBLE);
                llRule.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        HintPopupWindow.show("活动的返利逻辑和返利关系与邀请会员返利相同，如您把活动分享给非提词宝用户，该用户购买活动的同时，会自动注册并与您绑定。",
                                llRule);
                    }
                });

            }

            // When the "yesterday" extra is non-empty, both header amounts come from the extras as
            // passed. Otherwise the cached values are formatted by AmountUtil.
            if (EmptyUtils.isNotEmpty(intent.getStringExtra("yesterday"))) {
                //优先使用传入的收入数据
                tvYesterdayIncome.setText(intent.getStringExtra("yesterday"));
                tvTotalIncome.setText(intent.getStringExtra("total"));
            } else {
                //从本地缓存读取
                tvYesterdayIncome.setText(AmountUtil.format(AppSpManager.getString("YESTERDAYEARN", "")));
                tvTotalIncome.setText(AmountUtil.format(AppSpManager.getString("TOTALEARN", "")));
            }

        }
    }


    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // handleIntent must run first because the adapter and both requests read incomeType.
        handleIntent();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(IncomeRecordActivity.this);
        adapter = new RebateRecordAdapter(incomeType);
        recyclerView.setIAdapter(adapter);
        // The helper must exist before loadPendingRecords, since its success path reads
        // helper.getCurrentPage().
        helper = new IRecyclerHelper();
        helper.bindWithEmptyView(recyclerView, adapter, rlNoData);
        loadPendingRecords();

    }

    @OnClick({R.id.llRule, R.id.ll_right})
    public void onViewClicked(View view) {
        // Neither case does anything; the help popups come from the click handlers set in
        // handleIntent and on settled page 1.
        switch (view.getId()) {
            case R.id.ll_right:
                break;
            case R.id.llRule:
                break;
        }
    }
}
