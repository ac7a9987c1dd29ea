/*
 * Searches team scripts by keyword with paged results. Submitting from the keyboard's search
 * action resets the paging helper and requests the first page. Scrolling to the end asks the
 * helper whether another page may load and, if so, requests it with the helper's current page
 * number. Each response is turned into an IRecyclerPage and passed to the helper, which was bound
 * to the adapter and the no-content layout in onActivityCreate.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.app.remind.words.adapter.TeamScriptAdapter;
import com.app.remind.words.bean.TeamScriptPage;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class NewTeamScriptSearchActivity extends BaseActivity implements OnLoadMoreListener {

    @BindView(R.id.search_script_et)
    EditText edtSearch;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    @BindView(R.id.search_script_no_content_layout)
    LinearLayout searchScriptNoContentLayout;
    private TeamScriptAdapter adapter;
    private IRecyclerHelper helper;

    @Override
    public void onActivityCreate(Bundle bundle) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);
        adapter = new TeamScriptAdapter();
        recyclerView.setIAdapter(adapter);
        helper = new IRecyclerHelper();
        // The helper holds the paging state that loadSearchResults and onLoadMore both read, so it
        // must exist before any search can run.
        helper.bindWithEmptyView(recyclerView, adapter, searchScriptNoContentLayout);

        EditTextUtils.setSearchAction(edtSearch, new EditTextUtils.OnDoneActionCallBack() {
            @Override
            public void onKeyEvent(TextView v, int actionId, KeyEvent event) {
                // An empty keyword shows a toast and leaves the current results in place.
                if (EmptyUtils.isEmpty(v)) {
                    ToastUtils.show("请输入剧本关键字");
                    return;
                }
                // Reset comes before loading so a new keyword starts from the helper's first page,
                // instead of continuing the previous search's paging.
                helper.reset();
                loadSearchResults();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newteam_scriptsearch;
    }

    private void loadSearchResults() {
        // The keyword and page number are added through md5Hex; the page comes from the helper,
        // whose position reset and tryLoadMore move.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("search_info", edtSearch.getText().toString())
                .md5Hex("page", "" + helper.getCurrentPage())
                .withMap(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService2.class).getTeamScript(params).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<TeamScriptPage>(this) {
                    @Override
                    protected void onSuccess(ResponseData<TeamScriptPage> respData) {
                        IRecyclerPage page = new IRecyclerPage();
                        if (respData.isSuccess()) {
                            page.setSuccess(true);
                            TeamScriptPage data = respData.getData();
                            // A successful reply with no data still counts as success but carries
                            // no rows.
                            if (data != null) {
                                // The end is reached when the server's current page equals its
                                // last page, so current 3 of last 3 marks the last page while
                                // current 2 of 3 does not.
                                page.setLastPage(data.getLast_page() == data.getCurrent_page());
                                page.setData(data.getData());
                            }
                        } else {
                            page.setSuccess(false);
                            page.setErrorMsg(respData.getMsg());
                        }
                        // Both outcomes reach the helper; a network error instead arrives as the
                        // first argument with no page.
                        helper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        helper.handlePage(e, null);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // tryLoadMore decides whether another page may load; a false return sends no request.
        if (helper.tryLoadMore()) {
            loadSearchResults();
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the default back handling runs, and the back icon goes
        // through this same method, so it is hidden either way.
        SoftKeyboardUtils.hideSoftKeyboard(edtSearch);
        super.onBackPressed();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
