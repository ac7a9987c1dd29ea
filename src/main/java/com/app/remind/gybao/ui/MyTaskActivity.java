/*
 * Shows the signed-in user's tasks in a paged list split into three tabs: waiting, completed and
 * invalid. Picking a tab restyles the tab row, stores the tab in tabType, resets the paging helper
 * and fetches the first page. Scrolling to the end calls onLoadMore, which fetches the next page
 * for the same tab. Each fetch builds its parameters from the token, the current page and tabType,
 * and each reply or error goes to recyclerHelper, which owns the page counter and the list
 * content.
 */
package com.app.remind.gybao.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.app.remind.gybao.R;
import com.app.remind.gybao.adapter.MyTaskAdapter;
import com.app.remind.gybao.bean.MyTaskPage;
import com.app.remind.gybao.http.GYBRestService;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.Map;

public class MyTaskActivity extends BaseActivity implements OnLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvTabWait)
    MediumTextView tvTabWait;
    @BindView(R.id.indicatorWait)
    View indicatorWait;
    @BindView(R.id.llWaitFinish)
    LinearLayout llWaitFinish;
    @BindView(R.id.tvTabComplete)
    MediumTextView tvTabComplete;
    @BindView(R.id.indicatorComplete)
    View indicatorComplete;
    @BindView(R.id.llTabComplete)
    LinearLayout llTabComplete;
    @BindView(R.id.tvTabInvalid)
    MediumTextView tvTabInvalid;
    @BindView(R.id.indicatorInvalid)
    View indicatorInvalid;
    @BindView(R.id.llTabInvalid)
    LinearLayout llTabInvalid;
    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;

    /**
     * Paging state shared by loadTasks, the tab methods and onLoadMore. It is created in
     * onActivityCreate before any tab is selected, because every tab method calls it.
     */
    private IRecyclerHelper recyclerHelper;

    private MyTaskAdapter taskAdapter;
    // 0 = waiting, 1 = completed, 2 = invalid
    private int tabType = 0;

    /**
     * Requests one page of tasks for the current tabType, reading the page number from
     * recyclerHelper at call time. Callers must set that page first: reset for a new tab,
     * tryLoadMore for the next page. Both values are sent as strings, e.g. page 1 of the completed
     * tab sends "1" and "1".
     */
    private void loadTasks() {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("page", "" + recyclerHelper.getCurrentPage())
                .md5Hex("type", tabType + "")
                .withMap(ParamsUtils.buildCommonParams())
                .build();

        RestApi.create(GYBRestService.class).getPersonalTaskList(params)
                .compose(RxHelper.schedulers())
                .subscribe(new RespObserver<MyTaskPage>(this) {
                    @Override
                    protected void onSuccess(ResponseData<MyTaskPage> data) {
                        // Wraps the reply in the helper's page type so the success flag and
                        // message reach it along with the rows.
                        IRecyclerPage recyclerPage = new IRecyclerPage();
                        recyclerPage.setSuccess(data.isSuccess());
                        recyclerPage.setMsg(data.getMsg());
                        // A reply with no body still reaches the helper, as a null list rather
                        // than an exception.
                        recyclerPage.setList(data.getData() != null ? data.getData().getData() : null);
                        recyclerHelper.handlePage(null, recyclerPage);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // A request failure passes the error with no page, the other form
                        // handlePage accepts.
                        recyclerHelper.handlePage(e, null);
                    }
                });
    }


    /**
     * Marks the waiting tab as selected: its label takes the selected colour and its indicator
     * shows. The other two labels take the unselected colour and their indicators become
     * INVISIBLE, so they keep their space. Tapping the tab while it is already selected still
     * reloads from the first page.
     */
    private void selectWaitTab() {
        tvTabWait.setTextColor(Color.parseColor("#FF2D2D2D"));
        indicatorWait.setVisibility(View.VISIBLE);
        tvTabComplete.setTextColor(Color.parseColor("#FF959595"));
        indicatorComplete.setVisibility(View.INVISIBLE);
        tvTabInvalid.setTextColor(Color.parseColor("#FF959595"));
        indicatorInvalid.setVisibility(View.INVISIBLE);
        tabType = 0;
        // Reset must come before loadTasks so the request reads the restarted page number, not the
        // last page loaded for the previous tab.
        recyclerHelper.reset();
        loadTasks();
    }

    /**
     * Same steps as selectWaitTab, for the completed tab with tabType 1.
     */
    private void selectCompleteTab() {
        tvTabComplete.setTextColor(Color.parseColor("#FF2D2D2D"));
        indicatorComplete.setVisibility(View.VISIBLE);
        tvTabWait.setTextColor(Color.parseColor("#FF959595"));
        indicatorWait.setVisibility(View.INVISIBLE);
        tvTabInvalid.setTextColor(Color.parseColor("#FF959595"));
        indicatorInvalid.setVisibility(View.INVISIBLE);
        tabType = 1;
        recyclerHelper.reset();
        loadTasks();
    }

    /**
     * Same steps as selectWaitTab, for the invalid tab with tabType 2.
     */
    private void selectInvalidTab() {
        tvTabInvalid.setTextColor(Color.parseColor("#FF2D2D2D"));
        indicatorInvalid.setVisibility(View.VISIBLE);
        tvTabComplete.setTextColor(Color.parseColor("#FF959595"));
        indicatorComplete.setVisibility(View.INVISIBLE);
        tvTabWait.setTextColor(Color.parseColor("#FF959595"));
        indicatorWait.setVisibility(View.INVISIBLE);
        tabType = 2;
        recyclerHelper.reset();
        loadTasks();
    }

    @Override
    public void onLoadMore() {
        // tryLoadMore decides whether another page may be requested; when it returns false, no
        // request is sent.
        if (recyclerHelper.tryLoadMore()) {
            loadTasks();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gyb_mytask;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("我的任务");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);

        taskAdapter = new MyTaskAdapter();
        recyclerView.setIAdapter(taskAdapter);

        recyclerHelper = new IRecyclerHelper();
        // Binding the ivEmpty view lets the helper show it in place of the list when a page has no
        // rows.
        recyclerHelper.bindWithEmptyView(recyclerView, taskAdapter, findViewById(R.id.ivEmpty));

        // tabIndex 0, also the value used when the extra is absent, opens the waiting tab, and 1
        // opens the completed tab.
        int startTabType = getIntent().getIntExtra("tabIndex", 0);
        if (startTabType == 0) {
            selectWaitTab();
        } else if (startTabType == 1) {
            selectCompleteTab();
        }
    }

    @OnClick({R.id.llWaitFinish, R.id.llTabComplete, R.id.llTabInvalid})
    public void onViewClicked(View view) {
        // All three tab rows share this handler, which dispatches by view id.
        switch (view.getId()) {
            case R.id.llWaitFinish:
                selectWaitTab();
                break;
            case R.id.llTabComplete:
                selectCompleteTab();
                break;
            case R.id.llTabInvalid:
                selectInvalidTab();
                break;
        }
    }
}
