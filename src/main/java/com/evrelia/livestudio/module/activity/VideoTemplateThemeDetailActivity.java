/*
 * Shows one theme: a header filled from intent extras, a horizontal row of sub-categories, and a
 * paged grid of that theme's items for the chosen sub-category. Setup checks the theme id, then
 * loadCates picks the first sub-category and calls loadItems; later picks reset paging and reload.
 * A URL field starts a second path: loadPagItems asks the server to parse the URL into PagItems,
 * and downloadAndEdit downloads their files on a pool thread. On the main thread it then stores
 * the local paths, sorts the items by z-index and opens MultiPagEditActivity. themeId, cateId and
 * recyclerHelper are shared by these steps.
 */
package com.evrelia.livestudio.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.bumptech.glide.Glide;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadPools;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.decoration.HorizontalLeftMarginDecoration;
import com.valrivio.library.widget.irecycler.decoration.IRecyclerViewGridDecoration;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.bean.ThemeDataPage;
import com.evrelia.livestudio.bean.ThemeSubCate;
import com.evrelia.livestudio.http.RestService3;
import com.evrelia.livestudio.module.MultiPagEditActivity;
import com.evrelia.livestudio.module.adapter.ThemeCateAdapter;
import com.evrelia.livestudio.module.adapter.ThemeItemAdapter;
import com.evrelia.livestudio.utils.MultiDownloader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class VideoTemplateThemeDetailActivity extends BaseActivity implements OnLoadMoreListener {
    TextView titleView;
    RoundImageView coverView;
    MediumTextView nameView;
    TextView subTitleView;
    EditText urlEdit;
    RecyclerView cateRecycler;
    IRecyclerView recyclerView;
    LinearLayout noDataView;
    ShapeLinearLayout linkToVideoView;

    private IRecyclerHelper recyclerHelper;
    private ThemeCateAdapter cateAdapter;
    private ThemeItemAdapter itemAdapter;
    /**
     * Read from the "themeId" extra, with -1 meaning absent; it is sent with every request on this
     * screen.
     */
    private int themeId;
    /**
     * Sub-category sent by loadItems; loadCates sets it to the first sub-category, and a chip
     * selection replaces it.
     */
    private int cateId;

    /**
     * Only the auto-generate button is handled. An empty URL shows a toast and returns before any
     * request is made.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAutoGen:
                String url = urlEdit.getText().toString();
                if (EmptyUtils.isEmpty(url)) {
                    ToastUtils.show("请输入链接");
                    return;
                }
                loadPagItems(url);
                break;
        }
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_title);
        coverView = (RoundImageView) findViewById(R.id.ivCover);
        nameView = (MediumTextView) findViewById(R.id.tvPagName);
        subTitleView = (TextView) findViewById(R.id.tvSubTitle);
        urlEdit = (EditText) findViewById(R.id.edtUrl);
        cateRecycler = (RecyclerView) findViewById(R.id.rvCategory);
        recyclerView = (IRecyclerView) findViewById(R.id.recyclerView);
        noDataView = (LinearLayout) findViewById(R.id.llNoData);
        linkToVideoView = (ShapeLinearLayout) findViewById(R.id.llLinkToVideo);
        // The click is routed through onAutoGenClicked to onViewClicked, which chooses its action
        // by view id.
        findViewById(R.id.tvAutoGen).setOnClickListener(v -> onAutoGenClicked(v));
        cateAdapter = new ThemeCateAdapter();
        //category
        cateRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        cateRecycler.addItemDecoration(new HorizontalLeftMarginDecoration(this, 15));
        cateRecycler.setAdapter(cateAdapter);
        themeId = getIntent().getIntExtra("themeId", -1);
        // Without a theme id the screen shows a toast and goes back. It returns before the lists
        // and helpers are set up, so no request is made.
        if (themeId == -1) {
            ToastUtils.show("theme id empty");
            onBackPressed();
            return;
        }
        // "search_show" defaults to true. When false, the link row is made INVISIBLE, so it still
        // keeps its space in the layout.
        boolean enableLink2Video = getIntent().getBooleanExtra("search_show", true);
        if (!enableLink2Video) {
            //隐藏
            linkToVideoView.setVisibility(View.INVISIBLE);
        }
        nameView.setText(getIntent().getStringExtra("name"));
        String cover = getIntent().getStringExtra("cover");
        Glide.with(this).load(cover).into(coverView);
        recyclerHelper = new IRecyclerHelper();
        // The listener reads the recyclerHelper field when it fires, so it uses the helper the
        // field holds at that time, which is the one bound to the grid below.
        cateAdapter.setOnCategorySelectListener(new ThemeCateAdapter.OnCategorySelectListener() {
            @Override
            public void onCategorySelected(ThemeSubCate cate) {
                // Paging is reset before cateId changes and the list reloads, so the new
                // sub-category starts at the first page.
                recyclerHelper.reset();
                cateId = cate.getId();
                loadItems();
            }
        });
        itemAdapter = new ThemeItemAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new IRecyclerViewGridDecoration(this, 5, 5, false, false));
        recyclerView.setIAdapter(itemAdapter);
        recyclerHelper = new IRecyclerHelper();
        recyclerHelper.bindWithEmptyView(recyclerView, itemAdapter, noDataView);
        //load data
        loadCates();
    }

    private void onAutoGenClicked(View view) {
        onViewClicked(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_theme_detail;
    }

    /**
     * Fetches the theme's sub-categories. On success the list is bound even when empty, and items
     * load only when at least one sub-category exists, starting with the first.
     */
    private void loadCates() {
        Map<String, String> paramsMap = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .put("theme_id", String.valueOf(themeId))
                .buildSigned();
        RestApi.create(RestService3.class).getThemeCate(paramsMap).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<ThemeSubCate>>(this) {
                    @Override
                    protected void onSuccess(ResponseData<List<ThemeSubCate>> response) {
                        if (response.isSuccess()) {
                            cateAdapter.bind(response.getData());
                            if (EmptyUtils.isNotEmpty(response.getData())) {
                                //拿到第一个分类
                                cateId = response.getData().get(0).getId();
                                //load list data
                                loadItems();
                            }
                        } else {
                            // When the server reports failure, only its message is shown, and no
                            // sub-category or item list is loaded.
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.print(t);
                    }
                });
    }

    /**
     * Sends themeId, cateId and the helper's current page, then passes the converted page to
     * recyclerHelper. On failure the error is only printed.
     */
    private void loadItems() {
        Map<String, String> paramsMap = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .put("theme_id", String.valueOf(themeId))
                .put("page", String.valueOf(recyclerHelper.getCurrentPage()))
                .put("cate_id", String.valueOf(cateId))
                .buildSigned();
        RestApi.create(RestService3.class).getThemePagData(paramsMap).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<ThemeDataPage>(this) {
                    @Override
                    protected void onSuccess(ResponseData<ThemeDataPage> response) {
                        IRecyclerPage irpage = new IRecyclerPage();
                        irpage.setSuccess(response.isSuccess());
                        irpage.setMsg(response.getMsg());
                        irpage.setData(response.getData() != null ? response.getData().getData() : null);
                        recyclerHelper.handlePage(null, irpage);
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.print(t);
                    }
                });
    }

    /**
     * Sends the entered URL with the theme id. A non-empty item list goes on to be downloaded; an
     * empty list or a failed response shows the server's message instead.
     */
    private void loadPagItems(String url) {
        Map<String, String> paramsMap = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .put("theme_id", String.valueOf(themeId))
                .put("url", url)
                .buildSigned();
        RestApi.create(RestService3.class).parseThemeTweet(paramsMap).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<ArrayList<PagItem>>(this) {
                    @Override
                    protected void onSuccess(ResponseData<ArrayList<PagItem>> response) {
                        if (response.isSuccess()) {
                            ArrayList<PagItem> pagItems = response.getData();
                            if (EmptyUtils.isNotEmpty(pagItems)) {
                                downloadAndEdit(pagItems);
                            } else {
                                ToastUtils.show(response.getMsg());
                            }
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.print(t);
                    }
                });
    }

    /**
     * The loading dialog cannot be cancelled, so it stays up until one of the download callbacks
     * dismisses it. Collecting URLs and starting the downloader run on a pool thread, and both
     * callbacks move back to the main thread before they touch the UI.
     */
    private void downloadAndEdit(final ArrayList<PagItem> pagItems) {
        if (EmptyUtils.isEmpty(pagItems)) {
            return;
        }
        LoadingHelper loading = new LoadingHelper(this);
        loading.setMessage("准备中...");
        loading.setCancelable(false);
        loading.show();
        ThreadPools.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // URLs are collected in the same order as pagItems, and a URL shared by several
                // items appears once per item.
                List<String> urls = new ArrayList<>(pagItems.size());
                for (int i = 0; i < pagItems.size(); i++) {
                    urls.add(pagItems.get(i).getPag_url());
                }
                // Downloaded files are written under the app's external cache directory.
                new MultiDownloader(VideoTemplateThemeDetailActivity.this, getExternalCacheDir().getAbsolutePath(),
                        urls, new MultiDownloader.DownloadStateListener() {
                    @Override
                    public void onSuccess(final ArrayList<MultiDownloader.DownLoadResultBean> results) {
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                // The dialog is dismissed before the empty-results check, so it
                                // closes even when nothing is returned.
                                loading.dismiss();
                                if (EmptyUtils.isEmpty(results)) return;
                                // Each result is matched by URL against every item, so items that
                                // share a pag_url get the same local path, and items with no
                                // matching result keep the local path they already had.
                                for (MultiDownloader.DownLoadResultBean bean : results) {
                                    for (PagItem pagItem : pagItems) {
                                        if (pagItem.getPag_url().equals(bean.getUrl())) {
                                            pagItem.setLocalPath(bean.getLocalPath());
                                        }
                                    }
                                }
                                //z-index辅助排序
                                Collections.sort(pagItems, new Comparator<PagItem>() {
                                    @Override
                                    public int compare(PagItem o1, PagItem o2) {
                                        return Long.compare(o2.getZ_index(), o1.getZ_index());
                                    }
                                });
                                // The whole sorted list goes to the editor under the "pagItems"
                                // key; an ArrayList extra is stored as Serializable, so its
                                // elements must be serializable too.
                                startActivity(new Intent(VideoTemplateThemeDetailActivity.this, MultiPagEditActivity.class)
                                        .putExtra("pagItems", pagItems));
                            }
                        });
                    }

                    @Override
                    public void onFailed() {
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                loading.dismiss();
                                // On a failed download the dialog closes with a toast, and the
                                // editor is not opened.
                                ToastUtils.show("模板下载失败");
                            }
                        });
                    }
                }).start();
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Items for the current sub-category are requested only when the helper allows another
        // page.
        if (recyclerHelper.tryLoadMore()) {
            loadItems();
        }
    }
}
