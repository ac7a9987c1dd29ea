/*
 * Lists eight editing functions as rows with an icon and a title. A click on a row opens the
 * matching adjustment dialog or calls the operate callback directly. Each dialog gets a fresh
 * listener that passes its events on to the callback stored by setOperateCallBack. Every
 * forwarding site checks the callback for null, so events are dropped while none is set. Dispatch
 * uses the title string, so a row does something only when its title exactly matches a case label.
 */
package com.app.remind.distinct.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.distinct.CommonDistinctOperateCallBack;
import com.app.remind.distinct.dialog.AdjustColorDialog;
import com.app.remind.distinct.dialog.AdjustPicthDialog;
import com.app.remind.distinct.dialog.AdjustSpeedDialog;
import com.app.remind.distinct.dialog.AdjustVolumeDialog;
import com.app.remind.distinct.dialog.ClipDialog;
import com.app.remind.distinct.dialog.FilterDialog;
import com.app.remind.distinct.model.FilterItem;
import com.app.remind.distinct.model.FunctionItem;
import com.app.remind.words.R;
import com.dueeeke.epf.filter.GlFilter;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FunctionItemAdapter extends BaseRecyclerAdapter<FunctionItem, FunctionItemAdapter.ViewHolder> {

    /**
     * The one receiver for all dialog and row events. It may be null, and every use checks it
     * first.
     */
    private OperateCallBack callBack;

    public FunctionItemAdapter() {
        loadFunctionItems();
    }

    private void loadFunctionItems() {
        List<FunctionItem> data = new ArrayList<>();
        // Every entry uses 20 for both width and height. onBindViewHolder writes these values as
        // pixel sizes onto the icon's layout params.
        data.add(new FunctionItem("变速", 20, 20, R.drawable.icon_distinct_biansu));
        data.add(new FunctionItem("音量", 20, 20, R.drawable.icon_distinct_sound));
        data.add(new FunctionItem("调色", 20, 20, R.drawable.icon_distinct_palette));
        data.add(new FunctionItem("裁剪头尾", 20, 20, R.drawable.icon_distinct_clip));
        data.add(new FunctionItem("滤镜", 20, 20, R.drawable.icon_distinct_filter));
        data.add(new FunctionItem("输出设置", 20, 20, R.drawable.icon_distinct_outsetting));
        data.add(new FunctionItem("背景音乐", 20, 20, R.drawable.icon_distinct_bgm));
        data.add(new FunctionItem("边框", 20, 20, R.drawable.icon_distinct_border));
        bind(data);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, FunctionItem item, int position) {
        // The layout params are changed in place on every bind, so recycled rows always get the
        // size of their current item.
        viewHolder.ivFunctionItem.getLayoutParams().width = item.getWidth();
        viewHolder.ivFunctionItem.getLayoutParams().height = item.getHeight();
        viewHolder.tvFunctionName.setText(item.getTitle());
        // The icon's drawable resource is read from the item through getType.
        viewHolder.ivFunctionItem.setImageResource(item.getType());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A String switch compares with equals, so matching is exact. A title with no case
                // label falls through and does nothing, and a null title would throw
                // NullPointerException.
                switch (item.getTitle()) {
                    case "变速":
                        showSpeedDialog();
                        break;
                    case "音量":
                        showVolumeDialog();
                        break;
                    case "调色":
                        showColorDialog();
                        break;
                    case "裁剪头尾":
                        showClipDialog();
                        break;
                    case "滤镜":
                        showFilterDialog();
                        break;
                    case "变声":
                        showPitchDialog();
                        break;
                    case "输出设置":
                        // Output settings and background music open no dialog here; they go
                        // straight to the callback.
                        if (callBack != null) callBack.onOutputSettings();
                        break;
                    case "背景音乐":
                        if (callBack != null) callBack.onBgmClick();
                        break;
                    case "边框":
                        // The border row only shows a toast.
                        ToastUtils.show("敬请期待");
                        break;
                }
            }
        });
    }

    /**
     * Each call builds a new dialog and listener. The contrast, brightness, sharpen and saturation
     * events pass their value and position through unchanged, and reset is passed on as well.
     */
    private void showColorDialog() {
        new AdjustColorDialog(getContext()).showWithCallback(new AdjustColorDialog.AdjustColorCallBack() {

            @Override
            public void onContrastChanged(double value, int pos) {
                if (callBack != null) callBack.onContrastChanged(value, pos);
            }

            @Override
            public void onBrightnessChanged(double value, int pos) {
                if (callBack != null) callBack.onBrightnessChanged(value, pos);
            }

            @Override
            public void onSharpenChanged(double value, int pos) {
                if (callBack != null) callBack.onSharpenChanged(value, pos);
            }

            @Override
            public void onReset() {
                if (callBack != null) callBack.onReset();
            }

            @Override
            public void onSaturationChanged(double value, int pos) {
                if (callBack != null) callBack.onSaturationChanged(value, pos);
            }
        });
    }

    /**
     * Passes on the start and end values chosen in the clip dialog.
     */
    private void showClipDialog() {
        new ClipDialog(getContext()).showWithListener(new ClipDialog.ClipListener() {
            @Override
            public void onClipChanged(int start, int end) {
                if (callBack != null) callBack.onClipChanged(start, end);
            }
        });
    }

    /**
     * Passes on either a cleared filter or a chosen item together with its GlFilter, depending on
     * which dialog event fires.
     */
    private void showFilterDialog() {
        new FilterDialog(getContext()).showWithListener(new FilterDialog.FilterSelectListener() {

            @Override
            public void onFilterCleared() {
                if (callBack != null) callBack.onFilterCleared();
            }

            @Override
            public void onFilterSelected(FilterItem item, GlFilter glFilter) {
                if (callBack != null) callBack.onFilterSelected(item, glFilter);
            }
        });
    }

    /**
     * The dialog's onPitchChanged is passed on as the callback's onPitchChange, with the same
     * value and position.
     */
    private void showPitchDialog() {
        new AdjustPicthDialog(getContext())
                .showWithCallback(new AdjustPicthDialog.AdjustPitchCallBack() {
                    @Override
                    public void onPitchChanged(float value, int pos) {
                        if (callBack != null) callBack.onPitchChange(value, pos);
                    }
                });
    }

    /**
     * Besides speed changes, the dialog can request pause and play, and these are passed on to the
     * callback as well.
     */
    private void showSpeedDialog() {
        new AdjustSpeedDialog(getContext()).showWithCallback(new AdjustSpeedDialog.AdjustSpeedCallBack() {
            @Override
            public void onSpeedChanged(float value, int position) {
                if (callBack != null) {
                    callBack.onSpeedChange(value, position);
                }
            }

            @Override
            public void pause() {
                if (callBack != null) callBack.pause();
            }

            @Override
            public void play() {
                if (callBack != null) callBack.play();
            }
        });
    }

    /**
     * Passes on volume changes with their value and position.
     */
    private void showVolumeDialog() {
        new AdjustVolumeDialog(getContext())
                .showWithCallback(new AdjustVolumeDialog.AdjustVolumeCallBack() {
                    @Override
                    public void onVolumeChanged(float value, int position) {
                        if (callBack != null) callBack.onVolumeChange(value, position);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_distinct_function;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.ivFunctionItem)
        ImageView ivFunctionItem;
        @BindView(R.id.tvFunctionName)
        TextView tvFunctionName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The forwarding listeners read this field when an event fires rather than capturing it at
     * creation. Setting or replacing the callback therefore also affects dialogs that are already
     * open.
     */
    public void setOperateCallBack(OperateCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Extends the color, filter and clip listener interfaces together with the shared operate
     * callback, so one object can receive every event from this adapter. The methods declared here
     * add volume, pitch, speed, output settings and background music.
     */
    public interface OperateCallBack extends CommonDistinctOperateCallBack, AdjustColorDialog.AdjustColorCallBack,
            FilterDialog.FilterSelectListener, ClipDialog.ClipListener {

        void onVolumeChange(float value, int position);

        void onPitchChange(float value, int position);

        void onSpeedChange(float value, int position);

        void onOutputSettings();

        void onBgmClick();
    }


}
