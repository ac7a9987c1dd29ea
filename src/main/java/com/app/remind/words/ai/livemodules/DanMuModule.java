/*
 * Owns one HotSearchDanMuHelper built on the given widget container and forwards each danmu call
 * to it. Aside from the constructor, the activity reference is only cleared again in destroy.
 */
package com.app.remind.words.ai.livemodules;

import com.app.remind.words.ai.FacePortraitBgSecActivity;
import com.app.remind.words.ai.livedanmu.HotSearchDanMuHelper;
import com.faceunity.app.append.LiveWidgetContainer;

/**
 * 弹幕模块
 */
public class DanMuModule {

    private HotSearchDanMuHelper danMuHelper;
    private LiveWidgetContainer widgetContainer;
    private FacePortraitBgSecActivity activity;

    public DanMuModule(FacePortraitBgSecActivity activity, LiveWidgetContainer widgetContainer) {
        this.activity = activity;
        this.widgetContainer = widgetContainer;
        danMuHelper = new HotSearchDanMuHelper(widgetContainer);
    }

    public void destroy(){
        // Releases the helper's rows before dropping the activity reference; the helper itself
        // stays referenced.
        danMuHelper.destroy();
        activity = null;
    }

    public void dismissDialog(){
        danMuHelper.dismissDialog();
    }

    public boolean hasDanMu(){
        return danMuHelper.hasDanMu();
    }

    public void startDanMu(){
        danMuHelper.startDanMu();
    }

    public void stopDanMu(){
        danMuHelper.stopDanMu();
    }

    public void showPlatformDialog(){
        danMuHelper.showPlatformDialog();
    }

}
