/*
 * Grid of PAG image templates for one category that loads pages of 18 from RestService3.getPagList
 * and returns the tapped template's id to the caller. Category id, optional scene type, title and
 * guide mode arrive as intent extras. onActivityCreate builds the adapter and the IRecyclerHelper,
 * then starts the first load. Later pages come through onLoadMore. The helper tracks the current
 * page and receives each result or error to update the list and the empty view.
 */
package com.evrelia.livestudio.module.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.decoration.IRecyclerViewGridDecoration2;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.bean.PagPage;
import com.evrelia.livestudio.http.RestService3;
import com.evrelia.livestudio.module.adapter.ImageCateItemListAdapter;

import java.util.Map;

public class PagImageTemplateListActivity extends BaseActivity implements OnLoadMoreListener {

    TextView titleView;

    IRecyclerView recyclerView;

    LinearLayout noDataLayout;

    private ImageCateItemListAdapter adapter;
    protected IRecyclerHelper recyclerHelper;


    /**
     * Category from the "id" extra; 0 when the extra is absent, and still sent as cate_id=0.
     */
    private int cateId;
    /**
     * -1 when no "sceneType" extra was given, which keeps scene_type out of the request.
     */
    private int sceneType;

    /**
     * Reads the page number from recyclerHelper, so the helper must exist before the first call.
     * Example: with sceneType 2 the signed map holds cate_id, limit=18, page and scene_type=2;
     * with -1 it has no scene_type.
     */
    private void loadTemplates() {
        ParamMapBuilder.Builder builder = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .put("cate_id", String.valueOf(cateId))
                .put("limit", "18")
                .put("page", "" + recyclerHelper.getCurrentPage());
        if (sceneType != -1) {
            builder.put("scene_type", "" + sceneType);
        }

        Map<String, String> map = builder.buildSigned();

        RestApi.create(RestService3.class).getPagList(map).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<PagPage>(this) {
                    @Override
                    protected void onSuccess(ResponseData<PagPage> responseData) {
                        // Wraps the response for the helper. A failed response still passes
                        // success=false and its message, and a null payload gives a page with no
                        // data list.
                        IRecyclerPage page = new IRecyclerPage();
                        page.setSuccess(responseData.isSuccess());
                        page.setMsg(responseData.getMsg());
                        if (responseData.getData() != null) {
                            // The server title replaces the cateName title set at creation, on
                            // every page that returns data.
                            titleView.setText(responseData.getData().getTitle());
                            page.setDataList(responseData.getData().getData());
                        }

                        // sceneType is passed as the selected position on every response,
                        // including -1 when no scene was given.
                        adapter.setSelectedPosition(sceneType);
                        recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // Errors are handed over with a null page so the helper can show the
                        // failure state for the current page.
                        recyclerHelper.handlePage(e, null);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // tryLoadMore decides whether another page may be requested, so repeated scroll callbacks
        // do not start duplicate loads.
        if (recyclerHelper.tryLoadMore()) {
            loadTemplates();
        }
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_title);
        recyclerView = (IRecyclerView) findViewById(R.id.recyclerView);
        noDataLayout = (LinearLayout) findViewById(R.id.llNoData);
        String cateName = getIntent().getStringExtra("cateName");
        cateId = getIntent().getIntExtra("id", 0);
        // Guide mode only switches the adapter into cover mode.
        boolean isFromGuide = getIntent().getBooleanExtra("isFromGuide", false);
        sceneType = getIntent().getIntExtra("sceneType", -1);
        titleView.setText(cateName);

        adapter = new ImageCateItemListAdapter();
        adapter.setCoverMode(isFromGuide);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PagItem>() {
            @Override
            public void onItemClick(PagItem item, int position) {
                // hand the chosen template id back to the caller
                Intent intent = new Intent();
                intent.putExtra("pagId", item.getId());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // Three columns, so a full page of 18 fills six rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new IRecyclerViewGridDecoration2(this, 0, 8, 10));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setIAdapter(adapter);
        // Created after the adapter is attached and before loadTemplates, which needs it for the
        // page number; noDataLayout is the view the helper shows when the list is empty.
        recyclerHelper = new IRecyclerHelper();
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, noDataLayout);

        loadTemplates();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pag_image_catetemplate;
    }
}
