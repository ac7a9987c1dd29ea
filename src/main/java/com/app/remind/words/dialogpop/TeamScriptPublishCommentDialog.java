/*
 * Bottom sheet for writing, saving or deleting the remark attached to one team script.
 * showWithComment stores the script id and callback and prefills the text. The publish and delete
 * buttons then send a request built from the user token, the script id and common parameters; on a
 * successful response the dialog closes and reports back through CommentCallBack. A live counter
 * under the field shows the typed length against 1000. scriptId and callBack are set only by
 * showWithComment, so it must be called before any button that talks to the server.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;

import java.util.Map;

public class TeamScriptPublishCommentDialog extends BottomSlideDialog {
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvPublish)
    TextView tvPublish;
    @BindView(R.id.edtcomment)
    EditText edtcomment;
    @BindView(R.id.tvWordLength)
    TextView tvWordLength;
    @BindView(R.id.tvDelete)
    TextView tvDelete;

    /**
     * Receiver of publish and delete results; it may be null, in which case a success only closes
     * the dialog.
     */
    private CommentCallBack callBack;
    private String scriptId;


    public TeamScriptPublishCommentDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_teamscript_publishcomment);
        ButterKnife.bind(this);
        // Runs after every edit, including setText calls, so prefilled text also updates the
        // counter; typing 12 characters shows 12/1000.
        edtcomment.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                tvWordLength.setText(s.length() + "/1000");
            }
        });
    }

    /**
     * Sends token, script_id and remark, the latter two passed through md5Hex, plus the shared
     * common parameters to editTeamScriptRemark. A failed response shows its message and keeps the
     * dialog open.
     */
    private void publishComment() {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("script_id", scriptId)
                .md5Hex("remark", edtcomment.getText().toString())
                .withMap(ParamsUtils.buildCommonParams())
                .build();

        RestApi.create(RestService2.class)
                .editTeamScriptRemark(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<Object> result) {
                        if (result.isSuccess()) {
                            SoftKeyboardUtils.hideSoftKeyboard(edtcomment);
                            dismiss();
                            if (callBack != null) {
                                // Reads the field when the response arrives, so the callback gets
                                // whatever the field holds at that moment.
                                callBack.onPublished(edtcomment.getText().toString());
                            }
                            ToastUtils.show("保存成功");
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * Same request shape as publishComment but without remark, sent to deleteTeamScriptRemark. On
     * success the field is emptied so a reused dialog opens blank, and no toast is shown.
     */
    private void deleteComment() {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("script_id", scriptId)
                .withMap(ParamsUtils.buildCommonParams())
                .build();

        RestApi.create(RestService2.class)
                .deleteTeamScriptRemark(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<Object> result) {
                        if (result.isSuccess()) {
                            edtcomment.setText("");
                            dismiss();
                            SoftKeyboardUtils.hideSoftKeyboard(edtcomment);
                            if (callBack != null) {
                                callBack.onDeleted();
                            }
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    @Override
    public void dismiss() {
        View view = getCurrentFocus();
        if (view instanceof TextView) {                                             // 隐藏软键盘
            SoftKeyboardUtils.hideSoftKeyboard(view);
        }

        super.dismiss();
    }

    /**
     * A non-empty comment is copied into the field and reveals the delete button. Otherwise delete
     * is hidden and the field keeps whatever text it already held.
     */
    public void showWithComment(String scriptId, String comment, CommentCallBack callBack) {
        this.scriptId = scriptId;
        this.callBack = callBack;
        if (EmptyUtils.isNotEmpty(comment)) {
            edtcomment.setText(comment);
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }
        super.show();
    }

    @OnClick({R.id.tvCancel, R.id.tvPublish, R.id.tvDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                SoftKeyboardUtils.hideSoftKeyboard(edtcomment);
                dismiss();
                break;
            case R.id.tvPublish:
                // Stops an empty remark with a toast before any request is made.
                if (EmptyUtils.isEmpty(edtcomment)) {
                    ToastUtils.show("评语不能为空");
                    return;
                }
                publishComment();
                break;
            case R.id.tvDelete:
                deleteComment();
                break;
        }
    }

    /**
     * onPublished receives the saved text; onDeleted fires after a successful delete.
     */
    public interface CommentCallBack {
        void onPublished(String comment);

        void onDeleted();
    }
}
