/*
 * Shows a paged list of the users who joined one task, identified by the carId extra, with the
 * shangjin and joinCount extras shown above the list. onActivityCreate fills the header and wires
 * the IRecyclerView with an adapter, this load-more listener and an IRecyclerHelper bound to an
 * empty-state view, then requests the first page. loadReceivers sends the token, car_id and the
 * helper's current page through RestService2. Each result or error goes back to the helper through
 * handlePage. onLoadMore asks the helper before requesting again, so the helper holds the paging
 * state that both paths share.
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
import com.app.remind.words.adapter.ZhangFenTaskReceiverAdapter;
import com.app.remind.words.bean.ZhangFenJoinCarUserPage;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class DouYinZhangFenTaskReceiverActivity extends BaseActivity implements OnLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvShangJin)
    TextView tvShangJin;
    @BindView(R.id.tvPeopleCount)
    TextView tvPeopleCount;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    private ZhangFenTaskReceiverAdapter adapter;
    private IRecyclerHelper recyclerHelper;
    private String carId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhangfen_task_receivers;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("接单人列表");

        carId = getIntent().getStringExtra("carId");
        // When the extra is absent this defaults to 0, so the header reads with a count of zero.
        int joinCount = getIntent().getIntExtra("joinCount", 0);

        tvPeopleCount.setText("共" + joinCount + "人");
        tvShangJin.setText(getIntent().getStringExtra("shangjin") + "元/人");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);

        adapter = new ZhangFenTaskReceiverAdapter();
        recyclerView.setIAdapter(adapter);

        recyclerHelper = new IRecyclerHelper();
        // The helper is bound to the list, the adapter and the ivEmpty view before the first load,
        // because handlePage relies on that binding to show results or the empty view.
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, findViewById(R.id.ivEmpty));

        loadReceivers();
    }

    private void loadReceivers() {
        Map<String,String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .md5Hex("car_id", carId)
                .md5Hex("page", "" + recyclerHelper.getCurrentPage())
                .withCommonParams(ParamsUtils.commonParams())
                .takeParams();

        RestApi.create(RestService2.class)
                .getJoinIncreaseFansCarUserList(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<ZhangFenJoinCarUserPage>(DouYinZhangFenTaskReceiverActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<ZhangFenJoinCarUserPage> response) {
                        IRecyclerPage recyclerPage = new IRecyclerPage();
                        recyclerPage.setSuccess(response.isSuccess());
                        recyclerPage.setMsg(response.getMsg());
                        // A null data body becomes a null list, and the success flag and message
                        // are copied as received, so the helper decides how an empty or failed
                        // page is shown.
                        recyclerPage.setDataList(response.getData() != null ? response.getData().getData() : null);

                        recyclerHelper.handlePage(null, recyclerPage);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // Errors reach the same handlePage with a null page, so success and
                        // failure share one path into the list.
                        recyclerHelper.handlePage(e, null);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // The helper's answer gates the request: when tryLoadMore returns false, the scroll
        // callback does nothing.
        if (recyclerHelper.tryLoadMore()) {
            loadReceivers();
        }
    }
}
