/*
 * Screen for writing or editing one AI script. It either opens an existing script passed in the
 * intent, or starts blank and asks the server to generate one from a subject and an optional
 * template. Text watchers decide when the save button is highlighted. For an existing script they
 * also check whether the fields differ from a deep copy taken at open. Save sends an add or an
 * edit request and delete sends a remove request; each success posts an EventBus event and closes
 * the screen. In copy mode, delete and save are hidden and the content is returned as an activity
 * result, while text copied from the article dialog arrives by EventBus and is appended to the
 * content.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.bean.AiScriptBean;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.bean.SearchAiScriptResult;
import com.app.remind.words.dialogpop.AiArticleFindDialog;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.util.CloneObjectUtils;
import com.valrivio.library.widget.shape.HighLightStateDrawableGroup;
import com.bumptech.glide.Glide;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//AI剧本编辑页面
public class CreateAiScriptActivity extends BaseActivity {

    /**
     * Holds two rounded backgrounds and two text colours for the save button. It is built in
     * setupTextWatchers, which must run before any watcher or checkModified touches it.
     */
    private HighLightStateDrawableGroup buttonStateGroup;
    /**
     * The script passed in the intent; null means a new script is being created. Back handling,
     * save, the watchers and the article dialog all branch on this.
     */
    private AiScriptBean script;
    /**
     * Deep copy of script taken at open. Edits are compared against it, and its id and theme are
     * what update and delete send.
     */
    private AiScriptBean originalScript;
    /**
     * Set on the first edit that differs from originalScript and never reset, so typing the old
     * text back still counts as modified.
     */
    private boolean modified;

    /**
     * Read from the intent only when no script was passed. It is also sent as the theme of a new
     * script and returned in copy mode.
     */
    private String subject;
    private String templateId;

    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.tvDeleteScript)
    DrawableTextView tvDeleteScript;
    @BindView(R.id.tvWordLength)
    TextView tvWordLength;
    @BindView(R.id.edtTitle)
    EditText edtTitle;
    @BindView(R.id.edtContent)
    EditText edtContent;
    @BindView(R.id.tvSaveScript)
    TextView tvSaveScript;
    @BindView(R.id.ivAiButton)
    ImageView ivAiButton;
    @BindView(R.id.tvCopy2PersonalScript)
    TextView tvCopy2PersonalScript;
    /**
     * Kept in a field so onDestroy can dismiss it if generation is still showing.
     */
    private BaseDialog loadingDialog;
    /**
     * True when opened for copying content back to the caller rather than saving it on the server.
     */
    private boolean fromNormalScript;

    /**
     * Overridden with an empty body, so this screen does nothing at this step.
     */
    @Override
    protected void setSoftInputMode() {
    }

    /**
     * Ignores the passed flag and always requests dark status bar text.
     */
    @Override
    protected void initCommonImmersionBar(boolean statusBarDarkFont) {
        super.initCommonImmersionBar(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_createaiscript;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {

        EventBusUtils.register(this);
        // The counter excludes newlines, so "ab\ncd" shows 4/20000. The 20000 is only displayed;
        // nothing here enforces it.
        edtContent.addTextChangedListener((EditTextUtils.AfterTextChangedListener) editable -> {
            String content = editable.toString().replace("\n", "");
            int wordLength = content.length();
            tvWordLength.setText(wordLength + "/20000");
        });

        fromNormalScript = getIntent().getBooleanExtra(EXTRA_FROM_NORMAL_SCRIPT, false);
        // Copy mode swaps the delete/save row for the copy button.
        if (fromNormalScript) {
            findViewById(R.id.llDeleteAndSave).setVisibility(View.GONE);
            tvCopy2PersonalScript.setVisibility(View.VISIBLE);
        }

        // The script is stored under the simple class name of AiScriptBean and cast back from
        // Serializable.
        script = (AiScriptBean) getIntent().getSerializableExtra(AiScriptBean.class.getSimpleName());

        // Watchers are attached before the fields are filled. While setText runs below,
        // originalScript is still null, so checkModified returns at once and modified stays false.
        setupTextWatchers();

        if (null != script) {
            edtTitle.setText(script.getTitle());
            edtContent.setText(script.getContent());
            // The copy is taken after the fields are filled, so the baseline is the bean's own
            // title and content.
            originalScript = CloneObjectUtils.deepCopy(script);
            tvDeleteScript.setVisibility(View.VISIBLE);
        } else {
            subject = getIntent().getStringExtra(EXTRA_SUBJECT);
            templateId = getIntent().getStringExtra(EXTRA_TEMPLATE_ID);
            // When the EmptyUtils.isNotEmpty check on subject fails, no generation request is made and the
            // screen opens blank.
            if (!EmptyUtils.isNotEmpty(subject)) {
                return;
            }
            Logger.debug("mSubjectText=" + subject + "  mTemplateId=" + templateId);
            // Only reached with a non-empty subject; templateId may be absent, which selects the
            // search request instead.
            generateScript(subject, templateId);
        }
    }

    /**
     * Calls the base back handling directly and skips the discard checks in onBackPressed. Save,
     * delete and a confirmed discard use this.
     */
    public void closeActivity() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // New script: a discard prompt appears only if either field has text, and never in copy
        // mode. Existing script: it appears only when modified is set.
        if (null == script) {
            if (fromNormalScript) {
                super.onBackPressed();
                return;
            }
            boolean hasInput = EmptyUtils.isNotEmpty(edtTitle) || EmptyUtils.isNotEmpty(edtContent);
            if (hasInput) {
                showDiscardDialog();
            } else {
                super.onBackPressed();
            }
        } else {
            if (modified) {
                showDiscardDialog();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus no longer calls onEvent on this destroyed screen. The loading
        // dialog is closed so it is not left attached to the finished window.
        EventBusUtils.unregister(this);
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick({R.id.ivAiButton, R.id.tvCopy2PersonalScript, R.id.tvDeleteScript, R.id.tvSaveScript})
    public void onViewClicked(View view) {
        // Routes the four clicks bound for this method.
        switch (view.getId()) {
            case R.id.tvCopy2PersonalScript:
                returnScriptResult();
                break;
            case R.id.tvDeleteScript:
                showDeleteDialog();
                break;
            case R.id.tvSaveScript:
                String title = edtTitle.getText().toString();
                String content = edtContent.getText().toString();
                // Both fields must be filled. These checks come before the null test on script, so
                // they apply to new and existing scripts alike.
                if (EmptyUtils.isEmpty(title)) {
                    ToastUtils.show("请填写剧本标题");
                    return;
                }
                if (EmptyUtils.isEmpty(content)) {
                    ToastUtils.show("请填写剧本内容");
                    return;
                }
                SoftKeyboardUtils.hideSoftKeyboard(edtTitle);

                if (null == script) {
                    saveNewScript(title, content);
                } else {
                    updateScript(title, content);
                }
                break;
            case R.id.ivAiButton:
                showAiArticleDialog();
                break;
        }
    }


    /**
     * Sends title and content as plain fields and again as a one-element JSON list of Paragraph.
     * The theme is the intent subject, which is null or empty when the screen opened without one.
     */
    private void saveNewScript(String title, String content) {
        Paragraph paragraph = new Paragraph();
        paragraph.setContent(content);
        paragraph.setTitle(title);
        List<Paragraph> paragraphList = new ArrayList<>();
        paragraphList.add(paragraph);

        // Disabled while the request runs so a second tap cannot send a duplicate. Both the
        // success and the error path enable it again.
        tvSaveScript.setEnabled(false);
        Map<String, String> requestMap = ParamMapBuilder.of("token", UserManager.getInstance().getToken())
                .putAll(ParamsUtils.commonParams())
                .put("title", title)
                .put("content", content)
                .put("paragraph", new Gson().toJson(paragraphList))
                .put("theme", subject)
                .build();

        RestApi.create(RestService2.class)
                .addPersonalAiScript(requestMap)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> purchaseListData) {
                        tvSaveScript.setEnabled(true);
                        if (purchaseListData.isSuccess()) {

                            ToastUtils.show("保存成功");
                            closeActivity();
                            // Posted after closing; the event carries only its action name, with
                            // no id or text.
                            EventBusUtils.post(new EventBundle("actionAddAiScript"));
                        } else {
                            ToastUtils.show(purchaseListData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        tvSaveScript.setEnabled(true);
                        ThrowableUtils.handle(e);

                    }
                });
    }

    /**
     * Confirm closes without saving and cancel just hides the dialog. Any exception while building
     * or showing it is only printed.
     */
    private void showDiscardDialog() {
        try {
            BaseDialog confirmDialog = new BaseDialog(CreateAiScriptActivity.this) {
                @Override
                protected int getLayoutId() {
                    return R.layout.dialog_create_script_confirm;
                }
            };
            confirmDialog.findViewById(R.id.tvCancel).setOnClickListener(view -> {
                confirmDialog.dismiss();
            });
            confirmDialog.findViewById(R.id.tvConfirm).setOnClickListener(view -> {
                closeActivity();
            });
            confirmDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reuses the discard layout but replaces its message text. Confirm sends the delete request.
     */
    private void showDeleteDialog() {
        BaseDialog confirmDialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_create_script_confirm;
            }
        };
        confirmDialog.findViewById(R.id.tvCancel).setOnClickListener(view -> {
            confirmDialog.dismiss();
        });
        confirmDialog.findViewById(R.id.tvConfirm).setOnClickListener(view -> {
            deleteScript();
        });
        TextView tvMessage = confirmDialog.findViewById(R.id.tvMessage);
        tvMessage.setText("确定要删除这个剧本吗？");
        confirmDialog.show();
    }

    /**
     * Copy mode: only content is required. The result carries subject and content, and finish is
     * called directly, so onBackPressed's discard prompt is not involved.
     */
    private void returnScriptResult() {
        String content = edtContent.getText().toString();
        if (EmptyUtils.isEmpty(content)) {
            ToastUtils.show("请填写剧本内容");
            return;
        }
        Intent data = new Intent();
        data.putExtra("subject", subject);
        data.putExtra("content", content);
        setResult(RESULT_OK, data);
        finish();
    }

    private void deleteScript() {
        // Only an existing script can be deleted; for a new one this does nothing.
        if (null == script) return;

        Map<String, String> requestMap = ParamMapBuilder.of("token", UserManager.getInstance().getToken())
                .put("script_id", script.getId() + "")
                .putAll(ParamsUtils.commonParams())
                .build();
        RestApi.create(RestService2.class)
                .deletePersonalAiScript(requestMap)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> purchaseListData) {
                        if (purchaseListData.isSuccess()) {

                            ToastUtils.show("删除成功");
                            EventBundle event = new EventBundle("actionDeleteAiScript");
                            // The id in the event comes from originalScript, which holds the same
                            // id as script.
                            event.putInt("id", originalScript.getId());
                            EventBusUtils.post(event);
                            closeActivity();
                        } else {
                            ToastUtils.show(purchaseListData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * New script: save highlights only while both fields pass the EmptyUtils.isNotEmpty check. Existing
     * script: it highlights on the first detected change, and nothing lowers it again.
     */
    private void setupTextWatchers() {
        buttonStateGroup = new HighLightStateDrawableGroup(
                new GradientDrawableBuilder(this).setSolidColor(Color.parseColor("#FFEFF1F0")).setCornerRadius(15F).build(),
                new GradientDrawableBuilder(this).setSolidColor(Color.parseColor("#FFFADB22")).setCornerRadius(15F).build());
        buttonStateGroup.attachTextView(tvSaveScript, "#FF9B9B9B", "#FF2D2D2D");
        buttonStateGroup.setHighLight(false);

        this.edtTitle.addTextChangedListener((EditTextUtils.AfterTextChangedListener) editable -> {
            if (null == script) {
                boolean show = EmptyUtils.isNotEmpty(editable.toString()) && EmptyUtils.isNotEmpty(edtContent.getText().toString());
                buttonStateGroup.setHighLight(show);
            } else {
                checkModified();
            }

        });
        this.edtContent.addTextChangedListener((EditTextUtils.AfterTextChangedListener) editable -> {
            if (null == script) {
                boolean show = EmptyUtils.isNotEmpty(editable.toString()) && EmptyUtils.isNotEmpty(edtTitle.getText().toString());
                buttonStateGroup.setHighLight(show);
            } else {
                checkModified();
            }
        });
    }

    /**
     * Compares title, then content, against originalScript and stops at the first difference. For
     * example, changing the title from "A" to "AB" sets modified and highlights save; after that
     * every call returns at the modified check.
     */
    private void checkModified() {
        if (null == originalScript) return;

        if (modified) return;
        if (!edtTitle.getText().toString().equals(originalScript.getTitle())) {
            modified = true;
            buttonStateGroup.setHighLight(true);
        }
        if (modified) return;
        if (!edtContent.getText().toString().equals(originalScript.getContent())) {
            modified = true;
            buttonStateGroup.setHighLight(true);
        }

    }

    /**
     * Refuses when nothing changed. Otherwise it sends the id and theme from originalScript with
     * the new title and content.
     */
    private void updateScript(String title, String content) {
        if (!modified) {
            ToastUtils.show("剧本未作更改");
            return;
        }
        Paragraph paragraph = new Paragraph();
        paragraph.setContent(content);
        paragraph.setTitle(title);
        List<Paragraph> paragraphList = new ArrayList<>();
        paragraphList.add(paragraph);

        tvSaveScript.setEnabled(false);
        Map<String, String> requestMap = ParamMapBuilder.of("token", UserManager.getInstance().getToken())
                .putAll(ParamsUtils.commonParams())
                .put("script_id", originalScript.getId() + "")
                .put("title", title)
                .put("content", content)
                .put("paragraph", new Gson().toJson(paragraphList))
                .put("theme", originalScript.getTheme())
                .build();

        RestApi.create(RestService2.class)
                .editPersonalAiScript(requestMap)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> purchaseListData) {
                        tvSaveScript.setEnabled(true);
                        if (purchaseListData.isSuccess()) {
                            ToastUtils.show("保存成功");
                            // Unlike the add event, this one carries the id and the new title and
                            // content.
                            EventBundle event = new EventBundle("actionUpdateAiScript");
                            event.putInt("id", originalScript.getId());
                            event.putString("title", title);
                            event.putString("content", content);
                            EventBusUtils.post(event);
                            closeActivity();
                        } else {
                            ToastUtils.show(purchaseListData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        tvSaveScript.setEnabled(true);
                        ThrowableUtils.handle(e);

                    }
                });
    }

    /**
     * Shows a loading dialog, then requests a script by template and theme, or by search text
     * otherwise. Both success and error open the article dialog next, unless the screen was left.
     */
    private void generateScript(String subject, String templateId) {
        // Not cancellable by back or an outside tap; only the close icon dismisses it. The request
        // keeps running after that.
        loadingDialog = new BaseDialog(this, true) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_aiscript_generating;
            }
        };
        loadingDialog.setCancelable(false);
        TextView tvSubject = loadingDialog.findViewById(R.id.tvSubject);
        TextView tvTip = loadingDialog.findViewById(R.id.tvTip);
        tvSubject.setText("剧本主题：" + subject);
        tvTip.setText("正在为您生成剧本…");
        ImageView ivLoading = loadingDialog.findViewById(R.id.ivLoading);
        Glide.with(this)
                .asGif()
                .load(R.drawable.icon_excel_export)
                .into(ivLoading);
        loadingDialog.show();
        loadingDialog.findViewById(R.id.ivClose).setOnClickListener(view -> loadingDialog.dismiss());

        // One observer serves both request paths below.
        RespObserver<SearchAiScriptResult> observer = new RespObserver<SearchAiScriptResult>(null) {
            @Override
            protected void onSuccess(ResponseData<SearchAiScriptResult> result) {

                // Guarded because the user may already have closed the dialog with the close icon.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (result.isSuccess()) {
                    // A successful reply with no data returns here without opening the article
                    // dialog.
                    if (result.getData() == null) return;
                    edtTitle.setText(result.getData().getTitle());
                    edtContent.setText(result.getData().getContent());
                } else {
                    ToastUtils.show(result.getMsg());
                }
                // A failed reply still opens the article dialog, keyed by the subject.
                showAiArticleDialog();
            }

            @Override
            protected void onThrowable(Throwable e) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ThrowableUtils.handle(e);
                showAiArticleDialog();
            }
        };
        // The template path needs both values. With subject "cats" and no templateId, the search
        // path runs and sends search_info=cats.
        if (EmptyUtils.isNotEmpty(templateId) && EmptyUtils.isNotEmpty(subject)) {

            Map<String, String> requestMap = ParamMapBuilder.of("token", UserManager.getInstance().getToken())
                    .put("template_id", templateId)
                    .put("theme", subject)
                    .putAll(ParamsUtils.commonParams())
                    .build();
            RestApi.create(RestService2.class)
                    .generateAiScriptByTemplate(requestMap)
                    .compose(RxHelper.transformer())
                    .subscribe(observer);
        } else {
            Map<String, String> requestMap = ParamMapBuilder.of("token", UserManager.getInstance().getToken())
                    .put("search_info", subject)
                    .putAll(ParamsUtils.commonParams())
                    .build();
            RestApi.create(RestService2.class)
                    .searchAiScript(requestMap)
                    .compose(RxHelper.transformer())
                    .subscribe(observer);
        }
    }

    private void showAiArticleDialog() {
        // Skipped while the activity is finishing or destroyed, which can happen when a reply
        // arrives after the screen was left.
        if (isFinishing() || isDestroyed()) return;
        AiArticleFindDialog findDialog = new AiArticleFindDialog();
        // The keyword is the intent subject for a new script and the script's theme for an
        // existing one.
        if (null == script) {
            findDialog.showWithKeyword(getSupportFragmentManager(), "show", subject);
        } else {
            findDialog.showWithKeyword(getSupportFragmentManager(), "show", script.getTheme());
        }
    }

    /**
     * Runs on the main thread; events with any other action are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle bundle) {
        if ("actionCopyAiArticleContent".equals(bundle.getAction())) {

            String oldContent = edtContent.getText().toString();
            String newContent = bundle.getString("data");
            // Adds a newline before the copied text even when the content was empty. For an
            // existing script this setText also fires the watcher, which marks the script
            // modified.
            edtContent.setText(oldContent + "\n" + newContent);
            // Moves the cursor to the end so the user sees the appended text.
            edtContent.setSelection(edtContent.getText().length());
            ToastUtils.show(bundle.getString("tip"));
        }
    }

    /**
     * Intent extra keys read in onActivityCreate; callers must use these exact names.
     */
    public static final String EXTRA_SUBJECT = "extraSubject";
    public static final String EXTRA_TEMPLATE_ID = "extraTemplateId";
    public static final String EXTRA_FROM_NORMAL_SCRIPT = "extraFromNormalScript";
}
