/*
 * Hosts the team script area: a horizontal strip of recommended teams above a tab pager with one
 * TeamScriptFragment per team the user belongs to. initView registers with EventBus and wires
 * views and clicks, and onLazyLoad starts the recommended-team and team-list requests. loadTeams
 * rebuilds the parallel lists teamNames, fragments and teams, and setupPager either creates the
 * pager adapter or updates it from them, so a tab's index is also its index in teams. EventBus
 * events reload the team list, jump to a team's tab or switch by index. Hiding the fragment or
 * losing visibility pauses video in every child.
 */
package com.app.remind.words.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.app.remind.words.oldbean.TeamBean;
import com.app.remind.words.ui.activity.BatchImportActivity;
import com.app.remind.words.ui.activity.HotTeamListActivity;
import com.app.remind.words.ui.activity.NewTeamScriptSearchActivity;
import com.app.remind.words.ui.activity.TeamMemberInviteActivity;
import com.app.remind.words.ui.activity.TeamMemberVipActivity;
import com.app.remind.words.ui.activity.TeamSearchJoinActvity;
import com.app.remind.words.ui.adapter.HotTeamHorizontalAdapter;
import com.valrivio.library.adapter.FragmentAddDelPagerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.decoration.HorizontalLeftMarginDecoration;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 团队句库父Fragment, 包括标签tab部分
 */
public class TeamScriptParentFragment extends LazyFragment {

    /**
     * Tab titles, kept index-for-index with fragments and teams.
     */
    private List<String> teamNames = new ArrayList<>();
    /**
     * Team list from the last successful load; null until then.
     */
    private List<TeamBean> teams;

    /**
     * Told of every setUserVisibleHint change, when set.
     */
    private OnVisibleHintCallBack visibleHintCallBack;

    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Pager pages; every entry is a TeamScriptFragment, and several methods cast to that type.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Null until the first setupPager call, which makes that call create the adapter rather than
     * update it.
     */
    private FragmentAddDelPagerAdapter pagerAdapter;
    private TextView totalCountView;
    private RecyclerView hotTeamRecycler;
    private HotTeamHorizontalAdapter hotTeamAdapter;
    private AppBarLayout appBarLayout;

    /**
     * Asks only for page 1 of the recommended teams.
     */
    private void loadRecommendTeams() {
        Map<String, String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .md5Hex("page", "1")
                .putAll(ParamsUtils.buildCommonParams())
                .build();

        RestApi.create(RestService2.class)
                .getRecommendTeamList(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<RecommendTeamPage>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<RecommendTeamPage> respObj) {
                        // With no data, the hot team section is left as it was.
                        if (respObj.getData() == null) {
                            return;
                        }

                        // A non-empty list fills the strip and shows the total, for example a
                        // total of 12 shows "共计12个"; an empty list hides the whole hot team
                        // section.
                        if (EmptyUtils.isNotEmpty(respObj.getData().getData())) {
                            hotTeamAdapter.bind(respObj.getData().getData());
                            totalCountView.setText("共计" + respObj.getData().getTotal() + "个");
                            // Replaces the no-op listener set in bindClickListeners, so the total
                            // opens the full list only after teams have loaded.
                            findView(R.id.tvTotalCount).setOnClickListener(new SingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    startActivity(new Intent(v.getContext(), HotTeamListActivity.class));
                                }
                            });
                        } else {
                            findView(R.id.llHotTeam).setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable ex) {
                        ThrowableUtils.handle(ex);
                    }
                });
    }

    private void bindClickListeners() {
        findView(R.id.llSearch).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(v.getContext(), NewTeamScriptSearchActivity.class);
                startActivity(intent);
            }
        });

        findView(R.id.ivTabLayoutAddition).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showAddDialog();
            }
        });

        // No-op until loadRecommendTeams sets the real listener.
        findView(R.id.tvTotalCount).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
            }
        });

        findView(R.id.ivBatchImport).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Guards an index past the list, for example after loadTeams cleared fragments for
                // an empty team list.
                int currentItem = viewPager.getCurrentItem();
                if (currentItem >= fragments.size()) {
                    return;
                }
                // The cast relies on every page being a TeamScriptFragment.
                TeamScriptFragment fragment = (TeamScriptFragment) fragments.get(currentItem);
                if (fragment != null && fragment.getTeamBean() != null) {
                    // The team travels under the TeamBean simple class name as the extra key.
                    getContext().startActivity((new Intent(getContext(), BatchImportActivity.class)).putExtra(TeamBean.class.getSimpleName(), fragment.getTeamBean()));

                }
            }
        });

        findView(R.id.ivInviteMember).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same index guard and lookup as batch import, here opening the invite screen for
                // the current tab's team.
                int currentItem = viewPager.getCurrentItem();
                if (currentItem >= fragments.size()) {
                    return;
                }
                TeamScriptFragment fragment = (TeamScriptFragment) fragments.get(currentItem);
                if (fragment != null && fragment.getTeamBean() != null) {
                    startActivity(new Intent(v.getContext(), TeamMemberInviteActivity.class).putExtra(TeamBean.class.getSimpleName(), fragment.getTeamBean()));
                }
            }
        });

        findView(R.id.ivCreateTeam).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(v.getContext(), TeamMemberVipActivity.class));
            }
        });
    }

    /**
     * Bottom dialog offering join, create and close; each choice dismisses the dialog first.
     */
    private void showAddDialog() {
        BottomSlideDialog dialog = new BottomSlideDialog(getContext());
        dialog.setContentView(R.layout.dialog_teamscript_add);
        TextView tvJoinTeam = (TextView) dialog.findViewById(R.id.tvJoinTeam);
        TextView tvCreateTeam = (TextView) dialog.findViewById(R.id.tvCreateTeam);

        tvJoinTeam.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(v.getContext(), TeamSearchJoinActvity.class);
                startActivity(intent);
            }
        });

        tvCreateTeam.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(v.getContext(), TeamMemberVipActivity.class);
                startActivity(intent);
            }
        });

        dialog.findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * The first call creates the adapter, attaches it to viewPager and links tabLayout, then
     * supplies the lists. Later calls update the adapter, refreshing the tabs in the callback
     * before the data change is announced. toFirstPage applies only on the update path.
     */
    private void setupPager(boolean toFirstPage) {
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentAddDelPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setViewPager(viewPager);
            pagerAdapter.setFragments(fragments, teamNames);
            tabLayout.notifyDataSetChanged();
        } else {
            pagerAdapter.updateFragments(fragments, teamNames, new FragmentAddDelPagerAdapter.OnBeforeNotifyDataChangedListener() {
                @Override
                public void onBeforeNotifyDataChanged() {
                    tabLayout.notifyDataSetChanged();
                    if (toFirstPage) {
                        viewPager.setCurrentItem(0);
                    }
                }
            });

            // Gives each fragment the team at the same index; any exception is printed, and the
            // rest of the loop is skipped.
            try {
                for (int i = 0; i < fragments.size(); i++) {
                    ((TeamScriptFragment) fragments.get(i)).setTeamBean(teams.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * toFirstPage is handed to setupPager and only takes effect once the adapter already exists.
     */
    public void loadTeams(boolean toFirstPage) {
        Map<String, String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .putAll(ParamsUtils.buildCommonParams())
                .build();

        RestApi.create(RestService2.class)
                .getTeamList(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<TeamBean>>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<List<TeamBean>> respObj) {
                        if (respObj.isSuccess()) {
                            // All three lists are cleared before the data is checked. An empty
                            // team list refreshes the pager and returns here.
                            teamNames.clear();
                            fragments.clear();
                            teams = respObj.getData();
                            if (EmptyUtils.isEmpty(teams)) {
                                setupPager(toFirstPage);
                                return;
                            }

                            TeamScriptFragment fragment = null;
                            for (int i = 0; i < teams.size(); i++) {
                                // A blank team name becomes the tab title "默认团队".
                                if (EmptyUtils.isEmpty(teams.get(i).getTeam_name())) {
                                    teamNames.add("默认团队");
                                } else {
                                    teamNames.add(teams.get(i).getTeam_name());
                                }

                                fragment = TeamScriptFragment.newInstance(teams.get(i));
                                // Each child gets the shared app bar.
                                fragment.setAppBarLayout(appBarLayout);
                                fragments.add(fragment);
                            }

                            setupPager(toFirstPage);
                        } else {
                            // On failure only the message is shown; the lists keep their previous
                            // contents.
                            ToastUtils.show(respObj.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable ex) {
                        ThrowableUtils.handle(ex);
                    }
                });
    }

    /**
     * Despite the name, this only pauses video in each child.
     */
    public void reloadFragments() {
        for (Fragment fragment : fragments) {
            ((TeamScriptFragment) fragment).pauseVideo();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teamscriptparent;
    }

    @Override
    public void onLazyLoad() {
        // The two requests are independent; either can finish first.
        loadRecommendTeams();
        loadTeams(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView.
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle bundle) {
        // Creating a team reloads and jumps to the first tab, while team info or member changes
        // reload and keep the current tab.
        if ("actionCreateTeamSuccess".equals(bundle.getAction())) {
            loadTeams(true);
        } else if ("actionModifyTeamInfo".equals(bundle.getAction()) || "actionUpdateTeamMemberInfo".equals(bundle.getAction())) {
            loadTeams(false);
        } else if ("actionAddTeamScript".equals(bundle.getAction()) && EmptyUtils.isNotEmpty(bundle.getString("teamId"))) {
            String teamId = bundle.getString("teamId");
            if (EmptyUtils.isNotEmpty(teamId) && teams != null) {
                for (int i = 0; i < teams.size(); i++) {
                    // The tab index equals the index in teams; if several entries share the id,
                    // the last match wins.
                    if (teamId.equals(teams.get(i).getTeam_id())) {
                        viewPager.setCurrentItem(i);
                    }
                }
            }
        } else if ("actionSwitchTeamIndex".equals(bundle.getAction())) {
            // A missing "index" reads as 0, the first tab.
            int position = bundle.getInt("index");
            viewPager.setCurrentItem(position);
        } else if ("actionJoinRecommendTeam".equals(bundle.getAction())) {
            // Joining a recommended team refreshes both the strip and the tabs.
            loadRecommendTeams();
            loadTeams(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Pausing on hide keeps child videos from playing in the background.
            for (Fragment fragment : fragments) {
                ((TeamScriptFragment) fragment).pauseVideo();
            }
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (visibleHintCallBack != null) {
            visibleHintCallBack.onVisibleHintChanged(isVisibleToUser);
        }

        // Children pause only when visibility is lost, not when it is regained.
        if (!isVisibleToUser) {
            for (Fragment fragment : fragments) {
                ((TeamScriptFragment) fragment).pauseVideo();
            }
        }
    }

    @Override
    public void initView() {
        // Registered here rather than in onLazyLoad, so events are received as soon as the view
        // exists.
        EventBusUtils.register(this);
        tabLayout = (SlidingTabLayout) findView(R.id.tabLayout);
        viewPager = (ViewPager) findView(R.id.viewPager);
        totalCountView = (TextView) findView(R.id.tvTotalCount);
        appBarLayout = (AppBarLayout) findView(R.id.appBarLayout);

        hotTeamRecycler = (RecyclerView) findView(R.id.rvHotTeamHorizontal);
        hotTeamRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Left-margin decoration built with 15 for the horizontal strip.
        hotTeamRecycler.addItemDecoration(new HorizontalLeftMarginDecoration(getContext(), 15));
        hotTeamAdapter = new HotTeamHorizontalAdapter();
        hotTeamRecycler.setAdapter(hotTeamAdapter);
        bindClickListeners();
    }

    public void setVisibleHintCallBack(OnVisibleHintCallBack visibleHintCallBack) {
        this.visibleHintCallBack = visibleHintCallBack;
    }

    /**
     * Implemented by the host to follow this fragment's visibility hint.
     */
    public interface OnVisibleHintCallBack {
        public void onVisibleHintChanged(boolean visible);
    }
}
