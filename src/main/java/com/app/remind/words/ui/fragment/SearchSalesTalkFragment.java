/*
 * Shows sales-talk details in a refreshable, paged IRecyclerView, loaded either by keyword search
 * or by category id depending on the arguments from newInstance. requestData builds a sorted,
 * signed query for a fixed endpoint and sends it with a bearer token. It then decodes and decrypts
 * the body and parses it with Gson before handing the page to IRecyclerHelper. Each parsed page is
 * also appended to detailList, which onRefresh clears. Setup runs once in onActivityCreated, and
 * an EventBus event with code 1001 passes the loaded rows and the clicked position to the floating
 * window.
 */
package com.app.remind.words.ui.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.remind.baselibrary.entity.MessageEventBean;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.utils.RsaEncrypt;
import com.app.remind.words.HttpLess;
import com.app.remind.words.LogHelper;
import com.app.remind.words.R;
import com.app.remind.words.SalesTalkDetailRespond;
import com.app.remind.words.SalesTalkDetailRespond.SalesTalkDetailModel;
import com.app.remind.words.SalesTalkRespond;
import com.app.remind.words.adapter.BaseRecyclerAdapter;
import com.app.remind.words.adapter.SalesTalkDetailListAdapter;
import com.app.remind.words.floats.FloatTool;
import com.app.remind.words.oldbean.ScriptModel;
import com.app.remind.words.ui.activity.HomeActivity;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.OnRefreshListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchSalesTalkFragment extends Fragment
        implements AdapterView.OnItemClickListener, BaseRecyclerAdapter.ViewClickListener,
        AdapterView.OnItemLongClickListener, OnLoadMoreListener, OnRefreshListener {

    /**
     * Argument keys written by newInstance and read in onActivityCreated; the isNiceScript and
     * index keys are literals and must match in both places too.
     */
    public static final String CATE_ID_KEY = "cate_id";
    public static final String SEARCH_KEYWORD_KEY = "search_keyword";
    private View rootView;
    private String manufacturer;
    /**
     * Set on the first onActivityCreated, so later calls skip EventBus registration, view setup
     * and the first request.
     */
    private boolean hasInitialized;
    private Activity activity;
    private static final String url = "https://api.example/api?c=Tcb&";
    /**
     * Position of the last clicked row, sent to the floating window on the 1001 event.
     */
    private int selectedPosition;

    private IRecyclerView recyclerView;
    private IRecyclerHelper recyclerHelper;
    private SalesTalkDetailListAdapter adapter;
    /**
     * All rows parsed since the last refresh; it stays null until the first non-null page arrives.
     */
    private List<SalesTalkDetailModel> detailList;
    private TextView networkErrorText;
    private LinearLayout emptyLayout;
    private String cateId;
    private String searchKeyword;
    /**
     * Chooses the Vip variants of both commands in requestData.
     */
    private boolean isNiceScript;
    private int index;
    private String lastKeyword;


    public SearchSalesTalkFragment() {
        manufacturer = Build.MANUFACTURER;
    }

    private void initViews() {
        emptyLayout = rootView.findViewById(R.id.script_activity_no_content_layout);
        networkErrorText = rootView.findViewById(R.id.search_activity_network_err_tv);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setRefreshEnabled(true);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        adapter = new SalesTalkDetailListAdapter();
        recyclerView.setIAdapter(adapter);
        recyclerHelper = new IRecyclerHelper();
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, emptyLayout);
    }

    private void requestData() {
        String url;
        // A TreeMap keeps keys sorted, so both the sign and the query string see the same order.
        TreeMap<String, String> params = new TreeMap<>();
        // A non-empty keyword searches by content; otherwise the category id is used. For example,
        // isNiceScript true with no keyword sends cmd detailVip with chat_id set to cateId.
        if (EmptyUtils.isNotEmpty(searchKeyword)) {
            ParamsUtils.fillCommonParams(getActivity(), params);
            if (isNiceScript) {
                params.put("cmd", "getByConTentChatVip");
            } else {
                params.put("cmd", "getByConTentChat");
            }
            params.put("content", searchKeyword);
            params.put("page", "" + recyclerHelper.getCurrentPage());
            // cs is put after every other entry because it is computed from the map as it stands,
            // and anything added later would not be covered by it.
            params.put("cs", ParamsUtils.computeSign(params));
            url = SearchSalesTalkFragment.url + ParamsUtils.toQueryString(params);
        } else {
            ParamsUtils.fillCommonParams(getActivity(), params);
            if (isNiceScript) {
                params.put("cmd", "detailVip");
            } else {
                params.put("cmd", "detail");
            }
            // A null cateId becomes the text "null" through string concatenation.
            params.put("chat_id", "" + cateId);
            params.put("page", "" + recyclerHelper.getCurrentPage());
            params.put("cs", ParamsUtils.computeSign(params));
            url = SearchSalesTalkFragment.url + ParamsUtils.toQueryString(params);
        }

        Logger.log("content url : " + url);
        ContentValues cv = new ContentValues();
        // With no stored token the header reads "Bearer null" rather than being left out.
        cv.put("Authorization", "Bearer " + AppSpManager.getString("token", null));
        HttpLess.request(url,
                cv,
                new HttpLess.CallBack() {
                    @Override
                    public void onResponse(String content) {
                        // The body passes through EncodeUtils.urlDecode and then decryptByPublicKey with
                        // the embedded key. A null result means failure.
                        String result =
                                RsaEncrypt.decryptByPublicKey(EncodeUtils
                                        .urlDecode(content),
                                        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCm1YchJdHVy9iXsDfQfMEB2mdO5wuaEiqUEerHO7HbKKkvhuIfc7haQV5bKTiKZ76FnkkXJMF+onMrQrrqk4TiWlYZoilesPM88jr01Z9MmhzKV7vWboVhYcd8cw2Mua0HwAMyl9TDt5OLWmT00C4/Lu72lRL21avxRTvmDQoAqQIDAQAB");
                        LogHelper.logDebug("content result : " + result);
                        IRecyclerPage page = new IRecyclerPage();
                        // On a failed decrypt, the empty layout is shown directly and a page
                        // marked unsuccessful, with no error, goes to the helper.
                        if (result == null) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            page.setSuccess(false);
                            recyclerHelper.handlePage(null, page);
                        } else {
                            try {
                                page.setSuccess(true);
                                SalesTalkDetailRespond detailRespond =
                                        GsonUtils.fromJson(result, SalesTalkDetailRespond.class);
                                if (detailRespond != null) {
                                    page.setList(detailRespond.GetDetailList);
                                    // Each page's rows are appended so that the 1001 event can
                                    // pass every row loaded since the last refresh.
                                    if (detailRespond.GetDetailList != null) {
                                        if (detailList == null) {
                                            detailList = new ArrayList<>();
                                        }
                                        detailList.addAll(detailRespond.GetDetailList);
                                    }
                                }
                                recyclerHelper.handlePage(null, page);
                            } catch (Throwable e) {
                                recyclerHelper.handlePage(e, null);
                            }
                        }
                    }
                });
    }

    /**
     * Packs the arguments into a Bundle; nothing is read until onActivityCreated, which also sends
     * the first request.
     */
    public static SearchSalesTalkFragment newInstance(String searchKeyword, String cateId, boolean isNiceScript, int index) {
        Bundle bundle = new Bundle();
        Logger.log(searchKeyword+":::;keyword");
        Logger.log(searchKeyword+":::;keyword");
        bundle.putString(SEARCH_KEYWORD_KEY, searchKeyword);
        bundle.putString(CATE_ID_KEY, cateId);
        bundle.putBoolean("isNiceScript", isNiceScript);
        bundle.putInt("index", index);
        SearchSalesTalkFragment searchSalesTalkFragment = new SearchSalesTalkFragment();
        searchSalesTalkFragment.setArguments(bundle);
        return searchSalesTalkFragment;
    }


    @Override
    public void onLoadMore() {
        // Requests only when the helper allows another page.
        if (recyclerHelper.tryLoadMore()) {
            requestData();
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging and drops the accumulated rows before reloading, so detailList matches the
        // fresh first page.
        recyclerHelper.reset();
        detailList = null;
        requestData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A cached rootView can bring this method back for the same instance. The guard stops a
        // second EventBus register, which EventBus rejects, and a duplicate first request.
        if (hasInitialized) {
            return;
        }
        EventBus.getDefault().register(this);
        hasInitialized = true;
        activity = getActivity();
        if (getArguments() != null) {
            cateId = getArguments().getString(CATE_ID_KEY);
            searchKeyword = getArguments().getString(SEARCH_KEYWORD_KEY);
            isNiceScript = getArguments().getBoolean("isNiceScript");
            index = getArguments().getInt("index");
        }
        initViews();
        requestData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept and reused across view recreation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_content, container, false);
        }
        // A view can have only one parent, so the cached root is detached from its old container
        // before it is returned again.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // adapter is null if onActivityCreated never ran initViews.
        if (adapter != null) {
            adapter.unregister();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Kept for the 1001 event, which forwards this position together with the row list.
        selectedPosition = position;
        SalesTalkDetailModel detailModel = adapter.getItem(position);
        ScriptModel scriptModel = new ScriptModel();
        scriptModel.content = detailModel.getContent();
        FloatTool.showScriptModelDialog(activity, scriptModel, true);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        SalesTalkDetailModel detailModel = adapter.getItem(position);
        // The host activity's type extra supplies the copy title; without it, a fixed fallback
        // title is used.
        SalesTalkRespond.TalkModel talkModel =
                (SalesTalkRespond.TalkModel) getActivity().getIntent().getSerializableExtra("type");
        Intent i = new Intent(getContext(), HomeActivity.class);
        i.putExtra("copy_content", detailModel.getContent());
        if (talkModel == null) {
            i.putExtra("copy_title", "剧本库添加");
        } else {
            i.putExtra("copy_title", talkModel.name);
        }
        // SINGLE_TOP reuses a HomeActivity already on top instead of stacking a new one, and the
        // host activity is finished after the hand-off.
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        getContext().startActivity(i);
        getActivity().finish();
        // Returning false reports the long click as not consumed.
        return false;
    }

    /**
     * 响应同步自动话术
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean messageEventBean) {
        // Acts only on code 1001 while isAiRunning is true; otherwise the event is ignored.
        if (messageEventBean.getCode() == 1001) {
            Logger.log("onMessageEvent");
            if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
                // An event without a list sends this fragment's accumulated detailList. One with a
                // list sends that list instead, cast to SalesTalkDetailModel rows.
                if (messageEventBean.getObject() == null) {
                    com.app.remind.words.floats.myFloat.Float.getInstance().setSalesTalkDetails(detailList, selectedPosition, isNiceScript, index,
                            searchKeyword);
                } else {
                    com.app.remind.words.floats.myFloat.Float.getInstance().setSalesTalkDetails(((List<SalesTalkDetailModel>) messageEventBean.getObject()),
                            selectedPosition,
                            isNiceScript,
                            index,
                            searchKeyword);
                }
            }
        }
    }

}
