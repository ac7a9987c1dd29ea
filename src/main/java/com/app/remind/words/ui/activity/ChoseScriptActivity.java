/*
 * Shows a paged list of the user's scripts and sends the ones they pick back to the caller.
 * initView builds the list over scriptList. initRefresh wires pull-to-refresh (back to page 1) and
 * load-more (next page), and both call loadScripts. loadScripts sends a signed request and, on the
 * main thread, either replaces scriptList with page 1 or appends later pages, then hands the list
 * to the adapter. The shared page counter picks which page is fetched, and onError steps it back.
 * Confirming returns the adapter's chosen scripts as a Serializable extra under "scriptList".
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.adapter.ChoseScriptAdapter;
import com.app.remind.words.http.RetrofitFactory;
import com.app.remind.words.oldbean.OldPersonalScriptBean;
import com.valrivio.library.utils.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

public class ChoseScriptActivity extends OldBaseActivity {

    private TextView tvTitle;
    private RecyclerView recyclerView;
    private ChoseScriptAdapter adapter;
    private LinearLayoutManager layoutManager;
    private TextView tvRight;
    private LinearLayout llRight;
    private SmartRefreshLayout refreshLayout;
    /**
     * Next page to request, starting at 1; pull-to-refresh resets it to 1, load-more raises it
     * before the request, and a failed later page lowers it again.
     */
    private int page = 1;
    private boolean loaded = false;
    /**
     * Backing list for the adapter; a first-page response replaces this reference with the
     * response's own list, and later pages are appended to that list.
     */
    private List<OldPersonalScriptBean.GetScriptListBean> scriptList;
    /**
     * While this is empty, responses leave scriptList untouched and pull-to-refresh sends no
     * request, though onCreate and load-more still send one.
     */
    private String wxUid="";

    private void initView() {
        wxUid= UserManager.getInstance().getWxUid();
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("选择剧本作品");

        llRight = findViewById(R.id.ll_right);
        llRight.setVisibility(View.VISIBLE);
        llRight.setOnClickListener(this);

        tvRight = findViewById(R.id.tv_right);
        tvRight.setText("确定");

        findViewById(R.id.btn_left).setOnClickListener(this);

        scriptList=new ArrayList<>();
        refreshLayout = findViewById(R.id.refreshLayout_fragment_chose_script);
        recyclerView = findViewById(R.id.recycler_chose_activity);
        layoutManager = new LinearLayoutManager(ChoseScriptActivity.this);
        // The adapter starts with the same list object; every later change reaches it through
        // setScripts.
        adapter = new ChoseScriptAdapter(scriptList, 0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private synchronized void loadScripts() {
        // Captured so the callbacks judge the response by the page it asked for, even if refresh
        // or load-more changes page before the reply arrives.
        final int requestPage = page;
        TreeMap<String, String> param = new TreeMap<>();
        param.put("type","1");
        param.put("wx_uid", wxUid);
        ParamsUtils.addCommonParams(this,param);
        param.put("cmd", "Findjb");
        param.put("page", ""+requestPage);
        // The signature is taken after every other key is in place and before cs is added, so cs
        // is not part of what is signed; any new parameter must be put before this line.
        param.put("cs", ParamsUtils.sign(param));
        Logger.log("map:"+param.toString());
        RetrofitFactory.getInstance(this).getService()
                .findScripts(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OldPersonalScriptBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OldPersonalScriptBean bean) {
                        if (bean.isSuccess()) {
                            // Without a user id the response is ignored apart from stopping the
                            // refresh indicator; control still falls through to hand the unchanged
                            // list to the adapter.
                            if ("".equals(wxUid)){
                                refreshLayout.finishRefresh();
                            }else{
                                if (!loaded){
                                    loaded=true;
                                }
                                // An empty page ends handling here: on page 1 the old rows are
                                // cleared so a refresh shows nothing, while on later pages the
                                // rows already loaded stay.
                                if (bean.getGetScriptList() == null || bean.getGetScriptList().size() == 0) {
                                    refreshLayout.finishRefresh();
                                    if (requestPage==1){
                                        Logger.logValue("page==1>>>:",scriptList.size());
                                        if (scriptList != null && scriptList.size() > 0)
                                            scriptList.clear();
                                        adapter.setScripts(scriptList);
                                    }
                                    return;
                                }
                                if (requestPage == 1) {
                                    scriptList = bean.getGetScriptList();
                                    Logger.logValue("page=====1>>>:",scriptList.size());
                                } else {
                                    Logger.logValue("page==>>>:",scriptList.size());
                                    List<OldPersonalScriptBean.GetScriptListBean> tempList = bean.getGetScriptList();
                                    // Reversed in place before appending, so a later page returned
                                    // as a, b, c shows after the earlier rows as c, b, a.
                                    Collections.reverse(tempList);
                                    scriptList.addAll(tempList);
                                }
                            }
                            Logger.logValue("page==3>>>:",scriptList.size());
                            adapter.setScripts(scriptList);

                        } else {
                            Logger.log("err:" + bean.isSuccess());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed later page is stepped back only if page still equals what was
                        // asked, so the next load-more repeats it: request 3 fails with page still
                        // 3, page becomes 2, and the next load-more sends 3 again.
                        if (requestPage > 1 && page == requestPage) page--;
                        refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onComplete() {
                        refreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_left) {
            finish();
        } else if (id == R.id.ll_right) {
            // Confirming with at least one chosen script returns them with RESULT_OK; the cast
            // throws ClassCastException if the adapter's list is not Serializable.
            if (adapter.getChosenScripts().size() > 0) {
                Intent intent = new Intent();
                intent.putExtra("scriptList", (Serializable) adapter.getChosenScripts());
                // With nothing chosen the activity ends without a result, so the caller sees it
                // as cancelled.
                setResult(RESULT_OK, intent);
                finish();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_script);
        // initView must run first because initRefresh uses refreshLayout, which initView looks up;
        // the first load then asks for page 1.
        initView();
        initRefresh();
        loadScripts();
    }

    public void initRefresh() {
        refreshLayout.setDragRate(0.4f);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                if ("".equals(wxUid)){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }else  loadScripts();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadScripts();
                // Closes the load-more indicator after 1000 ms, however the request ends; unlike
                // refresh, load-more does not check wxUid.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

}
