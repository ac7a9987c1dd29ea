/*
 * Searches materials in one category by keyword and shows the results in a two-column staggered
 * grid. The first keyword and the category id come from the fragment arguments in initViews. Later
 * keywords arrive as "actionSearchMaterial" events on EventBus, each resetting paging and
 * searching again from the first page. Scrolling to the end fetches further pages for the last
 * keyword, twenty items each. The fragment registers for events in initViews and unregisters in
 * onDestroyView.
 */
package com.app.remind.words.ui.fragment;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.app.remind.words.ui.adapter.MaterialLibraryCoverAdapter;
import com.app.remind.words.views.SpacesItemDecoration;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialLibraryCoverSearchFragment extends BaseFragment
        implements OnLoadMoreListener {

    /**
     * Filled by MaterialLibraryCoverSearchFragment_ViewBinding from the view with id recyclerView.
     */
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    private MaterialLibraryCoverAdapter adapter;
    private IRecyclerHelper recyclerHelper;
    /**
     * Category id read from the arguments and sent with every search page.
     */
    private int cateId;
    /**
     * Most recent search keyword; onLoadMore reuses it for further pages.
     */
    private String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_materiallibrarycover_search;
    }

    /**
     * 搜索
     */
    private void loadSearchResults(String searchKeyWord) {
        // A null or empty keyword sends no request, so the list keeps what it already shows.
        if (EmptyUtils.isEmpty(searchKeyWord)) {
            return;
        }
        // Each request asks for 20 items of the helper's current page, filtered by cateId and the
        // keyword.
        Map<String, String> paramsMap = ParamMapBuilder.with("page", recyclerHelper.getCurrentPage() + "")
                .md5Hex("limit", "20")
                .md5Hex("cate_id", cateId + "")
                .md5Hex("token", UserManager.getInstance().getToken())
                .md5Hex("search_info", searchKeyWord)
                .withMap(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).getMaterialSearch(paramsMap).compose(RxHelper.applySchedulers()).
                subscribe(new RespObserver<MaterialPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<MaterialPage> dataResponse) {
                        IRecyclerPage iRecyclerPage = new IRecyclerPage();
                        iRecyclerPage.setSuccess(dataResponse.isSuccess());
                        iRecyclerPage.setMsg(dataResponse.getMsg());
                        // If the body's data is null, no list is set and the helper sees only the
                        // flag and message.
                        if (dataResponse.getData() != null) {
                            iRecyclerPage.setDataList(dataResponse.getData().getData());
                        }
                        recyclerHelper.handlePage(null, iRecyclerPage);
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        // Errors go to the same handler with a null page.
                        recyclerHelper.handlePage(t, null);
                    }
                });
    }

    private void setupRecyclerView() {
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);
        //设置分几列显示数据，第一个参数是列数，第二个参数是横向还是竖向显示
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        // GAP_HANDLING_NONE together with the scroll listener below means spans are rebalanced
        // only when the scroll state changes.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(getContext(), 7f), 0));
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Together with the disabled change animations, a zero duration makes rebound items redraw
        // without a cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });
    }

    //加载更多
    @Override
    public void onLoadMore() {
        // The next page uses the stored keyword, which is the argument keyword or the latest event
        // keyword.
        if (recyclerHelper.tryLoadMore()) {
            loadSearchResults(keyword);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initViews, so events are handled only while the view exists.
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle event) {
        // Only this action with a non-empty keyword starts a search; any other event is ignored.
        if ("actionSearchMaterial".equals(event.getAction()) && EmptyUtils.isNotEmpty(event.getString("extraMaterialKeyWord"))) {
            // Paging is reset before the new keyword is stored and loaded, so results start from
            // the first page rather than continuing the old search's page count.
            recyclerHelper.reset();
            keyword = event.getString("extraMaterialKeyWord");
            loadSearchResults(keyword);
        }
    }

    @Override
    public void initViews() {
        // Registration is paired with the unregister call in onDestroyView.
        EventBusUtils.register(this);
        recyclerHelper = new IRecyclerHelper();
        adapter = new MaterialLibraryCoverAdapter();
        recyclerView.setIAdapter(adapter);
        // ivEmpty serves as this list's no-data view.
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, findView(R.id.ivEmpty));

        setupRecyclerView();

        // The arguments must be present. A missing cateId reads as 0, and a missing keyword reads
        // as null, which makes the first search return without a request.
        cateId = getArguments().getInt("cateId");
        keyword = getArguments().getString("extraMaterialKeyWord");
        // isRedMode defaults to true and gives a white background; false gives a fixed light color
        // instead.
        boolean isRedMode = getArguments().getBoolean("isRedMode", true);
        if (isRedMode) {
            findView(R.id.llRootView)
                    .setBackgroundColor(Color.WHITE);
        } else {
            findView(R.id.llRootView).setBackgroundColor(Color.parseColor("#FFF5F5F5"));
        }

        // The first search runs only after the helper and list are set up, since it reads the page
        // number from the helper.
        loadSearchResults(keyword);
    }
}
