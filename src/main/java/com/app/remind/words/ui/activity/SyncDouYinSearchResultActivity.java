/*
 * Shows a three-column grid of an author's videos from a search response, lets the user pick some,
 * and sends the picks with the team info to VideoBatchDoingActivity. The first page arrives in the
 * "data" intent extra, so opening the screen makes no request; later pages come from loadVideos
 * when the list scrolls to its end. The data field carries the paging state between requests: each
 * successful response replaces it, and the next request reads max_cursor and sec_uid from it.
 * Every page or error is handed to IRecyclerHelper.handlePage, which is bound to the list, its
 * adapter and the empty view.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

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
import com.app.remind.words.adapter.SyncDouyinSearchResultAdapter;
import com.app.remind.words.bean.DouyinAthuhVideo;
import com.app.remind.words.bean.VideoTaskBean;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.oldbean.TeamBean;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.footer.LoadMoreFooterView;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SyncDouYinSearchResultActivity extends BaseActivity implements OnLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    @BindView(R.id.rlEmptyData)
    RelativeLayout rlEmptyData;

    @BindView(R.id.tvHasSelect)
    TextView tvHasSelect;

    /**
     * Bound in onActivityCreate; both the first page from the intent and fetched pages go through
     * it.
     */
    private IRecyclerHelper recyclerHelper;

    SyncDouyinSearchResultAdapter adapter;

    /**
     * Latest page response: holds max_cursor and sec_uid for the next request and has_more for the
     * end state. It is replaced on each successful load.
     */
    DouyinAthuhVideo data;

    /**
     * Link from the "url" extra, sent again with every page request.
     */
    private String douyinUrl;

    /**
     * Team handed on from the previous screen; the sync button refuses to continue while it is
     * null.
     */
    private TeamBean teamInfo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_syncdouyin_searchresult;
    }

    /**
     * Requests the next 15 videos. max_cursor and sec_uid come from the last response held in
     * data, so this must run only after data holds a page, either from the intent or from an
     * earlier success.
     */
    private void loadVideos() {
        Map<String, String> params = ParamMapBuilder.insert("token", UserManager.getInstance().getToken())
                .md5Hex("douyin_url", douyinUrl)
                .md5Hex("max_cursor", data.getMax_cursor() + "")
                .md5Hex("row", "15")
                .md5Hex("sec_uid", data.getSec_uid())
                .appendCommonParams(ParamsUtils.getCommonParams())
                .build();

        RestApi.create(RestService2.class).getAuthorVideoInfo(params)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<DouyinAthuhVideo>(this) {
                    @Override
                    protected void onSuccess(ResponseData<DouyinAthuhVideo> result) {

                        // Stored before setEnd below reads it, and so the next call uses this
                        // response's cursor.
                        data = result.getData();

                        IRecyclerPage page = new IRecyclerPage();
                        page.setSuccess(result.isSuccess());
                        page.setMsg(result.getMsg());
                        page.setList(result.getData() != null ? result.getData().getAweme_list() : null);
                        // The page counts as the last one when the body is missing or has_more is
                        // false, e.g. a body with has_more=false marks this page as the end.
                        page.setEnd(data == null || !data.isHas_more());
                        recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // Errors go through the same helper with no page, so the list state is
                        // updated in one place.
                        recyclerHelper.handlePage(e, null);
                    }
                });
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {

        tvTitle.setText("同步抖音视频");

        // Three columns per row; despite the variable name this is a grid.
        final GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);
        // Assigned inline so the same adapter is bound to the helper on the next lines.
        recyclerView.setIAdapter(adapter = new SyncDouyinSearchResultAdapter());

        recyclerHelper = new IRecyclerHelper();
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, rlEmptyData);

        // The first page is the response the search screen already fetched; no network call is
        // made here.
        data = (DouyinAthuhVideo) getIntent().getSerializableExtra("data");
        douyinUrl = getIntent().getStringExtra("url");
        ArrayList<VideoTaskBean> videos = data.getAweme_list();

        // Fed in as a successful page so the helper fills the list and empty view the same way as
        // for fetched pages.
        IRecyclerPage page = new IRecyclerPage();
        page.setSuccess(true);
        page.setList(videos);
        recyclerHelper.handlePage(null, page);

        tvHasSelect.setText("已选择:0个视频");

        // The label follows the adapter's current selection, e.g. picking 4 videos shows a count
        // of 4.
        adapter.setSelectCallBack(new SyncDouyinSearchResultAdapter.SelectCallBack() {
            @Override
            public void onSelectionChanged(List<VideoTaskBean> datas) {
                tvHasSelect.setText("已选择:" + datas.size() + "个视频");
            }
        });

        // When the first page is also the last, the end footer is shown at once.
        if (!data.isHas_more()) {
            IRecyclerHelper.showTheEnd(((LoadMoreFooterView) recyclerView.getLoadMoreFooterView()));
        }

        teamInfo = (TeamBean) getIntent().getSerializableExtra(TeamBean.class.getSimpleName());

        findViewById(R.id.tvSync).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (teamInfo == null) {
                    ToastUtils.show("teamInfo is empty");
                    return;
                }

                // At least one video must be selected before leaving.
                if (EmptyUtils.isEmpty(adapter.getSelectedTasks())) {
                    ToastUtils.show("请选择视频");
                    return;
                }

                // Passes the selected tasks and the team to the batch screen; this screen stays on
                // the back stack.
                startActivity(new Intent(SyncDouYinSearchResultActivity.this, VideoBatchDoingActivity.class)
                        .putExtra("dataList", adapter.getSelectedTasks())
                        .putExtra(TeamBean.class.getSimpleName(), teamInfo)
                );
            }
        });
    }

    @Override
    public void onLoadMore() {
        if (recyclerHelper.tryLoadMore()) {
            loadVideos();
        }
    }

}
