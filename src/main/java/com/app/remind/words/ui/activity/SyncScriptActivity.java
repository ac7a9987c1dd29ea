/*
 * Lets the user pick scripts page by page and sync them, in one of two modes read from the
 * launching intent. Personal mode lists the user's own scripts and hands the chosen ids to
 * MultiChoiceTeamActivity to pick teams. Team mode lists one team's scripts and sends the chosen
 * ids straight to the server as a batch add to personal scripts. Each page load asks the server
 * for a page number, then clears the selection, replaces the adapter rows and copies current_page
 * and last_page into currentPage and lastPage, which the paging buttons and the page picker read.
 * The adapter's select-count callback drives the counter text and the sync button's highlight
 * state.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.PersonalScriptPage;
import com.app.remind.words.bean.SyncScriptBean;
import com.app.remind.words.bean.TeamScriptPage;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.oldbean.TeamBean;
import com.app.remind.words.ui.adapter.SyncScriptAdapter;
import com.valrivio.library.widget.shape.HighLightStateDrawableGroup;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SyncScriptActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvCurrentPageCount)
    TextView tvCurrentPageCount;
    @BindView(R.id.tvSelectCount)
    TextView tvSelectCount;
    @BindView(R.id.tvSync)
    TextView tvSync;

    @BindView(R.id.llNoData)
    LinearLayout llNoData;

    /**
     * Team whose scripts are listed in team mode, read from the intent under TeamBean's simple
     * class name; loadTeamScripts stops with a toast when it is null, and its team_id is also sent
     * by syncSelectedToTeam.
     */
    private TeamBean teamInfo;
    /**
     * Read from the isPersonal extra, false when absent, and consulted by every load, paging and
     * sync branch to choose the personal or team path.
     */
    private boolean isPersonalMode;

    private SyncScriptAdapter scriptAdapter;
    /**
     * Page numbers are 1-based, and both are replaced by the server's current_page and last_page
     * after each successful load; before the first response lastPage is 1, and a reply with no
     * scripts can leave lastPage at 0 while currentPage stays 1.
     */
    private int currentPage = 1;
    private int lastPage = 1;


    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Mode and team are read before the first load below, because both load methods and the
        // button labels depend on them.
        isPersonalMode = getIntent().getBooleanExtra("isPersonal", false);
        teamInfo = (TeamBean) getIntent().getSerializableExtra(TeamBean.class.getSimpleName());

        if (isPersonalMode) {
            tvTitle.setText("同步我的剧本");
            loadPersonalScripts(1);
            tvSync.setText("选择团队");
        } else {
            tvTitle.setText("同步团队剧本");
            loadTeamScripts(1);
            tvSync.setText("同步到我的剧本");
        }

        tvSelectCount.setText("已选择:0个剧本");

        scriptAdapter = new SyncScriptAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(scriptAdapter);

        // Select-all is wired straight to the adapter here; onViewClicked, which is also bound to
        // tvSelectAll, has no case for that id and does nothing for it.
        findViewById(R.id.tvSelectAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scriptAdapter.selectAll();
            }
        });

        // Runs when the adapter reports a new selection size: it rewrites the counter and
        // highlights the sync button only while at least one script is selected, e.g. a count of 3
        // shows 3 and a highlighted button, and a count of 0 turns the highlight off.
        scriptAdapter.setSelectCountCallBack(new SyncScriptAdapter.SelectCountCallBack() {
            @Override
            public void onSelectCountChanged(int totalCount) {
                tvSelectCount.setText("已选择:" + totalCount + "个剧本");
                syncButtonStyle.setSelected(totalCount > 0);
            }
        });

        // Two rounded backgrounds of radius 15, grey then yellow, paired with the default and
        // highlight text colours bound below; setSelected switches tvSync between the two looks.
        syncButtonStyle = new HighLightStateDrawableGroup(
                new GradientDrawableBuilder(this)
                        .setColor(Color.parseColor("#FFE9E9E9"))
                        .setCornerRadius(15)
                        .build(),
                new GradientDrawableBuilder(this)
                        .setColor(Color.parseColor("#FFFADB22"))
                        .setCornerRadius(15)
                        .build()
        );
        syncButtonStyle.bind(tvSync,
                "#FF9B9B9B", /* 默认文字颜色 */
                "#FF2D2D2D" /* 高亮文字颜色 */
        );
        syncButtonStyle.setSelected(false); /* 默认为禁用状态 */
    }

    /**
     * 同步剧本到指定团队成功后, 清除已选
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for REQUEST_CODE with RESULT_OK and a true syncSuccess extra clears the
        // selection, so cancelling the team picker keeps the chosen scripts.
        if (SyncScriptActivity.REQUEST_CODE == requestCode
                && RESULT_OK == resultCode
                && data.getBooleanExtra("syncSuccess", false)) {

            if (scriptAdapter != null) {
                scriptAdapter.deselectAll();
            }
        }
    }

    /**
     * Activity之间回调, 成功之后的请求码
     */
    private static final int REQUEST_CODE = 100;

    @OnClick({R.id.tvSelectAll, R.id.tvLastPage, R.id.tvNextPage, R.id.tvCurrentPageCount, R.id.tvSync})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLastPage:
                if (currentPage == 1) {
                    ToastUtils.show("已经是首页");
                    return;
                }

                // currentPage is not changed here; a successful response sets it to the server's
                // current_page.
                if (isPersonalMode) {
                    loadPersonalScripts(currentPage - 1);
                } else {
                    loadTeamScripts(currentPage - 1);
                }

                break;
            case R.id.tvCurrentPageCount: //页码选择器
                if (currentPage > lastPage) { //首次进入, 当前页码为1 && 请求不到剧本, 尾页为0
                    return;
                }
                // The picker lists pages 1 to lastPage and preselects currentPage.
                showPagePicker(currentPage, lastPage);
                break;
            case R.id.tvNextPage:
                // Uses >= so that a lastPage of 0 after an empty response also blocks paging
                // forward; e.g. currentPage 3 with lastPage 3 shows the toast, while 2 with 3
                // loads page 3.
                if (currentPage >= lastPage) {
                    ToastUtils.show("已经是最后一页");
                    return;
                }

                if (isPersonalMode) {
                    loadPersonalScripts(currentPage + 1);
                } else {
                    loadTeamScripts(currentPage + 1);
                }

                break;
            case R.id.tvSync:
                if (isPersonalMode) { //选择团队
                    if (null == scriptAdapter || scriptAdapter.getSelectedMap().isEmpty()) {
                        ToastUtils.show("请选择剧本");
                        return;
                    }

                    // The selected map's keys are the script ids, so no id repeats; they are
                    // copied into a list so Gson writes a JSON array such as [12,40], in the key
                    // set's iteration order.
                    List<Integer> ids = new ArrayList<>();
                    Set<Integer> integers = scriptAdapter.getSelectedMap().keySet();
                    for (Integer id : integers) {
                        ids.add(id);
                    }

                    String json = new Gson().toJson(ids);

                    // The team picker receives the selection size and the JSON id array; its
                    // answer comes back through onActivityResult under REQUEST_CODE.
                    startActivityForResult(new Intent(this, MultiChoiceTeamActivity.class)
                            .putExtra("selectCount", scriptAdapter.getSelectedMap().size())
                            .putExtra("script_id_arr", json), REQUEST_CODE);
                    // Returns so that personal mode never reaches syncSelectedToTeam.
                    return;
                }

                // Team mode posts the selection directly, without leaving this screen.
                syncSelectedToTeam();

                break;
        }
    }

    /**
     * 同步团队剧本到我的剧本
     */
    private void syncSelectedToTeam() {
        // An empty selection stops here with a toast before any request is built.
        if (null == scriptAdapter
                || scriptAdapter.getSelectedMap().isEmpty()) {
            ToastUtils.show("请选择剧本");
            return;
        }

        List<Integer> ids = new ArrayList<>();
        Set<Integer> integers = scriptAdapter.getSelectedMap().keySet();
        for (Integer id : integers) {
            ids.add(id);
        }
        String json = new Gson().toJson(ids);

        // Builds the request from the token, the shared common params, then team_id from teamInfo
        // and the JSON id array, both added through md5Hex.
        Map<String, String> paramsMap = ParamMapBuilder
                .with("token", UserManager.getInstance().getToken())

                .putAll(ParamsUtils.buildCommonParams())
                .md5Hex("team_id", teamInfo.getTeam_id())
                .md5Hex("script_id_arr", json)
                .build();

        RestApi.create(RestService2.class)
                .batchAddPersonalScript(paramsMap)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<Object>(SyncScriptActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> responseData) {
                        // The server message is shown for success and failure alike; only a
                        // success clears the selection, and the list and page stay as they are.
                        ToastUtils.show(responseData.getMsg());
                        if (responseData.isSuccess()) { //同步成功, 清除本页已选的
                            if (null != scriptAdapter) {
                                scriptAdapter.deselectAll();
                            }
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.print(throwable);
                    }
                });
    }

    /**
     * [API]个人剧本
     */
    private void loadPersonalScripts(int pageIndex) {
        // Requests one page of the user's scripts; pageIndex is sent as a string through md5Hex,
        // e.g. 2 becomes "2".
        Map<String, String> params = ParamMapBuilder
                .with("token", UserManager.getInstance().getToken())
                .md5Hex("page", "" + pageIndex)
                .putAll(ParamsUtils.buildCommonParams())
                .build();

        RestApi.create(RestService2.class).getPersonalScript(params)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<PersonalScriptPage>(SyncScriptActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<PersonalScriptPage> responseData) {
                        if (responseData.isSuccess()) {
                            if (null == responseData.getData()) {
                                return;
                            }

                            // The selection is cleared before new rows are bound, so ids from the
                            // previous page are not carried into a later sync.
                            scriptAdapter.clearSelection();

                            // The page number comes from the response, not from pageIndex, so the
                            // label and the paging bounds match what the server returned.
                            currentPage = responseData.getData().getCurrent_page();
                            lastPage = responseData.getData().getLast_page();

                            scriptAdapter.bind(
                                    SyncScriptBean.fromPersonalScript(
                                            responseData.getData().getData()
                                    )
                            );

                            tvCurrentPageCount.setText("第" + currentPage + "页");

                            // Personal mode judges an empty list by total == 0.
                            if (responseData.getData().getTotal() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                            }

                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.print(throwable);
                    }
                });
    }

    /**
     * [API]团队剧本
     *
     * @param pageIndex 翻页|默认1
     */
    private void loadTeamScripts(int pageIndex) {
        // Without a team there is no team_id for the request, so a missing team stops with a toast
        // and sends nothing.
        if (null == teamInfo) {
            ToastUtils.show("Team info is empty");
            return;
        }

        Map<String, String> params = ParamMapBuilder
                .with("token", UserManager.getInstance().getToken())
                .md5Hex("team_id", "" + teamInfo.getTeam_id())
                .md5Hex("page", "" + pageIndex)
                .putAll(ParamsUtils.buildCommonParams())
                .build();

        RestApi.create(RestService2.class).getTeamScript(params).compose(RxHelper.ioMain())
                .subscribe(new RespObserver<TeamScriptPage>(SyncScriptActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<TeamScriptPage> responseData) {
                        if (responseData.isSuccess()) {
                            if (null == responseData.getData()) {
                                return;
                            }

                            scriptAdapter.clearSelection();

                            currentPage = responseData.getData().getCurrent_page();
                            lastPage = responseData.getData().getLast_page();

                            scriptAdapter.bind(
                                    SyncScriptBean.fromTeamScript(responseData.getData().getData())
                            );

                            tvCurrentPageCount.setText("第" + currentPage + "页");

                            // Team mode judges an empty list by last_page == 0, the same value
                            // that later makes a tap on the page counter return early.
                            if (responseData.getData().getLast_page() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                            }

                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.print(throwable);
                    }

                });
    }

    private void showPagePicker(int currentPage, int totalPage) {

        // Builds one label per page, 1-based; index always equals i, so the preselected slot is
        // currentPage - 1, e.g. page 3 of 5 preselects slot 2, and a currentPage outside 1 to
        // totalPage leaves slot 0.
        final List<String> pageLabels = new ArrayList<>();
        int pickerIndex = 0, index = 0;
        for (int i = 0; i < totalPage; i++) {
            pageLabels.add("第" + (i + 1) + "页");
            if(i + 1 == currentPage) {
                pickerIndex = index;
            }
            index++;
        }

        // The listener captures the currentPage parameter, not the field, so it compares against
        // the page that was shown when the picker opened.
        pagePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (pagePicker.isShowing()) {
                    pagePicker.dismiss();
                }

                String label = pageLabels.get(options1);
                // Takes the number from the label, between its first character and the page
                // suffix, e.g. the label for page 12 yields "12"; picking the page already shown
                // sends no request.
                String pageNum = label.substring(1, label.indexOf("页"));
                if (currentPage == Integer.parseInt(pageNum)) {
                    return;
                }

                if (isPersonalMode) {
                    loadPersonalScripts(Integer.parseInt(pageNum));
                } else {
                    loadTeamScripts(Integer.parseInt(pageNum));
                }
            }
        })
                .setTitleText("")
                .setContentTextSize(20)
                .setTitleBgColor(0xFFCCCCCC)
                .setTitleSize(18)
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#666666"))
                .setCancelText("取消")
                .setSubmitText("确认")
                .setSelectOptions(pickerIndex)
                .setOutSideCancelable(false)
                .build();
        pagePicker.setPicker(pageLabels);

        pagePicker.show();
    }

    /**
     * Rebuilt each time the picker opens; the select listener reads it to dismiss the dialog.
     */
    private OptionsPickerView pagePicker;

    /**
     * Assigned near the end of onActivityCreate and toggled by the select-count callback.
     */
    private HighLightStateDrawableGroup syncButtonStyle;


    @Override
    public int getLayoutId() {
        return R.layout.activity_syncscript;
    }
}
