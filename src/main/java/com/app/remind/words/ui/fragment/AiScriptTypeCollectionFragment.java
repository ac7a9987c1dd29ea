/*
 * Shows one type of the user's collected AI scripts as a paged list with load-more and an empty
 * view. initView reads the type, picks a two-column staggered grid for type "5" or a vertical list
 * otherwise, and wires the adapter to an IRecyclerHelper. lazyLoad and onLoadMore both go through
 * requestData, which sends the helper's current page and reports each result or error back to the
 * helper. recyclerHelper is created in initView, so initView must run before lazyLoad or
 * onLoadMore.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.app.remind.words.adapter.AiScriptMultiTypeAdapter;
import com.app.remind.words.bean.AiArticle;
import com.app.remind.words.bean.AiScriptCollectionPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.views.SpacesItemDecoration;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class AiScriptTypeCollectionFragment extends LazyFragment implements OnLoadMoreListener {
    /**
     * Read from the arguments. It is sent as the request's type parameter and also parsed as an
     * int for each item's view type, so it must be a numeric string.
     */
    private String type;
    public static final String EXTRA_TYPE = "extraType";
    IRecyclerView recyclerView;
    View emptyView;
    private IRecyclerHelper recyclerHelper;
    private AiScriptMultiTypeAdapter adapter;

    @Override
    public void onLoadMore() {
        // A request is sent only when tryLoadMore returns true, so load-more callbacks that the
        // helper rejects cause no network call.
        if (recyclerHelper.tryLoadMore()) {
            requestData();
        }
    }

    @Override
    public void initView() {
        // getArguments() must be non-null here; a missing EXTRA_TYPE falls back to "1".
        type = getArguments().getString(EXTRA_TYPE, "1");
        emptyView = findView(R.id.llNoData);
        recyclerView = (IRecyclerView) findView(R.id.recyclerView);
        recyclerView.setLoadMoreEnabled(true);
        //设置回调接口
        recyclerView.setOnLoadMoreListener(this);
        // Type "5" gets a staggered grid with two columns; every other type gets a plain vertical
        // list.
        if ("5".equals(type)) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
            // Both side margins are set to 7dp on the existing params object, which must be
            // FrameLayout params for this cast to succeed.
            layoutParams.leftMargin = DensityUtils.dp2px(getContext(), 7f);
            layoutParams.rightMargin = DensityUtils.dp2px(getContext(), 7f);
            recyclerView.setLoadMoreEnabled(true);
            recyclerView.setOnLoadMoreListener(this);
            final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // With gap handling off, the scroll listener below calls invalidateSpanAssignments
            // whenever the scroll state changes, so items are placed into spans again.
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(getContext(), 8f), 0));
            // The cast assumes the default item animator is still installed. Turning off change
            // animations and setting a zero change duration makes item updates redraw in place.
            DefaultItemAnimator itemAnimator = (DefaultItemAnimator) recyclerView.getItemAnimator();
            itemAnimator.setSupportsChangeAnimations(false);
            recyclerView.getItemAnimator().setChangeDuration(0);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    layoutManager.invalidateSpanAssignments();
                }
            });
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        adapter = new AiScriptMultiTypeAdapter();
        adapter.setCopyMode(true);
        recyclerView.setIAdapter(adapter);
        recyclerHelper = new IRecyclerHelper();
        // The helper now owns the adapter and the empty view, and every later page result goes
        // through it.
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, emptyView);
    }

    //请求收藏接口
    private void requestData() {
        // Besides the token, type and current page, the map also receives the common parameters,
        // and buildSigned is called only after all of them are added.
        Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .put("type", type)
                .put("page", "" + recyclerHelper.getCurrentPage())
                .putAll(ParamsUtils.buildCommonParams())
                .buildSigned();
        RestApi.create(RestService2.class).getCollectSmartScript(map)
                .compose(RxHelper.<ResponseData<AiScriptCollectionPage>>applySchedulers())
                .subscribe(new RespObserver<AiScriptCollectionPage>(getContext()) {

                    @Override
                    protected void onSuccess(ResponseData<AiScriptCollectionPage> data) {
                        AiScriptCollectionPage data1 = data.getData();
                        IRecyclerPage recyclerPage = new IRecyclerPage();
                        recyclerPage.setSuccess(data.isSuccess());
                        recyclerPage.setMsg(data.getMsg());
                        // A null payload still produces a page, with a null list, so the helper
                        // always gets the success flag and message.
                        if (data1 == null) {
                            recyclerPage.setList(null);
                        } else {
                            if (EmptyUtils.isNotEmpty(data1.getData())) {
                                for (AiArticle datum : data1.getData()) {
                                    // Each item takes the fragment type as its view type. For
                                    // example, type "5" gives item type 5.
                                    datum.setItemType(Integer.parseInt(type));
                                }
                            }
                            recyclerPage.setList(data1.getData());
                        }
                        // Success path: the error is null and the page is filled in. The error
                        // path below passes the reverse.
                        recyclerHelper.handlePage(null, recyclerPage);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        recyclerHelper.handlePage(e, null);
                    }
                });
    }

    @Override
    public void lazyLoad() {
        // The first load happens here, using whatever page the new helper reports.
        requestData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_aiscript_collection_type;
    }
}
