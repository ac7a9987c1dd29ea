/*
 * Bottom-sheet dialog of actions for one hot word. showHotWord stores the item and a page-source
 * tag, then shows the sheet, and onViewClicked dispatches each tapped row by its view id. The rows
 * copy the word's name to the clipboard, open an in-app web search for it, start one of two other
 * activities with the name, or post the name and link to the server together with the page source.
 * ButterKnife wires the label view and the click method through the binding class when the
 * constructor calls bind.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.gybao.chat.utils.ChatData;
import com.app.remind.gybao.chat.utils.IntentUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.HotCateItemBean;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.ui.activity.CommonWebActivity;
import com.app.remind.words.ui.activity.CreateAiScriptActivity;
import com.app.remind.words.ui.activity.CreativeMessageActivity;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

public class FindHotWordDialog extends BottomSlideDialog {

    private HotCateItemBean cateItem;

    @BindView(R.id.tvCreateAndCollect)
    DrawableTextView tvCreateAndCollect;
    private String pageSource;

    /**
     * setContentView must run before ButterKnife.bind, because binding looks the views up in the
     * window and throws if a required id is missing; the label text is set only after bind has
     * filled tvCreateAndCollect.
     */
    public FindHotWordDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_find_hotword_and_script);
        ButterKnife.bind(this);
        tvCreateAndCollect.setText("创作&收藏");
    }

    /**
     * Open the dialog through this method rather than plain show(): every action except cancel
     * reads cateItem, and the server post also sends pageSource.
     */
    public void showHotWord(HotCateItemBean cateItem, String pageSource) {
        this.cateItem = cateItem;
        this.pageSource = pageSource;
        super.show();
    }

    @OnClick({R.id.llSearchDouYin, R.id.llSearchWeChat, R.id.tvGoAi, R.id.tvGenerateAiScript, R.id.llSearchWeiBo, R.id.tvCreateAfflatus,
            R.id.tvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSearchWeChat:
            case R.id.llSearchDouYin:
                // Both search rows only copy the name and leave the sheet open.
                ClipBoardUtils.copyTextWithMessage(getContext(), cateItem.getName(), "已复制到粘贴板");
                break;
            case R.id.llSearchWeiBo:
                Intent intent1 = new Intent(view.getContext(), CommonWebActivity.class);
                // Uri.encode percent-escapes the name so spaces and non-ASCII text survive in the
                // query, e.g. "a b" becomes "a%20b".
                intent1.putExtra("url", "https://s.weibo.com/weibo?q=" + Uri.encode(cateItem.getName()));
                view.getContext().startActivity(intent1);
                dismiss();
                break;
            case R.id.tvGenerateAiScript:
                Intent intent2 = new Intent(getContext(), CreateAiScriptActivity.class);
                intent2.putExtra("extraSubject", cateItem.getName());
                getContext().startActivity(intent2);
                dismiss();
                break;
            case R.id.tvGoAi:
                // A logged-out user is sent to login and the sheet stays open, so after logging in
                // the row must be tapped again; on success this row also leaves the sheet open.
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(view.getContext());
                    return;
                }
                IntentUtils.startActivityWithListAndStatus(ReflectionUtils.getActivity(), CreativeMessageActivity.class, "AI生成脚本",
                        cateItem.getName(), ChatData.getInstance().getScriptHookPrompts(), 98);
                break;
            case R.id.tvCreateAfflatus:
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(view.getContext());
                    return;
                }
                // The sheet is dismissed before the request call is made.
                dismiss();
                ApiRequest.addAfflatus(cateItem.getName(), cateItem.getLink(), pageSource);
                break;
            case R.id.tvCancel:
                dismiss();
                break;
        }
    }
}
