/*
 * Keeps one UserInfo for the app, cached in memory and saved as JSON under a single key through
 * AppSpManager. getUserInfo loads the cache when first needed. The accessors that read user fields
 * call it first and return an empty string, zero or false when nothing is stored. saveUserInfo
 * replaces the cache and the saved JSON, and logout clears both along with several other stored
 * keys.
 */
package com.app.remind.baselibrary.entity;

import com.app.remind.baselibrary.R;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.EmptyUtils;
import com.google.gson.Gson;

public class UserManager {

    private static final String APP_USER_INFO_KEY = "appUserInfoKey";

    private static UserManager instance;

    /**
     * Creates the instance on the first call; the constructor is private, so this is the only way
     * to get one.
     */
    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public String getAvatarUrl() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return "";
        }
        // getUserInfo has just filled mUserInfo, so the field and userInfo are the same object
        // here, as in the other accessors.
        return mUserInfo.getHeadimgurl();
    }

    public String getMyInviteCode() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return "";
        }
        return mUserInfo.getInvite_code();
    }

    public String getNickName() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return "";
        }
        return mUserInfo.getNickname();
    }

    /**
     * Returns the expiry in its stored seconds, unlike getVipExpire, which returns milliseconds.
     */
    public long getPartnerExpire() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return 0;
        }
        return mUserInfo.getVipExpireTime();
    }

    /**
     * 获取tiCiBao用户ID
     */
    public String getTiCiBaoUId() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return "";
        }
        // Concatenation turns any int into non-empty text, even 0, which hasLogin relies on.
        return mUserInfo.getId() + "";
    }

    public String getToken() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return "";
        }
        return mUserInfo.getToken();
    }

    private UserInfo mUserInfo;

    /**
     * 获取用户详情
     */
    public UserInfo getUserInfo() {
        // Once loaded, the object is reused and the saved JSON is not read again; while nothing is
        // saved, each call checks storage afresh and returns null.
        if (mUserInfo == null) {
            String userJson = AppSpManager.getString(APP_USER_INFO_KEY);
            if (EmptyUtils.isEmpty(userJson)) {
                return null;
            }
            mUserInfo = new Gson().fromJson(userJson, UserInfo.class);
        }
        return mUserInfo;
    }

    public long getVipExpire() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return 0;
        }
        return mUserInfo.getVipExpireTime() * 1000;
    }

    public String getVipExpireText() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return "";
        }
        return mUserInfo.getVipExpireText();
    }

    /**
     * Maps 0 to no icon (0), 1 and 2 to their level icons, and any other value, negative ones
     * included, to the partner icon.
     */
    public int getVipLevelIcon(int userType) {
        if (userType == 0) {
            return 0;
        } else if (userType == 1) {
            return R.drawable.icon_user_level_vip;
        } else if (userType == 2) {
            return R.drawable.icon_user_level_svip;
        }
        return R.drawable.icon_user_level_partner;
    }

    public String getWxUid() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return "";
        }
        return mUserInfo.getWx_uid();
    }

    /**
     * True whenever a user object is available, because getTiCiBaoUId returns empty text only when
     * there is none.
     */
    public boolean hasLogin() {
        return EmptyUtils.isNotEmpty(getTiCiBaoUId());
    }

    public boolean isVip() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return false;
        }
        return mUserInfo.isVip_status();
    }

    /**
     * Clearing both the saved JSON and the cache makes the next getUserInfo return null, so
     * hasLogin turns false.
     */
    public void logout() {
        AppSpManager.remove(APP_USER_INFO_KEY);
        mUserInfo = null;
        AppSpManager.remove("MY_TEAM_INIT_DATA_KEY");
        AppSpManager.remove("NEW_MEMBER_LIST_KEY");
        AppSpManager.remove("CURRENT_MY_TEAM_DATA_KEY");
        AppSpManager.remove("SWITCH_TEMA_ID");
        AppSpManager.remove("SWITCH_TEMA_TIME");
        AppSpManager.remove("SWITCH_TEMA_NUM");
        AppSpManager.remove("DISTURB_MODEL_KEY");
        AppSpManager.remove("DISTURB_MODEL_DIALOG_KEY");
        AppSpManager.remove("IS_GENERATE_RANDOW_TEAM");
    }

    /**
     * Passing null clears only the cache; the saved JSON stays, so the next getUserInfo loads it
     * again.
     */
    public void saveUserInfo(UserInfo bean) {
        mUserInfo = bean;
        if (mUserInfo != null) {
            AppSpManager.putString(APP_USER_INFO_KEY, new Gson().toJson(mUserInfo));
        }
    }

    private UserManager() {
    }
}
