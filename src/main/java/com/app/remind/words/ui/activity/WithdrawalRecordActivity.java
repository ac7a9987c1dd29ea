/*
 * Lists the user's withdrawal records with pull-to-refresh and page-by-page loading. initData sets
 * the title and back button, then calls initView to find the views and install the refresh and
 * load-more listeners. Next, initRecyclerView attaches the adapter over the shared dataList with a
 * sticky header, and loadRecords fetches the first page. pageIndex is the state shared by the
 * listeners and the response handler: refresh resets it to 1, load-more advances it before the
 * request, and a failed request steps it back. Each response updates the total amount, replaces or
 * extends dataList, and switches between the list and the empty-state view.
 */
package com.app.remind.words.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.BaseRecycleViewAdapter;
import com.app.remind.words.adapter.ViewHolder;
import com.app.remind.words.bean.WithDrawRecordPage;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.exception.ThrowableUtils;
import com.gavin.com.library.StickyDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WithdrawalRecordActivity extends BaseAppcompatActionBarActivity {

    private WithdrawalRecordAdapter adapter;
    /**
     * Backing list shared with the adapter; it is changed in place so the adapter keeps seeing the
     * same instance.
     */
    private List<WithDrawRecordPage.DataBean> dataList = new ArrayList<>();
    /**
     * One-based page number sent with the next request.
     */
    private int pageIndex = 1;
    private static final int PAGE_SIZE = 10;
    private SmartRefreshLayout refreshLayout;
    /**
     * Last page number reported by the server; appends are accepted only up to this page.
     */
    private int lastPage = 0;
    private View emptyView;
    private TextView countView;
    private RecyclerView recyclerView;

    private void initView() {
        emptyView = findViewById(R.id.rlNoData);
        countView = findViewById(R.id.count_record);
        recyclerView = findViewById(R.id.rvList);
        refreshLayout = findViewById(R.id.rslRefreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from the first page, and the response clears the
                // list before filling it.
                pageIndex = 1;
                loadRecords();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; loadRecords steps it back if the call fails.
                pageIndex++;
                loadRecords();
            }
        });
    }


    private void initRecyclerView() {
        adapter = new WithdrawalRecordAdapter(this,dataList);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Every position maps to the same title, so all rows form one group under a single sticky
        // header.
        StickyDecoration decoration = StickyDecoration.Builder.init(position -> getStickyTitle(position))
                .setGroupHeight((int)getResources().getDimension(R.dimen.dp_50))
                .setGroupTextColor(0xff2d2d2d)
                .setGroupBackground(0xFFf9f9f9)
                .setGroupTextSize((int) getResources().getDimension(R.dimen.sp_16))
                .setTextSideMargin((int)getResources().getDimension(R.dimen.dp_16))
                .build();
        recyclerView.addItemDecoration(decoration);
    }


    /**
     * Ignores position and always returns the same fixed header text.
     */
    private static String getStickyTitle(int position) {
        return "提现记录";
    }


    /**
     * A null context is ignored. The fade transition is applied only when the caller is an
     * Activity, since overridePendingTransition is an Activity method.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, WithdrawalRecordActivity.class));
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }


    private void loadRecords(){
        // The request carries the token, the page number added through md5Hex, and the common
        // parameters from ParamsUtils.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("page",pageIndex+"")
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class)
                .getWithdrawDepositRecord(params)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<WithDrawRecordPage>(this) {
                    @Override
                    protected void onSuccess(ResponseData<WithDrawRecordPage> response) {
                        // Ends any refresh animation, whatever the result.
                        refreshLayout.finishRefresh();
                        if (response.isSuccess() && response.getData() != null) {
                            lastPage = response.getData().getLast_page();
                            countView.setText(response.getData().getTotal_money());
                            // Page 1 replaces the list instead of appending to it, so a refresh
                            // does not duplicate rows.
                            if (pageIndex == 1) {
                                dataList.clear();
                                dataList.addAll(response.getData().getData());
                                adapter.notifyDataSetChanged();
                            } else if (pageIndex > 1 && pageIndex <= lastPage) {
                                refreshLayout.finishLoadMore();
                                dataList.addAll(response.getData().getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                //上拉加载没有更多数据
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            // When there are no records, the empty-state view takes the place of
                            // the refresh layout and its list.
                            if (dataList.isEmpty()) {
                                emptyView.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A response without success or data stops the load-more spinner and
                            // undoes the page increment, so the next load-more asks for the same
                            // page; a failed page 3, for instance, returns pageIndex to 2.
                            refreshLayout.finishLoadMore();
                            if (pageIndex > 1) pageIndex--;
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.printThrowable(throwable);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Page 1 is never decremented, which keeps pageIndex at 1 or more.
                        if (pageIndex > 1) pageIndex--;
                    }
                });
    }




    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // initView must run before initRecyclerView, which uses recyclerView, and before
        // loadRecords, which needs the adapter and refreshLayout.
        this.setTitle("提现历史");
        bindBackButton();
        initStatusBar();
        //初始化视图
        initView();
        //初始化列表
        initRecyclerView();
        //加载提现记录
        loadRecords();
    }


    /**
     * Binds each record to list_item_withdrawal_record and styles it from its status code.
     */
    private static class WithdrawalRecordAdapter extends BaseRecycleViewAdapter<WithDrawRecordPage.DataBean> {


        @Override
        public int getLayoutResId(int viewType) {
            return R.layout.list_item_withdrawal_record;
        }

        @Override
        public void bindItem(int position, WithDrawRecordPage.DataBean bean, ViewHolder.BaseViewHolder holder, View itemView) {
            View isHandleTV = holder.getTextView(R.id.tvIsHandle);
            TextView titleTV = holder.getTextView(R.id.tvTitle);
            TextView timeTV = holder.getTextView(R.id.tvDate);
            TextView amountTV = holder.getTextView(R.id.tvAmount);
            // Status 0 shows the tvIsHandle label with color_FFD9302C, 1 hides the label and keeps
            // that color, and 2 hides it and uses color_FF9B9B9B. Any other value leaves the label
            // and color as the recycled holder last had them.
            int status = bean.getStatus();
            switch (status) {
                case 0:
                    isHandleTV.setVisibility(View.VISIBLE);
                    amountTV.setTextColor(itemView.getContext().getResources().getColor(R.color.color_FFD9302C));
                    break;
                case 1:
                    isHandleTV.setVisibility(View.GONE);
                    amountTV.setTextColor(itemView.getContext().getResources().getColor(R.color.color_FFD9302C));
                    break;
                case 2:
                    isHandleTV.setVisibility(View.GONE);
                    amountTV.setTextColor(itemView.getContext().getResources().getColor(R.color.color_FF9B9B9B));
                    break;
            }
            titleTV.setText(bean.getStatus_text());
            timeTV.setText(bean.getCreate_time());
            // The amount is shown as returned, with a "¥" prefix and no formatting.
            amountTV.setText("¥" + bean.getMoney());

        }

        /**
         * The list goes to the base adapter, and the activity then signals changes to it through
         * notifyDataSetChanged.
         */
        WithdrawalRecordAdapter(Context context,List<WithDrawRecordPage.DataBean> dataList) {
            super(context,dataList);
        }
    }

}
