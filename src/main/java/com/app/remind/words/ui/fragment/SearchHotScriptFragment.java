/*
 * Shows paged hot-script search results in an IRecyclerView with an empty-state image. search
 * either starts a fresh query at once, resetting the paging helper, or stores the keyword until
 * the fragment next becomes visible. Each request reads its page number from IRecyclerHelper and
 * records its keyword, so onLoadMore can fetch the next page of the same query. Server results and
 * errors both go back through handlePage on the shared helper.
 */
package com.app.remind.words.ui.fragment;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.HotScriptSearchPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.HotScriptDayItemAdapter;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class SearchHotScriptFragment extends BaseFragment implements OnLoadMoreListener {
    private IRecyclerView recyclerView;
    private HotScriptDayItemAdapter adapter;
    private ImageView emptyImageView;
    private IRecyclerHelper recyclerHelper;
    /**
     * Keyword of the latest request, reused for every load-more page.
     */
    private String currentKeyword;
    /**
     * Keyword saved by a lazy search; it is run and cleared on the next visible hint.
     */
    private String pendingKeyword;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_searchhotscript;
    }

    private void loadSearchPage(String searchWord) {
        Map<String, String> map = ParamMapBuilder
                .with("token", UserManager.getInstance().getToken())
                .md5Hex("search_info", searchWord)
                .md5Hex("page", "" + recyclerHelper.getCurrentPage())
                .putAll(ParamsUtils.buildCommonParams())
                .takeParams();
        // Recorded so that onLoadMore, which has no keyword of its own, repeats this query for the
        // next page.
        currentKeyword = searchWord;
        RestApi.create(RestService2.class)
                .searchHotScript(map)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<HotScriptSearchPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<HotScriptSearchPage> data) {
                        IRecyclerPage iRecyclerPage = new IRecyclerPage();
                        iRecyclerPage.setSuccess(data.isSuccess());
                        iRecyclerPage.setMessage(data.getMsg());
                        // A response without a body passes a null list to the helper rather than
                        // failing.
                        iRecyclerPage.setList(data.getData() != null ? data.getData().getData() : null);
                        recyclerHelper.handlePage(null, iRecyclerPage);
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        recyclerHelper.handlePage(t, null);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // tryLoadMore gates the request; when it returns false nothing is sent.
        if (recyclerHelper.tryLoadMore()) {
            loadSearchPage(currentKeyword);
        }
    }

    @Override
    public void initViews() {
        recyclerView = (IRecyclerView) findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);
        adapter = new HotScriptDayItemAdapter();
        recyclerView.setIAdapter(adapter);
        emptyImageView = (ImageView) findView(R.id.ivEmpty);

        recyclerHelper = new IRecyclerHelper();
        // Must run before search or onLoadMore, because both use recyclerHelper.
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, emptyImageView);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a non-empty pending keyword triggers a search, so becoming visible with nothing
        // stored sends no request.
        if (isVisibleToUser && EmptyUtils.isNotEmpty(pendingKeyword)) {
            search(pendingKeyword, false);
            pendingKeyword = null;
        }
    }

    /**
     * With lazy false the helper is reset first, so the request asks for the helper's starting
     * page. With lazy true only the keyword is stored, and a later visible hint runs it.
     */
    public void search(String keyword, boolean lazy) {
        if (!lazy) {
            recyclerHelper.reset();
            loadSearchPage(keyword);
        } else {
            pendingKeyword = keyword;
        }
    }
}
