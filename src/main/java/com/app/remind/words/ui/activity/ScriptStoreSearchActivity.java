/*
 * Lists script-store entries page by page, either for a category passed in the intent or for a
 * keyword typed in the search box. cateId and keyword hold the current query. searchScripts builds
 * a signed request from them plus the helper's current page and hands the reply to
 * IRecyclerHelper, which is bound to the adapter and the empty view. A new keyword search clears
 * the category and resets the helper before requesting, and reaching the end of the list asks for
 * the next page with the same query through onLoadMore.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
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
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

//剧本搜索。
public class ScriptStoreSearchActivity extends BaseActivity implements OnLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;

    private ScriptStoreGoodAdapter adapter;
    /**
     * Tracks paging for the list; each request sends its current page, and tryLoadMore decides
     * whether another page is fetched.
     */
    private IRecyclerHelper recyclerHelper;

    /**
     * A keyword search sets this to null, so a category filter only applies while browsing the
     * category from the intent.
     */
    private String cateId;
    private String keyword;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("搜索");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);
        adapter = new ScriptStoreGoodAdapter();
        recyclerView.setIAdapter(adapter);

        recyclerHelper = new IRecyclerHelper();
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, findViewById(R.id.ivEmpty));

        // The category is passed under its class's simple name. If one is present, its list loads
        // at once; otherwise the keyboard opens for typing.
        ScriptStoreCate scriptStoreCate = (ScriptStoreCate) getIntent().getSerializableExtra(ScriptStoreCate.class.getSimpleName());
        if (scriptStoreCate != null) {
            cateId = String.valueOf(scriptStoreCate.getId());
            // keyword is still null here, so load-more keeps filtering by the category only.
            searchScripts(cateId, null);
        } else {
            SoftKeyboardUtils.showSoftKeyboard(edtSearch);
        }

        // The keyboard's search action runs the same search as the search button.
        EditTextUtils.setSearchAction(edtSearch, new EditTextUtils.OnDoneActionCallBack() {
            @Override
            public void onKeyEvent(TextView v, int keyCode, KeyEvent event) {
                performSearch();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scriptstoresearch;
    }

    @OnClick({R.id.tvSearch})
    public void onViewClicked() {
        performSearch();
    }

    @Override
    public void onLoadMore() {
        // A page is fetched only when the helper allows it, which guards against overlapping or
        // extra requests.
        if (recyclerHelper.tryLoadMore()) {
            searchScripts(cateId, keyword);
        }
    }

    /**
     * An empty category or empty search text is left out of the request, so a call with both null
     * requests the list without either filter.
     */
    private void searchScripts(String cate_id, String search_info) {
        ParamMapBuilder.Builder builder = new ParamMapBuilder.Builder();
        builder.put("token", UserManager.getInstance().getToken())
                .put("page", recyclerHelper.getCurrentPage() + "")
                .putAll(ParamsUtils.buildCommonParams());
        if (EmptyUtils.isNotEmpty(cate_id)) {
            builder.put("cate_id", cate_id + "");
        }
        if (EmptyUtils.isNotEmpty(search_info)) {
            builder.put("search_info", search_info);
        }
        final Map<String, String> stringStringMap = builder.buildSigned();

        RestApi.create(RestService2.class).getScriptShopInfo(stringStringMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<ScriptStoreInfoPage>(this) {
                    @Override
                    protected void onSuccess(ResponseData<ScriptStoreInfoPage> data) {
                        // The reply is wrapped in an IRecyclerPage: a missing data body becomes a
                        // null list, and the message and success flag are copied over.
                        IRecyclerPage page = new IRecyclerPage();
                        page.setDataList(data.getData() != null ? data.getData().getData() : null);
                        page.setMsg(data.getMsg());
                        page.setSuccess(data.isSuccess());
                        recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // Failures go to the same helper with a null page.
                        recyclerHelper.handlePage(e, null);
                    }
                });
    }

    private void performSearch() {
        // With an empty box, a toast is shown and the current list and query stay unchanged.
        if (EmptyUtils.isEmpty(edtSearch)) {
            ToastUtils.show("请输入搜索内容");
            return;
        }

        SoftKeyboardUtils.hideSoftKeyboard(edtSearch);

        cateId = null;
        keyword = edtSearch.getText().toString();

        // Resetting the helper before the request makes the reply the first page of a new list
        // instead of being appended to the old one.
        recyclerHelper.reset();
        searchScripts(cateId, keyword);
    }
}
