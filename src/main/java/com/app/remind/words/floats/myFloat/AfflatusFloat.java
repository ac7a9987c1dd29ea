/*
 * Shows one floating text window over other apps through WindowManager, with buttons to copy,
 * paste, clear, scroll, save and pull web addresses out of the text. show() closes the other float
 * windows, sets the application context and calls initView. initView builds the window once, binds
 * its views through bindViews, restores the saved position and size, and adds it; dismiss() saves
 * that geometry and removes it. Text comes in through show, updateContent, setText and appendText,
 * and most changes recolor the download button by running extractUrls. Drag, resize and pinch
 * gestures all change the shared layoutParams, pass it through clampWindowSize and apply it with
 * updateViewLayout.
 */
package com.app.remind.words.floats.myFloat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.BaseApplication;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.web.CopyTextWebActivity;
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
import com.app.remind.youtubedl.UrlActionAdapter;
import com.app.remind.youtubedl.YoutubeDLDownloadActivity;
import com.app.remind.youtubedl.YoutubeDLHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.ViewUtils;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.google.gson.Gson;
import com.xm.vbrowser.app.activity.WebVideoGrabActivity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lazily created singleton that is also the click listener for every button wired in bindViews, so
 * all button handling goes through the one onClick switch.
 */
public class AfflatusFloat implements View.OnClickListener{

    /**
     * Both minimums are 200dp converted to pixels in the constructor; clampWindowSize uses them as
     * the lower bounds for the window size.
     */
    private int minWidth;
    private int minHeight;
    /**
     * Captured once in the constructor; clampWindowSize uses them as the upper bounds for the
     * window size.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Set true by show and false by close and dismiss; isShowing and isActive both return it, and
     * it gates updateContent and appendText.
     */
    private boolean visible = false;
    private boolean ready;

    /**
     * Filled in by bindViews; its x value caps the width while the resize handle is dragged.
     */
    private Point screenSize;
    private WindowManager windowManager;
    /**
     * The single params object shared by initView, the edit mode toggles and all touch listeners;
     * a change to it shows on screen only after updateViewLayout is called with it.
     */
    private WindowManager.LayoutParams layoutParams;
    private Context context;
    /**
     * Last text passed to show, updateContent or appendText, or emptied by the clear button;
     * bindViews prefers it over the saved text. Typing into the edit box does not update it.
     */
    private String content;

    private TouchDispatchLinearLayout rootView;
    private ShapeRelativeLayout saveTipView;
    private RelativeLayout dragView;

    public ImageView scaleView;
    public ImageView editView;
    private CornerView cornerView;
    private ObservableScrollView scrollView;
    private EditText contentEdit;
    private TextView downloadView;

    /**
     * Latest vertical offset reported by the scroll listener; close(false) saves it under
     * TEXT_POSITION_KEY.
     */
    private int scrollOffset;
    /**
     * Created in bindViews and set to null in dismiss; the delayed highlight resets and the paste
     * step are posted through it.
     */
    private Handler mainHandler;

    private static AfflatusFloat instance;
    /**
     * Preference key for the text kept by close(false); bindViews reads it back when show was
     * given empty text, and close(true) writes an empty string to it.
     */
    public static final String CONTENT_KEY = "AFFLATUS_CONTENT";
    public static final String TEXT_POSITION_KEY = "AFFLATUS_TEXT_POSITION";
    
    private static final String NEWLINE = "\n";
    /**
     * Static so the selection overlay outlives a single call; a non-null value means the overlay
     * is on screen, and showUrlSelection refuses to open a second one while it is set.
     */
    private static View urlSelectionView;
    private static WindowManager urlSelectionWindowManager;

    /**
     * Uses the application instance directly because the context field is set only later, in
     * show().
     */
    private AfflatusFloat() {
        screenWidth = ScreenUtils.getScreenWidth(MainApplication.getInstance2());
        screenHeight = ScreenUtils.getScreenHeight(MainApplication.getInstance2());
        minWidth = DensityUtils.dp2px(MainApplication.getInstance2(), 200.0F);
        minHeight = DensityUtils.dp2px(MainApplication.getInstance2(), 200.0F);
    }

    public static AfflatusFloat getInstance() {
        if (instance == null) {
            instance = new AfflatusFloat();
        }
        return instance;
    }

    private void initView() {
        // A non-null rootView means the window is already added, so a repeated show() only changes
        // visible and content, not the text on screen.
        if(rootView == null) {
            rootView = (TouchDispatchLinearLayout) View.inflate(context, R.layout.layout_afflatus_float_portrait_core_view, null);
            // bindViews must run before addView and depends on the context that show() has just
            // set.
            bindViews(rootView);
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            layoutParams = createWindowLayoutParams();
            
            // FLAG_NOT_FOCUSABLE leaves input focus with the app underneath, so the text box
            // cannot take keyboard input until enterEditMode clears the flags.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            
            // The saved geometry is the JSON that dismiss() writes from a FloatLocation.
            String locationStr = AppSpManager.getString("float_location_of_afflatus");
            if(EmptyUtils.isNotEmpty(locationStr)) {
                FloatLocation floatLocation = new Gson().fromJson(locationStr, FloatLocation.class);
                layoutParams.width = floatLocation.getWidth();
                layoutParams.height = floatLocation.getHeight();
                layoutParams.x = floatLocation.getX();
                layoutParams.y = floatLocation.getY();
            } else {
                // Default geometry when nothing is saved: width is the screen width minus 30dp,
                // and height is 0.81 of that width. For a 1080px screen at density 3, 30dp is
                // 90px, so width is 990 and height is (int) 801.9 = 801; x is 30px and y is 150px.
                int width = screenWidth - ViewUtil.dpToPx(30.0f);
                layoutParams.width = width;
                layoutParams.height = (int) ((float) width * 0.81);
                layoutParams.x = ViewUtil.dpToPx(10.0f);
                layoutParams.y = DensityUtil.dp2px(context, 50.0f);
            }
            windowManager.addView(rootView, layoutParams);
            // The root layout reports pinch scaling and moves through this listener; the drag
            // handle (true) moves the window and the scale icon (false) resizes it.
            rootView.setDispatchTouchInterceptListener(new FloatTouchDispatchListener());
            dragView.setOnTouchListener(new FloatingOnTouchListener(true));
            scaleView.setOnTouchListener(new FloatingOnTouchListener(false));
        }
    }

    // Shopping site links are opened in the web grabber instead of the downloader
    private boolean isShoppingLink(String url) {
        return url.contains("jd.com") || url.startsWith("https://3.cn")
            || url.contains("taobao.com") || url.contains("tmall.com")
            || url.startsWith("http://e.tb.cn") || url.startsWith("https://m.tb.cn")
            || url.contains("pinduoduo.com") || url.contains("yangkeduo.com");
    }

    /**
     * Accepts the string only if java.net.URL parses it without a MalformedURLException and it
     * does not end with three dots or the single ellipsis character.
     */
    private boolean isValidUrl(String url) {
        try {
            new URL(url);
            return !url.endsWith("...") && !url.endsWith("…");
        } catch (MalformedURLException e) {
            return false;
        }
    }

    private void enterEditMode() {
        // Setting the flags to 0 drops FLAG_NOT_FOCUSABLE and FLAG_LAYOUT_IN_SCREEN, so the window
        // can take focus and the keyboard. The selected state of editView is the edit mode flag
        // that isEditing and toggleEditMode read.
        layoutParams.flags = 0;
        editView.setImageResource(R.drawable.icon_afflatus_float_edit_ok);
        EditTextUtils.enableEdit(contentEdit);
        contentEdit.setTextIsSelectable(true);
        contentEdit.setLongClickable(true);
        editView.setSelected(true);
        windowManager.updateViewLayout(rootView, layoutParams);
    }

    /**
     * Starts the activity from the current top activity instead of the stored context, so no
     * FLAG_ACTIVITY_NEW_TASK is added; the routing matches launchUrl.
     */
    private void launchUrlInCurrentActivity(String url) {
        Activity currentActivity = ActivityManager.getInstance().getTopActivity();
        
        // Hosts matched by isShoppingLink go to the web grab activity, and so do the two platform
        // names detectPlatform can return that are checked here; every other address goes to the
        // download activity. Each intent carries the address under the "url" extra.
        if (isShoppingLink(url)) {
            Intent intent = new Intent(currentActivity, WebVideoGrabActivity.class);
            intent.putExtra("url", url);
            currentActivity.startActivity(intent);
        } else {
            String platformName = YoutubeDLHelper.detectPlatform(url);
            if ("抖音".equals(platformName) || "小红书".equals(platformName)) {
                Intent intent = new Intent(currentActivity, WebVideoGrabActivity.class);
                intent.putExtra("url", url);
                currentActivity.startActivity(intent);
            } else {
                Intent intent = new Intent(currentActivity, YoutubeDLDownloadActivity.class);
                intent.putExtra("url", url);
                currentActivity.startActivity(intent);
            }
        }
    }

    /**
     * Starts activities from the application context, which Android allows only with
     * FLAG_ACTIVITY_NEW_TASK, so each of the three branches adds it.
     */
    private void launchUrl(String url) {
        if (isShoppingLink(url)) {
            Intent intent = new Intent(context, WebVideoGrabActivity.class);
            intent.putExtra("url", url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            String platformName = YoutubeDLHelper.detectPlatform(url);
            if ("抖音".equals(platformName) || "小红书".equals(platformName)) {
                Intent intent = new Intent(context, WebVideoGrabActivity.class);
                intent.putExtra("url", url);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, YoutubeDLDownloadActivity.class);
                intent.putExtra("url", url);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    private void handleExtractedUrls(List<String> urls) {
        // Works on a copy of the list: an empty result shows a toast, and anything else opens the
        // selection overlay.
        List<String> resourceUrls = new ArrayList<>(urls);
        if (resourceUrls.isEmpty()) {
            ToastUtils.show("没有资源可供提取");
        } else {
            showUrlSelection(resourceUrls);
        }
    }

    private void dismissUrlSelection() {
        // The finally block clears both static fields even if removeView throws, so a stale view
        // reference cannot block later calls to showUrlSelection.
        if (urlSelectionView != null && urlSelectionWindowManager != null) {
            try {
                urlSelectionWindowManager.removeView(urlSelectionView);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                urlSelectionView = null;
                urlSelectionWindowManager = null;
            }
        }
    }

    /**
     * Uses the accent color when extractUrls finds at least one address, and transparent for null,
     * empty or address-free text. This is why the clear button can pass null.
     */
    private void updateDownloadButtonBackground(String content) {
        if (TextUtils.isEmpty(content)) {
            downloadView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        } else {
            List<String> urls = extractUrls(content);
            if (EmptyUtils.isNotEmpty(urls)) {
                downloadView.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            } else {
                downloadView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }
        }
    }

    private void showUrlSelection(List<String> urls) {
        // Only one selection overlay exists at a time, and a second request is ignored until
        // dismissUrlSelection runs.
        if (urlSelectionView != null) {
            return;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        
        // From Android O on, overlay windows must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            lp.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        lp.format = PixelFormat.TRANSLUCENT;
        // Not focusable and not touch-modal, so touches outside the panel still reach the windows
        // behind it.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        
        // Reads the current display height rather than the field captured in the constructor. With
        // top gravity, y places the panel's top 200dp above the bottom edge: on a 2340px screen at
        // density 3, y = 2340 - 600 = 1740.
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        float contentHeightDp = ConvertUtils.dp2px(200.0F);
        
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.y = (int) (screenHeight - contentHeightDp);
        lp.windowAnimations = R.style.BottomDialogAnimation;

        urlSelectionView = LayoutInflater.from(context).inflate(R.layout.dialog_url_selection, null);
        // Semi-transparent black behind the list.
        urlSelectionView.setBackgroundColor(Color.parseColor("#CC000000"));
        
        RecyclerView recyclerView = urlSelectionView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Extract opens the text-copy web page, and download routes the address through launchUrl.
        // Each closes the overlay only after the start call returns, so if starting fails the
        // exception is printed and the overlay stays open.
        recyclerView.setAdapter(new UrlActionAdapter(urls, new UrlActionAdapter.OnUrlActionListener() {
            @Override
            public void onExtract(String url) {
                try {
                    Intent intent = new Intent(context, CopyTextWebActivity.class);
                    intent.putExtra("url", url);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    dismissUrlSelection();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDownload(String url) {
                try {
                    launchUrl(url);
                    dismissUrlSelection();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemClick(String url) {
            }
        }));

        // The close button only removes the overlay and leaves the float window untouched.
        urlSelectionView.findViewById(R.id.btnClose).setOnClickListener(this::onCloseUrlSelection);

        // The window manager is stored only when addView succeeds; on failure both fields are
        // reset so that a later request can try again.
        try {
            wm.addView(urlSelectionView, lp);
            urlSelectionWindowManager = wm;
        } catch (Exception e) {
            e.printStackTrace();
            urlSelectionView = null;
            urlSelectionWindowManager = null;
        }
    }

    /**
     * Works on the text as it is now on screen, not the content field, so typed edits are
     * included.
     */
    private void downloadContent() {
        String text = contentEdit.getText().toString();
        if (EmptyUtils.isEmpty(text)) {
            ToastUtils.show("没有资源可供提取");
            return;
        }
        handleExtractedUrls(extractUrls(text));
    }

    private void toggleEditMode() {
        if (editView.isSelected()) {
            exitEditMode();
        } else {
            enterEditMode();
        }
    }

    // Keeps the window between the minimum size and the screen bounds
    private void clampWindowSize(WindowManager.LayoutParams params) {
        // Height is capped at screenHeight / 1.1 and floored at minHeight; width is floored at
        // minWidth and capped at screenWidth. For example, a 2340px screen gives a cap of (int)
        // 2127.27 = 2127.
        if (((double) params.height) > ((double) this.screenHeight) / 1.1d) {
            params.height = (int) (((double) this.screenHeight) / 1.1d);
        } else if (params.height < this.minHeight) {
            params.height = this.minHeight;
        }
        if (params.width < this.minWidth) {
            params.width = this.minWidth;
        } else if (params.width >= this.screenWidth) {
            params.width = this.screenWidth;
        }
    }

    private void exitEditMode() {
        // Restores the same two flags that initView sets, so the window gives focus back to the
        // app underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        editView.setImageResource(R.drawable.icon_afflatus_float_edit);
        EditTextUtils.disableEdit(contentEdit);
        contentEdit.setTextIsSelectable(false);
        contentEdit.setLongClickable(false);
        editView.setSelected(false);
        windowManager.updateViewLayout(rootView, layoutParams);
    }

    /**
     * Only the window type and pixel format are set here; the callers set the flags, gravity, size
     * and position.
     */
    private WindowManager.LayoutParams createWindowLayoutParams() {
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
     * The pattern needs an http or https scheme and an alphanumeric first character. The last
     * character comes from a narrower set that excludes . , ; : ! and ?, so punctuation that ends
     * a sentence after an address is not captured. Matches are kept in order, and duplicates are
     * kept too.
     */
    private List<String> extractUrls(String content) {
        List<String> urls = new ArrayList<>();
        Pattern pattern = Pattern.compile("https?://[a-zA-Z0-9][-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]");
        Matcher matcher = pattern.matcher(content);

        while (matcher.find()) {
            String url = matcher.group(0);
            if (isValidUrl(url)) {
                urls.add(url);
            }
        }
        return urls;
    }

    /**
     * Expects the context set by show(); it creates the main-thread handler and reads the screen
     * size before it looks up the views.
     */
    public void bindViews(View rootView) {
        mainHandler = new Handler(Looper.getMainLooper());
        screenSize = getScreenSize(context);
        saveTipView = rootView.findViewById(R.id.rlSaveTip);
        dragView = rootView.findViewById(R.id.rlDrag);
        dragView.setOnClickListener(this);
        scaleView = rootView.findViewById(R.id.ivScale);
        editView = rootView.findViewById(R.id.ivEdit);
        cornerView = rootView.findViewById(R.id.cornorView);
        // An alpha of 102 out of 255 makes the black corner background about 40% opaque.
        cornerView.setBackgroundColor(Color.BLACK);
        cornerView.getBackground().setAlpha(102);
        scrollView = rootView.findViewById(R.id.scrollV);
        contentEdit = rootView.findViewById(R.id.edtContent);
        downloadView = rootView.findViewById(R.id.tvDownload);
        // The text starts read-only and not selectable; only enterEditMode turns editing on.
        EditTextUtils.disableEdit(contentEdit);
        contentEdit.setTextIsSelectable(false);
        contentEdit.setLongClickable(false);
        // Keeps the second value the scroll view reports, which close(false) later saves.
        scrollView.setScrollListener(new ObservableScrollView.ScrollListener() {
            @Override
            public void onScrollChanged(int i, int i2, int i3, int i4) {
                scrollOffset = i2;
            }
        });
        // Decides whether the floating root may take over a vertical gesture. Pulling down while
        // scrolled to the top, or pushing up while scrolled to the bottom, lets the parent
        // intercept; any other move keeps it with the scroll view. Returning false lets the scroll
        // view still handle the event itself.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            private float lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    lastY = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    float diff = event.getY() - lastY;
                    if (diff > 0) {
                        if (ViewUtils.isScrolledToTop(scrollView)) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else if (diff < 0) {
                        if (ViewUtils.isScrolledToBottom(scrollView)) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    lastY = 0;
                }
                return false;
            }
        });
        // Text passed to show wins; otherwise the text saved by close(false) is restored, or an
        // empty string if none was saved.
        if (TextUtils.isEmpty(content)) {
            contentEdit.setText(AppSpManager.getString(CONTENT_KEY, ""));
        } else {
            contentEdit.setText(content);
        }

        updateDownloadButtonBackground(contentEdit.getText().toString());

        // While in edit mode, each text change is posted as an "extraActionUpdateContent" event
        // with the text under "data". Changes made by code also post this event if edit mode is on
        // at that moment.
        contentEdit.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable str) {
                if (isEditing()) {
                    EventBusUtils.post(new EventBundle("extraActionUpdateContent").putString("data", str.toString()));
                }
            }
        });

        rootView.findViewById(R.id.rlHide).setOnClickListener(this);
        rootView.findViewById(R.id.rlHome).setOnClickListener(this);
        rootView.findViewById(R.id.rlStickTop).setOnClickListener(this);
        rootView.findViewById(R.id.rlStickBottom).setOnClickListener(this);
        rootView.findViewById(R.id.rlCopyText).setOnClickListener(this);
        rootView.findViewById(R.id.rlPasteText).setOnClickListener(this);
        rootView.findViewById(R.id.rlDownload).setOnClickListener(this);
        rootView.findViewById(R.id.rlEdit).setOnClickListener(this);
        rootView.findViewById(R.id.tvSave).setOnClickListener(this);
        rootView.findViewById(R.id.tvCancelSave).setOnClickListener(this);
        rootView.findViewById(R.id.rlClear).setOnClickListener(this);
    }

    /**
     * Ignored while the window is hidden; otherwise it updates the content field, the visible text
     * and the button color.
     */
    public void updateContent(String text) {
        if (!isShowing()) {
            return;
        }
        content = text;
        if (contentEdit != null) {
            contentEdit.setText(text);
        }

        updateDownloadButtonBackground(content);
    }

    public void show(String str) {
        // Closes or removes the other float windows first, so they are not shown together with
        // this one.
        if (FloatSameStyle.getInstance().isShowing()) {
            FloatSameStyle.getInstance().hide(true);
        }
        if (FloatPptPdf.getInstance().isShowing()) {
            FloatPptPdf.getInstance().hideWindow(true);
        }
        if (AfflatusFunctionViewController.getInstance() != null) {
            AfflatusFunctionViewController.getInstance().removeFloatView();
        }
        if (FloatLiveBroadcastControlle.getInstance() != null) {
            FloatLiveBroadcastControlle.getInstance().removeView();
        }
        context = MainApplication.getInstance2();
        visible = true;
        content = str;
        ready = ready;
        // Builds the window only on the first call after a dismiss; see initView.
        initView();
    }

    /**
     * Unlike updateContent, this does not check isShowing and does not change the content field.
     */
    public void setText(String str) {
        if (contentEdit != null) {
            contentEdit.setText(str);
        }
        updateDownloadButtonBackground(str);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlClear:
                // Clears both the field and the edit box; passing null to the button update makes
                // the button transparent.
                content = "";
                contentEdit.setText("");
                updateDownloadButtonBackground(null);
                return;
            case R.id.rlCopyText:
                String charSequence = contentEdit.getText().toString();
                if (EmptyUtils.isEmpty(charSequence)) {
                    return;
                }
                // Copies the text, highlights all of it for one second, then sets the plain string
                // back, which removes the highlight span and moves the cursor to the end.
                ClipBoardUtils.copyText(context, charSequence);

                SpannableString spannable = SpannableStringUtils.highlight(charSequence, charSequence, Color.parseColor("#FFEDCF25"));
                contentEdit.setText(spannable);
                contentEdit.setSelection(spannable.length());
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String txt = contentEdit.getText().toString();
                        contentEdit.setText(txt);
                        contentEdit.setSelection(txt.length());

                        updateDownloadButtonBackground(txt);
                    }
                }, 1000);
                return;
            case R.id.rlDownload:
                AfflatusFloat.this.downloadContent();
                return;
            case R.id.rlEdit:
                AfflatusFloat.this.toggleEditMode();
                return;
            case R.id.rlHide:
                AfflatusFloat.this.close(false);
                return;
            case R.id.rlHome:
                // Shows the save prompt when EmptyUtils reports the edit box as not empty; that
                // prompt's save and cancel buttons both end in close(true). Otherwise the window
                // closes fully.
                if (EmptyUtils.isNotEmpty(contentEdit)) {
                    saveTipView.setVisibility(View.VISIBLE);
                } else {
                    close(true);
                }
                return;
            case R.id.rlPasteText:
                // Edit mode makes the window focusable before the clipboard is read 200 ms later.
                // Android 10 and later lets only the app with input focus read the clipboard.
                enterEditMode();
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The window may have been closed during the delay, so the step stops if
                        // rootView is gone.
                        if (rootView == null) {
                            return;
                        }
                        String str = ClipBoardUtils.getClipText(BaseApplication.getInstance());
                        if (EmptyUtils.isEmpty(str)) {
                            exitEditMode();
                            return;
                        }
                        Editable e = AfflatusFloat.this.contentEdit.getEditableText();
                        String text = str;
                        // A newline goes in front only when text already exists, and only the
                        // pasted part is highlighted: existing "abc" plus a clipboard of "xyz"
                        // appends "\nxyz" with "xyz" highlighted.
                        if (!EmptyUtils.isEmpty(e)) {
                            text = NEWLINE + str;
                        }
                        e.append(SpannableStringUtils.highlight(text, str, Color.parseColor("#FFEDCF25")));
                        AfflatusFloat.this.scrollToBottom();
                        AfflatusFloat.this.exitEditMode();

                        // After 1.5 seconds the plain string is set back to drop the highlight,
                        // and the button color is recomputed from the final text.
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                String content = contentEdit.getText().toString();
                                contentEdit.setText(content);
                                contentEdit.setSelection(content.length());
                                
                                updateDownloadButtonBackground(content);
                            }
                        }, 1500);

                    }
                }, 200);
                return;
            case R.id.rlStickBottom:
                AfflatusFloat.this.scrollToBottom();
                return;
            case R.id.rlStickTop:
                AfflatusFloat.this.scrollToTop();
                return;
            case R.id.tvCancelSave:
                AfflatusFloat.this.close(true);
                return;
            case R.id.tvSave:
                // The text is read after close(true); dismiss only removes the window, so the
                // EditText still holds what was typed when it is sent to addAfflatus.
                AfflatusFloat.this.close(true);
                String charSequence2 = contentEdit.getText().toString();
                ApiRequest.addAfflatus(charSequence2, "", "");
                return;
            default:
                return;
        }
    }

    /**
     * Runs on the main thread through mainHandler. Existing "a" plus "b" becomes "a\nb", while
     * empty text plus "b" becomes "b\n". The result also replaces the content field, and the view
     * then scrolls to the end.
     */
    public void appendText(final String text) {
        if (!isShowing()) {
            return;
        }
        if (contentEdit != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    String currentContent = contentEdit.getText().toString();
                    if (!TextUtils.isEmpty(currentContent)) {
                        content = currentContent + NEWLINE + text;
                    } else {
                        content = text + NEWLINE;
                    }
                    contentEdit.setText(content);
                    contentEdit.setSelection(content.length());

                    updateDownloadButtonBackground(content);
                    scrollToBottom();
                }
            });
        }
    }

    /**
     * With false, the window hides but keeps its text and scroll offset in preferences and then
     * shows the function view controller. With true, it exits and clears both saved values. The
     * settings window is removed when the "FloatSetting" preference is true.
     */
    public void close(boolean exsit) {
        if (!exsit) {
            AppSpManager.putString(CONTENT_KEY, contentEdit.getText().toString());
            AppSpManager.putInt(TEXT_POSITION_KEY, scrollOffset);
        } else {
            AppSpManager.putString(CONTENT_KEY, "");
            AppSpManager.putInt(TEXT_POSITION_KEY, 0);
        }
        visible = false;
        if (AppSpManager.getBoolean("FloatSetting", false)) {
            FloatSetting.getInstance().removeWindowView();
        }
        dismiss();

        if (!exsit) {
            AfflatusFunctionViewController.getInstance().show();
        }
    }

    /**
     * Saves the position and size only while the window exists, so the next initView can restore
     * them. The selection overlay is removed in every case, and windowManager is set to null.
     */
    public synchronized void dismiss() {
        if (rootView != null) {
            FloatLocation floatLocation = new FloatLocation();
            floatLocation.setX(layoutParams.x);
            floatLocation.setY(layoutParams.y);
            floatLocation.setWidth(layoutParams.width);
            floatLocation.setHeight(layoutParams.height);
            AppSpManager.putString("float_location_of_afflatus", new Gson().toJson(floatLocation));
            windowManager.removeView(rootView);
            rootView = null;
            mainHandler = null;
        }

        dismissUrlSelection();

        visible = false;
        windowManager = null;
    }

    public static Point getScreenSize(Context context2) {
        return new Point(ScreenUtils.getScreenWidth(context2), ScreenUtils.getScreenHeight(context2));
    }

    private void onCloseUrlSelection(View v) {
        dismissUrlSelection();
    }

    /**
     * Posted so the scroll runs after the new text has been laid out; the target is the full
     * height of the scroll view's first child.
     */
    private void scrollToBottom() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getHeight());
            }
        });
    }

    private void scrollToTop() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, 0);
            }
        });
    }

    /**
     * Receives gestures reported by the root layout: a touch down records the raw position, and
     * later moves and pinches update the shared layoutParams.
     */
    class FloatTouchDispatchListener implements TouchDispatchHelper.DispatchTouchInterceptListener {
        private int lastRawX;
        private int lastRawY;

        FloatTouchDispatchListener() {
        }

        @Override
        public void onTouchDown(MotionEvent motionEvent) {
            lastRawX = (int) motionEvent.getRawX();
            this.lastRawY = (int) motionEvent.getRawY();
        }

        @Override
        public void onScale(float f, float f2, PointF pointF) {
            // Scales each side by its own factor and then clamps: a width of 900 with f = 1.1
            // becomes 990 before clampWindowSize caps it.
            layoutParams.height = (int) (((float) layoutParams.height) * f2);
            layoutParams.width = (int) (((float) layoutParams.width) * f);
            AfflatusFloat.this.clampWindowSize(AfflatusFloat.this.layoutParams);
            AfflatusFloat.this.windowManager.updateViewLayout(AfflatusFloat.this.rootView, AfflatusFloat.this.layoutParams);
        }

        @Override
        public void onTouchMove(MotionEvent motionEvent) {
            int rawX = (int) motionEvent.getRawX();
            int rawY = (int) motionEvent.getRawY();
            int i = rawX - lastRawX;
            int i2 = rawY - this.lastRawY;
            lastRawX = rawX;
            this.lastRawY = rawY;
            // Moves only while the bottom edge (y + height) is above FloatConfig.scaledWidth, or
            // when the move is not downward. For example, with y = 100 and height = 800, the
            // window keeps moving down only while 900 is below that value. Exceptions thrown by
            // updateViewLayout are ignored.
            if (i != 0 || i2 != 0) {
                if ((layoutParams.y + layoutParams.height < FloatConfig.scaledWidth) || i2 <= 0) {
                    layoutParams.x += i;
                    layoutParams.y += i2;
                    try {
                        AfflatusFloat.this.clampWindowSize(AfflatusFloat.this.layoutParams);
                        AfflatusFloat.this.windowManager.updateViewLayout(AfflatusFloat.this.rootView, AfflatusFloat.this.layoutParams);
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void onTouchUp(MotionEvent motionEvent) {
        }
    }

    /**
     * Handles one handle each: in drag mode it moves the window by the finger's raw delta,
     * otherwise it resizes it.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int lastRawX;
        private int lastRawY;
        private boolean isDragMode;

        public FloatingOnTouchListener(boolean isDrag) {
            this.isDragMode = isDrag;
        }

        public void recordTouchDown(MotionEvent motionEvent) {
            lastRawX = (int) motionEvent.getRawX();
            this.lastRawY = (int) motionEvent.getRawY();
        }

        /**
         * The return value is ignored by onTouch; true means the move was skipped, and false means
         * the layout was updated.
         */
        public boolean handleTouchMove(MotionEvent motionEvent) {
            int rawX = (int) motionEvent.getRawX();
            int rawY = (int) motionEvent.getRawY();
            int i = rawX - lastRawX;
            int i2 = rawY - this.lastRawY;
            lastRawX = rawX;
            this.lastRawY = rawY;
            if (i == 0 && i2 == 0) {
                return true;
            }
            WindowManager.LayoutParams layoutParams = AfflatusFloat.this.layoutParams;
            if (this.isDragMode) {
                if ((layoutParams.y + layoutParams.height < FloatConfig.scaledWidth) || i2 <= 0) {
                    layoutParams.x += i;
                    layoutParams.y += i2;
                } else {
                    return true;
                }
            } else {
                // Resizing is blocked when the bottom edge is past FloatConfig.scaledWidth and the
                // finger moves down. Width is capped at screenSize.x, so 900 + 300 on a 1080px
                // screen becomes 1080, and clampWindowSize then applies the remaining bounds.
                if ((layoutParams.y + layoutParams.height > FloatConfig.scaledWidth) && i2 > 0) {
                    return true;
                }
                if (layoutParams.width + i > AfflatusFloat.this.screenSize.x) {
                    layoutParams.width = AfflatusFloat.this.screenSize.x;
                } else {
                    layoutParams.width += i;
                }
                layoutParams.height += i2;
            }
            try {
                AfflatusFloat.this.clampWindowSize(layoutParams);
                AfflatusFloat.this.windowManager.updateViewLayout(AfflatusFloat.this.rootView, layoutParams);
            } catch (Exception e) {
            }
            return false;
        }

        /**
         * Applies the clamp again on release so that the final size stays inside the bounds.
         */
        public void handleTouchUp() {
            try {
                WindowManager.LayoutParams layoutParams = AfflatusFloat.this.layoutParams;
                AfflatusFloat.this.clampWindowSize(layoutParams);
                AfflatusFloat.this.windowManager.updateViewLayout(AfflatusFloat.this.rootView, layoutParams);
            } catch (Exception e) {
            }
        }

        /**
         * Consumes every event it receives, returning true for down, move, up and all other
         * actions.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                recordTouchDown(motionEvent);
            } else if (MotionEvent.ACTION_MOVE == motionEvent.getAction()) {
                handleTouchMove(motionEvent);
                return true;
            } else {
                if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
                    handleTouchUp();
                }
            }
            return true;
        }
    }

    /**
     * Same value as isActive.
     */
    public boolean isShowing() {
        return visible;
    }

    /**
     * Edit mode is tracked by editView's selected state, so this needs the views bound by
     * bindViews.
     */
    public boolean isEditing() {
        return editView.isSelected();
    }

    public boolean isActive() {
        return visible;
    }

    /**
     * Returns the last text set through show, updateContent or appendText, or emptied by the clear
     * button; text typed in edit mode is not reflected until one of those runs.
     */
    public String getContent() {
        return content;
    }
}
