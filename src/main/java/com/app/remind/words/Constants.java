/*
 * Gathers shared constants: a base API address, string keys, request codes, string type codes for
 * scripts and AI scripts, and the action name strings in Action. Fields declared in the nested
 * interfaces are implicitly public static final, just like the class fields.
 */
package com.app.remind.words;

public class Constants {

    /**
     * The address already ends with '&', so query parameters are appended as key=value pairs with
     * no separator; e.g. appending "x=1" gives "...c=App&x=1".
     */
    public static final String API_BASE_URL = "http://pay.backend.example/api?c=App&";

    /**
     * Keys are plain strings; any value saved or passed under a key can only be read back with the
     * identical text.
     */
    public static final String KEY_MY_INVITATION_CODE = "MY_INVITATION_CODE";
    public static final String KEY_TEAM_ADMIN = "TEAM_ADMIN";

    public static final String KEY_TEAM_CODE = "TEAM_CODE";

    public static final String KEY_IF_EDITOR = "IF_EDITOR";

    public static final String KEY_DISCOUNT = "DISCOUNT";

    //昨日收益
    public static final String KEY_YESTERDAY_EARN = "YESTERDAYEARN";
    //总收益
    public static final String KEY_TOTAL_EARN = "TOTALEARN";

    public static final String KEY_LAST_DAY = "LASTDAY";

    public static final String KEY_SCRIPT_CONTENT = "SCRIPTCONTENT";

    public static final String KEY_SCRIPT_POSITION = "SCRIPTPOSITION";

    /**
     * Four distinct request codes, 990 to 993; each number matches its name.
     */
    public static final int REQUEST_CODE_990 = 990;
    public static final int REQUEST_CODE_991 = 991;
    public static final int REQUEST_CODE_992 = 992;
    public static final int REQUEST_CODE_993 = 993;

    /**
     * Unlike most keys above, the remaining keys are lower camel case, so their case must be kept
     * exactly.
     */
    public static final String KEY_PARTNER_WELFARE_COUNT = "partnerwelfarecount";

    public static final String KEY_MIN_WITHDRAW = "minWithDraw";

    public static final String KEY_MAX_WITHDRAW = "maxWithDraw";


    //AI脚本语言风格
    public static final String KEY_EXTRA_AI_LANGUAGE = "extraAiLanguage";


    /**
     * Type codes are strings, so compare them with equals, not ==.
     */
    public interface ScriptType {
        String SCRIPT_TYPE_1 = "1";
        String SCRIPT_TYPE_2 = "2";
        String SCRIPT_TYPE_3 = "3";
        String SCRIPT_TYPE_4 = "4";
    }

    /**
     * Shares the values 1 to 4 with ScriptType and adds 5, so a code alone does not tell which
     * interface it came from.
     */
    public interface AiScriptType {
        String AI_SCRIPT_TYPE_1 = "1";
        String AI_SCRIPT_TYPE_2 = "2";
        String AI_SCRIPT_TYPE_3 = "3";
        String AI_SCRIPT_TYPE_4 = "4";
        String AI_SCRIPT_TYPE_5 = "5";

    }

    /**
     * Every action value is distinct; two constants with one value could not be told apart by code
     * that matches on the string. Most values are lower camel case, but ACTION_UPDATE_AFFLATUS and
     * ACTION_SWITCH_HOT_SEARCH equal their own constant names.
     */
    public interface Action {

        String ACTION_SHARE_SUCCESS = "actionShareSuccess";
        //更新用户信息
        String ACTION_UPDATE_USER_INFO = "actionUpdateUserInfo";
        String ACTION_SWITCH_TAB_TASK = "actionSwitchTabTask";
        String ACTION_SWITCH_TAB_GYB = "actionSwitchTabGYB";
        String ACTION_SWITCH_TAB_MATERIAL_DOCUMENT = "actionSwitchTabMaterialDocument";

        //微信支付成功
        String ACTION_WX_PAY_SUCCESS = "actionWxPaySuccess";
        //支付VIP成功
        String ACTION_PAY_VIP = "actionPayVip";

        //绑定了邀请码
        String ACTION_BIND_INVITE_CODE = "actionBindInviteCode";

        //成功创建团队
        String ACTION_CREATE_TEAM_SUCCESS = "actionCreateTeamSuccess";

        //更新团队信息
        String ACTION_MODIFY_TEAM_INFO = "actionModifyTeamInfo";
        //推荐团队
        String ACTION_JOIN_RECOMMEND_TEAM = "actionJoinRecommendTeam";

        //新增话术 个人
        String ACTION_ADD_PERSONAL_SCRIPT = "actionAddPersonalScript";

        //修改话术 个人
        String ACTION_MODIFY_PERSONAL_SCRIPT = "actionModifyPersonalScript";

        //删除话术个人
        String ACTION_DELETE_PERSONAL_SCRIPT = "actionDeletePersonalScript";

        //新增话术 团队
        String ACTION_ADD_TEAM_SCRIPT = "actionAddTeamScript";

        String ACTION_SWITCH_TEAM_INDEX = "actionSwitchTeamIndex";

        //修改话术 团队
        String ACTION_MODIFY_TEAM_SCRIPT = "actionModifyTeamScript";
        //删除话术 团队
        String ACTION_DELETE_TEAM_SCRIPT = "actionDeleteTeamScript";

        //修改灵感库
        String ACTION_UPDATE_AFFLATUS = "ACTION_UPDATE_AFFLATUS";

        String ACTION_SWITCH_HOT_SEARCH = "ACTION_SWITCH_HOT_SEARCH";

        //新增aI话术
        String ACTION_ADD_AI_SCRIPT = "actionAddAiScript";

        //更新AI话术
        String ACTION_UPDATE_AI_SCRIPT = "actionUpdateAiScript";

        //删除AI话术
        String ACTION_DELETE_AI_SCRIPT = "actionDeleteAiScript";

        String ACTION_COPY_AI_ARTICLE_CONTENT = "actionCopyAiArticleContent";

        //已提现
        String ACTION_WITH_DRAW = "actionWithDraw";

        //抖音授权
        String ACTION_DOUYIN_AUTH= "actionDouYinAuth";

        //绑定页面成功
        String ACTION_BIND_DOUYIN_PAGE_SUCCESS= "actionBindDouyinPageSuccess";

    }

    /**
     * Each value equals the number in its constant's name.
     */
    public static final int CODE_1537 = 1537;
    public static final int CODE_16372 = 16372;
    public static final int CODE_1837 = 1837;
    public static final int CODE_1737 = 1737;

}
