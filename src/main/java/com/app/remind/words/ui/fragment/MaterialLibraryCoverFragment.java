/*
 * Shows materials for one category at a time in a two-column staggered grid, with a strip of
 * category tags above it. A caller passes the categories in through setCategories. onLazyLoad
 * hands them to FlowLayoutHelper, and a tap on a tag, or a choice in the FlowTagPopWindow popup,
 * calls loadMaterials for that category. loadMaterials resets paging and fetches ten items per
 * page for the new category, and onLoadMore fetches further pages of the same one. Each request
 * remembers its category, and replies that arrive after the selection has changed are dropped.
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
import com.app.remind.words.ui.adapter.MaterialLibraryCoverAdapter;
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

public class MaterialLibraryCoverFragment extends LazyFragment implements OnLoadMoreListener {
    IRecyclerView recyclerView;
    FlowLayout flowLayout;
    View decorView;
    ImageView expandIcon;

    private MaterialLibraryCoverAdapter adapter;
    private IRecyclerHelper recyclerHelper;

    /**
     * Builds the tag strip and reports taps and the expand button back through its CallBack.
     */
    private FlowLayoutHelper flowLayoutHelper;


    /**
     * If this is null or empty when lazy loading starts, no strip is built and nothing is ever
     * requested.
     */
    private List<MaterialData.ChildCategory> categories;

    /**
     * Category whose materials are listed; null until the first tap. It is compared by reference,
     * both to skip repeat taps and to spot stale replies.
     */
    private MaterialData.ChildCategory selectedCategory;

    /**
     * Has effect only if called before onLazyLoad, since showCategoryPopup is the only reader.
     */
    public void setCategories(List<MaterialData.ChildCategory> categories) {
        this.categories = categories;
    }

    @Override
    public void onLazyLoad() {
        showCategoryPopup();
    }


    private void showCategoryPopup() {
        if (EmptyUtils.isNotEmpty(categories)) {
            flowLayoutHelper.setCategories(categories, new FlowLayoutHelper.CallBack() {
                @Override
                public void onCategorySelected(MaterialData.ChildCategory childCategory) {
                    // A tag tap starts a fresh list for that category rather than a next page.
                    loadMaterials(childCategory, false);
                }

                @Override
                public void onMoreClick(View view) {
                    int[] location = new int[2];
                    // The popup's top offset comes from where decorView sits on screen.
                    decorView.getLocationOnScreen(location);
                    // A positive y has the status bar height removed and 1dp added. For example, y
                    // 300, status bar 72 and 1dp = 3px give 231. A y of 0 is passed on unchanged.
                    if (location[1] > 0) {
                        location[1] -= ScreenUtils.getStatusBarHeight(getActivity());
                        location[1] += DensityUtils.dp2px(view.getContext(), 1f);
                    }

                    // indexOf gives -1 when nothing is selected yet or the selection is not in the
                    // list, and the popup receives that value as its selected index.
                    FlowTagPopWindow flowTagPopWindow = new FlowTagPopWindow(view.getContext(),
                            categories, categories.indexOf(selectedCategory), location[1]);
                    flowTagPopWindow.showAsDropDown(decorView);
                    flowTagPopWindow.setCallBack(new FlowTagPopWindow.CallBack() {
                        @Override
                        public void onTagSelected(int index, MaterialData.ChildCategory item) {
                            // Mirrors the popup's choice in the inline strip before loading, so
                            // both show the same selection.
                            FlowTagPopWindow.updateSelection(flowLayout, index);
                            loadMaterials(item, false);
                        }
                    });
                }
            });

        }
    }

    /**
     * 层叠效果recyclerView
     */
    private void setupRecyclerView() {
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);
        //设置分几列显示数据，第一个参数是列数，第二个参数是横向还是竖向显示
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        // With GAP_HANDLING_NONE the manager does not move items between columns by itself; the
        // scroll listener below does the rebalancing instead.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // 7dp of spacing between items.
        recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(getContext(), 7f), 0));
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputing span assignments at each scroll state change lets the columns close
                // gaps left by items of different heights.
                layoutManager.invalidateSpanAssignments();
            }
        });
    }

    /**
     * 加载这个分类下的素材数据
     */
    private void loadMaterials(MaterialData.ChildCategory childCategory, boolean isNextPage) {
        // For a new selection, the same category object as the current one returns at once. Any
        // other category becomes selectedCategory and paging is reset, so the request below starts
        // from the first page.
        if (!isNextPage) {
            if (selectedCategory == childCategory) {
                return;
            }
            selectedCategory = childCategory;
            recyclerHelper.reset();
        }

        // The page number comes from the helper, so a next-page call reuses the category and the
        // page that tryLoadMore left; each request asks for 10 items.
        Map<String, String> paramsMap = ParamMapBuilder.with("page", recyclerHelper.getCurrentPage() + "")
                .md5Hex("limit", "10")
                .md5Hex("cate_id", selectedCategory.getId() + "")
                .md5Hex("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams()).build();
        // Captures the category this request was sent for. For example, if a request goes out for
        // A and the user then picks B, A's reply arrives with requestCategory A ≠ selectedCategory
        // B and is dropped, so A's items never enter B's list.
        final MaterialData.ChildCategory requestCategory = selectedCategory;
        RestApi.create(RestService2.class).getMaterialList(paramsMap).compose(RxHelper.applySchedulers()).
                subscribe(new RespObserver<MaterialPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<MaterialPage> dataResponse) {
                        if (requestCategory != selectedCategory) {
                            return;
                        }
                        IRecyclerPage iRecyclerPage = new IRecyclerPage();
                        iRecyclerPage.setSuccess(dataResponse.isSuccess());
                        iRecyclerPage.setMsg(dataResponse.getMsg());
                        // A null data body leaves the page without a list; the success flag and
                        // message still reach the helper.
                        if (dataResponse.getData() != null) {
                            iRecyclerPage.setDataList(dataResponse.getData().getData());
                        }
                        recyclerHelper.handlePage(null, iRecyclerPage);
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        // Stale failures are dropped the same way, so an old error cannot disturb
                        // the new category's paging.
                        if (requestCategory != selectedCategory) {
                            return;
                        }
                        recyclerHelper.handlePage(t, null);
                    }
                });
    }

    @Override
    public void initView() {
        decorView = findView(R.id.decorView);
        recyclerView = (IRecyclerView) findView(R.id.recyclerView);
        flowLayout = (FlowLayout) findView(R.id.flowLayout);
        expandIcon = (ImageView) findView(R.id.ivExpand);

        // The strip and the expand icon are handed to one helper, which manages both.
        flowLayoutHelper = new FlowLayoutHelper(flowLayout, expandIcon);

        recyclerHelper = new IRecyclerHelper();
        adapter = new MaterialLibraryCoverAdapter();
        recyclerView.setIAdapter(adapter);
        LinearLayout llNoData = (LinearLayout) findView(R.id.llNoData);

        // Binding lets handlePage fill the adapter or show llNoData.
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, llNoData);

        // Runs after the adapter is attached, and before any load, since loading happens only in
        // onLazyLoad.
        setupRecyclerView();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_materiallibrarycover;
    }


    //加载更多
    @Override
    public void onLoadMore() {
        // When the helper allows it, this fetches the next page of the category already selected.
        if (recyclerHelper.tryLoadMore()) {
            loadMaterials(selectedCategory, true);
        }
    }
}
