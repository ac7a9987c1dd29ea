/*
 * Shows a bottom options sheet for a script, with share, edit, delete and cancel rows. Before
 * showing it, callers choose a mode: setPersonalScriptMode supplies the list, adapter, position
 * and text of a personal script, and setTeamScriptMode stores a team script and hides the share
 * row. onClick routes by the mode field. In personal mode, delete removes the script from the
 * floating window, sends a delete request, drops the item locally and refreshes the adapter. The
 * edit row has no case in onClick, and the getters expose all three rows to the caller.
 */
package com.app.remind.words.dialogpop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.ScriptAdapter;
import com.app.remind.words.common.CustomDialog;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.oldbean.OldPersonalScriptBean;
import com.app.remind.words.oldbean.TeamInfoBean;
import com.app.remind.words.oldbean.TeamScriptBean;
import com.app.remind.words.util.HtmlUtils;
import com.app.remind.words.wxapi.WxShareUtils;
import com.valrivio.library.exception.ELog;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.Logger;

import java.util.List;
import java.util.TreeMap;

import razerdp.basepopup.BasePopupWindow;

public class PopwindowEditScript extends BasePopupWindow implements View.OnClickListener {

    private Context context;
    private LinearLayout shareLayout, editLayout, deleteLayout;
    /**
     * Holds the caller's own list reference, so the removal in deletePersonalScript changes the
     * caller's data too.
     */
    private List<OldPersonalScriptBean.GetScriptListBean> personalScripts;
    private List<TeamScriptBean.GetScriptListBean.ScriptArrayBean> teamScripts;
    private TeamScriptBean.GetScriptListBean.ScriptArrayBean teamScript;
    private Activity activity;
    private ScriptAdapter scriptAdapter;
    private RecyclerView.Adapter recyclerAdapter;
    private int scriptType, scriptId, position, mode = 0/**0表示为初始值，1表示个人剧本模式，2表示团队剧本模式*/, scriptMode;
    private String wxUid;
    private String content;

    public PopwindowEditScript(Context context) {
        super(context, ScreenUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        wxUid = UserManager.getInstance().getWxUid();
        initViews();
    }

    /**
     * Puts the floating window into personal mode and removes the script with this id and content
     * from it.
     */
    private void showScriptFloat(String scriptId, String content, boolean isShow) {
        com.app.remind.words.floats.myFloat.Float.getInstance().setPersonalMode(true);
        com.app.remind.words.floats.myFloat.Float.getInstance().removeScriptById(scriptId, content);
    }

    /**
     * Reads history_id and isyce from the item at position before removing it, since after the
     * removal that index points to the next item. The request is not awaited; the list and adapter
     * are updated straight away.
     */
    private void deleteTeamScript() {
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("cmd", "deletejb");
        treeMap.put("type", scriptType + "");
        treeMap.put("istate", "3");
        treeMap.put("script_id", scriptId + "");
        treeMap.put("jbtype", "3");
        treeMap.put("history_id", teamScripts.get(position).getId());
        treeMap.put("isyce", teamScripts.get(position).getIsyce());
        ApiRequest.deletePersonalScript(activity, treeMap, false);
        teamScripts.remove(position);
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * jbtype is scriptMode, and isyce is forced to "0" when scriptMode is 1; otherwise it is
     * copied from the item. For example, scriptMode 2 with an item isyce of "1" sends jbtype "2"
     * and isyce "1". The float removal and the request both read the item before it leaves the
     * list.
     */
    private void deletePersonalScript() {
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("type", "" + personalScripts.get(position).getItype());
        treeMap.put("istate", "3");
        treeMap.put("jbtype", scriptMode + "");
        if (scriptMode == 1) {
            treeMap.put("isyce", "0");
        } else {
            treeMap.put("isyce", personalScripts.get(position).getIsyce());
        }
        treeMap.put("script_id", personalScripts.get(position).getScript_id());
        showScriptFloat(personalScripts.get(position).getScript_id(), personalScripts.get(position).getContent(), false);
        ApiRequest.deletePersonalScript(activity, treeMap, false);
        personalScripts.remove(position);
        scriptAdapter.notifyDataSetChanged();
    }

    private void reportScriptUse() {
        ParamMapBuilder.with("user_id", UserManager.getInstance().getTiCiBaoUId())
                .md5Hex("script_id", teamScript.getScriptId())
                .md5Hex("itype", teamScript.getItype())
                .withMap(ParamsUtils.buildCommonParams())
                .build();
    }

    /**
     * Reads personalScripts at position, so it needs personal mode; setTeamScriptMode hides the
     * share row. The message is a fixed header, a blank line, the title with HTML stripped and
     * trimmed, and then content exactly as given to setPersonalScriptMode.
     */
    private void shareScriptText(int scene) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("我使用提词宝APP（应用商店可搜索“提词宝”下载）创作了剧本").append("\n").append("\n");
        stringBuffer.append("标题：").append(HtmlUtils.htmlToText(personalScripts.get(position).getTitle()).trim()).append("\n");
        stringBuffer.append("内容：").append(content);
        WxShareUtils.shareText(context, "", stringBuffer.toString(), scene);
        CustomDialog.dismissCurrent();
    }

    private void initViews() {
        shareLayout = findViewById(R.id.share_script_pop);
        editLayout = findViewById(R.id.edit_script_pop);
        deleteLayout = findViewById(R.id.delete_script_pop);
        shareLayout.setOnClickListener(this);
        editLayout.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);
        findViewById(R.id.cancel_pop).setOnClickListener(this);
    }

    /**
     * Compares the current wx uid with the owner uid of the team cached under
     * CURRENT_MY_TEAM_DATA_KEY. Any exception yields false. For example, with no cached team, bean
     * is null, so evaluating bean.getWx_uid() throws and the method returns false.
     */
    public boolean isCurrentUserTeamOwner() {
        TeamInfoBean bean = (TeamInfoBean) AppSpManager.getObject("CURRENT_MY_TEAM_DATA_KEY");
        Logger.debug(String.valueOf(bean));
        try {
            String wxId = UserManager.getInstance().getWxUid();
            Logger.debug("wxId=" + wxId);
            if (wxId.equals(bean.getWx_uid())) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            ELog.print(e);
            return false;
        }
    }

    /**
     * Hides the share row because shareScriptText works only on the personal list.
     */
    public void setTeamScriptMode(Activity activity, TeamScriptBean.GetScriptListBean.ScriptArrayBean selectScript) {
        mode = 2;
        this.activity = activity;
        this.teamScript = selectScript;
        shareLayout.setVisibility(View.GONE);
    }

    public void setPersonalScriptMode(Activity activity, ScriptAdapter scriptAdapter, List<OldPersonalScriptBean.GetScriptListBean> datas,
                                      int position, String content, int scriptMode) {
        mode = 1;
        this.content = content;
        this.position = position;
        this.scriptMode = scriptMode;
        this.personalScripts = datas;
        this.scriptAdapter = scriptAdapter;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_script_pop:
                // Opens a second dialog with two share choices, where the first listener shares
                // with scene 1 and the second with scene 0. This popup closes right after that
                // dialog appears.
                CustomDialog.showShareWx(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareScriptText(1);
                        CustomDialog.dismissCurrent();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareScriptText(0);
                        CustomDialog.dismissCurrent();
                    }
                });
                dismiss();
                break;
            case R.id.delete_script_pop:
                // If neither setter was called, mode is still 0 and delete does nothing before
                // dismiss().
                if (mode == 1) {
                    deletePersonalScript();
                } else if (mode == 2) {
                    reportScriptUse();
                } else if (mode == 3) {
                    deleteTeamScript();
                }
                dismiss();
                break;
            case R.id.cancel_pop:
                dismiss();
                break;
        }
    }

    public LinearLayout getDeleteLayout() {
        return deleteLayout;
    }

    public LinearLayout getEditLayout() {
        return editLayout;
    }

    public LinearLayout getShareLayout() {
        return shareLayout;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popupwindow_edit_script);
    }
}
