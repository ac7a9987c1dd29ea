/*
 * Shows paged audio search results for one material category and plays them through an audio
 * adapter. A search starts from the keyword in the fragment arguments during initViews, from
 * updateKeyWord, or from an EventBus search event. The last two reset the paging helper first, and
 * every path ends in loadSearchResults, which sends the keyword with the helper's current page and
 * hands the reply to the helper. Scrolling to the end asks the helper for the next page and
 * repeats the request with the stored keyword. Playback is paused on pause, stopped when the
 * fragment is hidden or not visible, and released when the view is destroyed.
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
import com.app.remind.words.ui.adapter.MaterialLibraryAudioAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialLibraryMusicSearchFragment extends BaseFragment implements OnLoadMoreListener {
    /**
     * Category id read from the arguments in initViews; it is sent with every search request.
     */
    private int cateId;
    private IRecyclerHelper recyclerHelper;
    private MaterialLibraryAudioAdapter audioAdapter;

    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;

    /**
     * Last keyword searched; load-more repeats the request with this value, so it has to stay in
     * step with the results in the list.
     */
    private String keyWord;

    /**
     * A blank or null term returns without a request, so the list keeps what it already shows.
     * Otherwise the request asks for 20 items on the helper's current page, which reset() and
     * tryLoadMore() move.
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
        // Both outcomes end in handlePage, with a page object on a reply and the throwable on
        // failure, so the helper alone decides how the list and the empty view change.
        RestApi.create(RestService2.class)
                .getMaterialSearch(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<MaterialPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<MaterialPage> response) {
                        IRecyclerPage page = new IRecyclerPage();
                        page.setSuccess(response.isSuccess());
                        page.setMessage(response.getMsg());
                        // With no data body, the page carries only the success flag and the
                        // message, and no list.
                        if (response.getData() != null) {
                            page.setList(response.getData().getData());
                        }
                        recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        recyclerHelper.handlePage(e, null);
                    }
                });
    }

    private void initRecyclerView() {
        // Load-more is wired to this fragment's onLoadMore, and items stack in a single vertical
        // column.
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onLoadMore() {
        // tryLoadMore gates the request, so when it returns false no call is made for this scroll.
        if (recyclerHelper.tryLoadMore()) {
            loadSearchResults(keyWord);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in initViews; the adapter's player is released here because
        // the view is going away.
        EventBusUtils.unregister(this);
        if (audioAdapter != null) {
            audioAdapter.releasePlayer();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle bundle) {
        // Acts only on the search action with a non-empty keyword. The video search fragment uses
        // the same action and extra strings, so one event restarts both when both are registered.
        if ("actionSearchMaterial".equals(bundle.getAction()) && EmptyUtils.isNotEmpty(bundle.getString("extraMaterialKeyWord"))) {
            // The reset comes before the request, so the page number sent comes from the reset
            // helper and not from the previous keyword's paging.
            recyclerHelper.reset();
            keyWord = bundle.getString("extraMaterialKeyWord");
            loadSearchResults(keyWord);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (audioAdapter != null) {
            audioAdapter.pausePlayback();
        }
    }

    @Override
    public void initViews() {
        EventBusUtils.register(this);
        recyclerHelper = new IRecyclerHelper();
        audioAdapter = new MaterialLibraryAudioAdapter();
        recyclerView.setIAdapter(audioAdapter);
        // ivEmpty is tied to the list through the helper, so the helper is what switches between
        // the list and the empty view.
        recyclerHelper.bindWithEmptyView(recyclerView, audioAdapter, findView(R.id.ivEmpty));
        initRecyclerView();
        // getArguments() must be non-null here. A missing cateId reads as 0 and a missing keyword
        // as null, which makes the first load send nothing.
        cateId = getArguments().getInt("cateId");
        keyWord = getArguments().getString("extraMaterialKeyWord");
        // The background is white unless isRedMode is passed as false; an absent flag counts as
        // true.
        boolean isRedMode = getArguments().getBoolean("isRedMode", true);
        if (isRedMode) {
            findView(R.id.llRootView).setBackgroundColor(Color.WHITE);
        } else {
            findView(R.id.llRootView).setBackgroundColor(Color.parseColor("#FFF5F5F5"));
        }
        loadSearchResults(keyWord);
    }

    public void updateKeyWord(String newKeyword) {
        // Only a repeat of the same non-empty keyword is ignored. Any other value resets paging
        // and searches, and an empty new value resets paging but then sends no request.
        if (EmptyUtils.isNotEmpty(keyWord) && keyWord.equals(newKeyword)) {
            return;
        }
        keyWord = newKeyword;
        recyclerHelper.reset();
        loadSearchResults(keyWord);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Stops playback when the fragment is hidden by a show/hide transaction; showing it again
        // does not restart anything here.
        if (hidden && audioAdapter != null) {
            audioAdapter.stopAndReset();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_materiallibrarymusic_search;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Applies the same stop when pager visibility changes; becoming visible again does not
        // resume playback.
        if (!isVisibleToUser && audioAdapter != null) {
            audioAdapter.stopAndReset();
        }
    }
}
