/*
 * Lists video materials in a two-column staggered grid, filtered by one child category picked from
 * a flow-layout tag row or from a drop-down tag popup. The host passes the categories in with
 * setChildCategories, which moves the last one to the front. lazyLoad hands them to
 * FlowLayoutHelper, and both its callbacks and the popup's callback call loadVideos. loadVideos
 * keeps the selected category, resets paging on a new choice and drops replies for a category that
 * is no longer selected, and load-more reuses that category. No request is sent until a category
 * callback fires.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.app.remind.words.ui.adapter.MaterialLibraryVideoAdapter;
import com.app.remind.words.views.FlowLayout;
import com.app.remind.words.views.FlowLayoutHelper;
import com.app.remind.words.views.SpacesItemDecoration;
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

public class MaterialLibraryVideoFragment extends LazyFragment implements OnLoadMoreListener {
    /**
     * Categories after the first/last swap; this is the same list object the caller passed, so the
     * swap is visible to the caller too.
     */
    private List<MaterialData.ChildCategory> childCategories;
    private FlowLayoutHelper flowLayoutHelper;
    /**
     * Current filter, compared by reference; it stays null until the first category callback.
     */
    private MaterialData.ChildCategory selectedCategory;
    private IRecyclerHelper recyclerHelper;

    View decorView;
    IRecyclerView recyclerView;
    FlowLayout flowLayout;
    ImageView expandIcon;
    MaterialLibraryVideoAdapter videoAdapter;

    private void showCategoryPopup() {
        // Nothing is set up when the list is null or empty, so the tag row stays empty and no
        // videos load.
        if (EmptyUtils.isNotEmpty(childCategories)) {
            flowLayoutHelper.setCategories(childCategories, new FlowLayoutHelper.CallBack() {
                @Override
                public void onMoreClick(View anchorView) {
                    // location and yValues are the same array, so writing yValues[1] also changes
                    // location.
                    int[] location = new int[2];
                    decorView.getLocationOnScreen(location);
                    int[] yValues = location;
                    int statusBarHeight = yValues[1];
                    // Place the popup just below the decor view, relative to the content area
                    if (statusBarHeight > 0) {
                        // The status bar height is subtracted and 1dp added only when the
                        // on-screen y is positive. For example, y 200px with a 60px status bar and
                        // 1dp as 3px gives 143; a y of 0 or less is passed on unchanged.
                        int statusBarHeightVal = ScreenUtils.getStatusBarHeight(getActivity());
                        int yVal = yValues[1] - statusBarHeightVal;
                        float dp1 = DensityUtils.dp2px(anchorView.getContext(), 1.0f);
                        yValues[1] = (int) ((float) yVal + dp1);
                    }
                    // indexOf compares with equals and gives -1 when nothing is selected yet or
                    // the selection is no longer in the list.
                    int selectedIndex = childCategories.indexOf(selectedCategory);
                    FlowTagPopWindow tagPopup = new FlowTagPopWindow(anchorView.getContext(),
                            childCategories, selectedIndex, yValues[1]);
                    tagPopup.showAsDropDown(decorView);
                    tagPopup.setCallBack(new FlowTagPopWindow.CallBack() {
                        @Override
                        public void onTagSelected(int position, MaterialData.ChildCategory category) {
                            // The tag row highlight moves to the popup's choice before loading, so
                            // both selectors show the same category.
                            FlowTagPopWindow.updateSelection(flowLayout, position);
                            // Passing false makes a re-pick of the current category a no-op.
                            loadVideos(category, false);
                        }
                    });
                }

                @Override
                public void onCategorySelected(MaterialData.ChildCategory category) {
                    loadVideos(category, false);
                }
            });
        }
    }

    private void setupRecyclerView() {
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);
        // Two vertical spans. With GAP_HANDLING_NONE the layout does not refill gaps by itself, so
        // the scroll listener below calls invalidateSpanAssignments on each scroll state change to
        // redo span placement.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // Item spacing of 7dp is converted to pixels; the second argument is zero.
        recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(getContext(), 7.0f), 0));
        // The cast assumes the list still uses DefaultItemAnimator. Turning change animations off
        // and setting a zero change duration make item updates redraw in place.
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        recyclerView.getItemAnimator().setChangeDuration(0L);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });
    }

    private void loadVideos(MaterialData.ChildCategory category, boolean isLoadMore) {
        // A fresh selection is compared by reference. The same object returns with no request; a
        // different one becomes selected, and paging resets before the page number is read below.
        if (!isLoadMore) {
            if (selectedCategory == category) {
                return;
            }
            selectedCategory = category;
            recyclerHelper.reset();
        }
        // The page number is read after any reset, so a new category asks for the helper's
        // starting page and load-more asks for the page tryLoadMore moved to.
        Map<String, String> params = ParamMapBuilder.of("page", String.valueOf(recyclerHelper.getCurrentPage()))
                .md5Hex("limit", "20")
                .md5Hex("cate_id", String.valueOf(selectedCategory.getId()))
                .md5Hex("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        // Captured so each reply can tell whether the selection changed after the request was
        // sent.
        final MaterialData.ChildCategory requestCategory = selectedCategory;
        RestApi.create(RestService2.class)
                .getMaterialList(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<MaterialPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<MaterialPage> response) {
                        // A reply for an earlier category is dropped, so it is never mixed into
                        // the newly selected category's list.
                        if (requestCategory != selectedCategory) {
                            return;
                        }
                        IRecyclerPage page = new IRecyclerPage();
                        page.setSuccess(response.isSuccess());
                        page.setMessage(response.getMsg());
                        if (response.getData() != null) {
                            List<MaterialPage.DataBean> dataList = response.getData().getData();
                            page.setList(dataList);
                        }
                        recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable error) {
                        // Errors are dropped the same way, so a failure from an old request does
                        // not touch the new list's paging state.
                        if (requestCategory != selectedCategory) {
                            return;
                        }
                        recyclerHelper.handlePage(error, null);
                    }
                });
    }

    public void setChildCategories(List<MaterialData.ChildCategory> categories) {
        this.childCategories = categories;
        // Swap the first and the last category
        if (EmptyUtils.isNotEmpty(categories) && categories.size() > 1) {
            // Trace with [A, B, C, D]: removing index 0 gives [B, C, D], removing the last gives
            // [B, C], inserting D at 0 gives [D, B, C], and appending A gives [D, B, C, A]. [A, B]
            // becomes [B, A], and a one-item list is left alone. The list must be mutable, because
            // a fixed-size or unmodifiable list throws on remove.
            MaterialData.ChildCategory first = this.childCategories.get(0);
            MaterialData.ChildCategory lastMusicCategory = this.childCategories.get(this.childCategories.size() - 1);
            this.childCategories.remove(0);
            this.childCategories.remove(this.childCategories.size() - 1);
            this.childCategories.add(0, lastMusicCategory);
            this.childCategories.add(first);
        }
    }

    @Override
    public void onLoadMore() {
        // Passing true reuses the selected category and skips both the same-category check and the
        // reset.
        if (recyclerHelper.tryLoadMore()) {
            loadVideos(selectedCategory, true);
        }
    }

    @Override
    public void initView() {
        // Views are looked up by id here rather than through a binding, so these fields are null
        // until initView runs.
        decorView = findView(R.id.decorView);
        recyclerView = (IRecyclerView) findView(R.id.recyclerView);
        flowLayout = (FlowLayout) findView(R.id.flowLayout);
        expandIcon = (ImageView) findView(R.id.ivExpand);
        flowLayoutHelper = new FlowLayoutHelper(flowLayout, expandIcon);
        recyclerHelper = new IRecyclerHelper();
        videoAdapter = new MaterialLibraryVideoAdapter();
        recyclerView.setIAdapter(videoAdapter);
        // The helper owns the switch between the grid and llNoData.
        recyclerHelper.bindWithEmptyView(recyclerView, videoAdapter, (LinearLayout) findView(R.id.llNoData));
        setupRecyclerView();
    }

    @Override
    public void lazyLoad() {
        // Only sets up category selection; the first video request comes from a category callback.
        showCategoryPopup();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_materiallibraryvideo;
    }
}
