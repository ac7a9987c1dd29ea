/*
 * Base for dialogs that take turns. tryShow() displays a dialog only while DialogManager's list is
 * empty, registers it and stores the show time in a preferences file named after the concrete
 * subclass. canShowToday() and canShowThisWeek() read that time to allow one showing per calendar
 * day or per seven days, then delegate to tryShow(). A dismiss listener set in the constructor
 * unregisters the dialog and then calls onDialogDismissed().
 */
package com.app.remind.words.dialogm;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.beauty.camera.utils.Logger;

/**
 * 统一管理的对话框，同一时间只显示一个
 */
public abstract class GlobalManagerDialog extends BaseDialog {
    protected SharedPreferences prefs;
    public static final String EXTRA_LAST_SHOW_TIME = "extraLastShowTime";


    public GlobalManagerDialog(@NonNull Context context) {
        this(context, false);
    }


    /**
     * @return 当天没显示过则尝试显示，显示成功返回true
     */
    protected boolean canShowToday() {
        // A dialog never shown reads 0, which is not today, so the first call goes ahead.
        boolean canShowToday = !DateUtils.isToday(getLastShowTime());
        if (canShowToday) {
            return tryShow();
        } else {
            Logger.print("今天内已经显示过了");
        }
        return false;
    }

    /**
     * @return 一周内没显示过则尝试显示，显示成功返回true
     */
    protected boolean canShowThisWeek() {
        long lastShowTime = getLastShowTime();
        // 604,800,000 ms: if last shown at T, the next showing is allowed from T + 604,800,000.
        long aWeek = 7 * 24 * 3600 * 1000L;
        boolean canShowThisWeek = lastShowTime == 0 || System.currentTimeMillis() >= lastShowTime + aWeek;
        if (canShowThisWeek) {
            return tryShow();
        } else {
            com.valrivio.library.utils.Logger.debug("本周已经显示过了，一周显示一次");
        }
        return false;
    }

    /**
     * 尝试显示，先判断当前有无对话框显示，没有才会显示
     */
    protected boolean tryShow() {
        if (!DialogManager.getInstance().hasDialogs()) {
            super.showDialog();
            DialogManager.getInstance().addDialog(this);
            // The time is stored only after a successful show, so a blocked attempt leaves the
            // throttle unchanged and can retry.
            prefs.edit().putLong(EXTRA_LAST_SHOW_TIME, System.currentTimeMillis()).apply();
            return true;
        }
        return false;
    }

    public abstract void onDialogDismissed(DialogInterface dialog);

    public GlobalManagerDialog(@NonNull Context context, boolean canceledOnTouchOutside) {
        super(context, canceledOnTouchOutside);
        // The file name is the runtime class name, so each subclass keeps its own last-show time.
        this.prefs = context.getSharedPreferences(getClass().getSimpleName(), Context.MODE_PRIVATE);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Unregistering first means the hook runs with the slot already free.
                DialogManager.getInstance().removeDialog(GlobalManagerDialog.this);
                onDialogDismissed(dialog);
            }
        });
    }

    protected long getLastShowTime() {
        return prefs.getLong(EXTRA_LAST_SHOW_TIME, 0);
    }
}
