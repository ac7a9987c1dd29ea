/*
 * Shows a paged list of rebate records for one status, with paging handled by IRecyclerHelper. The
 * status comes from the EXTRA_ORDER_TYPE argument, read in initView. loadOrders sends that status
 * with a fixed type "7", the helper's current page and 10 rows. Each response becomes an
 * IRecyclerPage passed to recyclerHelper.handlePage, which also receives any error. onLoadMore
 * asks the helper before requesting the next page.
 */
package com.app.remind.words.ui.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.RebateRecordPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.QiHaoInComeAdapter;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class QiHaoBaoInComeOrderFragment extends LazyFragment implements OnLoadMoreListener {

    /**
     * This is the argument key for the status filter. If the key is missing, the status defaults
     * to 0.
     */
    public final static String EXTRA_ORDER_TYPE = "extraOrderType";
    private int orderType;

    private IRecyclerView recyclerView;
    private TextView emptyView;

    private QiHaoInComeAdapter adapter;
    private IRecyclerHelper recyclerHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qihaobao_incom;
    }

    @Override
    public void initView() {
        // getArguments() is used without a null check, so this fragment must be created with an
        // arguments Bundle.
        orderType = getArguments().getInt(EXTRA_ORDER_TYPE, 0);

        recyclerView = (IRecyclerView) findViewById(R.id.recyclerView);
        emptyView = (TextView) findViewById(R.id.tvEmpty);
        adapter = new QiHaoInComeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setIAdapter(adapter);

        recyclerHelper = new IRecyclerHelper();
        // The helper is bound with a TextView, which it uses as the empty-state view for this
        // list.
        recyclerHelper.bindWithEmptyText(recyclerView, adapter, emptyView);
    }

    @Override
    public void onLazyLoad() {
        loadOrders();
    }

    private void loadOrders() {
        // The page number is read from the helper when the request is built, so tryLoadMore must
        // run before this for the next page to be requested.
        Map<String, String> params = ParamMapBuilder.of("type", "7")
                .put("status", "" + orderType)
                .put("page", "" + recyclerHelper.getCurrentPage())
                .put("row", "10")
                .putAll(ParamsUtils.getBaseParams())
                .build();
        RestApi.create(RestService2.class)
                .getUserRebateRecord(params)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<RebateRecordPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<RebateRecordPage> pageResponseData) {
                        IRecyclerPage recyclerPage = new IRecyclerPage();
                        RebateRecordPage rebateRecordPage = pageResponseData.getData();
                        // With null data, the page carries no list and no last-page flag, but its
                        // success and message are still filled in below.
                        if (rebateRecordPage != null) {
                            recyclerPage.setDataList(rebateRecordPage.getData());
                            // Last page is reached when the server's current page equals its last
                            // page. For example, current_page 3 and last_page 3 give true, so no
                            // further load-more requests follow.
                            recyclerPage.setLastPage(rebateRecordPage.getLast_page() == rebateRecordPage.getCurrent_page());
                        }
                        recyclerPage.setSuccess(pageResponseData.isSuccess());
                        recyclerPage.setMessage(pageResponseData.getMsg());
                        // A null throwable together with a page tells the helper a response
                        // arrived.
                        recyclerHelper.handlePage(null, recyclerPage);
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        // On a transport or parse failure, the throwable is passed with no page.
                        recyclerHelper.handlePage(t, null);
                    }
                });

    }

    @Override
    public void onLoadMore() {
        // When recyclerHelper.tryLoadMore() returns false, load more sends no request.
        if (recyclerHelper.tryLoadMore()) {
            loadOrders();
        }
    }
}
