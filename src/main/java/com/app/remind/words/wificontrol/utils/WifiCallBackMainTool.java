/*
 * Links the Wi-Fi remote-control messages to the app's screens. Static helpers pull the user name
 * and connection details out of received text, and build and send command packets over UDP through
 * NetThreadHelper. Each instance registers on the EventBus when built, and its callBack handles
 * event codes on the main thread. Those codes drive the connection dialog, floating danmu text,
 * and playback, script order and speed of the floating windows. sendMessage posts 1026 after every
 * send except type 9; callBack stores that as the WIFI_CONNECT_WAIT_MSG flag, which 1016 clears.
 */
package com.app.remind.words.wificontrol.utils;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.app.remind.baselibrary.entity.MessageEventBean;
import com.app.remind.words.MainApplication;
import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.common.CustomDialog;
import com.app.remind.words.floats.FloatTool;
import com.app.remind.words.floats.myFloat.FloatDanmu;
import com.app.remind.words.floats.myFloat.thum.FloatLiveBroadcast;
import com.app.remind.words.wificontrol.bean.WifiConnectBean;
import com.app.remind.words.wificontrol.net.NetThreadHelper;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WifiCallBackMainTool {

    /**
     * Used to create the danmu windows. While the bus holds this instance it also keeps this
     * context reachable.
     */
    private Context context;

    public WifiCallBackMainTool(Context context) {
        this.context = context;
        EventBus.getDefault().register(this);
    }


    /**
     * 截取消息中第一个冒号之前的用户名
     * @param msg
     * @return
     */
    public static String parseUserName(String msg) {
        StringBuffer userName = new StringBuffer();
        try {
            // With no colon, indexOf gives -1 and substring throws; a null message throws too.
            // Both are caught and "" is returned.
            userName.append(msg.substring(0, msg.indexOf(":")));
        } catch (Exception e) {
            userName.append("");
            Logger.debug(e.toString());
        }

        return userName.toString();
    }


    /**
     * 从连接请求消息中解析头像、名称和uid，解析失败时返回空信息
     * @param msg
     * @param hostIP
     * @return
     */
    public static WifiConnectBean buildConnectBean(String msg,String hostIP) {

        WifiConnectBean wifiConnectBean = new WifiConnectBean();
        try {
            // The avatar runs from 5 characters before the first '+' to 4 characters before the
            // first '=', with '+' turned back into ':'. If either character is missing, or the
            // start falls past the end, substring throws and the empty bean is returned.
            String img = msg.substring(msg.indexOf("+") - 5, msg.indexOf("=") - 4).replace("+", ":");
            String rest = msg.substring(msg.indexOf("name=") + 5);
            // The name lies between "name=" and "tcbUid=". The uid runs from "tcbUid=" to the
            // first colon after "name=", with the 7-character prefix then cut. For example,
            // "name=BobtcbUid=42:x" gives the name "Bob" and the uid "42". A colon before
            // "tcbUid=" makes substring throw.
            String name = rest.substring(0, rest.indexOf("tcbUid="));
            Logger.debug(rest + ">>>>>");
            String uid = rest.substring(rest.indexOf("tcbUid="), rest.indexOf(":"));
            Logger.debug(uid + ">>>>>");
            uid = uid.substring(7);
            wifiConnectBean.setImg(img);
            wifiConnectBean.setIp(hostIP);
            wifiConnectBean.setName(name);
            wifiConnectBean.setUid(uid);

        } catch (Exception e) {
            // Every field is set empty and state is 0. callBack sends no reply for a bean whose ip
            // is empty.
            wifiConnectBean.setName("");
            wifiConnectBean.setImg("");
            wifiConnectBean.setIp("");
            wifiConnectBean.setUid("");
            wifiConnectBean.setState(0);
            Logger.debug(e.toString());
        }
        return wifiConnectBean;


    }


    private static String hostIp;

    /**
     * Reads the local address afresh on each call. The static field it fills is read nowhere else
     * in this class.
     */
    public static String getHostIp() {
        hostIp = CommonUtils.getLocalIpAddress();
        Logger.debug("hostIp::" + hostIp);
        return hostIp;
    }

    private FloatDanmu firstDanmu;
    private FloatDanmu secondDanmu;
    private FloatDanmu thirdDanmu;

    /**
     * Holds every text given for display, in arrival order, and nothing is ever removed.
     * nextIndex, shared by all three windows, points at the first entry not yet shown.
     */
    private List<String> pendingMessages;
    private int nextIndex = 0;

    // 三条弹幕轮流从待显示队列中取消息
    private void enqueueDanmu(String showStr) {
        // The text is appended before any window is checked. nextIndex only grows after a
        // successful get, so at this point it is below the size and the first window's get cannot
        // fail. The other two windows check the size because the first may already have taken the
        // new text.
        if (pendingMessages == null) {
            pendingMessages = new ArrayList<>();
        }
        pendingMessages.add(showStr);

        // Each window is created once, with top-left gravity and the arguments 100/400, 100/800
        // and 100/1200, and is reused afterwards.
        if (firstDanmu == null) {
            firstDanmu = new FloatDanmu(context, Gravity.TOP | Gravity.LEFT, 100, 400,true);
        }
        if (secondDanmu == null) {
            secondDanmu = new FloatDanmu(context, Gravity.TOP | Gravity.LEFT, 100, 800,true);
        }
        if (thirdDanmu == null) {
            thirdDanmu = new FloatDanmu(context, Gravity.TOP | Gravity.LEFT, 100, 1200,true);
        }
        // Example: with all three windows idle and A then B arriving, the first call shows A on
        // the first window (nextIndex becomes 1). The second call finds that window busy and shows
        // B on the second (nextIndex becomes 2). Text that arrives while all three are busy waits
        // in the list.
        if (!firstDanmu.isShowing()) {
            firstDanmu.addToWindow();
            firstDanmu.show(pendingMessages.get(nextIndex));
            nextIndex++;
            // The finish callback is replaced each time a window starts. Whichever window finishes
            // takes the next waiting text, or leaves the screen if none is waiting.
            firstDanmu.setCallBack(new FloatDanmu.CallBack() {
                @Override
                public void onFinish() {
                    if (pendingMessages.size() > nextIndex) {
                        firstDanmu.show(pendingMessages.get(nextIndex));
                        nextIndex++;
                    } else {
                        firstDanmu.removeFromWindow();
                    }
                }
            });
        }
        if (pendingMessages.size() > nextIndex && !secondDanmu.isShowing()) {
            secondDanmu.addToWindow();
            secondDanmu.show(pendingMessages.get(nextIndex));
            nextIndex++;
            secondDanmu.setCallBack(new FloatDanmu.CallBack() {
                @Override
                public void onFinish() {
                    if (pendingMessages.size() > nextIndex) {
                        secondDanmu.show(pendingMessages.get(nextIndex));
                        nextIndex++;
                    } else {
                        secondDanmu.removeFromWindow();
                    }
                }
            });
        }
        if (pendingMessages.size() > nextIndex && !thirdDanmu.isShowing()) {

            thirdDanmu.addToWindow();
            StringBuffer buffer = new StringBuffer();
            buffer.append(pendingMessages.get(nextIndex));
            thirdDanmu.show(buffer.toString());
            nextIndex++;
            thirdDanmu.setCallBack(new FloatDanmu.CallBack() {
                @Override
                public void onFinish() {
                    if (pendingMessages.size() > nextIndex) {
                        thirdDanmu.show(pendingMessages.get(nextIndex));
                        nextIndex++;
                    } else {
                        thirdDanmu.removeFromWindow();
                    }
                }
            });
        }

    }

    /**
     * Builds a packet with user name "1", the device name as host, the group name as extra info
     * and the command CMD_THIRTY_TWO. It sends the packet by UDP to hostIP on DEFAULT_PORT from a
     * new thread. Only the empty string is refused, with a toast.
     */
    public static void sendMessage(final NetThreadHelper netThreadHelper,String msg, String hostIP, int type) {
        if (!"".equals(msg)) {
            final IpMessageProtocol p = new IpMessageProtocol();
            p.setUserName(String.valueOf(1));
            p.setHostName(MainApplication.getDeviceName());
            p.setExtraInfo(MainApplication.getGroupName());
            p.setCommand(IpMessageConst.CMD_THIRTY_TWO);
            StringBuffer sb = new StringBuffer();
            // Types 0 to 9 pick a label. Any other type leaves the label empty.
            switch (type) {
                case 0: {
                    sb.append("#");
                    break;
                }
                case 1: {
                    sb.append("播放");
                    break;
                }
                case 2: {
                    sb.append("上一条");
                    break;
                }
                case 3: {
                    sb.append("下一条");
                    break;
                }
                case 4: {
                    sb.append("加速");
                    break;
                }
                case 5: {
                    sb.append("减速");
                    break;
                }
                case 6: {
                    sb.append("请求连接");
                    break;
                }
                case 7: {
                    sb.append("同意");
                    break;
                }
                case 8: {
                    sb.append("拒绝");
                    break;
                    //未打开悬浮框
                }case 9: {
                    sb.append("未打开悬浮框");
                    break;
                }
            }
            // For msg "send:" and type 7, the body is "send::256send:同意". Because the body is the
            // last field, the receiver's parser keeps all its colons.
            p.setMessage(msg + ":256send:" + sb.toString());
            InetAddress mBroadcastAddr = null;
            try {
                // getByName does no lookup for a numeric address, but may query DNS for a host
                // name on the calling thread. On failure the error is logged, no packet is sent
                // and no 1026 is posted.
                mBroadcastAddr = InetAddress.getByName(hostIP);
            } catch (UnknownHostException e1) {
                Log.e("ChatActivity", "发送地址有误");
            }
            final InetAddress finalMBroadcastAddr = mBroadcastAddr;
            if (mBroadcastAddr != null) {
                // Only a connection request (type 6) shows this toast, and it appears before the
                // send thread starts.
                if (sb.toString().contains("请求连接")) {
                    ToastUtils.show("已发送请求");
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        netThreadHelper.sendUdpData(p.toProtocolString(), finalMBroadcastAddr, IpMessageConst.DEFAULT_PORT);
                        // 通知等待对方回应
                        if (type!=9) {
                            // A type 9 reply, sent from case 1021, does not post 1026, so the
                            // WIFI_CONNECT_WAIT_MSG flag is left as it is.
                            EventBus.getDefault().post(new MessageEventBean(1026));
                        }

                    }
                }).start();
            }
        } else {
            ToastUtils.show("不能发送空内容");
        }

    }

    /**
     * Runs on the main thread for every MessageEventBean on the default bus, including the 1026
     * posted from the send thread. Codes not listed here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(MessageEventBean msgEvent) {

        int eventType = msgEvent.getCode();
        switch (eventType) {
            //连接请求
            case 1014: {
                Logger.debug("连接");
                WifiConnectBean wifiConnectBean = (WifiConnectBean) msgEvent.getObject();
                String name = "";
                String ip = "";
                // A null bean makes the getters throw. The exception is caught, name and ip stay
                // empty, and both buttons then only close the dialog.
                try {
                    wifiConnectBean.getImg();
                    name = wifiConnectBean.getName();
                    ip = wifiConnectBean.getIp();

                } catch (Exception e) {
                    Logger.debug(e.toString());
                }

                final WifiConnectBean finalWifiConnectBean = wifiConnectBean;
                final String finalIp = ip;
                CustomDialog.showWifiConnectRequest(OldBaseActivity.getTopActivity(), "\"" + name + "\"", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //拒绝
                                if (!finalIp.equals("")) {
                                    // Rejecting replies to the requester with type 8 and posts
                                    // 1020.
                                    sendMessage(NetThreadHelper.getInstance(), "send:", finalIp, 8);
                                    EventBus.getDefault().post(new MessageEventBean(1020));
                                }
                                CustomDialog.dismissCurrent();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                //同意
                                if (!finalIp.equals("")) {
                                    // Accepting sets state 3 and appends the bean to the
                                    // WIFI_CONNECT_BEANS list in AppSpManager, creating the list
                                    // on first use. No check is made for an earlier entry, so an
                                    // ip accepted twice is stored twice. The list is saved before
                                    // the type 7 reply is sent and 1017 is posted.
                                    finalWifiConnectBean.setState(3);
                                    List<WifiConnectBean> beans = (List<WifiConnectBean>) AppSpManager.getObject("WIFI_CONNECT_BEANS");
                                    if (beans != null) {
                                        beans.add(finalWifiConnectBean);
                                    } else {
                                        beans = new ArrayList<>();
                                        beans.add(finalWifiConnectBean);
                                    }
                                    Logger.debug(beans.toString());
                                    AppSpManager.putObject("WIFI_CONNECT_BEANS", beans);
                                    sendMessage(NetThreadHelper.getInstance(), "send:", finalIp, 7);
                                    EventBus.getDefault().post(new MessageEventBean(1017));
                                }
                                CustomDialog.dismissCurrent();

                            }
                        });
                break;
            }
            //发送消息回应成功
            case 1016: {
                Logger.debug("发送消息回应成功");
                ToastUtils.show("发送成功");
                //清除发送等待标记
                if (AppSpManager.contains("WIFI_CONNECT_WAIT_MSG")) {
                    AppSpManager.remove("WIFI_CONNECT_WAIT_MSG");
                }
                break;
            }
            //助播
            case 1018: {

                Logger.debug("助播成功");

                // Without overlay permission the text is not queued; only the permission dialog is
                // shown.
                if (FloatTool.hasOverlayPermission(OldBaseActivity.getTopActivity())) {
                    enqueueDanmu(msgEvent.getMsg());
                } else {
                    FloatTool.showOverlayPermissionDialog(OldBaseActivity.getTopActivity());
                }
                break;
            }
            case 1021: {
                Logger.debug("播放成功|失败");
                // Each control case acts on the Float instance when isAiRunning is true. Otherwise
                // it acts on FloatLiveBroadcast if that is shown. If neither holds, cases 1022 to
                // 1025 do nothing.
                if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning() || FloatLiveBroadcast.getInstance().isShown()) {
                    if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
                        com.app.remind.words.floats.myFloat.Float.getInstance().togglePlayback();
                    } else {
                        FloatLiveBroadcast.getInstance().togglePlayIfReady();
                    }

                }else{
                    ToastUtils.show("请打开悬浮框");
                    //通知对方未打开悬浮框
                    WifiConnectBean wifiConnectBean = (WifiConnectBean) msgEvent.getObject();
                    String ip = "";
                    try {
                        ip = wifiConnectBean.getIp();
                    } catch (Exception e) {
                        Logger.debug(e.toString());
                    }

                    if (!ip.equals("")) {
                        //未打开悬浮框
                        WifiCallBackMainTool.sendMessage(NetThreadHelper.getInstance(),"send:",ip,9);
                    }
                }
                break;
            }case 1022: {
                Logger.debug("上一条");
                if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning() || FloatLiveBroadcast.getInstance().isShown()) {
                    if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
                        com.app.remind.words.floats.myFloat.Float.getInstance().previousScript();
                    } else {
                        FloatLiveBroadcast.getInstance().prevContent();
                    }
                }
                break;
            }case 1023: {
            Logger.debug("下一条");
            if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning() || FloatLiveBroadcast.getInstance().isShown()) {
                if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
                    com.app.remind.words.floats.myFloat.Float.getInstance().nextScript();
                } else {
                    FloatLiveBroadcast.getInstance().nextContent();
                }
            }
            break;
        }case 1024: {

            Logger.debug("加速");

            if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning() || FloatLiveBroadcast.getInstance().isShown()) {

                // The speed starts from config_speed, default 2, and goes up by one. A value past
                // 20 is refused before anything is saved: 20 gives 21, which is refused. The break
                // exits the whole switch.
                int speed = AppSpManager.getInt("config_speed", 2);
                speed = speed + 1;
                Logger.debug("wifi-----speed----->" + speed);
                if (speed > 20) {
                    break;
                }
                AppSpManager.putInt("config_speed", speed);
                if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
                    com.app.remind.words.floats.myFloat.Float.getInstance().setSpeed(speed);
                }else {
                    FloatLiveBroadcast.getInstance().setSpeed(speed);
                }
            }
            break;
        }case 1025: {

            Logger.debug("减速");

            if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning() || FloatLiveBroadcast.getInstance().isShown()) {
                int speed = AppSpManager.getInt("config_speed", 2);
                speed = speed - 1;
                Logger.debug("wifi-----speed----->" + speed);
                // From 1, the new value 0 is refused and nothing is saved or applied.
                if (speed < 1) {
                    break;
                }
                AppSpManager.putInt("config_speed", speed);
                if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
                    com.app.remind.words.floats.myFloat.Float.getInstance().setSpeed(speed);
                } else {
                    FloatLiveBroadcast.getInstance().setSpeed(speed);
                }


            }
            break;
        }
        //发送消息待回应
        case 1026: {
            Logger.debug("发送消息待回应");
            // Only the key's presence matters, since case 1016 checks with contains; the stored
            // text itself is never read here.
            AppSpManager.putString("WIFI_CONNECT_WAIT_MSG", "EVENT_WAIT_WIFI_LINK_MSG_CODE");
            break;
        }
        //wlan 连接上
        case 1027: {
            Logger.debug("上线....");
            MainApplication.initNetwork(true);
            break;
        }
    }


}

    public void unregisterBus() {
        // Ends the registration made in the constructor. Until it runs, the bus keeps delivering
        // events to callBack and keeps this instance reachable.
        EventBus.getDefault().unregister(this);
    }

}
