/*
 * Drives a stream-settings step: it shows a room's push URL and key, lets the user pick one of
 * three resolutions and one of three frame rates, and passes the collected settings to a callback.
 * The constructor styles both chip groups and sets their defaults. Each tap in onViewClicked moves
 * the highlight and updates resolution or fps. setRoomInfo must run before a start tap can
 * succeed, because that tap checks roomInfo. setOperateCallBack supplies the receiver for the
 * start and back actions.
 */
package com.app.remind.words.ui.part;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.ButterKnifeHeaderHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.RoomCreateResult;
import com.app.remind.words.bean.RtmpPushOption;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.SwitchView;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

/**
 * 视频号推流参数设置
 */

public class ShiPingHaoPart2 extends ButterKnifeHeaderHolder {

    /**
     * The ButterKnife binding class fills these fields from the layout ids, and its unbind sets
     * them back to null.
     */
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
     * Two drawables shared by both chip groups: the first marks the selected chip in each group
     * and the second every unselected chip.
     */
    private GradientDrawable superDefinitionBackground;
    private GradientDrawable normalBackground;

    private int resolution;//0：超清 1：高清 2：标清
    private int fps;//30，25，15

    /**
     * Only setRoomInfo assigns this; while it is null, a start tap shows a toast and stops.
     */
    private RoomCreateResult roomInfo;

    /**
     * The bound views are used as soon as super returns, so binding must already be complete by
     * then.
     */
    public ShiPingHaoPart2(Context context, int layoutId) {
        super(context, layoutId);
        // The 14 dp corner radius is converted to pixels for the device density, so the chips look
        // the same on any screen.
        superDefinitionBackground = new GradientDrawableBuilder(context)
                .setSolidColor(Color.parseColor("#FADB22"))
                .setCornerRadius(DensityUtils.dp2px(context, 14.0F))
                .build();
        normalBackground = new GradientDrawableBuilder(context)
                .setSolidColor(Color.parseColor("#262626"))
                .setCornerRadius(DensityUtils.dp2px(context, 14.0F))
                .build();
        tvSuperDefinition.setBackground(superDefinitionBackground);
        tvHightDefinition.setBackground(normalBackground);
        tvNormalDefinition.setBackground(normalBackground);
        tvSuperDefinition.setTextColor(Color.parseColor("#333333"));
        tvHightDefinition.setTextColor(Color.WHITE);
        tvNormalDefinition.setTextColor(Color.WHITE);

        tv30Fps.setBackground(superDefinitionBackground);
        tv25Fps.setBackground(normalBackground);
        tv15Fps.setBackground(normalBackground);
        tv30Fps.setTextColor(Color.parseColor("#333333"));
        tv25Fps.setTextColor(Color.WHITE);
        tv15Fps.setTextColor(Color.WHITE);

        svMicroPhone.setColor(Color.parseColor("#FADB22"), Color.parseColor("#FADB22"));
        svMicroPhone.setOpened(true);

        // These must match the chips highlighted above, because buildPushOption reads these fields
        // and not the views.
        fps = 30;
        resolution = 0;
    }

    @OnClick({
            R.id.tv30Fps,
            R.id.tv25Fps,
            R.id.tv15Fps,
            R.id.tvSuperDefinition,
            R.id.tvHightDefinition,
            R.id.tvNormalDefinition,
            R.id.tvLastStep,
            R.id.tvStartLive
    })
    public void onViewClicked(View view) {
        // Each selection case repaints all three chips of its group so exactly one stays
        // highlighted. For example, tapping tv25Fps gives that chip the highlighted background and
        // dark text, gives 30 and 15 the plain background and white text, and sets fps to 25.
        switch (view.getId()) {
            case R.id.tv30Fps:
                tv30Fps.setBackground(superDefinitionBackground);
                tv25Fps.setBackground(normalBackground);
                tv15Fps.setBackground(normalBackground);
                fps = 30;
                tv30Fps.setTextColor(Color.parseColor("#333333"));
                tv25Fps.setTextColor(Color.WHITE);
                tv15Fps.setTextColor(Color.WHITE);
                break;
            case R.id.tv25Fps:
                tv30Fps.setBackground(normalBackground);
                tv25Fps.setBackground(superDefinitionBackground);
                tv15Fps.setBackground(normalBackground);
                fps = 25;
                tv25Fps.setTextColor(Color.parseColor("#333333"));
                tv30Fps.setTextColor(Color.WHITE);
                tv15Fps.setTextColor(Color.WHITE);
                break;
            case R.id.tv15Fps:
                tv30Fps.setBackground(normalBackground);
                tv25Fps.setBackground(normalBackground);
                tv15Fps.setBackground(superDefinitionBackground);
                fps = 15;
                tv15Fps.setTextColor(Color.parseColor("#333333"));
                tv30Fps.setTextColor(Color.WHITE);
                tv25Fps.setTextColor(Color.WHITE);
                break;
            // The resolution cases follow the same pattern, writing 0, 1 or 2 in chip order.
            case R.id.tvSuperDefinition:
                tvSuperDefinition.setBackground(superDefinitionBackground);
                tvHightDefinition.setBackground(normalBackground);
                tvNormalDefinition.setBackground(normalBackground);
                resolution = 0;
                tvSuperDefinition.setTextColor(Color.parseColor("#333333"));
                tvHightDefinition.setTextColor(Color.WHITE);
                tvNormalDefinition.setTextColor(Color.WHITE);
                break;
            case R.id.tvHightDefinition:
                tvSuperDefinition.setBackground(normalBackground);
                tvHightDefinition.setBackground(superDefinitionBackground);
                tvNormalDefinition.setBackground(normalBackground);
                tvHightDefinition.setTextColor(Color.parseColor("#333333"));
                tvSuperDefinition.setTextColor(Color.WHITE);
                tvNormalDefinition.setTextColor(Color.WHITE);
                resolution = 1;
                break;
            case R.id.tvNormalDefinition:
                tvHightDefinition.setBackground(normalBackground);
                tvSuperDefinition.setBackground(normalBackground);
                tvNormalDefinition.setBackground(superDefinitionBackground);
                resolution = 2;
                tvNormalDefinition.setTextColor(Color.parseColor("#333333"));
                tvSuperDefinition.setTextColor(Color.WHITE);
                tvHightDefinition.setTextColor(Color.WHITE);
                break;
            // A back tap only forwards to the callback and resets no selection.
            case R.id.tvLastStep:
                if (operateCallBack != null) {
                    operateCallBack.onLastStep();
                }
                break;
            case R.id.tvStartLive:
                // Start is refused unless room info exists with a non-empty streaming URL and key.
                // The check reads roomInfo, but the option is built from the edit fields.
                if (roomInfo == null
                        || EmptyUtils.isEmpty(roomInfo.getAnchorStreamingUrl()) ||
                        EmptyUtils.isEmpty(roomInfo.getAnchorStreamingKey())) {
                    ToastUtils.show("推流信息缺失");
                    return;
                }
                // If no callback is registered, the option is built and discarded.
                RtmpPushOption option = buildPushOption();
                if (operateCallBack != null) {
                    operateCallBack.onStartLive(option);
                }
        }
    }

    /**
     * Takes a snapshot of the form: the text of both edit fields, the switch state, and the
     * selected fps and resolution, with platform fixed at 1. The views must be bound when this is
     * called.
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

    /**
     * roomInfo must be non-null, because its getters are called directly. Both fields are filled
     * from it and then disabled when the check passes.
     */
    public void setRoomInfo(RoomCreateResult roomInfo) {
        this.roomInfo = roomInfo;
        edtPushUrl.setText(roomInfo.getAnchorStreamingUrl());
        edtPrivateKey.setText(this.roomInfo.getAnchorStreamingKey());

        // Once disabled, the fields stay locked, since nothing in this class enables them again.
        if (EmptyUtils.isNotEmpty(edtPushUrl) && EmptyUtils.isNotEmpty(edtPrivateKey)) {
            edtPushUrl.setEnabled(false);
            edtPrivateKey.setEnabled(false);
        }
    }

    /**
     * May stay null; start and back taps then do nothing beyond the start validation.
     */
    private OperateCallBack operateCallBack;

    public void setOperateCallBack(OperateCallBack callBack) {
        this.operateCallBack = callBack;
    }

    /**
     * onStartLive receives the option built at the moment of the tap, while onLastStep carries no
     * data.
     */
    public interface OperateCallBack {
        void onStartLive(RtmpPushOption option);

        void onLastStep();

    }

}
