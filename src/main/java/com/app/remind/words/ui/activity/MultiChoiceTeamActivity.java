/*
 * Lets the user choose teams to receive an already chosen set of scripts, then sends that choice
 * to the server. On creation it reads the script count and id string from the launching intent,
 * sets up the list and two click handlers, and requests the team list. The response is flattened
 * into one list in which a divider precedes the selectable teams and another precedes the
 * unselectable ones. Tapping sync reads the selected team ids from the adapter and posts them with
 * the script ids and the cooperation toggle. On success it broadcasts an update event, returns
 * RESULT_OK with syncSuccess true, and closes.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.app.remind.words.bean.TeamOperateData;
import com.app.remind.words.bean.TeamOperateInfo;
import com.app.remind.words.bean.TeamOperateInfoDivider;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.MultiChoiceTeamAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MultiChoiceTeamActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvSelectCount)
    TextView tvSelectCount;
    @BindView(R.id.tvSync)
    TextView tvSync;
    @BindView(R.id.ivCooperation)
    ImageView ivCooperation;
    /**
     * Holds the mixed list of dividers and teams, plus the selected-team map keyed by team id that
     * syncTeams reads.
     */
    private MultiChoiceTeamAdapter teamAdapter;
    /**
     * The script ids exactly as passed in the intent extra script_id_arr. They are forwarded to
     * the server unchanged.
     */
    private String scriptIds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myteam;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("同步我的剧本");
        // Used only for the label. If the extra is missing, the label shows 0.
        int selectCount = getIntent().getIntExtra("selectCount", 0);
        scriptIds = getIntent().getStringExtra("script_id_arr");
        tvSelectCount.setText("已选择:" + selectCount + "个剧本");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        teamAdapter = new MultiChoiceTeamAdapter();
        recyclerView.setAdapter(teamAdapter);
        // findViewById on a view returns that view when the id matches, so this sets the listener
        // on tvSync itself.
        tvSync.findViewById(R.id.tvSync).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                syncTeams();
            }
        });
        findViewById(R.id.ivCooperation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image view's selected state is the only record of the cooperation choice.
                // syncTeams turns it into cooperate "1" or "0".
                ivCooperation.setSelected(!ivCooperation.isSelected());
                ivCooperation.setImageResource(ivCooperation.isSelected() ? R.drawable.icon_syncscript_select : R.drawable.icon_syncscript_unselect);
            }
        });
        // The team list fills in only after this response arrives.
        loadTeams();
    }

    private void syncTeams() {
        // If no team is selected, nothing is sent and only a toast appears.
        if (teamAdapter.getSelectedMap().isEmpty()) {
            ToastUtils.show("请选择团队");
            return;
        }

        // The keys are copied into a list so Gson writes a JSON array. For example, selected ids 3
        // and 7 give "[3,7]", in the order the map iterates its keys.
        List<Integer> list=new ArrayList<>();
        for(Integer teamId : teamAdapter.getSelectedMap().keySet()){
            list.add(teamId);
        }

        // The token and the common parameters are added as given, while the three request values
        // go through md5Hex.
        Map<String, String> params = ParamMapBuilder
                .with("token", UserManager.getInstance().getToken())
                .md5Hex("team_id_arr", new Gson().toJson(list))
                .md5Hex("script_id_arr", scriptIds)
                .md5Hex("cooperate", ivCooperation.isSelected() ? "1" : "0")
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class)
                .batchAddTeamScript(params)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> data) {
                        if (data.isSuccess()) {  //保存成功
                            // The event goes out before the screen closes. setResult must come
                            // before finish so the caller receives syncSuccess.
                            EventBusUtils.post(new EventBundle("actionUpdateTeamMemberInfo"));
                            ToastUtils.show(data.getMsg());
                            Intent intent = new Intent();
                            intent.putExtra("syncSuccess", true);
                            setResult(RESULT_OK, intent);
                            MultiChoiceTeamActivity.this.finish();
                        } else { //保存失败
                            // On failure the screen stays open with the selection intact, so the
                            // user can retry.
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * Public, so the team list can be requested again after creation.
     */
    public void loadTeams() { //通过网络请求加载我的团队列表
        Map<String, String> params = ParamMapBuilder
                .with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class)
                .getTeamOperateInfo(params)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<TeamOperateData>(this) {
                    @Override
                    protected void onSuccess(ResponseData<TeamOperateData> data) {
                        if (data.isSuccess()) { //请求团队列表成功
                            TeamOperateData teamData = data.getData();
                            // A success with no data returns early and leaves the adapter
                            // untouched.
                            if (teamData == null) return;
                            // Raw list because it holds both TeamOperateInfo and divider objects.
                            List itemList = new ArrayList<>();
                            // A header is added only when its section has teams. For example, 2
                            // operable and 0 inoperable teams give [divider, team, team].
                            if (EmptyUtils.isNotEmpty(teamData.getOperable())) {
                                TeamOperateInfoDivider divider = new TeamOperateInfoDivider();
                                divider.setDividerName("可选团队");
                                itemList.add(divider);
                                for (TeamOperateInfo info : teamData.getOperable()) {
                                    // canSelect is set here rather than read from the server, so
                                    // which list a team arrives in decides whether it can be
                                    // selected.
                                    info.setCanSelect(true);
                                }
                                itemList.addAll(teamData.getOperable());
                            }
                            if (EmptyUtils.isNotEmpty(teamData.getInoperable())) {
                                TeamOperateInfoDivider divider = new TeamOperateInfoDivider();
                                divider.setDividerName("不可选团队");
                                itemList.add(divider);

                                for (TeamOperateInfo infoNoAuth : teamData.getInoperable()) {
                                    infoNoAuth.setCanSelect(false);
                                }
                                itemList.addAll(teamData.getInoperable());
                            }
                            // The operable section always comes before the inoperable one in the
                            // bound list.
                            teamAdapter.bind(itemList);

                        } else { //请求团队列表失败
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

}
