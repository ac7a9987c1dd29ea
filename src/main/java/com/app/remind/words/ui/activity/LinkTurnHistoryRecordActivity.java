/*
 * Shows turn-chain records page by page in an IRecyclerView with an empty-state view.
 * onActivityCreate wires the adapter, the load-more listener and an IRecyclerHelper, then requests
 * the first page. Each response, success or failure, is handed to helper.handlePage, and later
 * pages are requested only through onLoadMore once the helper allows it. The helper holds the
 * current page number that every request reads.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.TurnChainRecordPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.LinkTurnHistoryAdapter;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

/**
 * Shows the generated records page by page. Implements OnLoadMoreListener so the recycler view
 * calls onLoadMore() when more rows are wanted.
 */
public class LinkTurnHistoryRecordActivity extends BaseActivity implements OnLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;

    @BindView(R.id.llNoData)
    LinearLayout llNoData;

    /**
     * Shared paging state: loadRecords reads its current page, response callbacks report into it,
     * and onLoadMore asks it whether another request may start.
     */
    private IRecyclerHelper helper;

    private LinkTurnHistoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_linkturnhistory;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LinkTurnHistoryAdapter();
        recyclerView.setIAdapter(adapter);
        tvTitle.setText("生成记录");

        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);
        // The helper must exist before loadRecords runs, because the request reads
        // helper.getCurrentPage().
        helper = new IRecyclerHelper();
        // The helper ties the recycler view and adapter to llNoData, which acts as the empty view.
        helper.bindWithEmptyView(recyclerView, adapter, llNoData);
        loadRecords();
    }

    private void loadRecords(){
        // The request carries the token, the page number put in under "page" through md5Hex, and
        // the common parameters merged in by withMap.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("page", "" + helper.getCurrentPage())
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .getTurnChainRecord(params)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<TurnChainRecordPage>(this) {
                    @Override
                    protected void onSuccess(ResponseData<TurnChainRecordPage> data) {
                        // The server result becomes an IRecyclerPage carrying the success flag,
                        // message and row list, so the helper handles it the same way as other
                        // paged lists.
                        IRecyclerPage page = new IRecyclerPage();
                        page.setSuccess(data.isSuccess());
                        page.setMessage(data.getMsg());
                        // A response body without data gives a null list rather than failing on
                        // getData().
                        page.setDataList(null != data.getData() ? data.getData().getData() : null);
                        helper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // Failures pass the throwable with a null page, the reverse of the success
                        // call.
                        helper.handlePage(e, null);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // A further request is made only when helper.tryLoadMore() is true; otherwise this
        // load-more call does nothing.
        if (helper.tryLoadMore()){
            loadRecords();
        }
    }
}
