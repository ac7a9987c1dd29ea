/*
 * Shows the user's total income with two paged record lists, income and withdrawals, that share
 * one list view and one IRecyclerHelper. Tapping a tab resets the helper, swaps in that tab's
 * adapter, rebinds the empty image and loads from the helper's page. onLoadMore uses currentTab to
 * pick which loader fetches the next page. Both loaders stamp each request with requestSeq so that
 * a reply for the tab the user left cannot land in the new tab's list. The withdraw button passes
 * the balance from the launching intent on to WithDrawActivity.
 */
package com.app.remind.gybao.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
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
import com.app.remind.gybao.R;
import com.app.remind.gybao.adapter.IncomeRecordAdapter;
import com.app.remind.gybao.adapter.WithDrawRecordAdapter;
import com.app.remind.gybao.bean.IncomeRecordPage;
import com.app.remind.gybao.bean.WithDrawRecordPage;
import com.app.remind.gybao.http.GYBRestService;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class MyIncomeActivity extends BaseActivity implements OnLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvTabIncome)
    MediumTextView tvTabIncome;
    @BindView(R.id.indicatorIncome)
    View indicatorIncome;
    @BindView(R.id.llIncomeRecord)
    LinearLayout llIncomeRecord;
    @BindView(R.id.tvTabWithDraw)
    MediumTextView tvTabWithDraw;
    @BindView(R.id.indicatorWithDraw)
    View indicatorWithDraw;
    @BindView(R.id.llTabWithDraw)
    LinearLayout llTabWithDraw;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    @BindView(R.id.tvAmount)
    TextView tvAmount;

    /**
     * One helper serves both tabs; it is reset on each tab switch and rebound to the active
     * adapter.
     */
    private IRecyclerHelper recyclerHelper;
    /**
     * Both adapters live for the whole activity; switching tabs only changes which one the list
     * shows.
     */
    private IncomeRecordAdapter incomeAdapter;
    private WithDrawRecordAdapter withDrawAdapter;
    /**
     * Taken from the intent extra "balance", defaulting to "0.00", and forwarded as "money" when
     * withdrawing.
     */
    private String balance;
    /**
     * 0 selects income records and 1 withdrawal records; the default 0 matches the income adapter
     * set up in onActivityCreate.
     */
    private int currentTab;
    /** Bumped by every records request; a response whose number is no longer current is dropped. */
    private int requestSeq;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gyb_myincome;
    }

    private void loadIncomeRecords() {
        // Example: an income request gets seq 1, then the user taps the withdraw tab and its
        // request gets seq 2; when the income reply arrives, 1 != 2, so it is dropped and the
        // withdraw list gets no income rows.
        final int seq = ++requestSeq;
        // The page number comes from the helper, so the helper must be reset before a newly chosen
        // tab loads.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .md5Hex("page", "" + recyclerHelper.getCurrentPage())
                .build();

        RestApi.create(GYBRestService.class).getTaskYieldRecord(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<IncomeRecordPage>(MyIncomeActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<IncomeRecordPage> data) {
                        if (seq != requestSeq) return;
                        IRecyclerPage page = new IRecyclerPage();
                        page.setSuccess(data.isSuccess());
                        page.setMsg(data.getMsg());
                        // A null body becomes a null list instead of a crash.
                        page.setList(data.getData() != null ? data.getData().getData() : null);
                        recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        // Stale failures are dropped too, so an old tab's error does not show over
                        // the new tab.
                        if (seq != requestSeq) return;
                        recyclerHelper.handlePage(t, null);
                    }
                });
    }

    private void loadWithDrawRecords() {
        // Same sequence rule as loadIncomeRecords; the counter is shared, so a request of either
        // kind makes all earlier ones stale.
        final int seq = ++requestSeq;
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .md5Hex("page", "" + recyclerHelper.getCurrentPage())
                .build();

        RestApi.create(GYBRestService.class).getTaskWithdrawRecord(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<WithDrawRecordPage>(MyIncomeActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<WithDrawRecordPage> data) {
                        if (seq != requestSeq) return;
                        IRecyclerPage page = new IRecyclerPage();
                        page.setSuccess(data.isSuccess());
                        page.setMsg(data.getMsg());
                        page.setList(data.getData() != null ? data.getData().getData() : null);
                        recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        if (seq != requestSeq) return;
                        recyclerHelper.handlePage(t, null);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // No request is sent when tryLoadMore returns false; otherwise the active tab decides
        // which endpoint serves the next page.
        if (recyclerHelper.tryLoadMore()) {
            if (currentTab == 0) loadIncomeRecords();
            else loadWithDrawRecords();
        }
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("我的收益");

        balance = getIntent().getStringExtra("balance");
        // Missing or empty extras fall back to "0.00" for both the balance and the total.
        if (EmptyUtils.isEmpty(balance)) balance = "0.00";
        String amount = getIntent().getStringExtra("total");
        if (EmptyUtils.isEmpty(amount)) amount = "0.00";
        // Example: a total of "12.50" becomes "¥12.50"; index 0, where the 0..1 range passed below
        // starts, holds the ¥ sign.
        amount = "¥" + amount;
        tvAmount.setText(SpannableStringUtils.buildSizedColorText(amount, 12,
                0, 1, Color.parseColor("#FF2D2D2D")));

        recyclerView.setLayoutManager(new LinearLayoutManager(MyIncomeActivity.this));
        incomeAdapter = new IncomeRecordAdapter();
        withDrawAdapter = new WithDrawRecordAdapter();
        recyclerView.setIAdapter(incomeAdapter);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);

        recyclerHelper = new IRecyclerHelper();
        // The empty view is looked up by id each time it is bound, not kept in a field.
        recyclerHelper.bindWithEmptyView(recyclerView, incomeAdapter, findViewById(R.id.ivEmpty));
        loadIncomeRecords();
    }

    @OnClick({R.id.llIncomeRecord, R.id.llTabWithDraw, R.id.tvToWithDraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llIncomeRecord:
                tvTabIncome.setTextColor(Color.parseColor("#FF2D2D2D"));
                indicatorIncome.setVisibility(View.VISIBLE);
                tvTabWithDraw.setTextColor(Color.parseColor("#FF959595"));
                indicatorWithDraw.setVisibility(View.INVISIBLE);
                currentTab = 0;
                // Reset comes before the load so getCurrentPage is read from the reset helper and
                // not from the page the other tab had reached; tapping the tab that is already
                // active also reloads it from here.
                recyclerHelper.reset();
                recyclerView.setIAdapter(incomeAdapter);
                recyclerHelper.bindWithEmptyView(recyclerView, incomeAdapter, findViewById(R.id.ivEmpty));
                loadIncomeRecords();
                break;
            case R.id.llTabWithDraw:
                tvTabWithDraw.setTextColor(Color.parseColor("#FF2D2D2D"));
                indicatorWithDraw.setVisibility(View.VISIBLE);
                tvTabIncome.setTextColor(Color.parseColor("#FF959595"));
                indicatorIncome.setVisibility(View.INVISIBLE);
                currentTab = 1;
                recyclerHelper.reset();
                recyclerView.setIAdapter(withDrawAdapter);
                recyclerHelper.bindWithEmptyView(recyclerView, withDrawAdapter, findViewById(R.id.ivEmpty));
                loadWithDrawRecords();
                break;
            case R.id.tvToWithDraw:
                // Opens the withdraw screen with the balance and then calls onBackPressed on this
                // screen.
                startActivity(new Intent(MyIncomeActivity.this, WithDrawActivity.class)
                        .putExtra("money", balance));
                onBackPressed();
                break;
        }
    }
}
