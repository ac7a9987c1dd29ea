/*
 * Shows the goods of one script-store category, with pull-to-refresh and load-more paged by
 * IRecyclerHelper. The category arrives as a serialized ScriptStoreCate in the arguments, stored
 * under the class's simple name; ScriptStoreFragment builds each instance that way. loadGoods
 * sends the category id, token and the helper's current page. Every response or error goes to
 * recyclerHelper.handlePage. Refresh resets the helper first, and load-more asks it for permission
 * first.
 */
package com.app.remind.words.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.ScriptStoreCate;
import com.app.remind.words.bean.ScriptStoreInfoPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.ScriptStoreGoodAdapter;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.OnRefreshListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class ScriptStoreCateFragment extends LazyFragment implements OnLoadMoreListener, OnRefreshListener {

    IRecyclerView recyclerView;

    private IRecyclerHelper recyclerHelper;
    private ScriptStoreGoodAdapter goodAdapter;

    /**
     * This is null when the fragment has no arguments. In that case onLazyLoad sends no request.
     */
    ScriptStoreCate cate;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scriptstorecate;
    }

    @Override
    public void initView() {
        recyclerView = (IRecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setRefreshEnabled(true);
        recyclerView.setOnRefreshListener(this);
        goodAdapter = new ScriptStoreGoodAdapter();
        recyclerView.setIAdapter(goodAdapter);
        recyclerHelper = new IRecyclerHelper();
        // The ivEmpty view is handed to the helper as the empty-state view for this list.
        recyclerHelper.bindWithEmptyView(recyclerView, goodAdapter, findViewById(R.id.ivEmpty));

        Bundle args = getArguments();
        if (args != null) {
            // The key must match the one ScriptStoreFragment uses when it writes the category,
            // which is ScriptStoreCate's simple class name.
            cate = (ScriptStoreCate) args.getSerializable(ScriptStoreCate.class.getSimpleName());
        }
    }

    @Override
    public void onLazyLoad() {
        if (cate == null) {
            return;
        }
        loadGoods();
    }

    private void loadGoods() {
        // The id is turned into a string by concatenation. The page is read from the helper at
        // call time.
        Map<String, String> params = ParamMapBuilder.of("cate_id", cate.getId() + "")
                .put("token", UserManager.getInstance().getToken())
                .put("page", "" + recyclerHelper.getCurrentPage())
                .putAll(ParamsUtils.getBaseParams())
                .build();
        RestApi.create(RestService2.class)
                .getScriptShopInfo(params)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<ScriptStoreInfoPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<ScriptStoreInfoPage> pageResponseData) {
                        IRecyclerPage recyclerPage = new IRecyclerPage();
                        // With null data, the helper receives a page with a null list, but success
                        // and message are still set.
                        recyclerPage.setDataList(pageResponseData.getData() != null ? pageResponseData.getData().getData() : null);
                        recyclerPage.setMessage(pageResponseData.getMsg());
                        recyclerPage.setSuccess(pageResponseData.isSuccess());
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
        // A request is sent only when the helper allows another page.
        if (recyclerHelper.tryLoadMore()) {
            loadGoods();
        }
    }

    @Override
    public void onRefresh() {
        // reset() runs before loadGoods, so the page value that loadGoods reads from
        // recyclerHelper.getCurrentPage() is taken after it.
        recyclerHelper.reset();
        loadGoods();
    }
}
