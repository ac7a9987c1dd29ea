/*
 * Popup that fetches the user's team list, shows it in a RecyclerView through MyTeamsAdapter, and
 * lets the user save a choice or close. The selection is kept in static fields shared with other
 * code. The constructor resets MyTeamsAdapter.selectedTeamIdsText to empty and teamSaved to false.
 * The save button sets teamSaved to true only when selectedTeamIdsText is not empty. Constructor
 * order matters: initViews creates the teams list and finds the views before loadTeams can fill
 * them.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.MyTeamsAdapter;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.oldbean.TeamBean;
import com.app.remind.words.oldbean.TeamsBean;
import com.app.remind.words.util.WrapContentLinearLayoutManager;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class PopwindowChoseTeam extends BasePopupWindow implements View.OnClickListener {
    private Context context;

    @Override
    public View onCreateContentView() {
        return this.createPopupById(R.layout.popupwindow_chose_team);
    }

    public PopwindowChoseTeam(Context context) {
        super(context);
        this.context = context;
        // Both static values are reset for each new popup, so a choice left from an earlier popup
        // is not taken as this one's.
        teamSaved = false;
        MyTeamsAdapter.selectedTeamIdsText = "";
        initViews();
        loadTeams();
    }


    private void loadTeams() {
        Map<String, String> params1 = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();

        RestApi
                .create(RestService2.class)
                .getTeamList(params1)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<List<TeamBean>>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<List<TeamBean>> result) {
                        // Only a successful response fills the list; otherwise the server message
                        // is shown as a toast.
                        if (result.isSuccess()) {
                            // An empty or missing list shows a toast and returns before an adapter
                            // is set, so the RecyclerView stays empty.
                            if (EmptyUtils.isEmpty(result.getData())) {
                                ToastUtils.show("没有更多团队啦");
                                return;
                            }
                            // Each TeamBean is copied into the TeamsBean.DataBean form that
                            // MyTeamsAdapter takes: the team id goes on the outer bean and the
                            // name into a nested TeamInfoBean.
                            for (int i = 0; i < result.getData().size(); i++) {
                                TeamBean teamBean1 = result.getData().get(i);
                                TeamsBean.DataBean teamBean = new TeamsBean.DataBean();
                                TeamsBean.DataBean.TeamInfoBean teamInfo = new TeamsBean.DataBean.TeamInfoBean();
                                teamInfo.setTeam_name(teamBean1.getTeam_name());
                                teamBean.setTeam_id(teamBean1.getTeam_id());
                                teamBean.setTeamInfo(teamInfo);

                                // The blank name is replaced after teamInfo is already attached to
                                // teamBean. The same object is changed, so the default name still
                                // reaches the adapter.
                                if (EmptyUtils.isEmpty(result.getData().get(i).getTeam_name())) {
                                    teamInfo.setTeam_name("默认团队");
                                }

                                teams.add(teamBean);
                            }
                            // The layout manager and adapter are created only after the data has
                            // arrived, so the list is attached to the RecyclerView in one step.
                            layoutManager = new WrapContentLinearLayoutManager(PopwindowChoseTeam.this.context);
                            adapter = new MyTeamsAdapter(teams);
                            recyclerView.setLayoutManager(layoutManager);
                            recyclerView.setAdapter(adapter);
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    private void initViews() {
        // teams must exist before loadTeams runs, because the response appends to it.
        teams = new ArrayList<>();
        titleView = (TextView) findViewById(R.id.popwindw_title);
        titleView.setOnClickListener(this);

        saveView = (TextView) findViewById(R.id.save_team_popwindow);
        saveView.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_chose_team_popup);
    }

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private MyTeamsAdapter adapter;
    private TextView titleView;
    private TextView saveView;

    /**
     * Public and static, so code outside the popup can check after dismissal whether the user
     * saved; only true or false is assigned here.
     */
    public static Boolean teamSaved = false;
    private List<TeamsBean.DataBean> teams;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_team_popwindow:
                // Putting the literal first keeps the comparison from throwing if
                // selectedTeamIdsText is null.
                if (("").equals(MyTeamsAdapter.selectedTeamIdsText)) {
                    ToastUtils.show("请先选择团队");
                } else {
                    teamSaved = true;
                    dismiss();
                }
                break;
            // Tapping the title closes the popup without setting teamSaved, so it stays false.
            case R.id.popwindw_title:
                dismiss();
                break;
        }
    }
}
