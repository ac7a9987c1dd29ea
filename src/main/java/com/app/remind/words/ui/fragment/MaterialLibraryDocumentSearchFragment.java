/*
 * Shows paged search results for materials of one category, driven by a keyword. initViews
 * registers on the event bus, wires the recycler view to an IRecyclerHelper and adapter, reads
 * category, keyword and a style flag from the arguments, then runs the first search. Further pages
 * come through onLoadMore, and a new keyword arrives as an "actionSearchMaterial" event. Every
 * response or error goes to recyclerHelper.handlePage, and the bus registration made in initViews
 * is undone in onDestroyView.
 */
package com.app.remind.words.ui.fragment;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.MaterialLibraryDocumentAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialLibraryDocumentSearchFragment extends BaseFragment implements OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;

    /**
     * Created in initViews, so searchMaterials and onLoadMore must not run before it; it also
     * supplies the page number of each request.
     */
    private IRecyclerHelper recyclerHelper;
    private MaterialLibraryDocumentAdapter adapter;

    private int cateId;
    /**
     * Keyword reused by onLoadMore, so later pages always match the search that filled the list.
     */
    private String searchKeyword;

    /**
     * Also called from initViews with the keyword from the arguments, so whatever EmptyUtils.isEmpty
     * accepts here sends no request.
     */
    private void searchMaterials(String keyWord) {
        if (EmptyUtils.isEmpty(keyWord)) {
            return;
        }

        // Only "page" is passed through with; every other key goes through md5Hex. "2" + "0"
        // concatenates to the string "20".
        Map<String, String> params = ParamMapBuilder
                .with("page", "" + recyclerHelper.getCurrentPage())
                .md5Hex("limit", "2" + "0")
                .md5Hex("cate_id", String.valueOf(cateId))
                .md5Hex("token", UserManager.getInstance().getToken())
                .md5Hex("search_info", keyWord)
                .putAll(ParamsUtils.buildCommonParams())
                .build();

        RestService2 restService = RestApi.create(RestService2.class);
        restService.getMaterialSearch(params)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<MaterialPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<MaterialPage> response) {
                        IRecyclerPage recyclerPage = new IRecyclerPage();
                        recyclerPage.setSuccess(response.isSuccess());
                        recyclerPage.setMessage(response.getMsg());
                        // With null data the page still carries the success flag and message, just
                        // no list.
                        if (response.getData() != null) {
                            recyclerPage.setDataList(response.getData().getData());
                        }
                        // A null error with a page is the result path; onThrowable passes the
                        // error with a null page instead.
                        recyclerHelper.handlePage(null, recyclerPage);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {

                        recyclerHelper.handlePage(e, null);
                    }
                });
    }


    private void initRecyclerView() {
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
    }


    @Override
    public void onLoadMore() {
        // A request goes out only when tryLoadMore returns true, and it reuses the stored keyword.
        if (recyclerHelper.tryLoadMore()) {
            searchMaterials(searchKeyword);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in initViews.
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle event) {
        String action = event.getAction();
        if ("actionSearchMaterial".equals(action)) {
            // An event with an empty keyword is ignored, leaving the current keyword and results
            // in place.
            if (EmptyUtils.isNotEmpty(event.getString("extraMaterialKeyWord"))) {
                // Resetting before the search makes the new keyword start from the helper's first
                // page instead of continuing the old paging.
                recyclerHelper.reset();
                searchKeyword = event.getString("extraMaterialKeyWord");
                searchMaterials(searchKeyword);
            }
        }
    }

    @Override
    public void initViews() {
        EventBusUtils.register(this);
        recyclerHelper = new IRecyclerHelper();
        adapter = new MaterialLibraryDocumentAdapter();
        recyclerView.setIAdapter(adapter);
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, findView(R.id.ivEmpty));
        initRecyclerView();

        // The arguments bundle must be set; a null bundle throws NullPointerException here. A
        // missing "cateId" reads as 0.
        cateId = getArguments().getInt("cateId");
        searchKeyword = getArguments().getString("extraMaterialKeyWord");
        //判断样式
        if (getArguments().getBoolean("isRedMode", true)) {
            findView(R.id.llRootView).setBackgroundColor(Color.WHITE);
        } else {
            findView(R.id.llRootView).setBackgroundColor(Color.parseColor("#FFF5F5F5"));
        }
        // With an empty keyword from the arguments nothing loads until a search event arrives.
        searchMaterials(searchKeyword);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_materiallibrary_searchdoc;
    }


}
