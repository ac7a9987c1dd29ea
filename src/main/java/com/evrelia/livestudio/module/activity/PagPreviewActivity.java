/*
 * Previews PAG animations in an activity, either one item fetched by id or a template made of
 * several items. onActivityCreate reads the id and the two boolean extras set by the static
 * starters, then calls loadPagItem or loadTemplate. Each of these fetches metadata through PagApi
 * and downloads the files. It then puts a looping PAGView into pagWrapper, may start audio through
 * playAudio, and binds the use-template button to open an editor and finish. fromPagType is set
 * before loading begins and is read later by that button. audioPlayer is kept in a field so it can
 * be released on back, from the button, and in onDestroy.
 */
package com.evrelia.livestudio.module.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.remind.baselibrary.Constants;
import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.dueeeke.epf.AudioPlayerHelper;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.io.FileDownLoader;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadPools;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.bean.TemplateDetail;
import com.evrelia.livestudio.module.MultiPagCombineEditActivity;
import com.evrelia.livestudio.module.MultiPagEditActivity;
import com.evrelia.livestudio.module.dialog.PagDownLoadDialog;
import com.evrelia.livestudio.utils.MultiDownloader;
import com.evrelia.livestudio.utils.PagApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.libpag.PAGComposition;
import org.libpag.PAGFile;
import org.libpag.PAGView;

public class PagPreviewActivity extends BaseActivity{
    TextView titleView;
    RelativeLayout pagWrapper;
    private String localPath;
    TextView templateNameView;
    /**
     * True only when the screen was opened through startFromPagType; showPag's button reads it to
     * pick the editor.
     */
    private boolean fromPagType;

    /**
     * Stays null until an audio download completes on a screen still alive, which is why every
     * release is guarded by a null check.
     */
    AudioPlayerHelper audioPlayer;

    /**
     * Downloads the audio into the audio cache directory, then starts playback on the UI thread
     * unless the screen has been left meanwhile. Progress, cancel and error are ignored, so a
     * failed download leaves audioPlayer unset and the preview silent.
     */
    final void playAudio(String audio) {
        FileDownLoader fileDownLoader = new FileDownLoader();
        fileDownLoader.setDownLoadListener(new FileDownLoader.DownLoadListener() {
            @Override
            public void onProgress(long totalSize, long currentSize, int progress) {

            }

            @Override
            public void onComplete(long totalSize, final String path, boolean needUnzip) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A screen already left starts no player.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // Keeping the player in the field lets onBackPressed, the use-template
                        // button and onDestroy release it.
                        audioPlayer = new AudioPlayerHelper(PagPreviewActivity.this, path, true);
                        audioPlayer.play();
                    }
                });
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(int what, String extra) {

            }
        });
        fileDownLoader.downLoad(Constants.Cache.AUDIO_CACHE_DIR, audio, null, true);
    }

    /**
     * Loads the downloaded single-item file and shows it looping in pagWrapper, starts the item's
     * audio if it has any, and binds the use-template button to this item.
     */
    private void showPag(String path, PagItem pagItem) {
        PAGComposition pagComposition = PAGFile.Load(path);
        // A file that loads as null shows a toast and no view, as in the template path.
        if (pagComposition == null) {
            ToastUtils.show("加载失败");
            return;
        }
        PAGView pagView = new PAGView(this);
        // The view takes the composition's own pixel size and is not scaled to the wrapper.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pagComposition.width(), pagComposition.height());
        params.addRule(RelativeLayout.END_OF);
        params.addRule(RelativeLayout.END_OF);
        // Centres the animation inside pagWrapper.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        pagView.setLayoutParams(params);
        // Index 0 puts the view behind any children pagWrapper already has.
        pagWrapper.addView(pagView, 0);
        pagView.setComposition(pagComposition);
        // 0 repeats endlessly
        pagView.setRepeatCount(0);
        pagView.play();
        // Records the file that is now on screen.
        localPath = path;

        // Audio plays only when the item has pay info carrying a non-empty audio URL.
        if (pagItem != null && pagItem.getPayInfo() != null && EmptyUtils.isNotEmpty(pagItem.getPayInfo().getAudio())) {
            playAudio(pagItem.getPayInfo().getAudio());
        }
        findViewById(R.id.tvUseTemplate).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Each editor receives a one-element list under "pagItems", and that item's local
                // path was already set in loadPagItem.
                ArrayList<PagItem> list = new ArrayList<>();
                list.add(pagItem);
                // When opened from a pag type, pag_type 1 goes to the combine editor and every
                // other value goes to MultiPagEditActivity. When not opened from a pag type, the
                // combine editor is always used.
                if (fromPagType) {
                    Logger.debug("pagItem.getPag_type()="+pagItem.getPag_type());
                    if (pagItem.getPag_type() == 1) {
                        startActivity(new Intent(view.getContext(), MultiPagCombineEditActivity.class).putExtra("pagItems", list));
                    } else {
                        startActivity(new Intent(view.getContext(), MultiPagEditActivity.class).putExtra("pagItems", list));
                    }
                } else {
                    startActivity(new Intent(view.getContext(), MultiPagCombineEditActivity.class).putExtra("pagItems", list));
                }
                // Released here as well as in onDestroy, so playback stops before the editor
                // opens.
                if (audioPlayer != null) {
                    audioPlayer.release();

                }
                // Closes the preview so it is not left on the back stack under the editor.
                finish();
            }
        });



    }

    /**
     * Leaves isTemplate unset, so onActivityCreate takes the loadPagItem path.
     */
    public static void startFromPagType(Context context, int id) {
        context.startActivity(new Intent(context, PagPreviewActivity.class).putExtra("id", id).putExtra("isFromPagType", true));
    }

    /**
     * isTemplate true makes onActivityCreate call loadTemplate, and isFromPagType false leaves
     * fromPagType false.
     */
    public static void startTemplate(Context context, int id) {
        context.startActivity(new Intent(context, PagPreviewActivity.class).putExtra("id", id).putExtra("isTemplate", true).putExtra("isFromPagType", false));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pagpreview;
    }



    @Override
    public void onActivityCreate(Bundle bundle) {
        titleView = findViewById(R.id.tv_title);
        pagWrapper = findViewById(R.id.rlPagWrapper);
        templateNameView = findViewById(R.id.tvTemplateName);
        titleView.setText("模版预览");
        // -1 stands for a missing id extra. In that case nothing is loaded and the screen shows
        // only its title and a toast.
        int id = getIntent().getIntExtra("id", -1);
        if (id == -1) {
            ToastUtils.show("id empty");
            return;
        }
        fromPagType = getIntent().getBooleanExtra("isFromPagType", false);
        boolean template = getIntent().getBooleanExtra("isTemplate", false);
        // The numeric id is passed to PagApi as a string in both paths.
        if (template) {
            loadTemplate(String.valueOf(id));
        } else {
            loadPagItem(String.valueOf(id));
        }

    }

    @Override
    public void onBackPressed() {
        // Releases the player before the activity starts finishing.
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Covers every way the screen can end. audioPlayer is not cleared after release in the
        // other paths, so a player already released there also reaches this call.
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Fetches the item by id and shows its name. It then downloads the file through
     * PagDownLoadDialog and stores the local path on the item before showPag, so the editor
     * receives the item with its path filled in. A failed download shows a toast and nothing else.
     */
    private void loadPagItem(String id) {
        PagApi.fetchPag(this, id, new PagApi.SimpleCallBack() {
            @Override
            public void onPagLoaded(final PagItem item) {
                String url = item.getPag_url();
                templateNameView.setText("模板名称：" + item.getPag_name());
                new PagDownLoadDialog(PagPreviewActivity.this).downloadPag(url, new PagDownLoadDialog.DownLoadCallBack() {
                    @Override
                    public void onSuccess(String s, PagDownLoadDialog dialog) {
                        item.setLocalPath(s);
                        showPag(s, item);
                    }

                    @Override
                    public void onError() {
                        ToastUtils.show("挂件下载失败");
                    }
                });

            }
        });
    }

    /**
     * Builds one composition out of every file in a template. An empty item list shows a toast.
     * Otherwise a non-cancelable loading dialog appears, the URLs are downloaded on a pool thread,
     * and all view work happens back on the UI thread.
     */
    private void loadTemplate(String id) {
        PagApi.fetchTemplate(this, id, new PagApi.SimpleCallBack() {
            @Override
            public void onTemplateLoaded(final TemplateDetail detail) {
                if (EmptyUtils.isEmpty(detail.getTemplatePag())) {
                    ToastUtils.show("找不到模板啦");
                    return;
                }
                LoadingHelper helper = new LoadingHelper(PagPreviewActivity.this);
                helper.showLoading("模板准备中...");
                helper.setCancelable(false);
                ThreadPools.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        final List<PagItem> templatePag = detail.getTemplatePag();
                        // The URL list follows the order of templatePag, with one entry per item,
                        // duplicates included.
                        List<String> sources = new ArrayList<>(templatePag.size());
                        for (int i = 0; i < templatePag.size(); i++) {
                            sources.add(templatePag.get(i).getPag_url());
                        }

                        // Files go into the app's external cache directory. The callbacks switch
                        // to the UI thread before they touch the dialog or views.
                        MultiDownloader downloader = new MultiDownloader(PagPreviewActivity.this, getExternalCacheDir().getAbsolutePath(), sources, new MultiDownloader.DownloadStateListener() {
                            @Override
                            public void onSuccess(final ArrayList<MultiDownloader.DownLoadResultBean> multiDownloadResult) {
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        helper.dismiss();
                                        // An empty result only dismisses the dialog, with no toast
                                        // and no view.
                                        if (EmptyUtils.isEmpty(multiDownloadResult)) {
                                            return;
                                        }
                                        // Items are matched to results by exact URL equality, so
                                        // items sharing a URL get the same local path. An item
                                        // with no matching result keeps whatever local path it had
                                        // before.
                                        for (MultiDownloader.DownLoadResultBean download : multiDownloadResult) {
                                            for (PagItem pag : templatePag) {
                                                if (pag.getPag_url().equals(download.getUrl())) {
                                                    pag.setLocalPath(download.getLocalPath());
                                                }
                                            }
                                        }
                                        // Sorts by z_index ascending, so z_index values 3, 1, 2
                                        // become 1, 2, 3, and layers are then added in that order.
                                        Collections.sort(templatePag, new Comparator<PagItem>() {
                                            @Override
                                            public int compare(PagItem pagItem, PagItem t1) {
                                                return Long.compare(pagItem.getZ_index(), t1.getZ_index());
                                            }
                                        });
                                        // Writes the sorted list, now carrying local paths, back
                                        // into detail, which is the object handed to the editor.
                                        detail.setTemplatePag(templatePag);
                                        PAGComposition parentComposition = null;
                                        String audio = null;
                                        // When several items carry audio, the last one in z order
                                        // wins. With audio on the items at z 1 and 3, the one at z
                                        // 3 plays.
                                        for (PagItem pagItem : templatePag) {
                                            if (pagItem.getPayInfo() != null && EmptyUtils.isNotEmpty(pagItem.getPayInfo().getAudio())) {
                                                audio = pagItem.getPayInfo().getAudio();
                                            }
                                            PAGFile childPagFile = null;
                                            // A load that throws shows a toast naming the item. A
                                            // load that throws and a load that returns null are
                                            // both skipped.
                                            try {
                                                childPagFile = PAGFile.Load(pagItem.getLocalPath());
                                            } catch (Exception e) {
                                                ToastUtils.show("加载"+ pagItem.getPag_name() +"失败");
                                            }
                                            if (childPagFile == null) {
                                                continue;
                                            }
                                            // The composition takes the size of the first file
                                            // that loads in z order. Later files are added as
                                            // layers at their own size.
                                            if (parentComposition == null) {
                                                //Init the PAGComposition.
                                                parentComposition = PAGComposition.Make(childPagFile.width(), childPagFile.height());
                                            }
                                            //Add the PAGFile as a new layer.
                                            parentComposition.addLayer(childPagFile);
                                        }
                                        // Reached when no file could be loaded.
                                        if (parentComposition == null) {
                                            ToastUtils.show("加载失败");
                                            return;
                                        }
                                        if (EmptyUtils.isNotEmpty(audio)) {
                                            playAudio(audio);
                                        }

                                        PAGView pagView = new PAGView(PagPreviewActivity.this);
                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(parentComposition.width(), parentComposition.height());
                                        params.addRule(RelativeLayout.END_OF);
                                        params.addRule(RelativeLayout.CENTER_IN_PARENT);
                                        pagView.setLayoutParams(params);
                                        // Added without an index, so this view goes on top of any
                                        // existing children, unlike the view added in showPag.
                                        pagWrapper.addView(pagView);
                                        pagView.setComposition(parentComposition);
                                        // 0 repeats endlessly
                                        pagView.setRepeatCount(0);
                                        pagView.play();
                                        // Stops and removes the preview and releases audio. It
                                        // then passes the whole detail to the combine editor under
                                        // the key TemplateDetail's simple class name.
                                        findViewById(R.id.tvUseTemplate).setOnClickListener(new SingleClickListener() {
                                            @Override
                                            public void onSingleClick(View view) {
                                                pagView.stop();
                                                pagWrapper.removeAllViews();

                                                if (audioPlayer != null) {
                                                    audioPlayer.release();

                                                }
                                                startActivity(new Intent(view.getContext(), MultiPagCombineEditActivity.class).putExtra(TemplateDetail.class.getSimpleName(), detail));
                                                finish();
                                            }
                                        });

                                    }
                                });
                            }

                            @Override
                            public void onFailed() {
                                // Moves to the UI thread so the loading dialog can be dismissed
                                // and the toast shown.
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        helper.dismiss();
                                        ToastUtils.show("模板下载失败");
                                    }
                                });
                            }
                        });
                        // Starts the downloads from the pool thread, and results arrive through
                        // the listener above.
                        downloader.start();
                    }
                });


            }
        });
    }

}
