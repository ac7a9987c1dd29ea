/*
 * Loads the records of type 1 from getMoneyRecordInfo into a paged list. The list, empty view,
 * helper, and load-more and refresh handling come from MyIncomeBaseRecordFragment. This class
 * supplies only the adapter and the request, and lazyLoad wires the adapter and fetches the first
 * page.
 */
package com.app.remind.words.ui.fragment;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.bean.MyIncomeRecordPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.NewMyIncomeRecordAdapter;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class MyInComeConsumeRecordFragment extends MyIncomeBaseRecordFragment {

    private NewMyIncomeRecordAdapter adapter;

    @Override
    public void lazyLoad() {
        // recyclerView, helper and emptyView are set in the base initView, so this relies on
        // initView having run first.
        adapter = new NewMyIncomeRecordAdapter();
        recyclerView.setIAdapter(adapter);
        helper.bindWithEmptyView(recyclerView, adapter, emptyView);
        loadData();
    }

    @Override
    protected void loadData() {
        // The type is fixed at 1. The page is whatever the helper reports, and the base class
        // moves it through tryLoadMore in onLoadMore and reset in onRefresh.
        Map<String, String> paramsMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("type", "" + 1)
                .md5Hex("page", "" + helper.getCurrentPage())
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class).getMoneyRecordInfo(paramsMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<MyIncomeRecordPage>(null) {
                    @Override
                    protected void onSuccess(ResponseData<MyIncomeRecordPage> data) {
                        // The success flag and message are passed through unchanged, and no
                        // last-page flag is set on this page.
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
