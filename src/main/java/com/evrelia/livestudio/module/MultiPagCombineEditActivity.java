/*
 * Hosts an editor for one or more PAG files in a ViewPager whose page 0 is always a
 * PagCombinationFragment, followed, when there is more than one item, by one
 * PagEditElementFragment per item. A tag strip switches the combination fragment's material, text
 * or scene-audio panel inside partContainer, and the undo and redo buttons act only on page 0.
 * Export first checks VIP status and price, then renders an MP4 on a worker thread through
 * Mp4Export, optionally drawing frames decoded from a chosen video and muxing audio with FFmpeg.
 * Successful saves end in finishWithResult, and EventBus payment events set the flags the price
 * check reads.
 */
package com.evrelia.livestudio.module;

import Jni.FFmpegCmd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.baselibrary.Constants;
import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserInfo;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.UserApiRequest;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.valrivio.ffmpeg.FFmpegCommand;
import com.valrivio.ffmpeg.FFmpegUtils;
import com.valrivio.ffmpeg.OnSimpleEditorProgressListener;
import com.valrivio.library.adapter.CommonFragmentPagerAdapter;
import com.valrivio.library.adapter.LayoutInflaterAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.manager.ExternalStorageDir;
import com.valrivio.library.media.VideoUtils;
import com.valrivio.library.utils.AmountUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.progressbar.ProgressBarDrawableDecorator;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.evrelia.livestudio.bean.EditRecord;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.bean.TemplateDetail;
import com.evrelia.livestudio.module.dialog.CompleteSaveDialog;
import com.evrelia.livestudio.module.dialog.PagExportPayDialog;
import com.evrelia.livestudio.module.dialog.PagExportVipDialog;
import com.evrelia.livestudio.module.fragment.PagCombinationFragment;
import com.evrelia.livestudio.module.fragment.PagEditElementFragment;
import com.evrelia.livestudio.utils.Mp4Export;
import com.evrelia.livestudio.utils.OffScreenVideoExtractor;
import com.tencent.pag.R;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.libpag.PAGComposition;
import org.libpag.PAGFile;

/**
 * Multi-page PAG effect combination editor.
 * Manages multiple PAG files with different element types (material, text, scene audio).
 */
public class MultiPagCombineEditActivity extends BaseActivity implements View.OnClickListener {

    // Template export state
    private TemplateDetail templateDetail;
    /**
     * Items being edited. When a template is supplied, its list replaces any list passed in the
     * intent, and at least one item is required or the activity closes in onActivityCreate.
     */
    private List<PagItem> pagItems;
    /**
     * Set only by the "actionWxPaySuccess" event and never cleared here, so once that event
     * arrives every later export click skips the pay dialog.
     */
    private boolean wxPaySucceeded;
    /**
     * Set when refreshing user info after an "actionPayVip" event throws; the non-template export
     * check treats it like active VIP status.
     */
    private boolean vipPayFailed;

    // View references
    TextView exportButton;
    ViewPager viewPager;
    FlowLayout tagLayout;
    FrameLayout partContainer;
    public ShapeRelativeLayout pagContainer;
    public ImageView previousButton;
    public ImageView nextButton;
    TextView sceneNoText;
    TextView previewText;
    public TextView currentTimeText;
    public ProgressBar durationBar;
    public TextView totalDurationText;

    /**
     * Pager pages. Index 0 is the combination fragment that every export, undo/redo and tag action
     * casts to, and indexes 1..n hold one element fragment per PAG item in multi-page mode. Null
     * until onActivityCreate gets past the empty-data check.
     */
    List<Fragment> fragments;
    /**
     * True when more than one PAG item exists; it decides whether element pages are built, whether
     * the preview link shows, and which export path startExport takes.
     */
    boolean multiPage = true;

    @Override
    public int getLayoutId() {
        return com.evrelia.livestudio.R.layout.activity_multi_page_effect;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        exportButton = (TextView) findViewById(com.evrelia.livestudio.R.id.tvExport);
        viewPager = (ViewPager) findViewById(com.evrelia.livestudio.R.id.viewPager);
        tagLayout = (FlowLayout) findViewById(com.evrelia.livestudio.R.id.flowTagLayout);
        partContainer = (FrameLayout) findViewById(com.evrelia.livestudio.R.id.flPartContainer);
        pagContainer = (ShapeRelativeLayout) findViewById(com.evrelia.livestudio.R.id.rlPagContainer);
        previousButton = (ImageView) findViewById(com.evrelia.livestudio.R.id.ivPrevious);
        nextButton = (ImageView) findViewById(com.evrelia.livestudio.R.id.ivNext);
        sceneNoText = (TextView) findViewById(com.evrelia.livestudio.R.id.tvSceneNo);
        previewText = (TextView) findViewById(com.evrelia.livestudio.R.id.tvPreView);
        currentTimeText = (TextView) findViewById(com.evrelia.livestudio.R.id.tvCurrentTime);
        durationBar = (ProgressBar) findViewById(com.evrelia.livestudio.R.id.pbDuration);
        totalDurationText = (TextView) findViewById(com.evrelia.livestudio.R.id.tvTotalDuration);
        // Registered before the early return on empty data, so onDestroy's unregister still has a
        // matching registration when the activity closes that way.
        EventBusUtils.register(this);

        // Extract PAG items from intent
        pagItems = (ArrayList<PagItem>) getIntent().getSerializableExtra("pagItems");
        templateDetail = (TemplateDetail) getIntent().getSerializableExtra(
                TemplateDetail.class.getSimpleName());

        if (EmptyUtils.isEmpty(pagItems) && templateDetail != null) {
            pagItems = templateDetail.getTemplatePag();
        }
        // With no items from either source the activity closes; finishWithResult tolerates the
        // still-null fragments list.
        if (EmptyUtils.isEmpty(pagItems)) {
            ToastUtils.show("data empty");
            finishWithResult(null);
            return;
        }

        // The VIP label on the export button follows the template's flag when a template exists,
        // otherwise only the first item's flag.
        if (templateDetail != null) {
            pagItems = templateDetail.getTemplatePag();
            if (templateDetail.isNeed_vip()) exportButton.setText("VIP导出");
        } else {
            if (pagItems.get(0).isNeed_vip()) exportButton.setText("VIP导出");
        }

        // Configure progress bar style
        new ProgressBarDrawableDecorator(durationBar)
                .setBackgroundColor(Color.WHITE)
                .setRadius(4.0F)
                .setProgressColor(Color.parseColor("#FFFADB22"))
                .apply();

        // The combination fragment receives the whole item list and is added first, so index 0 of
        // fragments and of the pager is always it.
        fragments = new ArrayList<>();
        Bundle arguments = new Bundle();
        arguments.putSerializable("pagItems", (Serializable) pagItems);
        PagCombinationFragment combinationFragment = new PagCombinationFragment();
        combinationFragment.setArguments(arguments);
        fragments.add(combinationFragment);

        // Element pages get each item's local path and index both as arguments and as constructor
        // parameters, plus the combination fragment instance. With 3 items this builds 4 pages;
        // with 1 item only the combination page exists.
        multiPage = pagItems.size() > 1;
        if (multiPage) {
            for (int i = 0; i < pagItems.size(); i++) {
                Bundle elementArgs = new Bundle();
                elementArgs.putString("path", pagItems.get(i).getLocalPath());
                elementArgs.putInt("index", i);
                Fragment elementFragment = new PagEditElementFragment(
                        pagItems.get(i).getLocalPath(), i, combinationFragment);
                elementFragment.setArguments(elementArgs);
                fragments.add(elementFragment);
            }
        }

        CommonFragmentPagerAdapter pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the item count keeps every page alive: 3 items give 4 pages,
        // and a limit of 3 keeps pages up to three away from the current one, which covers all of
        // them from any position.
        viewPager.setOffscreenPageLimit(pagItems.size());
        sceneNoText.setText("第1/" + fragments.size() + "页");

        setupTagFlow();

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page numbers are 1-based: position 2 of 4 pages shows 第3/4页.
                sceneNoText.setText("第" + (position + 1) + "/" + fragments.size() + "页");
                // The preview link, which jumps back to page 0, shows only on element pages in
                // multi-page mode.
                if (multiPage) previewText.setVisibility(position != 0 ? View.VISIBLE : View.INVISIBLE);
                else previewText.setVisibility(View.INVISIBLE);
                // Undo and redo buttons and their parent containers are visible only on the
                // combination page, and returning to it makes the fragment refresh its nav icons.
                if (getCurrentFragment() instanceof PagCombinationFragment) {
                    previousButton.setVisibility(View.VISIBLE);
                    ((View) previousButton.getParent()).setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                    ((View) nextButton.getParent()).setVisibility(View.VISIBLE);
                    ((PagCombinationFragment) getCurrentFragment()).updateNavIcons();
                } else {
                    previousButton.setVisibility(View.GONE);
                    ((View) previousButton.getParent()).setVisibility(View.GONE);
                    nextButton.setVisibility(View.GONE);
                    ((View) nextButton.getParent()).setVisibility(View.GONE);
                }
            }
        });

        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        exportButton.setOnClickListener(this);
        previewText.setOnClickListener(this);
    }

    /**
     * Builds the three-tab strip. Tab positions 0, 1 and 2 map to the combination fragment's
     * image, text and audio panels, which it shows inside partContainer.
     */
    private void setupTagFlow() {
        List<String> tabs = new ArrayList<>();
        tabs.add("素材");
        tabs.add("文本");
        tabs.add("场景音频");
        tagLayout.setItemSpacing(DensityUtils.dp2px(this, 30.0F));
        LayoutInflaterAdapter tagAdapter = new LayoutInflaterAdapter(tabs) {
            @Override
            public void bindViewHolder(final ViewHolder viewHolder, Object data, final int position) {
                TextView textView = (TextView) viewHolder.findView(R.id.tvTagName);
                View indicatorView = viewHolder.findView(R.id.indicator);
                textView.setText(String.valueOf(data));
                // Selection is shown only through the indicator's visibility; the text color is
                // the same in both branches.
                if (isSelected(position)) {
                    textView.setTextColor(Color.parseColor("#2D2D2D"));
                    indicatorView.setVisibility(View.VISIBLE);
                } else {
                    textView.setTextColor(Color.parseColor("#2D2D2D"));
                    indicatorView.setVisibility(View.INVISIBLE);
                }
                viewHolder.itemView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Tapping the already selected tab does nothing, so the same panel is not
                        // shown again.
                        if (isSelected(position)) return;
                        selectPosition(position);
                        // Always targets fragments.get(0), whatever page is showing, because the
                        // tab panels belong to the combination fragment.
                        PagCombinationFragment f = (PagCombinationFragment) fragments.get(0);
                        if (position == 0) {
                            f.showImageEditPart(partContainer);
                        } else if (position == 1) {
                            f.showTextEditPart(partContainer);
                        } else if (position == 2) {
                            f.showAudioEditPart(partContainer);
                        }
                    }
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.tag_modify_pag;
            }
        };
        tagLayout.setAdapter(tagAdapter);
        // Posted to run on a later main-thread pass after setup; the pager starts on page 0, so
        // the image panel is shown first.
        tagLayout.post(new Runnable() {
            @Override
            public void run() {
                if (getCurrentFragment() instanceof PagCombinationFragment) {
                    ((PagCombinationFragment) getCurrentFragment()).showImageEditPart(partContainer);
                }
            }
        });
    }

    /**
     * Exports a single PAG file using an edit record that names a user-chosen video
     * (selectVideoPath) and an edited index. Frames from that video are decoded off screen, and
     * each rendered frame is converted to a Bitmap on the UI thread and queued. A separate worker
     * thread passes the same queue to Mp4Export.exportWithFrames. After the MP4 is written, the
     * audio comes from the source video's own track if it has one, otherwise from the first
     * selected audio path; with neither, the silent MP4 is saved as is.
     */
    final void exportWithExtractedFrames(final PagCombinationFragment fragment, final PAGFile pagFile,
                                         final EditRecord record, final LoadingHelper helper) {
        // Timestamp-named WAV at the external storage root, used only when the source video has an
        // audio track.
        final String wavPath = Environment.getExternalStorageDirectory().toString() +
                "/" + System.currentTimeMillis() + ".wav";
        final ConcurrentLinkedQueue<Bitmap> frames = new ConcurrentLinkedQueue<>();
        new OffScreenVideoExtractor(this, false, new OffScreenVideoExtractor.OnOffScreenVideoExtractorListener() {
            @Override
            public void onFrameDecoded(byte[] bytes, int i, int i2) {

            }

            @Override
            public void onFrameRendered(final byte[] frameData, final int width, final int height) {
                // Bitmap conversion is posted to the UI thread; the queue is concurrent because
                // that thread adds frames while the export thread below reads the same queue.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = BitmapHelper.toBitmap(frameData, width, height);
                        frames.add(bitmap);
                    }
                });
            }

            @Override
            public void onComplete() {
            }
        }).startExtraction(new File(record.selectVideoPath), true);
        // Started right after extraction begins, without waiting for onComplete, so export runs
        // while frames are still arriving.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Mp4Export mp4Export = new Mp4Export(MultiPagCombineEditActivity.this);
                mp4Export.exportWithFrames(pagFile, record.editIndex,
                        frames);
                if (VideoUtils.hasAudio(record.selectVideoPath)) {
                    // Decodes the source audio to mono, 16 kHz, 16-bit little-endian PCM written
                    // as a WAV file at wavPath.
                    String[] cmd = {"ffmpeg", "-i", record.selectVideoPath, "-acodec", "pcm_s16le", "-f", "s16le",
                            "-ac", "1", "-ar", "16000", "-f", "wav", wavPath};
                    runFfmpegCommand(cmd, wavPath, mp4Export.getOutputPath(), helper);
                } else {
                    if (EmptyUtils.isNotEmpty(fragment.getSelectedPaths())) {
                        mergeAudioWithVideo(fragment, mp4Export.getOutputPath(), helper);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                helper.dismiss();
                                FileUtils.scanFile(MultiPagCombineEditActivity.this, mp4Export.getOutputPath());
                                ToastUtils.show("保存成功");
                                finishWithResult(mp4Export.getOutputPath());
                            }
                        });
                    }
                }
            }
        }).start();
    }

    /**
     * Renders a composition straight to MP4 on the caller's thread. In this class it is called
     * from startExport's worker thread, so all UI work is posted with runOnUiThread.
     */
    final void exportComposition(PAGComposition composition, LoadingHelper helper) {
        if (composition == null) {
            Log.e(Mp4Export.TAG, "PAGComposition is null");
            return;
        }

        Mp4Export mp4Export = new Mp4Export(this);
        try {
            // Export video to file
            final String exportPath = mp4Export.exportVideo(composition);
            Log.d(Mp4Export.TAG, "Export successful: " + exportPath);

            // The cast relies on startExport having switched to page 0. Output counts as valid
            // only when the path is non-empty and the file exists. A valid file is muxed with the
            // first selected audio when the fragment has any, otherwise saved directly; an invalid
            // one reports an error.
            PagCombinationFragment fragment = (PagCombinationFragment) getCurrentFragment();
            if (!TextUtils.isEmpty(exportPath) && new File(exportPath).exists() && EmptyUtils.isNotEmpty(fragment.getSelectedPaths())) {
                mergeAudioWithVideo(fragment, exportPath, helper);
            } else if (!TextUtils.isEmpty(exportPath) && new File(exportPath).exists()) {
                runOnUiThread(() -> onExportSucceeded(helper, exportPath));
            } else {
                runOnUiThread(() -> onExportInvalidOutput(helper));
            }
        } catch (Exception e) {
            Log.e(Mp4Export.TAG, "Export failed", e);
            final String errorMsg = e.getMessage();
            runOnUiThread(() -> onExportFailed(helper, errorMsg));
        } finally {
            // Once export has been attempted, resources are released on both the success and
            // exception paths, and a failure while releasing is only logged so it cannot replace
            // the export result.
            try {
                mp4Export.releaseResources();
            } catch (Exception ex) {
                Log.e(Mp4Export.TAG, "Error releasing resources", ex);
            }
        }
    }

    /**
     * Handles successful export completion.
     */
    private void onExportSucceeded(LoadingHelper helper, String exportPath) {
        // An exception while scanning or finishing is caught and shown as a saved-but-with-errors
        // toast instead of propagating.
        try {
            helper.dismiss();  // Dismiss loading dialog
            FileUtils.scanFile(this, exportPath);
            ToastUtils.show("保存成功");
            finishWithResult(exportPath);
        } catch (Exception e) {
            Log.e(Mp4Export.TAG, "Error handling export success", e);
            ToastUtils.show("保存完成,但处理过程出现异常");
        }
    }

    /**
     * Handles invalid export output.
     */
    private static void onExportInvalidOutput(LoadingHelper helper) {
        helper.dismiss();  // Dismiss loading dialog
        ToastUtils.show("导出失败: 输出文件无效");
    }

    /**
     * Handles export failure.
     */
    private static void onExportFailed(LoadingHelper helper, String errorMessage) {
        helper.dismiss();  // Dismiss loading dialog
        // A null or empty message falls back to the unknown-error text.
        ToastUtils.show("导出失败: " +
                (TextUtils.isEmpty(errorMessage) ? "未知错误" : errorMessage));
    }

    // Muxes the first selected audio into the exported video; on failure the video is saved as it is
    private void mergeAudioWithVideo(PagCombinationFragment fragment, String videoPath, LoadingHelper helper) {
        // New timestamp-named MP4 at the external storage root. Only index 0 of the fragment's
        // selected paths is used, so that list must be non-empty; every caller checks this first.
        final String outputPath = Environment.getExternalStorageDirectory().toString() +
                "/" + System.currentTimeMillis() + ".mp4";
        final String audioPath = fragment.getSelectedPaths().get(0);
        String ffmpegCmd = FFmpegUtils.mergeAudio(videoPath, audioPath, outputPath);
        // On failure the un-muxed video is kept and still reported as saved. On success the input
        // video, the audio file and the clip directory under ExternalStorageDir's root are deleted
        // before the muxed output is scanned and returned.
        FFmpegCommand.executeWithDuration(ffmpegCmd, 0L, new OnSimpleEditorProgressListener() {
            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        helper.dismiss();
                        FileUtils.scanFile(MultiPagCombineEditActivity.this, videoPath);
                        ToastUtils.show("保存成功");
                        finishWithResult(videoPath);
                    }
                });
            }

            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        helper.dismiss();
                        FileUtils.delete(videoPath);
                        FileUtils.delete(audioPath);
                        FileUtils.delete(ExternalStorageDir.getInstance(MultiPagCombineEditActivity.this).getRootPath() +
                                "/clip");  // Clean up temporary clip directory
                        FileUtils.scanFile(MultiPagCombineEditActivity.this, outputPath);
                        ToastUtils.show("保存成功");
                        finishWithResult(outputPath);
                    }
                });
            }
        });
    }

    /**
     * Previous and next run undo and redo only when the combination page is current; the preview
     * text returns to page 0, and export starts the permission and price check.
     */
    public void onViewClicked(View v) {
        if (v.getId() == com.evrelia.livestudio.R.id.ivPrevious) {
            if (getCurrentFragment() instanceof PagCombinationFragment) {
                ((PagCombinationFragment) getCurrentFragment()).undo();
            }
        } else if (v.getId() == com.evrelia.livestudio.R.id.ivNext) {
            if (getCurrentFragment() instanceof PagCombinationFragment) {
                ((PagCombinationFragment) getCurrentFragment()).redo();
            }
        } else if (v.getId() == com.evrelia.livestudio.R.id.tvPreView) {
            viewPager.setCurrentItem(0);
        } else if (v.getId() == com.evrelia.livestudio.R.id.tvExport) {
            onExportClicked();
        }
    }

    /**
     * Stops page 0's playback, then closes via super.onBackPressed, because this class's own
     * onBackPressed calls back into this method and would recurse. The guard on fragments covers
     * the early close in onActivityCreate, when the list is still null.
     */
    public void finishWithResult(final String exportPath) {
        if (EmptyUtils.isNotEmpty(fragments))
            ((PagCombinationFragment) fragments.get(0)).stopPlayback();
        super.onBackPressed();
        // A null or empty path means nothing was saved, so no completion dialog is shown.
        if (EmptyUtils.isEmpty(exportPath)) return;
        // After 800 ms the completion dialog opens on whatever activity the manager reports on
        // top, since this one is finishing. The handler is new for each call, so
        // removeCallbacksAndMessages clears only its own pending work.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.removeCallbacksAndMessages(null);
                Activity currentActivity = ActivityManager.getInstance().getTopActivity();
                new CompleteSaveDialog(currentActivity).showForFile(exportPath);
            }
        }, 800L);
    }

    // Extracts the source video's audio to WAV, then muxes it into the exported video
    private void runFfmpegCommand(String[] cmd, final String wavPath, final String videoPath, final LoadingHelper helper) {
        // If WAV extraction fails, the silent render is saved as the result and still reported as
        // a success.
        FFmpegCmd.exec(cmd, 0L, new OnSimpleEditorProgressListener() {
            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        helper.dismiss();
                        FileUtils.scanFile(MultiPagCombineEditActivity.this, videoPath);
                        ToastUtils.show("保存成功");
                        finishWithResult(videoPath);
                    }
                });
            }

            @Override
            public void onSuccess() {
                // After a 500 ms delay on the main looper, the rendered video and the WAV are
                // muxed into a new timestamp-named MP4.
                final String outputPath = Environment.getExternalStorageDirectory().toString() +
                        "/" + System.currentTimeMillis() + ".mp4";
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final boolean[] mixFailed = {false};
                        String mixCmd = FFmpegUtils.mergeAudio(videoPath, wavPath, outputPath);
                        FFmpegCommand.executeWithDuration(mixCmd, 0L, new OnSimpleEditorProgressListener() {
                            @Override
                            public void onFailure() {
                                // A failed mix dismisses the dialog and shows a failure toast
                                // without finishing, so the user stays in the editor and the
                                // rendered video and WAV remain on disk.
                                mixFailed[0] = true;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        helper.dismiss();
                                        ToastUtils.show("保存失败");
                                    }
                                });
                            }

                            @Override
                            public void onSuccess() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // On success the intermediate video, the WAV and the clip
                                        // directory are removed, leaving only outputPath.
                                        helper.dismiss();
                                        FileUtils.delete(videoPath);
                                        FileUtils.delete(wavPath);
                                        // Clean up temporary clip directory
                                        FileUtils.delete(ExternalStorageDir.getInstance(
                                                        MultiPagCombineEditActivity.this).getRootPath() + "/clip");
                                        FileUtils.scanFile(MultiPagCombineEditActivity.this, outputPath);
                                        ToastUtils.show("保存成功");
                                        finishWithResult(outputPath);
                                    }
                                });
                            }
                        });
                    }
                }, 500L);
            }
        });
    }

    /**
     * Checks export permission in two parallel branches, one for a template and one for the first
     * PAG item. A VIP-only entry for a non-VIP user opens the VIP dialog, whose onDone starts
     * export directly, without the price check. Otherwise the price is formatted and parsed: a
     * price that formats to 0 exports immediately. Any other value exports at once only if
     * wxPaySucceeded is already set; otherwise the pay dialog opens, and only its zero-price
     * callback starts export here.
     */
    private void onExportClicked() {
        if (templateDetail != null) {
            final boolean isVip = UserManager.getInstance().getUserInfo().isVip_status();
            if (templateDetail.isNeed_vip() && !isVip) {
                new PagExportVipDialog(this).showWithCallBack(new PagExportVipDialog.CallBack() {
                    @Override
                    public void onDone() {
                        startExport();
                    }
                });
                return;
            }
            if (Double.parseDouble(AmountUtils.format(templateDetail.getPrice())) != 0) {
                if (wxPaySucceeded) startExport();
                else
                    new PagExportPayDialog(this).showPrice(this, templateDetail.getId() + "", null,
                            new PagExportPayDialog.CallBack() {
                                @Override
                                public void onZeroPrice() {
                                    startExport();
                                }
                            });
            } else {
                startExport();
            }
        } else {
            if (EmptyUtils.isEmpty(pagItems)) return;
            final PagItem item = pagItems.get(0);
            // Unlike the template branch, here a failed user-info refresh after an "actionPayVip"
            // event also counts as VIP.
            final boolean isVip = UserManager.getInstance().getUserInfo().isVip_status() || vipPayFailed;
            if (item.isNeed_vip() && !isVip) {
                new PagExportVipDialog(this).showWithCallBack(new PagExportVipDialog.CallBack() {
                    @Override
                    public void onDone() {
                        startExport();
                    }
                });
                return;
            }
            if (Double.parseDouble(AmountUtils.format(item.getPrice())) != 0) {
                if (wxPaySucceeded) startExport();
                else
                    new PagExportPayDialog(this).showPrice(this, null, item.getId() + "",
                            new PagExportPayDialog.CallBack() {
                                @Override
                                public void onZeroPrice() {
                                    startExport();
                                }
                            });
            } else {
                startExport();
            }
        }
    }

    /**
     * Switches to page 0 first, so getCurrentFragment on the worker thread returns the combination
     * fragment that the cast requires. Then it shows a non-cancelable loading dialog and moves the
     * export off the UI thread.
     */
    private void startExport() {
        viewPager.setCurrentItem(0);   // Switch to first page and start export
        final LoadingHelper helper = new LoadingHelper(this);
        helper.setCancelable(false);
        helper.show("保存中...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final PagCombinationFragment fragment = (PagCombinationFragment) getCurrentFragment();
                // Multi-page mode with editing records
                if (multiPage) {
                    // Edit records are keyed by PAG index. An empty map means no page uses video
                    // frames, so the combination renders directly on this worker thread.
                    final HashMap<Integer, EditRecord> map = fragment.getRecordMap();
                    // If no element edits, export the composition directly
                    if (map.isEmpty()) {
                        if (fragment.getComposition() == null) {
                            runOnUiThread(() -> onExportFailed(helper, "Invalid PAG composition"));
                        } else {
                            exportComposition(fragment.getComposition(), helper);
                        }
                    } else {
                        // Frame-based export is started on the UI thread: playback stops, the PAG
                        // view is set to play once, and only the first entry the HashMap iterator
                        // returns is exported, which follows hash order rather than edit order.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Stop playback of combination page
                                for (Fragment f : fragments) {
                                    if (f instanceof PagCombinationFragment) {
                                        ((PagCombinationFragment) f).stopPlayback();
                                        break;
                                    }
                                }
                                fragment.getPagView().setRepeatCount(1);
                                Iterator<Map.Entry<Integer, EditRecord>> iterator = map.entrySet().iterator();
                                if (iterator.hasNext()) {
                                    final Map.Entry<Integer, EditRecord> entry = iterator.next();
                                    exportEditEntry(helper, fragment, entry);
                                }
                            }
                        });
                    }
                } else {
                    // A single page with an edit record renders with frames from the selected
                    // video. Without one, the PAG file itself is passed as the composition, which
                    // works because PAGFile extends PAGComposition.
                    if (EmptyUtils.isNotEmpty(fragment.getCurrentRecord())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                fragment.stopPlayback();
                                exportWithExtractedFrames(fragment, fragment.getPagFile(),
                                        fragment.getCurrentRecord(), helper);
                            }
                        });
                    } else {
                        exportComposition(fragment.getPagFile(), helper);
                    }
                }
            }
        }).start();
    }

    /**
     * Multi-page counterpart of exportWithExtractedFrames. The whole composition is rendered, with
     * the record's video frames and edited index applied to the PAGFile found at the entry's key
     * in getPagFiles(). The frame queue is filled on the UI thread while a worker thread exports.
     * An IOException from the export ends the flow with a failure toast before any audio step.
     * Audio then follows the same three-way choice: source track, first selected audio, or none.
     */
    final void exportEditEntry(final LoadingHelper helper, final PagCombinationFragment fragment,
                               Map.Entry<Integer, EditRecord> entry) {
        final PAGComposition composition = fragment.getComposition();
        final PAGFile pagFile = fragment.getPagFiles().get(entry.getKey());
        final EditRecord record = entry.getValue();
        final ConcurrentLinkedQueue<Bitmap> frames = new ConcurrentLinkedQueue<>();
        new OffScreenVideoExtractor(this, false, new OffScreenVideoExtractor.OnOffScreenVideoExtractorListener() {
            @Override
            public void onFrameDecoded(byte[] bytes, int i, int i2) {

            }

            @Override
            public void onFrameRendered(final byte[] frameData, final int width, final int height) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = BitmapHelper.toBitmap(frameData, width, height);
                        frames.add(bitmap);
                    }
                });
            }

            @Override
            public void onComplete() {
            }
        }).startExtraction(new File(record.selectVideoPath), true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Mp4Export mp4Export = new Mp4Export(MultiPagCombineEditActivity.this);
                try {
                    mp4Export.exportCompositionWithFrames(composition, pagFile, record.editIndex, frames);
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> onExportFailed(helper, e.getMessage()));
                    return;
                }
                if (VideoUtils.hasAudio(record.selectVideoPath)) {
                    final String wavPath = Environment.getExternalStorageDirectory().toString() +
                            "/" + System.currentTimeMillis() + ".wav";
                    String[] cmd = {"ffmpeg", "-i", record.selectVideoPath, "-acodec", "pcm_s16le", "-f", "s16le",
                            "-ac", "1", "-ar", "16000", "-f", "wav", wavPath};
                    runFfmpegCommand(cmd, wavPath, mp4Export.getOutputPath(), helper);
                } else {
                    if (EmptyUtils.isNotEmpty(fragment.getSelectedPaths())) {
                        mergeAudioWithVideo(fragment, mp4Export.getOutputPath(), helper);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                helper.dismiss();
                                FileUtils.scanFile(MultiPagCombineEditActivity.this, mp4Export.getOutputPath());
                                ToastUtils.show("保存成功");
                                finishWithResult(mp4Export.getOutputPath());
                            }
                        });
                    }
                }
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the combination fragment; element pages do not receive
        // them from here.
        if (EmptyUtils.isNotEmpty(fragments)) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof PagCombinationFragment) {
                    ((PagCombinationFragment) fragment).onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clean up temporary directories
        FileUtils.delete(Environment.getExternalStorageDirectory().toString() + "/clip");
        FileUtils.delete(Constants.Cache.AUDIO_CACHE_DIR);
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBundle eventBundle) {
        switch (eventBundle.getAction()) {
            case "actionWxPaySuccess":
                wxPaySucceeded = true;
                break;
            case "actionPayVip": {
                UserApiRequest.getUserInfo(new RespObserver<UserInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseData<UserInfo> data) {
                        // A response that is not successful leaves the saved user info unchanged
                        // and shows its message.
                        if (data.isSuccess()) UserManager.getInstance().saveUserInfo(data.getData());
                        else ToastUtils.show(data.getMsg());
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                        vipPayFailed = true;
                    }
                });
                break;
            }
        }
    }

    public Fragment getCurrentFragment() {
        // Indexes fragments by the pager's current item, so position 0 is always the combination
        // fragment; callers cast the result and rely on that.
        return fragments.get(viewPager.getCurrentItem());
    }

    @Override
    public void onBackPressed() {
        // Back closes through finishWithResult with no path, so playback stops and no completion
        // dialog appears.
        finishWithResult(null);
    }

    @Override
    public void onClick(View v) {
        // Every view registered in onActivityCreate is routed to onViewClicked.
        onViewClicked(v);
    }
}
