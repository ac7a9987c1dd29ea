/*
 * Shows the people who joined the task named by the "carId" extra as a paged list, with the join
 * count and per-person reward taken from other extras. onActivityCreate sets up the header, the
 * list, its adapter and an IRecyclerHelper, then loads the first page. onLoadMore loads further
 * pages when the helper allows it. Each page request sends the token, the id and the helper's
 * current page. The result or error goes to the helper, which is bound to the adapter and the
 * empty view.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.LeadFlowTaskReceiverAdapter;
import com.app.remind.words.bean.LeadFlowJoinCarUserPage;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class DouYinLeadFlowTaskReceiverActivity extends BaseActivity implements OnLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvPeopleCount)
    TextView tvPeopleCount;
    @BindView(R.id.tvShangJin)
    TextView tvShangJin;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;

    /**
     * Supplies the page number for each request and receives each result, so it must exist before
     * the first loadUsers call.
     */
    private IRecyclerHelper recyclerHelper;
    private LeadFlowTaskReceiverAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhangfen_task_receivers;
    }

    private String carId;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("接单人列表");
        carId = getIntent().getStringExtra("carId");
        // The count shows 0 when the extra is absent.
        int joinCount = getIntent().getIntExtra("joinCount", 0);
        tvPeopleCount.setText("共" + joinCount + "人");
        String shangJin = getIntent().getStringExtra("shangjin");
        tvShangJin.setText(shangJin + "元/人");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);
        adapter = new LeadFlowTaskReceiverAdapter();
        recyclerView.setIAdapter(adapter);
        recyclerHelper = new IRecyclerHelper();
        // The helper uses ivEmpty from the layout as the view shown for an empty list.
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, findViewById(R.id.ivEmpty));
        loadUsers();
    }

    private void loadUsers() {
        // car_id and page go through md5Hex while token goes in as it is; the common parameters
        // are added after them.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("car_id", carId)
                .md5Hex("page", recyclerHelper.getCurrentPage() + "")
                .withParams(ParamsUtils.buildCommonParams())
                .takeParams();

        RestApi.create(RestService2.class)
                .getJoinFlowCarUserList(params)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<LeadFlowJoinCarUserPage>(this) {
                    @Override
                    protected void onSuccess(ResponseData<LeadFlowJoinCarUserPage> response) {
                        // The response is repacked into an IRecyclerPage with its success flag,
                        // message and inner list, or with null data when the response has none.
                        IRecyclerPage page = new IRecyclerPage();
                        page.setSuccess(response.isSuccess());
                        page.setMessage(response.getMsg());
                        page.setData(response.getData() != null ? response.getData().getData() : null);
                        DouYinLeadFlowTaskReceiverActivity.this.recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // Errors go to the same handlePage with no page, so the helper handles
                        // both outcomes.
                        DouYinLeadFlowTaskReceiverActivity.this.recyclerHelper.handlePage(e, null);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // A request is sent only when tryLoadMore returns true; otherwise this load-more call does
        // nothing.
        if (recyclerHelper.tryLoadMore()) {
            loadUsers();
        }
    }
}
