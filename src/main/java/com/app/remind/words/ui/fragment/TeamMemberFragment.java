/*
 * Shows a page-by-page list of a team's members filtered by a status value, ten rows per request.
 * initViews reads status and teamId from the arguments, wires the list, adapter and
 * IRecyclerHelper, registers for events and loads the first page; onLoadMore loads further pages
 * when the helper allows it. Each response is turned into an IRecyclerPage for
 * recyclerHelper.handlePage and is also handed to the optional DataObserver. Events either patch
 * one member in place or reset the helper and reload from the start.
 */
package com.app.remind.words.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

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
import com.app.remind.words.http.RestService1;
import com.app.remind.words.oldbean.MyTeamMemberPage;
import com.app.remind.words.ui.adapter.MyTeamMemberAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamMemberFragment extends BaseFragment implements OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    private IRecyclerHelper recyclerHelper;
    private MyTeamMemberAdapter adapter;
    /**
     * Sent to the server and to the adapter; the value 1 also selects the observer callback and is
     * the only status that reacts to permission and delete events.
     */
    private int status;
    private String teamId;
    private DataObserver dataObserver;

    private void loadMembers() {
        // The page number is read from the helper at call time, so any reset must happen before
        // this call; status and page are sent as strings.
        Map<String, String> map = ParamMapBuilder.with("team_id", teamId)
                .withParam("token", UserManager.getInstance().getToken())
                .withParam("status", "" + status)
                .withParam("page", "" + recyclerHelper.getCurrentPage())
                .withParam("row", "10")
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService1.class)
                .getTeamMembers(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<MyTeamMemberPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<MyTeamMemberPage> data) {
                        IRecyclerPage page = new IRecyclerPage();
                        if (data.isSuccess()) {
                            page.setSuccess(true);
                            if (data.getData() != null) {
                                // The callback is chosen by status, not by page number: with
                                // status 1 every page, the first included, goes to onLoadMore, and
                                // any other status sends every page to onRefresh.
                                if (status == 1 && dataObserver != null) {
                                    dataObserver.onLoadMore(data.getData());
                                } else if (dataObserver != null) {
                                    dataObserver.onRefresh(data.getData());
                                }
                                page.setDataList(data.getData().getData_list());
                                // Worked case: last_page 3 with current_page 3 marks the last page
                                // and stops further loading; current_page 2 leaves loading open.
                                page.setLastPage(data.getData().getLast_page() == data.getData().getCurrent_page());
                            }
                        } else {
                            page.setSuccess(false);
                            page.setErrorMsg(data.getMsg());
                        }
                        // A null throwable tells the helper the request itself completed; a
                        // server-side failure is carried inside the page as success false with its
                        // message.
                        recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        recyclerHelper.handlePage(throwable, null);
                    }
                });
    }

    /**
     * status and teamId travel in the arguments bundle and are read back in initViews under the
     * same keys.
     */
    public static TeamMemberFragment newInstance(int status, String teamId) {

        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("teamId", teamId);
        TeamMemberFragment fragment = new TeamMemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teammember;
    }

    @Override
    public void onLoadMore() {
        // loadMembers runs only when tryLoadMore returns true.
        if (recyclerHelper.tryLoadMore()) {
            loadMembers();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the event bus registration made in initViews.
        EventBusUtils.unregister(this);
        recyclerHelper.unregisterDataObserver();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle eventBundle) {
        if ("actionUpdateMemberPermission".equals(eventBundle.getAction())) {
            if (status == 1) {
                String memberId = eventBundle.getString("memberId");
                if (EmptyUtils.isNotEmpty(memberId)) {
                    // Stops at the first member whose id matches and redraws the whole list.
                    for (MyTeamMemberPage.TeamMemberBean bean : adapter.getDataList()) {
                        if (bean.getMember_id().equals(memberId)) {
                            bean.setPermission(eventBundle.getString("permission"));
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
            }
        } else if ("actionDeleteMember".equals(eventBundle.getAction())) {
            if (status == 1) {
                // reset comes before loadMembers so the request reads the helper's page state
                // after it is cleared.
                recyclerHelper.reset();
                loadMembers();
            }
        } else if ("actionMemberCheckUpdate".equals(eventBundle.getAction())) {
            // Unlike the two events above, this one reloads lists of every status.
            recyclerHelper.reset();
            loadMembers();
        }
    }

    @Override
    public void initViews() {
        EventBusUtils.register(this);

        // getArguments is non-null only when the fragment was made through newInstance; otherwise
        // this line throws NullPointerException.
        status = getArguments().getInt("status");
        teamId = getArguments().getString("teamId");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);
        adapter = new MyTeamMemberAdapter(status);
        recyclerView.setIAdapter(adapter);

        recyclerHelper = new IRecyclerHelper();
        // The helper must be bound before loadMembers, which reads its current page.
        recyclerHelper.bindWithEmptyText(recyclerView, adapter, tvEmpty);

        loadMembers();
    }

    /**
     * Responses that arrive before an observer is set are not forwarded.
     */
    public void setDataObserver(DataObserver dataObserver) {
        this.dataObserver = dataObserver;
    }

    public interface DataObserver {
        void onRefresh(MyTeamMemberPage pageData);

        void onLoadMore(MyTeamMemberPage pageData);
    }
}
