/*
 * Runs the screen where a user writes the title and body of a task script, keeps a local draft of
 * it, optionally attaches a video, and submits it to the server. On creation, a draft stored in
 * SharedPreferences under "taskId" plus the task id is restored into a single Paragraph and bound
 * to the adapter. Adapter callbacks and a data observer re-run validation to switch the save
 * button between grey and highlighted. Saving writes the first paragraph locally and snapshots its
 * text, so the back handler can tell unsaved edits apart. A picked video is uploaded first and its
 * URL sent along on submit. A successful submit posts an event, removes the draft and closes the
 * screen.
 */
package com.app.remind.gybao.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.app.remind.baselibrary.utils.UPYunUpLoadHelper;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.gybao.R;
import com.app.remind.gybao.adapter.TaskScriptItemAdapter;
import com.app.remind.gybao.bean.TaskEditInfo;
import com.app.remind.gybao.http.GYBRestService;
import com.app.remind.words.BuildConfig;
import com.app.remind.words.bean.Paragraph;
import com.bumptech.glide.Glide;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.screen.SystemBarHelper;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.FastClickUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.PermissionRequestBuilder;
import com.valrivio.library.utils.RandomUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class CreateTaskScriptActivity extends BaseActivity {

    /**
     * Action name of the event posted after a successful submit, so other screens can match on it.
     */
    public static final String SUBMIT_SUCCESS_ACTION = "actionSubmitTaskSuccess";
    public static final int STORAGE_PERMISSION_REQUEST_CODE = 72;
    /**
     * Name of the preferences file that holds the drafts; each entry inside it is keyed "taskId" +
     * the task id.
     */
    private static final String TASK_EDIT_TASK_ID = "taskEditSp";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvSaveScript)
    ShapeTextView tvSaveScript;
    @BindView(R.id.tvWordLength)
    TextView tvWordLength;
    @BindView(R.id.tvDeleteScript)
    TextView tvDeleteScript;
    @BindView(R.id.tvShareScript)
    TextView tvShareScript;
    @BindView(R.id.edtVideoLink)
    EditText edtVideoLink;
    @BindView(R.id.ivUploadVideo)
    ImageView ivUploadVideo;
    @BindView(R.id.ivDeleteUpLoad)
    ImageView ivDeleteUpLoad;
    /**
     * Remote URL of the uploaded video. It is set by the upload callback, cleared by the delete
     * button, and sent as video_url on submit only when it is non-empty.
     */
    private String videoUrl;
    private TaskScriptItemAdapter taskAdapter;
    /**
     * Kept in a field so onDestroy can unregister the same observer instance.
     */
    private RecyclerView.AdapterDataObserver adapterDataObserver;
    /**
     * Built on the first call to setSaveButtonState and reused afterwards, like
     * highlightBackground.
     */
    private GradientDrawable normalBackground;
    private GradientDrawable highlightBackground;
    private PermissionRequestBuilder permissionRequestBuilder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gyb_create_task_script;
    }

    @Override
    protected void initCommonImmersionBar(boolean statusBarDarkFont) {
        SystemBarHelper.setLightStatusBar(this);
        getWindow().setStatusBarColor(Color.WHITE);
    }

    @Override
    protected void setSoftInputMode() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // The button starts grey because the initial paragraph has no text yet.
        setSaveButtonState(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // With reverseLayout on, position 0 is laid out at the end of the list instead of the
        // start.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(layoutManager);
        taskAdapter = new TaskScriptItemAdapter();
        recyclerView.setAdapter(taskAdapter);
        registerAdapterObserver();
        taskAdapter.setWordChangedCallBack(new TaskScriptItemAdapter.WordChangedCallBack() {
            @Override
            public void onContentLengthChanged(int length) {
                // Shows the current length against a fixed 20000, e.g. "350/20000"; the number is
                // only displayed here and not enforced.
                tvWordLength.setText(length + "/20000");
                refreshSaveButton();
            }

            @Override
            public void onTitleLengthChanged(int length) {
                refreshSaveButton();
            }
        });
        // Defaults to -1 when the intent has no taskId, which makes the draft key "taskId-1".
        taskId = getIntent().getIntExtra("taskId", -1);
        draftPreferences = getSharedPreferences(TASK_EDIT_TASK_ID, MODE_PRIVATE);
        paragraphs = new ArrayList<>();
        // An empty default means there is no draft. Either branch leaves exactly one paragraph at
        // position 0, which onBackPressed, submitTask and saveDraft read directly.
        String taskEditJson = draftPreferences.getString("taskId" + taskId, "");
        if (EmptyUtils.isNotEmpty(taskEditJson)) {
            // Only the title and content are restored; the task id stored in the draft is not
            // compared.
            TaskEditInfo taskEditInfo = new Gson().fromJson(taskEditJson, TaskEditInfo.class);
            Paragraph paragraph = new Paragraph();
            paragraph.setTitle(taskEditInfo.getTitle());
            paragraph.setContent(taskEditInfo.getContent());
            paragraphs.add(paragraph);
        } else {
            paragraphs.add(new Paragraph());
        }
        taskAdapter.bind(paragraphs);
    }

    @OnClick({R.id.tvSubmit, R.id.tvSaveScript, R.id.ivUploadVideo, R.id.ivDeleteUpLoad})
    public void onViewClicked(View view) {
        // A repeated tap on the same view that comes too fast is dropped before dispatch.
        if (FastClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvSubmit:
                submitTask();
                break;
            case R.id.tvSaveScript:
                saveDraft();
                break;
            case R.id.ivDeleteUpLoad:
                // Resets the preview and clears videoUrl, so a later submit sends no video_url.
                ivUploadVideo.setImageBitmap(null);
                ivUploadVideo.setImageResource(R.drawable.icon_upload_placeholder);
                videoUrl = null;
                ivDeleteUpLoad.setVisibility(View.GONE);
                break;
            case R.id.ivUploadVideo:
                Intent intent = new Intent();
                intent.setType("video/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // Request code 66 is matched again in onActivityResult.
                startActivityForResult(intent, 66);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 66) {
            // The pick is uploaded only when the returned URI resolves to a File; otherwise it is
            // ignored without a message.
            if (data.getData() != null) {
                File video = FileUtils.getFileFromUri(this, data.getData());
                if (video != null) {
                    uploadVideo(video);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Makes the keyboard open only the first time the window gains focus, not on every return to
     * this screen.
     */
    private boolean firstFocus = true;
    private int taskId;
    private SharedPreferences draftPreferences;
    private List<Paragraph> paragraphs;
    /**
     * Snapshot of the last manual save, compared in onBackPressed. It starts empty, so a restored
     * draft titled "A" differs from "" and triggers the exit dialog until it is saved again.
     */
    private String savedTitle = "";
    private String savedContent = "";

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && firstFocus) {
            // Waits for window focus before opening the keyboard on the first title field.
            SoftKeyboardUtils.showSoftKeyboard(taskAdapter.getFirstTitleEdit());
            firstFocus = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves directly when both title and content are empty, or when both equal the last saved
        // snapshot. For example, saved "A"/"x" versus current "A"/"xy" opens the dialog. If item 0
        // is null, the press does nothing.
        Paragraph paragraph = taskAdapter.getDataList().get(0);
        if (paragraph != null) {
            if (!EmptyUtils.isNotEmpty(paragraph.getTitle()) && !EmptyUtils.isNotEmpty(paragraph.getContent())) {
                super.onBackPressed();
            } else if (savedTitle != null && savedTitle.equals(paragraph.getTitle())) {
                if (savedContent != null && savedContent.equals(paragraph.getContent())) {
                    super.onBackPressed();
                } else {
                    showExitConfirmDialog(paragraph);
                }
            } else {
                showExitConfirmDialog(paragraph);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the adapter from calling refreshSaveButton once the activity is destroyed.
        taskAdapter.unregisterAdapterDataObserver(adapterDataObserver);
    }

    /**
     * Walks the paragraphs in order and fails at the first missing title, then at the first
     * missing content. showToast picks script wording for position 0 and paragraph wording for
     * later positions. A null or empty list fails.
     */
    private boolean isScriptValid(boolean showToast) {
        List<Paragraph> paragraphList = taskAdapter.getDataList();
        if (EmptyUtils.isEmpty(paragraphList)) {
            if (showToast) {
                ToastUtils.show("请填写剧本内容");
            }
            return false;
        }
        int position = 0;
        for (Paragraph paragraph : paragraphList) {
            if (EmptyUtils.isEmpty(paragraph.getTitle())) {
                if (showToast) {
                    if (position == 0) {
                        ToastUtils.show("请输入剧本标题");
                    } else {
                        ToastUtils.show("请输入段落标题");
                    }
                }
                return false;
            }
            if (EmptyUtils.isEmpty(paragraph.getContent())) {
                if (showToast) {
                    if (position == 0) {
                        ToastUtils.show("请输入剧本正文");
                    } else {
                        ToastUtils.show("请输入段落内容");
                    }
                }
                return false;
            }
            position++;
        }
        return true;
    }

    /**
     * Only changes how the button looks; saveDraft validates again, with toasts, when the button
     * is clicked.
     */
    private void refreshSaveButton() {
        if (isScriptValid(false)) {
            setSaveButtonState(true);
        } else {
            setSaveButtonState(false);
        }
    }

    private void registerAdapterObserver() {
        // Only onChanged is overridden, so notifyDataSetChanged refreshes the button but
        // item-range notifications do not.
        adapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshSaveButton();
            }
        };
        taskAdapter.registerAdapterDataObserver(adapterDataObserver);
    }


    /**
     * Overwrites any earlier draft for this task; apply() queues the write asynchronously.
     */
    private void saveDraftLocally(Paragraph paragraph) {
        TaskEditInfo taskEditInfo = new TaskEditInfo();
        taskEditInfo.setTaskId(taskId);
        taskEditInfo.setContent(paragraph.getContent());
        taskEditInfo.setTitle(paragraph.getTitle());
        draftPreferences.edit().putString("taskId" + taskId, new Gson().toJson(taskEditInfo)).apply();
    }

    /**
     * true selects the highlighted style and false the grey one; both drawables are created once
     * and reused.
     */
    private void setSaveButtonState(boolean save) {
        if (normalBackground == null) {
            normalBackground = new GradientDrawableBuilder(this).setSolidColor(Color.parseColor("#FFEFF1F0")).setCornerRadius(12).build();
        }
        if (highlightBackground == null) {
            highlightBackground = new GradientDrawableBuilder(this).setSolidColor(Color.parseColor("#FFFADB22")).setCornerRadius(12).build();
        }
        if (save) {
            tvSaveScript.setTextColor(Color.parseColor("#FF2D2D2D"));
            tvSaveScript.setBackground(highlightBackground);
        } else {
            tvSaveScript.setTextColor(Color.parseColor("#FF9B9B9B"));
            tvSaveScript.setBackground(normalBackground);
        }
    }

    /**
     * Cancel discards the edits and leaves, confirm saves a draft and then leaves, and close only
     * dismisses the dialog. Calling super.onBackPressed skips the overridden check, which would
     * otherwise reopen this dialog.
     */
    private void showExitConfirmDialog(Paragraph paragraph) {
        BaseDialog dialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_gyb_save_task_edit;
            }
        };
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                CreateTaskScriptActivity.super.onBackPressed();
            }
        });
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                saveDraftLocally(paragraph);
                CreateTaskScriptActivity.super.onBackPressed();
            }
        });
        dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.showDialog();
    }

    /**
     * 任务提交
     */
    private void submitTask() {
        // Only the first paragraph is submitted.
        Paragraph paragraph = taskAdapter.getDataList().get(0);
        if (paragraph != null) {
            if (EmptyUtils.isEmpty(paragraph.getTitle())) {
                ToastUtils.show("请输入标题");
                return;
            }
            if (EmptyUtils.isEmpty(paragraph.getContent())) {
                ToastUtils.show("请输入内容");
                return;
            }
        }
        // Request fields are token, task_id, title and content, plus video_info and video_url when
        // present.
        ParamMapBuilder.Builder builder = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .put("task_id", taskId + "")
                .put("title", paragraph.getTitle())
                .put("content", paragraph.getContent());
        if (EmptyUtils.isNotEmpty(edtVideoLink)) {
            builder.put("video_info", edtVideoLink.getText().toString());
        }
        if (EmptyUtils.isNotEmpty(videoUrl)) {
            builder.put("video_url", videoUrl);
        }
        // Common params are added before buildSigned so that the signature covers every field.
        Map<String, String> params = builder.putAll(ParamsUtils.buildCommonParams())
                .buildSigned();
        RestApi.create(GYBRestService.class)
                .checkTaskSubmit(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> responseData) {
                        // Server-level success is checked apart from transport success. On failure
                        // the server message is shown and the draft is kept.
                        if (responseData.isSuccess()) {
                            EventBusUtils.post(new EventBundle(SUBMIT_SUCCESS_ACTION));
                            ToastUtils.show("提交成功");
                            draftPreferences.edit().remove("taskId" + taskId).apply();
                            // Leaves through super so the unsaved-changes check is skipped after a
                            // submit.
                            CreateTaskScriptActivity.super.onBackPressed();
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        // Network and parsing errors go to the shared handler; the screen stays
                        // open.
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    private void saveDraft() {
        // Validates with toasts, because the button stays clickable even while grey.
        if (!isScriptValid(true)) {
            return;
        }
        List<Paragraph> paragraphList = taskAdapter.getDataList();
        if (paragraphList == null) {
            return;
        }
        SoftKeyboardUtils.hideSoftKeyboard(tvSaveScript);
        // The snapshot is taken from the same paragraph that is stored, so a later back press with
        // unchanged text exits directly.
        savedTitle = paragraphList.get(0).getTitle();
        savedContent = paragraphList.get(0).getContent();
        saveDraftLocally(paragraphList.get(0));
        ToastUtils.show("草稿保存成功");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 72 is handled, and its result is passed to the builder.
        if (STORAGE_PERMISSION_REQUEST_CODE == requestCode) {
            if (permissionRequestBuilder != null) {
                if (permissionRequestBuilder.handleResult(permissions, grantResults).granted) {
                    ToastUtils.show("存储权限未允许");
                }
            }
        }
    }

    /**
     * Shows a loading indicator and uploads the file into a year-month folder under a base
     * directory chosen by a build flag. The new name is the current millis, five random digits and
     * the original extension; for example, "clip.mp4" keeps "mp4".
     */
    private void uploadVideo(File video) {
        final LoadingHelper loadingHelper = new LoadingHelper(CreateTaskScriptActivity.this);
        UPYunUpLoadHelper upYunUpLoadHelper = new UPYunUpLoadHelper();
        loadingHelper.showLoading("上传中...");
        final String MOLD_DIR = BuildConfig.DEBUG_FLAG ? "/ticibao/app/task/video/" : "/ticibao/test/";
        String remotePath = MOLD_DIR + "/" + DateUtils.getCurrentYear() + "-" + DateUtils.getCurrentMonth();
        String fileType = video.getName().substring(video.getName().lastIndexOf(".") + 1);
        String saveName = System.currentTimeMillis() + "" + RandomUtils.randomDigits(5) + (EmptyUtils.isNotEmpty(fileType) ? "." + fileType : "");
        upYunUpLoadHelper.uploadFile(UserManager.getInstance().getTiCiBaoUId(), video, remotePath, saveName, new UPYunUpLoadHelper.UpLoadListener() {
            @Override
            public void onComplete(boolean success, String uploadUrl, File localFile, Response response, Exception exp) {
                // The loading indicator is hidden on both outcomes, before branching.
                loadingHelper.hideLoading();
                if (!success) {
                    Logger.debug("upload failed--> " + exp);
                    ToastUtils.show("上传失败");
                    return;
                }
                // The URL is kept and the delete button shown even when the activity is finishing;
                // only the preview load is skipped then.
                videoUrl = uploadUrl;
                ivDeleteUpLoad.setVisibility(View.VISIBLE);
                Logger.debug("uploadUrl--> " + videoUrl);
                if (isFinishing()) {
                    return;
                }
                // The preview loads the local file, not the uploaded URL.
                Glide.with(CreateTaskScriptActivity.this)
                        .load(localFile)
                        .into(ivUploadVideo);
            }

            // Progress is ignored; the loading indicator is the only feedback during upload.
            @Override
            public void onProgress(long current, long max, int uploadProgress) {

            }
        });
    }

}
