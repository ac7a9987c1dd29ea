/*
 * Shows a paged list of type 2 mutual fans car entries with pull-to-refresh and load-more, and
 * keeps it current by polling. The first successful reply with data starts a self-rescheduling
 * loop on the main looper, and that loop refreshes only when its position check passes and no
 * refresh is pending. setUserVisibleHint marks a refresh as pending when the page is hidden, and
 * onResume performs and clears it. onDestroyView cancels the loop and allows it to start again.
 */
package com.app.remind.words.ui.fragment;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.DouYinFansCarListAdapter;
import com.app.remind.words.bean.MutualFansCarPage;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.OnRefreshListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class MyMutualFanCarFragment extends LazyFragment implements OnLoadMoreListener, OnRefreshListener {

    private IRecyclerView recyclerView;
    private IRecyclerHelper helper;
    private DouYinFansCarListAdapter adapter;
    /**
     * Uses the main looper so the polling runnable can touch the view. onDestroyView clears every
     * callback posted to it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set while the page is not visible to the user, so onResume refreshes once. While it is set,
     * polling skips its refresh.
     */
    private boolean needRefresh;

    private void loadData() {
        Map<String, String> paramsMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("page", "" + helper.getCurrentPage())
                .md5Hex("type", "" + 2)
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class).getMutualFansCarList(paramsMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<MutualFansCarPage>(null) {
                    @Override
                    protected void onSuccess(ResponseData<MutualFansCarPage> data) {
                        IRecyclerPage recyclerPage = new IRecyclerPage();
                        recyclerPage.setSuccess(data.isSuccess());
                        recyclerPage.setMsg(data.getMsg());
                        recyclerPage.setDataList(data.getData() != null ? data.getData().getData() : null);
                        // Polling starts at most once per view. The flag becomes true on the first
                        // reply whose data EmptyUtils reports as non-empty, and it is reset in
                        // onDestroyView.
                        if (!hasEmptyData && EmptyUtils.isNotEmpty(data.getData())) {
                            hasEmptyData = true;
                            startPolling();
                        }
                        helper.handlePage(null, recyclerPage);
                        // Applied after every successful page, including refreshes triggered by
                        // polling.
                        adapter.setPage(2);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        helper.handlePage(e, null);
                    }
                });
    }

    private boolean hasEmptyData;

    // Refreshes every 10 seconds while the list is scrolled to its top and the page is shown
    private void startPolling() {
        // Refreshes only when the first visible item position is 2 and no refresh is waiting for
        // onResume. The next run is scheduled either way, so the chain ends only when its
        // callbacks are removed.
        if ((((LinearLayoutManager) (recyclerView.getLayoutManager())).findFirstVisibleItemPosition() == 2) && !needRefresh) {
            onRefresh();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startPolling();
            }
        }, 10 * 1000);
    }

    @Override
    public void onLoadMore() {
        if (helper.tryLoadMore()) {
            loadData();
        }
    }

    @Override
    public void onRefresh() {
        helper.reset();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing every pending callback ends the polling chain, and clearing hasEmptyData lets
        // the next view start polling again.
        handler.removeCallbacksAndMessages(null);
        hasEmptyData = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // needRefresh is cleared afterwards whether or not a refresh ran.
        if (needRefresh) {
            onRefresh();
        }
        needRefresh = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Does nothing until initView has created the adapter. After that, becoming visible clears
        // the flag and becoming hidden sets it.
        if (EmptyUtils.isNotEmpty(adapter)) {
            needRefresh = !isVisibleToUser;
        }
    }

    @Override
    public void initView() {
        recyclerView = (IRecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setRefreshEnabled(true);
        adapter = new DouYinFansCarListAdapter();
        recyclerView.setIAdapter(adapter);
        helper = new IRecyclerHelper();
        helper.bindWithEmptyView(recyclerView, adapter, findViewById(R.id.ivEmpty));
    }

    @Override
    public void lazyLoad() {
        loadData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mutualfancar;
    }
}
