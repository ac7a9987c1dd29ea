/*
 * Shows a paged list of personal image-text material that loads more when scrolled to the bottom,
 * with an empty view when nothing comes back. The first page is handled differently: its result is
 * held while a second request fetches share modules, and the modules are placed ahead of that
 * page's items before the combined list goes to the IRecyclerHelper. Later pages go to the helper
 * directly. initView must run before onLazyLoad, because the request reads the page number from
 * the helper that initView creates.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.HYBImageTextPage;
import com.app.remind.words.bean.ShareModule;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.HuiYuanBaoImageTextAdapter;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HuiYuanBaoImageTextFragment extends LazyFragment implements OnLoadMoreListener {

    private IRecyclerView recyclerView;
    private IRecyclerHelper recyclerHelper;
    private View emptyView;
    private HuiYuanBaoImageTextAdapter adapter;

    /**
     * The page number from recyclerHelper.getCurrentPage() decides which path both callbacks take.
     */
    private void loadImageTexts() {
        Map<String, String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .md5Hex("page", String.valueOf(recyclerHelper.getCurrentPage()))
                .withMap(ParamsUtils.buildCommonParams()).takeParams();

        RestApi.create(RestService2.class)
                .getPersonalImageMaterial(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<HYBImageTextPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<HYBImageTextPage> responseData) {
                        // For page 1 the result is passed to loadShareModules rather than shown
                        // here, so the first page appears only after the module request succeeds.
                        // If the module request fails, its error is passed to recyclerHelper.handlePage
                        // for that page.
                        if (recyclerHelper.getCurrentPage() == 1) {
                            loadShareModules(responseData);
                        } else {
                            IRecyclerPage recyclerPage = new IRecyclerPage();
                            recyclerPage.setDataList(responseData.getData() != null ? responseData.getData().getData() : null);
                            recyclerPage.setSuccess(responseData.isSuccess());
                            recyclerPage.setMessage(responseData.getMsg());
                            recyclerHelper.handlePage(null, recyclerPage);
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable error1) {
                        recyclerHelper.handlePage(error1, null);
                        // On failure of page 1, the error is reported first. The module request
                        // still runs with a null response, so recyclerHelper.handlePage is called a second
                        // time with an empty page.
                        if (recyclerHelper.getCurrentPage() == 1) {
                            loadShareModules(null);
                        }

                    }
                });
    }

    /**
     * Merges the share modules into the first page. responseData is the page-1 response, or null
     * when that request failed. Example: modules [m1, m2] and items [a, b, c] give [m1, m2, a, b,
     * c]. With a null response the list stays empty and the page is marked unsuccessful, even if
     * modules arrived.
     */
    private void loadShareModules(ResponseData<HYBImageTextPage> responseData) {
        Map<String, String> moduleParams = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .withMap((ParamsUtils.buildCommonParams()))
                .takeParams();
        RestApi.create(RestService2.class)
                .getShareModuleList(moduleParams)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<ShareModule>>(null) {
                    @Override
                    protected void onSuccess(ResponseData<List<ShareModule>> moduleResp) {
                        List<ShareModule> shareModules = moduleResp.getData();
                        // Modules are copied only when EmptyUtils.isNotEmpty returns true for the list.
                        List modules = new ArrayList<>();
                        if (EmptyUtils.isNotEmpty(shareModules)) {
                            modules.addAll(shareModules);
                        }
                        // Starts empty so that a missing response or data object produces an empty
                        // list, not a null one.
                        List textItems = new ArrayList<>();

                        if (responseData != null && responseData.getData() != null) {
                            // The page's own list is reused and the modules are inserted at its
                            // front, so the list inside the response object is changed in place.
                            textItems = responseData.getData().getData();
                            if (textItems == null) {
                                textItems = new ArrayList<>();
                            }
                            textItems.addAll(0, modules);
                        }


                        IRecyclerPage recyclerPage = new IRecyclerPage();
                        recyclerPage.setDataList(textItems);
                        // Success and message come from the page-1 response. The module response's
                        // own status is not checked, so only the page-1 result decides whether the
                        // page counts as failed.
                        recyclerPage.setSuccess(responseData != null && responseData.isSuccess());
                        recyclerPage.setMessage(responseData != null ? responseData.getMsg() : null);
                        recyclerHelper.handlePage(null, recyclerPage);
                    }

                    @Override
                    protected void onThrowable(Throwable error1) {
                        // When responseData is null, the page-1 error has already been passed to
                        // the helper, so this module error is dropped rather than reported a
                        // second time.
                        if (responseData != null) {
                            recyclerHelper.handlePage(error1, null);
                        }
                    }
                });
    }

    @Override
    public void onLoadMore() {
        if (recyclerHelper.tryLoadMore()) {
            loadImageTexts();
        }
    }

    @Override
    public void initView() {
        // No refresh listener is set, so this list has no pull-to-refresh; only loading more at
        // the bottom is wired up.
        recyclerView = (IRecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);
        emptyView = findViewById(R.id.rlNoData);
        adapter = new HuiYuanBaoImageTextAdapter();
        recyclerView.setIAdapter(adapter);
        recyclerHelper = new IRecyclerHelper();
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, emptyView);
    }

    @Override
    public void onLazyLoad() {
        loadImageTexts();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_huiyuanbao_iamgetext;
    }
}
