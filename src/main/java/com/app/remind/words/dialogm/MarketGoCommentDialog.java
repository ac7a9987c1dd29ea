/*
 * Invites members to rate the app in a store. show() passes several gates in turn: user info must
 * exist, the vip grade must be at least 1, and no stored flag may say the user already went to the
 * market. After that, canShowThisWeek() allows one showing per seven days, and only while no other
 * managed dialog is up.
 */
package com.app.remind.words.dialogm;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import butterknife.OnClick;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.words.R;
import com.valrivio.library.utils.AppMarket;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;

/**
 * 应用市场评论弹窗
 */
public class MarketGoCommentDialog extends GlobalManagerDialog {
    public static final int REQUEST_CODE_MARKET = 500;
    private static final String KEY_LAST_SHOW_TIME = "lastShowTime";
    private static final String KEY_HAS_SHOWN_MARKET = "hasShowMarket";


    public MarketGoCommentDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }


    //打开应用市场。
    private void goToAppMarket() {
        try {
            // The store is opened for a result, so the hosting activity receives request code 500
            // in onActivityResult.
            ContextUtils.getActivity(getContext()).startActivityForResult(
                    new AppMarket().getMarketIntent(getContext()), REQUEST_CODE_MARKET);
        } catch (Exception e) {
            ToastUtils.show("您的手机没有安装Android应用市场");
            e.printStackTrace();
        }
        // Runs after both success and failure, so the button always closes the dialog.
        dismiss();
    }


    public static void setHasShownMarket(Context context, boolean hasShown) {
        if (context == null) return;
        // This is the same file the instance's prefs field reads, because the base class names it
        // with getClass().getSimpleName(). Writing true here makes each later show() return early.
        context.getSharedPreferences(MarketGoCommentDialog.class.getSimpleName(), Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_HAS_SHOWN_MARKET, hasShown)
                .apply();
    }


    @OnClick({R.id.btnGO, R.id.ivClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnGO:
                goToAppMarket();
                break;
            case R.id.ivClose:
                dismiss();
                break;
        }
    }

    @Override
    public void onDialogDismissed(DialogInterface dialog) {

    }

    @Override
    public void show() {
        if (UserManager.getInstance().getUserInfo() == null) {
            return;
        }
        if (UserManager.getInstance().getUserInfo().getVip_grades() < 1) {
            return;
        }
        if (prefs.getBoolean(KEY_HAS_SHOWN_MARKET, false)) {
            Logger.debug("已前往过应用市场，不再弹出");
            return;
        }
        canShowThisWeek();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_app_market_comment;
    }


}
