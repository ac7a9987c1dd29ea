/*
 * Shows a paged list of hot script categories with pull-to-refresh, and an empty view when there
 * is nothing to show. initView creates the list, the adapter and the IRecyclerHelper. onLazyLoad
 * sends the first request, onRefresh resets paging and reloads, and onLoadMore asks the helper
 * before loading the next page. Each response is handed to the helper, which decides how the page
 * is shown. The app bar may be supplied before or after the view exists, and it is bound once both
 * are present.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.HotScriptDateCategoryPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.HotScriptCategoryAdapter;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.OnRefreshListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Map;

public class HotScriptFragment extends LazyFragment implements OnRefreshListener, OnLoadMoreListener {


    private HotScriptCategoryAdapter adapter;
    private IRecyclerView recyclerView;
    private View emptyView;
    /**
     * Set by setAppBarLayout, possibly before initView runs; it is null until then.
     */
    private AppBarLayout appBarLayout;
    private IRecyclerHelper recyclerHelper;

    /**
     * Each request sends the token, the helper's current page number from getCurrentPage(), and
     * the common parameters.
     */
    private void loadHotScripts() {
        Map<String, String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .md5Hex("page", "" + recyclerHelper.getCurrentPage())
                .withMap((ParamsUtils.buildCommonParams()))
                .takeParams();
        RestApi.create(RestService2.class)
                .getHotScriptCount(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<HotScriptDateCategoryPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<HotScriptDateCategoryPage> responseData) {
                        // Both outcomes go through recyclerHelper.handlePage: success passes a page built
                        // from the response, failure passes the throwable and a null page. A null
                        // data object yields a null list instead of an exception.
                        IRecyclerPage recyclerPage = new IRecyclerPage();
                        recyclerPage.setSuccess(responseData.isSuccess());
                        recyclerPage.setMessage(responseData.getMsg());
                        recyclerPage.setDataList(responseData.getData() != null ? responseData.getData().getData() : null);
                        recyclerHelper.handlePage(null, recyclerPage);
                    }

                    @Override
                    protected void onThrowable(Throwable error1) {
                        recyclerHelper.handlePage(error1, null);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // The request is sent only when recyclerHelper.tryLoadMore() returns true.
        if (recyclerHelper.tryLoadMore()) {
            loadHotScripts();
        }
    }

    @Override
    public void onRefresh() {
        // reset() runs before the request, so the page number read in loadHotScripts reflects it.
        recyclerHelper.reset();
        loadHotScripts();
    }

    @Override
    public void onLazyLoad() {
        // Binds whatever app bar is held now again before the first request, so the list uses the
        // latest value set by setAppBarLayout.
        if (recyclerView != null) {
            recyclerView.bindAppBarLayout(appBarLayout);
        }
        loadHotScripts();
    }

    @Override
    public void initView() {
        recyclerView = (IRecyclerView) findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.rlEmptyData);
        adapter = new HotScriptCategoryAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setRefreshEnabled(true);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setIAdapter(adapter);
        // appBarLayout may still be null here if setAppBarLayout has not been called yet.
        recyclerView.bindAppBarLayout(appBarLayout);
        recyclerHelper = new IRecyclerHelper();
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, emptyView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hotscript;
    }

    /**
     * Binds now if the list already exists; otherwise initView binds the stored value.
     */
    public void setAppBarLayout(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
        if (recyclerView != null) {
            recyclerView.bindAppBarLayout(appBarLayout);
        }
    }
}
