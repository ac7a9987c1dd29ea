/*
 * Shows a paged list from the getSupplyFeaturedInfo endpoint with load-more scrolling.
 * onActivityCreate wires up the recycler view, the adapter and an IRecyclerHelper, then requests
 * the first page. Later pages come from onLoadMore, which fetches only when helper.tryLoadMore()
 * allows it. loadData asks helper for the page number and passes every response or error back to
 * helper. So helper holds the paging state shared by all three methods, and it must exist before
 * the first loadData call.
 */
package com.app.remind.gybao.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.gybao.R;
import com.app.remind.gybao.adapter.BandangAdapter;
import com.app.remind.gybao.bean.HaoHuoPage;
import com.app.remind.gybao.http.GYBRestService;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class HaoHuoBangdanActivity extends BaseActivity implements OnLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;

    /**
     * Holds the current page and the load-more state; it is read when building each request and is
     * fed every result.
     */
    private IRecyclerHelper helper;
    private BandangAdapter adapter;

    private void loadData() {
        // The page parameter comes from helper.getCurrentPage(), so the helper, not this class,
        // decides which page is requested.
        Map<String, String> params = ParamMapBuilder.fromMap(ParamsUtils.buildCommonParams())
                .md5Hex("page", "" + helper.getCurrentPage())
                .build();

        RestApi.create(GYBRestService.class)
                .getSupplyFeaturedInfo(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<HaoHuoPage>(this) {
                    @Override
                    protected void onSuccess(ResponseData<HaoHuoPage> data) {
                        IRecyclerPage page = new IRecyclerPage();
                        page.setSuccess(data.isSuccess());
                        page.setMsg(data.getMsg());
                        // A response with no data object still reaches the helper, with a null
                        // list and the success flag and message the server gave.
                        page.setList(data.getData() != null ? data.getData().getData() : null);
                        helper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        // Failures are logged and handed to helper, which shows the error and takes
                        // a failed load-more back, so that scrolling tries that page again.
                        ThrowableUtils.printThrowable(throwable);
                        helper.handleResultList(throwable, false, null, null);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // Nothing is requested when tryLoadMore returns false.
        if (helper.tryLoadMore()) {
            loadData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_haohuobangdan;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("好货榜单");

        adapter = new BandangAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setIAdapter(adapter);

        // Created before the loadData call below, since loadData reads the page from helper and
        // its observer reports back to it.
        helper = new IRecyclerHelper();
        helper.bindWithEmptyView(recyclerView, adapter, ivEmpty);
        loadData();
    }
}
