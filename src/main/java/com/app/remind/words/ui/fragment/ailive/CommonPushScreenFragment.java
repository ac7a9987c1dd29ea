/*
 * Collects live-stream push settings (push URL, key, resolution, frame rate and microphone state)
 * and hands them to a registered callback when the start button is pressed. initViews builds a
 * yellow selected and a dark unselected rounded background and marks super definition and 30 fps
 * as the defaults. onViewClicked, wired by the binding class, moves that highlight within the
 * resolution or fps group and records the chosen value in resolution or fps. buildPushOption then
 * reads those fields, the two text fields and the switch into an RtmpPushOption.
 */
package com.app.remind.words.ui.fragment.ailive;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.words.R;
import com.app.remind.words.bean.RtmpPushOption;
import com.app.remind.words.ui.activity.AiLiveCourseActivity;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.SwitchView;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

public class CommonPushScreenFragment extends BaseFragment {

    @BindView(R.id.edtPushUrl)
    EditText edtPushUrl;
    @BindView(R.id.edtPrivateKey)
    EditText edtPrivateKey;
    @BindView(R.id.tvSuperDefinition)
    TextView tvSuperDefinition;
    @BindView(R.id.tvHightDefinition)
    TextView tvHightDefinition;
    @BindView(R.id.tvNormalDefinition)
    TextView tvNormalDefinition;
    @BindView(R.id.svMicroPhone)
    SwitchView svMicroPhone;
    @BindView(R.id.tv30Fps)
    TextView tv30Fps;
    @BindView(R.id.tv25Fps)
    TextView tv25Fps;
    @BindView(R.id.tv15Fps)
    TextView tv15Fps;
    /**
     * 0, 1 or 2 for the super, high and normal definition buttons; starts at 0 to match the button
     * highlighted in initViews.
     */
    private int resolution;
    /**
     * 15, 25 or 30, copied from whichever fps button was last clicked; starts at 30.
     */
    private int fps;
    /**
     * One drawable instance of each kind is shared by all six option buttons; neither is changed
     * after initViews builds them.
     */
    private GradientDrawable selectedBackground;
    private GradientDrawable unselectedBackground;
    /**
     * Read only in initViews, so setHideCourse has to be called before the views are set up for
     * the course entry to be hidden.
     */
    private boolean hideCourse;
    /**
     * May stay null, in which case pressing start validates the fields and builds the option but
     * delivers it nowhere.
     */
    private PushOptionCallBack callBack;

    /**
     * Each group keeps one button highlighted. The clicked one gets selectedBackground and dark
     * text, and its siblings get unselectedBackground and white text. A new group member therefore
     * needs its own case plus updates in every sibling case.
     */
    @OnClick({R.id.tvSuperDefinition, R.id.tvHightDefinition, R.id.tvNormalDefinition, R.id.tvStartLive, R.id.tv30Fps, R.id.tv25Fps, R.id.tv15Fps, R.id.tvCourse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv15Fps:
                tv30Fps.setBackground(unselectedBackground);
                tv25Fps.setBackground(unselectedBackground);
                tv15Fps.setBackground(selectedBackground);
                fps = 15;

                tv15Fps.setTextColor(Color.parseColor("#333333"));
                tv30Fps.setTextColor(Color.WHITE);
                tv25Fps.setTextColor(Color.WHITE);
                break;
            case R.id.tv25Fps:
                tv30Fps.setBackground(unselectedBackground);
                tv25Fps.setBackground(selectedBackground);
                tv15Fps.setBackground(unselectedBackground);
                fps = 25;
                tv25Fps.setTextColor(Color.parseColor("#333333"));

                tv30Fps.setTextColor(Color.WHITE);
                tv15Fps.setTextColor(Color.WHITE);
                break;
            case R.id.tv30Fps:
                tv30Fps.setBackground(selectedBackground);
                tv25Fps.setBackground(unselectedBackground);
                tv15Fps.setBackground(unselectedBackground);
                fps = 30;
                tv30Fps.setTextColor(Color.parseColor("#333333"));

                tv25Fps.setTextColor(Color.WHITE);
                tv15Fps.setTextColor(Color.WHITE);
                break;
            case R.id.tvCourse:
                // Opens the course screen with a fixed image URL passed under the "path" extra.
                getContext().startActivity(new Intent(getContext(), AiLiveCourseActivity.class)
                        .putExtra("path", "http://static.example/material/live/push_address.png"));
                break;
            case R.id.tvHightDefinition:
                tvSuperDefinition.setBackground(unselectedBackground);
                tvHightDefinition.setBackground(selectedBackground);
                tvNormalDefinition.setBackground(unselectedBackground);
                tvHightDefinition.setTextColor(Color.parseColor("#333333"));

                tvSuperDefinition.setTextColor(Color.WHITE);
                tvNormalDefinition.setTextColor(Color.WHITE);
                resolution = 1;
                break;
            case R.id.tvNormalDefinition:
                tvHightDefinition.setBackground(unselectedBackground);
                tvSuperDefinition.setBackground(unselectedBackground);
                tvNormalDefinition.setBackground(selectedBackground);
                resolution = 2;
                tvNormalDefinition.setTextColor(Color.parseColor("#333333"));

                tvSuperDefinition.setTextColor(Color.WHITE);
                tvHightDefinition.setTextColor(Color.WHITE);
                break;
            case R.id.tvStartLive:
                // Both text fields must be non-empty; otherwise a toast is shown and the method
                // returns without building an option or calling back.
                if (EmptyUtils.isEmpty(edtPushUrl.getText().toString()) ||
                        EmptyUtils.isEmpty(edtPrivateKey.getText().toString())) {
                    ToastUtils.show("请填写直播推流信息");
                    return;
                }

                RtmpPushOption option = buildPushOption();

                if (callBack != null) callBack.onPushOption(option);
                break;
            case R.id.tvSuperDefinition:
                tvSuperDefinition.setBackground(selectedBackground);
                tvHightDefinition.setBackground(unselectedBackground);
                tvNormalDefinition.setBackground(unselectedBackground);
                resolution = 0;

                tvSuperDefinition.setTextColor(Color.parseColor("#333333"));
                tvHightDefinition.setTextColor(Color.WHITE);
                tvNormalDefinition.setTextColor(Color.WHITE);

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_push_config_common;
    }

    @Override
    public void initViews() {
        // Both backgrounds share a 14 dp corner radius converted to pixels for the current screen
        // density; only the fill colour differs.
        selectedBackground = new GradientDrawableBuilder(getContext())
                .setSolidColor(Color.parseColor("#FADB22"))
                .setCornerRadius(DensityUtils.dp2px(getContext(), 14.0F))
                .build();
        unselectedBackground = new GradientDrawableBuilder(getContext())
                .setSolidColor(Color.parseColor("#262626"))
                .setCornerRadius(DensityUtils.dp2px(getContext(), 14.0F))
                .build();
        // The initial highlight must agree with the defaults assigned to fps and resolution below,
        // since buildPushOption reads the fields and not the views.
        tvSuperDefinition.setBackground(selectedBackground);
        tvHightDefinition.setBackground(unselectedBackground);
        tvNormalDefinition.setBackground(unselectedBackground);

        tvSuperDefinition.setTextColor(Color.parseColor("#333333"));
        tvHightDefinition.setTextColor(Color.WHITE);
        tvNormalDefinition.setTextColor(Color.WHITE);

        tv30Fps.setBackground(selectedBackground);
        tv25Fps.setBackground(unselectedBackground);
        tv15Fps.setBackground(unselectedBackground);
        tv30Fps.setTextColor(Color.parseColor("#333333"));
        tv25Fps.setTextColor(Color.WHITE);
        tv15Fps.setTextColor(Color.WHITE);

        svMicroPhone.setColor(Color.parseColor("#FADB22"), Color.parseColor("#FADB22"));
        // The microphone switch starts on, so a new option has openMicroPhone true unless the user
        // turns it off.
        svMicroPhone.setOpened(true);

        fps = 30;
        resolution = 0;

        if (hideCourse) findView(R.id.tvCourse).setVisibility(View.GONE);
    }

    /**
     * Reads the views at call time, so it only works while they are bound. The platform is always
     * set to 1, and the other values come straight from the current UI state and fields.
     */
    public RtmpPushOption buildPushOption() {
        RtmpPushOption option = new RtmpPushOption();
        option.setPlatform(1);
        option.setPushUrl(edtPushUrl.getText().toString());
        option.setPushPrivateKey(edtPrivateKey.getText().toString());
        option.setOpenMicroPhone(svMicroPhone.isOpened());
        option.setFps(fps);
        option.setResolution(resolution);
        return option;
    }

    public void setHideCourse(boolean hideCourse) {
        this.hideCourse = hideCourse;
    }

    /**
     * Replaces any previous callback; only one listener is kept.
     */
    public void setCallBack(PushOptionCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives the completed option once the start button passes the empty-field check.
     */
    public interface PushOptionCallBack {
        void onPushOption(RtmpPushOption option);
    }
}
