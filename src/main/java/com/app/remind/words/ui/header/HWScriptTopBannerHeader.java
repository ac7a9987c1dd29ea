/*
 * Turns taps on a grid of function entries into launches of the matching screens. Each tap lands
 * in onViewClicked, which maps the view id to a target activity and a VIP flag and hands both to
 * launchActivity. That helper first requires a logged-in user and then, when the flag is set, a
 * passing VIP check before it starts the activity. The "more" entry is handled separately and
 * opens its screen with no login or VIP gate.
 */
package com.app.remind.words.ui.header;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.app.remind.baselibrary.ButterKnifeHeaderHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.distinct.DistinctActivity;
import com.app.remind.words.R;
import com.app.remind.words.ui.activity.LinkToScriptActivity;
import com.app.remind.words.ui.activity.LinkTurnWxVideoNoActivity;
import com.app.remind.words.ui.activity.LipSyncListActivity;
import com.app.remind.words.ui.activity.MaterialLibraryActivity;
import com.app.remind.words.ui.activity.MoreFunctionActivity;
import com.app.remind.words.ui.activity.RemoveWatermarkActivity;
import com.app.remind.words.ui.activity.VideoNsxActivity;
import com.app.remind.words.ui.activity.VideoToScriptActivity;
import com.app.remind.words.ui.activity.VirtualTakeBgActivity;

public class HWScriptTopBannerHeader extends ButterKnifeHeaderHolder {
    /**
     * Login is checked before VIP, so a logged-out user is sent to login rather than put through
     * the VIP check; either failed check returns without starting anything.
     */
    private void launchActivity(Class<?> activityClass, boolean requiresVip) {
        if (!UserManager.getInstance().hasLogin()) {
            // 用户未登录，引导登录
            LoginHelper.startLogin(getContext());
            return;
        }

        if (requiresVip) {
            // A false result ends the tap here, and this method starts nothing afterwards.
            if (!Utils.checkVipOrShowDialog(getContext())) {
                return;
            }
        }

        Intent intent = new Intent(getContext(), activityClass);
        getContext().startActivity(intent);
    }
    @OnClick({R.id.tvIndexFunctionNsx, R.id.tvIndexFunctionRemoveWater, R.id.tvIndexFunctionDistinct,
            R.id.tvIndexFunctionVideo2script, R.id.tvIndexFunctionLink2Script, R.id.tvIndexFunctionTurnLink,
            R.id.tvIndexFunctionVirtualBg, R.id.tvIndexFunctionDuiKouXing, R.id.tvIndexFunctionMaterial, R.id.tvIndexFunctionMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvIndexFunctionNsx:
                launchActivity(VideoNsxActivity.class, true);
                break;
            // Distinct and link-to-script pass false, so they need login only.
            case R.id.tvIndexFunctionDistinct:
                launchActivity(DistinctActivity.class, false);
                break;
            case R.id.tvIndexFunctionRemoveWater:
                launchActivity(RemoveWatermarkActivity.class, true);
                break;
            case R.id.tvIndexFunctionVideo2script:
                launchActivity(VideoToScriptActivity.class, true);
                break;
            case R.id.tvIndexFunctionLink2Script:
                launchActivity(LinkToScriptActivity.class, false);
                break;
            case R.id.tvIndexFunctionTurnLink:
                launchActivity(LinkTurnWxVideoNoActivity.class, true);
                break;
            case R.id.tvIndexFunctionVirtualBg:
                launchActivity(VirtualTakeBgActivity.class, true);
                break;
            case R.id.tvIndexFunctionMaterial:
                launchActivity(MaterialLibraryActivity.class, true);
                break;
            case R.id.tvIndexFunctionDuiKouXing:
                launchActivity(LipSyncListActivity.class, true);
                break;
            case R.id.tvIndexFunctionMore:
                // This entry skips launchActivity and is opened directly, with the boolean extra
                // isHuaWei set to true.
                Intent intent = new Intent(getContext(), MoreFunctionActivity.class);
                intent.putExtra("isHuaWei",true);
                getContext().startActivity(intent);
                break;
        }
    }
    public HWScriptTopBannerHeader(Context context, int viewId) {
        super(context, viewId);

    }
}
