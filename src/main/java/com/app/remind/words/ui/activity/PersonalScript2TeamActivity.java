/*
 * Shows the teams a personal script can be copied into and sends the copy request for the team the
 * user picks. loadTeamList fetches the team data and flattens it into one list for the adapter: a
 * divider and the operable teams marked selectable, then a divider and the inoperable teams marked
 * not selectable. The adapter's click callback stores the tapped team in selectedTeam. The copy
 * button reads that team together with the script from the intent and the selected state of the
 * flag image. onActivityCreate needs the script in the intent; without it the screen backs out
 * before any listener or request is set up.
 */
package com.app.remind.words.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.bean.PersonalScriptBean;
import com.app.remind.words.bean.TeamOperateData;
import com.app.remind.words.bean.TeamOperateInfo;
import com.app.remind.words.bean.TeamOperateInfoDivider;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.PersonalScript2TeamAdapter;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 私人文案同步到团队
 */

public class PersonalScript2TeamActivity extends BaseActivity {

    /**
     * Filled by PersonalScript2TeamActivity_ViewBinding, which looks the view up by
     * R.id.recyclerView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private PersonalScript2TeamAdapter adapter;
    /**
     * Last team handed to the adapter's click callback. It stays null until a row is tapped, and
     * the copy button refuses to send while it is null.
     */
    private TeamOperateInfo selectedTeam;
    /**
     * Script taken from the intent extra keyed by PersonalScriptBean's simple class name.
     */
    private PersonalScriptBean personalScript;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personalscript2team;
    }

    /**
     * Sends the token plus the common parameters to getTeamOperateInfo. On a successful reply it
     * rebuilds the whole adapter list from the operable and inoperable groups.
     */
    public void loadTeamList() {
        Map<String,String> params = ParamMapBuilder
                .with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestService2 service2 = RestApi.create(RestService2.class);
        service2.getTeamOperateInfo(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<TeamOperateData>(this) {
                    @Override
                    protected void onSuccess(ResponseData<TeamOperateData> data) {
                        // When isSuccess is false, only the server message is shown. When the
                        // reply carries no data, the method returns and the adapter keeps its old
                        // rows.
                        if(data.isSuccess()) {
                            TeamOperateData responseData = data.getData();
                            if (responseData == null) {
                                return;
                            }
                            // Example: with 2 operable teams A and B and 1 inoperable team C, the
                            // list becomes [divider 可选团队, A, B, divider 不可选团队, C], five rows. An
                            // empty group adds neither its divider nor any rows, so two empty
                            // groups bind an empty list.
                            List<TeamOperateInfo> teamSources = new ArrayList<>();
                            if(EmptyUtils.isNotEmpty(responseData.getOperable())) {
                                TeamOperateInfoDivider divider = new TeamOperateInfoDivider();
                                divider.setDividerName("可选团队");
                                teamSources.add(divider);
                                for (TeamOperateInfo teams : responseData.getOperable()) {
                                    // The canSelect flag is written onto the reply's own objects
                                    // before they are added, so each row carries the group it came
                                    // from.
                                    teams.setCanSelect(true);
                                }
                                teamSources.addAll(responseData.getOperable());
                            }
                            if(EmptyUtils.isNotEmpty(responseData.getInoperable())) {
                                TeamOperateInfoDivider divider = new TeamOperateInfoDivider();
                                divider.setDividerName("不可选团队");
                                teamSources.add(divider);
                                for (TeamOperateInfo teams : responseData.getInoperable()) {
                                    teams.setCanSelect(false);
                                }
                                teamSources.addAll(responseData.getInoperable());
                            }
                            adapter.bind(teamSources);
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // Failures are passed to ThrowableUtils, and the list is left as it was.
                        ThrowableUtils.handle(e);
                    }
                });
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PersonalScript2TeamAdapter();
        recyclerView.setAdapter(adapter);
        // The caller must store the script under this same key, the simple class name, or the
        // lookup yields null.
        personalScript = (PersonalScriptBean) getIntent().getSerializableExtra(PersonalScriptBean.class.getSimpleName());
        if (personalScript == null) {
            // With no script, the activity calls onBackPressed and returns at once. No click
            // listeners are attached and no team request is sent.
            onBackPressed();
            return;
        }
        adapter.setOnItemClickListener(new PersonalScript2TeamAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TeamOperateInfo entity) {
                selectedTeam = entity;
            }
        });
        // The flag's selected state is the on/off value passed to saveTeamScript. The listener
        // below toggles it.
        ImageView selectFlag = findViewById(R.id.ivSelectFlag);
        findViewById(R.id.llCopyScript).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No team chosen yet, so a toast is shown and no request is sent.
                if(selectedTeam==null){
                    ToastUtils.show("请选择团队");
                }else{
                    // Reverses a copy of the bean's paragraph list, so every tap sends the same
                    // order. Element 0, which supplies the title and content, is the bean's last
                    // paragraph, and the JSON is sent in reversed order. There must be at least
                    // one paragraph, or get(0) throws.
                    List<Paragraph> paragraphs = new ArrayList<>(personalScript.getParagraph());
                    Collections.reverse(paragraphs);
                    // Passes, in order: true, the title and content of the first reversed
                    // paragraph, the paragraph list and the tags as JSON, the chosen team's id,
                    // the flag state, and the toast text shown on success.
                    ApiRequest.saveTeamScript(PersonalScript2TeamActivity.this,
                            true,
                            paragraphs.get(0).getTitle(),
                            paragraphs.get(0).getContent(),
                            new Gson().toJson(paragraphs),
                            new Gson().toJson(personalScript.getTag()),
                            selectedTeam.getTeam_id(),
                            selectFlag.isSelected(),
                            "同步成功"
                    );
                }
            }
        });
        selectFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the selected state and the tint together. Selected applies the
                // opaque colour parsed from the hex string; deselected sets a fully transparent
                // colour, which leaves the image as drawn.
                if (!selectFlag.isSelected()) {
                    selectFlag.setSelected(true);
                    selectFlag.setColorFilter(Color.parseColor("#FFFADB22"));
                } else {
                    selectFlag.setSelected(false);
                    selectFlag.setColorFilter(0);
                }
            }
        });
        // Runs after every listener is attached, so the click callback is already in place when
        // the rows arrive.
        loadTeamList();
    }
}
