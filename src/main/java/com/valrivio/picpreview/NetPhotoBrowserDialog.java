/*
 * Shows a list of network images full screen in a pager, with a horizontal selector strip that
 * follows the current page. showPhotos fills the pager and strip from the URL list, copies the
 * thumbnail screen locations, and opens the dialog. A close from the back key or from
 * dismissWithAnimation scales the current photo back to its source location while the pager
 * background fades out, then dismisses. When the pager reports a finish, the dialog dismisses at
 * once with no animation.
 */
package com.valrivio.picpreview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valrivio.picpreview.utils.AnimatorEndListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The pager calls onFinishActivity and hideSelector through the finish-listener interface that
 * showPhotos registers.
 */
public class NetPhotoBrowserDialog extends Dialog implements PreViewPager.onFinishListener {

    private PreViewPager viewPager;
    private RecyclerView selectorView;
    /**
     * Screen locations of the source thumbnails, indexed by pager position; while empty, closing
     * skips the scale-out animation.
     */
    private List<ViewLocation> sourceLocations;
    private SelectorAdapter selectorAdapter;

    public NetPhotoBrowserDialog(Context context) {
        super(context, R.style.FullscreenDialog);
        setContentView(R.layout.activity_online_preview);
        viewPager = findViewById(R.id.viewPager);
        selectorView = findViewById(R.id.rvSelector);
        sourceLocations = new ArrayList<>();
        Window window = getWindow();
        if (window != null) {
            // A null background and zero dim leave the pager's own background alpha as the only
            // thing behind the photos, which lets the close fade show the screen below.
            window.setBackgroundDrawable(null);
            window.setDimAmount(0F);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
            int sdkVersion = Build.VERSION.SDK_INT;
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // On P and later the window may draw into the display cutout on short edges, so the
            // image can reach the screen edge.
            if (sdkVersion >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            // The attributes are changed on a copy obtained from getAttributes, so they must be
            // set back for the cutout mode to apply.
            getWindow().setAttributes(lp);
        }
        // Back is consumed, so the dialog's default cancel never runs. Every
        // close goes through the scale-out path.
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                // Only ACTION_UP starts the close, so one press runs the animation once;
                // ACTION_DOWN is still consumed by returning true.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismissWithAnimation();
                }
                return true;
            }
        });
    }

    public void dismissWithAnimation() {
        ProgressImageLayout progressImageLayout = viewPager.getCurrentView();
        // The plain dismiss covers three cases: no locations, no current page view, and a page
        // whose photo view is null.
        if (sourceLocations.isEmpty() || progressImageLayout == null || progressImageLayout.getPhotoView() == null) {
            dismiss();
        } else {
            int position = viewPager.getCurrentItem();
            // Every page index reachable in the pager needs an entry in the locations list, or get
            // throws IndexOutOfBoundsException.
            ViewLocation location = sourceLocations.get(position);
            // The listener is attached before scaleOutToLocation so the background fade can begin
            // when the scale-out starts.
            progressImageLayout.getPhotoView().setOnScaleTransAnimListener(new ScaleTransCallBack());
            progressImageLayout.getPhotoView().scaleOutToLocation(location, new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    dismiss();
                }
            });
        }
    }

    public void showPhotos(List<String> netPicUrls, int selection, List<ViewLocation> viewLocations) {
        // A null or empty list shows a toast and returns without opening the dialog.
        if (netPicUrls == null || netPicUrls.isEmpty()) {
            Toast.makeText(getContext(), "picUrls is empty!!!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (viewLocations != null) {
            sourceLocations.addAll(viewLocations);
        }
        selectorAdapter = new SelectorAdapter();
        selectorAdapter.setItemCountAndSelection(netPicUrls.size(), selection);
        selectorView.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.HORIZONTAL, false));
        selectorView.setAdapter(selectorAdapter);
        // INVISIBLE hides a one-item strip but keeps its layout space.
        if (netPicUrls.size() == 1) {
            selectorView.setVisibility(View.INVISIBLE);
        }
        viewPager.setPicUrls(netPicUrls);
        viewPager.setOnFinishActivityListener(this);
        viewPager.setSourceViewLocation(sourceLocations);
        PagerAdapter pagerAdapter = new PagerAdapter(netPicUrls);
        pagerAdapter.setMatrixListener(viewPager);
        viewPager.setAdapter(pagerAdapter);
        // ViewPager ignores setCurrentItem until an adapter is set, so this call must follow
        // setAdapter.
        viewPager.setCurrentItem(selection);
        // The listener is added after the initial jump; the strip already has the starting
        // selection from setItemCountAndSelection.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectorAdapter.setSelectedPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        super.show();
    }

    @Override
    public void onFinishActivity() {
        dismiss();
    }

    @Override
    public void hideSelector() {
        selectorView.setVisibility(View.GONE);
    }

    class ScaleTransCallBack extends SimpleOnScaleTransAnimListener {
        @Override
        public void onScaleOutStart() {
            // Background alpha drops linearly from 255 to 0 over 100 ms; halfway through, at 50
            // ms, it is about 127.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(255, 0);
            valueAnimator.setDuration(100);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int alpha = (int) animation.getAnimatedValue();
                    viewPager.setBackgroundAlpha(alpha);
                }
            });
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.start();
        }
    }

}
