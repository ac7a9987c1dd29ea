/*
 * Shows a paged list of free sample items. On creation it wires a load-more list, its adapter and
 * an empty-state image to an IRecyclerHelper, then requests the first page. Each request reads the
 * helper's current page number, and the response is wrapped into an IRecyclerPage for the helper,
 * so the helper holds the paging state, the empty view and the error display. Reaching the end of
 * the list calls onLoadMore, which asks the helper before sending the next request.
 */
package com.app.remind.gybao.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.gybao.R;
import com.app.remind.gybao.adapter.MiandangSampleAdapter;
import com.app.remind.gybao.bean.HaoHuoPage;
import com.app.remind.gybao.http.GYBRestService;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class MianDanActivity extends BaseActivity implements OnLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;

    private MiandangSampleAdapter sampleAdapter;
    /**
     * Created in onActivityCreate before the first loadPage call; loadPage and onLoadMore both
     * read it, so neither may run earlier.
     */
    private IRecyclerHelper recyclerHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_haohuobangdan;
    }

    private void loadPage() {
        // Common parameters plus the helper's current page number, added through md5Hex under the
        // key "page".
        Map<String, String> params = ParamMapBuilder.fromMap(ParamsUtils.buildCommonParams())
                .md5Hex("page", "" + recyclerHelper.getCurrentPage())
                .build();

        RestApi.create(GYBRestService.class).getSupplySampleInfo(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<HaoHuoPage>(MianDanActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<HaoHuoPage> data) {
                        IRecyclerPage page = new IRecyclerPage();
                        page.setSuccess(data.isSuccess());
                        page.setMsg(data.getMsg());
                        // A null body is passed on as a null list instead of being dereferenced,
                        // and the helper decides how to show it.
                        page.setList(data.getData() != null ? data.getData().getData() : null);
                        recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        // The helper shows the error and takes a failed load-more back, so that
                        // scrolling tries that page again.
                        recyclerHelper.handleResultList(t, false, null, null);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // tryLoadMore decides whether another page may be requested; when it returns false, no
        // request is sent.
        if (recyclerHelper.tryLoadMore()) loadPage();
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("免单样品");
        sampleAdapter = new MiandangSampleAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setIAdapter(sampleAdapter);
        recyclerHelper = new IRecyclerHelper();
        // Binding must come before loadPage so the first response finds a helper tied to this
        // adapter and this empty image.
        recyclerHelper.bindWithEmptyView(recyclerView, sampleAdapter, ivEmpty);
        loadPage();
    }
}
