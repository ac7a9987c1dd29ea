/*
 * Shows supply categories as a horizontal tab strip inside a list header, with a two-column paged
 * grid of supply items for the selected category below it. initViews builds the views and the
 * paging helper, then calls loadCategories, which binds the tabs and loads the first category. A
 * tab click resets paging and loads that category. Reaching the end of the grid goes through
 * onLoadMore, which reuses the stored cateId and cateIndex so later pages stay in the same
 * category. The tab highlight moves only after a successful item response.
 */
package com.app.remind.gybao.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.gybao.R;
import com.app.remind.gybao.adapter.SupplyCateAdapter;
import com.app.remind.gybao.adapter.SupplyInfoAdapter;
import com.app.remind.gybao.bean.SupplyCate;
import com.app.remind.gybao.bean.SupplyPage;
import com.app.remind.gybao.http.GYBRestService;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.decoration.IRecyclerViewGridDecoration;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.List;
import java.util.Map;

public class GYBaoFragment extends BaseFragment implements OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    private SupplyCateAdapter cateAdapter;
    private SupplyInfoAdapter infoAdapter;
    private GYBaoHeader header;
    /**
     * Tracks the current page and load-more state. loadSupplies reads its page number from here,
     * so it must be reset before a different category is requested.
     */
    private IRecyclerHelper recyclerHelper;
    /**
     * Category id of the last request, which onLoadMore reuses for the next page.
     */
    private String cateId;
    private int cateIndex;

    /**
     * Requests one page of items for the given category and stores the category and tab index so
     * load-more can repeat the request. The page number comes from the helper's state rather than
     * from the arguments, so the same call serves both a first load after a reset and a later
     * page.
     */
    private void loadSupplies(String cateId, int index) {
        this.cateId = cateId;
        this.cateIndex = index;
        Map<String, String> params = ParamMapBuilder
                .create("token", UserManager.getInstance().getToken())
                .put("cate_id", cateId)
                .put("page", recyclerHelper.getCurrentPage() + "")
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(GYBRestService.class)
                .getSupplyInfo(params)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<SupplyPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<SupplyPage> resp) {
                        // Wraps the response in the helper's page type. When the response body is
                        // null, the page carries null data and the helper handles it.
                        IRecyclerPage recyclerPage = new IRecyclerPage();
                        recyclerPage.setSuccess(resp.isSuccess());
                        recyclerPage.setMsg(resp.getMsg());
                        recyclerPage.setData(resp.getData() != null ? resp.getData().getData() : null);
                        recyclerHelper.handlePage(null, recyclerPage);
                        // The selected tab changes only on success, so a failed load leaves the
                        // previous tab highlighted.
                        if (resp.isSuccess()) {
                            cateAdapter.setSelectItemPos(cateIndex);
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        // A failed request reaches the helper as a throwable with a null page.
                        recyclerHelper.handlePage(throwable, null);
                    }
                });
    }

    /**
     * Stores the given URL in the fragment arguments under the key pageUrl.
     */
    public static GYBaoFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("pageUrl", url);
        GYBaoFragment fragment = new GYBaoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fetches the category list. When the list arrives non-empty, the first category is loaded
     * with tab index 0.
     */
    private void loadCategories() {
        Map<String, String> params = ParamMapBuilder
                .create("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();

        RestApi.create(GYBRestService.class)
                .getSupplyCate(params)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<List<SupplyCate>>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<List<SupplyCate>> resp) {
                        // A null list leaves the tabs untouched. An empty list is bound, but no
                        // items are requested.
                        if (resp.getData() != null) {
                            cateAdapter.bind(resp.getData());
                            if (EmptyUtils.isNotEmpty(resp.getData())) {
                                // The numeric id becomes a string by concatenation, for example 7
                                // becomes "7".
                                loadSupplies(resp.getData().get(0).getId() + "", 0);
                            }
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        // Category errors are only printed, so the tabs stay empty and nothing
                        // retries.
                        ThrowableUtils.print(throwable);
                    }
                });
    }


    @Override
    public void onLoadMore() {
        // Loads only when the helper allows another page, reusing the category and tab index of
        // the last load.
        if (recyclerHelper.tryLoadMore()) {
            loadSupplies(cateId, cateIndex);
        }
    }

    @Override
    public void initViews() {
        View statusBarView = findView(R.id.statusBarView);
        statusBarView.getLayoutParams().height = ScreenUtils.getStatusBarHeight(ContextUtils.getActivity(getContext()));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new IRecyclerViewGridDecoration(getContext(), 12, 10, true, true));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);
        header = new GYBaoHeader(getContext(), R.layout.header_gybao);
        recyclerView.addHeaderView(header.getView());
        cateAdapter = new SupplyCateAdapter();
        header.getRvTab().setAdapter(cateAdapter);
        cateAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SupplyCate>() {
            @Override
            public void onItemClick(SupplyCate supplyCate, int position) {
                // Resets paging before the load so the new category starts from the helper's first
                // page instead of continuing the old category's page count.
                recyclerHelper.reset();
                loadSupplies(supplyCate.getId() + "", position);
            }
        });
        infoAdapter = new SupplyInfoAdapter();
        recyclerView.setIAdapter(infoAdapter);
        // The helper must exist before loadCategories runs, because the category callback calls
        // loadSupplies, which reads its page from the helper.
        recyclerHelper = new IRecyclerHelper();
        recyclerHelper.bindWithEmptyView(recyclerView, infoAdapter, findView(R.id.ivEmpty));
        loadCategories();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gybao;
    }
}
