/*
 * Shows video material as a single-column list, fetched one page at a time from the personal-video
 * endpoint. The flow matches the poster fragment: initView creates the paging helper and binds it
 * to the list, adapter and no-data view. onLazyLoad then loads the helper's current page, and
 * onLoadMore asks the helper before each further page. Every reply, success or failure, is handed
 * to recyclerHelper.handlePage.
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
import com.app.remind.words.bean.HYBVideoPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.HuiYuanBaoVideoAdapter;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class HuiYuanBaoVideoFragment extends LazyFragment implements OnLoadMoreListener {
    private View emptyView;
    private IRecyclerView recyclerView;

    private HuiYuanBaoVideoAdapter adapter;
    /**
     * Holds the page number and applies replies to the adapter; it must exist before loadData
     * runs, so initView has to come first.
     */
    private IRecyclerHelper recyclerHelper;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_huiyuanbao_video;
    }

    @Override
    public void onLazyLoad() {
        loadData();
    }

    @Override
    public void initView() {
        recyclerView = (IRecyclerView) findView(R.id.recyclerView);
        // One item per row, unlike the two-column poster grid.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);

        emptyView = findView(R.id.rlNoData);
        adapter = new HuiYuanBaoVideoAdapter();
        recyclerView.setIAdapter(adapter);
        recyclerHelper = new IRecyclerHelper();
        // Binding lets handlePage fill the adapter or show rlNoData on its own.
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, emptyView);
    }

    private void loadData() {
        // The token, the helper's current page (passed through md5Hex) and the shared common
        // parameters form the request.
        Map<String, String> paramsMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("page", recyclerHelper.getCurrentPage() + "")
                .withMap(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).getPersonalVideoMaterial(paramsMap)
                .compose(RxHelper.applySchedulers()).subscribe(new RespObserver<HYBVideoPage>(getContext()) {
            @Override
            protected void onSuccess(ResponseData<HYBVideoPage> dataResponse) {
                IRecyclerPage page = new IRecyclerPage();
                // If the body's data is null, the list stays null and the helper gets only the
                // success flag and message.
                page.setDataList(dataResponse.getData() != null ? dataResponse.getData().getData() : null);
                page.setSuccess(dataResponse.isSuccess());
                page.setMsg(dataResponse.getMsg());
                recyclerHelper.handlePage(null, page);
            }

            @Override
            protected void onThrowable(Throwable t) {
                // Errors reach the helper with a null page, so the same code path tracks paging
                // for both outcomes.
                recyclerHelper.handlePage(t, null);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // The next page is fetched only when tryLoadMore says so.
        if (recyclerHelper.tryLoadMore()) {
            loadData();
        }
    }

}
