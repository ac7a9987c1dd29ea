/*
 * Shows paged search results for a keyword, with views injected through ButterKnife @BindView
 * fields. A search arrives through searchKeyword in one of two ways. Run now, it resets the helper
 * to its first page and sends the request. Deferred, it stores the keyword until
 * setUserVisibleHint reports the fragment visible. search records the keyword so onLoadMore can
 * fetch further pages of the same query. Results and errors go to recyclerHelper.handlePage, and
 * onLoadResult lets callers feed that same helper.
 */
package com.app.remind.words.ui.fragment;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.http.RestService1;
import com.app.remind.words.oldbean.AfflatusPage;
import com.app.remind.words.ui.adapter.AfflatusAdapter;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class SearchAfflatusFragment extends BaseFragment implements OnLoadMoreListener {


    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;

    private IRecyclerHelper recyclerHelper;
    private AfflatusAdapter afflatusAdapter;

    /**
     * This is the keyword of the latest request, which onLoadMore repeats for later pages.
     */
    private String keyword;

    /**
     * This holds a keyword saved while the fragment was not visible. It is cleared once it has
     * been searched.
     */
    private String pendingKeyword;

    private FragmentCallBack callBack;

    @Override
    public void initViews() {
        afflatusAdapter = new AfflatusAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setIAdapter(afflatusAdapter);
        recyclerHelper = new IRecyclerHelper();
        recyclerHelper.bindWithEmptyView(recyclerView, afflatusAdapter, ivEmpty);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_searchafflatus;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The stored keyword is searched only when the fragment becomes visible and the keyword is
        // non-empty. The search runs with later false, so paging starts over.
        if (isVisibleToUser && EmptyUtils.isNotEmpty(pendingKeyword)) {
            searchKeyword(pendingKeyword, false);
            // Clearing the keyword prevents a later visibility change from repeating the same
            // search.
            pendingKeyword = null;
        }
    }

    /**
     * @param keyword 搜索关键字
     * @param later   true 暂存关键字，页面可见时再请求；false 重置分页后立即请求
     */
    public void searchKeyword(String keyword, boolean later) {
        if (!later) {
            // The helper is reset before search so the page that search reads from getCurrentPage
            // is the first page again.
            recyclerHelper.reset();
            search(keyword);
        } else {
            this.pendingKeyword = keyword;
        }
    }

    private void search(String keyword) {
        // The page value is read from the helper when the map is built, so reset or tryLoadMore
        // must run before this.
        Map<String, String> params = ParamMapBuilder.of("user_id", UserManager.getInstance().getTiCiBaoUId())
                .put("search_info", keyword)
                .put("token", UserManager.getInstance().getToken())
                .put("page", "" + recyclerHelper.getCurrentPage())
                .put("row", "10")
                .putAll(ParamsUtils.getBaseParams())
                .build();
        // The keyword is stored even if the request fails, so a later load-more still uses it.
        this.keyword = keyword;
        RestApi.create(RestService1.class)
                .searchAfflatus(params)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<AfflatusPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<AfflatusPage> dataResponseData) {
                        IRecyclerPage recyclerPage = new IRecyclerPage();
                        recyclerPage.setSuccess(dataResponseData.isSuccess());
                        recyclerPage.setMessage(dataResponseData.getMsg());
                        // With null data, the helper receives a null list, but success and message
                        // are still passed on.
                        recyclerPage.setDataList(dataResponseData.getData() != null ? dataResponseData.getData().getData_list() : null);
                        recyclerHelper.handlePage(null, recyclerPage);
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        recyclerHelper.handlePage(t, null);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // A request for the next page is sent only when the helper allows it, and it reuses the
        // stored keyword.
        if (recyclerHelper.tryLoadMore()) {
            search(keyword);
        }
    }

    /**
     * This lets code outside the fragment push a page, or an error, into the same helper that this
     * fragment's own requests use.
     */
    public void onLoadResult(Throwable throwable, IRecyclerPage recyclerPage) {
        recyclerHelper.handlePage(throwable, recyclerPage);
    }

    public void refresh() {
        // Only reset() is called; no request follows.
        recyclerHelper.reset();
    }

    public void setCallBack(FragmentCallBack callBack) {
        this.callBack = callBack;
    }

    public interface FragmentCallBack {
        void onCallback(int size);
    }
}
