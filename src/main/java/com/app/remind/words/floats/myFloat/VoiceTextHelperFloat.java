/*
 * Shows a single floating overlay window with a text box that can be dragged by a handle, resized
 * by a corner icon or a pinch, switched between read-only and editable, scrolled to either end,
 * and saved through an API call. show() closes the other floating windows, keeps the text, and
 * builds and adds the view only once. initViews wires up the child views and click handlers. Each
 * touch listener changes the one shared WindowManager.LayoutParams, passes it through clampSize,
 * and applies it with updateViewLayout. When the window is removed, its position and size are
 * saved as JSON and reused by the next showView.
 */
package com.app.remind.words.floats.myFloat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.app.remind.words.MainApplication;
import com.app.remind.words.R;
import com.app.remind.words.ViewUtil;
import com.app.remind.words.bean.FloatLocation;
import com.app.remind.words.floats.FloatConfig;
import com.app.remind.words.floats.myFloat.thum.FloatLiveBroadcastControlle;
import com.app.remind.words.floats.pptAndPdf.FloatPptPdf;
import com.app.remind.words.floats.sameStyle.FloatSameStyle;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.util.CornerView;
import com.app.remind.words.util.DensityUtil;
import com.app.remind.words.views.AfflatusFunctionViewController;
import com.app.remind.words.views.TouchDispatchHelper;
import com.app.remind.words.views.TouchDispatchLinearLayout;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ViewUtils;
import com.google.gson.Gson;

/**
 * Reacts to its own click events through onClick, and to touches through the inner listener
 * classes, which all act on the same layoutParams and rootView.
 */
public class VoiceTextHelperFloat implements View.OnClickListener {
    private static final String NEW_LINE = "\n";
    /**
     * Created lazily by getInstance and reused after that, so the app has at most one of these
     * overlays at a time.
     */
    private static VoiceTextHelperFloat instance;

    private Context context;
    private TouchDispatchLinearLayout rootView;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Latest vertical offset reported by the scroll view's listener.
     */
    private int scrollY;
    /**
     * Set true by show() and false by dismiss and saveLocationAndRemove; isVisible and isShowing
     * both return it.
     */
    private boolean visible = false;
    /**
     * Holds the text from show() until initViews copies it into the edit box.
     */
    private String text;
    /**
     * Filled in by initViews; the corner-resize path uses its x value as a width cap before
     * clampSize runs.
     */
    private Point screenSize;
    private RelativeLayout dragView;
    public ImageView scaleView;
    private ObservableScrollView scrollView;
    private EditText contentEdit;
    public ImageView editView;
    private CornerView cornerView;
    private boolean pendingShow;
    private Handler mainHandler;

    /**
     * Measured once, when the singleton is constructed, from the application context; clampSize
     * bounds the window with these. At density 3, for example, the 200dp minimums are 600 px.
     */
    private int screenWidth = ScreenUtils.getScreenWidth(MainApplication.getInstance2());
    private int screenHeight = ScreenUtils.getScreenHeight(MainApplication.getInstance2());
    private int minWidth = DensityUtils.dp2px(MainApplication.getInstance2(), 200.0F);
    private int minHeight = DensityUtils.dp2px(MainApplication.getInstance2(), 200.0F);

    private VoiceTextHelperFloat() {
    }

    /**
     * Handles gestures that the root layout intercepts: a pinch scales the window and a one-finger
     * move drags it.
     */
    class FloatTouchDispatchListener implements TouchDispatchHelper.DispatchTouchInterceptListener {
        private int rawX;
        private int rawY;

        @Override
        public void onScale(float scaleX, float scaleY, PointF focus) {
            // Multiplies the current size and truncates it to int. For example, width 900 with
            // scaleX 1.1 gives 990, which clampSize then bounds.
            layoutParams.height = (int) (layoutParams.height * scaleY);
            layoutParams.width = (int) (layoutParams.width * scaleX);
            clampSize(layoutParams);
            windowManager.updateViewLayout(rootView, layoutParams);
        }

        @Override
        public void onTouchDown(MotionEvent event) {
            // Stores raw screen coordinates so that each move can measure its distance from the
            // previous event.
            rawX = (int) event.getRawX();
            rawY = (int) event.getRawY();
        }

        @Override
        public void onTouchMove(MotionEvent event) {
            int tempX = (int) event.getRawX();
            int tempY = (int) event.getRawY();
            int dx = tempX - rawX;
            int dy = tempY - rawY;
            // Moving the reference point forward makes each delta incremental; without this, every
            // event would add the whole distance since the touch went down.
            rawX = tempX;
            rawY = tempY;
            if (dx != 0 || dy != 0) {
                // Once the bottom edge (y + height) reaches FloatConfig.scaledWidth, any move with
                // a downward part is dropped entirely, horizontal part included.
                if (layoutParams.y + layoutParams.height >= FloatConfig.scaledWidth && dy > 0) {
                    //不能超过可视
                } else {
                    layoutParams.x += dx;
                    layoutParams.y += dy;
                    // updateViewLayout throws if the view is not attached to the window manager;
                    // the exception is swallowed, so a late move event does nothing.
                    try {
                        clampSize(layoutParams);
                        windowManager.updateViewLayout(rootView, layoutParams);
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void onTouchUp(MotionEvent event) {

        }
    }

    public static VoiceTextHelperFloat getInstance() {
        if (null == instance) {
            instance = new VoiceTextHelperFloat();
        }
        return instance;
    }

    /**
     * Used twice: on the drag handle with isDragMode true, where it moves the window, and on the
     * scale icon with false, where it changes the width and height.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int lastX;
        private int lastY;
        private boolean isDragMode;

        public FloatingOnTouchListener(boolean isDragMode) {
            this.isDragMode = isDragMode;
        }

        public void recordDown(MotionEvent event) {
            lastX = (int) event.getRawX();
            lastY = (int) event.getRawY();
        }

        public boolean onMove(MotionEvent event) {
            int tempX = (int) event.getRawX();
            int tempY = (int) event.getRawY();
            int dx = tempX - lastX;
            int dy = tempY - lastY;
            lastX = tempX;
            lastY = tempY;
            // A zero delta is consumed without touching the layout.
            if (dx == 0 && dy == 0) {
                return true;
            }
            if (isDragMode) {
                if (layoutParams.y + layoutParams.height >= FloatConfig.scaledWidth && dy > 0) {
                    //不能超过可视
                    return true;
                }
                layoutParams.x += dx;
                layoutParams.y += dy;
            } else {
                // This uses a strict >, so resizing downward is refused only after the bottom edge
                // has gone past the limit, not when it merely equals it.
                if (layoutParams.y + layoutParams.height > FloatConfig.scaledWidth && dy > 0) {
                    return true;
                }
                //大于屏幕当屏幕更之
                if (layoutParams.width + dx > screenSize.x) {
                    layoutParams.width = screenSize.x;
                } else {
                    layoutParams.width += dx;
                }
                layoutParams.height += dy;
            }
            try {
                clampSize(layoutParams);
                windowManager.updateViewLayout(rootView, layoutParams);
            } catch (Exception e) {
            }
            return false;
        }

        /**
         * On finger up, clamps the size again and applies the layout once more.
         */
        public void updateLayout() {
            try {
                WindowManager.LayoutParams windowParams = layoutParams;
                clampSize(windowParams);
                windowManager.updateViewLayout(rootView, layoutParams);
            } catch (Exception e) {
            }
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Every action is consumed; actions other than down, up and move, such as cancel,
            // change nothing.
            if (MotionEvent.ACTION_DOWN == event.getAction()) {
                recordDown(event);
            } else if (MotionEvent.ACTION_UP == event.getAction()) {
                updateLayout();
            } else if (MotionEvent.ACTION_MOVE == event.getAction()) {
                onMove(event);
                return true;
            }
            return true;
        }
    }

    /**
     * Sets FLAG_NOT_FOCUSABLE again, so the overlay stops taking key focus and touches outside it
     * reach the windows behind. Unselecting editView marks read-only mode for toggleEditing and
     * isEditing.
     */
    private void disableEditing() {
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        editView.setImageResource(R.drawable.icon_afflatus_float_edit);
        EditTextUtils.disableEdit(contentEdit);
        contentEdit.setTextIsSelectable(false);
        contentEdit.setLongClickable(false);
        editView.setSelected(false);
        windowManager.updateViewLayout(rootView, layoutParams);

    }

    /**
     * Overlay windows need TYPE_APPLICATION_OVERLAY from Android O onward; older versions get
     * TYPE_PHONE. The translucent format lets the semi-transparent background show through.
     */
    private WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        params.format = PixelFormat.TRANSLUCENT;
        return params;
    }

    /**
     * Builds the window only when rootView is null. If show() is called again while the window is
     * attached, the displayed text stays the same; setText changes it.
     */
    private void showView() {
        if (null == rootView) {
            rootView = (TouchDispatchLinearLayout) View.inflate(context, R.layout.layout_voicetext_float_portrait_core_view, null);
            initViews(rootView);
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            layoutParams = createLayoutParams();
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

            // A saved location is applied as it is; clampSize does not run on it until the first
            // move, scale or finger up.
            String shortStr = AppSpManager.getString("float_location_of_afflatus");
            if (EmptyUtils.isNotEmpty(shortStr)) {
                FloatLocation floatLocation = new Gson().fromJson(shortStr, FloatLocation.class);
                layoutParams.width = floatLocation.getWidth();
                layoutParams.height = floatLocation.getHeight();
                layoutParams.x = floatLocation.getX();
                layoutParams.y = floatLocation.getY();
            } else {
                // Default size, for example on a 1080 px wide screen at density 3: w = 1080 - 90 =
                // 990 and h = 801, placed at x = 30 px and y = 150 px.
                int w = screenWidth - ViewUtil.dpToPx(30.0F);
                int h = (int) (w * 0.81);
                layoutParams.width = w;
                layoutParams.height = h;
                layoutParams.x = ViewUtil.dpToPx(10.0F);
                layoutParams.y = DensityUtil.dip2px(context, 50.0F);
            }
            windowManager.addView(rootView, layoutParams);
            // The touch listeners are attached after addView, so gestures only ever find
            // windowManager and layoutParams already set.
            rootView.setDispatchTouchInterceptListener(new FloatTouchDispatchListener());
            dragView.setOnTouchListener(new FloatingOnTouchListener(true));
            scaleView.setOnTouchListener(new FloatingOnTouchListener(false));
        }
    }

    /**
     * Clearing every flag removes FLAG_NOT_FOCUSABLE, so the window can take focus and keyboard
     * input for the text box; it also drops FLAG_LAYOUT_IN_SCREEN.
     */
    private void enableEditing() {
        layoutParams.flags = 0;
        editView.setImageResource(R.drawable.icon_afflatus_float_edit_ok);
        EditTextUtils.enableEdit(contentEdit);
        contentEdit.setTextIsSelectable(true);
        contentEdit.setLongClickable(true);
        editView.setSelected(true);
        windowManager.updateViewLayout(rootView, layoutParams);
    }

    /**
     * Keeps the height between minHeight and screenHeight / 1.1 and the width between minWidth and
     * screenWidth; the position is left alone. For example, screenHeight 2200 allows at most 2000.
     */
    private void clampSize(WindowManager.LayoutParams windowParams) {
        int i = screenHeight;
        int j = windowParams.height;
        if (j > (double) i / 1.1) {
            windowParams.height = (int) ((double) i / 1.1);
        } else {
            int k = minHeight;
            if (j < k) {
                windowParams.height = k;
            }
        }
        int i2 = windowParams.width;
        int j2 = minWidth;
        // When the width is raised to the minimum, the method returns early, because the
        // screen-width cap cannot apply as well.
        if (i2 < j2) {
            windowParams.width = j2;
            return;
        }
        int k2 = screenWidth;
        if (i2 >= k2) {
            windowParams.width = k2;
        }
    }

    /**
     * The selected state of editView marks editing mode, so this switches to the opposite mode.
     */
    private void toggleEditing() {
        if (this.editView.isSelected()) {
            disableEditing();
        } else {
            enableEditing();
        }
    }

    /**
     * Passing false brings the AfflatusFunctionViewController view back; every call shown here
     * passes true.
     */
    public void dismiss(boolean normalClose) {
        visible = false;
        saveLocationAndRemove();
        if (!normalClose) {
            AfflatusFunctionViewController.getInstance().show();
        }
    }

    /**
     * Saves x, y, width and height under the same key that showView reads. It then removes the
     * view and clears rootView, so the next show builds a fresh window. If nothing is attached, it
     * only resets the flags.
     */
    public synchronized void saveLocationAndRemove() {
        // 获取最后的位置与宽高
        if (null != rootView) {
            FloatLocation floatLocation = new FloatLocation();
            floatLocation.setX(layoutParams.x);
            floatLocation.setY(layoutParams.y);
            floatLocation.setWidth(layoutParams.width);
            floatLocation.setHeight(layoutParams.height);
            AppSpManager.putString("float_location_of_afflatus", new Gson().toJson(floatLocation));
            //移除View
            windowManager.removeView(rootView);
            rootView = null;
            mainHandler = null;
        }
        visible = false;
        windowManager = null;
    }

    /**
     * Clicks on rlDrag are registered as well but fall through to default.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlEdit:
                toggleEditing();
                break;
            case R.id.rlHome:
                dismiss(true);
                break;
            case R.id.rlStickBottom:
                scrollToBottom();
                break;
            case R.id.rlStickTop:
                scrollToTop();
                break;
            case R.id.tvCancelSave:
                dismiss(true);
                break;
            // The window is removed first, but contentEdit still holds its text, so the typed
            // content is what gets sent.
            case R.id.tvSave:
                dismiss(true);
                ApiRequest.addAfflatus(contentEdit.getText().toString(), "", "");
                break;
            default:
                break;
        }
    }

    /**
     * Called by showView before the window exists. The edit box starts read-only, the same state
     * disableEditing sets, apart from the window flags.
     */
    public void initViews(View rootView) {
        mainHandler = new Handler(Looper.getMainLooper());
        screenSize = getScreenSize(context);
        dragView = (RelativeLayout) rootView.findViewById(R.id.rlDrag);
        dragView.setOnClickListener(this);
        scaleView = (ImageView) rootView.findViewById(R.id.ivScale);
        editView = (ImageView) rootView.findViewById(R.id.ivEdit);
        cornerView = (CornerView) rootView.findViewById(R.id.cornorView);
        cornerView.setBackgroundColor(Color.BLACK);
        // An alpha of 102 out of 255 makes the black background about 40% opaque.
        cornerView.getBackground().setAlpha(102);

        scrollView = (ObservableScrollView) rootView.findViewById(R.id.scrollV);
        contentEdit = (EditText) rootView.findViewById(R.id.edtContent);
        EditTextUtils.disableEdit(contentEdit);
        contentEdit.setTextIsSelectable(false);
        contentEdit.setLongClickable(false);

        scrollView.setScrollListener(new ObservableScrollView.ScrollListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                // record current scrollY
                scrollY = y;
            }
        });

        // While the scroll view can still scroll in the drag direction, the parent is kept from
        // intercepting the touch. At the top (dragging down) or the bottom (dragging up), the
        // gesture goes back to the parent. Returning false lets the scroll view handle the touch
        // itself.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            private float mOnTouchY;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    mOnTouchY = motionEvent.getY();
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    // A positive value means the finger is moving down, which scrolls the content
                    // toward its top.
                    float f = motionEvent.getY() - mOnTouchY;
                    if (f > 0) {
                        if (ViewUtils.isScrolledToTop(scrollView)) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else if (f < 0) {
                        if (ViewUtils.isScrolledToBottom(scrollView)) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    mOnTouchY = 0;
                }
                return false;
            }
        });

        contentEdit.setText(text);
        rootView.findViewById(R.id.rlHome).setOnClickListener(this);
        rootView.findViewById(R.id.rlStickTop).setOnClickListener(this);
        rootView.findViewById(R.id.rlStickBottom).setOnClickListener(this);
        rootView.findViewById(R.id.rlEdit).setOnClickListener(this);
        rootView.findViewById(R.id.tvSave).setOnClickListener(this);
        rootView.findViewById(R.id.tvCancelSave).setOnClickListener(this);
    }

    /**
     * Closes the other floating windows first, so this overlay is the only one on screen, and uses
     * the application context for the view.
     */
    public void show(String text) {
        if (FloatSameStyle.getInstance().isShowing()) {
            FloatSameStyle.getInstance().hide(true);
        }
        if (FloatPptPdf.getInstance().isShowing()) {
            FloatPptPdf.getInstance().hideWindow(true);
        }
        if (null != AfflatusFunctionViewController.getInstance()) {
            AfflatusFunctionViewController.getInstance().removeFloatView();
        }
        if (null != FloatLiveBroadcastControlle.getInstance()) {
            FloatLiveBroadcastControlle.getInstance().removeView();
        }

        context = MainApplication.getInstance2();
        visible = true;
        this.text = text;
        pendingShow = pendingShow;
        showView();
    }

    /**
     * Builds a Point from the ScreenUtils width and height of the given context.
     */
    public static Point getScreenSize(Context context) {
        return new Point(
                ScreenUtils.getScreenWidth(context),
                ScreenUtils.getScreenHeight(context));
    }

    private void scrollToBottom() {
        // Posted so it runs after layout, when the child's height is known; scrolling to the full
        // child height reaches the end.
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getHeight());
            }
        });
    }

    private void scrollToTop() {
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.smoothScrollTo(0, 0);
            }
        });
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * editView is only set after the window has been built once.
     */
    public boolean isEditing() {
        return editView.isSelected();
    }

    public boolean isShowing() {
        return visible;
    }

    /**
     * Does nothing before the views exist; it changes only the edit box, not the stored text
     * field.
     */
    public void setText(String text) {
        if (null != contentEdit) contentEdit.setText(text);
    }
}
