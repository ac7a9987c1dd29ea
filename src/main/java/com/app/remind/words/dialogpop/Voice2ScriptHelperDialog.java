/*
 * Shows a chooser between a Word-style text script (type 1, the default) and a PPT script (type
 * 2), and marks the chosen row by swapping two rounded backgrounds. Confirming first needs overlay
 * permission. The text route then dismisses this dialog and opens VoiceTipTextInputDialog, whose
 * text goes to the VoiceTextHelperFloat overlay. The PPT route asks through a second tip dialog
 * before opening LipSyncPPTListActivity. Page lists coming back are handed in through
 * submitPptList, which feeds VoiceTipPptPdfFloat, and the OnSelectListener given to
 * showWithListener is told when a route finishes or the user declines, but not on close.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.floats.FloatTool;
import com.app.remind.words.floats.myFloat.VoiceTextHelperFloat;
import com.app.remind.words.floats.myFloat.VoiceTipPptPdfFloat;
import com.app.remind.words.ui.activity.LipSyncPPTListActivity;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

import java.util.List;

/**
 * 首次使用类型，默认是 Word 文档
 */
public class Voice2ScriptHelperDialog extends BaseDialog {

    @BindView(R.id.ivCheckWord) ImageView ivCheckWord;
    @BindView(R.id.rlSelectWord) RelativeLayout rlSelectWord;
    @BindView(R.id.ivCheckPPT) ImageView ivCheckPPT;
    @BindView(R.id.rlSelectPPT) RelativeLayout rlSelectPPT;

    /**
     * Only 1 and 2 are acted on in onViewClicked; it starts at 1 so the Word row is preselected,
     * matching the backgrounds the constructor sets.
     */
    private int selectedType = 1 ;//1：Word 文档，2：PPT

    //选中、置灰两种背景
    private GradientDrawable selectedBackground;
    /**
     * The selected background is a yellow stroke on white and the normal one a flat light grey
     * without stroke; both are shared by the two rows and swapped, never rebuilt.
     */
    private GradientDrawable normalBackground;
    /**
     * Set by showWithListener and null until then, so every call site checks it first.
     */
    private OnSelectListener selectListener;

    /**
     * The bound row views are used here, so they must already be bound when super(context)
     * returns; the starting backgrounds mirror selectedType 1.
     */
    public Voice2ScriptHelperDialog(Context context) {
        super(context);

        selectedBackground = new GradientDrawableBuilder(context).setCornerRadius(4)
                .setStroke(1, Color.parseColor("#FADB22")).setSolidColor(Color.WHITE).build();

        normalBackground = new GradientDrawableBuilder(context).setCornerRadius(4)
                .setSolidColor(Color.parseColor("#FAFAFA")).build();

        rlSelectWord.setBackground(selectedBackground);
        rlSelectPPT.setBackground(normalBackground);
    }

    /**
     * The tip is not cancelable, so the user must pick one of its two buttons; cancel closes only
     * the tip and leaves this chooser open, while confirm closes both and opens
     * LipSyncPPTListActivity with extraSelectPPT set to true.
     */
    private void showPptChoiceTip() {
        BaseDialog dialog = new BaseDialog(getContext()) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_course_ppt_choice_tip;
            }
        };
        dialog.setCancelable(false);
        //取消
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        //确定
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
                dialog.dismiss();
                getContext().startActivity(new Intent(v.getContext(), LipSyncPPTListActivity.class)
                        .putExtra("extraSelectPPT", true));
            }
        });
        dialog.showDialog();
    }

    /**
     * The listener fires first, even for a null or empty list, which then returns without touching
     * the overlay; a showing VoiceTipPptPdfFloat is closed before showPages so the new pages
     * replace the old ones.
     */
    public void submitPptList(List<String> list){
        if (selectListener != null){
            selectListener.onSelect();
        }
        if (EmptyUtils.isEmpty(list)){
            return;
        }
        if (VoiceTipPptPdfFloat.getInstance().isShowing()){
            VoiceTipPptPdfFloat.getInstance().close(true);
        }
        VoiceTipPptPdfFloat.getInstance().showPages(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_voice2script_help;
    }

    /**
     * Replaces any earlier listener; later onSelect calls go to this one.
     */
    public void showWithListener(OnSelectListener selectListener){
        super.showDialog();
        this.selectListener = selectListener;
    }

    @OnClick({R.id.ivCheckPPT,R.id.ivCheckWord,R.id.rlSelectWord,R.id.rlSelectPPT,
            R.id.tvConfirm,R.id.tvNotNeed,R.id.ivClose})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.rlSelectWord:
            case R.id.ivCheckWord:
                selectedType = 1;
                rlSelectWord.setBackground(selectedBackground);
                rlSelectPPT.setBackground(normalBackground);
                break;
            case R.id.rlSelectPPT:
            case R.id.ivCheckPPT:
                selectedType = 2;
                rlSelectPPT.setBackground(selectedBackground);
                rlSelectWord.setBackground(normalBackground);
                break;
            case R.id.tvConfirm:
                // Without overlay permission the dialog stays open and the type is kept, so the
                // user can press confirm again after granting it.
                if (!FloatTool.hasOverlayPermission(getContext())){
                    ToastUtils.show("请打开悬浮窗权限");
                    FloatTool.requestOverlayPermission(getContext());
                    return;
                }
                if (selectedType == 1){
                    dismiss();
                    //Word 文档
                    VoiceTipTextInputDialog textInputDialog = new VoiceTipTextInputDialog(getContext());
                    textInputDialog.showWithCallback(new VoiceTipTextInputDialog.InputCallBack() {
                        @Override
                        public void onInputConfirmed(String text) {
                            // Empty text skips the overlay, and an overlay already showing is not
                            // replaced with the new text; the listener is notified in both cases.
                            if (EmptyUtils.isNotEmpty(text)){
                                if (!VoiceTextHelperFloat.getInstance().isShowing()){
                                    VoiceTextHelperFloat.getInstance().show(text);
                                }
                            }
                            if (selectListener != null){
                                selectListener.onSelect();
                            }
                        }
                    });
                }else if (selectedType == 2){
                    // This dialog stays open here; it is dismissed only if the tip is confirmed.
                    showPptChoiceTip();
                }
                break;
            case R.id.tvNotNeed:
                // Declining counts as a finished choice and notifies the listener, unlike ivClose
                // below, which only dismisses.
                dismiss();
                if (selectListener != null){
                    selectListener.onSelect();
                }
                break;
            case R.id.ivClose:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnSelectListener{
        void onSelect();
    }
}
