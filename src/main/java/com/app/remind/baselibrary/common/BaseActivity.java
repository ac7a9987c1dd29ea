/*
 * A base screen that runs a fixed setup in onCreate: density adaptation to a 375-wide design, no
 * keyboard resize, a fade transition, and a white status bar with dark icons. It then sets the
 * layout from getLayoutId, binds ButterKnife and calls the subclass's onActivityCreate. Subclasses
 * may assign the presenter, which onDestroy detaches and clears. When isFromScheme is set and at
 * most one activity is tracked, back first starts the home activity by class name.
 */
package com.app.remind.baselibrary.common;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.app.remind.baselibrary.BaseApplication;
import com.app.remind.baselibrary.BasePresenter;
import com.app.remind.baselibrary.R;
import com.app.remind.baselibrary.utils.DensityFontUtils;
import com.valrivio.library.exception.ELog;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    protected P presenter;
    protected boolean isFromScheme;

    /**
     * The design width in dp, passed to DensityFontUtils in onCreate and again in onResume.
     */
    private int mCurrentDp = 375;
    private long clickTime = 1000;
    private long firstclickTime = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDensityFont();
        setSoftInputMode();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        initCommonImmersionBar(false);
        initLayoutRootView();
        // Binding has to come after initLayoutRootView, because the views only exist after
        // setContentView. onActivityCreate then runs with the bound fields ready.
        ButterKnife.bind(this);
        onActivityCreate(savedInstanceState);
    }

    //初始化根布局
    protected void initLayoutRootView() {
        // A layout id of 0 skips setContentView and leaves the content to the subclass.
        if (0 != getLayoutId()) {
            setContentView(getLayoutId());
        }
    }

    public abstract int getLayoutId();

    public abstract void onActivityCreate(Bundle savedInstanceState);

    protected void initDensityFont() {
        //Screen Adaptation 这里传入设计图的宽度
        DensityFontUtils.adaptDensity(mCurrentDp, this, BaseApplication.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Density is applied again every time the activity resumes, not only when it is created.
        DensityFontUtils.adaptDensity(mCurrentDp, this, BaseApplication.getInstance());
    }

    protected void setSoftInputMode() {
        if (getWindow() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    /**
     * 设置每个页面的状态栏
     */
    protected void initCommonImmersionBar(boolean isPortrait) {
        setStatusBar(R.color.white);
    }

    protected void setStatusBar(int colorId) {
        ImmersionBar.with(this).statusBarColor(colorId).statusBarDarkFont(true).keyboardEnable(true).fitsSystemWindows(true).init();
    }

    protected void setStatusBarDarkFont(boolean isFont) {
        ImmersionBar.with(this).statusBarDarkFont(isFont).init();
    }

    protected void setStatusBarTranslucent() {
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    protected void setPaddingTopByTransparentStatusBar() {
        findViewById(android.R.id.content).setPadding(0, getStatusBarHeight(), 0, 0);
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension. If it isn't found, the result stays
        // 0 and no top padding is added.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    @Override
    public void finish() {
        super.finish();
        // The same fade transition used on start is also applied when the activity finishes.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    public void onHeadLeftButtonClick(View v) {
        SoftKeyboardUtils.hideSoftKeyboard(v);
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (isFromScheme) {
            try {
                // HomeActivity is started only when at most one activity is tracked. A
                // ClassNotFoundException is logged and back still goes ahead.
                if (ActivityManager.getInstance().getActivityCount() <= 1) {
                    ActivityManager.getInstance().startActivityClearTop(this, Class.forName("com.app.remind.words.ui.activity.HomeActivity"));
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                ELog.print(e);
            }
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                firstclickTime = event.getDownTime();
                if (System.currentTimeMillis() - firstclickTime < clickTime) {
                    return super.onKeyDown(keyCode, event);
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached and set to null after super.onDestroy has run.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

}
