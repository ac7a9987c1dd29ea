/*
 * Lets the user choose which of four checks (sensitive words, text correction, long text, emotion)
 * to run on a paragraph, then shows either a no-error summary or the highlighted result text.
 * showWithParagraph stores the paragraph and the caller's callback, the check toggles keep their
 * state in each ImageView's selected flag, and tvDetectedNow reads those flags and hands them to
 * ScriptTextUtils.checkText. The dialog switches between three panels: llFirst for choosing
 * checks, llSecond for a clean result, and llResult for highlighted findings. Saving returns the
 * original paragraph, while tvViewNow returns the check's results through CallBack.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.bean.TextCorrectResult;
import com.app.remind.words.util.ScriptTextUtils;
import com.valrivio.library.callback.OperateCallBack;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.util.List;

public class HotDetectedDialog extends BaseDialog {

    public HotDetectedDialog(Context context) {
        super(context);
        setCancelable(false);
        // All four checks start enabled; each view's selected flag is what tvDetectedNow later
        // reads, and its icon is kept in step with that flag.
        ivSensitiveCheck.setImageResource(R.drawable.icon_checkstyle_check);
        ivTextCorrect.setImageResource(R.drawable.icon_checkstyle_check);
        ivLongTextCheck.setImageResource(R.drawable.icon_checkstyle_check);
        ivEmotionCheck.setImageResource(R.drawable.icon_checkstyle_check);
        ivSensitiveCheck.setSelected(true);
        ivTextCorrect.setSelected(true);
        ivLongTextCheck.setSelected(true);
        ivEmotionCheck.setSelected(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_hotdetected;
    }


    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvSaveNow)
    ShapeTextView tvSaveNow;
    @BindView(R.id.ivSensitiveCheck)
    ImageView ivSensitiveCheck;
    @BindView(R.id.tvSensitiveCheck)
    TextView tvSensitiveCheck;
    @BindView(R.id.tvDetectedNow)
    ShapeTextView tvDetectedNow;
    @BindView(R.id.llFirst)
    LinearLayout llFirst;
    @BindView(R.id.ivTextCorrect)
    ImageView ivTextCorrect;
    @BindView(R.id.tvTextCorrect)
    TextView tvTextCorrect;
    @BindView(R.id.ivLongTextCheck)
    ImageView ivLongTextCheck;
    @BindView(R.id.tvLongText)
    TextView tvLongText;
    @BindView(R.id.ivEmotionCheck)
    ImageView ivEmotionCheck;
    @BindView(R.id.tvEmotionText)
    TextView tvEmotionText;
    @BindView(R.id.tvCheckNoError)
    TextView tvCheckNoError;
    @BindView(R.id.llSecond)
    LinearLayout llSecond;
    @BindView(R.id.tvTitle)
    MediumTextView tvTitle;
    @BindView(R.id.tvResultText)
    TextView tvResultText;

    @BindView(R.id.llResult)
    LinearLayout llResult;

    /**
     * One handler serves the close button, three save buttons, the four check toggles and the
     * start button, dispatching on the clicked view's id.
     */
    @OnClick({R.id.ivClose, R.id.tvSave3,R.id.tvSaveNow, R.id.ivSensitiveCheck, R.id.tvDetectedNow, R.id.ivTextCorrect, R.id.ivLongTextCheck, R.id.ivEmotionCheck, R.id.tvSaveNow2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvSave3:
            case R.id.tvSaveNow:
            case R.id.tvSaveNow2:
                // The dialog is dismissed before onSave runs, so the caller acts after the dialog
                // has closed.
                dismiss();
                if(callBack!=null){
                    callBack.onSave();
                }
                break;
            case R.id.ivSensitiveCheck:
                // Flips the selected flag first and then picks the icon from the new state, so the
                // icon always matches the flag.
                ivSensitiveCheck.setSelected(!ivSensitiveCheck.isSelected());
                ivSensitiveCheck.setImageResource((!ivSensitiveCheck.isSelected() ? R.drawable.icon_checkstyle_uncheck : R.drawable.icon_checkstyle_check));
                break;

            case R.id.ivTextCorrect:
                ivTextCorrect.setSelected(!ivTextCorrect.isSelected());
                ivTextCorrect.setImageResource((!ivTextCorrect.isSelected() ?
                        R.drawable.icon_checkstyle_uncheck : R.drawable.icon_checkstyle_check));
                break;
            case R.id.ivLongTextCheck:
                ivLongTextCheck.setSelected(!ivLongTextCheck.isSelected());
                ivLongTextCheck.setImageResource((!ivLongTextCheck.isSelected() ?
                        R.drawable.icon_checkstyle_uncheck : R.drawable.icon_checkstyle_check));
                break;
            case R.id.ivEmotionCheck:
                ivEmotionCheck.setSelected(!ivEmotionCheck.isSelected());
                ivEmotionCheck.setImageResource((!ivEmotionCheck.isSelected() ?
                        R.drawable.icon_checkstyle_uncheck : R.drawable.icon_checkstyle_check));
                break;

            case R.id.tvDetectedNow:
                boolean isSensitiveChecked = ivSensitiveCheck.isSelected();
                boolean isTextCorrectChecked = ivTextCorrect.isSelected();
                boolean isLongTextChecked = ivLongTextCheck.isSelected();
                boolean isEmotionChecked = ivEmotionCheck.isSelected();
                // With no check selected, a toast is shown and the method returns without starting
                // a check.
                if(!isSensitiveChecked&&!isTextCorrectChecked&&!isLongTextChecked&&!isEmotionChecked){
                    ToastUtils.show("请选择检测项目");
                    return;
                }
                runCheck(isSensitiveChecked,isTextCorrectChecked,isLongTextChecked,isEmotionChecked);
                break;
        }
    }

    /**
     * Every UI change in the result callback is posted through ThreadUtils.runOnUiThread, so the
     * view updates happen on the main thread whichever thread delivers onResult.
     */
    private void runCheck(boolean isSensitiveChecked, boolean isTextCorrectChecked, boolean isLongTextChecked, boolean isEmotionChecked) {
        new ScriptTextUtils().checkText(paragraph,isSensitiveChecked, isTextCorrectChecked,isLongTextChecked,isEmotionChecked, new ScriptTextUtils.CallBack() {
            @Override
            public void onResult(List<SpannableStringUtils.HighLight> sensitiveHighlights, List<TextCorrectResult> textCorrectHighlights, String retableText, SpannableStringBuilder spannableStringBuilder) {
                // An empty highlighted text means nothing was found, and the clean-result panel is
                // shown instead of the result panel.
                if(EmptyUtils.isEmpty(spannableStringBuilder)){//没有结果
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            llFirst.setVisibility(View.GONE);
                            llSecond.setVisibility(View.VISIBLE);
                            llResult.setVisibility(View.GONE);
                            tvTitle.setText("检测结果");
                            // The count is the character length of the paragraph content; for
                            // example, content of 120 characters yields a message reporting 120.
                            tvCheckNoError.setText("恭喜您！本次剧本检测结果优异，共" + paragraph.getContent().length() + "字数，并无发现异常。");
                        }
                    });
                }else {//有结果
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            llFirst.setVisibility(View.GONE);
                            llSecond.setVisibility(View.GONE);
                            llResult.setVisibility(View.VISIBLE);
                            tvTitle.setText("检测结果");
                            tvResultText.setText(spannableStringBuilder);

                            // The listener captures this result's highlight lists and re-tabled
                            // text, so tapping tvViewNow hands those values to the callback.
                            findViewById(R.id.tvViewNow).setOnClickListener(new SingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    dismiss();
                                    if(callBack!=null){
                                        callBack.onCheckResult(sensitiveHighlights,textCorrectHighlights,retableText);
                                    }
                                }
                            });
                        }
                    });

                }
            }
        });
    }

    /**
     * Set by showWithParagraph and read by runCheck and the no-error message; callBack is checked
     * for null before each call.
     */
    Paragraph paragraph;
    CallBack callBack;

    public void showWithParagraph(Paragraph paragraph, CallBack callBack) {
        // The dialog is shown before the fields are assigned; they are read only by later clicks
        // and check results.
        super.show();
        this.paragraph = paragraph;
        this.callBack = callBack;
    }

    /**
     * Hands the caller the paragraph's title and text to save: its own content on a save button,
     * or the re-tabled text of the check when the user taps tvViewNow.
     */
    public void showWithParagraph(Paragraph paragraph, OperateCallBack<HotDetectedResultData> callBack) {
        showWithParagraph(paragraph, new CallBack() {
            @Override
            public void onSave() {
                callBack.operate(new HotDetectedResultData(paragraph.getTitle(), paragraph.getContent()));
            }

            @Override
            public void onCheckResult(List<SpannableStringUtils.HighLight> sensitiveHighlights, List<TextCorrectResult> textCorrectHighlights, String reTableText) {
                // The highlight lists are dropped here; only the re-tabled text and the paragraph
                // title reach the caller.
                callBack.operate(new HotDetectedResultData(paragraph.getTitle(), reTableText));
            }
        });
    }

    /** The title and content that the dialog hands back for the paragraph. */
    public static class HotDetectedResultData {
        private final String title;
        private final String content;

        public HotDetectedResultData(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * onSave follows a tap on any save button; onCheckResult follows a tap on tvViewNow after a
     * check that produced results.
     */
    public interface CallBack {
        void onSave();

        void onCheckResult(List<SpannableStringUtils.HighLight> sensitiveHighlights, List<TextCorrectResult> textCorrectHighlights, String reTableText);
    }
}
