/*
 * Shows a paged list of recommended teams. `IRecyclerHelper` holds the current page and the
 * empty-view state. `onActivityCreate` wires the list, adapter, load-more listener and helper,
 * then loads once; `onLoadMore` loads only when the helper allows it. Each response or error goes
 * to the helper through `handlePage`. An EventBus event with action "actionJoinRecommendTeam"
 * resets the helper and reloads; the subscription lasts from create until destroy.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.RecommendTeamPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.HotTeamVerticalListAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotTeamListActivity extends BaseActivity implements OnLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;

    /**
     * Supplies the page number sent by `loadTeams` and decides, through `tryLoadMore`, whether
     * another page request may start.
     */
    private IRecyclerHelper loadMoreHelper;
    private HotTeamVerticalListAdapter teamAdapter;

    @Override
    public void onLoadMore() {
        // When `tryLoadMore` returns false, no request is made for this scroll.
        if (loadMoreHelper.tryLoadMore()) {
            loadTeams();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotteam_list;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Registered before the first load, so the event handler is active for the whole screen
        // lifetime; `onDestroy` unregisters it.
        EventBusUtils.register(this);
        tvTitle.setText("热门团队");
        teamAdapter = new HotTeamVerticalListAdapter();
        // This local is the same object as the bound field.
        IRecyclerView recyclerView = this.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setIAdapter(teamAdapter);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);
        loadMoreHelper = new IRecyclerHelper();
        // The helper is given the adapter and the empty image, so it can decide what to show from
        // each page it receives.
        loadMoreHelper.bindWithEmptyView(recyclerView, teamAdapter, findViewById(R.id.ivEmpty));
        loadTeams();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle event) {
        // Events with any other action are ignored.
        if ("actionJoinRecommendTeam".equals(event.getAction())) {
            // Reset comes first so that `loadTeams` reads the helper's restarted page number.
            loadMoreHelper.reset();
            loadTeams();
        }
    }

    private void loadTeams() {
        Map<String, String> params = ParamMapBuilder
                .with("token", UserManager.getInstance().getToken())
                .md5Hex("page", "" + loadMoreHelper.getCurrentPage())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class).getRecommendTeamList(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<RecommendTeamPage>(this) {
                    @Override
                    protected void onSuccess(ResponseData<RecommendTeamPage> responseData) {
                        IRecyclerPage page = new IRecyclerPage();
                        page.setSuccess(responseData.isSuccess());
                        page.setMsg(responseData.getMsg());
                        // A null response body yields a null data list, and the success flag and
                        // message still go to the helper.
                        page.setDataList(responseData.getData() != null ?
                                responseData.getData().getData() : null
                        );
                        // A null first argument marks a normal result; `onThrowable` below passes
                        // the error with a null page instead.
                        loadMoreHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        loadMoreHelper.handlePage(e, null);
                    }
                });
    }
}
