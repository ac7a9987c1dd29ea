/*
 * Holds string constants shared across the library: a cache key, action name strings, the two base
 * hosts read by ApiUrls, request paths written as api?c= followed by a controller name, media and
 * page addresses, and a cache directory.
 */
package com.app.remind.baselibrary;

import com.valrivio.library.io.FileUtils;

public class Constants {
  //本地缓存key
  public static final String  BIND_INVITATION_CODE_KEY= "USER_IS_BIND_INVITATION_CODE"; //用户是否绑定邀请码

  public interface Action {
    //登录失效
    public static final String LOGIN_INVALID = "actionLoginInvalid";
    //切换环境
    public static final String SWITCH_ENVIRONMENT = "actionSwitchEnvironment";
    //微信分享成功
    public static final String WX_SHARE_SUCCESS = "actionWxShareSuccess";
    //微信分享取消
    public static final String WX_SHARE_CANCEL = "actionWxShareCancel";
    //微信分享失败
    public static final String WX_SHARE_FAILURE = "actionWxShareFailure";
    //微信支付成功
    public static final String WX_PAY_SUCCESS = "actionWxPaySuccess";
    //支付购买成功
    public static final String PAY_VIP = "actionPayVip";
  }

  /**
   * Read by ApiUrls.setEnvironment: the old host is used in both environments, the new one only in
   * the online environment.
   */
  public static final String OLD_APP_HOST_URL = "http://pay.legacy.example/";
  public static final String NEW_APP_HOST_URL = "https://api.service.example";
  public static final String TCB_API = "api?c=Tcb";
  public static final String TEAM_API = "api?c=Team";
  /**
   * ORDER, LOGIN, SHOP and PRODUCT end with a trailing &, unlike the other paths, so text appended
   * to them starts a new query parameter.
   */
  public static final String ORDER_API = "api?c=Order&";
  public static final String LOGIN_API = "api?c=Login&";
  public static final String SHOP_API = "api?c=Shop&";
  public static final String PRODUCT_API = "api?c=Product&";
  public static final String CODE_API = "api?c=Code";
  public static final String SCRIPT_API = "api?c=Script";
  public static final String TCB_VA_API = "api?c=TcbVA";
  public static final String VIDEO_API = "api?c=Video";
  public static final String FUNC_API = "api?c=Func";
  public static final String TCB_TITLE_API = "api?c=TcbTitle";
  //语音示例视频
  public static final String LIPSYNC_EXAMPLE_VIDEO_URL = "https://static.media.example/lipsync/example/example.mp4";
  //PPT提词示例视频
  public static final String PPT_HINT_EXAMPLE_VIDEO_URL ="https://static.media.example/example/ppt_hint_example.mp4";
  public static final String USER_API = "api?c=User";
  /**
   * Holds the same value as CODE_API.
   */
  public static final String CODE_API_ALT = "api?c=Code";

  /**
   * These three already carry a cmd parameter, unlike the bare controller paths above.
   */
  public static final String WITHDRAW_DEPOSIT_API = "api?c=Withdraw&cmd=withdrawDeposit";//申请提现
  public static final String WITHDRAW_DEPOSIT_RECORD_API = "api?c=Withdraw&cmd=withdrawDepositRecord";//提现记录
  public static final String USER_PRE_LEVEL_API = "api?c=User&cmd=userPreLevel";//上级

  public static final String LAUNCH_API = "api?c=Launch";
  public static final String AUTHOR_API = "api?c=Author";
  public static final String PRECIOUS_API = "api?c=Precious";
  public static final String WX_SHARE_RESULT_KEY = "WX_SHARE_RESULT";
  public static final String HARDWARE_PRODUCT_URL = "https://mp.service.example/hardwareProduct?type=app";

  /**
   * The field is initialised when Cache is first used and calls BaseApplication.getInstance() at
   * that point, so touching it before the application's onCreate passes null to
   * FileUtils.getDirPath.
   */
  public static interface Cache {
    String AUDIO_CACHE_DIR = FileUtils.getDirPath(BaseApplication.getInstance(),"tcb_audio");
  }


}
