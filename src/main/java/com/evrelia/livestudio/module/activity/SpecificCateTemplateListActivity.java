/*
 * Shows the templates of one category in a three-column paged grid, with a tag and sort filter bar
 * above it. onActivityCreate reads the category id and name from the intent and sets up the grid,
 * the paging helper and the tag part. It then starts loadTemplates and loadCateInfo. When the
 * category info arrives, setupTagPart binds the tags, and any filter change resets paging and
 * reloads. Every request reads the helper's current page and the tag part's selected tags and
 * sort, so both must exist before the first load.
 */
package com.evrelia.livestudio.module.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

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
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.decoration.IRecyclerViewGridDecoration2;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagTemplateCate;
import com.evrelia.livestudio.bean.VideoTemplateCatePage;
import com.evrelia.livestudio.http.RestService3;
import com.evrelia.livestudio.module.adapter.SpecifiTemplateAdapter;
import com.evrelia.livestudio.module.part.PagTemplateTagPart;

import java.util.Map;

public class SpecificCateTemplateListActivity extends CommonPagTemplateActivity implements OnLoadMoreListener {

    private SpecifiTemplateAdapter adapter;
    /**
     * Comes from the "id" extra and falls back to 0 when that extra is missing.
     */
    private int cateId;

    LinearLayout tagContainer;
    /**
     * Stays null until loadCateInfo gets a response with a non-empty template category.
     */
    private PagTemplateCate cate;
    /**
     * Created in onActivityCreate before the first loadTemplates call, because every request reads
     * its tags and sort.
     */
    private PagTemplateTagPart tagPart;


    /**
     * 分页获取当前分类下的模板
     */
    private void loadTemplates() {
        // Each page asks for 18 items. The page number comes from recyclerHelper, so a reset or a
        // load-more changes which page is requested.
        ParamMapBuilder.Builder builder = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams()).put("cate_id", String.valueOf(cateId))
                .put("limit", "18").put("page", recyclerHelper.getCurrentPage() + "")
                .put("tags", tagPart.getSelectedTagsJson());
        // The sort key is added only when the tag part reports a non-empty sort type. Otherwise
        // the request carries no sort.
        if (EmptyUtils.isNotEmpty(tagPart.getSortType())) {
            builder.put("sort", tagPart.getSortType());
        }
        Map<String, String> map = builder.buildSigned();

        RestApi.create(RestService3.class).getTemplateList(map).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<VideoTemplateCatePage>(this) {
            @Override
            protected void onSuccess(ResponseData<VideoTemplateCatePage> data) {
                // Wraps the response in an IRecyclerPage for the helper. When the payload is null
                // the data list stays unset, and the page still reports its success flag and
                // message.
                IRecyclerPage page = new IRecyclerPage();
                page.setSuccess(data.isSuccess());
                page.setMessage(data.getMsg());
                if (data.getData() != null) {
                    page.setDataList(data.getData().getData());
                }
                recyclerHelper.handlePage(null, page);
            }

            @Override
            protected void onThrowable(Throwable e) {
                // On failure the error goes to the helper with no page, the reverse of the success
                // call.
                recyclerHelper.handlePage(e, null);
            }
        });
    }


    /**
     * 获取当前分类
     */
    private void loadCateInfo() {
        Map<String, String> map = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams()).buildSigned();
        RestApi.create(RestService3.class).getTemplateCate(map).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<PagTemplateCate>(this) {
            @Override
            protected void onSuccess(ResponseData<PagTemplateCate> data) {
                // Stops with a toast if the response, its payload or the payload's template
                // category is empty. The tag bar then stays unbound, while the grid keeps its
                // unfiltered load.
                if (EmptyUtils.isEmpty(data) || EmptyUtils.isEmpty(data.getData())
                        || EmptyUtils.isEmpty(data.getData().getTemplateCate())) {
                    ToastUtils.show("data empty");
                    return;
                }

                cate = data.getData();
                setupTagPart();
            }

            @Override
            protected void onThrowable(Throwable e) {
                ThrowableUtils.handle(e);
            }
        });
    }


    private void setupTagPart() {
        // With no category or no tags there is nothing to bind, so the filter bar shows no tags.
        if (cate == null || EmptyUtils.isEmpty(cate.getTagList())) {
            return;
        }


        tagPart.bindTags(cate.getTagList(), new PagTemplateTagPart.OnTagSelectListener() {
            @Override
            public void onSortChanged() {
                // All three filter callbacks reset paging before loading, so a new filter restarts
                // from the helper's reset page instead of adding to old results.
                recyclerHelper.reset();
                loadTemplates();
            }

            @Override
            public void onTagsChanged(String s) {
                recyclerHelper.reset();
                loadTemplates();
            }

            @Override
            public void onFilterReset() {
                recyclerHelper.reset();
                loadTemplates();
            }
        });
    }

    @Override
    public void onLoadMore() {
        // tryLoadMore decides whether another page may be fetched, so a load-more signal does not
        // always start a request.
        if (recyclerHelper.tryLoadMore()) {
            loadTemplates();
        }
    }

    @Override
    public void onActivityCreate(Bundle saveInstanceState) {
        super.onActivityCreate(saveInstanceState);
        tagContainer = findViewById(R.id.llTagContainer);
        String cateName = getIntent().getStringExtra("cateName");
        cateId = getIntent().getIntExtra("id", 0);
        titleView.setText(cateName);

        adapter = new SpecifiTemplateAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        // These three numbers set the grid decoration's spacing.
        recyclerView.addItemDecoration(new IRecyclerViewGridDecoration2(this, 0, 8, 10));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setIAdapter(adapter);

        recyclerHelper = new IRecyclerHelper();
        // The helper handles paging for the recycler view and switches to noDataLayout when there
        // is nothing to show.
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, noDataLayout);

        tagPart = new PagTemplateTagPart(this);
        // The tag part's view goes into the container defined in the layout.
        tagContainer.addView(tagPart.getView());


        // The first page is requested before the category tags exist, so it uses the tag part's
        // initial selection. The two calls run side by side, not one after the other.
        loadTemplates();
        loadCateInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_specific_catetemplate;
    }
}
