/*
 * Keyword search over supply info, with results shown in a two-column grid that pages as the user
 * scrolls. The keyboard search action and the search icon both call newSearch, which resets the
 * paging helper and then calls search. search stores the keyword and requests the helper's current
 * page, then passes the result or error to the helper to add to the list. onLoadMore asks the
 * helper whether another page is due and, if so, repeats search with the stored keyword.
 */
package com.app.remind.gybao.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.gybao.R;
import com.app.remind.gybao.adapter.SupplyInfoAdapter;
import com.app.remind.gybao.bean.SupplyPage;
import com.app.remind.gybao.http.GYBRestService;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.decoration.IRecyclerViewGridDecoration;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class GYBSearchActivity extends BaseActivity implements OnLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    /**
     * Tracks the current page and load state; search reads the page from it, and newSearch resets
     * it.
     */
    private IRecyclerHelper helper;
    private SupplyInfoAdapter adapter;
    /**
     * Last non-empty keyword sent; onLoadMore reuses it so later pages match the first.
     */
    private String keyword;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("供应宝");
        // The keyboard opens right away so the user can type without tapping the box.
        SoftKeyboardUtils.showSoftKeyboard(edtSearch);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new IRecyclerViewGridDecoration(this, 12, 10, true, true));
        recyclerView.setOnLoadMoreListener(this);
        // Scrolling to the end calls onLoadMore, which fetches the next page only if the helper
        // allows it.
        recyclerView.setLoadMoreEnabled(true);
        adapter = new SupplyInfoAdapter();
        recyclerView.setIAdapter(adapter);
        (helper = new IRecyclerHelper()).bindWithEmptyView(recyclerView, adapter, findViewById(R.id.ivEmpty));

        // Both the keyboard search action and the search icon start a fresh search from page one.
        EditTextUtils.setSearchAction(edtSearch, new EditTextUtils.OnDoneActionCallBack() {
            @Override
            public void onKeyEvent(TextView v, int actionId, KeyEvent event) {
                newSearch(edtSearch.getText().toString());
            }
        });

        findViewById(R.id.ivSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newSearch(edtSearch.getText().toString());
            }
        });
    }


    /**
     * Starts a search from the box; the helper is reset first, so paging begins again from the
     * first page.
     */
    private void newSearch(String keyword) {
        // An empty keyword skips the reset, so current results and paging stay, and search then
        // shows its prompt.
        if (!EmptyUtils.isEmpty(keyword)) {
            helper.reset();
        }
        search(keyword);
    }

    private void search(String keyword) {
        // An empty keyword is rejected before it can replace the stored one.
        if (EmptyUtils.isEmpty(keyword)) {
            ToastUtils.show("请输入搜索内容");
            return;
        }
        this.keyword = keyword;

        Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("search_info", keyword)
                .md5Hex("page", "" + helper.getCurrentPage())
                .withParams(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(GYBRestService.class).getSupplyInfo(map).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<SupplyPage>(this) {
                    @Override
                    protected void onSuccess(ResponseData<SupplyPage> response) {
                        IRecyclerPage page = new IRecyclerPage();
                        page.setSuccess(response.isSuccess());
                        page.setMsg(response.getMsg());
                        // With no data body the page carries null data, leaving the helper to
                        // apply the success flag and message.
                        page.setData(response.getData() != null ? response.getData().getData() : null);
                        helper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        // A failed request is passed as a throwable with no page.
                        helper.handlePage(throwable, null);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // search runs only when tryLoadMore returns true.
        if (helper.tryLoadMore()) {
            search(keyword);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gyb_search;
    }
}
