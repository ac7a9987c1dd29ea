/*
 * Lists featured themes in a paged three-column grid. Setup builds the grid, adapter and
 * recyclerHelper and then loads the first page. onLoadMore requests later pages only when the
 * helper allows it. Each response is turned into an IRecyclerPage and passed to the helper's
 * handlePage, and the page number sent with each request always comes from that same helper.
 */
package com.evrelia.livestudio.module.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.JXThemePage;
import com.evrelia.livestudio.http.RestService3;
import com.evrelia.livestudio.module.adapter.PagVideoTemplateThemeAdapter;

import java.util.Map;

/**
 * 精选主题
 */
public class VideoTemplateThemeActivity extends BaseActivity implements OnLoadMoreListener {
    TextView titleView;
    IRecyclerView recyclerView;
    LinearLayout noDataView;

    /**
     * Owns the paging state; its current page is read into each request, and all results and
     * errors are passed back into it.
     */
    private IRecyclerHelper recyclerHelper;
    private PagVideoTemplateThemeAdapter themeAdapter;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_title);
        recyclerView = (IRecyclerView) findViewById(R.id.recyclerView);
        noDataView = (LinearLayout) findViewById(R.id.llNoData);

        titleView.setText("精选主题");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Load-more events come to onLoadMore in this class.
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);
        themeAdapter = new PagVideoTemplateThemeAdapter();
        recyclerView.setIAdapter(themeAdapter);
        recyclerHelper = new IRecyclerHelper();
        // noDataView is given to the helper together with the grid and adapter, so the empty view
        // is tied to the results of this list.
        recyclerHelper.bindWithEmptyView(recyclerView, themeAdapter, noDataView);
        loadThemes();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_image_recyclerview;
    }

    @Override
    public void onLoadMore() {
        // The next page is loaded only when tryLoadMore returns true.
        if (recyclerHelper.tryLoadMore()) {
            loadThemes();
        }
    }

    /**
     * The request carries only the common params and the page number from the helper, signed
     * together.
     */
    private void loadThemes() {
        Map<String, String> paramsMap = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .put("page", String.valueOf(recyclerHelper.getCurrentPage()))
                .buildSigned();
        RestApi.create(RestService3.class).getThemeList(paramsMap).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<JXThemePage>(this) {
                    @Override
                    protected void onSuccess(ResponseData<JXThemePage> response) {
                        IRecyclerPage irpage = new IRecyclerPage();
                        irpage.setSuccess(response.isSuccess());
                        irpage.setMsg(response.getMsg());
                        // A missing data object becomes a null list, so the page still carries the
                        // success flag and message.
                        irpage.setData(response.getData() != null ? response.getData().getData() : null);
                        recyclerHelper.handlePage(null, irpage);
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        // Failures go to recyclerHelper with a null page: a failed load-more
                        // goes back a page and shows the footer's error, and the error is shown.
                        recyclerHelper.handlePage(t, null);
                    }
                });
    }
}
