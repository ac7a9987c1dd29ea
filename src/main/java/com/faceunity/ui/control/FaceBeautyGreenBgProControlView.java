package com.faceunity.ui.control;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.faceunity.app.data.FaceBeautyDataFactory;
import com.faceunity.ui.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * The control panel of the green-screen cameras (layout_control_face_beauty_virtualbg_prop, whose
 * root it is): a top bar (beauty, mirror, flip, camera, ratio, resolution, denoise, key colour),
 * the background panel with its virtual-background and PPT tabs, the posture panel, the function
 * buttons and the record bar. Every action goes to the screens through {@link OnControllViewCallBack}.
 */
public class FaceBeautyGreenBgProControlView extends LinearLayout {

    /** The screen's side of the panel. */
    public interface OnControllViewCallBack {
        /** Resolution chosen: 0 720p, 1 1080p, 2 high. */
        void onResolutionChanged(int resolution);

        /** Import a video from the gallery as the virtual background. */
        void onVirtualBgImport();

        /** Mirror toggled. */
        void onMirrorToggle();

        /** Camera switched from the top bar. */
        void onTopBarCameraSwitch();

        /** Ratio chosen: 0 full, 1 1:1, 2 16:9, 3 7:6, 4 4:3. */
        void onScaleChanged(int ratio);

        /** Save the recorded segments. */
        void onRecordingSave();

        /** Blue key colour. */
        void onKeyColorBlue();

        /** Back from the record bar: the segments are dropped. */
        void onBackClick();

        /** Pause the recording after the current segment. */
        void onRecordingPause();

        /** Not called by this view. */
        void onExtraAction();

        /** No background: virtual background and PPT closed. */
        void onVirtualBgReset();

        /** Take a new virtual background. */
        void onVirtualBgTake();

        /** Beauty toggled. */
        void onOriginalCameraToggle();

        /** Green key colour. */
        void onKeyColorGreen();

        /** Next PPT page. */
        void onPptNextPage();

        /** The PPT tab of the background panel was opened. */
        void onPptTabOpen();

        /** White key colour. */
        void onKeyColorWhite();

        /** The virtual-background tab of the background panel was opened. */
        void onVirtualBgTabOpen();

        /** The posture panel was closed. */
        void onPostureClose();

        /** Picture flipped horizontally. */
        void onHorizontalFlip();

        /** The posture panel was opened. */
        void onPostureOpen();

        /** Previous PPT page. */
        void onPptPrevPage();

        /** Choose another PPT file. */
        void onPptModify();

        /** Denoise toggled. */
        void onDenoiseToggle();

        /** Record button: start, or go on after a pause. */
        void startRecording();

        /** Camera switched from the record bar. */
        void switchCamera();
    }

    private static final int SELECTED_COLOR = Color.parseColor("#FFFADB22");

    /** Read by the tab adapter, which tells them when the PPT tab is chosen. */
    final List<OnControllViewCallBack> controllViewCallBacks = new ArrayList<>();

    private FaceBeautyDataFactory dataFactory;
    private FaceBeautyGreenBgProTabAdapter tabAdapter;
    private View.OnClickListener firstFunctionListener;
    private View.OnClickListener secondFunctionListener;
    private boolean recordSession = false;
    private boolean paused = false;

    private LinearLayout llTopBar, llTopBarScale, llTopBarResolution, llTopBarExtra, llKeyColor;
    private LinearLayout llBgPanel, llBgTabs, flTabVirtualBg, flTabPPTlBg, llPptPage, llPosturePanel;
    private LinearLayout llFunctionBar, llBackWrap, llSwitchWrap, llSaveWrap;
    private ImageView ivTopBarOriginCamera, ivTopBarMirror, ivVideoRecord, ivVirtualOpenSate, ivCourseOpenSate,
            ivPostureOpenSate, ivEffectNone;
    private TextView tvFunctionVirtualBg, tvFunctionPPT, tvGesture, tvConnectBlueTooth, tvSwitch;
    private TextView[] scaleViews, resolutionViews;
    private RecyclerView rvVirtualBg, rvPPTBg, rvGestureCategory, rvGestureItem;

    public FaceBeautyGreenBgProControlView(Context context) {
        this(context, null);
    }

    public FaceBeautyGreenBgProControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        llTopBar = findViewById(R.id.llTopBar);
        llTopBarScale = findViewById(R.id.llTopBarScale);
        llTopBarResolution = findViewById(R.id.llTopBarResolution);
        llTopBarExtra = findViewById(R.id.llTopBarExtra);
        llKeyColor = findViewById(R.id.llKeyColor);
        llBgPanel = findViewById(R.id.llVirtualBackground);
        llBgTabs = findViewById(R.id.llBgTabs);
        flTabVirtualBg = findViewById(R.id.flTabVirtualBg);
        flTabPPTlBg = findViewById(R.id.flTabPPTlBg);
        llPptPage = findViewById(R.id.llPptPage);
        llPosturePanel = findViewById(R.id.llPosturePanel);
        llFunctionBar = findViewById(R.id.llFunctionBar);
        llBackWrap = findViewById(R.id.llBackWrap);
        llSwitchWrap = findViewById(R.id.llSwitchWrap);
        llSaveWrap = findViewById(R.id.llSaveWrap);
        ivTopBarOriginCamera = findViewById(R.id.ivTopBarOriginCamera);
        ivTopBarMirror = findViewById(R.id.ivTopBarMirror);
        ivVideoRecord = findViewById(R.id.ivVideoRecord);
        ivVirtualOpenSate = findViewById(R.id.ivVirtualOpenSate);
        ivCourseOpenSate = findViewById(R.id.ivCourseOpenSate);
        ivPostureOpenSate = findViewById(R.id.ivPostureOpenSate);
        ivEffectNone = findViewById(R.id.ivEffectNone);
        tvFunctionVirtualBg = findViewById(R.id.tvFunctionVirtualBg);
        tvFunctionPPT = findViewById(R.id.tvFunctionPPTTiCi);
        tvGesture = findViewById(R.id.tvGesture);
        tvConnectBlueTooth = findViewById(R.id.tvConnectBlueTooth);
        tvSwitch = findViewById(R.id.tvSwitch);
        rvVirtualBg = findViewById(R.id.rvVirtualBg);
        rvPPTBg = findViewById(R.id.rvPPTBg);
        rvGestureCategory = findViewById(R.id.rvGestureCategory);
        rvGestureItem = findViewById(R.id.rvGestureItem);
        scaleViews = new TextView[]{findViewById(R.id.tv_scale_full), findViewById(R.id.tv_scale_1_1),
                findViewById(R.id.tv_scale_16_9), findViewById(R.id.tv_scale_7_6), findViewById(R.id.tv_scale_4_3)};
        resolutionViews = new TextView[]{findViewById(R.id.tvResolution720P),
                findViewById(R.id.tvResolution1080P), findViewById(R.id.tvResolutionHight)};
        bindListener();
    }

    private void bindListener() {
        ivTopBarOriginCamera.setOnClickListener(v -> {
            setBeautyEnable(v.isSelected());
            dispatch(OnControllViewCallBack::onOriginalCameraToggle);
        });
        ivTopBarMirror.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            ivTopBarMirror.setImageResource(v.isSelected() ? R.drawable.icon_camera_mirror_selected
                    : R.drawable.icon_camera_mirror_unselected);
            dispatch(OnControllViewCallBack::onMirrorToggle);
        });
        findViewById(R.id.ivTopBarFlip).setOnClickListener(v -> dispatch(OnControllViewCallBack::onHorizontalFlip));
        findViewById(R.id.ivTopBarChangeCamera).setOnClickListener(v -> dispatch(OnControllViewCallBack::onTopBarCameraSwitch));
        findViewById(R.id.ivTopBarScale).setOnClickListener(v -> togglePopup(llTopBarScale, llTopBarResolution));
        findViewById(R.id.ivChangeResolution).setOnClickListener(v -> togglePopup(llTopBarResolution, llTopBarScale));
        findViewById(R.id.ivDenoise).setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            dispatch(OnControllViewCallBack::onDenoiseToggle);
        });
        for (int i = 0; i < scaleViews.length; i++) {
            final int index = i;
            scaleViews[i].setOnClickListener(v -> {
                choose(scaleViews, index, llTopBarScale);
                dispatch(cb -> cb.onScaleChanged(index));
            });
        }
        for (int i = 0; i < resolutionViews.length; i++) {
            final int index = i;
            resolutionViews[i].setOnClickListener(v -> {
                choose(resolutionViews, index, llTopBarResolution);
                dispatch(cb -> cb.onResolutionChanged(index));
            });
        }
        choose(scaleViews, 0, null);
        choose(resolutionViews, 1, null);
        findViewById(R.id.tvKeyGreen).setOnClickListener(v -> dispatch(OnControllViewCallBack::onKeyColorGreen));
        findViewById(R.id.tvKeyBlue).setOnClickListener(v -> dispatch(OnControllViewCallBack::onKeyColorBlue));
        findViewById(R.id.tvKeyWhite).setOnClickListener(v -> dispatch(OnControllViewCallBack::onKeyColorWhite));
        findViewById(R.id.iv_beauty_recover).setOnClickListener(v -> {
            if (dataFactory != null) {
                dataFactory.reset();
            }
        });

        // The background panel: tab 0 is the virtual background, tab 1 the PPT (the adapter tells
        // the callbacks of the PPT tab).
        List<String> tabs = new ArrayList<>();
        tabs.add("虚拟背景");
        tabs.add("PPT");
        Ref.ObjectRef<List<String>> tabList = new Ref.ObjectRef<>();
        tabList.element = tabs;
        tabAdapter = new FaceBeautyGreenBgProTabAdapter(tabList, this);
        tabAdapter.setSelectedPosition(0);
        tabAdapter.populate(llBgTabs);
        findViewById(R.id.llResetVirtual).setOnClickListener(v -> {
            setVirtualSateOpen(false);
            setCourseSateOpen(false);
            dispatch(OnControllViewCallBack::onVirtualBgReset);
        });
        findViewById(R.id.llVirtualBgImport).setOnClickListener(v -> dispatch(OnControllViewCallBack::onVirtualBgImport));
        findViewById(R.id.tvVirtualTake).setOnClickListener(v -> dispatch(OnControllViewCallBack::onVirtualBgTake));
        findViewById(R.id.ivPptPrev).setOnClickListener(v -> dispatch(OnControllViewCallBack::onPptPrevPage));
        findViewById(R.id.ivPptNext).setOnClickListener(v -> dispatch(OnControllViewCallBack::onPptNextPage));
        findViewById(R.id.tvPptModify).setOnClickListener(v -> dispatch(OnControllViewCallBack::onPptModify));

        // The posture panel.
        findViewById(R.id.ivPostureClose).setOnClickListener(v -> {
            llPosturePanel.setVisibility(GONE);
            dispatch(OnControllViewCallBack::onPostureClose);
        });

        // The function buttons; a screen may put its own action on the first two (setFirstFunction, setSecondFunction).
        final Runnable openBackground = new FaceBeautyGreenBgProBindListenerAction(this)::invoke;
        tvFunctionVirtualBg.setOnClickListener(v -> {
            if (firstFunctionListener != null) {
                firstFunctionListener.onClick(v);
            } else {
                openBackground.run();
            }
        });
        tvFunctionPPT.setOnClickListener(v -> {
            if (secondFunctionListener != null) {
                secondFunctionListener.onClick(v);
            } else {
                openPptPanel();
            }
        });
        tvGesture.setOnClickListener(v -> {
            closePanels();
            llPosturePanel.setVisibility(VISIBLE);
            dispatch(OnControllViewCallBack::onPostureOpen);
        });

        // The record bar.
        ivVideoRecord.setOnClickListener(v -> {
            if (recordSession && !paused) {
                paused = true;
                showEditBar();
                dispatch(OnControllViewCallBack::onRecordingPause);
            } else {
                if (paused) {
                    showRecordingState();
                }
                dispatch(OnControllViewCallBack::startRecording);
            }
        });
        findViewById(R.id.ivSwitchCamera).setOnClickListener(v -> dispatch(OnControllViewCallBack::switchCamera));
        llBackWrap.setOnClickListener(v -> {
            dispatch(OnControllViewCallBack::onBackClick);
            resetRecordLayout();
        });
        llSaveWrap.setOnClickListener(v -> {
            dispatch(OnControllViewCallBack::onRecordingSave);
            resetRecordLayout();
        });
        llSwitchWrap.setOnClickListener(v -> ivVideoRecord.performClick());
    }

    /** Opens the background panel on its virtual-background tab (the bg function button). */
    void onBindListenerAction() {
        closePanels();
        llBgPanel.setVisibility(VISIBLE);
        showTab(0);
        dispatch(OnControllViewCallBack::onVirtualBgTabOpen);
    }

    private void showTab(int position) {
        tabAdapter.selectPosition(position);
        flTabVirtualBg.setVisibility(position == 0 ? VISIBLE : GONE);
        flTabPPTlBg.setVisibility(position == 0 ? GONE : VISIBLE);
    }

    private interface Action {
        void run(OnControllViewCallBack callBack);
    }

    private void dispatch(Action action) {
        for (OnControllViewCallBack callBack : new ArrayList<>(controllViewCallBacks)) {
            action.run(callBack);
        }
    }

    private void togglePopup(View popup, View other) {
        other.setVisibility(GONE);
        popup.setVisibility(popup.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    private void choose(TextView[] options, int index, View popup) {
        for (int i = 0; i < options.length; i++) {
            options[i].setSelected(i == index);
            options[i].setTextColor(i == index ? SELECTED_COLOR : Color.WHITE);
        }
        if (popup != null) {
            popup.setVisibility(GONE);
        }
    }

    private void showEditBar() {
        llBackWrap.setVisibility(VISIBLE);
        llSwitchWrap.setVisibility(VISIBLE);
        llSaveWrap.setVisibility(VISIBLE);
        tvSwitch.setText("继续");
    }

    public void addControllViewCallBack(OnControllViewCallBack callBack) {
        controllViewCallBacks.add(callBack);
    }

    /** Keeps the beauty of the screen; the reset button puts it back to the default. */
    public void bindDataFactory(FaceBeautyDataFactory dataFactory) {
        this.dataFactory = dataFactory;
    }

    /** Whether a recording was started and not yet saved or dropped. */
    public boolean isRecording() {
        return recordSession;
    }

    /** Whether the background or posture panel is open. */
    public boolean isPanelOpen() {
        return llBgPanel.getVisibility() == VISIBLE || llPosturePanel.getVisibility() == VISIBLE;
    }

    /** Closes the background and posture panels. */
    public void closePanels() {
        llBgPanel.setVisibility(GONE);
        llPosturePanel.setVisibility(GONE);
    }

    /** Opens the background panel on its PPT tab and tells the callbacks. */
    public void openPptPanel() {
        closePanels();
        llBgPanel.setVisibility(VISIBLE);
        showTab(1);
        dispatch(OnControllViewCallBack::onPptTabOpen);
    }

    /** A PPT page was chosen: the PPT tab stays the chosen one. */
    public void selectPptTab() {
        tabAdapter.selectPosition(1);
    }

    /** The first PPT of a session was chosen: its page buttons show. */
    public void showPptPageButtons() {
        llPptPage.setVisibility(VISIBLE);
    }

    /** The first function button: its label, and an action of the screen in place of the background panel. */
    public void setFirstFunction(String label, View.OnClickListener listener) {
        tvFunctionVirtualBg.setText(label);
        firstFunctionListener = listener;
    }

    /** The second function button: its label, and an action of the screen in place of the PPT panel. */
    public void setSecondFunction(String label, View.OnClickListener listener) {
        tvFunctionPPT.setText(label);
        secondFunctionListener = listener;
    }

    /** A recording started: the record button shows that it records and the rest of the panel hides. */
    public void showRecordingState() {
        recordSession = true;
        paused = false;
        closeAllPanels();
        llTopBar.setVisibility(INVISIBLE);
        llKeyColor.setVisibility(INVISIBLE);
        llFunctionBar.setVisibility(INVISIBLE);
        llBackWrap.setVisibility(INVISIBLE);
        llSaveWrap.setVisibility(INVISIBLE);
        llSwitchWrap.setVisibility(INVISIBLE);
        ivVideoRecord.setSelected(true);
    }

    /** Adds a button with the given icon to the top bar. */
    public void addTopBarButton(int iconRes, View.OnClickListener listener) {
        ImageView button = new ImageView(getContext());
        button.setImageResource(iconRes);
        button.setOnClickListener(listener);
        llTopBarExtra.addView(button);
    }

    /** The AI recording follows the script, not a PPT: the PPT function is hidden. */
    public void hidePptFunction() {
        tvFunctionPPT.setVisibility(GONE);
    }

    /** The camera keeps its size: the ratio and resolution choices are hidden. */
    public void hideScaleAndResolution() {
        findViewById(R.id.ivTopBarScale).setVisibility(GONE);
        findViewById(R.id.ivChangeResolution).setVisibility(GONE);
        llTopBarScale.setVisibility(GONE);
        llTopBarResolution.setVisibility(GONE);
    }

    /** Back to the panel without a recording. */
    public void resetRecordLayout() {
        recordSession = false;
        paused = false;
        ivVideoRecord.setSelected(false);
        llBackWrap.setVisibility(GONE);
        llSaveWrap.setVisibility(GONE);
        llSwitchWrap.setVisibility(GONE);
        llTopBar.setVisibility(VISIBLE);
        llKeyColor.setVisibility(VISIBLE);
        llFunctionBar.setVisibility(VISIBLE);
    }

    /** Closes every open panel and the top bar's choices. */
    public void closeAllPanels() {
        closePanels();
        llTopBarScale.setVisibility(GONE);
        llTopBarResolution.setVisibility(GONE);
    }

    public void setBeautyEnable(boolean enable) {
        ivTopBarOriginCamera.setSelected(!enable);
        ivTopBarOriginCamera.setImageResource(enable ? R.drawable.icon_origin_camera_unselected
                : R.drawable.icon_origin_camera_selected);
    }

    public void setVirtualSateOpen(boolean open) {
        ivVirtualOpenSate.setImageResource(open ? R.drawable.icon_camera_background_select
                : R.drawable.icon_camera_background);
        tvFunctionVirtualBg.setTextColor(open ? SELECTED_COLOR : Color.WHITE);
    }

    public void setCourseSateOpen(boolean open) {
        ivCourseOpenSate.setSelected(open);
        tvFunctionPPT.setTextColor(open ? SELECTED_COLOR : Color.WHITE);
    }

    public void setPostureSateOpen(boolean open) {
        ivPostureOpenSate.setSelected(open);
        tvGesture.setTextColor(open ? SELECTED_COLOR : Color.WHITE);
    }

    public RecyclerView getVirtualBgRecyclerView() {
        return rvVirtualBg;
    }

    public RecyclerView getPPTBgRecyclerView() {
        return rvPPTBg;
    }

    public RecyclerView getGestureOutLineCategoryRecyclerView() {
        return rvGestureCategory;
    }

    public RecyclerView getGestureItemRecyclerView() {
        return rvGestureItem;
    }

    public ImageView getEffectNoneImageView() {
        return ivEffectNone;
    }

    public TextView getBlueToothButton() {
        return tvConnectBlueTooth;
    }
}
