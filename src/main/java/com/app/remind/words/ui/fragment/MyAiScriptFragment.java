/*
 * Shows the signed-in user's AI scripts as a paged list and keeps the list in step with update and
 * delete events. initViews registers for events, wires the list, the empty view and the search
 * button, then requests the first page. onLoadMore asks for more pages when the helper allows it.
 * Every request goes through loadData, whose reply becomes an IRecyclerPage handed to
 * helper.handlePage, which holds the paging state. onEvent runs on the main thread and patches or
 * removes adapter items, and onDestroyView undoes the registration made in initViews.
 */
package com.app.remind.words.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseFragment;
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
import com.app.remind.words.ui.activity.SearchAiScriptActivity;
import com.app.remind.words.ui.adapter.MyAiScriptAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAiScriptFragment extends BaseFragment implements OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    @BindView(R.id.rlNoData)
    View rlNoData;

    /**
     * Paging state shared by loadData and onLoadMore. It is created in initViews, so loadData must
     * not run before that.
     */
    private IRecyclerHelper helper;
    private MyAiScriptAdapter adapter;

    /**
     * Requests the page number the helper currently reports, together with the token and the
     * common params. Both callbacks end in helper.handlePage: a server reply passes a page with a
     * null error, and a transport failure passes the throwable with a null page.
     */
    private void loadData() {
        Map<String, String> paramMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("page", "" + helper.getCurrentPage())
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .getPersonalAiScript(paramMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<AiScriptPage>(null) {
                    @Override
                    protected void onSuccess(ResponseData<AiScriptPage> data) {
                        IRecyclerPage recyclerPage = new IRecyclerPage();
                        if (data.isSuccess()) {
                            recyclerPage.setSuccess(true);
                            recyclerPage.setDataList(data.getData() != null ? data.getData().getData() : null);
                            // The page is marked last when current_page equals total. For example,
                            // current_page 3 with total 3 ends paging, while 2 with total 3 does
                            // not. When no data came back, the page is never marked last.
                            recyclerPage.setLastPage(data.getData() != null && data.getData().getCurrent_page() == data.getData().getTotal());
                        } else {
                            // A server-side failure still reaches the helper, carrying the
                            // server's message instead of a data list.
                            recyclerPage.setSuccess(false);
                            recyclerPage.setMsg(data.getMsg());
                        }
                        helper.handlePage(null, recyclerPage);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        helper.handlePage(e, null);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        if (helper.tryLoadMore()) {
            loadData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myaiscript;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initViews, so each view lifetime registers once and
        // unregisters once.
        EventBusUtils.unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle eventBundle) {
        switch (eventBundle.getAction()) {
            case "actionUpdateAiScript": {
                // Every item with a matching id gets the new content and title. The loop does not
                // stop at the first match, so items sharing an id are all patched, and the adapter
                // is notified after each change.
                int id = eventBundle.getInt("id");
                // Registration in initViews happens before the adapter is created, so this guard
                // covers an event that arrives without an adapter.
                if (adapter != null) {
                    List<AiScriptBean> dataList = adapter.getDataList();
                    for (AiScriptBean aiScriptBean : dataList) {
                        if (id == aiScriptBean.getId()) {
                            aiScriptBean.setContent(eventBundle.getString("content"));
                            aiScriptBean.setTitle(eventBundle.getString("title"));
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
            case "actionDeleteAiScript": {
                int delId = eventBundle.getInt("id");
                if (adapter != null) {
                    List<AiScriptBean> dataList = adapter.getDataList();
                    // The match is only remembered during iteration and removed afterwards,
                    // because removing from the list inside the for-each would throw
                    // ConcurrentModificationException. If several items share the id, the last one
                    // found is removed.
                    AiScriptBean targetAiScriptBean = null;
                    for (AiScriptBean aiScriptBean : dataList) {
                        if (delId == aiScriptBean.getId()) {
                            targetAiScriptBean = aiScriptBean;
                        }
                    }
                    if (targetAiScriptBean != null) {
                        adapter.getDataList().remove(targetAiScriptBean);
                    }
                    // The adapter is notified even when no item matched.
                    adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    @Override
    public void initViews() {
        // Registering first is why onEvent null-checks the adapter created a few lines below.
        EventBusUtils.register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);
        adapter = new MyAiScriptAdapter();
        recyclerView.setIAdapter(adapter);
        // Binding the helper to the recycler, adapter and rlNoData lets it show the empty view. It
        // must exist before loadData runs at the end of this method.
        helper = new IRecyclerHelper();
        helper.bindWithEmptyView(recyclerView, adapter, rlNoData);
        findView(R.id.tvSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), SearchAiScriptActivity.class);
                startActivity(intent);
            }
        });
        loadData();
    }
}
