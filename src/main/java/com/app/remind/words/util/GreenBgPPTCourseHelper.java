/*
 * Holds the list of slide file paths and the current page for a slide player, and reports page
 * changes to one listener. Paging and downloaded loads notify the listener on the UI thread; a
 * local load notifies it on the calling thread. loadPpt must finish before paging works, because
 * until loaded is set, nextPage and prevPage return immediately. A page call with lockSwitch
 * blocks every further page call, locked or not, for 3000 ms. Remote paths are downloaded first,
 * and the listener then gets the paths from the download results.
 */
package com.app.remind.words.util;

import android.content.Context;

import com.app.remind.baselibrary.widget.LoadingHelper;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadPools;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.evrelia.livestudio.utils.MultiDownloader;

import java.util.ArrayList;
import java.util.List;

public class GreenBgPPTCourseHelper {
    private List<String> pptPaths;
    private int currentIndex = 0;
    /**
     * Set once the first load succeeds and never cleared, so during a later reload paging still
     * walks the previous list.
     */
    private boolean loaded;

    /**
     * Set only by calls with lockSwitch and cleared by a delayed task; calls without the lock
     * neither set nor clear it.
     */
    private boolean isSwitching;

    private OnSelectPptListener listener;

    public void nextPage(boolean lockSwitch) {
        if (!loaded) return;
        if (isSwitching) return;
        if (lockSwitch) {
            isSwitching = true;
        }

        currentIndex++;
        // Wraps past the last page: with 3 pages, index 2 becomes 3 and then 0.
        currentIndex = currentIndex > pptPaths.size() - 1 ? 0 : currentIndex;

        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // currentIndex is read when the task runs, not when it is posted, so any later
                    // change made before then is what gets reported.
                    listener.onPptSelected(pptPaths.get(currentIndex), currentIndex, false);
                }
            }
        });
        if (lockSwitch) {
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSwitching = false;
                }
            }, 3000);
        }
    }

    public void prevPage(boolean lockSwitch) {
        if (!loaded) return;
        if (isSwitching) return;
        if (lockSwitch) {
            isSwitching = true;
        }
        currentIndex--;
        // Unlike nextPage there is no wrap: at page 0 the call stays on 0 and still notifies the
        // listener.
        if (currentIndex < 0) {
            currentIndex = 0;
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPptSelected(pptPaths.get(currentIndex), currentIndex, false);
                }
            }
        });
        if (lockSwitch) {
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSwitching = false;
                }
            }, 3000);
        }
    }

    /**
     * If every path is local, the list is used as given; if any is remote, the whole list is
     * downloaded into the external cache dir. A reload keeps the old index unless it is past the new
     * last page, then it goes to 0. An empty list counts as local and get(currentIndex) then throws.
     */
    public void loadPpt(Context context, List<String> paths) {
        LoadingHelper loadingHelper = new LoadingHelper(context);
        loadingHelper.show("ppt准备中...");
        // The user cannot cancel the dialog; every branch below, including a failed download,
        // dismisses it.
        loadingHelper.setCancelable(false);
        boolean local = true;
        for (String path : paths) {
            if (!isLocalPath(path)) {
                local = false;
                break;
            }
        }
        if (local) {
            pptPaths = new ArrayList<>(paths);
            currentIndex = currentIndex > pptPaths.size() - 1 ? 0 : currentIndex;

            loadingHelper.dismiss();
            loaded = true;
            if (listener != null) {
                listener.onPptSelected(pptPaths.get(currentIndex), currentIndex, true);
            }
        } else {
            ThreadPools.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    MultiDownloader multiDownloader = new MultiDownloader(context, context.getExternalCacheDir().getAbsolutePath(), paths, new MultiDownloader.DownloadStateListener() {
                        @Override
                        public void onSuccess(ArrayList<MultiDownloader.DownLoadResultBean> resultList) {
                            // pptPaths is replaced here, in the order of resultList, before the
                            // UI-thread task below reads it.
                            pptPaths = new ArrayList<>();
                            for (MultiDownloader.DownLoadResultBean downLoadResultBean : resultList) {
                                pptPaths.add(downLoadResultBean.localPath);
                            }
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingHelper.dismiss();
                                    loaded = true;
                                    currentIndex = currentIndex > pptPaths.size() - 1 ? 0 : currentIndex;
                                    if (listener != null) {
                                        listener.onPptSelected(pptPaths.get(currentIndex), currentIndex, true);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailed() {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingHelper.dismiss();
                                    ToastUtils.show("ppt 下载失败");
                                }
                            });
                        }
                    });
                    multiDownloader.start();
                }
            });
        }
    }

    private boolean isLocalPath(String path) {
        return path.startsWith("/") || path.startsWith("file://");
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getPageCount() {
        // Returns 0 until a load has set the list.
        return pptPaths == null ? 0 : pptPaths.size();
    }

    public void setOnSelectPptListener(OnSelectPptListener listener) {
        this.listener = listener;
    }

    public interface OnSelectPptListener {
        /**
         * fromLoad is true for the notification at the end of loadPpt and false for one from
         * nextPage or prevPage.
         */
        void onPptSelected(String pptPath, int index, boolean fromLoad);
    }
}
