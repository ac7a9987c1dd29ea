/*
 * Shows template categories as a horizontal strip and, under it, a paged three-column grid of the
 * templates in the selected category, filtered by the tags and sort chosen in a tag part. Setup
 * wires the views and then calls loadCates. When categories arrive, that callback picks the
 * starting category from the "index" extra, registers the category listener, loads the first page
 * and binds the tag part. Every later change of category, sort, tags or reset clears
 * recyclerHelper back to its first page and calls loadTemplates again. loadTemplates reads
 * selectedTemplate, the helper's page and the tag part's state when it builds each request, so
 * selectedTemplate must be set before it runs.
 */
package com.evrelia.livestudio.module.activity;

import android.os.Bundle;
import android.view.View;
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
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.decoration.HorizontalLeftMarginDecoration;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagTemplateCate;
import com.evrelia.livestudio.bean.PagVideoData;
import com.evrelia.livestudio.bean.VideoTemplateCatePage;
import com.evrelia.livestudio.http.RestService3;
import com.evrelia.livestudio.module.adapter.PagVideoTemplateCateItemAdapter;
import com.evrelia.livestudio.module.adapter.VideoTemplateCateAdapter;
import com.evrelia.livestudio.module.part.PagTemplateTagPart;

import java.util.List;
import java.util.Map;

public class VideoTemplateCateActivity extends BaseActivity implements OnLoadMoreListener {
    TextView titleView;
    RecyclerView cateRecycler;
    LinearLayout tagContainer;
    IRecyclerView recyclerView;
    LinearLayout noDataView;

    private IRecyclerHelper recyclerHelper;
    private VideoTemplateCateAdapter cateAdapter;
    private PagVideoTemplateCateItemAdapter itemAdapter;
    private PagTemplateTagPart tagPart;
    /**
     * Category list from the server, in the same order as cateAdapter's items, so one index
     * selects both the highlighted chip and the category that is requested.
     */
    private List<PagVideoData.Template> templates;
    /**
     * Category whose id is sent as cate_id; it is set once categories load and replaced whenever
     * the user picks another chip.
     */
    private PagVideoData.Template selectedTemplate;
    /**
     * Whole category response, kept so bindTagPart can read its tag list after the templates
     * request has started.
     */
    private PagTemplateCate cateData;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_title);
        cateRecycler = (RecyclerView) findViewById(R.id.rvCate);
        tagContainer = (LinearLayout) findViewById(R.id.llTagContainer);
        recyclerView = (IRecyclerView) findViewById(R.id.recyclerView);
        noDataView = (LinearLayout) findViewById(R.id.llNoData);
        titleView.setText("模板");
        //分类
        cateAdapter = new VideoTemplateCateAdapter();
        cateRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        cateRecycler.setAdapter(cateAdapter);
        cateRecycler.addItemDecoration(new HorizontalLeftMarginDecoration(this, 15));
        //模板列表
        itemAdapter = new PagVideoTemplateCateItemAdapter();
        itemAdapter.setShowSubTitle(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Load-more goes to this activity's onLoadMore, which asks recyclerHelper before it
        // requests the next page.
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setIAdapter(itemAdapter);
        //local recycler
        recyclerHelper = new IRecyclerHelper();
        // Binds the grid, its adapter and noDataView to the helper; every page result from
        // loadTemplates goes through this helper.
        recyclerHelper.bindWithEmptyView(recyclerView, itemAdapter, noDataView);
        //sort part
        tagPart = new PagTemplateTagPart(this);
        // The tag part's view is added now but gets its tags only later, in bindTagPart, after
        // categories have loaded.
        tagContainer.addView(tagPart.getView());
        // Templates are not requested here because no category is known until loadCates succeeds.
        loadCates();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_videotemplate_cate;
    }

    /**
     * Builds the signed request from the common params plus cate_id, the helper's current page and
     * the selected tags as JSON. Both the first page and load-more pages go through here, and
     * callers reset the helper first when the filter changes.
     */
    private void loadTemplates() {
        ParamMapBuilder.Builder builder = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .put("cate_id", String.valueOf(selectedTemplate.getId()))
                .put("page", recyclerHelper.getCurrentPage() + "")
                .put("tags", tagPart.getSelectedTagsJson());
        // An empty sort type sends no sort key at all, rather than an empty value.
        if (EmptyUtils.isNotEmpty(tagPart.getSortType())) {
            builder.put("sort", tagPart.getSortType());
        }
        // buildSigned is called last, after the optional sort key, so the finished map holds every
        // parameter.
        Map<String, String> paramsMap = builder.buildSigned();
        RestApi.create(RestService3.class).getTemplateList(paramsMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<VideoTemplateCatePage>(this) {
                    @Override
                    protected void onSuccess(ResponseData<VideoTemplateCatePage> response) {
                        IRecyclerPage irpage = new IRecyclerPage();
                        irpage.setSuccess(response.isSuccess());
                        irpage.setMsg(response.getMsg());
                        // With null data the page keeps only its success flag and message for
                        // handlePage to act on.
                        if (response.getData() != null) {
                            irpage.setData(response.getData().getData());
                        }
                        recyclerHelper.handlePage(null, irpage);
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        // A failed request reaches the helper as a throwable with no page.
                        recyclerHelper.handlePage(t, null);
                    }
                });
    }

    /**
     * Requests the category list with only the common params and no paging.
     */
    private void loadCates() {
        Map<String, String> paramsMap = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams()).buildSigned();
        RestApi.create(RestService3.class).getTemplateCate(paramsMap).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<PagTemplateCate>(VideoTemplateCateActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<PagTemplateCate> response) {
                        // A null response, null data or an empty category list shows a toast and
                        // stops here, so no templates load and the tag part stays unbound.
                        if (EmptyUtils.isEmpty(response) || EmptyUtils.isEmpty(response.getData()) || EmptyUtils.isEmpty(response.getData().getTemplateCate())) {
                            ToastUtils.show("data empty");
                            return;
                        }
                        cateData = response.getData();
                        templates = response.getData().getTemplateCate();
                        // The "index" extra defaults to 0 and serves both as the adapter's initial
                        // highlight and as the index into templates. For example, index 2
                        // highlights the third chip and loads the third category's templates.
                        int selectedIndex = getIntent().getIntExtra("index", 0);
                        cateAdapter.setInitSelectItemPos(selectedIndex);
                        cateAdapter.bind(templates);
                        if (EmptyUtils.isEmpty(templates)) {
                            return;
                        }
                        selectedTemplate = templates.get(selectedIndex);
                        // The listener is registered after bind. A selection replaces the
                        // category, resets paging to the first page and reloads the grid.
                        cateAdapter.setOnCategorySelectListener(new VideoTemplateCateAdapter.OnCategorySelectListener() {
                            @Override
                            public void onCategorySelected(PagVideoData.Template cate) {
                                selectedTemplate = cate;
                                recyclerHelper.reset();
                                loadTemplates();
                            }
                        });
                        //类型
                        loadTemplates();
                        //标签
                        bindTagPart();
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.print(t);
                        // When the category request fails, no templates can be requested, so the
                        // empty view is shown.
                        noDataView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Binds tags only when the category data has a non-empty tag list. All three callbacks reset
     * paging and reload, because loadTemplates reads the sort type and selected tags from tagPart
     * itself; the string passed to onTagsChanged is not used for that.
     */
    private void bindTagPart() {
        if (cateData != null && !EmptyUtils.isEmpty(cateData.getTagList())) {
            tagPart.bindTags(cateData.getTagList(), new PagTemplateTagPart.OnTagSelectListener() {
                @Override
                public void onSortChanged() {
                    //排序
                    recyclerHelper.reset();
                    loadTemplates();
                }

                @Override
                public void onTagsChanged(String all) {
                    //标签
                    recyclerHelper.reset();
                    loadTemplates();
                }

                @Override
                public void onFilterReset() {
                    //重置
                    recyclerHelper.reset();
                    loadTemplates();
                }
            });
        }
    }

    @Override
    public void onLoadMore() {
        // The next page is requested only when the helper agrees; loadTemplates then sends the
        // page number the helper holds.
        if (recyclerHelper.tryLoadMore()) {
            loadTemplates();
        }
    }
}
