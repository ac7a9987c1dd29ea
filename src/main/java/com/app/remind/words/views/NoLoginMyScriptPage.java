/*
 * A page holding a pull-to-refresh, load-more list of scripts. After inflation it configures the
 * list, binds an IRecyclerHelper to it and sends the first request. Refresh and load-more both end
 * in getDefaultScript. That method sends the helper's current page with the common parameters. A
 * reply is wrapped in an IRecyclerPage and passed to the helper's handlePage, which keeps the page
 * counter and list state between calls.
 */
package com.app.remind.words.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.PersonalScriptPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.PersonalScriptAdapter;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.OnRefreshListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class NoLoginMyScriptPage extends RelativeLayout implements OnLoadMoreListener, OnRefreshListener {

    private IRecyclerView recyclerView;
    private PersonalScriptAdapter adapter;
    private IRecyclerHelper recyclerHelper;
    /**
     * Set on the first onFinishInflate, so the initial request is sent only once per instance.
     */
    private boolean defaultLoaded;

    @Override
    public void onLoadMore() {
        // No request is sent when tryLoadMore() returns false.
        if (recyclerHelper.tryLoadMore()) {
            getDefaultScript();
        }
    }

    public NoLoginMyScriptPage(Context context) {
        super(context);
    }

    public NoLoginMyScriptPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRefresh() {
        // recyclerHelper.reset() runs before the request, so the page number read in
        // getDefaultScript is the value after that call.
        recyclerHelper.reset();
        getDefaultScript();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The inflated children must contain a view with id rcv_defaultScript, or recyclerView is
        // null and the setup calls below fail.
        recyclerView = findViewById(R.id.rcv_defaultScript);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setRefreshEnabled(true);
        recyclerView.setOnRefreshListener(this);
        adapter = new PersonalScriptAdapter();
        recyclerView.setAdapter(adapter);

        // recyclerHelper must exist before getDefaultScript, onLoadMore() or onRefresh() use it, so none of them
        // work before inflation finishes.
        recyclerHelper = new IRecyclerHelper();
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, null);

        if (!defaultLoaded) {
            defaultLoaded = true;
            getDefaultScript();
        }
    }

    /**
     * 获取默认脚本
     */
    public void getDefaultScript() {
        // The page is sent as the string form of recyclerHelper.getCurrentPage(), merged with the common
        // parameters.
        Map<String, String> paramMap = ParamMapBuilder
                .with("page", recyclerHelper.getCurrentPage() + "")
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        // The request goes through RxHelper.transformer() before subscribing. The observer is
        // built with this view's context, and each reply routes to onSuccess or onThrowable.
        RestApi.create(RestService2.class)
                .getDefaultScript(paramMap)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<PersonalScriptPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<PersonalScriptPage> respData) {
                        IRecyclerPage page = new IRecyclerPage();
                        // When the response has no data, a null list is handed to the helper.
                        // Otherwise the inner list of the PersonalScriptPage is used.
                        page.setDataList(respData.getData() != null ? respData.getData().getData() : null);
                        // The success flag and message are copied from the response body, so the
                        // helper also learns of failures the server reports inside a delivered
                        // reply.
                        page.setSuccess(respData.isSuccess());
                        page.setMessage(respData.getMsg());
                        recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        // Failures go to the same recyclerHelper.handlePage call, with the throwable and no
                        // page.
                        recyclerHelper.handlePage(t, null);
                    }
                });
    }
}
