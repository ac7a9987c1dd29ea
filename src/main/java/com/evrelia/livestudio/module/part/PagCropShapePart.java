/*
 * A two-option shape picker. Rectangle and circle buttons each forward their click to
 * onViewClicked, which highlights the chosen one, resets the other and calls the matching listener
 * method. Rectangle starts highlighted without notifying the listener.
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

public class PagCropShapePart extends ButterKnifeHeaderHolder {

    /** 回调图块形状 */
    public interface OnSelectShapeListener {
        /** 选中矩形 */
        void onRectangleSelected();
        /** 选中圆形 */
        void onCircleSelected();
    }

    private OnSelectShapeListener shapeListener;
    public PagCropShapePart(Context context) {
        super(context, R.layout.part_pag_shape);
        // Both method references route through onViewClicked, so highlighting and callbacks are
        // handled in one place.
        rectangleView.setOnClickListener(this::onRectangleClicked);
        circleView.setOnClickListener(this::onCircleClicked);
		applyTint(rectangleView, selectedColor);
    }

    /** 选中态色值 */
    private int selectedColor = Color.parseColor("#FDDC5B");
    /** 普通色值 */
    private int normalColor = Color.parseColor("#424242");

    DrawableTextView rectangleView = (DrawableTextView)view.findViewById(R.id.tvShapeRectangle);
    DrawableTextView circleView = (DrawableTextView)view.findViewById(R.id.tvShapeCircle);

    /** DrawableTop 着色并设置文字颜色，保证图标和文字同步 */
    public void applyTint(DrawableTextView view, int color) {
        // Index 1 of getCompoundDrawables is the top slot, so the view must have a top drawable.
        Drawable drawable = view.getCompoundDrawables()[1];
        drawable.mutate();
        Drawable wrapped = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrapped, ColorStateList.valueOf(color));
        // setCompoundDrawables draws with each drawable's own bounds, so copying the original
        // bounds keeps the tinted icon at its previous size.
        wrapped.setBounds(drawable.getBounds());
        view.setCompoundDrawables(null, wrapped, null, null);
        view.setTextColor(color);
    }

    /**
     * Branches by view id; any other id does nothing, and the listener call is skipped while none
     * is registered.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvShapeRectangle) {
            applyTint(rectangleView, selectedColor);
            applyTint(circleView, normalColor);
            if (shapeListener != null) {
                shapeListener.onRectangleSelected();
            }
        } else if (view.getId() == R.id.tvShapeCircle) {
            applyTint(rectangleView, normalColor);
            applyTint(circleView, selectedColor);
            if (shapeListener != null) {
                shapeListener.onCircleSelected();
            }
        }
    }

    /** 点击矩形 */
    private void onRectangleClicked(View view) {
        onViewClicked(view);
    }

    /** 点击圆形 */
    private void onCircleClicked(View view) {
        onViewClicked(view);
    }

    /** 注册形状回调 */
    public void setShapeListener(OnSelectShapeListener listener) {
        this.shapeListener = listener;
    }
}
