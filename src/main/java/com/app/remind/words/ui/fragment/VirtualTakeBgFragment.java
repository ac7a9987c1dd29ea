/*
 * Shows the green-screen materials of one category in a two-column grid, loaded page by page.
 * setupViews reads cateId and the isFromMaterialLibrary flag from the arguments, defaulting to 0
 * and false. It then binds the adapter and an empty view through IRecyclerHelper. onLazyLoad and
 * onLoadMore both call loadMaterials, which sends the helper's current page and hands the result
 * back to it.
 */
package com.app.remind.words.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.VirtualTakeBgAdapter;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.decoration.IRecyclerViewGridDecoration;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class VirtualTakeBgFragment extends LazyFragment implements OnLoadMoreListener {

    IRecyclerView recyclerView;
    private int cateId;
    private IRecyclerHelper pageHelper;
    private VirtualTakeBgAdapter adapter;
    private boolean fromMaterialLibrary;
    /**
     * Stored so a value set before setupViews still reaches the adapter once it is created.
     */
    private boolean vipMode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_virticaltakebg;
    }

    @Override
    public void setupViews() {
        cateId = getArguments() != null ? getArguments().getInt("cateId") : 0;
        fromMaterialLibrary = getArguments() != null && getArguments().getBoolean("isFromMaterialLibrary");
        recyclerView = findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Grid decoration with a spacing argument of 15.
        recyclerView.addItemDecoration(new IRecyclerViewGridDecoration(getContext(),15,0,false,false));
        pageHelper = new IRecyclerHelper();
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);
        adapter = new VirtualTakeBgAdapter(fromMaterialLibrary);
        recyclerView.setIAdapter(adapter);
        pageHelper.bindWithEmptyView(recyclerView, adapter, findView(R.id.llNoData));
        // Applies any pick mode set before the views existed.
        adapter.setPickMode(vipMode);
    }

    @Override
    public void onLazyLoad() {
        loadMaterials();
    }

    private void loadMaterials() {
        Map<String, String> paramMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("gs_cate_id", cateId + "")
                .md5Hex("page", pageHelper.getCurrentPage() + "")
                .withMap(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).getGreenScreenData(paramMap).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<MaterialPage>(getContext()) {
            @Override
            protected void onSuccess(ResponseData<MaterialPage> t) {
                // Only the success flag, the message and the item list are passed to the helper.
                IRecyclerPage iRecyclerPage = new IRecyclerPage();
                iRecyclerPage.setSuccess(t.isSuccess());
                iRecyclerPage.setMsg(t.getMsg());
                if (t.getData() != null) {
                    iRecyclerPage.setDataList(t.getData().getData());
                }
                pageHelper.handlePage(null, iRecyclerPage);
            }

            @Override
            protected void onThrowable(Throwable e) {
                // Errors reach the helper with a null page so it can show its error state.
                pageHelper.handlePage(e, null);
            }
        });
    }


    /**
     * Safe to call at any time: before setupViews the value is kept, and afterwards it is also
     * pushed to the adapter.
     */
    public void setVipMode(boolean vipMode) {
        this.vipMode = vipMode;
        if (adapter != null) {
            adapter.setPickMode(vipMode);
        }
    }

    @Override
    public void onLoadMore() {
        // loadMaterials reads the page number from the helper, so it runs only after tryLoadMore
        // has accepted the request.
        if (pageHelper.tryLoadMore()) {
            loadMaterials();
        }
    }
}
