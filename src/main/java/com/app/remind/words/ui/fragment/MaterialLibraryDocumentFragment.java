/*
 * Shows document materials for one category at a time as a single-column list, with a strip of
 * category tags above it. A caller passes the categories in through setCategories before
 * initViews. initViews binds the paging helper, sets up the list and builds the strip. A tap on a
 * tag, or a choice in the popup, calls loadMaterials with a fresh selection, which resets paging
 * and fetches 15 items per page. onLoadMore fetches further pages of the selected category.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseFragment;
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
import com.app.remind.words.ui.adapter.MaterialLibraryDocumentAdapter;
import com.app.remind.words.views.FlowLayout;
import com.app.remind.words.views.FlowLayoutHelper;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.List;
import java.util.Map;

public class MaterialLibraryDocumentFragment extends BaseFragment
        implements OnLoadMoreListener {
    /**
     * These four fields are filled from the layout by their ids before initViews uses them.
     */
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    @BindView(R.id.decorView)
    View decorView;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.ivExpand)
    ImageView ivExpand;


    private MaterialLibraryDocumentAdapter adapter;
    private IRecyclerHelper recyclerHelper;

    /**
     * Builds the tag strip and reports tag taps and the expand button back through its CallBack.
     */
    private FlowLayoutHelper flowLayoutHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_materiallibrary_doc;
    }

    /**
     * Read only once, in showCategoryPopup during initViews; if it is null or empty then, no strip
     * is built and nothing loads.
     */
    private List<MaterialData.ChildCategory> categories;

    public void setCategories(List<MaterialData.ChildCategory> categories) {
        this.categories = categories;
    }

    /**
     * Current category, null until the first tap; repeat taps are detected by reference.
     */
    private MaterialData.ChildCategory selectedCategory;

    private void loadMaterials(MaterialData.ChildCategory childCategory, boolean isNextPage) {
        // A tap on the category already selected does nothing. Any other category becomes selected
        // and paging is reset before the request.
        if (!isNextPage) {
            if (selectedCategory == childCategory) {
                return;
            }
            selectedCategory = childCategory;
            recyclerHelper.reset();
        }

        // Asks for 15 items of the helper's current page for the selected category.
        Map<String, String> paramsMap = ParamMapBuilder.with("page", recyclerHelper.getCurrentPage() + "")
                .md5Hex("limit", "15")
                .md5Hex("cate_id", selectedCategory.getId() + "")
                .md5Hex("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).getMaterialList(paramsMap).compose(RxHelper.applySchedulers()).
                subscribe(new RespObserver<MaterialPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<MaterialPage> dataResponse) {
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
                        // Failures go to the helper with a null page, updating paging the same way
                        // as a reply.
                        recyclerHelper.handlePage(t, null);
                    }
                });
    }

    private void setupRecyclerView() {
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);

        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
    }

    //加载更多
    @Override
    public void onLoadMore() {
        // When the helper allows it, this loads the next page of the selected category.
        if (recyclerHelper.tryLoadMore()) {
            loadMaterials(selectedCategory, true);
        }
    }

    @Override
    public void initViews() {
        // The strip and the expand icon are managed together by one helper.
        flowLayoutHelper = new FlowLayoutHelper(flowLayout, ivExpand);
        recyclerHelper = new IRecyclerHelper();
        adapter = new MaterialLibraryDocumentAdapter();
        recyclerView.setIAdapter(adapter);
        // llNoData is shown by the helper when a category has no documents.
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, findView(R.id.llNoData));

        setupRecyclerView();

        // This must run after the helper and list exist, because a tag tap can start loadMaterials
        // right away.
        showCategoryPopup();
    }

    private void showCategoryPopup() {
        if (EmptyUtils.isNotEmpty(categories)) {
            flowLayoutHelper.setCategories(categories, new FlowLayoutHelper.CallBack() {
                @Override
                public void onCategorySelected(MaterialData.ChildCategory childCategory) {
                    loadMaterials(childCategory, false);
                }

                @Override
                public void onMoreClick(View view) {
                    int[] location = new int[2];
                    decorView.getLocationOnScreen(location);
                    // A positive y has the status bar height removed and 1dp added, giving the
                    // popup's top offset. For example, 250 − 72 + 3 = 181. A y of 0 is passed on
                    // unchanged.
                    if (location[1] > 0) {
                        location[1] -= ScreenUtils.getStatusBarHeight(getActivity());
                        location[1] += DensityUtils.dp2px(view.getContext(), 1f);
                    }

                    // indexOf gives -1 when nothing is selected or the selection is not in the
                    // list.
                    FlowTagPopWindow flowTagPopWindow = new FlowTagPopWindow(view.getContext(),
                            categories, categories.indexOf(selectedCategory), location[1]);

                    flowTagPopWindow.showAsDropDown(decorView);
                    flowTagPopWindow.setCallBack(new FlowTagPopWindow.CallBack() {
                        @Override
                        public void onTagSelected(int index, MaterialData.ChildCategory item) {
                            // The inline strip is updated to match the popup's choice before that
                            // category loads.
                            FlowTagPopWindow.updateSelection(flowLayout, index);

                            loadMaterials(item, false);
                        }
                    });
                }
            });
        }
    }
}
