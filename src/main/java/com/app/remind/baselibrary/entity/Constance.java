/*
 * Holds event codes numbered from 1000, a team id of 0, string keys and a request code of 123, all
 * as static final constants with no behavior.
 */
package com.app.remind.baselibrary.entity;

public class Constance {

    /**
     * Event codes start at 1000 but are not contiguous: 1006 to 1008 and 1034 to 1035 are missing.
     * A new event needs a value not listed here, because two events sharing a number could not be
     * told apart by their code.
     */
    public static final int EVENT_MESSAGE_NOTIFY_SCRIPT_CODE = 1000; //课本
    public static final int EVENT_MESSAGE_SCRIPT_CODE = 1001; //新建课本
    public static final int EVENT_MESSAGE_SCRIPT_COPY_CODE = 1002; //复制课本
    public static final int EVENT_MESSAGE_COMPANY_PAY_CODE = 1003; //团队付费成功
    public static final int EVENT_MESSAGE_NEW_MEMBER_CODE = 1004; //新加成员
    public static final int EVENT_MESSAGE_MEMBER_DATA_CODE = 1005; //新加成员数据同步
    public static final int EVENT_MESSAGE_BIND_INVITATION_CODE = 1009; //绑定邀请关系
    public static final int EVENT_MESSAGE_CACEL_COMPANY_PAY_CODE = 1010; //取消团队付费
    public static final int EVENT_MESSAGE_UPDATE_USER_CODE = 1011; //更新用户信息
    public static final int EVENT_MESSAGE_ADD_SCRIPT_CODE = 1012; //用户添加脚本（wifi连接中）
    /**
     * Codes 1013 to 1028 cover the wifi link, including its state, requests and agreement, message
     * callbacks, errors, and the play, scroll and speed actions.
     */
    public static final int EVENT_MESSAGE_WIFI_LINK_STATE_CODE = 1013; //wifi连接数据
    public static final int EVENT_MESSAGE_REQUEST_WIFI_LINK_CODE = 1014; //请求请请手机连接wifi
    public static final int EVENT_MESSAGE_AGREE_WIFI_LINK_CODE = 1015; //第一次同意请请手机连接wifi
    public static final int EVENT_MESSAGE_WIFI_LINK_MSG_CALLBACK_CODE = 1016; //发送wifi消息外部处理回调
    public static final int EVENT_MESSAGE_AGREE_WIFI_LINK2_CODE = 1017; //开始wifi连接时接收方法通知
    public static final int EVENT_MESSAGE_WIFI_LINK_MSG_DANMU_CODE = 1018; //发送提词器内容
    public static final int EVENT_MESSAGE_WIFI_LINK_MSG_ERR_CODE = 1019; //wifi连接中断
    public static final int EVENT_MESSAGE_WIFI_LINK_MSG_ERR2_CODE = 1020; //wifi连接中断–开始连接
    public static final int EVENT_MESSAGE_WIFI_LINK_MSG_PLAY_CODE = 1021; //用户点击了提词器上暂停/播放
    public static final int EVENT_MESSAGE_WIFI_LINK_MSG_LEFT_CODE = 1022; //用户点击了提词器向左滚屏
    public static final int EVENT_MESSAGE_WIFI_LINK_MSG_RIGHT_CODE = 1023; //用户点击了提词器向右滚屏
    public static final int EVENT_MESSAGE_WIFI_LINK_MSG_SPEED_UP_CODE = 1024; //用户点击了提词器加速
    public static final int EVENT_MESSAGE_WIFI_LINK_MSG_SPEED_DOWN_CODE = 1025; //用户点击了提词器减速
    public static final int EVENT_WAIT_WIFI_LINK_MSG_CODE = 1026; //wifi同步消息无网络处理
    public static final int EVENT_MESSAGE_WIFI_LINK_ONLINE_CODE = 1027; //wifi同步消息重新连接网络处理
    public static final int EVENT_MESSAGE_WIFI_LINK_NO_FLOAT_CODE = 1028; //点击转发屏幕，是否同意取消悬浮窗点击
    public static final int EVENT_MESSAGE_UPDATE_DATA_AFTER_LOGIN = 1029; //登录成功更新部分页面数据
    public static final int EVENT_MESSAGE_UPDATE_MUSIC_RADAR_CODE = 1030; //音乐播放情况更新通讯录
    public static final int EVENT_MESSAGE_UPDATE_PAY_PRICE_UI = 1031; //更新个人充值页面信息
    /**
     * These two use the AFTER_BIND prefix rather than EVENT_MESSAGE but share the same numbering,
     * so they must still avoid every other code.
     */
    public static final int AFTER_BIND_CODE_PERSON_VIP_PAY_UI = 1032; //从其它页面进入个人充值界面
    public static final int AFTER_BIND_CODE_PARTNER_PAY_UI = 1033; //从其它页面进入团队充值界面
    public static final int EVENT_MESSAGE_UPDATE_PERSONAL_SCRIPT = 1036; //新增个人版课本(在个人充值页面)

    /**
     * This is a compile-time constant, so callers inline the 0 and must be recompiled if the value
     * changes.
     */
    public static final int TEMA_ID = 0;

    /**
     * Most string constants hold their own name as their text, so the value matches the
     * identifier. IMPROVE_DATA_KEY is an exception, because its value lacks the _KEY suffix.
     */
    public static final String SWITCH_TEMA_ID = "SWITCH_TEMA_ID";
    public static final String SWITCH_TEMA_NUM = "SWITCH_TEMA_NUM";
    public static final String SWITCH_TEMA_TIME = "SWITCH_TEMA_TIME";
    public static final String COMPANY_TEMA_TIME = "COMPANY_TEMA_TIME";
    public static final String IS_GENERATE_RANDOW_TEAM = "IS_GENERATE_RANDOW_TEAM";
    public static final String MY_TEAM_INIT_DATA_KEY = "MY_TEAM_INIT_DATA_KEY";
    public static final String CURRENT_MY_TEAM_DATA_KEY = "CURRENT_MY_TEAM_DATA_KEY";
    public static final String NEW_MEMBER_LIST_KEY = "NEW_MEMBER_LIST_KEY";
    public static final String OPEN_COMPANY_MEMBER_KEY = "OPEN_COMPANY_MEMBER_KEY";
    public static final String DISTURB_MODEL_KEY = "DISTURB_MODEL_KEY";
    public static final String MANUALDISTURB_MODEL_KEY = "MANUALDISTURB_MODEL_KEY";
    public static final String PERSONALIZED_MODEL_KEY = "PERSONALIZED_MODEL_KEY";
    public static final String DISTURB_MODEL_DIALOG_KEY = "DISTURB_MODEL_DIALOG_KEY";
    public static final String DISTURB_MODEL_PERMISSION_KEY = "DISTURB_MODEL_PERMISSION_KEY";
    public static final String IMPROVE_DATA_KEY = "IMPROVE_DATA";
    public static final String VERSIONNAME = "VERSIONNAME";
    /**
     * A display label rather than a lookup key, unlike the constants around it.
     */
    public static final String DEFAULT_TEMA_NAME = "暂不选择团队";
    public static final String TEAM_TIME_ID = "TEAM_TIME_ID";
    /**
     * Despite the KEY suffix, this holds a fixed digit string rather than its own name.
     */
    public static final String DEFUALT_TEMA_NUM_KEY = "88888888";
    public static final String CURRENT_BLUE_MAC = "CURRENT_BLUE_MAC";
    public static final String CURRENT_BLUE_MAC_CONNECT = "CURRENT_BLUE_MAC_CONNECT";
    public static final String WIFI_CONNECT_BEANS = "WIFI_CONNECT_BEANS";
    public static final String WIFI_CONNECT_WAIT_MSG = "WIFI_CONNECT_WAIT_MSG";
    /**
     * An int request code placed among the string keys, so any result handler has to compare
     * against this same value.
     */
    public static final int FLOAT_CAMERA_PERMISSION_CODE = 123;
    /**
     * The three keys for the floating window cover its parameters, its orientation and its content
     * parameters.
     */
    public static final String FLOAT_PARAMS_KEY = "FLOAT_PARAMS_KEY";
    public static final String FLOAT_ORIENTATION = "FLOAT_ORIENTATION";
    public static final String FLOAT_CONTENT_PARAMS_KEY = "FLOAT_CONTENT_PARAMS_KEY";
}
