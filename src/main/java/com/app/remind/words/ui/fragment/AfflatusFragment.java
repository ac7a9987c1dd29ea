/*
 * Shows a paged list of Afflatus items with pull-to-refresh, load-more and an empty view when
 * there is nothing to show. IRecyclerHelper holds the current page number. onRefresh resets it,
 * onLoadMore asks it whether another page may be loaded, and loadAfflatusList requests that page
 * and hands the outcome back to the helper. The fragment listens on the event bus from initView
 * until onDestroyView, and reloads from the first page when an update event arrives.
 * setAppBarLayout must be called before initView for the app bar to be attached to the list.
 */
package com.app.remind.words.ui.fragment;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.http.RestService1;
import com.app.remind.words.oldbean.AfflatusPage;
import com.app.remind.words.ui.adapter.AfflatusAdapter;
import com.app.remind.words.views.AfflatusFunctionViewController;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.OnRefreshListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AfflatusFragment extends LazyFragment implements OnLoadMoreListener, OnRefreshListener {

    IRecyclerView recyclerView;
    RelativeLayout emptyView;

    /**
     * This helper is the only source of the page number sent with each request, and it is shared
     * by refresh, load-more and response handling.
     */
    private IRecyclerHelper recyclerHelper;
    private AfflatusAdapter adapter;
    private AppBarLayout appBarLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inspiration;
    }

    @Override
    public void initView() {
        EventBusUtils.register(this);

        recyclerView = (IRecyclerView) findView(R.id.recyclerView);
        emptyView = (RelativeLayout) findView(R.id.rlEmptyData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new AfflatusAdapter();
        recyclerView.setIAdapter(adapter);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setRefreshEnabled(true);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        recyclerHelper = new IRecyclerHelper();
        // Links the empty view to the adapter through the helper, which later receives each page
        // result in handlePage.
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, emptyView);

        recyclerView.attachAppBarLayout(appBarLayout);
    }

    @Override
    public void onLazyLoad() {
        AfflatusFunctionViewController.getInstance().show();
        loadAfflatusList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle event) {
        String action = event.getAction();

        switch (action) {
            case "ACTION_UPDATE_AFFLATUS":
                onRefresh();
                break;
        }

    }

    @Override
    public void onLoadMore() {
        // When tryLoadMore returns false, no request is sent and reaching the end of the list adds
        // nothing.
        if (recyclerHelper.tryLoadMore()) {
            loadAfflatusList();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting first makes the following request ask for the first page again.
        recyclerHelper.reset();
        loadAfflatusList();
    }

    private void loadAfflatusList() {
        // Rows per page are fixed at 10. user_id, page and row go in through md5Hex, the token is
        // added with plain with, and then the common parameters are merged in.
        Map<String,String> params = ParamMapBuilder
                .with("token", UserManager.getInstance().getToken())
                .md5Hex("user_id", UserManager.getInstance().getTiCiBaoUId())
                .md5Hex("page", String.valueOf(recyclerHelper.getCurrentPage()))
                .md5Hex("row", "10")
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();

        RestApi.create(RestService1.class)
                .getAfflatusList(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<AfflatusPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<AfflatusPage> entity) {
                        IRecyclerPage page = new IRecyclerPage();
                        if (entity.isSuccess()) {
                            page.setSuccess(true);
                            // A successful response with no data object still counts as success,
                            // and a null list is handed to the helper.
                            page.setDataList(entity.getData() != null ? entity.getData().getData_list() : null);
                        } else {
                            page.setSuccess(false);
                            page.setErrorMsg(entity.getMsg());
                        }

                        // handlePage takes either an error or a page. Response-level failures go
                        // in as an unsuccessful page carrying the server message, while transport
                        // errors arrive through onThrowable with a null page.
                        recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        recyclerHelper.handlePage(e, null);
                    }
                });
    }

    public void setAppBarLayout(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }
}
