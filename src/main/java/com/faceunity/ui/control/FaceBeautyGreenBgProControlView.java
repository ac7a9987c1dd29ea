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
        void a(int resolution);

        /** Import a video from the gallery as the virtual background. */
        void b();

        /** Mirror toggled. */
        void c();

        /** Camera switched from the top bar. */
        void d();

        /** Ratio chosen: 0 full, 1 1:1, 2 16:9, 3 7:6, 4 4:3. */
        void e(int ratio);

        /** Save the recorded segments. */
        void f();

        /** Blue key colour. */
        void g();

        /** Back from the record bar: the segments are dropped. */
        void h();

        /** Pause the recording after the current segment. */
        void i();

        /** Not called by this view. */
        void j();

        /** No background: virtual background and PPT closed. */
        void k();

        /** Take a new virtual background. */
        void l();

        /** Beauty toggled. */
        void m();

        /** Green key colour. */
        void n();

        /** Next PPT page. */
        void o();

        /** The PPT tab of the background panel was opened. */
        void p();

        /** White key colour. */
        void q();

        /** The virtual-background tab of the background panel was opened. */
        void r();

        /** The posture panel was closed. */
        void s();

        /** Picture flipped horizontally. */
        void t();

        /** The posture panel was opened. */
        void u();

        /** Previous PPT page. */
        void v();

        /** Choose another PPT file. */
        void w();

        /** Denoise toggled. */
        void x();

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
            dispatch(OnControllViewCallBack::m);
        });
        ivTopBarMirror.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            ivTopBarMirror.setImageResource(v.isSelected() ? R.drawable.icon_camera_mirror_selected
                    : R.drawable.icon_camera_mirror_unselected);
            dispatch(OnControllViewCallBack::c);
        });
        findViewById(R.id.ivTopBarFlip).setOnClickListener(v -> dispatch(OnControllViewCallBack::t));
        findViewById(R.id.ivTopBarChangeCamera).setOnClickListener(v -> dispatch(OnControllViewCallBack::d));
        findViewById(R.id.ivTopBarScale).setOnClickListener(v -> togglePopup(llTopBarScale, llTopBarResolution));
        findViewById(R.id.ivChangeResolution).setOnClickListener(v -> togglePopup(llTopBarResolution, llTopBarScale));
        findViewById(R.id.ivDenoise).setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            dispatch(OnControllViewCallBack::x);
        });
        for (int i = 0; i < scaleViews.length; i++) {
            final int index = i;
            scaleViews[i].setOnClickListener(v -> {
                choose(scaleViews, index, llTopBarScale);
                dispatch(cb -> cb.e(index));
            });
        }
        for (int i = 0; i < resolutionViews.length; i++) {
            final int index = i;
            resolutionViews[i].setOnClickListener(v -> {
                choose(resolutionViews, index, llTopBarResolution);
                dispatch(cb -> cb.a(index));
            });
        }
        choose(scaleViews, 0, null);
        choose(resolutionViews, 1, null);
        findViewById(R.id.tvKeyGreen).setOnClickListener(v -> dispatch(OnControllViewCallBack::n));
        findViewById(R.id.tvKeyBlue).setOnClickListener(v -> dispatch(OnControllViewCallBack::g));
        findViewById(R.id.tvKeyWhite).setOnClickListener(v -> dispatch(OnControllViewCallBack::q));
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
            dispatch(OnControllViewCallBack::k);
        });
        findViewById(R.id.llVirtualBgImport).setOnClickListener(v -> dispatch(OnControllViewCallBack::b));
        findViewById(R.id.tvVirtualTake).setOnClickListener(v -> dispatch(OnControllViewCallBack::l));
        findViewById(R.id.ivPptPrev).setOnClickListener(v -> dispatch(OnControllViewCallBack::v));
        findViewById(R.id.ivPptNext).setOnClickListener(v -> dispatch(OnControllViewCallBack::o));
        findViewById(R.id.tvPptModify).setOnClickListener(v -> dispatch(OnControllViewCallBack::w));

        // The posture panel.
        findViewById(R.id.ivPostureClose).setOnClickListener(v -> {
            llPosturePanel.setVisibility(GONE);
            dispatch(OnControllViewCallBack::s);
        });

        // The function buttons; a screen may put its own action on the first two (Q1, R1).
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
                H1();
            }
        });
        tvGesture.setOnClickListener(v -> {
            E1();
            llPosturePanel.setVisibility(VISIBLE);
            dispatch(OnControllViewCallBack::u);
        });

        // The record bar.
        ivVideoRecord.setOnClickListener(v -> {
            if (recordSession && !paused) {
                paused = true;
                showEditBar();
                dispatch(OnControllViewCallBack::i);
            } else {
                if (paused) {
                    S1();
                }
                dispatch(OnControllViewCallBack::startRecording);
            }
        });
        findViewById(R.id.ivSwitchCamera).setOnClickListener(v -> dispatch(OnControllViewCallBack::switchCamera));
        llBackWrap.setOnClickListener(v -> {
            dispatch(OnControllViewCallBack::h);
            X1();
        });
        llSaveWrap.setOnClickListener(v -> {
            dispatch(OnControllViewCallBack::f);
            X1();
        });
        llSwitchWrap.setOnClickListener(v -> ivVideoRecord.performClick());
    }

    /** Opens the background panel on its virtual-background tab (the bg function button). */
    void onBindListenerAction() {
        E1();
        llBgPanel.setVisibility(VISIBLE);
        showTab(0);
        dispatch(OnControllViewCallBack::r);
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

    public void A0(OnControllViewCallBack callBack) {
        controllViewCallBacks.add(callBack);
    }

    /** Keeps the beauty of the screen; the reset button puts it back to the default. */
    public void P0(FaceBeautyDataFactory dataFactory) {
        this.dataFactory = dataFactory;
    }

    /** Whether a recording was started and not yet saved or dropped. */
    public boolean C1() {
        return recordSession;
    }

    /** Whether the background or posture panel is open. */
    public boolean D1() {
        return llBgPanel.getVisibility() == VISIBLE || llPosturePanel.getVisibility() == VISIBLE;
    }

    /** Closes the background and posture panels. */
    public void E1() {
        llBgPanel.setVisibility(GONE);
        llPosturePanel.setVisibility(GONE);
    }

    /** Opens the background panel on its PPT tab and tells the callbacks. */
    public void H1() {
        E1();
        llBgPanel.setVisibility(VISIBLE);
        showTab(1);
        dispatch(OnControllViewCallBack::p);
    }

    /** A PPT page was chosen: the PPT tab stays the chosen one. */
    public void J1() {
        tabAdapter.selectPosition(1);
    }

    /** The first PPT of a session was chosen: its page buttons show. */
    public void O1() {
        llPptPage.setVisibility(VISIBLE);
    }

    /** The first function button: its label, and an action of the screen in place of the background panel. */
    public void Q1(String label, View.OnClickListener listener) {
        tvFunctionVirtualBg.setText(label);
        firstFunctionListener = listener;
    }

    /** The second function button: its label, and an action of the screen in place of the PPT panel. */
    public void R1(String label, View.OnClickListener listener) {
        tvFunctionPPT.setText(label);
        secondFunctionListener = listener;
    }

    /** A recording started: the record button shows that it records and the rest of the panel hides. */
    public void S1() {
        recordSession = true;
        paused = false;
        d1();
        llTopBar.setVisibility(INVISIBLE);
        llKeyColor.setVisibility(INVISIBLE);
        llFunctionBar.setVisibility(INVISIBLE);
        llBackWrap.setVisibility(INVISIBLE);
        llSaveWrap.setVisibility(INVISIBLE);
        llSwitchWrap.setVisibility(INVISIBLE);
        ivVideoRecord.setSelected(true);
    }

    /** Adds a button with the given icon to the top bar. */
    public void U1(int iconRes, View.OnClickListener listener) {
        ImageView button = new ImageView(getContext());
        button.setImageResource(iconRes);
        button.setOnClickListener(listener);
        llTopBarExtra.addView(button);
    }

    /** The AI recording follows the script, not a PPT: the PPT function is hidden. */
    public void V1() {
        tvFunctionPPT.setVisibility(GONE);
    }

    /** The camera keeps its size: the ratio and resolution choices are hidden. */
    public void W1() {
        findViewById(R.id.ivTopBarScale).setVisibility(GONE);
        findViewById(R.id.ivChangeResolution).setVisibility(GONE);
        llTopBarScale.setVisibility(GONE);
        llTopBarResolution.setVisibility(GONE);
    }

    /** Back to the panel without a recording. */
    public void X1() {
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
    public void d1() {
        E1();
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
