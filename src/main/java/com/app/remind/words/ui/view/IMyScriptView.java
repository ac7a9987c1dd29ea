/*
 * Receives MyScriptPresenter's global info; e is null on success, result null on failure.
 */
package com.app.remind.words.ui.view;

import com.app.remind.baselibrary.IBaseView;
import com.app.remind.words.bean.GlobalInfoBean;

public interface IMyScriptView extends IBaseView {
    void showGlobalInfo(Throwable e, GlobalInfoBean result);
}
