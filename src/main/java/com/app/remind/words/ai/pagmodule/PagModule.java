/*
 * Lets the user pick PAG animations from a PagSelectDialog and applies each pick in one of two
 * ways. A background pick becomes an MP4. If the "exportMp4" preferences still point to an
 * existing file, that export is reused. Otherwise Mp4Export runs on a worker thread behind a
 * blocking loading dialog, and the result is cached before the callback receives its path. Any
 * other pick becomes a PagCreator overlay in the shared LiveWidgetContainer, kept in pagCreators,
 * which also receives forwarded activity results and pause requests; the dialog's clear() callback
 * destroys every overlay.
 */
package com.app.remind.words.ai.pagmodule;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.words.ai.FacePortraitBgSecActivity;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.faceunity.app.append.LiveWidgetContainer;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.bean.PersonPagPage;
import com.evrelia.livestudio.module.dialog.BasePagCreator;
import com.evrelia.livestudio.module.dialog.PagCreator;
import com.evrelia.livestudio.module.dialog.PagSelectDialog;
import com.evrelia.livestudio.utils.Mp4Export;

import java.util.ArrayList;
import java.util.List;

import org.libpag.PAGFile;

/**
 * @Description: pag 模块
 */
public class PagModule {

    /**
     * Nulled by release(). Background exports copy it into a local first, so their worker thread
     * keeps its own reference after that.
     */
    private FacePortraitBgSecActivity activity;
    private LiveWidgetContainer liveWidgetContainer;
    private PagSelectDialog selectDialog;
    /**
     * Created lazily by the first overlay pick and null before it; each new PagCreator is given
     * this same list and is then added to it.
     */
    private List<PagCreator> pagCreators;
    /**
     * Maps a PAG file path to the path of the MP4 exported from it, so picking the same background
     * again skips the export.
     */
    private SharedPreferences preferences;

    public PagModule(FacePortraitBgSecActivity activity,LiveWidgetContainer liveWidgetContainer) {
        this.activity = activity;
        this.liveWidgetContainer = liveWidgetContainer;
        selectDialog = new PagSelectDialog(activity);
        preferences = activity.getSharedPreferences("exportMp4",Context.MODE_PRIVATE);
    }

    /**
     * Offers the result to the overlays in the order they were added and stops at the first one
     * that returns true, so later overlays are not asked. Returns false when there is no overlay
     * or none consumes the result.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (EmptyUtils.isNotEmpty(pagCreators)) {
            for (PagCreator pagCreator : pagCreators) {
                if (pagCreator.handleActivityResult(requestCode, resultCode, data)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only hides each overlay's controls; the overlays stay in the container and in the list.
     */
    public void pauseAll() {
        if (EmptyUtils.isNotEmpty(pagCreators)) {
            for (PagCreator pagCreator : pagCreators) {
                pagCreator.hideControls();
            }
        }
    }

    /**
     * Empties the list without calling destroy() on the entries. The dialog's clear() callback is
     * the path that destroys them and removes their views. The dialog, which hears the bus also
     * while dismissed, leaves it here.
     */
    public void release() {
        if (pagCreators != null) {
            pagCreators.clear();
        }
        EventBusUtils.unregister(selectDialog);
        activity = null;
    }

    /**
     * 打开弹窗选择 pag
     * @param callBack 背景选择回调
     */
    public void showSelectDialog(OnSelectBackgroundCallBack callBack ) {
        selectDialog.showWithListener(new PagSelectDialog.OnPagSelectListener() {
            @Override
            public void onPagItemSelected(PagItem pagItem, String path) {
                // The catalog branch and the personal branch below differ only in the
                // resetPagConfig call and in whether pagItem or dataBean is handed to setupPag.
                if (pagItem.isIs_background()) {
                    // Only catalog items reset their stored config; personal items skip this step.
                    BasePagCreator.resetPagConfig(pagItem.getId());
                    PAGFile pagFile = PAGFile.Load(path);
                    String cacheVideoPath = preferences.getString(path, "");
                    // A cache hit needs both a stored path and the file still on disk. If the file
                    // was deleted, the export runs again and its new path overwrites the stored
                    // one.
                    if(EmptyUtils.isNotEmpty(cacheVideoPath) && FileUtils.isFileExists(cacheVideoPath)){
                        callBack.onBackgroundSelected(cacheVideoPath);
                        return ;
                    }

                    LoadingHelper loadingHelper = new LoadingHelper(activity);
                    // The worker and its posted callbacks use this local copy, so they still have
                    // a Context if release() nulls the field while the export runs.
                    final FacePortraitBgSecActivity host = activity;
                    // Not cancelable, so the user cannot dismiss the loading dialog and pick again
                    // while an export is running.
                    loadingHelper.setCancelable(false);
                    loadingHelper.showLoading("\u63d0\u53d6\u89c6\u9891\u4e2d...");
                    // The export blocks, so it runs off the main thread; every UI step after it is
                    // posted back with runOnMainThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String videoPath = new Mp4Export(host).exportVideo(pagFile);
                            // An empty result means the export failed: nothing is cached and the
                            // callback is never called, so the caller gets only the toast.
                            if(EmptyUtils.isEmpty(videoPath)){
                                Logger.debug("\u63d0\u53d6\u89c6\u9891\u5931\u8d25");
                                ThreadUtils.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingHelper.dismissLoading();
                                        ToastUtils.show("\u63d0\u53d6\u89c6\u9891\u5931\u8d25");
                                    }
                                });
                                return ;
                            }
                            // Stored before the callback is posted, so a later pick of the same
                            // file finds this export in the cache.
                            preferences.edit().putString(path,videoPath).apply();
                            // The callback always runs on the main thread, after the loading
                            // dialog is gone.
                            ThreadUtils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingHelper.dismissLoading();
                                    FileUtils.notifyScanFile(host,videoPath);
                                    callBack.onBackgroundSelected( videoPath );
                                }
                            });
                        }
                    }).start();

                } else {
                    // Also runs after clear(), which empties the list but leaves it non-null, so
                    // the existing list is reused.
                    if (pagCreators == null) {
                        pagCreators = new ArrayList<>();
                    }
                    // The new creator receives the list it is then added to.
                    PagCreator pagCreator = new PagCreator(pagCreators, liveWidgetContainer);
                    pagCreator.setupPag(path, null, pagItem);
                    pagCreators.add(pagCreator);
                }
            }

            @Override
            public void onPersonalPagSelected(PersonPagPage.DataBean dataBean, String path) {
                // Follows the same cache-then-export steps as catalog background items, without
                // resetting any config.
                if (dataBean.isIs_background()) {
                    PAGFile pagFile = PAGFile.Load(path);
                    String cacheVideoPath = preferences.getString(path, "");
                    if(EmptyUtils.isNotEmpty(cacheVideoPath) && FileUtils.isFileExists(cacheVideoPath)){
                        callBack.onBackgroundSelected(cacheVideoPath);
                        return ;
                    }

                    LoadingHelper loadingHelper = new LoadingHelper(activity);
                    final FacePortraitBgSecActivity host = activity;
                    loadingHelper.setCancelable(false);
                    loadingHelper.showLoading("\u63d0\u53d6\u89c6\u9891\u4e2d...");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String videoPath = new Mp4Export(host).exportVideo(pagFile);
                            if(EmptyUtils.isEmpty(videoPath)){
                                Logger.debug("\u63d0\u53d6\u89c6\u9891\u5931\u8d25");
                                ThreadUtils.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingHelper.dismissLoading();
                                        ToastUtils.show("\u63d0\u53d6\u89c6\u9891\u5931\u8d25");
                                    }
                                });
                                return ;
                            }
                            preferences.edit().putString(path,videoPath).apply();
                            ThreadUtils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingHelper.dismissLoading();
                                    FileUtils.notifyScanFile(host,videoPath);
                                    callBack.onBackgroundSelected( videoPath );
                                }
                            });
                        }
                    }).start();
                } else {
                    if (pagCreators == null) {
                        pagCreators = new ArrayList<>();
                    }
                    PagCreator pagCreator = new PagCreator(pagCreators, liveWidgetContainer);
                    // Personal picks pass dataBean and a null PagItem, the reverse of catalog
                    // picks.
                    pagCreator.setupPag(path, dataBean, null);
                    pagCreators.add(pagCreator);
                }
            }

            @Override
            public void clear() {
                // Removes every child view of the container, then destroys each overlay and
                // empties the list, so the next pick starts with no overlays.
                liveWidgetContainer.removeAllViews();
                if (pagCreators != null) {
                    for (PagCreator pagCreator : pagCreators) {
                        pagCreator.destroy();
                    }
                    pagCreators.clear();
                }
            }
        });
    }

    /**
     * Receives the MP4 path to use as the background, either a cached one or a fresh export; it is
     * not called when the export fails.
     */
    public interface  OnSelectBackgroundCallBack{
        void  onBackgroundSelected( String path );
    }
}
