/*
 * Runs a server-side sensitive-word check on a list of paragraphs and shows its progress and
 * outcome in one reusable dialog. showCheck stores the inputs, resets the panels to the checking
 * state, starts the animation and the request, then shows the dialog. When the reply arrives,
 * runCheck's callback swaps the checking panel for a no-anomaly panel or a warning panel. The
 * listener, paragraphs, team id, word count and mode flag are shared state that showCheck writes
 * and the asynchronous callback reads. Results reach the caller through checkWarnListener.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.bean.SensitiveCheckResult;
import com.app.remind.words.http.RestService2;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.HtmlUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class SensitiveCheckDialog extends BaseDialog {

    @BindView(R.id.ivGif)
    ImageView ivGif;
    @BindView(R.id.tvBalanceCount)
    TextView tvBalanceCount;
    @BindView(R.id.llChecking)
    ShapeLinearLayout llChecking;
    @BindView(R.id.tvCheckWordLens)
    TextView tvCheckWordLens;
    @BindView(R.id.tvCheckWordLens2)
    TextView tvCheckWordLens2;
    @BindView(R.id.tvIKnow)
    ShapeTextView tvIKnow;
    @BindView(R.id.llCheckNoErrorWithButton)
    ShapeLinearLayout llCheckNoErrorWithButton;
    @BindView(R.id.llCheckNoErrorNoButton)
    LinearLayout llCheckNoErrorNoButton;
    @BindView(R.id.tvCheckWarnResult)
    TextView tvCheckWarnResult;
    @BindView(R.id.tvOk)
    ShapeTextView tvOk;
    @BindView(R.id.tvContinueSave)
    ShapeTextView tvContinueSave;
    @BindView(R.id.llCheckWithWarn)
    ShapeLinearLayout llCheckWithWarn;

    /**
     * Caller callbacks. This may be null, and every call site checks it before invoking it.
     */
    private checkWarnListener listener;
    private List<Paragraph> paragraphs;
    private String teamId;
    private boolean autoDismiss;// 是否是自动
    /**
     * Character count supplied by the caller. It is only used in the displayed messages and is not
     * put into the request.
     */
    private int wordCount;

    public SensitiveCheckDialog(Context context) {
        super(context);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sensitive_check;
    }



    /**
     * Builds a signed request from the common params, the user token and the paragraphs serialized
     * as JSON, then handles the reply on the main thread. An error response or a thrown error
     * dismisses the dialog without calling the listener, and so does a success with no data. A
     * zero exception count shows a no-anomaly panel, and any other count shows the warning panel.
     */
    private void runCheck(){

        ParamMapBuilder.Builder builder = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams());
        builder.put("token",UserManager.getInstance().getToken()).put("paragraph",new Gson().toJson(paragraphs));
        Logger.debug("team_id="+teamId);
        // team_id is sent only when it is non-empty and not "0", so both values are treated as no
        // team.
        if(EmptyUtils.isNotEmpty(teamId) && !"0".equals(teamId))
            builder.put("team_id", teamId);

        Map<String, String> map = builder.buildSigned();

        RestApi.create(RestService2.class)
                .checkScriptSensitiveWords(map)
                .compose(RxHelper.ioToMain())
                .subscribe(new RespObserver<SensitiveCheckResult>(this.getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<SensitiveCheckResult> data) {
                        if(data.isSuccess()){
                            if(data.getData() == null){
                                dismiss();
                                return;
                            }
                            SensitiveCheckResult result = data.getData();
                            if(result.getException_num() == 0){
                                llChecking.setVisibility(View.GONE);
                                // In manual mode onSuccess fires at once, and the panel with its
                                // button stays open until tvIKnow dismisses it.
                                if(!autoDismiss){
                                    tvCheckWordLens.setText("共" + wordCount + "字，无异常");
                                    llCheckNoErrorWithButton.setVisibility(View.VISIBLE);
                                    if(listener != null) listener.onSuccess();
                                }else{
                                    tvCheckWordLens2.setText("共" + wordCount + "字，无异常");
                                    llCheckNoErrorNoButton.setVisibility(View.VISIBLE);
                                    // Auto mode waits one second on the main thread before
                                    // closing. The isShowing check covers the case where the
                                    // dialog was already closed in that second, and onSuccess is
                                    // still called either way.
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(isShowing()) dismiss();
                                            if(listener != null) listener.onSuccess();
                                        }
                                    }, 1000);
                                }
                            }else{
                                llChecking.setVisibility(View.GONE);
                                llCheckWithWarn.setVisibility(View.VISIBLE);

                                // In auto mode the user gets both tvOk, which dismisses, and
                                // tvContinueSave, which calls onSuccess without dismissing. Manual
                                // mode offers only tvOk.
                                if(autoDismiss){
                                    tvContinueSave.setVisibility(View.VISIBLE);
                                    tvOk.setVisibility(View.VISIBLE);
                                    tvOk.setBackground(new GradientDrawableBuilder(getContext()).setSolidColor(Color.parseColor("#FFFADB22")).setCornerRadius(14).build());
                                    tvOk.setTextColor(Color.parseColor("#FF2D2D2D"));

                                    tvContinueSave.setBackground(new GradientDrawableBuilder(getContext()).setStroke(1, Color.parseColor("#FF2D2D2D")).setCornerRadius(14).build());
                                    tvContinueSave.setTextColor(Color.parseColor("#FF2D2D2D"));
                                    tvContinueSave.setOnClickListener(new SingleClickListener() {
                                        @Override
                                        public void onSingleClick(View view) {
                                            if(listener != null)listener.onSuccess();
                                        }
                                    });
                                }else{
                                    tvContinueSave.setVisibility(View.GONE);
                                    tvOk.setVisibility(View.VISIBLE);
                                    tvOk.setBackground(new GradientDrawableBuilder(getContext()).setStroke(1, Color.parseColor("#FF2D2D2D")).setCornerRadius(14).build());
                                }


                                // Worked example: wordCount 120 with 3 exceptions and 5 words
                                // yields text containing "3处" and "5个". The two replace calls wrap
                                // exactly those substrings in red font tags, and HtmlUtils then
                                // renders the tags.
                                String showMsg = "共" + wordCount + "字，包含" + result.getException_num() + "处异常/" + result.getWords_num() + "个敏感词";
                                showMsg = showMsg.replace( result.getException_num() + "处","<font color=#FC5C5C>"+result.getException_num() + "处</font>");
                                showMsg = showMsg.replace( result.getWords_num() + "个","<font color=#FC5C5C>"+result.getWords_num() + "个</font>");
                                tvCheckWarnResult.setText(HtmlUtils.fromHtml(showMsg));
                                // onWarnings is called in both modes as soon as the warning panel
                                // appears, before any button is pressed.
                                if(listener != null) listener.onWarnings(result.getParagraph());
                            }
                        }else{
                            // On a rejection from the server, its message is toasted and the
                            // dialog closes with no listener callback.
                            ToastUtils.show(data.getMsg());
                            dismiss();
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                        dismiss();
                    }
                });
    }

    /**
     * @param autoDismiss 为 true 时检查无异常则 1 秒后自动关闭并回调 onSuccess
     */
    public void showCheck(boolean autoDismiss, int contentsLen, List<Paragraph> paragraphs, String teamId, SensitiveCheckDialog.checkWarnListener listener){
        // These are stored before runCheck so the asynchronous callback sees the values from this
        // call.
        this.autoDismiss = autoDismiss;
        this.paragraphs = paragraphs;
        this.teamId = teamId;
        this.wordCount = contentsLen;
        this.listener = listener;
        // Every panel is reset because the same dialog instance can be shown again after an
        // earlier result left another panel visible.
        llChecking.setVisibility(View.VISIBLE);
        llCheckNoErrorWithButton.setVisibility(View.GONE);
        llCheckNoErrorNoButton.setVisibility(View.GONE);
        llCheckWithWarn.setVisibility(View.GONE);
        Glide.with(this.getContext())
                .asGif()
                .load(R.drawable.icon_excel_export)
                .into(ivGif);
        // The request is only started here. Its reply is delivered later on the main thread
        // through RxHelper.ioToMain, after super.show() has run.
        runCheck();
        super.show();
    }


    /**
     * Both buttons only close the dialog. Listener callbacks are made from runCheck's response
     * handling, not from here.
     */
    @OnClick({R.id.tvIKnow, R.id.tvOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvIKnow:
                dismiss();
                break;
            case R.id.tvOk:
                dismiss();
                break;
        }
    }

    /**
     * onWarnings receives the server's per-paragraph results. onSuccess means no anomaly was
     * found, or, in auto mode, that tvContinueSave was pressed.
     */
    public interface checkWarnListener{
        void onWarnings(List<SensitiveCheckResult.ParagraphResult> list);

        void onSuccess();
    }

}
