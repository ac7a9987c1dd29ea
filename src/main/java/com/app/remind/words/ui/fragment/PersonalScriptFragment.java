/*
 * Shows the user's own saved scripts in a paged list, with a daily recommended hot script placed
 * at index 1. IRecyclerHelper keeps the page number and turns each response or error into list or
 * empty-view state. The hot script is fetched separately, and whichever response arrives second
 * puts it into place. EventBus actions sent from elsewhere reload the list, edit it in place, or
 * mark it for reloading on the next resume.
 */
package com.app.remind.words.ui.fragment;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.MainApplication;
import com.app.remind.words.R;
import com.app.remind.words.bean.HotScriptDayBean;
import com.app.remind.words.bean.PersonalScriptBean;
import com.app.remind.words.bean.PersonalScriptPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.PersonalScriptAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.OnRefreshListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人文案
 */
public class PersonalScriptFragment extends LazyFragment implements OnLoadMoreListener, OnRefreshListener {

    private PersonalScriptAdapter adapter;
    private IRecyclerView recyclerView;
    private LinearLayout noScriptLayout;
    private IRecyclerHelper recyclerHelper;
    private AppBarLayout appBarLayout;
    /**
     * Kept so that a later first-page load can insert it, even if it arrived before the list did.
     */
    private HotScriptDayBean.Data hotScriptDay;
    /**
     * Set by the environment-switch event so that the next onResume does a full refresh.
     */
    private boolean needsRefresh;

    private void loadHotScriptDay() {
        Map<String, String> params = ParamMapBuilder.of("token", UserManager.getInstance().getToken())
                .putAll(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class).recommendHotScript(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<HotScriptDayBean.Data>(null) {
                    @Override
                    protected void onSuccess(ResponseData<HotScriptDayBean.Data> t) {
                        // A failed or empty response leaves any earlier hot script in place.
                        // Errors are ignored.
                        if (t.isSuccess() && t.getData() != null) {
                            hotScriptDay = t.getData();
                            if (adapter != null && EmptyUtils.isNotEmpty(adapter.getDataList())) {
                                // The script is inserted only when the list already has a second
                                // entry and that entry is not already the hot script, so a copy
                                // added by loadScripts is not added again.
                                if (adapter.getDataList().size() > 1 && !(adapter.getDataList().get(1) instanceof HotScriptDayBean.Data)) {
                                    adapter.getDataList().add(1, hotScriptDay);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_script;
    }

    @Override
    public void onInit() {
        // Registered here and unregistered in onDestroy, so events are handled for the whole life
        // of the fragment.
        EventBusUtils.register(this);
        initViews();
        // The two requests run independently. loadScripts inserts the hot script if it came first,
        // and loadHotScriptDay inserts it if the list came first.
        loadScripts();
        loadHotScriptDay();
    }

    @Override
    public void onLazyLoad() {

    }

    private void initViews() {
        noScriptLayout = findView(R.id.no_script_layout);
        recyclerView = findView(R.id.recyclerView_fragment_my_script);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setRefreshEnabled(true);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        adapter = new PersonalScriptAdapter();
        recyclerView.setIAdapter(adapter);
        recyclerHelper = new IRecyclerHelper();
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, noScriptLayout);

        // appBarLayout must already be set through setAppBarLayout before onInit runs.
        recyclerView.bindAppBarLayout(appBarLayout);
    }

    private synchronized void loadScripts() {
        Map<String, String> params = ParamMapBuilder.of("token", UserManager.getInstance().getToken())
                .md5Hex("page", "" + recyclerHelper.getCurrentPage())
                .putAll(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class).getPersonalScript(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<PersonalScriptPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<PersonalScriptPage> t) {
                        IRecyclerPage pageData = new IRecyclerPage();
                        // A raw List, so the hot script object can sit among the
                        // PersonalScriptBean items.
                        List scriptBeans = t.getData().getData();
                        // the daily hot script goes right after the first item of the first page
                        if (scriptBeans != null && !scriptBeans.isEmpty() && recyclerHelper.getCurrentPage() == 1
                                && hotScriptDay != null) {
                            scriptBeans.add(1, hotScriptDay);
                        }
                        // The page list is also stored on the application object.
                        MainApplication.getInstance2().setPersonalScripts(scriptBeans);
                        pageData.setDataList(scriptBeans);//数据
                        pageData.setSuccess(t.isSuccess());//是否成功
                        pageData.setMsg(t.getMsg());
                        // The helper receives either the page data or the throwable, and the other
                        // argument is null.
                        recyclerHelper.handlePage(null, pageData);
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        recyclerHelper.handlePage(throwable, null);
                    }
                });
    }

    @Override
    public void onLoadMore() {//加载更多
        // A request is sent only when the helper allows one more page.
        if (recyclerHelper.tryLoadMore()) {
            loadScripts();
        }
    }

    @Override
    public void onRefresh() {//刷新
        // Resetting first makes the next loadScripts ask for the first page again.
        recyclerHelper.reset();
        loadHotScriptDay();
        loadScripts();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBundle eventBundle) {
        try {
            switch (eventBundle.getAction()) {
                case "actionAddPersonalScript"://添加个人收藏文案
                    recyclerHelper.reset();
                    loadHotScriptDay();
                    loadScripts();
                    break;
                case "actionDeletePersonalScript"://删除个人收藏文案
                    int deletePscriptId = eventBundle.getInt("script_id");
                    // Returning right after the remove means the loop never goes on over the list
                    // it just changed. The refresh then reloads from the server.
                    for (PersonalScriptBean personalScriptBean : adapter.getDataList()) {
                        if (personalScriptBean.getId() == deletePscriptId) {
                            adapter.getDataList().remove(personalScriptBean);
                            adapter.notifyDataSetChanged();
                            onRefresh();
                            return;
                        }
                    }
                    break;
                case "actionModifyPersonalScript"://修改个人收藏文案
                    int modifyPersonalScriptId = eventBundle.getInt("script_id");
                    PersonalScriptBean modifyScript = (PersonalScriptBean) eventBundle.getObject();
                    // Without a payload nothing is changed. Otherwise the matching item's fields
                    // are copied over and the view redraws in place, with no request.
                    if (modifyScript == null) return;
                    for (PersonalScriptBean personalScriptBean : adapter.getDataList()) {
                        if (personalScriptBean.getId() == modifyPersonalScriptId) {
                            personalScriptBean.setContent(modifyScript.getContent());
                            personalScriptBean.setTitle(modifyScript.getTitle());
                            personalScriptBean.setTag(modifyScript.getTag());
                            personalScriptBean.setParagraph(modifyScript.getParagraph());
                            personalScriptBean.setUpdate_time(modifyScript.getUpdate_time());
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                    break;
                case "actionSwitchEnvironment":
                    // Nothing reloads right away. onResume refreshes once the fragment is visible
                    // again.
                    needsRefresh = true;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception while handling an event is printed and swallowed, so the event is
            // simply dropped.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before refreshing, so each environment switch triggers only one
        // reload.
        if (needsRefresh) {
            needsRefresh = false;
            onRefresh();
        }
    }

    public List<PersonalScriptBean> getPersonalScripts() {
        // Returns null before onInit has created the adapter.
        return adapter == null ? null : adapter.getDataList();
    }

    public void setAppBarLayout(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }
}
