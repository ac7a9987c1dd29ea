/*
 * Loads the records of type 3 from getMoneyRecordInfo and reloads them whenever an actionWithDraw
 * event is posted. Layout, helper, and load-more and refresh handling come from
 * MyIncomeBaseRecordFragment. lazyLoad registers for events, wires the adapter and fetches the
 * first page, and onDestroyView unregisters.
 */
package com.app.remind.words.ui.fragment;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.bean.MyIncomeRecordPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.NewMyIncomeRecordAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class MyInComeWithDrawRecordFragment extends MyIncomeBaseRecordFragment {

    private NewMyIncomeRecordAdapter adapter;

    @Override
    public void lazyLoad() {
        // Registration happens in lazyLoad, not initView, so withdraw events are received only
        // once the first lazy load has run.
        EventBusUtils.register(this);
        adapter = new NewMyIncomeRecordAdapter();
        recyclerView.setIAdapter(adapter);
        helper.bindWithEmptyView(recyclerView, adapter, emptyView);
        loadData();
    }

    @Override
    public void onDestroyView() {
        EventBusUtils.unregister(this);
        super.onDestroyView();
    }

    /**
     * No thread mode is given, so EventBus delivers on the posting thread. A post from a
     * background thread would run helper.reset and the request setup on that thread.
     */
    @Subscribe
    public void onEvent(EventBundle eventBundle) {
        switch (eventBundle.getAction()) {
            case "actionWithDraw":
                // This is the same reset-then-load sequence as the base onRefresh, so the list is
                // fetched again from the page the helper reports after reset.
                helper.reset();
                loadData();
                break;
        }
    }

    @Override
    protected void loadData() {
        // The type is fixed at 3. The page follows the helper, which is reset by onRefresh and by
        // the withdraw event.
        Map<String, String> paramsMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("type", "" + 3)
                .md5Hex("page", "" + helper.getCurrentPage())
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class).getMoneyRecordInfo(paramsMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<MyIncomeRecordPage>(null) {
                    @Override
                    protected void onSuccess(ResponseData<MyIncomeRecordPage> data) {
                        IRecyclerPage recyclerPage = new IRecyclerPage();
                        recyclerPage.setSuccess(data.isSuccess());
                        recyclerPage.setMsg(data.getMsg());
                        recyclerPage.setDataList(data.getData() != null ? data.getData().getData() : null);
                        helper.handlePage(null, recyclerPage);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        helper.handlePage(e, null);
                    }
                });
    }
}
