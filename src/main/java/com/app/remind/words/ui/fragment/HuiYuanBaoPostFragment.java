/*
 * Shows poster material as a two-column grid, fetched one page at a time from the personal-poster
 * endpoint. initView must run before onLazyLoad, because loadData reads the page number from
 * recyclerHelper, which initView creates. initView also binds the helper to the list, adapter and
 * no-data view. Each reply, success or failure, goes to recyclerHelper.handlePage, which owns the
 * paging state. onLoadMore requests the next page only when the helper allows it.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.HYBPostPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.HuiYuanBaoPostAdapter;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.decoration.IRecyclerViewGridDecoration;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class HuiYuanBaoPostFragment extends LazyFragment implements OnLoadMoreListener {
    /**
     * No-data view that the helper shows or hides once it is bound in initView.
     */
    private View emptyView;
    private IRecyclerView recyclerView;

    private HuiYuanBaoPostAdapter adapter;
    /**
     * Holds the current page number and turns each reply into adapter updates; shared by loadData
     * and onLoadMore.
     */
    private IRecyclerHelper recyclerHelper;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_huiyuanbao_post;
    }

    @Override
    public void onLazyLoad() {
        loadData();
    }


    private void loadData() {
        // The request carries the token, the helper's current page and the common parameters; the
        // page value goes through md5Hex while the token goes through with(), so the two keys are
        // added differently.
        Map<String, String> paramsMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("page", recyclerHelper.getCurrentPage() + "")
                .withMap(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).getPersonalPosterMaterial(paramsMap)
                .compose(RxHelper.applySchedulers()).subscribe(new RespObserver<HYBPostPage>(getContext()) {
            @Override
            protected void onSuccess(ResponseData<HYBPostPage> dataResponse) {
                IRecyclerPage page = new IRecyclerPage();
                // A null data body leaves the page's list null instead of throwing; the success
                // flag and message still reach the helper, which decides what to show.
                page.setDataList(dataResponse.getData() != null ? dataResponse.getData().getData() : null);
                page.setSuccess(dataResponse.isSuccess());
                page.setMsg(dataResponse.getMsg());
                recyclerHelper.handlePage(null, page);
            }

            @Override
            protected void onThrowable(Throwable t) {
                // Failures take the same handlePage path with a null page, so paging state is
                // updated in one place for both outcomes.
                recyclerHelper.handlePage(t, null);
            }
        });
    }

    @Override
    public void initView() {
        recyclerView = (IRecyclerView) findView(R.id.recyclerView);
        // Two columns per row for the poster items.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        //添加分割线
        recyclerView.addItemDecoration(new IRecyclerViewGridDecoration(getContext(), 9, 9, false,
                false));

        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);

        emptyView = findView(R.id.rlNoData);
        adapter = new HuiYuanBaoPostAdapter();
        recyclerView.setIAdapter(adapter);
        recyclerHelper = new IRecyclerHelper();
        // After this binding, handlePage can fill the adapter or show rlNoData without the
        // fragment touching either view.
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, emptyView);
    }


    @Override
    public void onLoadMore() {
        // Only a true result from tryLoadMore triggers a request; loadData then reads whatever
        // page number the helper now holds.
        if (recyclerHelper.tryLoadMore()) {
            loadData();
        }
    }

}
