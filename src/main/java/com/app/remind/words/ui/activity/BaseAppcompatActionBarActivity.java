/*
 * Base screen that wraps each subclass layout inside a shared frame holding a title view, a left
 * button and a status-bar background view. onCreate inflates the subclass layout through
 * setContentView, which nests it in the frame and saves the three frame views. It then applies the
 * default bar colors and finally calls initData, so subclasses can rely on the frame views already
 * existing there. The back action is not attached automatically: subclasses call bindBackButton.
 */
package com.app.remind.words.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.app.remind.words.R;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseAppcompatActionBarActivity extends BaseAppcompatActivity {
    public ImageView getLeftButton() {
        return leftButton;
    }

    private ImageView leftButton;

    public TextView getTitleView() {
        return titleView;
    }

    private TextView titleView;
    /**
     * 状态栏的背景
     */
    private View statusBarBackground;

    public boolean isFinishedOrDestroyed() {
        return (isDestroyed() || isFinishing());
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayoutId());
        initStatusBar();
        initData(savedInstanceState);
    }

    protected abstract void initData(@Nullable Bundle savedInstanceState);
    protected abstract int getContentLayoutId();

    @CallSuper
    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null root drops the layout_width and layout_height of the subclass
        // layout's root. The addView call below replaces them with MATCH_PARENT in both
        // directions.
        setContentView(getLayoutInflater().inflate(layoutResID, null, false));
    }

    @Override
    public void setTitle(int resId) {
        // Goes through the CharSequence overload so the frame's title view shows the text too.
        setTitle(getString(resId));
    }

    @CallSuper
    @Override
    public void setContentView(View view) {
        // 基类的layout
        View resultView = getLayoutInflater().inflate(R.layout.activity_base_appcompat_actionbar, null);
        titleView = resultView.findViewById(R.id.tv_title);
        leftButton = resultView.findViewById(R.id.btn_left);
        statusBarBackground = resultView.findViewById(R.id.sbhBackground);
        // 将继承的layout 结合到一起
        LinearLayout contentLayout = resultView.findViewById(R.id.llContent);
        contentLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.setContentView(resultView);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Before setContentView runs, titleView is null and only the activity's own title changes.
        super.setTitle(title);
        if (titleView != null)
            titleView.setText(title);
    }

    /**
     * ⚠ 如果继承改变了传入的view 将不会绑定back事件
     */
    public void bindBackButton() {
        // A call before setContentView finds leftButton null and does nothing.
        if (leftButton != null)
            leftButton.setOnClickListener(this::onBackClicked);
    }

    /**
     * 初始化状态栏
     */
    @CallSuper
    public void initStatusBar() {
        // Default style: white background, opaque dark-gray (0xFF2D2D2D) title and button tint,
        // and dark status-bar icons.
        applyBarStyle(Color.WHITE, 0xFF2D2D2D, true);
    }


    /**
     * 应用黑色的bar样式
     */
    @CallSuper
    public void applyDarkStyle() {
        // Inverse of the default: dark-gray background, white tint and light status-bar icons.
        applyBarStyle(0xFF2D2D2D, Color.WHITE, false);
    }


    /**
     * 应用bar样式
     */
    @CallSuper
    public void applyBarStyle(@ColorInt int bgColor, @ColorInt int barTextColor, boolean fontDark) {
        // The status bar is made transparent, so its visible color comes from statusBarBackground.
        ImmersionBar.with(this)
            .statusBarDarkFont(fontDark)
            .keyboardEnable(true)
            .transparentStatusBar()
            .init();
        // Each frame view is null-checked, so this is safe to call before the frame is inflated.
        // Only the ImmersionBar part takes effect then.
        if (statusBarBackground != null)
            statusBarBackground.setBackgroundColor(bgColor);
        if (leftButton != null)
            leftButton.setColorFilter(barTextColor);
        if (titleView != null)
            titleView.setTextColor(barTextColor);
    }

    /**
     * 动态设置状态栏背景色
     */
    public void setBarBackgroundColor(@ColorInt int bgColor) {
        if (statusBarBackground != null)
            statusBarBackground.setBackgroundColor(bgColor);
    }


    /**
     * 默认back事件
     */
    private void onBackClicked(View v) {
        onBackPressed();
    }

}
