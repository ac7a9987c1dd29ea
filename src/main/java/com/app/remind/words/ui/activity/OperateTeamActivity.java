/*
 * Lets the user choose a team and returns it to the caller. On creation it reads the multi-choice
 * flag, sets up the list, and requests team data using the user's token plus the common
 * parameters. The response's operable and inoperable teams are flattened into one list, with a
 * divider heading each group. A tapped team is sent back under its class's simple name.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.TeamOperateData;
import com.app.remind.words.bean.TeamOperateInfo;
import com.app.remind.words.bean.TeamOperateInfoDivider;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.MyTeamAdapter;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选择团队
 */
public class OperateTeamActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read from the isMultiChoice extra, defaulting to false; nothing else in this class reads it.
     */
    private boolean multiChoice;

    private MyTeamAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myteam;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        multiChoice = getIntent().getBooleanExtra("isMultiChoice", false);
        tvTitle.setText("选择团队");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyTeamAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyTeamAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TeamOperateInfo item) {
                Intent intent = new Intent();
                // The result key is TeamOperateInfo's simple class name, so the caller must read
                // the extra under that same key.
                intent.putExtra(TeamOperateInfo.class.getSimpleName(), item);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        loadTeams();
    }

    public void loadTeams() {
        // The token is put in first, and the common parameters are then merged into the same map.
        final Map<String, String> paramsMap = ParamMapBuilder
                .with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class)
                .getTeamOperateInfo(paramsMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<TeamOperateData>(this) {
                    @Override
                    protected void onSuccess(ResponseData<TeamOperateData> resp) {
                        if (resp.isSuccess()) {
                            final TeamOperateData data = resp.getData();
                            // A successful response that carries no data leaves the list as it
                            // was.
                            if (data == null) {
                                return;
                            }
                            // A raw list, because it mixes divider objects with TeamOperateInfo
                            // items for the adapter.
                            final List list = new ArrayList<>();
                            if (EmptyUtils.isNotEmpty(data.getOperable())) {
                                TeamOperateInfoDivider divider = new TeamOperateInfoDivider();
                                divider.setDividerName("可选团队");
                                list.add(divider);
                                for (TeamOperateInfo info : data.getOperable()) {
                                    // canSelect marks each team with its group. For example, two
                                    // operable teams and one inoperable team give five rows: a
                                    // divider, two selectable teams, a divider, then one team that
                                    // cannot be selected.
                                    info.setCanSelect(true);
                                }
                                list.addAll(data.getOperable());
                            }
                            // An empty group gets no divider, so when there are no inoperable
                            // teams only the first heading appears.
                            if (EmptyUtils.isNotEmpty(data.getInoperable())) {
                                TeamOperateInfoDivider divider = new TeamOperateInfoDivider();
                                divider.setDividerName("不可选团队");
                                list.add(divider);
                                for (TeamOperateInfo info : data.getInoperable()) {
                                    info.setCanSelect(false);
                                }
                                list.addAll(data.getInoperable());
                            }
                            adapter.bind(list);
                        } else {
                            // A failed response shows its message in a toast and leaves the list
                            // unchanged.
                            ToastUtils.show(resp.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        // Any error thrown by the request goes to ThrowableUtils.handle, and the
                        // list is not touched.
                        ThrowableUtils.handle(t);
                    }
                });
    }
}
