/*
 * Lists the devices found on the same Wi-Fi network and tracks whether connection requests to them
 * were accepted or rejected. When the window gains focus with Wi-Fi up, it checks location
 * permission and settings, then builds the user list from netThreadHelper's users, dropping this
 * device's own IP and any entry whose tcbUid matches the signed-in user. onConnect remembers the
 * picked User, and EventBus events then save a WifiConnectBean for that user under
 * "WIFI_CONNECT_BEANS". markUserStates pushes those saved states into the adapter, matching users
 * by IP. Rejected entries (state 2) are purged when back is pressed.
 */
package com.app.remind.words.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrivio.library.utils.PermissionUtils;
import com.app.remind.baselibrary.entity.MessageEventBean;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.words.MainApplication;
import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.util.InternetUtil;
import com.app.remind.words.wificontrol.adapter.UserAdapter;
import com.app.remind.words.wificontrol.bean.User;
import com.app.remind.words.wificontrol.bean.WifiConnectBean;
import com.app.remind.words.wificontrol.utils.WifiCallBackMainTool;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConnectMobileActivity extends OldBaseActivity implements UserAdapter.ConnectUserCallback{

    private TextView activityTitle,wifiName;
    private RelativeLayout noWifi;

    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

    /**
     * Rebuilt from scratch by refreshUserList and handed to the adapter, so an index here is the
     * adapter position that markUserStates updates.
     */
    private List<User> userList = new ArrayList();
    /**
     * Set only through onConnect and read by every branch of onMessageEvent; if it is still null,
     * the exception that follows is only logged.
     */
    private User waitingUser;
    public List<String> waitingList;
    private int waitingStatus = -1;
    private UserAdapter adapter ;
    /**
     * Read only by sendMsgToUser; a null socket ends in the NullPointerException caught there.
     */
    private Socket socket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_mobile);

        // Registered here and unregistered in onDestroy, so onMessageEvent fires only while the
        // activity exists.
        EventBus.getDefault().register(this);

        initView();
    }

    private void initView() {

        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.connect_wifi).setOnClickListener(this);

        activityTitle = (TextView) findViewById(R.id.tv_title);
        activityTitle.setText("协作模式");
        wifiName = (TextView) findViewById(R.id.wifi_name);
        noWifi = (RelativeLayout) findViewById(R.id.no_wifi_linear);

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);

        waitingList = new ArrayList<>();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            // Dropping every pending message stops the 5000 ms refresh loop from firing after the
            // activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * WHAT tags the loop's message, and WAITTING is its delay in milliseconds.
     */
    private final int WHAT = 111;
    private final int WAITTING = 5000;
    private boolean isWaitting = false;
    /**
     * Each WHAT message calls refresh, which queues the next one, so once started the check
     * repeats every 5 seconds on the main thread.
     */
    private Handler handler = new Handler() {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == WHAT) {
                refresh(isWaitting);
            }
        }
    };
    /**
     * With isWaiting true it only reschedules, removing any queued WHAT first so that just one
     * stays pending. Otherwise it consumes a stored "WIFI_CONNECT_WAIT_MSG" flag with a
     * peer-offline toast and queues the next check.
     */
    private void refresh(Boolean isWaiting) {

        if (isWaiting) {
            handler.removeMessages(WHAT);
            handler.sendEmptyMessageDelayed(WHAT, WAITTING);
        } else {
            if (AppSpManager.contains("WIFI_CONNECT_WAIT_MSG")) {
                AppSpManager.remove("WIFI_CONNECT_WAIT_MSG");
                ToastUtils.show("对方设备已下线");
            }
            handler.sendEmptyMessageDelayed(WHAT, WAITTING);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean event) {
        List<WifiConnectBean> wifiConnectBeanList;
        WifiConnectBean wifiConnect;
        // Cases 1017 and 1020 have no break, so after their own markUserStates they also run the
        // 1019 branch. All three codes therefore store the waiting user with state 2 and mark the
        // list again, while 1015 stores state 1.
        switch (event.getCode()) {
            case 1017:
                Logger.log("同意2");
                if (userList.size() != 0) {
                    markUserStates();
                }
                // falls through
            case 1020:
                if (userList.size() != 0) {
                    markUserStates();
                }
                // falls through
            case 1019:
                Logger.log("拒绝");
                wifiConnectBeanList = (List<WifiConnectBean>) AppSpManager.getObject("WIFI_CONNECT_BEANS");
                wifiConnect = new WifiConnectBean();
                try {
                    // hostName is read as "<img>name=<name>", and +5 skips the five characters of
                    // "name=", so "a+bname=Tom" yields the name "Tom".
                    wifiConnect.setName(waitingUser.getHostName().substring(waitingUser.getHostName().indexOf("name=") + 5));
                    // Replacing "+" with ":" keeps the length, so the index of "name=" taken on
                    // the original string still cuts the image part: "a+bname=Tom" gives "a:b".
                    // Without "name=" the end index is -1, substring throws, and the catch runs
                    // before anything is saved.
                    wifiConnect.setImg(waitingUser.getHostName()
                            .replace("+", ":")
                            .substring(0, waitingUser.getHostName().indexOf("name=")));
                    wifiConnect.setIp(waitingUser.getIp());
                    wifiConnect.setState(2);
                    // Entries are appended, not deduplicated, so repeated events for one IP leave
                    // several beans; markUserStates applies them in list order and the last one
                    // wins.
                    if (wifiConnectBeanList == null) {
                        wifiConnectBeanList = new ArrayList();
                        wifiConnectBeanList.add(wifiConnect);
                    } else {
                        wifiConnectBeanList.add(wifiConnect);
                    }

                    AppSpManager.putObject("WIFI_CONNECT_BEANS", wifiConnectBeanList);
                } catch (Exception e) {
                    Logger.log("连接用户缓存失败:" + e.toString());
                }
                if (userList.size() != 0) {
                    markUserStates();
                }
                break;
            case 1015:
                Logger.log("同意");

                // Parses the host name the same way as the 1019 branch, but records state 1 for
                // the waiting user.
                wifiConnectBeanList = (List<WifiConnectBean>) AppSpManager.getObject("WIFI_CONNECT_BEANS");
                wifiConnect = new WifiConnectBean();
                try {
                    wifiConnect.setName(
                            waitingUser.getHostName().substring(waitingUser.getHostName().indexOf("name=") + 5));
                    wifiConnect.setImg(waitingUser.getHostName()
                            .replace("+", ":")
                            .substring(0, waitingUser.getHostName().indexOf("name=")));
                    wifiConnect.setIp(waitingUser.getIp());
                    wifiConnect.setState(1);
                    if (wifiConnectBeanList == null) {
                        wifiConnectBeanList = new ArrayList();
                        wifiConnectBeanList.add(wifiConnect);
                    } else {
                        wifiConnectBeanList.add(wifiConnect);
                    }

                    AppSpManager.putObject("WIFI_CONNECT_BEANS", wifiConnectBeanList);
                } catch (Exception e) {
                    Logger.log("连接用户缓存失败:" + e.toString());
                }
                if (userList.size() != 0) {
                    markUserStates();
                }
                break;
        }
    }

    /**
     * Deletes in place while counting up, and i-- keeps the loop from skipping the element that
     * slides into the freed slot: states [2, 2, 1] lose both 2s and leave [1]. The list is written
     * back even if it was read as null or empty.
     */
    private void removeRejectedBeans() {
        if (AppSpManager.contains("WIFI_CONNECT_BEANS")) {
            List<WifiConnectBean> wifiConnectBeans =
                    (List<WifiConnectBean>) AppSpManager.getObject("WIFI_CONNECT_BEANS");
            if (wifiConnectBeans != null && wifiConnectBeans.size() > 0) {
                for (int i = 0; i < wifiConnectBeans.size(); i++) {
                    if (wifiConnectBeans.get(i).getState() == 2) {
                        wifiConnectBeans.remove(i);
                        i--;
                    }
                }
            }
            AppSpManager.putObject("WIFI_CONNECT_BEANS", wifiConnectBeans);
        }
    }

    /**
     * Rejected entries are purged only on this path; btn_left calls finish without purging.
     */
    @Override public void onBackPressed() {
        super.onBackPressed();
        removeRejectedBeans();
        finish();
    }

    /**
     * Compares every user with every saved bean by IP and sets adapter position j to the bean's
     * state when it is 1, 2 or 3; other states are ignored. Callers invoke it only with a
     * non-empty userList, and only refreshUserList fills that list, creating adapter just before
     * its own call, so adapter is set by then. A bean with a null IP throws inside the try, and
     * only that pair is skipped.
     */
    private void markUserStates() {
        List<WifiConnectBean> wifiConnectBeans =
                (List<WifiConnectBean>) AppSpManager.getObject("WIFI_CONNECT_BEANS");
        if (wifiConnectBeans != null && wifiConnectBeans.size() > 0) {
            Logger.log(wifiConnectBeans.toString());
            Logger.log(userList.toString());
            for (int j = 0; j < userList.size(); j++) {
                for (int i = 0; i < wifiConnectBeans.size(); i++) {
                    WifiConnectBean wifiConnect = wifiConnectBeans.get(i);
                    try {
                        if (wifiConnect.getIp().equals(userList.get(j).getIp())) {
                            if (wifiConnect.getState() == 2) {
                                adapter.updateStatus(j, 2);
                            } else if (wifiConnect.getState() == 1) {
                                adapter.updateStatus(j, 1);
                            } else if (wifiConnect.getState() == 3) {
                                adapter.updateStatus(j, 3);
                            }
                        }
                    } catch (Exception e) {
                        Logger.log("同意和拒绝，获取列表失败" + e.toString());
                    }
                }
            }
        }
    }

    /**
     * Runs on every focus gain while Wi-Fi is up, re-installing the listener and rebuilding the
     * list each time.
     */
    private void initRefresh() {
        recyclerView = (RecyclerView) findViewById(R.id.main_recycle_view);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // A pull asks netThreadHelper to refresh and reinitialises the network. It then
                // rebuilds the list only after 2000 ms on a main-thread Handler, so the list shows
                // whatever users have arrived by then.
                netThreadHelper.refreshUsers();
                MainApplication.initNetwork(false);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        refreshUserList();

                        swipeRefresh.setRefreshing(false);
                        ToastUtils.show("刷新成功");
                    }
                }, 2000);
            }
        });
        refreshUserList();
    }

    /**
     * Iterates a copy of netThreadHelper's users. msgMap and infoMap start empty here, so every
     * user gets msgCount 0 and keeps its latest message unchanged.
     */
    public void refreshUserList() {
        userList.clear();
        Map<String, User> map = new HashMap<>();
        map.putAll(netThreadHelper.getUsers());
        Map<String, Integer> msgMap = new HashMap<>();
        Map<String, String> infoMap = new HashMap<>();
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            User user = map.get(iterator.next());
            if (infoMap.get(user.getIp()) != null) {
                user.setLastestMsg(infoMap.get(user.getIp()));
            }
            if (msgMap.get(user.getIp()) == null) {
                user.setMsgCount(0);
            } else {
                user.setMsgCount(msgMap.get(user.getIp()));
            }

            // Leaves out this device by comparing each user with its own host IP.
            if (!WifiCallBackMainTool.getHostIp().equals(user.getIp())) {
                if (user.getHostName().contains("tcbUid=")) {
                    Logger.log(user.getHostName()+"<<<getHostName");
                    // +7 skips "tcbUid=", so "...tcbUid=abc" gives uid "abc"; a user whose uid
                    // equals the signed-in id is left out.
                    String uid =
                            user.getHostName().substring(user.getHostName().indexOf("tcbUid=") + 7);
                    if (!uid.equals(UserManager.getInstance().getTiCiBaoUId())) {
                        userList.add(user);
                    }
                } else {
                    userList.add(user);
                }
            }
        }

        // A new adapter is built on each pass, and it is the one markUserStates updates
        // afterwards.
        adapter = new UserAdapter(this, userList, netThreadHelper, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        if (userList.size() != 0) {
            markUserStates();
        }
    }

    /**
     * Returns early on empty text. The write runs on a new thread because Android forbids socket
     * I/O on the main thread. writeUTF sends a two-byte length followed by modified UTF-8 bytes.
     * Failures, including a null socket, are printed and dropped.
     */
    public void sendMsgToUser(final String msgContent) {
        if (msgContent.length() == 0) {
            return;
        }
        new Thread() {
            @Override public void run() {
                try {
                    DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                    out.writeUTF(msgContent);
                    System.out.println("发送指令:" + msgContent);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.connect_wifi:
                // Opens the system Wi-Fi settings; returning regains focus and re-runs the check
                // in onWindowFocusChanged.
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Logger.log("onWindowFocusChanged");

        // Runs on each focus gain, so coming back from settings or the permission dialog checks
        // Wi-Fi again.
        if (hasFocus) {
            Logger.log("connect");
            if (InternetUtil.isNetworkConnected(this) && InternetUtil.isWifiConnected(this)) {
                swipeRefresh.setVisibility(View.VISIBLE);
                noWifi.setVisibility(View.GONE);
                // Android reports the Wi-Fi SSID only with location permission granted and
                // location services on, hence both checks before the name is shown.
                if (PermissionUtils.checkPermissionsGroup(this, LOCATION_PERMISSIONS)) {
                    if (!InternetUtil.isLocationEnabled(this)) {
                        InternetUtil.openLocationSettings(this);
                    } else {
                        wifiName.setText("已连接到WiFi:" + InternetUtil.getWifiName(this) + "的用户");
                    }
                } else {
                    // Request code 233 is matched in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS,
                            233);
                }

                // The list is built whether or not location permission was granted.
                initRefresh();
            } else {
                swipeRefresh.setVisibility(View.GONE);
                noWifi.setVisibility(View.VISIBLE);
            }
        }
    }
    @Override protected void onResume() {
        super.onResume();
        Logger.log("onResume");
    }
    static final String[] LOCATION_PERMISSIONS = new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 233){
            // The onResume called here only logs.
            onResume();
        }
    }

    /**
     * Called by UserAdapter when a user is picked; this is the user that later connection events
     * record.
     */
    @Override
    public void onConnect(User user) {
        waitingUser = user;
    }
}
