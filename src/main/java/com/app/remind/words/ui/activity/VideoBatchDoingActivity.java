/*
 * Shows the progress of a batch job that turns videos into scripts and syncs them to a team.
 * onActivityCreate reads the task list and team from the intent, closes the two earlier search
 * screens, then starts VideoBatchToScriptService and binds to it. Once connected, the activity
 * shows the count of tasks with status 4 and registers a VideoBatchCallBack. Each callback
 * re-reads the service's tasks and team into the adapter. The final result unbinds and stops the
 * service. serviceUnbound records that step, so onDestroy unbinds only a connection that is still
 * open.
 */
package com.app.remind.words.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.VideoBatchToScriptService;
import com.app.remind.words.adapter.VideoBatchAdapter;
import com.app.remind.words.bean.VideoTaskBean;
import com.app.remind.words.oldbean.TeamBean;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.widget.irecycler.IRecyclerView;

import java.util.ArrayList;

public class VideoBatchDoingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    @BindView(R.id.tvSyncCount)
    TextView tvSyncCount;
    private VideoBatchAdapter adapter;
    /**
     * Set from the binder in onServiceConnected and cleared in onServiceDisconnected; the
     * callbacks read tasks and team through it.
     */
    private VideoBatchToScriptService service;
    private TeamBean team;
    private ArrayList<VideoTaskBean> taskList;
    /**
     * True once onResult has unbound the connection, so onDestroy does not unbind it a second
     * time, which Android rejects with an exception.
     */
    private boolean serviceUnbound;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_batchdoing;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tv_title.setText("同步列表");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The two-argument inflate attaches the layout to the new RelativeLayout and returns that
        // wrapper, which is what becomes the footer.
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_videobatch_taskfooter, new RelativeLayout(this));
        recyclerView.addFooterView(footerView);
        TextView tvFooterTip = footerView.findViewById(R.id.tvFooterTip);
        tvFooterTip.setText(SpannableStringUtils.buildSizedColorMatch("您正在将视频批量导入转换成剧本，转换成的剧本将同步到我的团队内。",
                "同步到我的团队内", 12, Color.parseColor("#FF2D2D2D")));
        adapter = new VideoBatchAdapter();
        recyclerView.setIAdapter(adapter);
        // These casts give null when the extras are missing; an empty or null list then leaves the
        // service intent without data.
        taskList = (ArrayList<VideoTaskBean>) getIntent().getSerializableExtra("dataList");
        team = (TeamBean) getIntent().getSerializableExtra(TeamBean.class.getSimpleName());


        // Closing the search screens means going back from here skips them.
        ActivityManager.getInstance().finishActivityOfClass(SyncDouYinVideoActivity.class);
        ActivityManager.getInstance().finishActivityOfClass(SyncDouYinSearchResultActivity.class);
        startSyncService(taskList);
    }

    private void startSyncService(ArrayList<VideoTaskBean> taskList) {
        Intent intent = new Intent(this, VideoBatchToScriptService.class);
        // For an empty or null list, the intent carries no action or extras; it still starts and
        // binds the service.
        if (EmptyUtils.isNotEmpty(taskList)) {
            intent.setAction("video2Script");
            intent.putExtra("data", taskList);
            intent.putExtra(TeamBean.class.getSimpleName(), team);
        }
        // From Android O, a service started from the background must be started with
        // startForegroundService and must then call startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.startForegroundService(intent);
        } else {
            this.startService(intent);
        }
        // The service is started before it is bound, so it keeps running after the unbind until
        // stopService is called.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A connection that arrives after the activity began finishing is ignored, so no
            // callback is registered on a dying screen.
            if (isFinishing()) return;
            VideoBatchToScriptService.VideoBatchScriptBinder videoBatchScriptBinder = (VideoBatchToScriptService.VideoBatchScriptBinder) service;
            VideoBatchDoingActivity.this.service = videoBatchScriptBinder.getService();
            if (VideoBatchDoingActivity.this.service != null) {
                // For example, with 5 tasks of which 2 have status 4, the label reads "同步成功：2/5",
                // and buildColorMatch colours the matched "2".
                int count = 0;
                if (EmptyUtils.isNotEmpty(VideoBatchDoingActivity.this.service.getTasks())) {
                    for (VideoTaskBean t : VideoBatchDoingActivity.this.service.getTasks()) {
                        // status 4: synced successfully
                        if (t.getLocalStatus() == 4) {
                            count++;
                        }
                    }
                }
                String tx1 = String.valueOf(count);
                String tx2 = "同步成功："+tx1+"/"+VideoBatchDoingActivity.this.service.getTasks().size();
                CharSequence ss = SpannableStringUtils.buildColorMatch(tx2, tx1,
                        Color.parseColor("#FFFF0037"));
                tvSyncCount.setText(ss);
                Logger.debug(VideoBatchDoingActivity.this.service.getTasks());
                // The callback is registered after the first count is shown, so later service
                // events keep the list and count current.
                VideoBatchDoingActivity.this.service.setCallBack(new VideoBatchCallBack());
                refreshTasks(VideoBatchDoingActivity.this.service.getTasks(), VideoBatchDoingActivity.this.service.getTeam());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (service != null) {
                // The callback is cleared before the reference is dropped, so the service no
                // longer calls into this activity.
                service.setCallBack(null);
            }
            service = null;
        }
    };

    /**
     * A task list that EmptyUtils.isNotEmpty rejects keeps the previous list. A null team keeps the
     * previous team.
     */
    private void refreshTasks(ArrayList<VideoTaskBean> tasks, TeamBean team) {
        if (EmptyUtils.isNotEmpty(tasks)) {
            this.taskList = tasks;
            adapter.bind(tasks);
        }
        if (team != null) {
            this.team = team;
        }
    }

    /**
     * Each event checks isFinishing first, then copies the service's current tasks and team in via
     * refreshTasks; the service field must still be set when events arrive.
     */
    class VideoBatchCallBack implements VideoBatchToScriptService.CallBack {

        @Override
        public void onRecognizeStart(int taskIndex) {
            if (isFinishing())
                return;
            // The index is zero-based, so 1 is added to give a one-based task number in the log.
            Logger.error("VideoBatchCallBack", "task" + (taskIndex + 1) + "  识别开始");
            refreshTasks(service.getTasks(), service.getTeam());
        }

        @Override
        public void onResult(int taskIndex, boolean isFinish, VideoTaskBean taskBean) {
            if (isFinishing())
                return;
            Logger.error("VideoBatchCallBack", "task" + (taskIndex + 1) + " 识别完成 " + taskBean.getVideo_url());
            // On the final result, the connection is unbound and the service stopped. Because an
            // explicit unbind does not trigger onServiceDisconnected, the service field is still
            // set for the refresh below.
            if (isFinish) {
                if (serviceConnection != null) {
                    unbindService(serviceConnection);
                    serviceUnbound = true;
                    Intent serviceIntent = new Intent(VideoBatchDoingActivity.this, VideoBatchToScriptService.class);
                    stopService(serviceIntent);
                }
            }
            refreshTasks(service.getTasks(), service.getTeam());
        }

        @Override
        public void onTextUpdated(int pos, String text) {
            if (isFinishing())
                return;
            Logger.error("VideoBatchCallBack", "task" + (pos + 1) + " 识别内容->" + text);
            refreshTasks(service.getTasks(), service.getTeam());
        }

        @Override
        public void onError(int pos, String message) {
            if (isFinishing())
                return;
            Logger.error("VideoBatchCallBack", "error:" + message);
            refreshTasks(service.getTasks(), service.getTeam());
        }

        @Override
        public void onUploaded(int pos) {
            if (isFinishing())
                return;
            refreshTasks(service.getTasks(), service.getTeam());
            // The count label is updated through runOnUiThread, so it changes on the main thread
            // whichever thread delivered onUploaded.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (EmptyUtils.isNotEmpty(service.getTasks())) {
                        int count = 0;
                        for (VideoTaskBean t : service.getTasks()) {
                            if (t.getLocalStatus() == 4) {
                                count++;
                            }
                        }
                        String tx1 = String.valueOf(count);
                        String tx2 = "同步成功：" + tx1 + "/" + service.getTasks().size();
                        CharSequence ss = SpannableStringUtils.buildColorMatch(tx2, tx1,
                                Color.parseColor("#FFFF0037"));
                        tvSyncCount.setText(ss);
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        if (service != null) {
            // Clearing the callback stops the service from calling into this activity after it is
            // destroyed.
            service.setCallBack(null);
        }
        // The connection is unbound only if onResult has not already done so.
        if (serviceConnection != null && !serviceUnbound) {
            unbindService(serviceConnection);
        }
        super.onDestroy();
    }
}
