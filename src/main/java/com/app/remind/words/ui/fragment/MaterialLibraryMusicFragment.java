/*
 * Lists audio materials for one child category at a time, with a tag row for switching categories.
 * The parent passes the child categories before display; onLazyLoad shows them as tags through
 * FlowLayoutHelper. Picking a tag, from the row or from its overflow popup, calls
 * loadCategoryPage, which resets paging, pauses playback and requests a page. onLoadMore asks for
 * further pages of the same category, and responses for a category that is no longer selected are
 * dropped. Playback pauses in onPause, is stopped and reset when the page goes invisible or
 * hidden, and is released when the view is destroyed.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.MaterialData;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.dialogpop.FlowTagPopWindow;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.MaterialLibraryAudioAdapter;
import com.app.remind.words.views.FlowLayout;
import com.app.remind.words.views.FlowLayoutHelper;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.List;
import java.util.Map;

/**
 * Audio materials for one category. Views are looked up in initView() rather than bound by
 * annotation, and playback is stopped whenever the page leaves view.
 */
public class MaterialLibraryMusicFragment extends LazyFragment implements OnLoadMoreListener {
    /**
     * These four views are found in initView and stay null until it runs.
     */
    View decorView;
    IRecyclerView recyclerView;
    FlowLayout flowLayout;
    ImageView ivExpand;

    private IRecyclerHelper recyclerHelper;
    private FlowLayoutHelper flowLayoutHelper;
    private MaterialLibraryAudioAdapter adapter;

    /**
     * Null until the first tag is picked; loadCategoryPage reads its id, so a selection must exist
     * before any load-more request.
     */
    private MaterialData.ChildCategory selectedCategory;
    /**
     * Set by the parent through setChildCategories and used both for the tag row and for the
     * popup.
     */
    private List<MaterialData.ChildCategory> childCategories;

    private void showCategoryTags() {
        // A null or empty list leaves the tag row unset, and then nothing is ever requested.
        if (EmptyUtils.isNotEmpty(childCategories)) {
            flowLayoutHelper.setCategories(childCategories, new FlowLayoutHelper.CallBack() {
                @Override
                public void onMoreClick(View moreView) {
                    // Vertical offset for the popup. For example, decorView at y=300 with
                    // ScreenUtils.getStatusBarHeight giving 75 and DensityUtils.dp2px giving 3 yields 228. An offset of
                    // 0 or less is passed through unchanged.
                    int[] points = new int[2];
                    decorView.getLocationOnScreen(points);
                    if (points[1] > 0) {
                        points[1] = points[1] - ScreenUtils.getStatusBarHeight(getActivity());
                        points[1] = points[1] + DensityUtils.dp2px(moreView.getContext(), 1.0F);
                    }
                    // List.indexOf gives -1 while no category has been selected yet.
                    FlowTagPopWindow tagPopWindow = new FlowTagPopWindow(moreView.getContext(), childCategories, childCategories.indexOf(selectedCategory), points[1]);
                    tagPopWindow.showAsDropDown(decorView);
                    tagPopWindow.setCallBack(new FlowTagPopWindow.CallBack() {
                        @Override
                        public void onTagSelected(int index, MaterialData.ChildCategory data) {
                            // Moves the row's highlight to match the popup choice before loading
                            // that category.
                            FlowTagPopWindow.updateSelection(flowLayout, index);
                            loadCategoryPage(data, false);
                        }
                    });
                }

                @Override
                public void onCategorySelected(MaterialData.ChildCategory data) {
                    loadCategoryPage(data, false);
                }
            });
        }
    }

    private void initRecyclerView() {
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    private void loadCategoryPage(MaterialData.ChildCategory category, boolean loadMore) {
        if (!loadMore) {
            // Categories are compared by reference, so tapping the selected tag again sends no
            // request and keeps the list.
            if (selectedCategory == category) return;
            selectedCategory = category;
            // Resetting first makes the request below use the helper's first page for the new
            // category.
            recyclerHelper.reset();
            // 切换分类时停止当前播放
            if (adapter != null) {
                adapter.pausePlayback();
            }
        }

        // Pages of 15 items; the page number comes from the helper and is sent unhashed.
        Map<String, String> params = ParamMapBuilder
                .with("page", "" + recyclerHelper.getCurrentPage())
                .md5Hex("limit", "15")
                .md5Hex("cate_id", String.valueOf(selectedCategory.getId()))
                .md5Hex("token", UserManager.getInstance().getToken())
                .putAll(ParamsUtils.buildCommonParams())
                .build();

        // Captured so the callbacks can tell whether the user switched categories meanwhile. For
        // example, if page 2 of category A arrives after B was picked, it is dropped instead of
        // being added to B's list.
        final MaterialData.ChildCategory requestCategory = selectedCategory;
        RestService2 restService = RestApi.create(RestService2.class);
        restService.getMaterialList(params)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<MaterialPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<MaterialPage> response) {
                        if (requestCategory != selectedCategory) {
                            return;
                        }
                        IRecyclerPage recyclerPage = new IRecyclerPage();
                        recyclerPage.setSuccess(response.isSuccess());
                        recyclerPage.setMessage(response.getMsg());
                        if (response.getData() != null) {
                            recyclerPage.setDataList(response.getData().getData());
                        }
                        recyclerHelper.handlePage(null, recyclerPage);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        if (requestCategory != selectedCategory) {
                            return;
                        }
                        recyclerHelper.handlePage(e, null);
                    }
                });
    }


    @Override
    public void onLoadMore() {
        // Passes true, which skips the reselection check and the reset so paging continues.
        if (recyclerHelper.tryLoadMore()) {
            loadCategoryPage(selectedCategory, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            // The player is released only when the view goes; onPause and hiding stop short of
            // that.
            adapter.releasePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.pausePlayback();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only when the page becomes invisible; becoming visible again does not resume
        // playback.
        if (!isVisibleToUser && adapter != null) {
            adapter.stopAndReset();
        }
    }

    @Override
    public void initView() {
        decorView = findViewById(R.id.decorView);
        recyclerView = (IRecyclerView) findViewById(R.id.recyclerView);
        flowLayout = (FlowLayout) findViewById(R.id.flowLayout);
        ivExpand = (ImageView) findViewById(R.id.ivExpand);
        flowLayoutHelper = new FlowLayoutHelper(flowLayout, ivExpand);
        recyclerHelper = new IRecyclerHelper();
        adapter = new MaterialLibraryAudioAdapter();
        recyclerView.setIAdapter(adapter);
        // The llNoData layout serves as the empty view.
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, (LinearLayout) findViewById(R.id.llNoData));
        initRecyclerView();
    }

    /**
     * Must be called before onLazyLoad; MaterialLibraryFragment calls it right after creating this
     * fragment.
     */
    public void setChildCategories(List<MaterialData.ChildCategory> childCategories) {
        this.childCategories = childCategories;
    }

    @Override
    public void onLazyLoad() {
        // Only the tag row is set up here; data requests come from the tag callbacks.
        showCategoryTags();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only hiding stops playback; showing the page again restarts nothing.
        if (hidden && adapter != null) {
            adapter.stopAndReset();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_materiallibrarymusic;
    }
}
