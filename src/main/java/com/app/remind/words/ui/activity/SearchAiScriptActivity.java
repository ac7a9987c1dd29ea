/*
 * Searches the user's AI scripts by keyword and pages the results into a load-more list. A search
 * starts from the search button or the keyboard done action. It checks the input, resets
 * recyclerHelper and calls loadData; onLoadMore calls loadData again only when
 * recyclerHelper.tryLoadMore() allows it. loadData sends the token, the page reported by
 * recyclerHelper and the keyword, then passes either a built page or the error to
 * recyclerHelper.handlePage. EventBus events keep the shown list in step with edits and deletions,
 * so the activity registers on create and unregisters on destroy.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.AiScriptBean;
import com.app.remind.words.bean.AiScriptPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.MyAiScriptAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchAiScriptActivity extends BaseActivity implements OnLoadMoreListener {
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tvResultTip)
    TextView tvResultTip;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    /**
     * Created once in onActivityCreate and tied to recyclerView and ivEmpty through
     * recyclerHelper; onEvent checks it for null before touching its list.
     */
    private MyAiScriptAdapter adapter;
    /**
     * Holds the paging state: loadData reads its current page, search resets it, and onLoadMore
     * asks it whether another page may load.
     */
    private IRecyclerHelper recyclerHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_searchaiscript;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, so onEvent receives events only while the
        // activity exists; without it the bus would keep a reference to a destroyed activity.
        EventBusUtils.register(this);
        tvTitle.setText("搜索");

        SoftKeyboardUtils.showSoftKeyboard(edtSearch);
        //初始化下拉刷新控件
        recyclerHelper = new IRecyclerHelper();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);

        adapter = new MyAiScriptAdapter();
        recyclerView.setIAdapter(adapter);


        recyclerHelper.bindWithEmptyView(recyclerView, adapter, ivEmpty);

        // The keyboard done action goes through the same search() as the search button, so both
        // apply the same empty check, keyboard hiding and reset.
        EditTextUtils.setOnDoneAction(edtSearch, new EditTextUtils.OnDoneActionCallBack() {
            @Override
            public void onKeyEvent(TextView v, int actionId, KeyEvent event) {
                search();
            }
        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Delivered on the main thread, where the adapter and its views may be changed. Events with
     * any other action are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle eventBundle) {
        switch (eventBundle.getAction()) {
            case "actionUpdateAiScript":
                int scriptId = eventBundle.getInt("id");
                if (adapter != null) {
                    // Every item whose id matches gets the new title and content, and the list is
                    // redrawn once per match.
                    for (AiScriptBean scriptBean : adapter.getDataList()) {
                        if (scriptId == scriptBean.getId()) {
                            scriptBean.setContent(eventBundle.getString("content"));
                            scriptBean.setTitle(eventBundle.getString("title"));
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case "actionDeleteAiScript":
                int scriptId2 = eventBundle.getInt("id");
                if (adapter != null) {
                    AiScriptBean scriptBean1 = null;
                    // The match is only recorded during the loop and removed after it, because
                    // removing from a list while iterating it with for-each can throw
                    // ConcurrentModificationException. If several items share the id, only the
                    // last one found is removed.
                    for (AiScriptBean scriptBean : adapter.getDataList()) {
                        if (scriptId2 == scriptBean.getId()) {
                            scriptBean1 = scriptBean;

                        }
                    }
                    if (scriptBean1 != null) {
                        adapter.getDataList().remove(scriptBean1);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    private void loadData() {

        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .put("page", "" + recyclerHelper.getCurrentPage())
                .put("search_info", edtSearch.getText().toString())
                .putAll(ParamsUtils.buildCommonParams()).build();

        RestApi.create(RestService2.class).getPersonalAiScript(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<AiScriptPage>(null) {
                    @Override
                    protected void onSuccess(ResponseData<AiScriptPage> response) {
                        // The no-results tip concerns only the first page, so a later page with no
                        // items does not claim the search found nothing. Example: page 1 with null
                        // data or an empty list shows the tip text; page 1 with items, or any page
                        // 2, hides it.
                        if (recyclerHelper.getCurrentPage() == 1) {
                            if (EmptyUtils.isEmpty(response.getData()) || EmptyUtils.isEmpty(response.getData().getData())) {
                                tvResultTip.setVisibility(View.VISIBLE);
                                tvResultTip.setText("没有找到相关的结果");
                            } else {
                                tvResultTip.setVisibility(View.GONE);
                            }
                        } else {
                            tvResultTip.setVisibility(View.GONE);
                        }

                        IRecyclerPage<AiScriptBean> recyclerPage = new IRecyclerPage();
                        if (response.isSuccess()) {
                            recyclerPage.setSuccess(true);
                            recyclerPage.setDataList(response.getData() != null ? response.getData().getData() : null);
                            // The page counts as last when current_page equals total. A response
                            // with no data object is not marked last.
                            recyclerPage.setLastPage(response.getData() != null && response.getData().getCurrent_page() == response.getData().getTotal());
                        } else {
                            recyclerPage.setSuccess(false);
                            recyclerPage.setMessage(response.getMsg());
                        }

                        // A null error with a page built here stands for a response that arrived,
                        // whether or not the server reported success.
                        recyclerHelper.handlePage(null, recyclerPage);
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        // Request failures go to the same handlePage call, with the error in
                        // place of a page.
                        recyclerHelper.handlePage(throwable, null);
                    }
                });
    }

    @OnClick(R.id.tvSearch)
    public void onViewClicked() {
        search();
    }

    /**
     * Returns early with a toast when EmptyUtils reports the field empty, leaving the keyboard and
     * the current results as they are. Otherwise it hides the keyboard and calls
     * recyclerHelper.reset() before loadData(), which reads recyclerHelper.getCurrentPage() for
     * its page parameter.
     */
    private void search() {
        if (EmptyUtils.isEmpty(edtSearch)) {
            ToastUtils.show("请输入搜索关键字");
            return;
        }
        SoftKeyboardUtils.hideSoftKeyboard(edtSearch);

        recyclerHelper.reset();
        loadData();
    }

    /**
     * Load-more callback registered on recyclerView in onActivityCreate. A request is made only
     * when recyclerHelper.tryLoadMore() returns true.
     */
    @Override
    public void onLoadMore() {
        if (recyclerHelper.tryLoadMore()) {
            loadData();
        }
    }
}
