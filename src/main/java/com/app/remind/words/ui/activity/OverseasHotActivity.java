/*
 * Shows a list of overseas hot-search entries fetched from the server, with pull-to-refresh, and
 * opens an entry's URL when its row is tapped. onCreate builds the views and then calls loadData.
 * loadData signs the request parameters, posts them, and on success either replaces or appends to
 * dataList depending on page before pushing the list into the adapter. A failure or an empty first
 * page hides the refresh layout and shows the error or empty layout through updateEmptyState. Both
 * the refresh listener and the retry text set page back to 1 before reloading.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.http.RetrofitFactory;
import com.app.remind.words.oldbean.BaseObserver;
import com.app.remind.words.oldbean.OverseasHotBean;
import com.app.remind.words.ui.adapter.OverseasHotAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

public class OverseasHotActivity extends OldBaseActivity {


    private LinearLayout noNetworkLayout,noContentLayout;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private TextView networkErrorText;
    /**
     * One-based page number: when it is 1 a response replaces dataList, and any other value
     * appends to it.
     */
    private int page = 1;
    /**
     * Set when a page after the first comes back empty; a pull-to-refresh clears it again.
     */
    private boolean noMoreData;

    /**
     * Null until a non-empty page 1 response arrives, because the adapter below is created with
     * this still-null field and only receives a real list through setList.
     */
    private List<OverseasHotBean> dataList;
    private OverseasHotAdapter adapter;

    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overseas_hot);

        initView();
        loadData();
    }

    private void initView() {
        titleView= (TextView) findViewById(R.id.tv_title);
        titleView.setText("国外热搜榜");


        noNetworkLayout = (LinearLayout) findViewById(R.id.overseas_hot_no_network_layout);
        networkErrorText = (TextView) findViewById(R.id.overseas_hot_network_err_tv);
        noContentLayout = (LinearLayout) findViewById(R.id.overseas_hot_no_content_layout);
        recyclerView = (RecyclerView) findViewById(R.id.overseas_hot_rv);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.overseas_hot_refreshLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OverseasHotAdapter(R.layout.item_overseas_hot,dataList);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                noMoreData = false;
                page = 1;
                loadData();
            }
        });

        // The lambda's adapter parameter shadows the field; it simply forwards the click to
        // onItemClick.
        adapter.setOnItemClickListener((adapter, view, position) -> OverseasHotActivity.this.onItemClick(adapter,view,position));
    }

    private void loadData() {
        // TreeMap keeps the keys in sorted order, both for computeSign and for the logged string.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        ParamsUtils.appendBaseParams(this, treeMap);
        treeMap.put("page", "" +page);
        // The sign is computed over the base params plus page before "cs" is put, so cs never
        // appears in its own input.
        String sign = ParamsUtils.computeSign(treeMap);
        treeMap.put("cs", sign);
        Logger.info(treeMap.toString());
        Map<String, RequestBody> map = RetrofitFactory.buildParams(treeMap);

        RetrofitFactory.getInstance(this).getApi().getOverseasHotList(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver<List<OverseasHotBean>>(this) {
                    @Override
                    protected void onFailure(String msg) {
                        // The refresh spinner is stopped first on both paths, whether or not this
                        // load came from a pull-to-refresh.
                        refreshLayout.finishRefresh();
                        ToastUtils.show("msg.." + msg);
                        updateEmptyState(true);
                    }

                    @Override
                    public void onSuccess(List<OverseasHotBean> data, String message) {
                        refreshLayout.finishRefresh();
                        // An empty first page shows the no-content layout; an empty later page
                        // only sets noMoreData and leaves the current list on screen.
                        if (data == null || data.size() == 0) {
                            if (page == 1) {
                                updateEmptyState(false); //显示无内容布局
                            } else {
                                noMoreData = true;
                            }
                            return;
                        }
                        // Page 1 swaps in the server's list object, and later pages addAll into
                        // it, so an append needs an earlier page 1 to have set dataList.
                        if (page == 1) {
                            dataList = data;
                        } else {
                            dataList.addAll(data);
                        }
                        // Restores the list after an earlier error or empty state had hidden it.
                        refreshLayout.setVisibility(View.VISIBLE);
                        noNetworkLayout.setVisibility(View.GONE);
                        noContentLayout.setVisibility(View.GONE);
                        adapter.setList(dataList);
                        Logger.info(data.toString());
                    }
                });
    }

    private void onItemClick(BaseQuickAdapter quickAdapter, View v, int position) {
        // 用浏览器打开条目链接
        Intent intent = new Intent();
        // This string is the value of Intent.ACTION_VIEW; with a URI as data the system picks an
        // app, such as a browser, to show it.
        intent.setAction("android.intent.action.VIEW");
        // The adapter position is used directly as an index into dataList, so both must hold the
        // same items in the same order.
        Uri content_url = Uri.parse(dataList.get(position).getUrl());
        intent.setData(content_url);
        startActivity(intent);

    }

    private void updateEmptyState(boolean isNetworkError){
        if(isNetworkError){
            refreshLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            noContentLayout.setVisibility(View.GONE);
            // The retry listener is set again on every failure and replaces the previous one;
            // tapping it reloads from page 1.
            networkErrorText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page = 1;
                    loadData();
                }
            });
        }
        else {
            refreshLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            noContentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty: taps on this screen are handled by the listeners set in initView.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Finishes the activity and goes back to the previous screen.
     */
    public void onHeadLeftButtonClick(View v) {
        finish();
    }
}
