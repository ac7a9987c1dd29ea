/*
 * Shows a task center screen: a header with the signed-in user's name, avatar, verification state,
 * money and task counts, and below it a paged task list that switches between two tab types.
 * onActivityCreate fills the name and avatar from UserManager, then asks for the header figures
 * through loadUserInfo and for the first list page through loadTaskList. Later pages come from
 * onLoadMore. loadTaskList reads the page counter in recyclerHelper and the tabType field, so tab
 * switches, a successful task claim and EventBus refresh events each call recyclerHelper.reset()
 * before loadTaskList to start again at the first page. The userInfo field is set only by a
 * successful info response, and the earnings, withdraw and verification clicks depend on it.
 */
package com.app.remind.gybao.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.gybao.R;
import com.app.remind.gybao.adapter.HotNewTaskAdapter;
import com.app.remind.gybao.bean.TaskCenterUserInfo;
import com.app.remind.gybao.bean.TaskPage;
import com.app.remind.gybao.http.GYBRestService;
import com.bumptech.glide.Glide;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.FastClickUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.irecycler.IRecyclerHelper;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.irecycler.OnLoadMoreListener;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnLoadMoreListener so that the list's load-more callback drives paging through
 * onLoadMore.
 */
public class GYBaoTaskCenterActivity extends BaseActivity implements OnLoadMoreListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cvAvatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.ivAuthRight)
    ImageView ivAuthRight;
    @BindView(R.id.tvAuthStatus)
    TextView tvAuthStatus;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.llToWidthDraw)
    ShapeLinearLayout llToWidthDraw;
    @BindView(R.id.llMyEarn)
    ShapeLinearLayout llMyEarn;
    @BindView(R.id.tvWaitTaskCount)
    TextView tvWaitTaskCount;
    @BindView(R.id.llTaskWait)
    ShapeLinearLayout llTaskWait;
    @BindView(R.id.tvTaskCompleteCount)
    TextView tvTaskCompleteCount;
    @BindView(R.id.llTaskComplete)
    ShapeLinearLayout llTaskComplete;
    @BindView(R.id.ivIdentification)
    ImageView ivIdentification;
    @BindView(R.id.tvTabHot)
    MediumTextView tvTabHot;
    @BindView(R.id.indicatorHot)
    View indicatorHot;
    @BindView(R.id.llTabHotTask)
    LinearLayout llTabHotTask;
    @BindView(R.id.tvTabNew)
    MediumTextView tvTabNew;
    @BindView(R.id.indicatorNewest)
    View indicatorNewest;
    @BindView(R.id.llTabNewestTask)
    LinearLayout llTabNewestTask;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;


    /**
     * Holds the last non-null header data from the server. It stays null until the first
     * successful loadUserInfo response, and until then the clicks that need a balance or a status
     * do nothing.
     */
    private TaskCenterUserInfo userInfo;

    private HotNewTaskAdapter adapter;

    /**
     * Holds the list's paging state. It is created in setupRecyclerView, which must run before any
     * loadTaskList call reads getCurrentPage().
     */
    private IRecyclerHelper recyclerHelper;
    /**
     * Sent as the type parameter of every list request and changed only by the two tab clicks.
     */
    private int tabType = 1; //1 热门 2最新

    @Override
    public int getLayoutId() {
        return R.layout.activity_gybao_taskcenter;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("任务中心");
        // Registered here and unregistered in onDestroy, so onEvent receives refresh broadcasts
        // only while this screen exists.
        EventBusUtils.register(this);
        // The name and avatar come from the locally stored user, so they appear before the network
        // header data arrives.
        tvUserName.setText(UserManager.getInstance().getNickName());
        Glide.with(this)
                .load(UserManager.getInstance().getAvatarUrl())
                .into(cvAvatar);
        loadUserInfo();
        // Must come before loadTaskList, because loadTaskList dereferences recyclerHelper to read
        // the current page.
        setupRecyclerView();
        loadTaskList();

        // When the screen is launched from a URI whose path contains detail, it opens the task
        // detail screen on top of this one for the taskID query value. That value is null if the
        // query lacks it.
        Uri data = getIntent().getData();
        if (data != null) {
            isFromScheme = true;
            String scheme = data.getPath();
            if (scheme != null && scheme.contains("detail")) {
                String taskId = data.getQueryParameter("taskID");
                startActivity(new Intent(this, TaskDetailActivity.class).putExtra("taskId", taskId));
                Logger.debug("taskID=" + taskId);
            }
        }
    }

    /**
     * Requests the header data using the token plus the common parameters, then maps the numeric
     * verification status onto the header views. A failed response shows the server message and
     * leaves the previous values in place.
     */
    private void loadUserInfo() {
        Map<String, String> paramMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(GYBRestService.class)
                .getTaskCenterUserInfo(paramMap)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<TaskCenterUserInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseData<TaskCenterUserInfo> response) {
                        if (response.isSuccess()) {
                            TaskCenterUserInfo userInfo = response.getData();
                            // A successful response with no body leaves both the header and
                            // userInfo unchanged.
                            if (userInfo == null) {
                                return;
                            }
                            GYBaoTaskCenterActivity.this.userInfo = userInfo;
                            // Statuses 0, 1 and 3 change only the status text. Status 2 also shows
                            // the expert badge and hides both verification entry icons. Any other
                            // value leaves the text as it was.
                            if (userInfo.getStatus() == 0) {
                                tvAuthStatus.setText("你还未认证身份哦~");
                            } else if (userInfo.getStatus() == 1) {
                                tvAuthStatus.setText("身份认证中~");
                            } else if (userInfo.getStatus() == 2) {
                                findViewById(R.id.ivDarenFlag).setVisibility(View.VISIBLE);
                                tvAuthStatus.setText("认证达人");
                                ivIdentification.setVisibility(View.GONE);
                                ivAuthRight.setVisibility(View.GONE);
                            } else if (userInfo.getStatus() == 3) {
                                tvAuthStatus.setText("身份认证失败");
                            }
                            tvAmount.setText(userInfo.getTotal_money());
                            // Appending an empty string turns each count into text before it is
                            // passed to setText.
                            tvWaitTaskCount.setText(userInfo.getRunning_task_num() + "");
                            tvTaskCompleteCount.setText(userInfo.getFinish_task_num() + "");
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    /**
     * Fetches one page of tasks for the current tab. The page and type go through md5Hex on the
     * parameter builder, next to the token and the common parameters. Every outcome, whether
     * success, failure response or error, is handed to recyclerHelper.handlePage, which decides
     * how the list and the empty view change.
     */
    private void loadTaskList() {
        Map<String, String> paramMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("page", recyclerHelper.getCurrentPage() + "")
                .md5Hex("type", tabType + "")
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(GYBRestService.class)
                .getTaskList(paramMap)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<TaskPage>(this) {
                    @Override
                    protected void onSuccess(ResponseData<TaskPage> response) {
                        IRecyclerPage<TaskPage.Data> page = new IRecyclerPage<>();
                        // A response without a body is passed on as null data, so the helper
                        // receives an empty page instead of this line throwing.
                        page.setData(response.getData() != null ? response.getData().getData() : null);
                        page.setMsg(response.getMsg());
                        page.setSuccess(response.isSuccess());
                        recyclerHelper.handlePage(null, page);
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        // Network errors go to the same helper with a null page, so the paging
                        // state can react to the failure.
                        recyclerHelper.handlePage(t, null);
                    }
                });
    }

    /**
     * Wires up the list, its adapter and the paging helper, and binds ivEmpty as the view shown
     * when there are no items. It then sets the adapter callbacks for opening a task and for
     * claiming one.
     */
    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLoadMoreEnabled(true);
        adapter = new HotNewTaskAdapter();
        recyclerView.setIAdapter(adapter);

        recyclerHelper = new IRecyclerHelper();
        recyclerHelper.bindWithEmptyView(recyclerView, adapter, findViewById(R.id.ivEmpty));


        adapter.setCallBack(new HotNewTaskAdapter.CallBack() {

            @Override
            public void onGoComplete(TaskPage.Data data) {
                // Opening a task passes that task's id to the detail screen.
                startActivity(new Intent(GYBaoTaskCenterActivity.this, TaskDetailActivity.class).putExtra("taskId", data.getId()));
            }

            // Claims the task on the server. On success it restarts the list at the first page so
            // the claimed task's new state is reloaded, then shows a confirmation dialog.
            @Override
            public void onReceiveConfirm(TaskPage.Data data) {
                // 立即领取我的任务或接任务
                Map<String, String> paramMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                        .md5Hex("task_id", data.getId() + "")
                        .withMap(ParamsUtils.buildCommonParams())
                        .build();
                RestApi.create(GYBRestService.class)
                        .receiveTask(paramMap)
                        .compose(RxHelper.ioMain())
                        .subscribe(new RespObserver<Object>(GYBaoTaskCenterActivity.this) {
                            @Override
                            protected void onSuccess(ResponseData<Object> response) {
                                if (response.isSuccess()) {
                                    // The reply may arrive after the screen has started finishing.
                                    // Returning here avoids reloading the list and showing a
                                    // dialog on a finishing activity.
                                    if (isFinishing()) return;
                                    recyclerHelper.reset();
                                    loadTaskList();

                                    BaseDialog dialog = new BaseDialog(GYBaoTaskCenterActivity.this) {
                                        @Override
                                        protected int getLayoutId() {
                                            return R.layout.dialog_gyb_task_receive_success;
                                        }

                                    };

                                    dialog.findViewById(R.id.tvIKnow).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });


                                    dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });

                                    // Touches outside the dialog do not close it; tvIKnow and
                                    // ivClose above both dismiss it.
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.showDialog();
                                } else {
                                    ToastUtils.show(response.getMsg());
                                }
                            }

                            @Override
                            protected void onThrowable(Throwable t) {
                                ThrowableUtils.handle(t);
                            }
                        });
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Another page is requested only when the helper agrees to move paging forward. Load-more
        // callbacks that the helper refuses start no request.
        if (recyclerHelper.tryLoadMore()) {
            loadTaskList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 is the request code used in onViewClicked when opening the identity verification
        // screen. Coming back from that screen reloads the header so that a changed status shows.
        if (requestCode == 999) {
            //返回的身份证信息认证页面
            loadUserInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle eventBundle) {
        // The withdrawal, task-submission and task-update actions all reload the header data and
        // restart the task list at the first page. Every other action is ignored.
        switch (eventBundle.getAction()) {
            case "actionWithDraw":
            case "actionSubmitTaskSuccess":
            case "actionUpdateTask":
                //刷新task列表，用户信息
                recyclerHelper.reset();
                loadUserInfo();
                loadUserInfo();
                loadTaskList();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ivAuthRight, R.id.tvAuthStatus, R.id.ivIdentification, R.id.llTabHotTask,
            R.id.llTabNewestTask, R.id.llTaskWait, R.id.llTaskComplete, R.id.llToWidthDraw,
            R.id.llMyEarn})
    public void onViewClicked(View view) {
        // Quick repeat taps on the same view are dropped before any navigation happens.
        if (FastClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.llMyEarn:
                // The earnings and withdraw entries pass amounts taken from userInfo, so they do
                // nothing until the header data has loaded.
                if (this.userInfo != null) {
                    startActivity(new Intent(this, MyIncomeActivity.class)
                            .putExtra("total", this.userInfo.getTotal_money())
                            .putExtra("balance", this.userInfo.getBalance()));
                }
                break;
            case R.id.llToWidthDraw:
                if (this.userInfo != null) {
                    startActivity(new Intent(this, WithDrawActivity.class).putExtra("money", this.userInfo.getBalance()));
                }
                break;
            case R.id.llTaskComplete:
                // The completed-tasks box opens the task screen with tabIndex 1, and the pending
                // box uses 0.
                startActivity(new Intent(this, MyTaskActivity.class).putExtra("tabIndex", 1));
                break;
            case R.id.llTaskWait:
                startActivity(new Intent(this, MyTaskActivity.class).putExtra("tabIndex", 0));
                break;
            case R.id.ivIdentification:
            case R.id.tvAuthStatus:
            case R.id.ivAuthRight://身份认证
                // An already verified user (status 2) stays on this screen. Any other user opens
                // verification with request code 999, flagged as under review when the status is
                // 1.
                if (userInfo != null) {
                    if (userInfo.getStatus() == 2) {
                        return;
                    }
                    startActivityForResult(new Intent(this, IDCardAuthActivity.class)
                            .putExtra("isReviewing", userInfo.getStatus() == 1), 999);
                }
                break;
            case R.id.llTabHotTask:
                // Highlights the hot tab and dims the other one, then sets tabType to 1 and
                // reloads the list from the first page.
                tvTabHot.setTextColor(Color.parseColor("#FF2D2D2D"));
                indicatorHot.setVisibility(View.VISIBLE);
                tvTabNew.setTextColor(Color.parseColor("#FF959595"));
                indicatorNewest.setVisibility(View.INVISIBLE);
                tabType = 1;
                recyclerHelper.reset();
                loadTaskList();
                break;
            case R.id.llTabNewestTask:
                // Mirrors the hot-tab branch: highlights the newest tab, sets tabType to 2 and
                // reloads from the first page.
                tvTabNew.setTextColor(Color.parseColor("#FF2D2D2D"));
                indicatorNewest.setVisibility(View.VISIBLE);
                tvTabHot.setTextColor(Color.parseColor("#FF959595"));
                indicatorHot.setVisibility(View.INVISIBLE);
                tabType = 2;
                recyclerHelper.reset();
                loadTaskList();
                break;
            default:
                break;
        }
    }
}
