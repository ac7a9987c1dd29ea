/*
 * A collapsible panel around a single-selection LabelsView. Setting labels lets the content wrap
 * and measures its full height on the next pass of the message loop, then collapses the panel to
 * 40 dp. Tapping the arrow switches between the two heights with a 200 ms linear height animation
 * and a matching arrow rotation, and it notifies the toggle listener. expandedHeight is shared by
 * both animations and is only valid after setLabels has measured the content.
 */
package com.app.remind.words.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.remind.words.R;
import com.app.remind.words.util.DensityUtil;
import com.donkingliang.labels.LabelsView;

import java.util.List;

public class CategoryLabelsView extends RelativeLayout {
    /**
     * This is 40 dp in pixels. Field initialisers run after the superclass constructor, so
     * getContext() is already set here. expandedHeight stays 0 until setLabels measures the
     * content.
     */
    private int collapsedHeight = DensityUtil.dp2px(getContext(), 40), expandedHeight;
    /**
     * Starts as true, but setLabels always ends by calling collapse(), so the panel shows
     * collapsed once labels are set.
     */
    private boolean expanded = true;
    private View contentView;
    private View arrowLayout;
    private View arrowView;
    private final long animDuration = 200;
    private OnToggleLis toggleListener;
    private LabelsView.OnLabelSelectChangeListener selectChangeListener;
    /**
     * Forwards each selection change to selectChangeListener when one has been set.
     */
    private LabelsView.OnLabelSelectChangeListener innerSelectListener = new LabelsView.OnLabelSelectChangeListener() {
        @Override
        public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
            if (selectChangeListener != null) {
                selectChangeListener.onLabelSelectChange(label, data, isSelect, position);
            }
        }
    };

    public interface OnToggleLis {
        void onToggle(boolean isShow);
    }

    public CategoryLabelsView(Context context) {
        this(context, null);
    }

    public CategoryLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this view passed as the root, inflate attaches the layout and returns this view.
        // contentView is therefore the whole panel, and changing its height resizes the panel.
        contentView = inflate(context, R.layout.view_category_labels, this);
        labelsView = (LabelsView) findViewById(R.id.labels);
        // Allows one selected label at a time, with minimum and maximum selection both fixed at 1.
        labelsView.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
        labelsView.setMaxLines(0);
        labelsView.setMinSelect(1);
        labelsView.setMaxSelect(1);
        arrowLayout = findViewById(R.id.ll_arrowDown);
        arrowView = findViewById(R.id.iv_arrowDown);
        arrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before branching. expand() and collapse() also set it, so
                // calling them directly keeps it consistent.
                expanded = !expanded;
                if (expanded) {
                    expand();
                } else {
                    collapse();
                }
            }
        });
    }

    /**
     * Rotates the arrow from 180 to 0 degrees and shrinks the panel from the measured height to
     * collapsedHeight. Both animations start together and last the same 200 ms.
     */
    private void collapse() {
        expanded = false;
        if (toggleListener != null) {
            toggleListener.onToggle(false);
        }
        animateRotation(180, 0);
        animateHeight(expandedHeight, collapsedHeight);
    }

    private void animateHeight(int start, int end) {
        ValueAnimator va = ValueAnimator.ofInt(start, end);
        va.setInterpolator(new LinearInterpolator());
        va.setDuration(animDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt yields Integer values. Reassigning the layout params triggers a relayout
                // on every animation frame.
                int height = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = contentView.getLayoutParams();
                params.height = height;
                contentView.setLayoutParams(params);
            }
        });
        va.start();
    }

    /**
     * The arrow's click area is disabled while the rotation runs, so a second tap cannot start
     * overlapping animations. It is re-enabled on end or cancel.
     */
    private void animateRotation(float start, int end) {
        ValueAnimator va = ValueAnimator.ofFloat(start, end);
        va.setInterpolator(new LinearInterpolator());
        va.setDuration(animDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float rotation = (float) animation.getAnimatedValue();
                arrowView.setRotation(rotation);
            }
        });
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                arrowLayout.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                arrowLayout.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                arrowLayout.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                arrowView.setEnabled(true);
            }
        });
        va.start();
    }

    /**
     * Public, so callers can open the panel directly. It rotates the arrow from 0 to 180 degrees
     * and grows the panel from collapsedHeight to expandedHeight.
     */
    public void expand() {
        expanded = true;
        if (toggleListener != null) {
            toggleListener.onToggle(true);
        }
        animateRotation(0, 180);
        animateHeight(collapsedHeight, expandedHeight);
    }

    LabelsView labelsView;


    public <T> void setLabels(List<T> labels, LabelsView.LabelTextProvider<T> provider) {
        // On later calls the panel still holds the fixed height left by the last animation.
        // Resetting it to WRAP_CONTENT lets the new labels be measured at their full size. On the
        // first call expandedHeight is 0 and the layout's own height applies.
        if (expandedHeight != 0) {
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            contentView.setLayoutParams(params);
        }
        labelsView.setLabels(labels, provider);
        // Posting defers the measurement until after the pending layout pass, so getMeasuredHeight
        // reflects the new labels. For example, if the content measures 300 px, collapse animates
        // from 300 px down to the 40 dp value.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                expandedHeight = contentView.getMeasuredHeight();
                collapse();
            }
        }, 0);
    }

    /**
     * Registers the listener directly on the inner LabelsView, replacing any listener set there
     * before.
     */
    public void setOnLabelSelectChangeListener(LabelsView.OnLabelSelectChangeListener listener) {
        labelsView.setOnLabelSelectChangeListener(listener);
    }

    public void setOnToggleLis(OnToggleLis toggleLis) {
        this.toggleListener = toggleLis;
    }
}
