/*
 * Holds one shared list of the dialogs now showing, which GlobalManagerDialog checks so that
 * managed dialogs do not open over one another.
 */
package com.app.remind.words.dialogm;

import android.app.Dialog;

import com.valrivio.library.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话框管理类
 */

public class DialogManager {

    /**
     * 所有对话框列表
     */
    private List<Dialog> dialogs = new ArrayList<>();

    private static DialogManager instance;

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    public void addDialog(Dialog dialog) {
        this.dialogs.add(dialog);
    }

    /**
     * @return 当前已有对话框
     */
    public boolean hasDialogs() {
        return EmptyUtils.isNotEmpty(dialogs);
    }

    /**
     * Removes the first matching entry only, and does nothing if the dialog is not in the list.
     */
    public void removeDialog(Dialog dialog) {
        dialogs.remove(dialog);
    }
}
