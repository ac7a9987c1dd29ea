/*
 * Shows six crop-ratio buttons (original, 1:1, 3:4, 4:3, 9:16, 16:9) as a single-choice row. A
 * click tints the chosen button's top icon and text with the highlight color, tints the other five
 * with the normal color, then reports the ratio to the registered listener. Original is
 * highlighted at construction without a callback, and it reports -1, -1 instead of a width and
 * height.
 */
package com.evrelia.livestudio.module.part;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import com.app.remind.baselibrary.ButterKnifeHeaderHolder;
import com.valrivio.library.widget.DrawableTextView;
import com.evrelia.livestudio.R;

/**
 * PAG图块的裁剪比例选择部件
 */
public class PagCropRatioSelectPart extends ButterKnifeHeaderHolder implements View.OnClickListener {

    /** 比例选中回调：宽比、高比，原始比例为 -1, -1 */
    public interface OnSelectRatioListener {
        void onRatioSelected(int ratioWidth, int ratioHeight);
    }

    /**
     * Optional; every branch checks it for null, so clicks before registration only change the
     * highlight.
     */
    private OnSelectRatioListener ratioListener;
    /**
     * selectedColor is already set here, because field initializers run right after super(...) and
     * before this body.
     */
    public PagCropRatioSelectPart(Context context) {
        super(context, R.layout.part_pag_crop_ratio);
        originRatioView.setOnClickListener(this);
        ratio11View.setOnClickListener(this);
        ratio34View.setOnClickListener(this);
        ratio43View.setOnClickListener(this);
        ratio43View.setOnClickListener(this);
        ratio916View.setOnClickListener(this);
        ratio169View.setOnClickListener(this);
        applyTint(originRatioView, selectedColor);
    }

    /** 选中态色值 */
    private int selectedColor = Color.parseColor("#FDDC5B");
    /** 普通色值 */
    private int normalColor = Color.parseColor("#424242");

    DrawableTextView originRatioView = (DrawableTextView)view.findViewById(R.id.tvRatioOrigin);
    DrawableTextView ratio11View = (DrawableTextView)view.findViewById(R.id.tvRatio_1_1);
    DrawableTextView ratio34View = (DrawableTextView)view.findViewById(R.id.tvRatio_3_4);
    DrawableTextView ratio43View = (DrawableTextView)view.findViewById(R.id.tvRatio_4_3);
    DrawableTextView ratio916View = (DrawableTextView)view.findViewById(R.id.tvRatio_9_16);
    DrawableTextView ratio169View = (DrawableTextView)view.findViewById(R.id.tvRatio_16_9);

    /** DrawableTop 着色并设置文字颜色，保证图标和文字同步 */
    public void applyTint(DrawableTextView view, int color) {
        // Index 1 of getCompoundDrawables is the top slot, so each view passed in must have a top
        // drawable or the next line throws a NullPointerException.
        Drawable drawable = view.getCompoundDrawables()[1];
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        drawable.mutate();
        Drawable wrapped = DrawableCompat.wrap(drawable);
        // A single-color ColorStateList applies the same tint in every state, pressed or not.
        DrawableCompat.setTintList(wrapped, ColorStateList.valueOf(color));
        view.setCompoundDrawables(null, wrapped, null, null);
        view.setTextColor(color);
    }

    /**
     * Matches on view id. Each branch resets all six buttons so that exactly one stays
     * highlighted, and an unknown id changes nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvRatioOrigin) {
            applyTint(originRatioView, selectedColor);
            applyTint(ratio11View, normalColor);
            applyTint(ratio34View, normalColor);
            applyTint(ratio43View, normalColor);
            applyTint(ratio916View, normalColor);
            applyTint(ratio169View, normalColor);
            if (ratioListener != null) {
                // Per the interface contract, -1, -1 stands for the original ratio rather than a
                // fixed one.
                ratioListener.onRatioSelected(-1, -1);
            }
        } else if (view.getId() == R.id.tvRatio_1_1) {
            applyTint(originRatioView, normalColor);
            applyTint(ratio11View, selectedColor);
            applyTint(ratio34View, normalColor);
            applyTint(ratio43View, normalColor);
            applyTint(ratio916View, normalColor);
            applyTint(ratio169View, normalColor);
            if (ratioListener != null) {
                ratioListener.onRatioSelected(1, 1);
            }
        } else if (view.getId() == R.id.tvRatio_3_4) {
            applyTint(originRatioView, normalColor);
            applyTint(ratio11View, normalColor);
            applyTint(ratio34View, selectedColor);
            applyTint(ratio43View, normalColor);
            applyTint(ratio916View, normalColor);
            applyTint(ratio169View, normalColor);
            if (ratioListener != null) {
                ratioListener.onRatioSelected(3, 4);
            }
        } else if (view.getId() == R.id.tvRatio_4_3) {
            applyTint(originRatioView, normalColor);
            applyTint(ratio11View, normalColor);
            applyTint(ratio34View, normalColor);
            applyTint(ratio43View, selectedColor);
            applyTint(ratio916View, normalColor);
            applyTint(ratio169View, normalColor);
            if (ratioListener != null) {
                // 对应 4:3，ratioWidth=4, ratioHeight=3
                ratioListener.onRatioSelected(4, 3);
            }
        } else if (view.getId() == R.id.tvRatio_9_16) {
            applyTint(originRatioView, normalColor);
            applyTint(ratio11View, normalColor);
            applyTint(ratio34View, normalColor);
            applyTint(ratio43View, normalColor);
            applyTint(ratio916View, selectedColor);
            applyTint(ratio169View, normalColor);
            if (ratioListener != null) {
                ratioListener.onRatioSelected(9, 16);
            }
        } else if (view.getId() == R.id.tvRatio_16_9) {
            applyTint(originRatioView, normalColor);
            applyTint(ratio11View, normalColor);
            applyTint(ratio34View, normalColor);
            applyTint(ratio43View, normalColor);
            applyTint(ratio916View, normalColor);
            applyTint(ratio169View, selectedColor);
            if (ratioListener != null) {
                // 对应 16:9，ratioWidth=16, ratioHeight=9
                ratioListener.onRatioSelected(16, 9);
            }
        }
    }

    /** 注册比例选中回调 */
    public void setRatioListener(OnSelectRatioListener listener) {
        this.ratioListener = listener;
    }

    @Override
    public void onClick(View view) {
        onViewClicked(view);
    }
}
