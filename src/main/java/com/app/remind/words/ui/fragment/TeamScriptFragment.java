/*
 * Shows a team's scripts as a refreshable, page-by-page list under a header of team details, with
 * an intro video above it. initView reads the TeamBean from the arguments, registers for events
 * and builds the views, while lazyLoad issues the first page request. Each page response becomes
 * an IRecyclerPage handed to recyclerHelper.handlePage, and refresh resets the helper before
 * loading again. Events filtered by team id rebind the header, remove a script, re-fetch one
 * script's details into the existing item, or reload the list. The video view is paused on hide,
 * pause and loss of visibility, and released and removed in onDestroyView.
 */
package com.app.remind.words.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.TeamScriptAdapter;
import com.app.remind.words.bean.TeamScriptDetail;
import com.app.remind.words.bean.TeamScriptPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.oldbean.TeamBean;
import com.app.remind.words.ui.header.TeamScriptAdapterHeader;
import com.bumptech.glide.Glide;
import com.valrivio.ijkplayer.player.VideoView;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.OnRefreshListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamScriptFragment extends LazyFragment implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Read by every request, the header and the event filters; when null, initViews builds nothing
     * and loadScripts only shows a toast.
     */
    private TeamBean teamBean;
    private IRecyclerView recyclerView;
    private TeamScriptAdapter scriptAdapter;
    private IRecyclerHelper recyclerHelper;
    private TeamScriptAdapterHeader header;
    /**
     * Must be set through setAppBarLayout before initView runs, since initViews passes it to the
     * list only once.
     */
    private AppBarLayout appBarLayout;
    // VIDEO
    FrameLayout videoLayout;
    ImageView coverImage;
    ImageView coverPlayButton;
    private VideoView videoView;

    /**
     * Fetches one script by id and copies its title, content, paragraph and tag into the item
     * object the adapter already holds, so no list entry is replaced. A null payload is ignored
     * and a server failure shows its message.
     */
    private void loadScriptDetail(final TeamScriptPage.TeamScript script) {
        Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withParam("script_id", "" + script.getId())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class)
                .getTeamScriptDetail(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<TeamScriptDetail>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<TeamScriptDetail> data) {
                        if (data.isSuccess()) {
                            TeamScriptDetail scriptDetail = data.getData();
                            if (scriptDetail == null) return;
                            script.setTitle(scriptDetail.getTitle());
                            script.setContent(scriptDetail.getContent());
                            script.setParagraph(scriptDetail.getParagraph());
                            script.setTag(scriptDetail.getTag());
                            // Every row from 0 to the adapter's item count is redrawn instead of
                            // locating the one changed item.
                            scriptAdapter.notifyItemRangeChanged(0, scriptAdapter.getItemCount());
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.print(throwable);
                    }
                });
    }

    private void initViews() {
        // Returns before any view is looked up, leaving the list, adapter, helper, header and
        // video fields null.
        if (teamBean == null) return;
        View emptyView = findView(R.id.search_script_no_content_layout);
        videoLayout = (FrameLayout) findView(R.id.flVideoLayout);
        coverImage = (ImageView) findView(R.id.ivCover);
        coverPlayButton = (ImageView) findView(R.id.ivCoverPlayButton);
        recyclerView = (IRecyclerView) findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setRefreshEnabled(true);
        recyclerView.bindAppBarLayout(appBarLayout);
        scriptAdapter = new TeamScriptAdapter();
        recyclerView.setIAdapter(scriptAdapter);

        recyclerHelper = new IRecyclerHelper();
        recyclerHelper.bindWithEmptyView(recyclerView, scriptAdapter, emptyView);

        // The header is kept in a field so setTeamBean and events can rebind it later.
        header = new TeamScriptAdapterHeader(getContext(), R.layout.header_item_teamscript_grouper);
        header.bindTeam(teamBean);
        recyclerView.addHeaderView(header.getView());

        // videoView is read when the button is clicked; setupVideo below creates it in this same
        // call, before any click can be handled.
        coverPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.start();
                coverImage.setVisibility(View.GONE);
                coverPlayButton.setVisibility(View.GONE);
            }
        });
        setupVideo();
    }

    public static TeamScriptFragment newInstance(TeamBean teamBean) {
        Bundle args = new Bundle();
        args.putSerializable("teamBean", teamBean);
        TeamScriptFragment fragment = new TeamScriptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads the cover image, creates a video view that fills its container, sets its source and
     * inserts it at index 0 beneath the cover.
     */
    private void setupVideo() {
        Glide.with(getContext()).load("https://cdn.example/video/team/cover.png").into(coverImage);
        videoView = new VideoView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(layoutParams);
        videoView.setUrl("https://cdn.example/video/team/course.mp4");
        videoLayout.addView(videoView, 0);
    }

    private void loadScripts() {
        // Without a team no request is made and the helper is left unchanged.
        if (teamBean == null) {
            ToastUtils.show("Team info is empty");
            return;
        }
        // Only the team, page and common parameters are sent; the page number is read from the
        // helper at call time.
        Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withParam("team_id", String.valueOf(teamBean.getTeam_id()))
                .withParam("page", "" + recyclerHelper.getCurrentPage())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class)
                .getTeamScript(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<TeamScriptPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<TeamScriptPage> data) {
                        IRecyclerPage page = new IRecyclerPage();
                        if (data.isSuccess()) {
                            page.setSuccess(true);
                            TeamScriptPage pageData = data.getData();
                            if (pageData != null) {
                                // Worked case: last_page 5 with current_page 5 marks the last page
                                // and stops load-more; current_page 4 leaves it open. A null
                                // payload leaves the page successful with no data.
                                page.setLastPage(pageData.getLast_page() == pageData.getCurrent_page());
                                page.setDataList(pageData.getData());
                            }
                        } else {
                            page.setSuccess(false);
                            page.setErrorMsg(data.getMsg());
                        }
                        // A null throwable tells the helper the request completed; server failures
                        // travel inside the page itself.
                        recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        recyclerHelper.handlePage(throwable, null);
                    }
                });
    }

    /**
     * A value set before initView is replaced there by the one from the arguments; once the header
     * exists it is redrawn at once.
     */
    public void setTeamBean(TeamBean teamBean) {
        this.teamBean = teamBean;
        if (header != null) {
            header.bindTeam(teamBean);
        }
    }

    @Override
    public void onLoadMore() {
        if (recyclerHelper.tryLoadMore()) {
            loadScripts();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting first makes loadScripts request the helper's starting page.
        recyclerHelper.reset();
        loadScripts();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unregister(this);
        // The helper is null when initViews returned early for lack of a team.
        if (recyclerHelper != null) {
            recyclerHelper.unregisterDataObserver();
        }
        if (videoView != null) {
            // Playback is released before the view is detached from its container.
            videoView.release();
        }
        if (videoView != null) {
            videoLayout.removeView(videoView);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle eventBundle) {
        if ("actionModifyTeamInfo".equals(eventBundle.getAction())) {
            // When the event carries no team_id, the default is this team's own id, so the event
            // is accepted; an event naming another team is ignored.
            if (teamBean == null || !teamBean.getTeam_id().equals(eventBundle.getString("team_id", teamBean.getTeam_id()))) {
                return;
            }
            String teamName = eventBundle.getString("team_name");
            String teamCover = eventBundle.getString("team_cover");
            String teamLeaderName = eventBundle.getString("team_grouper_name");
            // The team fields are updated only when the header exists; before the views are built
            // this event changes nothing.
            if (header != null) {
                teamBean.setTeam_cover(teamCover);
                teamBean.setTeam_name(teamName);
                teamBean.setTeam_leader(teamLeaderName);
                header.bindTeam(teamBean);
            }
        } else if ("actionUpdateMemberCount".equals(eventBundle.getAction())) {
            if (teamBean != null && teamBean.getTeam_id().equals(eventBundle.getString("teamId"))) {
                String waitCount = eventBundle.getString("waitCount");
                // The count is stored on the shared team object, so any later header rebind shows
                // it too.
                teamBean.setWait_count(waitCount);
                if (header != null) {
                    header.bindTeam(teamBean);
                }
            }
        } else if ("actionDeleteTeamScript".equals(eventBundle.getAction())) {
            if (teamBean != null && teamBean.getTeam_id().equals(eventBundle.getString("teamId"))) {
                if (EmptyUtils.isNotEmpty(eventBundle.getString("scriptId"))) {
                    TeamScriptPage.TeamScript script = null;
                    if (EmptyUtils.isNotEmpty(scriptAdapter.getDataList())) {
                        // The loop keeps the last script whose id matches; that single object is
                        // removed and the whole list redrawn.
                        for (TeamScriptPage.TeamScript s : scriptAdapter.getDataList()) {
                            if (eventBundle.getString("scriptId").equals(String.valueOf(s.getId()))) {
                                script = s;
                            }
                        }
                        if (script != null) {
                            scriptAdapter.getDataList().remove(script);
                            scriptAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else if ("actionModifyTeamScript".equals(eventBundle.getAction())) {
            // Both teamId and scriptId must be non-empty and the team must match; otherwise the
            // event is dropped.
            if (EmptyUtils.isNotEmpty(eventBundle.getString("teamId"))) {
                if (teamBean == null || !teamBean.getTeam_id().equals(eventBundle.getString("teamId"))) return;
            } else {
                return;
            }
            String scriptId = eventBundle.getString("scriptId");
            if (EmptyUtils.isEmpty(scriptId)) {
                return;
            }
            for (TeamScriptPage.TeamScript script : scriptAdapter.getDataList()) {
                // scriptId must be numeric, or parseInt throws NumberFormatException; each
                // matching script gets its own detail request.
                if (script.getId() == Integer.parseInt(scriptId)) {
                    loadScriptDetail(script);
                }
            }
        } else if ("actionAddTeamScript".equals(eventBundle.getAction())) {
            if (EmptyUtils.isNotEmpty(eventBundle.getString("teamId"))) {
                String teamId = eventBundle.getString("teamId");
                if (teamBean != null && teamBean.getTeam_id().equals(teamId)) {
                    // A new script reloads the list from its first page through onRefresh.
                    onRefresh();
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment pauses playback; showing it again does not resume it.
        if (isHidden()) {
            if (videoView != null) {
                videoView.pause();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When a pager reports this page as no longer visible, playback is paused.
        if (!isVisibleToUser) {
            if (videoView != null) {
                videoView.pause();
            }
        }
    }

    @Override
    public void initView() {
        // Registration happens before the views are built and is undone in onDestroyView.
        EventBusUtils.register(this);

        // Replaces any team set earlier through setTeamBean.
        teamBean = (TeamBean) getArguments().getSerializable("teamBean");
        initViews();
    }

    public TeamBean getTeamBean() {
        return teamBean;
    }

    /**
     * Lets a host pause playback; it does nothing before the video exists.
     */
    public void pauseVideo() {
        if (videoView != null) {
            videoView.pause();
        }
    }
    /**
     * Takes effect only when called before initView, because the list binds to the app bar once.
     */
    public void setAppBarLayout(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }


    @Override
    public void lazyLoad() {
        // Issues the first page request; with no team it only shows the toast.
        loadScripts();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_script;
    }
}
