/*
 * Builds a header that shows a five-column grid of feature shortcuts and routes each tap to a
 * screen, dialog or service. The constructor saves four permission dialogs supplied by the caller
 * and a listener that supplies scripts. If a baseline time lies in the future, it schedules two
 * hidden index views to appear at that time, with the timer tied to the header's attach state. It
 * then fills the grid through initMenu. onMenuItemClick matches the tapped item's title text
 * against a chain of string comparisons. Each match shows a permission dialog, opens a helper
 * dialog, or starts an activity or service, most of them through VipUtils. Several paths cast the
 * context to Activity or FragmentActivity, so the header must be built with an activity context.
 */
package com.app.remind.words.ui.header;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrivio.library.utils.PermissionUtils;
import com.app.remind.baselibrary.BaseApplication;
import com.app.remind.baselibrary.ButterKnifeHeaderHolder;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.card.AppPosterPagerActivity;
import com.app.remind.card.CardMainActivity;
import com.app.remind.card.FloatingWebViewService;
import com.app.remind.card.ImagesMainActivity;
import com.app.remind.card.RemoveBgActivity;
import com.app.remind.chroma.GreenAIActivity;
import com.app.remind.distinct.DistinctActivity;
import com.app.remind.ffmpeg.ImagesConvertVideoActivity;
import com.app.remind.ffmpeg.WatermarkActivity;
import com.app.remind.firecraw.FireCrawlClient;
import com.app.remind.frame_show.FrameMainActivity;
import com.app.remind.gpupixel.GPUPixelDemoActivity;
import com.app.remind.gybao.chat.CreativeCenterActivity;
import com.app.remind.kumo.KumoMainActivity;
import com.app.remind.lama.LamaDemoActivity;
import com.app.remind.map_nav.MapNavigationActivity;
import com.app.remind.recorder.ScreenRecorderActivity;
import com.app.remind.recorder.ScreenWebRtcParams;
import com.app.remind.recorder.ScreenWebrtcActivity;
import com.app.remind.recorder.ScriptListListener;
import com.app.remind.recorder.screenshot.ScreenshotService;
import com.app.remind.utils.DateUtil;
import com.app.remind.utils.FeatureManager;
import com.app.remind.utils.PermissionHelper;
import com.app.remind.utils.VipUtils;
import com.app.remind.web.CopyTextWebActivity;
import com.app.remind.web.EyeFocusActivity;
import com.app.remind.web.FilePickerActivity;
import com.app.remind.words.R;
import com.app.remind.words.ai.FaceBeautyBgSecProGreenActivity;
import com.app.remind.words.ai.FacePortraitBgSecActivity;
import com.app.remind.words.bean.ItemMenuParams;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.bean.PersonalScriptBean;
import com.app.remind.words.floats.FloatTool;
import com.app.remind.words.ui.activity.AiChangedHomeActivity;
import com.app.remind.words.ui.activity.GrabVideoNumberActivity;
import com.app.remind.words.ui.activity.LipSyncListActivity;
import com.app.remind.words.ui.activity.MoreFunctionActivity;
import com.app.remind.words.ui.activity.RemoveWatermarkActivity;
import com.app.remind.words.ui.activity.VideoToScriptActivity;
import com.app.remind.words.ui.activity.ai_assistant.CreativeMessageActivity2025;
import com.app.remind.youtubedl.ManimDemoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.irecycler.decoration.IRecyclerViewGridDecoration;
import com.evrelia.livestudio.module.dialog.GoOpenPermissionDialog;
import com.ixvevik.middle.EditDialog;
import com.steelkiwi.sample.CropGalleryActivity;
import com.xm.vbrowser.app.activity.WebVideoDownLoadHomeActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Header holder for the script list screen; every view it touches comes from the layout inflated
 * by the superclass.
 */
public class ScriptTopBannerHeader2024 extends ButterKnifeHeaderHolder {
    /*** 顶部菜单栏目*/
    RecyclerView menuRecycler;
    /**
     * Backed directly by menuItems, so changes to that list only show after the adapter is
     * notified.
     */
    BaseQuickAdapter<ItemMenuParams, BaseViewHolder> adapter;
    /**
     * Order of insertion is the grid order; onMenuItemClick reads entries back by adapter position
     * and dispatches on the title, not the index.
     */
    List<ItemMenuParams> menuItems = new ArrayList<>();
    ScriptListListener scriptListListener;
    /**
     * Stays null until the first tap on 双机提词 or on the recording side of 录课大师, then is fetched
     * once from scriptListListener and reused by both; later changes on the listener's side are
     * not picked up.
     */
    List<PersonalScriptBean> scripts;
    /**
     * The no-argument Handler binds to the Looper of the thread running the constructor, so the
     * header must be built on a thread that has one, normally the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Posted and removed as one instance; removeCallbacks matches by identity, so replacing this
     * field would leave an older posted task uncancelled.
     */
    private Runnable refreshTask;
    private SharedPreferences prefs;


    /**
     * Owned and configured by the caller; this class only calls show() on them when a permission
     * check fails.
     */
    private GoOpenPermissionDialog cameraPermissionDialog;
    private GoOpenPermissionDialog grabPermissionDialog;
    private GoOpenPermissionDialog scriptPermissionDialog;
    private GoOpenPermissionDialog downloadPermissionDialog;


    /**
     * Caller must pass an Activity context that is also a FragmentActivity if 模拟导航 can be reached,
     * since click paths cast it to both.
     */
    public ScriptTopBannerHeader2024(Context context,

                                     GoOpenPermissionDialog cameraPermissionDialog,
                                     GoOpenPermissionDialog grabPermissionDialog,
                                     GoOpenPermissionDialog scriptPermissionDialog,
                                     GoOpenPermissionDialog downloadPermissionDialog,


                                     int layoutId, ScriptListListener scriptListListener) {
        // Must come first: getView() below depends on the layout the superclass inflates from
        // layoutId.
        super(context, layoutId);
        // A lambda wrapping the method gives one Runnable that can be both posted and later
        // removed.
        this.refreshTask = () -> showIndexFunctionViews();
        this.prefs = getContext().getSharedPreferences("PERMISSION_IS_FIRST", Context.MODE_PRIVATE);


        this.cameraPermissionDialog = cameraPermissionDialog;
        this.grabPermissionDialog = grabPermissionDialog;
        this.scriptPermissionDialog = scriptPermissionDialog;
        this.downloadPermissionDialog = downloadPermissionDialog;


        this.scriptListListener = scriptListListener;
        long baselineMillis = DateUtil.getBaselineMillis();
        long currentTime = System.currentTimeMillis();
        // Milliseconds until the baseline; for example, a baseline at 12:00:05.000 checked at
        // 12:00:00.000 gives 5000. Zero or negative means the time has passed, so nothing is
        // scheduled and the two views keep their layout visibility.
        long delay = baselineMillis - currentTime;
        if (delay > 0) {
            // The task is held only while the header view is attached, and re-posted with the
            // remaining delay when it is attached again.
            getView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Clears any pending copy first, so repeated attach events never queue the
                    // task twice.
                    handler.removeCallbacks(refreshTask);
                    // Recomputes the remaining time at attach instead of reusing delay. If the
                    // baseline passes while the view is detached, the max clamps the negative
                    // value to 0 and the views are revealed at once.
                    handler.postDelayed(refreshTask, Math.max(baselineMillis - System.currentTimeMillis(), 0));
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    handler.removeCallbacks(refreshTask);
                }
            });
            // The listener only reacts to future attach events, so a view that is already attached
            // has to be scheduled here. A view that is not attached yet is handled when its attach
            // event fires.
            if (getView().isAttachedToWindow()) {
                handler.postDelayed(refreshTask, delay);
            }
        }
        // Must be assigned before initMenu, which sets the layout manager and adapter on it.
        menuRecycler = getView().findViewById(R.id.itemRecyclerView);
        initMenu();
    }


    /**
     * Lets the user pick a local video for format conversion or audio extraction. The pick is
     * started from the host Activity, so the result arrives in that activity's onActivityResult
     * with request code 66 when isConvertVideo is true and 67 otherwise.
     */
    private void showSelectVideoDialog(boolean isConvertVideo) {
        BaseDialog dialog = new BaseDialog(getContext()) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_select_video_file;
            }
        };
        dialog.findViewById(R.id.tvSelectLocalVideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before starting the picker so the dialog is not left on screen under
                // the returning activity.
                dialog.dismiss();
                // 使用MediaStore URI选择视频
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                // setDataAndType keeps both the URI and the video MIME filter; calling setType
                // alone would clear the data URI set in the constructor.
                intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                ((Activity) getContext()).startActivityForResult(intent, isConvertVideo ? 66 : 67);
            }
        });
        // Only the tip text differs between the two modes; the layout and buttons are shared.
        TextView tvTips = dialog.findViewById(R.id.tvTips);
        if (isConvertVideo) {
            tvTips.setText("开通会员不限次，支持多种视频格式转换");
        } else {
            tvTips.setText("开通会员不限次，支持多种音频格式提取");
        }
        dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.showDialog();
    }

    /**
     * Two-button confirmation; AlertDialog dismisses itself after either button's listener runs,
     * so the handlers need not close it.
     */
    private void showAiCreateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("本功能为AI创作功能，需要您先开通AI创作功能，是否立即开通？");
        builder.setPositiveButton("立即开通", (dialog, which) -> onUpgradeConfirm(dialog, which));
        builder.setNegativeButton("取消", (dialog, which) -> onUpgradeCancel(dialog, which));
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Collects pasted HTML in a multi-line field and opens it in CopyTextWebActivity with STATUS 1
     * plus edit, copy and cache flags, gated by VipUtils.
     */
    private void showHtmlInputDialog() {
        EditText editText = new EditText(getContext());
        editText.setGravity(Gravity.TOP);
        editText.setLines(8);
        editText.setMaxLines(20);
        editText.setHorizontallyScrolling(false); // 允许垂直滚动文字
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE); // 多行文本

        // 设置布局参数
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels, so their on-screen size changes with screen density.
        layoutParams.setMargins(50, 20, 50, 20);
        editText.setLayoutParams(layoutParams);

        new AlertDialog.Builder(getContext())
                .setTitle("请输入或粘贴HTML代码")
                .setView(editText)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Trimmed but not checked, so an empty field still opens the activity with an
                    // empty string.
                    String htmlContent = editText.getText().toString().trim();
                    Intent intent = new Intent(getContext(), CopyTextWebActivity.class);
                    intent.putExtra("htmlContent", htmlContent);
                    intent.putExtra("STATUS", 1);
                    intent.putExtra("title", "粘贴Html");
                    intent.putExtra("searchVisible", false);
                    intent.putExtra("edit", true);
                    intent.putExtra("copy", true);
                    intent.putExtra("cache", true);
                    VipUtils.startIntentIfVip(getContext(), intent, VipUtils.isVipFeatureEnabled());
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Offers two roles for a two-device session, each launching ScreenWebrtcActivity. The edit
     * button starts type remote, and the delete button starts type record with the script list at
     * position 0.
     */
    private void showRecordCourseDialog() {
        // 创建EditDialog实例
        EditDialog editDialog = new EditDialog(getContext(), (dialog, which) -> {
            if (which == R.id.dialog_edit) {
                // Closes a running floating window before the new screen opens; the remote branch
                // passes true and the record branch passes false to exitFloat.
                if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
                    com.app.remind.words.floats.myFloat.Float.getInstance().exitFloat(true);
                }
                Intent intent = new Intent(getContext(), ScreenWebrtcActivity.class);
                ScreenWebRtcParams params = new ScreenWebRtcParams();
                params.type = "remote";
                params.operation = "command";
                intent.putExtra("params", params);
                VipUtils.startIntentIfVip(getContext(), intent, VipUtils.isVipFeatureEnabled());
            } else if (which == R.id.dialog_delect) {
                if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
                    com.app.remind.words.floats.myFloat.Float.getInstance().exitFloat(false);
                }

                // Lazy load shared with the 双机提词 entry; see the scripts field.
                if (scripts == null) {
                    scripts = scriptListListener.getScriptList();
                }
                Intent intent = new Intent(getContext(), ScreenWebrtcActivity.class);
                ScreenWebRtcParams params = new ScreenWebRtcParams();
                params.type = "record";
                params.operation = "command";
                params.scriptList = scripts;
                params.scriptPosition = 0;
                intent.putExtra("params", params);
                // Passes false as the gating argument, where the remote branch passes
                // VipUtils.isVipFeatureEnabled().
                VipUtils.startIntentIfVip(getContext(), intent, false);
            }
        });


        // 设置提示文本
        editDialog.setEditButton("智能遥控端", R.mipmap.icon_float_mode);
        editDialog.setDeleteButton("智能录课端", R.drawable.dialog_camera_icon);

        // 显示对话框
        editDialog.show();
        editDialog.setCancelVisible(false);
    }

    /**
     * Request code for the overlay settings screen; the result is delivered to the host Activity,
     * not to this header.
     */
    private final static int SCREENSHOT_REQUEST_CODE = 1001;

    /**
     * Without overlay permission, opens this package's overlay settings page and returns; the user
     * has to tap 截屏 again after granting it. With permission, it starts ScreenshotService and then
     * launches the home screen, moving this app to the background.
     */
    private void startScreenshot() {
        if (!Settings.canDrawOverlays(getContext())) {
            ToastUtils.show("需要悬浮窗权限才能使用截图功能");
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getContext().getPackageName()));
            ((Activity) getContext()).startActivityForResult(intent, SCREENSHOT_REQUEST_CODE);
            return;
        } else {
            Intent serviceIntent = new Intent(getContext(), ScreenshotService.class);
            getContext().startService(serviceIntent);
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            // FLAG_ACTIVITY_NEW_TASK lets the launcher come up in its own task instead of being
            // stacked onto this app's task.
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(homeIntent);
        }
    }


    /**
     * Sets up a five-column grid and its adapter, then appends items, some of them only when
     * FeatureManager.isFeatureAllowed() returns true. With every check false there are 18 items,
     * which gives rows of 5, 5, 5 and 3. With every check true there are 28 items, which gives
     * five full rows and a sixth row of 3.
     */
    private void initMenu() {
        menuRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        menuRecycler.addItemDecoration(new IRecyclerViewGridDecoration(getContext(), 1, 11, false, false));
        adapter = new BaseQuickAdapter<ItemMenuParams, BaseViewHolder>(R.layout.item_myscript_menu_2024, menuItems) {
            @Override
            protected void convert(BaseViewHolder helper, ItemMenuParams item) {
                DrawableTextView itemTvTitle = helper.findView(R.id.itemTvTitle);
                itemTvTitle.setText(item.mTitle);
                // An image id of 0 skips setting a drawable; every item added below passes a
                // non-zero id.
                if (item.mImageResId != 0) {
                    itemTvTitle.setCompoundDrawablesWithIntrinsicBounds(0, item.mImageResId, 0, 0);
                }
            }
        };
        menuRecycler.setAdapter(adapter);

        // Clicks are forwarded with the adapter position, which onMenuItemClick turns back into an
        // item.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onMenuItemClick(quickAdapter, view, position));


        menuItems.add(new ItemMenuParams("智能直播间", R.drawable.icon_indexfunction_ai_live));
        FeatureManager.isFeatureAllowed();
        menuItems.add(new ItemMenuParams("视频下载器", R.drawable.icon_function_webvideograb));
        menuItems.add(new ItemMenuParams("视频消重", R.drawable.icon_indexfunction_distinct));
        // Each isFeatureAllowed() call is evaluated separately, so every conditional block depends
        // on the value at that moment.
        if (FeatureManager.isFeatureAllowed()) {
            menuItems.add(new ItemMenuParams("选题助手", R.mipmap.ic_ai_topic));
        }
        menuItems.add(new ItemMenuParams("视频转剧本", R.drawable.icon_indexfunction_video2script));
        menuItems.add(new ItemMenuParams("链接转剧本", R.drawable.icon_indexfunction_link2script));
        FeatureManager.isFeatureAllowed();
        if (FeatureManager.isFeatureAllowed()) {
            menuItems.add(new ItemMenuParams("对口型", R.drawable.icon_indexfunction_virtual_duikouxing));
            menuItems.add(new ItemMenuParams("去水印", R.drawable.icon_indexfunction_removewater));

            menuItems.add(new ItemMenuParams("录屏助手", R.mipmap.ic_screen_record_1));
            menuItems.add(new ItemMenuParams("双机提词", R.mipmap.ic_screen_webrtc));
            menuItems.add(new ItemMenuParams("录课大师", R.mipmap.ic_screen_command));
            menuItems.add(new ItemMenuParams("文案提取", R.mipmap.icon_xiaohongshu));
            menuItems.add(new ItemMenuParams("图片保存", R.mipmap.icon_xiaohongshu));

        }
        menuItems.add(new ItemMenuParams("格式转换", R.mipmap.icon_video_convert));
        menuItems.add(new ItemMenuParams("提取音频", R.mipmap.icon_audio_convert));
        menuItems.add(new ItemMenuParams("眼神定焦器", R.mipmap.icon_eye_focus));

        menuItems.add(new ItemMenuParams("长图转视频", R.mipmap.ic_image_to_video));
        menuItems.add(new ItemMenuParams("图片去水印", R.mipmap.ic_clear_water));
        menuItems.add(new ItemMenuParams("词云", R.mipmap.ic_kumo_logo));
        menuItems.add(new ItemMenuParams("图片加壳", R.mipmap.ic_frame_download));
        menuItems.add(new ItemMenuParams("截屏", R.mipmap.ic_screenshot_download));

        menuItems.add(new ItemMenuParams("爆款卡片", R.drawable.icon_indexfunction_material));
        if (FeatureManager.isFeatureAllowed()) {
            menuItems.add(new ItemMenuParams("AI排版", R.mipmap.ic_smart_pager));
        }

        menuItems.add(new ItemMenuParams("去背景", R.mipmap.ic_remove_bg));
        menuItems.add(new ItemMenuParams("图片研究所", R.drawable.icon_indexfunction_more));
        menuItems.add(new ItemMenuParams("提示宝", R.drawable.icon_indexfunction_material));

        if (FeatureManager.isFeatureAllowed()) {
            menuItems.add(new ItemMenuParams("App海报", R.drawable.icon_indexfunction_material));
        }
        menuItems.add(new ItemMenuParams("更多功能", R.drawable.icon_indexfunction_more));


        // Needed because the items are added after setAdapter, while the adapter already holds
        // this same list.
        adapter.notifyDataSetChanged();


    }

    /**
     * Dispatches on exact equality with the item's title, so renaming a title in initMenu without
     * changing the matching string here makes that tile do nothing. Titles that initMenu never
     * adds can only match if the list is changed elsewhere.
     */
    private void onMenuItemClick(BaseQuickAdapter quickAdapter, View v, int pos) {
        ItemMenuParams data = adapter.getItem(pos);

        if (data.mTitle.equals("智能直播间")) {
            Log.e("checkPermissionsGroup", "onViewClicked: checkPermissionsGroup" + !PermissionUtils.checkPermissionsGroup(v.getContext(), new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
            }));
            // The negated check sends the user to the caller's camera dialog when the camera and
            // audio group check fails; otherwise the activity opens through VipUtils.
            if (!PermissionUtils.checkPermissionsGroup(v.getContext(), new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
            })) {
                cameraPermissionDialog.show();
            } else {
                VipUtils.startActivityIfVip(getContext(), FacePortraitBgSecActivity.class, VipUtils.isVipFeatureEnabled());
            }
            return;
        } else if (data.mTitle.equals("视频号下载")) {
            Log.e("checkPermissionsGroup", "onViewClicked: checkPermissionsGroup" + !PermissionUtils.checkPermissionsGroup(v.getContext(), new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
            }));
            // The log above checks camera and audio, but this branch's decision uses the storage
            // group.
            if (!PermissionUtils.checkPermissionsGroup(v.getContext(), new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            })) {
                grabPermissionDialog.show();
            } else {
                VipUtils.startActivityIfVip(getContext(), GrabVideoNumberActivity.class, VipUtils.isVipFeatureEnabled());
            }
            return;
        } else if (data.mTitle.equals("视频下载器")) {
            if (!PermissionUtils.checkPermissionsGroup(v.getContext(), new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            })) {
                // Uses the download dialog; the 视频转剧本 branch checks the same storage group but
                // shows scriptPermissionDialog.
                downloadPermissionDialog.show();
            } else {
                // The trailing int separates the entries that open WebVideoDownLoadHomeActivity: 0
                // here, 1 for 链接转剧本 and 2 for 去水印.
                VipUtils.startActivityIfVip(getContext(), WebVideoDownLoadHomeActivity.class, VipUtils.isVipFeatureEnabled(), 0);
            }
            return;
        } else if (data.mTitle.equals("视频消重")) {
            VipUtils.startActivityIfVip(getContext(), DistinctActivity.class, VipUtils.isVipFeatureEnabled());
        } else if (data.mTitle.equals("选题助手")) {
            Intent intent = new Intent(getContext(), CreativeMessageActivity2025.class);
            intent.putExtra("message_title", "选题助手");
            // The title and the status value 105 are passed as extras for
            // CreativeMessageActivity2025 to read.
            intent.putExtra("message_status", 105);
            VipUtils.startIntentIfVip(getContext(), intent, VipUtils.isVipFeatureEnabled());
        } else if (data.mTitle.equals("视频转剧本")) {
            if (!PermissionUtils.checkPermissionsGroup(v.getContext(), new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            })) {
                scriptPermissionDialog.show();
            } else {
                VipUtils.startActivityIfVip(getContext(), VideoToScriptActivity.class, VipUtils.isVipFeatureEnabled());
            }
        } else if (data.mTitle.equals("链接转剧本")) {
            VipUtils.startActivityIfVip(getContext(), WebVideoDownLoadHomeActivity.class, VipUtils.isVipFeatureEnabled(), 1);
        } else if (data.mTitle.equals("爆款改写")) {
            VipUtils.startActivityIfVip(getContext(), AiChangedHomeActivity.class, VipUtils.isVipFeatureEnabled());
        } else if (data.mTitle.equals("爆款标题")) {
            VipUtils.startActivityIfVip(getContext(), AiChangedHomeActivity.class, VipUtils.isVipFeatureEnabled(), 101);
        } else if (data.mTitle.equals("AI创作")) {
            VipUtils.startActivityIfVip(getContext(), CreativeCenterActivity.class, VipUtils.isVipFeatureEnabled());
        } else if (data.mTitle.equals("对口型")) {

            VipUtils.startActivityIfVip(getContext(), LipSyncListActivity.class, VipUtils.isVipFeatureEnabled());

        } else if (data.mTitle.equals("去水印")) {

            VipUtils.startActivityIfVip(getContext(), WebVideoDownLoadHomeActivity.class, VipUtils.isVipFeatureEnabled(), 2);

        } else if (data.mTitle.equals("去水印")) {
            VipUtils.startActivityIfVip(getContext(), RemoveWatermarkActivity.class, VipUtils.isVipFeatureEnabled());

        } else if (data.mTitle.equals("更多功能")) {
            Intent intent = new Intent(getContext(), MoreFunctionActivity.class);
            getContext().startActivity(intent);
        } else if (data.mTitle.equals("绿幕AI")) {
            VipUtils.startActivityIfVip(getContext(), GreenAIActivity.class, VipUtils.isVipFeatureEnabled());

        } else if (data.mTitle.equals("录屏助手")) {
            VipUtils.startActivityIfVip(getContext(), ScreenRecorderActivity.class, VipUtils.isVipFeatureEnabled());

        } else if (data.mTitle.equals("美颜相机")) {
            VipUtils.startActivityIfVip(getContext(), GPUPixelDemoActivity.class, VipUtils.isVipFeatureEnabled());

        } else if (data.mTitle.equals("双机提词")) {


            // Same float shutdown as the record branch of showRecordCourseDialog. Unlike that
            // branch, type and operation are left at their ScreenWebRtcParams defaults.
            if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
                com.app.remind.words.floats.myFloat.Float.getInstance().exitFloat(false);
            }

            if (scripts == null) {
                scripts = scriptListListener.getScriptList();
            }
            Intent intent = new Intent(getContext(), ScreenWebrtcActivity.class);
            ScreenWebRtcParams params = new ScreenWebRtcParams();
            // Shares the lazily loaded list; if the listener returns null, the params carry null.
            params.scriptList = this.scripts;
            params.scriptPosition = 0;
            intent.putExtra("params", params);
            VipUtils.startIntentIfVip(getContext(), intent, VipUtils.isVipFeatureEnabled());

        } else if (data.mTitle.equals("录课大师")) {
            showRecordCourseDialog();


        } else if (data.mTitle.equals("绿幕2")) {
            VipUtils.startActivityIfVip(getContext(), FaceBeautyBgSecProGreenActivity.class, VipUtils.isVipFeatureEnabled());


        } else if (data.mTitle.equals("FirCraw")) {
            FireCrawlClient fireCrawlClient = new FireCrawlClient();
            fireCrawlClient.startCrawl("http://xhslink.com/C/yzMjhs");

        } else if (data.mTitle.equals("文案提取")) {
            VipUtils.startActivityIfVip(getContext(), CopyTextWebActivity.class, VipUtils.isVipFeatureEnabled(), 1);

        } else if (data.mTitle.equals("图片保存")) {
            VipUtils.startActivityIfVip(getContext(), CopyTextWebActivity.class, VipUtils.isVipFeatureEnabled(), 2);

        } else if (data.mTitle.equals("格式转换")) {
            // runClickIfVip takes a click callback; the lambda only opens the picker dialog in
            // convert mode.
            VipUtils.runClickIfVip(getContext(), VipUtils.isVipFeatureEnabled(), v1 -> onConvertVideoClick(v1));
        } else if (data.mTitle.equals("提取音频")) {
            VipUtils.runClickIfVip(getContext(), VipUtils.isVipFeatureEnabled(), v1 -> onExtractAudioClick(v1));
        } else if (data.mTitle.equals("眼神定焦器")) {
            VipUtils.startActivityIfVip(getContext(), EyeFocusActivity.class, VipUtils.isVipFeatureEnabled());

        } else if (data.mTitle.equals("全屏文档")) {
            VipUtils.runClickIfVip(getContext(), VipUtils.isVipFeatureEnabled(), v1 -> openFilePicker(v1));
        } else if (data.mTitle.equals("模拟导航")) {
            PermissionHelper helper = new PermissionHelper(getContext());
            // Requests the location group. On grant it runs openMapNavigation. The denial callback
            // returns a Unit-typed value, so from Java it must return something, and null is used.
            helper.requestNamedPermission((FragmentActivity) getContext(), "位置权限", PermissionHelper.locationPermissions, () -> openMapNavigation(), () -> {
                return null;
            });
        } else if (data.mTitle.equals("长图转视频")) {
            VipUtils.startActivityIfVip(getContext(), ImagesConvertVideoActivity.class, VipUtils.isVipFeatureEnabled());

        } else if (data.mTitle.equals("图片去水印")) {
            VipUtils.startActivityIfVip(getContext(), WatermarkActivity.class, VipUtils.isVipFeatureEnabled());

        } else if (data.mTitle.equals("视频去水印")) {
            Intent intent = new Intent(getContext(), WatermarkActivity.class);
            intent.putExtra("isImage", false);
            VipUtils.startIntentIfVip(getContext(), intent, VipUtils.isVipFeatureEnabled());
        } else if (data.mTitle.equals("Manim")) {

            VipUtils.startActivityIfVip(getContext(), ManimDemoActivity.class, VipUtils.isVipFeatureEnabled());

        } else if (data.mTitle.equals("词云")) {

            VipUtils.startActivityIfVip(getContext(), KumoMainActivity.class, VipUtils.isVipFeatureEnabled());

        } else if (data.mTitle.equals("图片加壳")) {

            VipUtils.startActivityIfVip(getContext(), FrameMainActivity.class, VipUtils.isVipFeatureEnabled());

        } else if (data.mTitle.equals("截屏")) {
            // 启动截图服务
            startScreenshot();
        } else if (data.mTitle.equals("爆款卡片")) {
            Intent intent = new Intent(getContext(), CardMainActivity.class);
            VipUtils.startIntentIfVip(getContext(), intent, VipUtils.isVipFeatureEnabled());

        } else if (data.mTitle.equals("dialog测试")) {
            showAiCreateDialog();
        } else if (data.mTitle.equals("图片剪裁")) {
            VipUtils.startActivityIfVip(getContext(), CropGalleryActivity.class, VipUtils.isVipFeatureEnabled());
        } else if (data.mTitle.equals("AI排版")) {
            Intent intent = new Intent(getContext(), CopyTextWebActivity.class);
            // Loads a bundled asset page instead of a remote URL, with STATUS 3 selecting that
            // mode in CopyTextWebActivity.
            intent.putExtra("url", "file:///android_asset/html/creative-asymmetrical-chinese.html");
            intent.putExtra("STATUS", 3);
            intent.putExtra("title", "AI排版");
            VipUtils.startIntentIfVip(getContext(), intent, VipUtils.isVipFeatureEnabled());
        } else if (data.mTitle.equals("去背景")) {
            // Passes false as the gating argument, as the 图片研究所 branch below also does.
            VipUtils.startIntentIfVip(getContext(), new Intent(getContext(), RemoveBgActivity.class), false);
        } else if (data.mTitle.equals("图片研究所")) {
            VipUtils.startIntentIfVip(getContext(), new Intent(getContext(), ImagesMainActivity.class), false);
        } else if (data.mTitle.equals("提示宝")) {
            // Unlike startScreenshot, the settings page is started without a request code, so no
            // result comes back and the user must tap again after granting. When permission is
            // present, the floating web view service is started instead.
            if (!Settings.canDrawOverlays(getContext())) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + BaseApplication.getInstance().getPackageName()));
                getContext().startActivity(intent);
                return;
            } else {
                Intent serviceIntent = new Intent(getContext(), FloatingWebViewService.class);
                getContext().startService(serviceIntent);
                return;
            }
        } else if (data.mTitle.equals("粘贴Html")) {
            showHtmlInputDialog();
        } else if (data.mTitle.equals("Lama模型")) {
            VipUtils.startActivityIfVip(getContext(), LamaDemoActivity.class, VipUtils.isVipFeatureEnabled());
        } else if (data.mTitle.equals("App海报")) {
            Intent intent = new Intent(getContext(), AppPosterPagerActivity.class);
            VipUtils.startIntentIfVip(getContext(), intent, VipUtils.isVipFeatureEnabled());

        }

    }


    /**
     * Run by refreshTask once the baseline time arrives, making the two index views visible on the
     * header's own view.
     */
    private void showIndexFunctionViews() {
        getView().findViewById(R.id.tvIndexFunctionDuiKouXing).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.tvIndexFunctionMaterial).setVisibility(View.VISIBLE);

    }

    /**
     * Opens the personal floating prompter with the sample script at index 0; the two boolean
     * flags are passed through unchanged.
     */
    public void showScriptFloat() {
        List<PersonalScriptBean> scriptBeans = createSampleScripts();
        FloatTool.startPersonalFloat(getContext(), scriptBeans, 0, false, true);
    }

    /**
     * Returns a new list on each call, holding one script with id 1. Its single paragraph copies
     * the script's title and content, and the content uses <br> tags as line breaks.
     */
    public List<PersonalScriptBean> createSampleScripts() {
        List<PersonalScriptBean> scripts = new ArrayList<>();

        // 第一套剧本
        PersonalScriptBean script1 = new PersonalScriptBean();
        script1.setId(1);
        script1.setTitle("剪切内容");
        script1.setContent("【抖音口播】<br><br>" +
                "大家好，我是俞敏洪老师。今天给大家讲一下2024年找工作的情况。在未来的2024年，随着科技的不断发展，人工智能和自动化技术将会继续改变我们的工作方式。因此，我们需要不断提升自己的技能和知识，适应未来的工作需求。同时，随着全球化的发展，跨国企业将会更加重视国际化人才，因此学习外语和跨文化沟通能力将成为就业的重要竞争力。此外，在2024年，创新和创业精神将会更受到重视，更多的人会选择创业或者自由职业，因此有志于创业的朋友们也要提前做好准备。总的来说，在2024年，找工作的人将面临更多挑战，但也有更多机遇，只要我们不断学习、努力提升自己，相信我们一定能找到自己理想的工作！加油！");

        // 创建第一套剧本的段落
        List<Paragraph> paragraphs1 = new ArrayList<>();
        // The paragraph mirrors the whole script, so the float shows the full text as one block.
        Paragraph paragraph = new Paragraph();
        paragraph.setTitle(script1.getTitle());
        paragraph.setContent(script1.getContent());
        paragraphs1.add(paragraph);
        script1.setParagraph(paragraphs1);

        scripts.add(script1);

        return scripts;
    }

    /*** 执行选择文件逻辑*/
    private void onConvertVideoClick(View v) {
        // Kept as a View callback so it can be handed to VipUtils.runClickIfVip; the view argument
        // is not used.
        showSelectVideoDialog(true);

    }

    /*** 执行选择文件逻辑*/
    private void onExtractAudioClick(View v) {
        showSelectVideoDialog(false);

    }

    private void openFilePicker(View v) {
        // 启动全屏文档activity
        getContext().startActivity(new Intent(getContext(), FilePickerActivity.class));
    }

    /*** 打开模拟导航功能*/
    private Unit openMapNavigation() {
        // Returns Unit because it is used as the grant callback of PermissionHelper; null stands
        // in for the Unit value when called from Java.
        VipUtils.startActivityIfVip(getContext(), MapNavigationActivity.class, VipUtils.isVipFeatureEnabled());
        return null;
    }

    private static void onUpgradeConfirm(DialogInterface dialog, int which) {
    }

    private static void onUpgradeCancel(DialogInterface dialog, int which) {
    }


}
