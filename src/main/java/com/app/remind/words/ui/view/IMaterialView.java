/*
 * Receives TeamScriptMaterialPresenter results; the Throwable is null on success, and the response
 * is null on failure.
 */
package com.app.remind.words.ui.view;

import com.app.remind.baselibrary.IBaseView;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.words.bean.TeamScriptDetail;

public interface IMaterialView extends IBaseView {
    void showTeamScriptDetail(Throwable e, ResponseData<TeamScriptDetail> response);

    void showMaterialResult(Throwable e, ResponseData<Object> response, int index);
}
