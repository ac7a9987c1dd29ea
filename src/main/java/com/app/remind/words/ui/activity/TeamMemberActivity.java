/*
 * Shows a team's members and its pending applications in two tabs, each backed by a
 * TeamMemberFragment built for the team from the Intent. The header and badge are updated from
 * pages that the fragments report back. The member tab feeds the member and remaining counts when
 * it loads more. The pending tab sets the badge on refresh and broadcasts its waiting count over
 * EventBus. The add-capacity button opens the VIP screen in renew mode for the same team.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.words.R;
import com.app.remind.words.oldbean.MyTeamMemberPage;
import com.app.remind.words.oldbean.TeamBean;
import com.app.remind.words.ui.fragment.TeamMemberFragment;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class TeamMemberActivity extends BaseActivity {
    /**
     * Action string for the event posted after each refresh of the pending tab, carrying waitCount
     * and teamId; subscribers match on this exact value.
     */
    public static final String ACTION_UPDATE_MEMBER_COUNT = "actionUpdateMemberCount";
    @BindView(R.id.tvMemberCount)
    TextView tvMemberCount;
    @BindView(R.id.tvMemberSurplusCount)
    TextView tvMemberSurplusCount;
    @BindView(R.id.tvMemberSurplusTime)
    TextView tvMemberSurplusTime;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvCheckCount)
    TextView tvCheckCount;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvAddCapacity)
    TextView tvAddCapacity;
    private TeamBean team;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teammember;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("团队成员");
        team = (TeamBean) getIntent().getSerializableExtra(TeamBean.class.getSimpleName());
        // Without a team none of the fragments can be built, so the screen toasts and leaves, and
        // the return stops the setup below from running.
        if (team == null) {
            ToastUtils.show("team id is Empty");
            onBackPressed();
            return;
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The first argument picks which list the fragment loads: 1 for the member tab and 0 for
        // the pending tab.
        TeamMemberFragment teamMemberFragment = TeamMemberFragment.newInstance(1, team.getTeam_id());
        fragments.add(teamMemberFragment);
        TeamMemberFragment teamMemberFragment2 = TeamMemberFragment.newInstance(0, team.getTeam_id());
        fragments.add(teamMemberFragment2);
        // Titles pair with fragments by index, so position 0 is members and position 1 is pending;
        // reordering one array without the other mislabels the tabs.
        tabLayout.setViewPager(viewPager, new String[]{"团队成员", "待审核申请"}, this, fragments);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }
        });
        // This observer acts only on load-more pages, so the header counts change only when this
        // tab loads more, not on its refresh.
        teamMemberFragment.setDataObserver(new TeamMemberFragment.DataObserver() {
            @Override
            public void onRefresh(MyTeamMemberPage myTeamMemberPage) {

            }

            @Override
            public void onLoadMore(MyTeamMemberPage myTeamMemberPage) {
                tvMemberCount.setText(myTeamMemberPage.getMember_count());
                tvMemberSurplusCount.setText(myTeamMemberPage.getSurplus_count());
                if (EmptyUtils.isNotEmpty(myTeamMemberPage.getSurplus_duration())
                        && myTeamMemberPage.getSurplus_duration().contains("天")) {
                    tvMemberSurplusTime.setText(myTeamMemberPage.getSurplus_duration());
                } else {
                    tvMemberSurplusTime.setText(myTeamMemberPage.getSurplus_duration());
                }
            }
        });
        teamMemberFragment2.setDataObserver(new TeamMemberFragment.DataObserver() {
            @Override
            public void onRefresh(MyTeamMemberPage myTeamMemberPage) {
                // The badge shows how many entries this page's data_list holds, for example "3"
                // for three entries, and is hidden when the list is empty.
                if (EmptyUtils.isNotEmpty(myTeamMemberPage.getData_list())) {
                    tvCheckCount.setVisibility(View.VISIBLE);
                    tvCheckCount.setText("" + myTeamMemberPage.getData_list().size());
                } else {
                    tvCheckCount.setVisibility(View.GONE);
                }
                // Posted on every refresh, even an empty one, using wait_count from the page
                // rather than the list size shown in the badge.
                EventBundle eventBundle1 = new EventBundle(ACTION_UPDATE_MEMBER_COUNT);
                eventBundle1.put("waitCount", myTeamMemberPage.getWait_count());
                eventBundle1.put("teamId", team.getTeam_id());
                EventBusUtils.post(eventBundle1);
            }

            @Override
            public void onLoadMore(MyTeamMemberPage myTeamMemberPage) {

            }
        });
    }

    @OnClick(R.id.tvAddCapacity)
    public void onViewClicked() {
        // Passes the team and the renew flag set to true, unlike the manager screen's create row,
        // which passes neither.
        Intent intent = new Intent(this, TeamMemberVipActivity.class);
        intent.putExtra(TeamBean.class.getSimpleName(), team);
        intent.putExtra(TeamMemberVipActivity.extraIsReNew, true);
        startActivity(intent);
    }
}
