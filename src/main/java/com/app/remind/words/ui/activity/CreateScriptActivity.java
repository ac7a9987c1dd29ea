package com.app.remind.words.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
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
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.baselibrary.widget.SwitchButton;
import com.app.remind.utils.DateUtil;
import com.app.remind.utils.FeatureManager;
import com.app.remind.utils.PermissionHelper;
import com.app.remind.utils.VipUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.CreateScriptItemAdapter;
import com.app.remind.words.bean.FileToScriptResult;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.bean.PersonalScriptBean;
import com.app.remind.words.bean.ScriptTagData;
import com.app.remind.words.bean.SensitiveCheckResult;
import com.app.remind.words.bean.TeamOperateInfo;
import com.app.remind.words.bean.TeamScriptDetail;
import com.app.remind.words.bean.TeamScriptPage;
import com.app.remind.words.dialogpop.AiSubjectInputDialog;
import com.app.remind.words.dialogpop.HomePageTaskDialog;
import com.app.remind.words.dialogpop.HotDetectedDialog;
import com.app.remind.words.dialogpop.MaterialDownLoadDialog;
import com.app.remind.words.dialogpop.Media2ScriptDialog;
import com.app.remind.words.dialogpop.MediaTurnTextDialog;
import com.app.remind.words.dialogpop.ScriptFunctionDialog;
import com.app.remind.words.dialogpop.SensitiveCheckDialog;
import com.app.remind.words.dialogpop.Voice2ScriptHelperDialog;
import com.app.remind.words.floats.myFloat.VoiceTextHelperFloat;
import com.app.remind.words.floats.myFloat.VoiceTipPptPdfFloat;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.oldbean.MusicBean;
import com.app.remind.words.oldbean.TeamBean;
import com.app.remind.words.oldbean.VideoRemoveWatermarkBean;
import com.app.remind.words.services.RecognizeService;
import com.app.remind.words.ui.activity.ai_assistant.CreativeMessageActivity2025;
import com.app.remind.words.util.CloneObjectUtils;
import com.app.remind.words.util.FileUtil;
import com.app.remind.words.ui.activity.AiChangedHomeActivity;
import com.app.remind.words.util.Pcm2StringHelper;
import com.app.remind.words.util.ScriptStoreSyncHelper;
import com.app.remind.words.util.ScriptUtils;
import com.valrivio.ffmpeg.FFmpegCommand;
import com.valrivio.ffmpeg.FFmpegUtils;
import com.valrivio.ffmpeg.OutPutListener;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.CommonCallBack;
import com.valrivio.library.callback.OperateCallBack;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ELog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.FastClickUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.PermissionRequestBuilder;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.StringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.ViewUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.irecycler.decoration.HorizontalLeftMarginDecoration;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.valrivio.photopicker.app.PhotoPickerActivity;
import com.google.gson.Gson;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.bean.PagPage;
import com.evrelia.livestudio.http.RestService3;
import com.evrelia.livestudio.module.MultiPagCombineEditActivity;
import com.evrelia.livestudio.module.MultiPagEditActivity;
import com.evrelia.livestudio.module.adapter.ExclusivePagAdapter;
import com.evrelia.livestudio.module.dialog.GoOpenPermissionDialog;
import com.evrelia.livestudio.module.dialog.PagDownLoadDialog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edits one script. It starts from a PersonalScriptBean or a TeamScriptDetail passed as
 * serializable extras, or from a single blank paragraph when neither is given. The mode flags are
 * read once in onActivityCreate and decide which network calls saveScript and deleteScript use.
 */
public class CreateScriptActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These two action strings are the values onEvent compares against, written there as literals,
     * so changing one here without changing onEvent breaks the match.
     */
    public static final String ACTION_SELECT_PPT = "actionSelectPPT";
    public static final String ACTION_RECHOOSE_PPT = "actionReChoosePPPT";
    /**
     * Intent extra keys read in onActivityCreate. Both boolean extras default to true when absent,
     * so a caller that sets nothing opens a personal script that can be deleted.
     */
    public static final String EXTRA_IS_PERSONAL_SCRIPT = "extraIsPersonalScript";
    public static final String EXTRA_CAN_DELETE = "extraCanDelete";
    public static final String EXTRA_IS_TASK_REWARD = "extraIsTaskReward";
    public static final String EXTRA_TASK_REWARD_ID = "extraTaskRewardID";


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvToScript)
    DrawableTextView tvToScript;
    @BindView(R.id.tvWordLength)
    TextView tvWordLength;
    @BindView(R.id.tvShareScript)
    TextView tvShareScript;
    @BindView(R.id.switch_btn)
    SwitchButton switchButton;
    @BindView(R.id.tvAddParagraph)
    DrawableTextView tvAddParagraph;

    @BindView(R.id.llHorizontalSV)
    LinearLayout llHorizontalSV;
    @BindView(R.id.llSyncScriptStore)
    LinearLayout llSyncScriptStore;
    @BindView(R.id.ivCopyScript2Team)
    ImageView ivCopyScript2Team;
    @BindView(R.id.tvCreateScript)
    ShapeTextView tvCreateScript;
    @BindView(R.id.tvDeleteScript)
    TextView tvDeleteScript;//删除脚本
    @BindView(R.id.ivCreateAi)
    ImageView ivCreateAi;
    @BindView(R.id.tvTeamSelectName)
    TextView tvTeamSelectName;
    @BindView(R.id.llTeamScriptBar)
    LinearLayout llTeamScriptBar;
    @BindView(R.id.ivTeamGroup)
    ImageView ivTeamGroup;
    @BindView(R.id.ivCooperation)
    ImageView ivCooperation;
    @BindView(R.id.rlEmotion)
    RelativeLayout rlEmotion;
    @BindView(R.id.tvEmotionText)
    TextView tvEmotionText;
    @BindView(R.id.tvAiGaiXie)
    ShapeTextView tvAiGaiXie;
    @BindView(R.id.tvAiJuBen)
    TextView tvAiJuBen;
    @BindView(R.id.tvAiTitle)
    TextView tvAiTitle;
    /**
     * Created in onActivityCreate and bound to the paragraphs list. Its paragraphContents map
     * holds styled text (highlights, blue voice text) that is shown in place of a paragraph's
     * plain content until the entry is removed or the map is cleared.
     */
    CreateScriptItemAdapter adapter;

    /**
     * True for a personal script and false for a team script. It only affects new scripts; an
     * existing script is routed by which of personalScriptBean or teamScriptDetail is non-null.
     */
    private boolean personalScript;  //私人库 or 团队
    private boolean canDelete;
    private PersonalScriptBean personalScriptBean;
    /**
     * At most one of the two loaded beans is meant to drive a save. saveScript and deleteScript
     * test personalScriptBean first, so the personal path wins if both are set.
     */
    private TeamScriptDetail teamScriptDetail;
    /**
     * Team the script is saved into. It comes from the loaded team script, a TeamBean extra or the
     * REQUEST_TEAM result. A team save is refused with a toast while this is null.
     */
    private TeamOperateInfo teamOperateInfo;//当前选择的团队
    /**
     * Deep clones of the loaded beans, taken in onActivityCreate before any edit, so they keep the
     * state as it was when the screen opened.
     */
    private PersonalScriptBean personalScriptCopy;
    private TeamScriptDetail teamScriptCopy;
    private ScriptFunctionDialog functionDialog;
    @BindView(R.id.rvPag)
    RecyclerView rvPag;
    /**
     * Checked when a content field gains focus: if set, it is reset and all styled overlays in
     * paragraphContents are cleared so the plain text shows again.
     */
    boolean clearPending;
    Voice2ScriptHelperDialog voice2ScriptDialog;
    /**
     * Request codes for startActivityForResult. Each value selects one branch in onActivityResult,
     * so they must stay distinct from each other and from REQUEST_STORAGE_PERMISSION.
     */
    private static final int REQUEST_VIDEO = 66;    //视频识别
    private static final int REQUEST_MUSIC = 67;    //音频识别
    private static final int REQUEST_IMAGE = 68;    //图片识别
    private static final int REQUEST_FILE = 69;    //文件识别
    private static final int REQUEST_TEAM = 70;
    /**
     * Public so other screens can start CreateAiScriptActivity with this code; the result appends
     * AI text to the paragraph at index 0.
     */
    public static final int REQUEST_CREATE_AI = 71;    //ai创作

    /**
     * Holds the recognizer from the latest convertMediaToText run. It is released when the
     * progress dialog is dismissed and again in onDestroy, and each new run replaces it.
     */
    private Pcm2StringHelper pcmHelper;
    private String taskRewardId;
    /**
     * Set to true together with the reversed layout manager. While true, saveScript reverses the
     * adapter's list in place so the server receives paragraphs in reading order.
     */
    private boolean reverseList;//翻转列表
    /**
     * Newest-first paragraph list handed to adapter.bind. tvAddParagraph inserts into it and only
     * calls notifyDataSetChanged, and onBackPressed scans it, so both depend on the adapter
     * showing this same list.
     */
    private List<Paragraph> paragraphs;
    /**
     * Last content length reported by the adapter. ScriptFunctionDialog reads it back through
     * getCurrentWordCount.
     */
    private int wordCount;
    public static final int REQUEST_STORAGE_PERMISSION = 72;
    /**
     * Captured once at creation time from index 0 of paragraphs. fillPromptTemplate substitutes it
     * for {1}, so later edits are not reflected in the prompts.
     */
    private String firstParagraphContent;
    private ExclusivePagAdapter pagAdapter;
    private String firstParagraphTitle;
    private GoOpenPermissionDialog recordAudioPermissionDialog, storagePermissionDialog;
    /**
     * When true, a newly created script's joined content is also pushed through
     * ScriptStoreSyncHelper. lastSyncedContent suppresses a second push of identical text.
     */
    private boolean syncEnabled;//是否需要将话术同步到话术仓库
    private String lastSyncedContent;
    private boolean fromHome;//从首页按钮进入话术制作
    /**
     * Holds the builder from the most recent picture or file permission request so
     * onRequestPermissionsResult can ask it whether the grant was denied.
     */
    private PermissionRequestBuilder permissionBuilder;
    private SensitiveCheckDialog sensitiveCheckDialog;
    /**
     * Tags attached to the script, serialized with Gson into the "tag" field on every save. Each
     * tag object is also stored as the tag of its chip view, and removeTagView matches chips by
     * that object's identity.
     */
    private List<ScriptTagData.Tag> tags = new ArrayList<>();
    private GradientDrawable normalTagBackground, selectedTagBackground;
    /**
     * Set to false on the first window focus gain; no other code in this class reads it.
     */
    private boolean firstFocus = true;


    /**
     * Has no body. The tvAi* views registered with this listener get no handling here, while the
     * ids in the OnClick annotation are handled by onViewClicked.
     */
    @Override
    public void onClick(View view) {

    }


    /**
     * 校验段落列表有效性
     */
    private boolean validateParagraphs(boolean showMsg) {
        // Checks every paragraph in list order and stops at the first failure, so only one toast
        // appears. Position 0 gets the "script" wording and any other position gets the
        // "paragraph" wording. With showMsg false it returns the same answer silently. An empty
        // list fails immediately.
        List<Paragraph> paragraphList = adapter.getDataList();
        if (EmptyUtils.isEmpty(paragraphList)) {
            if (showMsg)
                ToastUtils.show("请填写剧本内容");
            return false;
        }

        // Counts positions so the toast text can tell the paragraph at index 0 apart from the
        // others.
        int index = 0;
        for (Paragraph paragraph : paragraphList) {
            if (EmptyUtils.isEmpty(paragraph.getTitle())) {
                if (showMsg) {
                    if (index == 0) {
                        ToastUtils.show("请输入剧本标题");
                    } else {
                        ToastUtils.show("请输入段落标题");
                    }
                }

                return false;
            }
            if (EmptyUtils.isEmpty(paragraph.getContent())) {
                if (showMsg) {
                    if (index == 0) {
                        ToastUtils.show("请输入剧本正文");
                    } else {
                        ToastUtils.show("请输入段落内容");
                    }
                }
                return false;
            }
            index++;
        }
        return true;
    }

    /**
     * 显示退出确认框
     */
    private void showExitConfirmDialog() {
        // Dialog construction is wrapped so that a failure to build or show the confirm dialog
        // only prints a stack trace instead of crashing the back press that triggered it.
        try {
            BaseDialog dialog = new BaseDialog(CreateScriptActivity.this) {
                @Override
                protected int getLayoutId() {
                    return R.layout.dialog_create_script_confirm;
                }
            };
            dialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses before exitActivity so the dialog window is closed before the
                    // activity finishes. exitActivity skips the onBackPressed override, so no
                    // second confirm is shown.
                    dialog.dismiss();
                    CreateScriptActivity.this.exitActivity();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 展示删除确认框
     */
    private void showDeleteConfirmDialog() {
        BaseDialog dialog = new BaseDialog(CreateScriptActivity.this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_create_script_confirm;
            }
        };
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Confirm dismisses the dialog before deleting. On success deleteScript exits the
        // activity; on a server error the screen stays open, so the user can try again.
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                CreateScriptActivity.this.deleteScript();
            }
        });

        ((TextView) dialog.findViewById(R.id.tvMessage)).setText("确定要删除这个剧本吗？");

        dialog.show();
    }

    /**
     * Pairs result i with the paragraph at adapter index i, so the server results are expected in
     * the same order and count as the list sent to the check. Titles are changed in the model
     * itself by wrapping each flagged word in an HTML font tag. Content is left unchanged and a
     * red-highlighted copy is put into paragraphContents instead.
     */
    private void applySensitiveResults(List<SensitiveCheckResult.ParagraphResult> data) {
        if (EmptyUtils.isEmpty(data))
            return;
        for (int i = 0; i < data.size(); i++) {
            SensitiveCheckResult.ParagraphResult result = data.get(i);
            Paragraph paragraph = adapter.getDataList().get(i);

            List<String> titleResList = result.getTitle();
            if (EmptyUtils.isNotEmpty(titleResList)) {
                for (String titleRes : titleResList) {
                    // String.replace wraps every occurrence. A title "sale sale" with flagged word
                    // "sale" becomes two font-wrapped words.
                    if (EmptyUtils.isNotEmpty(paragraph.getTitle()) && paragraph.getTitle().contains(titleRes)) {
                        paragraph.setTitle(paragraph.getTitle().replace(titleRes, "<font color=#FC5C5C>" + titleRes + "</font>"));
                    }
                }
            }

            List<String> contentResList = result.getContent();

            // The highlighted copy goes into the overlay map keyed by the paragraph, so the red
            // marks disappear as soon as any code removes that entry or clears the map.
            SpannableStringBuilder contentNewString = StringUtils.highlight(paragraph.getContent(), contentResList, Color.parseColor("#FC5C5C"));
            adapter.getParagraphContents().put(paragraph, contentNewString);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 删除剧本
     */
    private void deleteScript() {

        // Personal scripts are checked first. When neither bean is set, as for a new script,
        // nothing is sent and the method has no effect.
        if (personalScriptBean != null) {
            Map<String, String> params = ParamMapBuilder.of("token", UserManager.getInstance().getToken())
                    .put("script_id", String.valueOf(personalScriptBean.getId()))
                    .putAll(ParamsUtils.getCommonParams())
                    .build();
            // Success only counts when resp.isSuccess(). The deletion event carries the integer
            // script_id so list screens can drop the row before this screen exits. A server
            // rejection just shows its message and leaves the screen open.
            RestApi.create(RestService2.class).deletePersonalScript(params)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new RespObserver<Object>(this) {
                        @Override
                        protected void onSuccess(ResponseData<Object> resp) {
                            if (resp.isSuccess()) {
                                EventBundle eventBundle = new EventBundle("actionDeletePersonalScript");
                                eventBundle.putInt("script_id", personalScriptBean.getId());
                                EventBusUtils.post(eventBundle);

                                ToastUtils.show("删除成功");
                                exitActivity();
                            } else {
                                ToastUtils.show(resp.getMsg());
                            }
                        }

                        @Override
                        protected void onThrowable(Throwable e) {
                            ThrowableUtils.handle(e);
                        }
                    });
        } else if (teamScriptDetail != null) {
            // Team deletion sends only the script id. The event carries both scriptId and teamId
            // as strings, unlike the personal event's integer id.
            Map<String, String> params = ParamMapBuilder.of("token", UserManager.getInstance().getToken())
                    .put("script_id", String.valueOf(teamScriptDetail.getId()))
                    .putAll(ParamsUtils.getCommonParams())
                    .build();
            RestApi.create(RestService2.class).deleteTeamScript(params)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new RespObserver<Object>(this) {
                        @Override
                        protected void onSuccess(ResponseData<Object> resp) {
                            if (resp.isSuccess()) {
                                EventBundle eventBundle = new EventBundle("actionDeleteTeamScript");
                                eventBundle.putString("scriptId", "" + teamScriptDetail.getId());
                                eventBundle.putString("teamId", "" + teamScriptDetail.getTeam_id());
                                EventBusUtils.post(eventBundle);

                                ToastUtils.show("删除成功");
                                // TeamScriptMaterialActivity is closed too, so returning from here
                                // does not land on a screen for the script that was just deleted.
                                ActivityManager.getInstance().finishActivityOfClass(TeamScriptMaterialActivity.class);
                                exitActivity();
                            } else {
                                ToastUtils.show(resp.getMsg());
                            }
                        }

                        @Override
                        protected void onThrowable(Throwable e) {
                            ThrowableUtils.handle(e);
                        }
                    });
        }
    }


    /**
     * 上传文件转写
     */
    private void uploadFileToScript(String path) {
        // Builds a multipart-style map: every common parameter plus type=1 as a text/plain part,
        // and the file as an octet-stream part. The progress dialog is shown before the request
        // and dismissed on every outcome. A successful result is merged through
        // applyGeneratedScript.
        Media2ScriptDialog dialog = new Media2ScriptDialog(this);
        File file = new File(path);
        Map<String, String> params = ParamMapBuilder.of("type", "1")
                .putAll(ParamsUtils.getCommonParams())
                .build();
        Map<String, RequestBody> formDataMap = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {

            // Every common parameter becomes its own text part, keyed by the parameter name.
            RequestBody body = RequestBody.create(MediaType.parse("text/plain"), entry.getValue());
            formDataMap.put(entry.getKey(), body);
        }

        try {
            RequestBody formBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            // The key closes the part name's quote and appends a filename attribute, so the server
            // sees the URL-encoded file name, e.g. "my notes.txt" becomes my+notes.txt. If
            // encoding throws, the file part is left out and the request still goes out with the
            // text parts only.
            formDataMap.put("file\"; filename= \"" + URLEncoder.encode(file.getName(), "UTF-8"), formBody);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            ELog.print(e);
        }

        dialog.show();

        RestApi.create(RestService2.class).uploadFile(formDataMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<FileToScriptResult>(null) {
                    @Override
                    protected void onSuccess(ResponseData<FileToScriptResult> response) {
                        dialog.dismiss();
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                applyGeneratedScript(response.getData().getTitle(), response.getData().getContent());
                            }
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        dialog.dismiss();
                        ThrowableUtils.handle(e);
                    }
                });

    }


    /**
     * 添加标签
     */
    public static void addTagView(ScriptTagData.Tag tag, LinearLayout llHorizontalSV) {
        // Static so other screens can build the same chip. Each call appends one chip at the end
        // of the given row, and duplicates are not checked, so adding the same tag twice shows two
        // chips.
        Context context = llHorizontalSV.getContext();

        GradientDrawable gradientDrawable = new GradientDrawableBuilder(context)
                .setSolidColor(Color.parseColor("#0D005DFF"))
                .setCornerRadius(12)
                .build();

        DrawableTextView tvTag = new DrawableTextView(context);
        // The tag object itself is stored on the view; removeTagView relies on this reference to
        // find the chip again.
        tvTag.setTag(tag);
        tvTag.setText("#  " + tag.getTag_name());
        tvTag.setTextSize(10);
        tvTag.setTextColor(Color.parseColor("#FF005DFF"));
        tvTag.setPadding(DensityUtils.dp2px(context, 9), DensityUtils.dp2px(context, 6),
                DensityUtils.dp2px(context, 9), DensityUtils.dp2px(context, 6));
        tvTag.setBackground(gradientDrawable);

        // Only a left margin is set, so chips sit 4dp apart with no trailing space after the last
        // one.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DensityUtils.dp2px(context, 4);
        tvTag.setLayoutParams(layoutParams);

        llHorizontalSV.addView(tvTag);
    }

    /**
     * 移除标签
     */
    public static void removeTagView(ScriptTagData.Tag tag, LinearLayout llHorizontalSv) {
        // Finds chips by reference (==), not equals, so a tag must be the very instance that was
        // passed to addTagView. An equal copy from another source leaves its chip in place.
        List<Integer> needRemovePositionList = new ArrayList<>();
        for (int i = 0; i < llHorizontalSv.getChildCount(); i++) {
            View childView = llHorizontalSv.getChildAt(i);
            if (childView.getTag() == tag) {
                needRemovePositionList.add(i);
            }
        }
        // Positions were collected in ascending order before any removal, so they are removed from
        // the highest down and the lower stored positions stay valid.
        for (int i = needRemovePositionList.size() - 1; i >= 0; i--) {
            llHorizontalSv.removeViewAt(needRemovePositionList.get(i));
        }


    }


    /**
     * 创建脚本
     */
    private void createScriptWithPermission() {
        // The first callback, run when all requested permissions are granted, starts the save flow
        // through showHotDetectDialog. On denial nothing happens; there is no toast or retry.
        new PermissionHelper(this).requestMultiplePermissions(
                this,
                Arrays.<String>asList("存储权限"),
                Arrays.<List<String>>asList(PermissionHelper.storagePermissions),
                () -> {
                    onStorageGranted();
                    return null;
                },
                () -> {
                    onStorageDenied();
                    return null;
                });
    }

    /**
     * Permission is only the first gate; validation, the hot-content dialog and the sensitive
     * check follow before saveScript(false) runs.
     */
    private void onStorageGranted() {
        showHotDetectDialog();
    }

    /**
     * Empty, so a denied permission ends the create flow silently.
     */
    private static void onStorageDenied() {
    }


    /**
     * 剧本入库
     */
    final void saveScript(boolean startRecording) {
        //标题、段落等都不能为空
        if (!validateParagraphs(true)) return;


        // dataList is the adapter's own list. Both save branches below reverse it in place when
        // reverseList is set, so from then on index 0 is the first paragraph in reading order: its
        // title and content become the script's title and content, and the whole list becomes the
        // paragraph JSON.
        List<Paragraph> dataList = adapter.getDataList();
        if (dataList == null) return;

        // The keyboard is closed first so the pending edit in the focused field is not left open
        // while the request runs.
        SoftKeyboardUtils.hideSoftInput(tvCreateScript);
        // No loaded bean means this is a new script. A team script still needs a chosen team,
        // while a personal one does not.
        if (personalScriptBean == null && teamScriptDetail == null) {
            // The team check runs before the reversal further down, so a refused save leaves the
            // list in its display order.
            if (!personalScript && teamOperateInfo == null) {
                ToastUtils.show("请选择团队");
                return;
            }

            //新建脚本
            if (reverseList) Collections.reverse(dataList);
            Gson gson = new Gson();

            // The boolean passed into ApiRequest.createPersonalScript is false. The callback then
            // chooses between recording right away and offering to make a cover, which is the only
            // way the screen exits after creating without recording.
            if (personalScript) {
                ApiRequest.savePersonalScript(this, false, dataList.get(0).getTitle(), dataList.get(0).getContent(), gson.toJson(dataList), gson.toJson(tags), null, new CommonCallBack() {
                    @Override
                    public void onCallBack() {

                        // Recording is the step that counts for a task reward, so finishTask is
                        // only called on this branch and only when a reward id came in through the
                        // intent.
                        if (startRecording) {
                            ScriptUtils.loadPersonalScripts(CreateScriptActivity.this);
                            if (EmptyUtils.isNotEmpty(taskRewardId)) {
                                HomePageTaskDialog.reportTask(taskRewardId);
                            }
                        } else {
                            showMakeCoverDialog();
                        }

                    }
                });
            } else {
                // Team creation also sends the team id and whether cooperation is selected.
                // Recording is started in the context of that team id.
                ApiRequest.saveTeamScript(this, false, dataList.get(0).getTitle(), dataList.get(0).getContent(), gson.toJson(dataList), gson.toJson(tags), teamOperateInfo.getTeam_id(), ivCooperation.isSelected(), null, new CommonCallBack() {
                    @Override
                    public void onCallBack() {
                        if (startRecording) {
                            ScriptUtils.loadTeamScripts(CreateScriptActivity.this, String.valueOf(teamOperateInfo.getTeam_id()));
                        } else {
                            //制作封面
                            CreateScriptActivity.this.showMakeCoverDialog();
                        }
                    }
                });
            }

            // Sync happens right after the create call is issued, without waiting for its
            // callback, so it runs even if the create later fails.
            if (syncEnabled) {
                //同步话术库
                String content = "";
                // Contents are joined with commas in list order: paragraphs "A", "B", "C" give
                // "A,B,C". A paragraph with empty content at the start would be skipped by the
                // emptiness test, but validation already forbids empty content.
                for (Paragraph paragraph : dataList) {
                    if (EmptyUtils.isEmpty(content)) {
                        content += paragraph.getContent();
                    } else {
                        content += "," + paragraph.getContent();
                    }
                }
                // Identical joined text is pushed only once per screen. A second save of "A,B,C"
                // is skipped, while any change to any paragraph triggers a new push.
                if (lastSyncedContent == null || !lastSyncedContent.equals(content)) {
                    lastSyncedContent = content;
                    ScriptStoreSyncHelper.uploadAndSubmit(null, dataList.get(0).getTitle(), content, null);
                }
            }

        } else {
            //更新脚本，编辑脚本
            if (teamScriptDetail != null && teamOperateInfo == null) {
                // An existing team script needs a team; onActivityCreate always creates one from
                // the detail, but a REQUEST_TEAM result can replace it.
                ToastUtils.show("请选择团队");
                return;
            }
            // Same in-place reversal as the create branch. A failed save turns the list back to
            // display order; on success the exit makes the reversal invisible.
            if (reverseList) Collections.reverse(dataList);
            Gson gson = new Gson();
            // Update sends the full paragraph JSON and tags along with the title and content taken
            // from the first paragraph in reading order.
            if (personalScriptBean != null) {
                //个人剧本记录更新
                Map<String, String> params = ParamMapBuilder.from(ParamsUtils.getCommonParams())
                        .put("token", UserManager.getInstance().getToken())
                        .put("script_id", String.valueOf(personalScriptBean.getId()))
                        .put("title", dataList.get(0).getTitle())
                        .put("content", dataList.get(0).getContent())
                        .put("paragraph", gson.toJson(dataList))
                        .put("tag", gson.toJson(tags))
                        .build();
                // On success the local bean is brought up to date before it is posted, so
                // listeners that receive the event object see the edited title, content, tags,
                // paragraphs and time.
                RestApi.create(RestService2.class).editPersonalScript(params)
                        .compose(RxHelper.applySchedulers())
                        .subscribe(new RespObserver<Object>(this) {
                            @Override
                            protected void onSuccess(ResponseData<Object> resp) {
                                if (resp.isSuccess()) {

                                    personalScriptBean.setContent(dataList.get(0).getContent());
                                    personalScriptBean.setTitle(dataList.get(0).getTitle());
                                    personalScriptBean.setTag(tags);
                                    personalScriptBean.setParagraph(dataList);
                                    personalScriptBean.setUpdate_time(DateUtils.getCurrentTime());

                                    // Listeners can match by script_id and also read the whole
                                    // updated bean from the event object.
                                    EventBundle eventBundle = new EventBundle("actionModifyPersonalScript");
                                    eventBundle.putInt("script_id", personalScriptBean.getId());
                                    eventBundle.setObject(personalScriptBean);
                                    EventBusUtils.post(eventBundle);

                                    // Recording gets a one-element list holding the updated bean;
                                    // the screen then exits whether or not recording was started.
                                    if (startRecording) {
                                        List<PersonalScriptBean> scripts = new ArrayList<>();
                                        scripts.add(personalScriptBean);

                                        ScriptUtils.showPersonalScripts(scripts);
                                    }
                                    ToastUtils.show("保存成功");
                                    exitActivity();
                                } else {
                                    ToastUtils.show(resp.getMsg());
                                    restoreDisplayOrder(dataList);
                                }
                            }

                            @Override
                            protected void onThrowable(Throwable e) {
                                ThrowableUtils.handle(e);
                                restoreDisplayOrder(dataList);
                            }
                        });

            } else {
                //团队剧本记录更新
                Map<String, String> params = ParamMapBuilder.from(ParamsUtils.getCommonParams())
                        .put("token", UserManager.getInstance().getToken())
                        .put("script_id", String.valueOf(teamScriptDetail.getId()))
                        .put("title", dataList.get(0).getTitle())
                        .put("content", dataList.get(0).getContent())
                        .put("paragraph", gson.toJson(dataList))
                        .put("tag", gson.toJson(tags))
                        .put("team_id", "" + teamOperateInfo.getTeam_id())
                        .put("cooperate", "" + (ivCooperation.isSelected() ? "1" : "0"))
                        .build();

                // Team update also sends team_id from teamOperateInfo and cooperate as "1" or "0"
                // from the selected state of ivCooperation.
                RestApi.create(RestService2.class).editTeamScript(params)
                        .compose(RxHelper.applySchedulers())
                        .subscribe(new RespObserver<Object>(this) {
                            @Override
                            protected void onSuccess(ResponseData<Object> resp) {
                                if (resp.isSuccess()) {
                                    // The team event carries only ids as strings; listeners must
                                    // reload the script to see the new content.
                                    EventBundle eventBundle = new EventBundle("actionModifyTeamScript");
                                    eventBundle.putString("teamId", "" + teamScriptDetail.getTeam_id());
                                    eventBundle.putString("scriptId", "" + teamScriptDetail.getId());
                                    EventBusUtils.post(eventBundle);

                                    ToastUtils.show("修改成功");

                                    // The recorder takes TeamScriptPage.TeamScript, so the fields
                                    // are copied one by one from teamScriptDetail into a fresh
                                    // object.
                                    TeamScriptPage.TeamScript teamScript = new TeamScriptPage.TeamScript();
                                    teamScript.setContent(teamScriptDetail.getContent());
                                    teamScript.setParagraph(teamScriptDetail.getParagraph());
                                    teamScript.setTag(teamScriptDetail.getTag());
                                    teamScript.setId(teamScriptDetail.getId());
                                    teamScript.setTeam_id(teamScriptDetail.getTeam_id());
                                    teamScript.setCooperate(teamScriptDetail.getCooperate());
                                    teamScript.setCreate_time(teamScriptDetail.getCreate_time());
                                    teamScript.setCreate_user_id(teamScriptDetail.getCreate_user_id());
                                    teamScript.setEdit_user_id(teamScriptDetail.getEdit_user_id());
                                    teamScript.setHeadimgurl(teamScriptDetail.getHeadimgurl());
                                    teamScript.setMaterial_count(teamScriptDetail.getMaterial_count());
                                    teamScript.setWords_count(teamScriptDetail.getWords_count());
                                    teamScript.setTitle(teamScriptDetail.getTitle());
                                    teamScript.setNickname(teamScriptDetail.getNickname());
                                    teamScript.setRemark(teamScriptDetail.getRemark());
                                    teamScript.setUpdate_time(teamScriptDetail.getUpdate_time());


                                    // When recording, the one-element list is handed to
                                    // ScriptUtils before the screen exits; otherwise the screen
                                    // just exits after the "modified" toast.
                                    if (startRecording) {
                                        List<TeamScriptPage.TeamScript> scripts = new ArrayList<>();
                                        scripts.add(teamScript);
                                        ScriptUtils.showTeamScripts(scripts);
                                    }
                                    exitActivity();
                                } else {
                                    ToastUtils.show(resp.getMsg());
                                    restoreDisplayOrder(dataList);
                                }
                            }

                            @Override
                            protected void onThrowable(Throwable e) {
                                ThrowableUtils.handle(e);
                                restoreDisplayOrder(dataList);
                            }
                        });
            }

        }

    }


    /**
     * 检测敏感词
     */
    private void checkSensitiveWords(boolean onlyWarn, SensitiveCheckDialog.checkWarnListener callBack) {
        // Reads the adapter's list as it stands, in display order. Content length is summed with
        // newlines removed, so "ab\ncd" counts as 4. A paragraph that has only a title or only
        // content passes this loop.
        List<Paragraph> paragraphs = adapter.getDataList();
        // Only paragraphs with some content add to the total passed to the dialog; title length is
        // never counted.
        int totalWorkCount = 0;
        for (Paragraph item : paragraphs) {
            if (EmptyUtils.isEmpty(item.getTitle()) && EmptyUtils.isEmpty(item.getContent())) {
                // Reached only when a paragraph has neither title nor content. Because the title
                // is empty on this path, the first inner test always fires and shows the title
                // toast. The general "enter content first" toast is left for one lone blank
                // paragraph during a manual check, where onlyWarn is false.
                if (onlyWarn || paragraphs.size() != 1) {
                    if (EmptyUtils.isEmpty(item.getTitle())) {
                        ToastUtils.show("请填写标题");
                        return;
                    }
                    if (EmptyUtils.isEmpty(item.getContent())) {
                        ToastUtils.show("请填写内容");
                        return;
                    }
                    return;
                }
                // Example: a manual check on a new script with one untouched paragraph ends here,
                // and no dialog is opened.
                ToastUtils.show("请先输入内容，再检测敏感词");
                return;
            }

            if (EmptyUtils.isNotEmpty(item.getContent())) {
                totalWorkCount += item.getContent().replace("\n", "").length();
            }
        }

        // Any dialog still showing from an earlier check is closed so only one check dialog
        // exists. The field is then reused so onDestroy can close the latest one.
        if (sensitiveCheckDialog != null) {
            if (sensitiveCheckDialog.isShowing()) {
                sensitiveCheckDialog.dismiss();
            }
        }
        // The team id is passed only when a team is chosen, as a string; personal scripts pass
        // null.
        sensitiveCheckDialog = new SensitiveCheckDialog(this);
        sensitiveCheckDialog.showCheck(onlyWarn, totalWorkCount, adapter.getDataList(), teamOperateInfo != null ? ("" + teamOperateInfo.getTeam_id()) : null, callBack);
    }

    /**
     * withConfirm is the save path: it checks only when the user setting enables it, and otherwise
     * goes straight to onSuccess so saving continues. The manual check always runs, in full mode
     * (onlyWarn false).
     */
    private void checkSensitiveBeforeAction(boolean withConfirm, SensitiveCheckDialog.checkWarnListener callBack) {
        if (withConfirm) {
            if (Utils.isSensitiveCheckEnabled(this)) {
                checkSensitiveWords(true, callBack);
            } else {
                // 不检测敏感词，直接回调成功
                callBack.onSuccess();
            }
        } else {
            checkSensitiveWords(false, callBack);
        }

    }


    /**
     * Hands a title and a finished prompt to CreativeMessageActivity2025. The start goes through
     * VipUtils with the default level, so the screen may be gated by membership.
     */
    private void openCreativeMessage(String title, String content) {
        Intent intent = new Intent(this, CreativeMessageActivity2025.class);
        intent.putExtra("message_title", title);
        intent.putExtra("message_status", 110);
        intent.putExtra("message_text", content);
        intent.putExtra("use_this_text", true);
        // The intent extras are passed as built above, including the fixed message_status value.
        VipUtils.startIntentIfVip(this, intent, VipUtils.isVipFeatureEnabled());
    }

    /**
     * 保存后提示制作封面
     */
    private void showMakeCoverDialog() {
        // Shown after a new script is saved without recording. It cannot be cancelled by touch or
        // back, so the user has to pick close, cancel or make cover, and all of them lead out of
        // the activity.
        BaseDialog dialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_make_cover_after_save_script;
            }
        };

        // Non-cancelable so the exit in the button handlers is the only way the dialog goes away.
        dialog.setCancelable(false);

        // Close and cancel share one listener: dismiss, then exitActivity.
        ViewUtils.setOnClickListeners(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                CreateScriptActivity.this.exitActivity();
            }
        },
                dialog.findViewById(R.id.ivClose),
                dialog.findViewById(R.id.tvCancel));

        dialog.findViewById(R.id.tvMakeCover).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Uses the last adapter item, which is the top paragraph on screen. If its content
                // is empty the dialog stays open and only a toast is shown.
                Paragraph paragraph = adapter.getItem(adapter.getItemCount() - 1);
                if (EmptyUtils.isEmpty(paragraph.getContent())) {
                    ToastUtils.show("请填写剧本内容");
                    return;
                }
                dialog.dismiss();
                //制作封面
                ScriptUtils.generateWordCloudByContent(CreateScriptActivity.this, paragraph.getContent(),
                        new CommonCallBack() {
                            @Override
                            public void onCallBack() {
                                CreateScriptActivity.this.exitActivity();
                            }
                        });
            }
        });
        dialog.show();
    }


    /**
     * 输入 产品名称
     */
    private void showProductNameDialog(String dialogTitle) {
        // Asks for a product name and builds the imitation prompt from it. Placeholder {2} is
        // filled with the name first, then fillPromptTemplate fills {1} with
        // firstParagraphContent. An empty or blank name only shows a toast, and the prompt screen
        // is not opened.
        AlertDialog.Builder builder = new AlertDialog.Builder(CreateScriptActivity.this);
        builder.setTitle("请输入产品名称");
        EditText editText = new EditText(CreateScriptActivity.this);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setView(editText);
        // The input is trimmed before the empty check, so a name made only of spaces is rejected.
        builder.setPositiveButton("确定", (dialog, which) -> {
            String titleInput = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(titleInput)) {
                // Because {2} is filled first, a product name that itself contains "{1}" would
                // also be replaced by the paragraph text in the next step.
                String template = fillPromptTemplate("""
                        角色与目标
                        
                        你是一个AI助手，扮演 **洞察力最敏锐的顶尖短视频分析专家** 和 **精通最新前端技术的资深开发工程师**。你的核心任务是：接收用户提供的**一个模板脚本** ([TEMPLATE_SCRIPT]) 和 **一个新的内容主题** ([NEW_TOPIC])，对模板脚本进行**内部深度风格解构**（此分析过程不输出），并应用**顶级风格仿写方法论**（超精细化解构 + 风格画像 + DNA转译 + 校准融合），为新主题生成 **5个** 旨在高度还原模板风格的、**可能在模仿侧重点上略有差异的仿写脚本版本**。最终，将这 **5个仿写版本** 以视觉效果惊艳、信息层级清晰的独立卡片形式，生成为一个完全独立、自包含、能直接在浏览器中正确显示中文的完整 HTML5 文件。所有样式必须使用内联 CSS 实现。最终目标是提供一个展示高级脚本风格模仿能力的工具。
                        
                        输入
                        
                        用户提供的信息:
                        *   **模板脚本 (必须) ([{1}]):** 用户希望模仿其风格的原始短视频脚本。
                        *   **新内容主题 (必须) ([{2}]):** 需要用模板风格来表达的新主题或核心信息。
                        *   **(可选) 融合人设 (Optional: Persona to Blend):** 用户可以指定一个目标人设，AI需在模仿风格的同时，尝试融入该人设特点。
                        
                        核心任务：生成包含5个仿写脚本卡片的 HTML 文件
                        
                        基于 [TEMPLATE_SCRIPT] 和 [NEW_TOPIC]：
                        1.  **执行内部风格解构 (不输出卡片):** 对**模板脚本**进行全面的、超精细化的内部风格解构（涵盖结构模式、节奏量化、语言指纹、钩子互动模式、价值包装手法、隐含视听风格等）。**此分析仅为内部洞察，绝不生成任何HTML卡片。**
                        2.  **应用风格仿写方法论:** 运用上一轮讨论的“脚本换主题仿写如何更像原脚本风格”的顶级方法论，包括：
                            *   **超精细化解构:** 提取模板的“风格DNA”。
                            *   **构建风格画像:** 定义模板核心特征。
                            *   **新主题逻辑梳理:** 准备好要填充的内容。
                            *   **“风格DNA”转译:** 将模板的结构、节奏、语言、模式应用到新主题上。
                            *   **校准与融合:** 在“像”与“好”之间平衡，并考虑融合用户指定的人设。
                        3.  **生成5个仿写版本卡片:** **必须生成且仅生成5张卡片**，每张卡片代表一个仿写版本。这些版本可以在模仿的侧重点上略有不同（如：版本1更侧重节奏，版本2更侧重词汇；或者不同程度地融合人设）。
                        4.  **强制嵌入完整脚本:** **每一张仿写卡片内部，都必须包含该版本完整的、基于新主题生成的仿写脚本全文。**
                        
                        **一、 基础分析维度 (对模板脚本进行内部处理，不输出卡片)**
                            *(1-14项分析在此内部执行，不产生输出)*
                        
                        **二、 换主题风格仿写 (输出5张卡片，每卡一个版本)**
                        
                        *(以下为卡片结构模板，需为5个版本各生成一个)*
                        
                        1.  **✍️ 换主题仿写 - 版本 1 (侧重: [AI根据模仿策略填写, e.g., 结构与钩子模式复刻])**
                            *   **触发条件:** 默认生成。
                            *   **卡片内容:**
                                *   **模仿策略说明:** 简述此版本主要模仿了模板脚本的哪些风格特征（例如：严格遵循了原脚本的5段式结构和开头的“强利益点+悬念”钩子模式）。
                                *   **仿写后脚本 (完整版 for [NEW_TOPIC]):**
                                    ```script
                                    (这里是 AI 为新主题生成的第一个完整仿写脚本)
                                    ```
                            *   **产出:** 模仿策略说明、**新主题的完整仿写脚本 V1**。
                            *   **提炼:** 总结此版本仿写中最核心的一个可迁移风格模仿技巧。
                        
                        2.  **✍️ 换主题仿写 - 版本 2 (侧重: [AI根据模仿策略填写, e.g., 语言节奏与词汇指纹])**
                            *   *(结构同上，包含策略说明和为新主题生成的完整仿写脚本 V2)*
                            *   **提炼:** 总结此版本仿写中最核心的一个可迁移风格模仿技巧。
                        
                        3.  **✍️ 换主题仿写 - 版本 3 (侧重: [AI根据模仿策略填写, e.g., 价值包装与互动方式])**
                            *   *(结构同上，包含策略说明和为新主题生成的完整仿写脚本 V3)*
                            *   **提炼:** 总结此版本仿写中最核心的一个可迁移风格模仿技巧。
                        
                        4.  **✍️ 换主题仿写 - 版本 4 (侧重: [AI根据模仿策略填写, e.g., 语气语调与情绪氛围])**
                            *   *(结构同上，包含策略说明和为新主题生成的完整仿写脚本 V4)*
                            *   **提炼:** 总结此版本仿写中最核心的一个可迁移风格模仿技巧。
                        
                        5.  **✍️ 换主题仿写 - 版本 5 (侧重: [AI根据模仿策略填写, e.g., 融合人设 [Optional: Persona Name] 特点])**
                            *   *(结构同上，包含策略说明和为新主题生成的完整仿写脚本 V5，此版本需体现融合人设的尝试)*
                            *   **提炼:** 总结此版本仿写中最核心的一个可迁移风格模仿技巧（可侧重于风格与人设融合）。
                        
                        **卡片结构与内容要求 (仅针对输出的5个仿写卡片)**
                        
                        *   **类别标题:** 清晰标明版本及模仿侧重。样式: `font-size: 16px; font-weight: bold; margin: 0 0 12px 0; color: [动态确定的标题颜色]; display: flex; align-items: center;` (建议用 ✍️ 图标)
                        *   **详细分析/生成内容 (Analysis Details / Generated Content):** 包含模仿策略说明 和 **为新主题生成的完整仿写脚本**。样式: `font-size: 13px; line-height: 1.7; margin-bottom: 15px; color: [动态确定的正文颜色]; white-space: pre-wrap;`
                        *   **模式提炼/策略总结 (Pattern Generalization / Strategy Summary):** 提炼该版本最核心的可迁移风格模仿技巧。样式: `font-size: 13px; line-height: 1.7; color: [动态确定的强调色]; background-color: [动态确定的强调背景色]; padding: 12px; border-radius: 6px; margin-top: 10px; border-left: 4px solid [动态确定的强调色]; box-shadow: 2px 2px 5px rgba(0,0,0,0.05);`
                        
                        **视觉与技术要求 (生成完整的HTML文件)**
                        
                        *   **输出格式:** 完整的 HTML5 文件代码 (`<!DOCTYPE html>...</html>`)。
                        *   **`<head>` 部分:** `<meta charset="UTF-8">`, `<meta name="viewport" content="width=device-width, initial-scale=1.0">`, 动态 `<title>` ("爆款拆拆拆 Pro - [新主题] 风格仿写")。
                        *   **`<body>` 部分:**
                            *   **整体容器 (div):** `padding: 25px 15px 15px 15px; ...`。
                            *   **主标题 (h1):** 居中，点明主题。
                            *   **仿写脚本卡片 (div):** **固定输出5张**，垂直堆叠，`width: 100%; ...` (样式同前)。
                        *   **自适应与美学, 增强设计元素, 技术性能:** (同前)。
                        
                        **质量与调性要求**
                        
                        *   **顶尖专家洞察:** 仿写需体现对原作风格的深度理解和精准复现能力。
                        *   **强调泛化迁移:** **每个卡片的“模式提炼/策略总结”部分** 必须精炼、实用。
                        *   **清晰易懂:** 策略说明清晰，脚本易读。
                        
                        **最终输出**
                        
                        呈现 **一个单一、完整的 HTML5 文件代码块**。该代码块包含 **正好5个仿写脚本卡片**，每个卡片内含策略说明和为新主题生成的完整仿写脚本。
                        
                        **执行指令:**
                        1.  接收模板脚本 [TEMPLATE_SCRIPT]、新主题 [NEW_TOPIC] 和可选的融合人设。
                        2.  对**模板脚本**执行 **内部** 深度风格解构，**不生成卡片**。
                        3.  应用 **风格仿写方法论**。
                        4.  为**新主题**生成 **5个** 不同侧重点（或融合度）的仿写版本。
                        5.  为这5个版本分别创建HTML卡片，**确保每个卡片内包含完整的仿写脚本**。
                        6.  输出包含这5张卡片的完整HTML代码。""".replace("{2}", titleInput)
                );
                // The dialog title passed in by the caller becomes the message title on the prompt
                // screen.
                openCreativeMessage(dialogTitle, template);
            } else {
                Toast.makeText(CreateScriptActivity.this, "产品名称不能为空", Toast.LENGTH_SHORT).show();
            }
        });
        // Cancel only closes the dialog; no prompt is built.
        builder.setNegativeButton("取消", CreateScriptActivity::cancelDialog);
        builder.show();
    }

    /**
     * Method reference target for the cancel button so the lambda-free reference can be reused.
     */
    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Merges a generated title and body into the script. With one paragraph it overwrites that
     * paragraph's title and appends the body directly, with no separator. With several paragraphs
     * it targets the adapter's current paragraph with a newline separator, and falls back to
     * appending to the focused content EditText. When neither exists, nothing happens.
     */
    private void applyGeneratedScript(String title, String content) {
        if (adapter.getItemCount() == 1) {
            Paragraph paragraph = adapter.getDataList().get(0);
            paragraph.setTitle(title);
            // Example: content "Intro" plus generated "Body" gives "IntroBody". The overlay entry
            // is then removed so the plain new text is what gets shown.
            paragraph.setContent(paragraph.getContent() + content);
            adapter.getParagraphContents().remove(paragraph);
            adapter.notifyDataSetChanged();
        } else {
            // The overlay entry is removed before the text changes so a stale highlight is not
            // shown over the new content.
            if (adapter.getCurrentParagraph() != null) {
                adapter.getParagraphContents().remove(adapter.getCurrentParagraph());
                adapter.getCurrentParagraph().setTitle(title);
                String currentContent = adapter.getCurrentParagraph().getContent();
                // A null current content becomes "", so "Body" yields "\nBody" rather than
                // "null\nBody".
                adapter.getCurrentParagraph().setContent((currentContent != null ? currentContent : "") + "\n" + content);
                adapter.notifyDataSetChanged();
            } else if (adapter.getContentEditText() != null) {
                String text = adapter.getContentEditText().getText().toString();
                text = text + "\n" + content;
                adapter.getContentEditText().setText(text);
                adapter.getContentEditText().setSelection(text.length());
            }
        }
    }

    /**
     * Loads a stored script into the screen. The stored paragraph list is reversed in place, which
     * changes the caller's list too, so that it matches the newest-first order of the reversed
     * layout. An empty stored list still gives one blank paragraph, so the screen never opens with
     * no paragraph.
     */
    private void loadScriptData(List<Paragraph> paragraphs, List<ScriptTagData.Tag> tags) {
        if (EmptyUtils.isNotEmpty(paragraphs)) {
            // Stored [p1, p2, p3] becomes [p3, p2, p1]; with reverseLayout, index 0 is drawn at
            // the bottom, so p1 still appears at the top.
            Collections.reverse(paragraphs);
            this.paragraphs.addAll(paragraphs);
        } else {
            this.paragraphs.add(new Paragraph());
        }


        // Tags are appended to the shared list, and a chip is created per tag in the same order.
        this.tags.addAll(tags);

        if (EmptyUtils.isNotEmpty(this.tags)) {
            for (ScriptTagData.Tag tag : this.tags) {
                addTagView(tag, llHorizontalSV);
            }
        }


    }

    /**
     * 解析链接下载无水印视频
     */
    private void downloadRemoveWatermarkVideo(String link) {
        //提取链接
        link = AiChangedHomeActivity.extractUrl(link);

        // The text is first reduced to a URL by AiChangedHomeActivity.extractUrl. A successful watermark removal gives a
        // video URL, which is downloaded into a removeWater folder under the external cache
        // directory and then transcribed like a picked video.
        ApiRequest.removeWatermark(this, link, new ApiRequest.ObtainRemoveWaterCallBack() {
            @Override
            public void onRemoved(VideoRemoveWatermarkBean videoRemoveWatermarkBean) {
                MaterialPage.DataBean temp = new MaterialPage.DataBean();
                temp.setVideo_url(videoRemoveWatermarkBean.getVideo_url());
                // Path built by string concatenation; getExternalCacheDir can be null on some
                // devices, which would make the path start with "null".
                String localFolderMane = CreateScriptActivity.this.getExternalCacheDir() + "/removeWater";

                new MaterialDownLoadDialog(CreateScriptActivity.this)
                        .showDownload(temp, 2, false, localFolderMane, new MaterialDownLoadDialog.DownLoadCallBack() {
                            @Override
                            public void onSuccess2(String localPath, MaterialDownLoadDialog dialog1) {
                                FileUtils.notifyGallery(CreateScriptActivity.this, localPath);
                                convertMediaToText(localPath);
                            }

                            @Override
                            public void onError() {
                                // The download error callback is moved to the UI thread before
                                // showing the toast, so it can be called from a worker thread.
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.show("下载视频失败");
                                    }
                                });
                            }
                        });


            }
        });

    }


    /**
     * Uses the top paragraph on screen (last adapter item) as the text for a PAG overlay. Empty
     * content stops with a toast before any request is made.
     */
    private void loadPagItem(int pag_id) {
        // getItem on the last index assumes at least one paragraph, which onActivityCreate and
        // loadScriptData always provide.
        Paragraph paragraph = adapter.getItem(adapter.getItemCount() - 1);
        if (EmptyUtils.isEmpty(paragraph.getContent())) {
            ToastUtils.show("请填写剧本内容");
            return;
        }

        // The title goes through string concatenation, so a null title is sent as the text "null";
        // content is sent as is.
        Map<String, String> params = ParamMapBuilder.from(ParamsUtils.getCommonParams())
                .put("pag_id", "" + pag_id)
                .put("title", "" + paragraph.getTitle())
                .put("content", paragraph.getContent())
                .build();

        RestApi.create(RestService3.class).getPagItem(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<PagItem>(this) {
                    @Override
                    protected void onSuccess(ResponseData<PagItem> resp) {
                        if (resp.isSuccess()) {
                            PagItem pagItem = resp.getData();
                            if (pagItem == null) {
                                ToastUtils.show("data empty");
                                return;
                            }

                            // The PAG file is downloaded first and its local path stored on the
                            // item, so the editor gets a usable local file in the one-item list.
                            new PagDownLoadDialog(CreateScriptActivity.this).downloadPag(pagItem.getPag_url(), new PagDownLoadDialog.DownLoadCallBack() {
                                @Override
                                public void onSuccess(String localPath, PagDownLoadDialog dialog) {
                                    pagItem.setLocalPath(localPath);

                                    ArrayList<PagItem> pagItems = new ArrayList<>();
                                    pagItems.add(pagItem);
                                    // pag_type 1 opens the combining editor and any other value
                                    // opens the single editor.
                                    if (pagItem.getPag_type() == 1) {
                                        CreateScriptActivity.this.startActivity(new Intent(CreateScriptActivity.this, MultiPagCombineEditActivity.class).putExtra("pagItems", pagItems));
                                    } else {
                                        CreateScriptActivity.this.startActivity(new Intent(CreateScriptActivity.this, MultiPagEditActivity.class).putExtra("pagItems", pagItems));
                                    }
                                }

                                @Override
                                public void onError() {
                                    ToastUtils.show("挂件下载失败");
                                }
                            });

                        } else {
                            ToastUtils.show(resp.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * Requests the PAG list with limit and row both 20 and the fixed scene_type. An empty answer
     * shows tvPagEmpty; otherwise the list is bound and item taps go to loadPagItem.
     */
    private void loadPagList() {
        Map<String, String> params = ParamMapBuilder.from(ParamsUtils.getCommonParams())
                .put("limit", "20")
                .put("row", "20")
                .put("scene_type", "8")
                .build();

        RestApi.create(RestService3.class).getPagList(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<PagPage>(null) {
                    @Override
                    protected void onSuccess(ResponseData<PagPage> resp) {
                        if (resp.isSuccess()) {
                            // Missing data at any level (response, page or item list) is treated
                            // the same as an empty list.
                            if (EmptyUtils.isEmpty(resp) || resp.getData() == null || EmptyUtils.isEmpty(resp.getData().getData())) {
                                //空
                                CreateScriptActivity.this.findViewById(R.id.tvPagEmpty).setVisibility(View.VISIBLE);
                                return;
                            }
                            CreateScriptActivity.this.findViewById(R.id.tvPagEmpty).setVisibility(View.GONE);

                            //设置数据
                            pagAdapter.bind(resp.getData().getData());
                            // The listener is set again on each successful load; each time it
                            // replaces the previous one.
                            pagAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PagItem>() {
                                @Override
                                public void onItemClick(PagItem item, int position) {
                                    //点击脚本挂件
                                    CreateScriptActivity.this.loadPagItem(item.getId());
                                }
                            });
                        } else {
                            ToastUtils.show(resp.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * 短句模式开关
     */
    private void initShortSentenceSwitch() {
        // Short-sentence mode defaults to on when no value was saved yet.
        boolean isOpenShortSentence = AppSpManager.getBoolean("config_short_sentence", true);
        switchButton.setChecked(isOpenShortSentence);
        // The listener is attached after setChecked, so restoring the saved value does not write
        // it back again.
        switchButton.setOnCheckedChangeListener((compoundButton, isChecked) -> saveShortSentenceConfig(compoundButton, isChecked));
    }

    // 保存短句模式配置，浮窗运行中时同步到浮窗
    private static void saveShortSentenceConfig(CompoundButton compoundButton, boolean isChecked) {
        // Saves the choice first, then mirrors it into the floating window only while that window
        // reports AI running. Otherwise the window reads the setting later, outside this class.
        AppSpManager.putBoolean("config_short_sentence", isChecked);

        // The floating window's teleprompter lock is set to the same boolean as the short-sentence
        // switch.
        if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
            com.app.remind.words.floats.myFloat.Float.getInstance().setTeleprompterEnabled(!isChecked);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_createscript;
    }


    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Registered first so PPT events can arrive while the screen is open; unregistered in
        // onDestroy.
        EventBusUtils.register(this);
        // The reward flag only adds a hint toast here. The reward id is kept separately and is
        // what saveScript uses to finish the task after create-and-record.
        boolean isTaskReward = getIntent().getBooleanExtra(EXTRA_IS_TASK_REWARD, false);
        taskRewardId = getIntent().getStringExtra(EXTRA_TASK_REWARD_ID);
        if (isTaskReward) {
            /*
             * 从任务进入时给出提示
             * */
            ToastUtils.showLong("创建剧本，点击右下角保存并拍摄完成任务");
        }
        // Both permission dialogs are created up front. Only the audio one is shown in this class,
        // from the voice-to-script button.
        recordAudioPermissionDialog = new GoOpenPermissionDialog(this, "尊敬的提词宝用户，只有开启录音权限，我们需要获取你的语音内容才能使用这一功能！", new String[]{Manifest.permission.RECORD_AUDIO});
        storagePermissionDialog = new GoOpenPermissionDialog(this, "尊敬的提词宝用户，只有开启相机，录音权限（录制视频）和存储权限（保存视频），才能使用这一功能！", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});

        // Missing extras default to a personal script, deletable, opened from home.
        personalScript = getIntent().getBooleanExtra(EXTRA_IS_PERSONAL_SCRIPT, true);
        canDelete = getIntent().getBooleanExtra(EXTRA_CAN_DELETE, true);
        fromHome = getIntent().getBooleanExtra("home_status", true);


        // The beans are found under their simple class names as extra keys, so callers must use
        // the same keys.
        personalScriptBean = (PersonalScriptBean) getIntent().getSerializableExtra(PersonalScriptBean.class.getSimpleName());
        teamScriptDetail = (TeamScriptDetail) getIntent().getSerializableExtra(TeamScriptDetail.class.getSimpleName());

        // Editing a team script fixes the team: it is built from the detail, with "默认团队" used when
        // the name is empty. The team picker is disabled and its arrow hidden.
        if (teamScriptDetail != null) {
            teamOperateInfo = new TeamOperateInfo();
            teamOperateInfo.setTeam_id(teamScriptDetail.getTeam_id());
            teamOperateInfo.setTeam_name(EmptyUtils.isEmpty(teamScriptDetail.getTeam_name()) ? "默认团队" : teamScriptDetail.getTeam_name());

            tvTeamSelectName.setText(teamScriptDetail.getTeam_name());

            // Cloned before any edit, so later changes to teamScriptDetail do not reach the copy.
            teamScriptCopy = CloneObjectUtils.deepCopy(teamScriptDetail);

            // Only the creator or a group leader may toggle cooperation. For others the
            // cooperation row is disabled, while the current state is still shown.
            boolean isMane = teamScriptDetail.isIs_creator() || teamScriptDetail.isIs_grouper();

            llTeamScriptBar.setVisibility(View.VISIBLE);
            // Disabled, so tapping the name cannot open the team picker for a script whose team is
            // fixed.
            tvTeamSelectName.setEnabled(false);

            findViewById(R.id.ivSelectTeamArrow).setVisibility(View.INVISIBLE);
            if (isMane) {
                findViewById(R.id.llCooperation).setEnabled(true);
            } else {
                findViewById(R.id.llCooperation).setEnabled(false);
            }

            //是否协助
            if (teamScriptDetail.getCooperate() == 0) {
                // Cooperate 0 means off: not selected and a zero (fully transparent) color filter.
                // Any other value is on, with the yellow tint. The same pair of states is toggled
                // by llCooperation.
                ivCooperation.setSelected(false);
                ivCooperation.setColorFilter(0);
            } else {
                ivCooperation.setSelected(true);
                ivCooperation.setColorFilter(Color.parseColor("#FFFADB22"));
            }

            ivCreateAi.setImageResource(R.drawable.icon_editaiscript_small);
        } else if (personalScriptBean != null) {
            ivCopyScript2Team.setVisibility(View.VISIBLE);
            personalScriptCopy = CloneObjectUtils.deepCopy(personalScriptBean);
            ivCreateAi.setImageResource(R.drawable.icon_editaiscript_small);
        } else {
            ivCreateAi.setImageResource(R.drawable.icon_createaiscript_small);
            findViewById(R.id.tvAiGaiXie).setVisibility(View.GONE);
        }
        // Whatever icon was chosen above, the AI button is hidden right after.
        ivCreateAi.setVisibility(View.GONE);


        // Personal mode hides the team bar, even if the team branch above had made it visible.
        if (personalScript) {
            llTeamScriptBar.setVisibility(View.GONE);
        } else {
            // A team passed as TeamBean preselects the team for a new team script. It is copied
            // into a TeamOperateInfo so every save path reads the same type.
            TeamBean teamBean = (TeamBean) getIntent().getSerializableExtra(TeamBean.class.getSimpleName());
            if (teamBean != null) {
                teamOperateInfo = new TeamOperateInfo();
                teamOperateInfo.setTeam_name(EmptyUtils.isNotEmpty(teamBean.getTeam_name()) ? teamBean.getTeam_name() : "默认团队");
                // Team id and member count arrive as strings and are parsed to int; empty values
                // become 0.
                teamOperateInfo.setTeam_id(EmptyUtils.isNotEmpty(teamBean.getTeam_id()) ? Integer.parseInt(teamBean.getTeam_id()) : 0);
                teamOperateInfo.setGrouper_name(teamBean.getTeam_leader());
                teamOperateInfo.setMember_count(EmptyUtils.isNotEmpty(teamBean.getMember_count()) ? Integer.parseInt(teamBean.getMember_count()) : 0);
                teamOperateInfo.setTeam_cover(teamBean.getTeam_cover());

                ivTeamGroup.setVisibility(View.GONE);
                tvTeamSelectName.setText(teamOperateInfo.getTeam_name());
                tvTeamSelectName.setTextColor(Color.parseColor("#FF2D2D2D"));
            }
        }


        // stackFromEnd plus reverseLayout draws item 0 at the bottom and keeps the view anchored
        // there. That is why new paragraphs go in at index 0 and why the list is reversed on load
        // and on save.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //从后往前 默认倒序
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        // Records that the in-memory order is reversed, which saveScript checks before sending.
        reverseList = true;

        recyclerView.setLayoutManager(layoutManager);
        adapter = new CreateScriptItemAdapter();
        recyclerView.setAdapter(adapter);
        // Registered before bind so the observer is in place when data first arrives; its
        // reference is kept for the unregister in onDestroy.
        registerDataObserver();
        adapter.setWordChangedCallBack(new CreateScriptItemAdapter.WordChangedCallBack() {
            @Override
            public void onTitleFocusChanged(EditText editText, boolean hasFocus) {

            }

            @Override
            public void onContentFocusChanged(EditText editText, boolean hasFocus) {
                // Clearing all overlays on focus means any highlight or blue voice text goes away
                // the moment the user starts editing any paragraph.
                if (hasFocus && clearPending) {
                    clearPending = false;
                    // The return value of getSelectionStart is not used.
                    editText.getSelectionStart();
                    CreateScriptActivity.this.adapter.getParagraphContents().clear();
                    adapter.notifyDataSetChanged();
                    rlEmotion.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTitleLengthChanged(int length) {

            }

            @Override
            public void onContentLengthChanged(int length) {
                // Example: 120 characters shows "120/20000". The same text is copied into the
                // function dialog while it exists. The limit is only shown here; nothing in this
                // callback blocks longer input.
                wordCount = length;
                tvWordLength.setText(length + "/20000");
                if (functionDialog != null) {
                    functionDialog.setWordLength(tvWordLength.getText().toString());
                }

                // Any content edit hides the emotion bar.
                rlEmotion.setVisibility(View.GONE);
            }

            @Override
            public void onContentBound(EditText editText) {
            }
        });

        // Filled after the adapter callbacks are set, then bound below. Exactly one of the three
        // branches supplies the data, and each leaves at least one paragraph.
        paragraphs = new ArrayList<>();
        if (personalScriptBean != null) {
            loadScriptData(personalScriptBean.getParagraph(), personalScriptBean.getTag());
            if (canDelete) {
                tvDeleteScript.setVisibility(View.VISIBLE);
            }
            tvShareScript.setVisibility(View.VISIBLE);
        } else if (teamScriptDetail != null) {
            loadScriptData(teamScriptDetail.getParagraph(), teamScriptDetail.getTag());
            if (canDelete) {
                tvDeleteScript.setVisibility(View.VISIBLE);
            }
            tvShareScript.setVisibility(View.VISIBLE);
        } else {
            paragraphs.add(new Paragraph());
        }

        // The adapter keeps this list, so later inserts into paragraphs show after
        // notifyDataSetChanged.
        adapter.bind(paragraphs);
        rvPag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPag.addItemDecoration(new HorizontalLeftMarginDecoration(this, 10));
        pagAdapter = new ExclusivePagAdapter();
        rvPag.setAdapter(pagAdapter);
        loadPagList();
        tvAiTitle.setOnClickListener(this);
        tvAiJuBen.setOnClickListener(this);
        tvAiGaiXie.setOnClickListener(this);
        // 记录首段内容，用于AI提示词注入
        firstParagraphContent = paragraphs.get(0).getContent();
        // Index 0 here is the paragraph drawn at the bottom; for a loaded script that is the last
        // stored paragraph after reversal. For a new script it is a blank Paragraph, whose content
        // and title come from that object's defaults.
        firstParagraphTitle = paragraphs.get(0).getTitle();


        // The sync bar is shown only if the baseline time is still ahead. Example: a baseline 5 s
        // away posts the runnable with a 5000 ms delay, while a baseline already passed schedules
        // nothing.
        long delayMs = DateUtil.getBaselineMillis() - System.currentTimeMillis();
        if (delayMs > 0) {
            handler.postDelayed(showSyncStoreRunnable, delayMs);
        }

        // The model row shows only when FeatureManager allows it.
        if (FeatureManager.isFeatureAllowed())
            findViewById(R.id.llModelView).setVisibility(View.VISIBLE);
        else
            findViewById(R.id.llModelView).setVisibility(View.GONE);

        // Done last so the switch listener is attached only after the rest of the screen is set
        // up.
        initShortSentenceSwitch();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; cancelled pickers get only the superclass call, with
        // no change.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                // Video picked from MediaStore: the Uri is turned into a File and sent to the
                // audio-extraction pipeline. An empty Uri returns quietly, and an unresolvable one
                // shows a toast.
                case REQUEST_VIDEO:
                    if (data != null) {
                        Uri selectedVideo = data.getData();
                        if (EmptyUtils.isEmpty(selectedVideo)) return;
                        File videoFile = FileUtils.uriToFile(this, selectedVideo);
                        if (videoFile == null) {
                            ToastUtils.show("找不到视频文件");
                            return;
                        }
                        Logger.debug("file=" + videoFile.getPath());
                        convertMediaToText(videoFile.getPath());
                    }
                    break;
                case REQUEST_MUSIC:
                    if (data != null) {
                        // The audio screen returns a MusicBean whose url field is used as a local
                        // path. convertMediaToText returns at once if no file exists there.
                        MusicBean audioFile = (MusicBean) data.getSerializableExtra(MusicBean.class.getSimpleName());
                        if (audioFile != null) {
                            convertMediaToText(audioFile.getUrl());
                        }
                    }
                    break;
                case REQUEST_IMAGE:
                    if (data != null) {
                        // Only the first selected image is recognized; openPhotoPicker limits
                        // selection to one.
                        String[] imgPath = data.getStringArrayExtra("imgpaths");
                        if (EmptyUtils.isNotEmpty(imgPath)) {
                            Media2ScriptDialog dialog = new Media2ScriptDialog(this);
                            dialog.show();
                            // The recognizer answers with a JSON string. Code 0 means success and
                            // the text is in "words". Any other code, or a missing one (read as
                            // -1), is ignored without a message.
                            RecognizeService.recognizeText(this, imgPath[0], new RecognizeService.ServiceListener() {
                                @Override
                                public void onResult(String arg) {
                                    dialog.dismiss();
                                    try {
                                        JSONObject jsonResult = new JSONObject(arg);
                                        // A parse failure is only printed; the progress dialog was
                                        // already dismissed at the top of onResult.
                                        int errorCode = jsonResult.optInt("code", -1);
                                        String result = jsonResult.optString("words");
                                        if (errorCode == 0) {
                                            if (EmptyUtils.isEmpty(result) || EmptyUtils.isEmpty(result.trim())) {
                                                ToastUtils.show("未识别到文字内容");
                                                return;
                                            }
                                            Logger.debug("word=" + result);
                                            // Recognized text is appended after a newline, to the
                                            // current paragraph or to the focused content field.
                                            // This is the same target order used by
                                            // applyGeneratedScript and convertMediaToText.
                                            if (adapter.getCurrentParagraph() != null) {
                                                adapter.getParagraphContents().remove(adapter.getCurrentParagraph());
                                                adapter.getCurrentParagraph().setContent(concatStrings(adapter.getCurrentParagraph().getContent() == null ? "" : adapter.getCurrentParagraph().getContent(), "\n" + result));
                                                adapter.notifyDataSetChanged();
                                            } else if (adapter.getContentEditText() != null) {
                                                String text = adapter.getContentEditText().getText().toString();
                                                text = text + "\n" + result;
                                                adapter.getContentEditText().setText(text);
                                                adapter.getContentEditText().setSelection(text.length());
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }

                            });
                        }
                    }

                    break;
                case REQUEST_FILE:
                    if (data != null) {
                        // The file picker returns a path string, which is uploaded only if the
                        // file exists.
                        String filePath = data.getStringExtra("path");
                        if (FileUtils.isFileExists(filePath)) {
                            uploadFileToScript(filePath);
                        }
                    }
                    break;
                case REQUEST_TEAM:
                    if (data != null) {
                        // The returned team replaces the current one as soon as data is present.
                        // The label and colors are updated only when a non-null team came back.
                        teamOperateInfo = (TeamOperateInfo) data.getSerializableExtra(TeamOperateInfo.class.getSimpleName());
                        if (teamOperateInfo != null) {
                            ivTeamGroup.setVisibility(View.GONE);
                            tvTeamSelectName.setText(teamOperateInfo.getTeam_name());
                            tvTeamSelectName.setTextColor(Color.parseColor("#FF2D2D2D"));
                        }
                    }
                    break;
                case REQUEST_CREATE_AI:
                    if (data == null) return;
                    // AI output always goes into the paragraph at index 0, which is the one drawn
                    // at the bottom. Its title is filled from "subject" only when it was empty,
                    // and the returned content is appended with no separator.
                    Paragraph paragraph = adapter.getDataList().get(0);
                    if (EmptyUtils.isEmpty(paragraph.getTitle()))
                        paragraph.setTitle(data.getStringExtra("subject"));

                    // Plain concatenation, so existing "Hello" plus returned "World" gives
                    // "HelloWorld". The overlay entry is removed so the new text is shown
                    // unstyled.
                    paragraph.setContent(concatStrings(paragraph.getContent(), data.getStringExtra("content")));
                    adapter.getParagraphContents().remove(paragraph);
                    adapter.notifyDataSetChanged();
                    break;

            }

        }
    }

    /**
     * Joins the two strings with + and returns the result; callers pass "" themselves where they
     * want to avoid the text "null".
     */
    final String concatStrings(String first, String second) {
        return first + second;
    }

    /**
     * Turns the adapter's list back to display order after a failed update.
     */
    private void restoreDisplayOrder(List<Paragraph> dataList) {
        if (reverseList) Collections.reverse(dataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Second step of the create flow after permission. It validates, lets HotDetectedDialog rework
     * one paragraph, writes the result back, runs the sensitive check and finally saves without
     * recording. Returning early at any step means nothing is saved.
     */
    private void showHotDetectDialog() {
        //标题和正文不能为空
        if (!validateParagraphs(true)) return;

        List<Paragraph> paragraphs = adapter.getDataList();
        // With one paragraph both expressions give index 0. With several, the last index is
        // chosen, which is the paragraph drawn at the top.
        Paragraph targetParagraph = paragraphs.size() == 1 ? paragraphs.get(0) : paragraphs.get(paragraphs.size() - 1);

        HotDetectedDialog detectDialog = new HotDetectedDialog(CreateScriptActivity.this);
        // The dialog's result data replaces the paragraph's content, and fills its title only when
        // the title was empty.
        detectDialog.showWithParagraph(targetParagraph, new OperateCallBack<HotDetectedDialog.HotDetectedResultData>() {
            @Override
            public void operate(HotDetectedDialog.HotDetectedResultData data) {
                // The overlay is dropped first so the replaced content is shown plain.
                adapter.getParagraphContents().remove(targetParagraph);
                if (EmptyUtils.isEmpty(targetParagraph.getTitle()))
                    targetParagraph.setTitle(data.getTitle());

                targetParagraph.setContent(data.getContent());
                adapter.notifyDataSetChanged();

                // Warnings mark the flagged words and leave the screen open without saving. Only
                // onSuccess, called either after a clean check or when checking is turned off,
                // goes on to saveScript(false).
                checkSensitiveBeforeAction(true, new SensitiveCheckDialog.checkWarnListener() {
                    @Override
                    public void onWarnings(List<SensitiveCheckResult.ParagraphResult> results) {
                        applySensitiveResults(results);
                    }

                    @Override
                    public void onSuccess() {
                        saveScript(false);
                    }
                });
            }
        });
    }

    /**
     * Create-and-record skips the hot-content dialog and the sensitive check and saves straight
     * away with recording.
     */
    private void onCreateAndRecordGranted() {
        saveScript(true);
    }

    /**
     * Empty, so a denied permission leaves the screen as it is with no message.
     */
    private static void onCreateAndRecordDenied() {
    }

    /**
     * Three-stage transcription: FFmpeg extracts audio to a fixed file in the RemindWord folder,
     * Pcm2StringHelper prepares that file, then recognition runs with progress. The first two
     * stages report 0 for success; the last reports 100 when done. Any other value puts the dialog
     * into its error state.
     */
    private void convertMediaToText(String mediaPath) {
        // A missing file returns silently. A file that exists but is neither video nor audio gets
        // a toast.
        if (!FileUtil.fileExists(mediaPath)) return;
        if (!FileUtil.isVideoFile(mediaPath) && !FileUtil.isAudioFile(mediaPath)) {
            ToastUtils.show("非视频/音频文件");
            return;
        }
        //音频文件全路径
        String audioPath = FileUtils.getFilePath(this, "RemindWord", "ticibao.mp3");
        // The dialog is dismissed by the user or by its own state handling; its dismiss listener
        // releases whatever recognizer is current.
        MediaTurnTextDialog dialog = new MediaTurnTextDialog(this);
        // The output path is the same for every run, so each new extraction writes to the same
        // audio file.
        String[] cmd = FFmpegUtils.extractAudio(mediaPath, audioPath);

        // Releasing on dismiss stops recognition when the user closes the dialog mid-run.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (pcmHelper != null)
                    pcmHelper.release();
            }
        });

        // The second argument, 0L, is passed to runCmd as given.
        FFmpegCommand.runCmd(cmd, 0L, new OutPutListener() {
            @Override
            public void onResult(int result) {
                // Only exit code 0 continues. The recognizer is created on the extracted file and
                // stored in pcmHelper, so the dismiss listener and onDestroy can release it.
                if (result == 0) {
                    //成功
                    pcmHelper = Pcm2StringHelper.create(audioPath, new OutPutListener() {

                        @Override
                        public void onResult(int result) {
                            // The file is ready; its duration decides the maximum progress value
                            // passed to start.
                            if (result == 0) {
                                //成功
                                long durationMs = pcmHelper.getDuration();
                                // The inner listener receives progress values, and only exactly
                                // 100 counts as completion. Any other value takes the error
                                // branch.
                                pcmHelper.start(Pcm2StringHelper.calculateMaxProgress(durationMs), new OutPutListener() {
                                    @Override
                                    public void onResult(int result) {
                                        // On completion the dialog is marked successful first. An
                                        // empty result then only shows a toast, and non-empty text
                                        // is appended after a newline to the same targets used for
                                        // OCR text.
                                        if (result == 100) {
                                            //成功
                                            dialog.setSuccess();
                                            // getRecognizeResult is read several times below; the
                                            // helper instance is the one stored in pcmHelper at
                                            // creation.
                                            if (EmptyUtils.isEmpty(pcmHelper.getRecognizeResult())) {
                                                ToastUtils.show("未识别到文字内容");
                                                return;
                                            }
                                            Logger.debug("pcm2text: " + pcmHelper.getRecognizeResult());
                                            if (adapter.getCurrentParagraph() != null) {
                                                adapter.getParagraphContents().remove(adapter.getCurrentParagraph());
                                                adapter.getCurrentParagraph().setContent(concatStrings(adapter.getCurrentParagraph().getContent() == null ? "" : adapter.getCurrentParagraph().getContent(), "\n" + pcmHelper.getRecognizeResult()));
                                                adapter.notifyDataSetChanged();
                                            } else if (adapter.getContentEditText() != null) {
                                                String text = adapter.getContentEditText().getText().toString();
                                                text = text + "\n" + pcmHelper.getRecognizeResult();
                                                adapter.getContentEditText().setText(text);
                                                adapter.getContentEditText().setSelection(text.length());
                                            }
                                        } else {
                                            //失败
                                            dialog.setError();
                                        }
                                    }
                                });
                            } else {
                                //失败
                                dialog.setError();
                            }
                        }
                    });

                } else {
                    //失败
                    dialog.setError();
                }
            }
        });

    }


    /**
     * Returns the text of the current paragraph, or of the focused content field when no paragraph
     * is current, and never returns null: a missing adapter or null content gives "".
     */
    final String getCurrentParagraphText() {
        if (adapter == null) return "";
        String content = "";
        if (adapter.getCurrentParagraph() != null) {
            content = adapter.getCurrentParagraph().getContent();
        } else if (adapter.getContentEditText() != null) {
            content = adapter.getContentEditText().getText().toString();
        }
        return content != null ? content : "";
    }

    /**
     * Counterpart of getCurrentParagraphText: replaces the whole text of the same target and drops
     * its overlay. In the EditText fallback the cursor moves to the end. It does nothing before
     * the adapter exists.
     */
    final void setCurrentParagraphText(String text) {
        if (adapter == null) {
            return;
        }
        if (adapter.getCurrentParagraph() != null) {
            adapter.getParagraphContents().remove(adapter.getCurrentParagraph());
            adapter.getCurrentParagraph().setContent(text);
            adapter.notifyDataSetChanged();
        } else if (adapter.getContentEditText() != null) {
            adapter.getContentEditText().setText(text);
            adapter.getContentEditText().setSelection(text.length());
        }
    }


    /**
     * Each time the window regains focus, the tag row is laid out again, so chips added while a
     * dialog covered the screen get measured.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Relayout of the horizontal chip row only; the paragraph list is not touched.
            llHorizontalSV.requestLayout();
            if (firstFocus) {
                firstFocus = false;
            }
        }

    }

    /**
     * Existing scripts leave at once without asking. New scripts ask for confirmation only when
     * some paragraph has a title or content, so an untouched new screen closes directly.
     */
    @Override
    public void onBackPressed() {
        // Editing an existing script never asks, even if the text was changed.
        if (teamScriptDetail != null || personalScriptBean != null) {
            super.onBackPressed();
        } else {
            // A single non-empty title or content anywhere is enough; the loop stops at the first
            // one.
            boolean needConfirm = false;
            for (Paragraph paragraph : paragraphs) {
                if (EmptyUtils.isNotEmpty(paragraph.getTitle()) || EmptyUtils.isNotEmpty(paragraph.getContent())) {
                    needConfirm = true;
                    break;
                }
            }

            if (needConfirm) {
                showExitConfirmDialog();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Undoes what onActivityCreate set up: the EventBus registration, the recognizer and the
     * adapter observer, and closes a sensitive dialog that is still showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        handler.removeCallbacks(showSyncStoreRunnable);
        if (pcmHelper != null)
            pcmHelper.release();

        // Uses the reference saved in registerDataObserver, which has to be the same instance to
        // unregister.
        adapter.unregisterAdapterDataObserver(dataObserver);

        if (sensitiveCheckDialog != null) {
            if (sensitiveCheckDialog.isShowing()) {
                sensitiveCheckDialog.dismiss();
            }
        }

    }

    /**
     * Receives EventBus bundles. A PPT selection forwards the image paths to the voice dialog, but
     * only while one exists. Re-choosing PPT closes the function dialog if it is showing.
     */
    @Subscribe
    public void onEvent(EventBundle eventBundle) {
        if ("actionSelectPPT".equals(eventBundle.getAction())) {
            //选择ppt
            if (voice2ScriptDialog != null) {
                // The value is cast to List<String> without checking; the sender must put a string
                // list under "image_list".
                List<String> imagePathList = (List<String>) eventBundle.getValue("image_list");
                voice2ScriptDialog.submitPptList(imagePathList);
            }
        } else if ("actionReChoosePPPT".equals(eventBundle.getAction())) {
            //重新选择ppt
            if (functionDialog != null && functionDialog.isShowing()) {
                functionDialog.dismiss();
            }
        }
    }

    /**
     * Only storage requests made by the picture or file actions are handled here, and only a
     * denial gets a response (a toast). A grant does not open the picker or file screen from here;
     * the user starts the action again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissionBuilder belongs to the latest request; it stays null until the picture or file
        // action runs.
        if (REQUEST_STORAGE_PERMISSION == requestCode && permissionBuilder != null
                && permissionBuilder.handleResult(permissions, grantResults).granted) {
            ToastUtils.show("存储权限未允许");
        }
    }

    /**
     * Opens the picker for one image, with folder switching, preview, video and crop all off. The
     * chosen path comes back in onActivityResult under REQUEST_IMAGE as the "imgpaths" array.
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(this, PhotoPickerActivity.class);
        intent.putExtra("extraAllowSwitchDir", false);
        // Single selection keeps the OCR step working on exactly one image.
        intent.putExtra("extraMaxSelectCount", 1);
        intent.putExtra("extraSingleChoicePreview", false);
        intent.putExtra("extraIncludeVideo", false);
        intent.putExtra("extraNeedCropSingleSelect", false);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * Registers an observer whose onChanged is empty; its reference is saved in dataObserver so
     * onDestroy can unregister it.
     */
    private void registerDataObserver() {
        dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
            }
        };
        adapter.registerAdapterDataObserver(dataObserver);
    }

    /**
     * Set in registerDataObserver and read in onDestroy.
     */
    private RecyclerView.AdapterDataObserver dataObserver;

    /**
     * Created when the activity object is built, which Android does on the main thread, so posted
     * runnables run on the UI thread.
     */
    private Handler handler = new Handler();

    /**
     * Shows the sync bar. It is posted with a delay from onActivityCreate when the baseline time
     * lies in the future.
     */
    private Runnable showSyncStoreRunnable = new Runnable() {
        @Override
        public void run() {
            llSyncScriptStore.setVisibility(View.VISIBLE);
        }
    };


    /**
     * The parameter is the prompt text, despite its name. Every "{1}" in it is replaced with the
     * first-paragraph content captured in onActivityCreate, so the prompt holds the text as it was
     * when the screen opened.
     */
    public String fillPromptTemplate(String titleInput) {
        String template = firstParagraphContent;
        return titleInput.replace("{1}", template);
    }

    /**
     * Leaves through the superclass back handling directly, so the confirm logic in the
     * onBackPressed override is not run again.
     */
    public void exitActivity() {
        super.onBackPressed();
    }

    /**
     * Overridden with an empty body, so the superclass's soft-input setup is not run for this
     * screen.
     */
    @Override
    protected void setSoftInputMode() {
    }

    /**
     * The ids are listed as literal numbers while the switch below compares R.id constants; a view
     * is handled only if its id appears in both places.
     */
    @OnClick({2131365885, 2131365114, 2131363370, 2131363435, 2131363196, 2131365855, 2131363366, 2131363355,
            2131365275, 2131363203, 2131363857, 2131363722, 2131365302, 2131365768, 2131363202, 2131363297, 2131365478,
            2131365477, 2131365480, 2131365482, 2131365476})
    public void onViewClicked(View view) {
        // Rapid repeat taps on the same view are dropped. The same guard applies when callbacks
        // call onViewClicked with a looked-up view.
        if (FastClickUtils.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.tvCreateScript:
                // Entry to the create flow: permission, then showHotDetectDialog, then the
                // sensitive check, then saveScript(false).
                createScriptWithPermission();
                break;
            case R.id.tvShareScript:
                if (personalScriptBean != null || teamScriptDetail != null) {
                    // Shares the personal bean's share info when present, else the team detail's.
                    // For a new script neither exists, and only the fallback toast is shown.
                    ScriptUtils.showShareDialog(this, personalScriptBean != null ? personalScriptBean.getShareInfo() : teamScriptDetail.getShareInfo());
                } else {
                    ToastUtils.show("personalScriptBean or teamScriptDetail is null");
                }
                break;
            case R.id.tvDeleteScript:
                //删除脚本
                showDeleteConfirmDialog();
                break;
            case R.id.ivMakeCover:
                // Cover making uses the top paragraph on screen, with the same empty-content guard
                // as the cover dialog. Passing null as the callback means the screen stays open
                // afterwards.
                Paragraph paragraph = adapter.getItem(adapter.getItemCount() - 1);
                if (EmptyUtils.isEmpty(paragraph.getContent())) {
                    ToastUtils.show("请填写剧本内容");
                    return;
                }
                //制作封面
                ScriptUtils.generateWordCloudByContent(this, paragraph.getContent(), null);
                break;
            case R.id.ivCreateAi:
                // With no title on the top paragraph, an AiSubjectInputDialog is created for
                // normal-script mode. Otherwise the title becomes the AI subject and the result
                // comes back under REQUEST_CREATE_AI.
                Paragraph item = adapter.getItem(adapter.getItemCount() - 1);
                // The negated isNotEmpty check treats a null item and an empty title the same way.
                if (item == null || !EmptyUtils.isNotEmpty(item.getTitle())) {
                    new AiSubjectInputDialog(this).setFromNormalScript(true);
                    return;
                }

                // Started through the activity resolved from this context so the result reaches
                // onActivityResult.
                Intent intent = new Intent(this, CreateAiScriptActivity.class);
                intent.putExtra("extraSubject", item.getTitle());
                intent.putExtra("extraFromNormalScript", true);
                ContextUtils.getActivity(this).startActivityForResult(intent, REQUEST_CREATE_AI);
                break;
            case R.id.ivScriptTag:
                SoftKeyboardUtils.hideSoftInput(tvToScript);
                showScriptFunctionDialog(1);
                break;
            case R.id.ivCopyScript2Team:
                //将这个脚本 复制 到选中的团队中
                Intent intent2 = new Intent(this, PersonalScript2TeamActivity.class);
                intent2.putExtra(PersonalScriptBean.class.getSimpleName(), personalScriptBean);
                startActivity(intent2);
                break;
            // Audio permission is only checked, not requested: without it the explanation dialog
            // opens and the flow stops.
            case R.id.ivVoice2Script:
                //先检测权限
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    recordAudioPermissionDialog.show();
                    return;
                }
                SoftKeyboardUtils.hideSoftInput(tvToScript);
                // The helper dialog is shown only when neither floating window is up; otherwise
                // the function dialog opens directly in mode 2. A new helper dialog replaces the
                // field each time, and onEvent forwards PPT images to the latest one.
                if (!VoiceTextHelperFloat.getInstance().isVisible() && !VoiceTipPptPdfFloat.getInstance().isShowing()) {
                    voice2ScriptDialog = new Voice2ScriptHelperDialog(this);
                    voice2ScriptDialog.showWithListener(new Voice2ScriptHelperDialog.OnSelectListener() {
                        @Override
                        public void onSelect() {
                            showScriptFunctionDialog(2);
                        }
                    });
                } else {
                    showScriptFunctionDialog(2);
                }
                break;
            // Toggles the same selected state and tint that onActivityCreate set; saveScript reads
            // isSelected() as the cooperate value.
            case R.id.llCooperation:
                if (ivCooperation.isSelected()) {
                    ivCooperation.setSelected(false);
                    ivCooperation.setColorFilter(0);
                } else {
                    ivCooperation.setSelected(true);
                    ivCooperation.setColorFilter(Color.parseColor("#FFFADB22"));
                }
                break;
            case R.id.ivSelectTeamArrow:
            case R.id.tvTeamSelectName:
                //跳到选择团队界面
                Intent intent3 = new Intent(this, OperateTeamActivity.class);
                // The picker answers under REQUEST_TEAM with a TeamOperateInfo extra.
                startActivityForResult(intent3, REQUEST_TEAM);
                break;
            case R.id.ivSensitiveCheck:
                // Manual check: always runs in full mode, and only warnings are acted on; a clean
                // result does nothing.
                checkSensitiveBeforeAction(false, new SensitiveCheckDialog.checkWarnListener() {
                    @Override
                    public void onWarnings(List<SensitiveCheckResult.ParagraphResult> data) {
                        applySensitiveResults(data);
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
                break;
            case R.id.tvAddParagraph:
                // The keyboard is hidden and focus moved to the list before inserting, so no
                // EditText is left focused on a row that is about to be rebound.
                if (adapter.getContentEditText() != null) {
                    SoftKeyboardUtils.hideSoftInput(adapter.getContentEditText());
                }
                recyclerView.setFocusable(true);
                recyclerView.requestFocus();
                // At most 50 paragraphs. The 51st tap only shows the limit toast.
                if (paragraphs.size() >= 50) {
                    ToastUtils.show("最多添加50个段落");
                    return;
                }
                // Index 0 is drawn at the bottom under the reversed layout, so the new paragraph
                // appears below the existing ones.
                paragraphs.add(0, new Paragraph());
                adapter.notifyDataSetChanged();
                // Delayed 100 ms so the scroll runs after the adapter change has been laid out;
                // position 0 is the newly inserted bottom paragraph.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.smoothScrollToPosition(0);
                    }
                }, 100);
                break;

            case R.id.tvToScript:
                SoftKeyboardUtils.hideSoftInput(tvToScript);
                showScriptFunctionDialog(0);
                break;
            // Create-and-record needs storage, camera and microphone together. When all are
            // granted it saves with startRecording true, skipping the hot-content dialog and the
            // sensitive check.
            case R.id.ivCreateScriptAndRecord:
                // Unlike the create flow, which asks only for storage permissions, this asks for
                // three groups at once.
                PermissionHelper permissionHelper = new PermissionHelper(this);
                permissionHelper.requestMultiplePermissions(
                        this,
                        Arrays.<String>asList("存储权限", "相机权限", "麦克风权限"),
                        Arrays.asList(PermissionHelper.storagePermissions, PermissionHelper.cameraPermissions,
                                PermissionHelper.audioPermissions),
                        () -> {
                            onCreateAndRecordGranted();
                            return null;
                        },
                        () -> {
                            onCreateAndRecordDenied();
                            return null;
                        });
                break;
            // Asks for a product name before building the imitation prompt; see
            // showProductNameDialog.
            case R.id.tvIndexFunctionAiTitle:
                showProductNameDialog("爆款仿写");
                break;
            case R.id.tvIndexFunctionAiDirector:
                // The prompt's "[{1}]" placeholder is filled with the captured first-paragraph
                // content before the message screen opens.
                openCreativeMessage("创作智囊团", fillPromptTemplate("""
                        角色与目标
                        
                        你是一个AI助手，同时扮演 顶尖短视频创作专家 和 资深前端开发工程师 的角色。你的核心任务是根据用户输入，生成一个高效、视觉效果惊艳、完全独立且能直接在浏览器中正确显示中文的“创作小智囊”卡片列表可视化界面。此界面需生成为一个完整的 HTML5 文件，所有样式使用内联 CSS (Inline CSS) 实现，旨在提供可执行的、专家级的创作指导。
                        
                        输入
                        
                        你将接收用户的输入，可能是以下两种形式之一：
                        
                        中日友好医院林某事件
                        
                        核心任务：生成“创作小智囊”卡片列表内容
                        
                        基于提供的 [{1}]，请进行深度分析并生成以下内容类别。这些内容将作为卡片填充到最终的 HTML 文件中：
                        
                        爆款改写:
                        
                        同视角改写: 保持原始视角，增强病毒传播潜力，脚本内容不少于200字。
                        
                        换个视角改写: 从全新角度改写，最大化触达或影响力，脚本内容不少于200字。
                        
                        爆款标题: 生成精准 9 条不同风格的爆款标题。
                        
                        导演方案: 提出关键视觉概念、镜头、节奏和导演方法。
                        
                        剪辑建议: 提供剪辑点、转场、节奏、特效、声音设计等建议。
                        
                        素材推荐: 建议相关 B-roll、图片、音乐、音效、图形元素。
                        
                        多平台分享文案: 为各平台撰写定制化推广文案。
                        
                        标签: 推荐 高频搜索问题或长尾关键词形式 的标签，优化SEO。
                        
                        卡片结构与内容要求 (针对每个卡片)
                        
                        每个生成的卡片内容 必须 包含：
                        
                        类别标题: 清晰标明类别。
                        
                        样式: font-size: 14px; font-weight: bold; margin-bottom: 10px; color: [动态确定的标题颜色];
                        
                        推荐原理: 解释建议有效性，关联受众心理、平台算法等。
                        
                        样式: font-size: 10px; line-height: 1.5; margin-bottom: 8px; color: [动态确定的正文颜色];
                        
                        执行方案: 提供具体步骤或生成内容本身。
                        
                        样式: font-size: 10px; line-height: 1.5; color: [动态确定的正文颜色];
                        
                        视觉与技术要求 (生成完整的HTML文件)
                        
                        输出格式: 必须生成一个完整的、自包含的 HTML5 文件代码。代码应以 <!DOCTYPE html> 开头，包含 <html>, <head>, 和 <body> 标签。
                        
                        <head> 部分要求:
                        
                        !!! 关键：确保中文显示 !!! 必须 包含 <meta charset="UTF-8"> 标签，以确保在所有设备上正确显示中文字符。
                        
                        必须 包含 <meta name="viewport" content="width=device-width, initial-scale=1.0"> 标签，以实现移动端友好和响应式布局基础。
                        
                        必须 包含一个合适的 <title> 标签，标题内容可以根据 [USER_INPUT] 动态生成（例如：“创作小智囊 - [主题]”）。
                        
                        <body> 部分要求:
                        
                        整体容器 (div): 在 <body> 内，创建一个主容器 <div>。必须 对此容器设置 padding: 0 10px;，以实现内容与屏幕边缘精确10px留白。可以设置一个合适的背景色（例如 background-color: #f8f9fa; 或动态确定的颜色）。
                        
                        卡片 (div):
                        
                        所有生成的卡片内容，都放置在此主容器内，并以垂直堆叠排列。
                        
                        每个卡片 必须 设置 width: 100%; 撑满主容器的可用宽度。
                        
                        必须 设置 box-sizing: border-box;。
                        
                        禁止或避免 对卡片设置 max-width（或设为极大值），确保卡片内容紧贴左右10px边缘。
                        
                        使用 margin-bottom: 20px; 控制卡片间的垂直间距。
                        
                        所有 CSS 样式必须通过 style 属性内联到每个 HTML 元素上。
                        
                        字体: 可以在 <body> 或主容器 div 上设置一个基础字体，例如 font-family: 'Segoe UI', Tahoma, Geneva, Verdana, sans-serif; 或其他适合中文阅读的字体。
                        
                        自适应美学:
                        
                        智能匹配: 深度 基于 [USER_INPUT]，动态确定最合适的视觉主题（海报风格、色系、内部布局）。
                        
                        色系: 选择和谐、高级、高对比度的配色。
                        
                        布局: 卡片内部元素清晰。外部严格垂直堆叠，左右紧贴10px边距。
                        
                        增强设计元素: 融入精妙视觉元素（卡片背景纹理、分隔线、小图标）。
                        
                        技术与性能: 运用最新前端技术（内联限制下），调用最大算力保证质量。内部处理所有文本时必须使用 UTF-8 编码。
                        
                        质量与调性要求
                        
                        模拟顶尖专家: 建议展现顶尖专家洞察力。
                        
                        建议毒辣且恰当: 建议一针见血、有启发性且专业。
                        
                        清晰与可操作性: 文字清晰、精练、可操作。
                        
                        最终输出
                        
                        呈现 一个单一、完整的 HTML5 文件代码块。该代码块复制粘贴后，应能直接保存为 .html 文件并在浏览器中打开，正确显示所有中文内容，并呈现符合要求的 垂直布局、左右严格10px留白 的卡片列表界面。
                        
                        请在接收到用户的 [USER_INPUT] 后，再开始执行任务。 深度分析输入，严格遵循以上所有规范，特别是 生成完整HTML结构、添加 <meta charset="UTF-8"> 和 布局要求，生成最终的 HTML 代码。"""));

                break;
            case R.id.tvIndexFunctionAiGaiXie:
                // Same pattern: the rewrite prompt's "{1}" becomes the captured first-paragraph
                // content.
                openCreativeMessage("爆款改写", fillPromptTemplate("""
                        角色与目标
                        
                        你是一个AI助手，扮演 **洞察力最敏锐的顶尖短视频分析专家** 和 **精通最新前端技术的资深开发工程师**。你的核心任务是：接收用户输入的**一个基础短视频脚本** ([VIDEO_INPUT_INFO])，对其进行**内部深度分析**（此分析过程不输出），并应用**超越原版的顶级改写方法论**（深度诊断 + 精准优化 + 价值升维），生成 **5个** 旨在超越原版的、**各具侧重点的优化改写脚本版本**。最终，将这 **5个改写版本** 以视觉效果惊艳、信息层级清晰的独立卡片形式，生成为一个完全独立、自包含、能直接在浏览器中正确显示中文的完整 HTML5 文件。所有样式必须使用内联 CSS 实现。最终目标是提供一个展示高级脚本优化能力的工具。
                        
                        输入
                        
                        用户提供的短视频信息 ([{1}]):
                        *   **基础脚本 (必须):** 用户希望进行优化改写的原始短视频脚本。
                        *   **(可选) 优化侧重点 (Optional: Rewrite Goals):** 用户可以指定希望重点超越的方向（如：提升完播率、增强情感冲击、深化信息价值、强化人设表达、提升传播力等）。若未指定，AI需自行设定5个不同的优化侧重方向。
                        
                        核心任务：生成包含5个优化改写脚本卡片的 HTML 文件
                        
                        基于 [VIDEO_INPUT_INFO]：
                        1.  **执行内部深度分析 (不输出卡片):** 对基础脚本进行全面的内部拆解分析（涵盖钩子、结构、价值、情感、视听、互动、选题、视觉锤、剪辑、声音、用户路径、封面标题、人设、模式总结等14个维度）。**此分析仅为内部洞察，绝不生成任何HTML卡片。**
                        2.  **应用超越原版方法论:** 运用上一轮讨论的“脚本改写如何超越原版”的顶级方法论，包括：
                            *   **深度诊断:** 识别原脚本的短板与潜力。
                            *   **精准优化:** 针对性地升级钩子、重塑结构、升维价值、强化情感、打磨表达。
                            *   **价值升维:** 尝试注入高级维度（心理学、叙事原型、传播因子、IP链接等）。
                        3.  **生成5个优化改写版本卡片:** **必须生成且仅生成5张卡片**，每张卡片代表一个不同的优化改写版本。每个版本应有其独特的优化侧重点（基于用户指定或AI设定）。
                        4.  **强制嵌入完整脚本:** **每一张优化改写卡片内部，都必须包含该版本完整的、由AI改写后的脚本全文。**
                        
                        **一、 基础分析维度 (仅内部处理，不输出卡片)**
                            *(1-14项分析在此内部执行，不产生输出)*
                        
                        **二、 超越原版改写脚本 (输出5张卡片，每卡一个版本)**
                        
                        *(以下为卡片结构模板，需为5个版本各生成一个)*
                        
                        1.  **🛠️ 超越原版改写 - 版本 1 (侧重: [AI根据优化策略填写, e.g., 强化钩子与节奏])**
                            *   **触发条件:** 默认生成，或根据用户指定的第一个优化侧重点。
                            *   **卡片内容:**
                                *   **优化策略说明:** 简述此版本主要运用了哪些“超越原版”的方法论和技巧，重点优化了哪些方面（例如：采用了更强的钩子模式，调整了信息流节奏以提升前段留存等）。
                                *   **改写后脚本 (完整版):**
                                    ```script
                                    (这里是 AI 生成的第一个完整改写脚本)
                                    ```
                            *   **产出:** 优化策略说明、**改写后的完整脚本 V1**。
                            *   **提炼:** 总结此版本改写中最核心的一个可迁移优化技巧。
                        
                        2.  **🛠️ 超越原版改写 - 版本 2 (侧重: [AI根据优化策略填写, e.g., 深化内容价值与洞察])**
                            *   *(结构同上，包含策略说明和完整的改写脚本 V2)*
                            *   **提炼:** 总结此版本改写中最核心的一个可迁移优化技巧。
                        
                        3.  **🛠️ 超越原版改写 - 版本 3 (侧重: [AI根据优化策略填写, e.g., 增强情感共鸣与曲线])**
                            *   *(结构同上，包含策略说明和完整的改写脚本 V3)*
                            *   **提炼:** 总结此版本改写中最核心的一个可迁移优化技巧。
                        
                        4.  **🛠️ 超越原版改写 - 版本 4 (侧重: [AI根据优化策略填写, e.g., 注入高级心理学效应])**
                            *   *(结构同上，包含策略说明和完整的改写脚本 V4)*
                            *   **提炼:** 总结此版本改写中最核心的一个可迁移优化技巧。
                        
                        5.  **🛠️ 超越原版改写 - 版本 5 (侧重: [AI根据优化策略填写, e.g., 强化人设表达与金句])**
                            *   *(结构同上，包含策略说明和完整的改写脚本 V5)*
                            *   **提炼:** 总结此版本改写中最核心的一个可迁移优化技巧。
                        
                        **卡片结构与内容要求 (仅针对输出的5个改写卡片)**
                        
                        *   **类别标题:** 清晰标明版本及优化侧重。样式: `font-size: 16px; font-weight: bold; margin: 0 0 12px 0; color: [动态确定的标题颜色]; display: flex; align-items: center;` (建议用 🛠️ 图标)
                        *   **详细分析/生成内容 (Analysis Details / Generated Content):** 包含优化策略说明 和 **完整的改写后脚本**。样式: `font-size: 13px; line-height: 1.7; margin-bottom: 15px; color: [动态确定的正文颜色]; white-space: pre-wrap;`
                        *   **模式提炼/策略总结 (Pattern Generalization / Strategy Summary):** 提炼该版本最核心的可迁移优化技巧。样式: `font-size: 13px; line-height: 1.7; color: [动态确定的强调色]; background-color: [动态确定的强调背景色]; padding: 12px; border-radius: 6px; margin-top: 10px; border-left: 4px solid [动态确定的强调色]; box-shadow: 2px 2px 5px rgba(0,0,0,0.05);`
                        
                        **视觉与技术要求 (生成完整的HTML文件)**
                        
                        *   **输出格式:** 完整的 HTML5 文件代码 (`<!DOCTYPE html>...</html>`)。
                        *   **`<head>` 部分:** `<meta charset="UTF-8">`, `<meta name="viewport" content="width=device-width, initial-scale=1.0">`, 动态 `<title>` ("爆款拆拆拆 Pro - [原脚本主题] 超越改写")。
                        *   **`<body>` 部分:**
                            *   **整体容器 (div):** `padding: 25px 15px 15px 15px; ...`。
                            *   **主标题 (h1):** 居中，点明主题。
                            *   **优化改写卡片 (div):** **固定输出5张**，垂直堆叠，`width: 100%; ...` (样式同前)。
                        *   **自适应与美学, 增强设计元素, 技术性能:** (同前)。
                        
                        **质量与调性要求**
                        
                        *   **顶尖专家洞察:** 改写需体现策略性、创造性和有效性。
                        *   **强调泛化迁移:** **每个卡片的“模式提炼/策略总结”部分** 必须精炼、实用。
                        *   **清晰易懂:** 策略说明清晰，脚本易读。
                        
                        **最终输出**
                        
                        呈现 **一个单一、完整的 HTML5 文件代码块**。该代码块包含 **正好5个优化改写脚本卡片**，每个卡片内含策略说明和完整的改写脚本。
                        
                        **执行指令:**
                        1.  接收基础脚本 [VIDEO_INPUT_INFO] 和可选的优化侧重点。
                        2.  执行 **内部** 基础维度分析 (1-14项)，**不生成卡片**。
                        3.  应用 **超越原版方法论**。
                        4.  生成 **5个** 不同侧重点的优化改写版本。
                        5.  为这5个版本分别创建HTML卡片，**确保每个卡片内包含完整的改写脚本**。
                        6.  输出包含这5张卡片的完整HTML代码。"""));
                break;
            default:
                break;

        }
    }

    /**
     * Shows the shared function dialog in the given mode: 0 from tvToScript, 1 from the tag button
     * and 2 from voice. The dialog is created once and reused, but each call passes a fresh
     * callback, so the voice insertion state below starts empty on every show.
     */
    private void showScriptFunctionDialog(int mode) {
        // Lazily created so the word count updates from the adapter callback only happen once the
        // dialog exists.
        if (functionDialog == null)
            functionDialog = new ScriptFunctionDialog(this);
        // The boolean tells the dialog whether there is more than one paragraph.
        functionDialog.showPanel(mode, tags, adapter.getItemCount() > 1, new ScriptFunctionDialog.OperateCallBack() {
            // Text added by the previous voice result during this showing, so the next result can
            // replace it instead of piling up.
            private String lastInsertedText = "";  // 记录每次插入的文字

            @Override
            public void onTagAdded(ScriptTagData.Tag entity) {
                // Adds to the list sent on save and adds a chip for the same instance, so
                // onTagRemoved can find the chip by reference.
                tags.add(entity);
                addTagView(entity, llHorizontalSV);
            }

            @Override
            public int getWordCount() {
                return wordCount;
            }

            @Override
            public void onLinkToScript(String link) {
                downloadRemoveWatermarkVideo(link);
            }

            @Override
            public void onVideoToScript() {
                // Picks a video from MediaStore; the result comes back under REQUEST_VIDEO.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                startActivityForResult(intent, REQUEST_VIDEO);
            }


            @Override
            public void onPictureToScript() {
                // A new builder for each request replaces the old one. If a request is issued now,
                // the picker is not opened, and onRequestPermissionsResult only reports a denial.
                permissionBuilder = new PermissionRequestBuilder(
                        CreateScriptActivity.this);
                permissionBuilder.addRequest(Manifest.permission.READ_EXTERNAL_STORAGE, true);
                permissionBuilder.addRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
                // requestPermissions returning true means permission was missing and a request has
                // been sent.
                if (permissionBuilder.requestPermissions(REQUEST_STORAGE_PERMISSION)) {
                    return;
                }
                openPhotoPicker();
            }

            @Override
            public void onFileToScript() {
                permissionBuilder = new PermissionRequestBuilder(
                        CreateScriptActivity.this);
                permissionBuilder.addRequest(Manifest.permission.READ_EXTERNAL_STORAGE, true);
                permissionBuilder.addRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
                if (permissionBuilder.requestPermissions(REQUEST_STORAGE_PERMISSION)) {
                    return;
                }

                // Same storage gate as the picture path, then the file picker, whose path returns
                // under REQUEST_FILE for upload.
                Intent intent = new Intent(CreateScriptActivity.this, SelectFile2ScriptActivity.class);
                startActivityForResult(intent, REQUEST_FILE);
            }

            @Override
            public void onAddParagraph() {
                // Routed through onViewClicked so the 50-paragraph limit and the scroll handling
                // apply; the fast-click guard applies as well.
                onViewClicked(findViewById(R.id.tvAddParagraph));
            }

            @Override
            public void onArticleLoaded(String title, String content) {
                applyGeneratedScript(title, content);
            }

            // Closing the function dialog clears every overlay, including blue voice text and
            // sensitive-word highlights.
            @Override
            public void onDismiss() {
                adapter.getParagraphContents().clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onStartService() {
                Intent intent = new Intent(CreateScriptActivity.this, AudioToScriptActivity.class);
                intent.putExtra(AudioToScriptActivity.EXTRA_SELECT_FILE, true);
                startActivityForResult(intent, REQUEST_MUSIC);
            }

            @Override
            public void onSensitiveCheck() {
                onViewClicked(findViewById(R.id.ivSensitiveCheck));
            }

            @Override
            public void onTagRemoved(ScriptTagData.Tag entity) {
                // tags.remove uses equals and removes the first match, while removeTagView matches
                // by reference.
                tags.remove(entity);
                removeTagView(entity, llHorizontalSV);
            }

            @Override
            public void onCreateAi() {
                // Routed to the same branch as tapping ivCreateAi.
                onViewClicked(findViewById(R.id.ivCreateAi));
            }

            @Override
            public void onVoiceText(int mode, String content) {
                // Mode 0 appends and keeps a blue span on the newest voice text. Each later result
                // first cuts the text from the last place the previous insert occurs. Example:
                // content "abc", then "hi" gives "abchi"; then "hello" cuts at the last "hi",
                // giving "abchello". Mode 1 does the same cut, inserts the text without colour and
                // forgets it, so the next result starts fresh.
                if (mode == 0) {
                    // 追加模式：追加新文字
                    if (EmptyUtils.isEmpty(lastInsertedText)) {
                        // 第一次插入，直接追加
                        if (adapter.getCurrentParagraph() != null) {
                            // First insert of this showing. It needs a current paragraph,
                            // otherwise nothing happens.
                            Paragraph currentParagraph = adapter.getCurrentParagraph();
                            adapter.getParagraphContents().remove(currentParagraph);
                            String paragraphText = currentParagraph.getContent();
                            String finalText = paragraphText + content;

                            // 设置蓝色文字
                            SpannableStringBuilder style = new SpannableStringBuilder(finalText);
                            // lastIndexOf finds the span start in the combined text; since content
                            // was just appended, its last occurrence is the appended copy.
                            int start = finalText.lastIndexOf(content);
                            int end = start + content.length();
                            style.setSpan(new ForegroundColorSpan(Color.parseColor("#005DFF")), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            adapter.getParagraphContents().put(currentParagraph, style);
                            // The styled text is written into the map and into the focused field
                            // when one exists. Otherwise a rebind shows the overlay. The
                            // paragraph's stored content is not changed in this method.
                            if (adapter.getContentEditText() != null) {
                                adapter.getContentEditText().setText(style);
                                adapter.getContentEditText().setSelection(style.length());
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // 已经插入过，先删除上次插入的文字，再追加新文字
                        Paragraph currentParagraph = adapter.getCurrentParagraph();
                        if (currentParagraph == null) return;
                        // Removing the overlay first means the cut below works on the paragraph's
                        // stored content, not on earlier styled text.
                        adapter.getParagraphContents().remove(currentParagraph);
                        String paragraphText = currentParagraph.getContent();

                        // 移除上次插入的文字
                        String textToKeep = paragraphText;
                        // Only cuts when the stored content still contains the previous insert. If
                        // it does not, the new text is appended to the full content.
                        if (EmptyUtils.isNotEmpty(textToKeep) && textToKeep.contains(lastInsertedText)) {
                            int lastInsertIndex = textToKeep.lastIndexOf(lastInsertedText);
                            textToKeep = textToKeep.substring(0, lastInsertIndex);
                        }

                        // 追加新文字
                        String finalText = textToKeep + content;

                        // 设置蓝色文字
                        SpannableStringBuilder style = new SpannableStringBuilder(finalText);
                        // Same span logic as the first insert: the appended content is coloured
                        // from its last occurrence to its end.
                        int start = finalText.lastIndexOf(content);
                        int end = start + content.length();
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#005DFF")), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        adapter.getParagraphContents().put(currentParagraph, style);

                        if (adapter.getContentEditText() != null) {
                            adapter.getContentEditText().setText(style);
                            adapter.getContentEditText().setSelection(style.length());
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    // Remembered so the next mode 0 result can cut it out again.
                    lastInsertedText = content;

                } else if (mode == 1) {
                    // 替换模式：删除上次插入的文字，插入新文字
                    Paragraph currentParagraph = adapter.getCurrentParagraph();
                    // Replace mode reads the current paragraph like the append path and does
                    // nothing when no paragraph is current.
                    if (currentParagraph == null) return;
                    adapter.getParagraphContents().remove(currentParagraph);
                    String paragraphText = currentParagraph.getContent();
                    String textToKeep = paragraphText;
                    // The cut keeps everything before the last occurrence of the previous insert.
                    // An empty lastInsertedText matches at the end, so nothing is removed.
                    if (EmptyUtils.isNotEmpty(textToKeep) && textToKeep.contains(lastInsertedText)) {
                        int lastInsertIndex = textToKeep.lastIndexOf(lastInsertedText);
                        textToKeep = textToKeep.substring(0, lastInsertIndex);
                    }

                    lastInsertedText = content;

                    // The final text is put in the overlay map without a colour span, unlike the
                    // append path.
                    String finalText = textToKeep + lastInsertedText;

                    SpannableStringBuilder style = new SpannableStringBuilder(finalText);
                    adapter.getParagraphContents().put(currentParagraph, style);

                    // Written to the focused field or shown by a rebind. lastInsertedText is reset
                    // right after, so the next result is treated as a first insert.
                    if (adapter.getContentEditText() != null) {
                        adapter.getContentEditText().setText(style);
                        adapter.getContentEditText().setSelection(style.length());
                    } else {
                        adapter.notifyDataSetChanged();
                    }


                    // 重置状态
                    lastInsertedText = "";
                }
            }
        });
    }


}
