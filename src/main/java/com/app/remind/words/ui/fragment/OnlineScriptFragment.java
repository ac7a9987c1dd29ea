/*
 * Shows one tab of online scripts in a pull-to-refresh list that loads page by page. On its first
 * lazy load, and on each refresh or load-more, the fragment sends a signed request for the current
 * page, using the standard endpoint or the "vip" one depending on its arguments. Each result page
 * holds labelled groups of items. Their items are flattened into one shared list, which the
 * adapter shows and which is handed to the details screen on a click. The fields page and
 * noMoreData carry the paging state between the listeners and the response callbacks, and a failed
 * or empty first page swaps the list for a network-error view or an empty view.
 */
package com.app.remind.words.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.http.RetrofitFactory;
import com.app.remind.words.oldbean.BaseObserver;
import com.app.remind.words.oldbean.OnlineScriptBean;
import com.app.remind.words.oldbean.OnlineScriptContentBean;
import com.app.remind.words.ui.activity.OnlineScriptDetailsActivity;
import com.app.remind.words.ui.adapter.OnlineScriptAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

public class OnlineScriptFragment extends LazyFragment {

    /**
     * Stays null until the first successful page is bound. Page 1 replaces it with a new ArrayList
     * and later pages append to it, and this same list is given to the adapter and to the details
     * screen.
     */
    private List<OnlineScriptContentBean> scripts;
    private OnlineScriptAdapter adapter;
    /**
     * True sends every request of this fragment to the vip endpoint instead of the standard one.
     */
    private boolean isNiceScript;
    private int tabId;
    /**
     * One-based page number. Load-more raises it before the request, and a failure rolls it back.
     */
    private int page = 1;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout noNetworkLayout;
    private TextView errorTextView;
    private LinearLayout noContentLayout;
    /**
     * Set when a page after the first comes back empty, so later load-more gestures stop
     * requesting. Refresh clears it.
     */
    private boolean noMoreData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_script;
    }

    @Override
    public void onInit() {
        // Both values come from the arguments bundle built in newInstance, so the fragment must be
        // created through that method.
        isNiceScript = getArguments().getBoolean("isNiceScript");
        tabId = getArguments().getInt("tabId");
        noNetworkLayout = findView(R.id.online_script_no_network_layout);
        errorTextView = findView(R.id.online_script_network_err_tv);
        noContentLayout = findView(R.id.online_script_no_content_layout);
        recyclerView = findView(R.id.online_script_rv);
        refreshLayout = findView(R.id.online_script_refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OnlineScriptAdapter(R.layout.item_online_script, scripts);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                /**
                 *  这里请求数据 刷新数据
                 */
                noMoreData = false;
                // Going back to page 1 makes bindScripts start a fresh list instead of appending
                // to the old one.
                page = 1;
                loadContent();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                /**
                 * 这里请求数据 加载更多
                 */
                if (noMoreData) {
                    ToastUtils.show("已加载全部");
                    // Closes the load-more footer after a 1000 ms delay without sending a request.
                    OnlineScriptFragment.this.refreshLayout.finishLoadMore(1000);
                    return;
                }
                // The page is advanced before the request. onFailure steps it back, so the next
                // attempt asks for the same page again.
                page++;
                loadContent();
                // The footer closes on a fixed delay, not when the response arrives.
                OnlineScriptFragment.this.refreshLayout.finishLoadMore(1000);
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
    }


    @Override
    public void onLazyLoad() {
        loadContent();
    }

    private void loadScripts() {
        // A TreeMap keeps the keys in sorted order, so the parameters are always iterated in the
        // same order, whatever order they were put in.
        TreeMap<String, String> params = new TreeMap<>();
        ParamsUtils.fillCommonParams(getActivity(), params);
        params.put("chat_id", "" + tabId);
        params.put("page", page + "");
        // The sign is computed over every other parameter before "cs" is added, so the sign is
        // never part of its own input.
        String cs = ParamsUtils.computeSign(params);
        params.put("cs", cs);
        Logger.log(params.toString());
        Map<String, RequestBody> requestBodyParams = RetrofitFactory.toRequestBodyMap(params);
        RetrofitFactory.getInstance(getActivity()).getApi().getOnlineScripts(requestBodyParams)
                .compose(RxHelper.applySchedulers()).subscribe(new BaseObserver<List<OnlineScriptBean>>(getActivity(), true) {
            @Override
            protected void onFailure(String msg) {
                refreshLayout.finishRefresh();
                ToastUtils.show("msg.." + msg);
                // A failed later page only undoes the page increment and keeps the loaded list on
                // screen. Only a failed first page replaces the list with the network-error view.
                if (page > 1) {
                    page--;
                    return;
                }
                showErrorState(true);
            }

            @Override
            public void onSuccess(List<OnlineScriptBean> list, String msg) {
                refreshLayout.finishRefresh();
                // An empty first page shows the empty-content view. An empty later page only marks
                // that all data has been loaded.
                if (list == null || list.size() == 0) {
                    if (page == 1)
                        showErrorState(false);
                    else
                        noMoreData = true;
                    return;
                }
                // Makes the list visible again, in case an earlier error or empty state had hidden
                // it.
                refreshLayout.setVisibility(View.VISIBLE);
                noNetworkLayout.setVisibility(View.GONE);
                noContentLayout.setVisibility(View.GONE);
                Logger.logWithTag("online>>>>>", list.toString());
                bindScripts(list);
            }
        });
    }

    /**
     * Same flow as loadScripts, but it adds type=vip before signing and calls the vip endpoint.
     */
    private void loadVipScripts() {
        TreeMap<String, String> params = new TreeMap<>();
        ParamsUtils.fillCommonParams(getActivity(), params);
        params.put("chat_id", "" + tabId);
        params.put("page", page + "");
        params.put("type", "vip");
        String cs = ParamsUtils.computeSign(params);
        params.put("cs", cs);
        Logger.log(params.toString());
        Map<String, RequestBody> requestBodyParams = RetrofitFactory.toRequestBodyMap(params);
        RetrofitFactory.getInstance(getActivity()).getApi().getVipScripts(requestBodyParams)
                .compose(RxHelper.applySchedulers()).subscribe(new BaseObserver<List<OnlineScriptBean>>(getActivity(), true) {
            @Override
            protected void onFailure(String msg) {
                refreshLayout.finishRefresh();
                ToastUtils.show("msg.." + msg);
                if (page > 1) {
                    page--;
                    return;
                }
                showErrorState(true);
            }

            @Override
            public void onSuccess(List<OnlineScriptBean> list, String msg) {
                refreshLayout.finishRefresh();
                if (list == null || list.size() == 0) {
                    if (page == 1)
                        showErrorState(false);
                    else
                        noMoreData = true;
                    return;
                }
                refreshLayout.setVisibility(View.VISIBLE);
                noNetworkLayout.setVisibility(View.GONE);
                noContentLayout.setVisibility(View.GONE);
                Logger.log(list.toString());
                bindScripts(list);
            }
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A user without a WeChat uid is sent to login, and the details screen does not open.
        if (TextUtils.isEmpty(UserManager.getInstance().getWxUid())) {
            LoginHelper.startLogin(getActivity());
            return;
        }
        Intent intent = new Intent(getActivity(), OnlineScriptDetailsActivity.class);
        intent.putExtra("bean", scripts.get(position));
        // The cast works because bindScripts always fills scripts as an ArrayList, and the whole
        // list plus the position are passed along.
        intent.putExtra("datas", (Serializable) scripts);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * The single entry point for every load: lazy load, refresh, load-more and retry.
     */
    private void loadContent() {
        if (isNiceScript)
            loadVipScripts();
        else
            loadScripts();
    }

    public static OnlineScriptFragment newInstance(boolean isNiceScript, int tabId) {
        OnlineScriptFragment fragment = new OnlineScriptFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNiceScript", isNiceScript);
        bundle.putInt("tabId", tabId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * true shows the network-error view with a retry action, and false shows the empty-content
     * view. Both hide the list.
     */
    private void showErrorState(boolean flag) {
        if (flag) {
            refreshLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            noContentLayout.setVisibility(View.GONE);

            // Tapping the error text reloads from page 1. The listener is set again each time this
            // state is shown.
            errorTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page = 1;
                    loadContent();
                }
            });
        } else {
            refreshLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            noContentLayout.setVisibility(View.VISIBLE);
        }
    }

    private void bindScripts(List<OnlineScriptBean> beans) {
        // On page 1 the old list is dropped. On any other page the new items are appended to it.
        if (page == 1) {
            scripts = new ArrayList<>();
        }
        List<String> labelNames = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        // Groups that are null or have no class name are skipped. For example, groups A with 3
        // items and B with 2 give labels [A, B], counts [3, 2], and 5 more scripts.
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i) == null || beans.get(i).getClass_name() == null)
                continue;
            labelNames.add(beans.get(i).getClass_name());
            ids.add(beans.get(i).getItems().size());
            scripts.addAll(beans.get(i).getItems());
        }
        adapter.addIds(ids);
        adapter.addLabelNames(labelNames);
        adapter.setList(scripts);
    }
}
