/*
 * Shows video search results for one material category in a two-column staggered grid. The keyword
 * comes from the fragment arguments in initViews, from updateKeyWord, or from an EventBus event
 * carrying ACTION_SEARCH_MATERIAL and EXTRA_MATERIAL_KEY_WORD. Each path stores the keyword and
 * calls loadSearchResults, which sends it with the helper's current page and passes the reply or
 * the error to the helper. Load-more repeats the request with the stored keyword once the helper
 * allows it, and EventBus registration made in initViews is undone in onDestroyView.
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
import com.app.remind.words.ui.adapter.MaterialLibraryVideoAdapter;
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

public class MaterialLibraryVideoSearchFragment extends BaseFragment implements OnLoadMoreListener {
    /**
     * Key for the keyword, used both in the argument bundle and in search events.
     */
    public static final String EXTRA_MATERIAL_KEY_WORD = "extraMaterialKeyWord";
    /**
     * Event action that starts a new search; events with any other action are ignored.
     */
    public static final String ACTION_SEARCH_MATERIAL = "actionSearchMaterial";

    private int cateId;
    /**
     * Last keyword searched; load-more sends it again.
     */
    private String keyWord;

    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;

    private IRecyclerHelper recyclerHelper;
    MaterialLibraryVideoAdapter videoAdapter;

    /**
     * A blank or null term sends nothing and leaves the current list. Otherwise the request asks
     * for 20 items on the helper's current page, filtered by cateId and the search term.
     */
    private void loadSearchResults(String searchTerm) {
        if (EmptyUtils.isEmpty(searchTerm)) {
            return;
        }
        Map<String, String> params = ParamMapBuilder.of("page", String.valueOf(recyclerHelper.getCurrentPage()))
                .md5Hex("limit", "20")
                .md5Hex("cate_id", String.valueOf(cateId))
                .md5Hex("token", UserManager.getInstance().getToken())
                .md5Hex("search_info", searchTerm)
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .getMaterialSearch(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<MaterialPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<MaterialPage> response) {
                        IRecyclerPage page = new IRecyclerPage();
                        page.setSuccess(response.isSuccess());
                        page.setMessage(response.getMsg());
                        // Without a data body, the page keeps only the success flag and the
                        // message.
                        if (response.getData() != null) {
                            page.setList(response.getData().getData());
                        }
                        // Success and failure both end in handlePage, which decides how the grid
                        // and the empty view change.
                        recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable error) {
                        recyclerHelper.handlePage(error, null);
                    }
                });
    }

    private void initRecyclerView() {
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);
        // Same grid setup as the category video list: two vertical spans, GAP_HANDLING_NONE with
        // span assignments invalidated on each scroll state change, 7dp item spacing, and change
        // animations turned off.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(getContext(), 7.0f), 0));
        // The cast assumes the default item animator is still installed.
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        recyclerView.getItemAnimator().setChangeDuration(0L);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });
    }

    @Override
    public void onLoadMore() {
        // No request is made when tryLoadMore returns false.
        if (recyclerHelper.tryLoadMore()) {
            loadSearchResults(keyWord);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in initViews, so no event reaches this fragment after its
        // view is gone.
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle bundle) {
        // Needs both the matching action and a non-empty keyword; a blank keyword leaves the
        // current results and paging untouched.
        if (ACTION_SEARCH_MATERIAL.equals(bundle.getAction()) && EmptyUtils.isNotEmpty(bundle.getString(EXTRA_MATERIAL_KEY_WORD))) {
            // Reset comes first so the request's page number comes from the reset helper and not
            // from the previous keyword's paging.
            recyclerHelper.reset();
            keyWord = bundle.getString(EXTRA_MATERIAL_KEY_WORD);
            loadSearchResults(keyWord);
        }
    }

    @Override
    public void initViews() {
        EventBusUtils.register(this);
        recyclerHelper = new IRecyclerHelper();
        videoAdapter = new MaterialLibraryVideoAdapter();
        recyclerView.setIAdapter(videoAdapter);
        recyclerHelper.bindWithEmptyView(recyclerView, videoAdapter, findView(R.id.ivEmpty));
        initRecyclerView();
        // getArguments() must be non-null. A missing cateId reads as 0 and a missing keyword as
        // null, which makes the first load send nothing.
        cateId = getArguments().getInt("cateId");
        keyWord = getArguments().getString(EXTRA_MATERIAL_KEY_WORD);
        // A missing isRedMode counts as true and gives a white background.
        boolean isRedMode = getArguments().getBoolean("isRedMode", true);
        if (isRedMode) {
            findView(R.id.llRootView).setBackgroundColor(Color.WHITE);
        } else {
            findView(R.id.llRootView).setBackgroundColor(Color.parseColor("#FFF5F5F5"));
        }
        loadSearchResults(keyWord);
    }

    public void updateKeyWord(String newKeyword) {
        // Only a repeat of the same non-empty keyword is ignored. Any other value, an empty one
        // included, resets paging, and an empty one then sends no request.
        if (EmptyUtils.isNotEmpty(keyWord) && keyWord.equals(newKeyword)) {
            return;
        }
        keyWord = newKeyword;
        recyclerHelper.reset();
        loadSearchResults(keyWord);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_materiallibraryvideo_search;
    }
}
