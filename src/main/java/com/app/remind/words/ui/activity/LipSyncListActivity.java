/*
 * Shows lip-sync video templates in a two-column staggered grid with a header, pull-to-refresh and
 * load-more. The page counter and items list are shared between the refresh and load-more
 * callbacks and the response handlers. A refresh sets page to 1, and the response then replaces
 * the list. A load-more raises page first, and the response appends rows, or on failure takes page
 * back down. onCreate must run initView before setupRecyclerView, since the setup uses the views
 * that initView looks up and also starts the first request.
 */
package com.app.remind.words.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.remind.baselibrary.BaseApplication;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.DensityFontUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.LipSyncPage;
import com.app.remind.words.http.RestService1;
import com.app.remind.words.ui.adapter.LipSyncListAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 对口型视频模板列表界面
 */
public class LipSyncListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private View headView;
    private TextView titleView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private LipSyncListAdapter adapter;
    private StaggeredGridLayoutManager layoutManager;

    /**
     * This list is given to the adapter at construction and changed in place before each notify
     * call.
     */
    List<LipSyncPage.Data> items = new ArrayList<>();
    /**
     * Page numbers start at 1, and page always names the page last requested.
     */
    private int page = 1;
    private final int pageSize = 10;

    /**
     * 加载数据
     */
    private void loadPage() {
        // Each request sends the token, the page number put in under "page" through md5Hex, and
        // the common parameters.
        Map<String, String> params = ParamMapBuilder.with(
                        "token",
                        UserManager.getInstance().getToken())
                .md5Hex("page", String.valueOf(page))
                .withMap(ParamsUtils.buildCommonParams())
                .build();

        RestApi.create(RestService1.class)
                .getLipSyncPage(params)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<LipSyncPage>(this) {
                    @Override
                    protected void onSuccess(ResponseData<LipSyncPage> data) {
                        // The refresh indicator is stopped on every success callback, whichever
                        // action started the request.
                        refreshLayout.finishRefresh();
                        // A false success flag or a missing body counts as a failure: for later
                        // pages the counter goes back one so the next load-more asks for the same
                        // page again. Example: page 3 fails, page returns to 2, and the next
                        // load-more requests 3 again.
                        if (!data.isSuccess() || data.getData() == null) {
                            if (page > 1) {
                                page--;
                                refreshLayout.finishLoadMore();
                            }
                            Toast.makeText(LipSyncListActivity.this, "数据请求失败，请检查网络！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        List<LipSyncPage.Data> items = data.getData().getData();
                        // Page 1 replaces the list and redraws it all, so a refresh drops rows
                        // loaded before it.
                        if (page == 1) {
                            LipSyncListActivity.this.items.clear();
                            LipSyncListActivity.this.items.addAll(items);
                            adapter.notifyDataSetChanged();
                        } else {
                            int positionStart = LipSyncListActivity.this.items.size();
                            LipSyncListActivity.this.items.addAll(items);
                            // The insert position is the old list size plus one. Example: with 10
                            // rows held and 10 new ones, the range reported starts at 11 with
                            // count 10.
                            adapter.notifyItemRangeInserted(positionStart + 1, items.size());
                        }
                        // finishLoadMore() follows only pages after the first. The error path calls
                        // both finishRefresh() and finishLoadMore() whatever the page.
                        if (page > 1) refreshLayout.finishLoadMore();
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // The same rollback as the failed-response path, so a failed load-more can
                        // be retried with the same page number.
                        if (page > 1) page--;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }


    /**
     * Sets up the grid, adapter, spacing, header and refresh callbacks, then requests the first
     * page; it needs the views found in initView.
     */
    private void setupRecyclerView() {
        //设置一行两列
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // setHasFixedSize tells the RecyclerView its own size does not depend on the adapter's
        // contents.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //添加分割线，分割左右列
        adapter = new LipSyncListAdapter(this, items);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // Items in span (column) 0 get no offset. The others shift left by half the
                // adapter spacing and extend right by the same amount. Example: spacing 15 gives
                // 7.5, which rounds to left -8 and right 8.
                int position = layoutParams.getSpanIndex();
                if (position != 0) {
                    float leftRight = adapter.getSpacing() / 2f;
                    outRect.left = -Math.round(leftRight);
                    outRect.right = Math.round(leftRight);
                }
            }
        });
        // The header view goes to the adapter before the first request is made.
        adapter.setHeaderView(headView);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        loadPage();
        adapter.setOnItemClickListener(this);
    }

    /**
     * 刷新
     *
     * @param layout 刷新控件
     */
    private void onRefresh(RefreshLayout layout) {
        // Resetting to 1 makes the next success replace the list rather than append to it.
        page = 1;
        loadPage();
    }

    /**
     * 加载更多
     *
     * @param layout 刷新控件
     */
    private void onLoadMore(RefreshLayout layout) {
        // The counter is raised before the request; the response handlers lower it again if the
        // request fails.
        page++;
        loadPage();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // The header is inflated with no parent, so it exists apart from the activity layout and
        // is handed to the adapter later.
        headView = LayoutInflater.from(this).inflate(R.layout.list_item_staggered_grid_head,null, false);
        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.rvVideoStaggeredList);
        refreshLayout = findViewById(R.id.rslRefreshLayout);
        headView.findViewById(R.id.llLipSyncStart).setOnClickListener(this::lipSyncStart);
        headView.findViewById(R.id.tvTutorialVideo).setOnClickListener(this::onTutorialClick);
        findViewById(R.id.btn_left).setOnClickListener(this::onBackClick);
    }

    public static void start(Activity activity) {
        // A null activity is ignored, so nothing starts.
        if (activity == null) return;
        Intent intent = new Intent(activity, LipSyncListActivity.class);
        activity.startActivity(intent);
        // Opening and closing, through finish(), both use the same fade animations.
        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Density is adapted before the content view is inflated, and onResume applies it again
        // with the same arguments.
        DensityFontUtils.adaptDensity(375, this, BaseApplication.getInstance());
        ImmersionBar.with(this).transparentStatusBar().init();
        setContentView(R.layout.activity_lip_sync_list);
        initView();
        setupRecyclerView();
        titleView.setText("对口型拍摄");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item found at the clicked position gives the video and cover addresses for the
        // preview screen.
        LipSyncPage.Data item = adapter.getItem(position);
        VideoPickerPreviewActivity.start(this, item.getVideo_url(), item.getVideo_cover());
    }

    @Override
    protected void onResume() {
        super.onResume();
        DensityFontUtils.adaptDensity(375, this, BaseApplication.getInstance());
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 对口型教学视频点击时
     */
    private void onTutorialClick(View view) {
        // Plays a fixed tutorial video address; the last argument is passed as true.
        VideoPlayer2Activity.start(this, "https://static.media.example/app/lipsync/example/example.mp4", null, true);
    }

    /**
     * 对口型开始拍摄点击时触发
     * @param view View
     */
    private void lipSyncStart(View view) {
        LipSyncVideoUploadActivity.start(this);
    }
}
