/*
 * Flow layout that shows a list of objects as clickable TextView tags wrapping onto new rows, with
 * optional single selection. setItems rebuilds the children through createTagView, which applies
 * padding, marks the tag at selectedPosition and wires a click handler that updates the selection
 * and notifies the OnItemChecked listener. onMeasure groups children into rows and records row
 * heights. onLayout only reads those lists, so it depends on a measure pass having run first.
 */
package com.app.remind.words.nurmemet.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.remind.words.R;

import java.util.ArrayList;
import java.util.List;

public class TagGroupLayout extends ViewGroup {
    /**
     * Gaps in raw pixels, not dp. Both are added per tag when measuring, and the horizontal one is
     * also added when laying out.
     */
    private static final int horizontalMargin = 20;
    private static final int verticalMargin = 20;
    private OnItemChecked checkedListener;
    private View selectedView;
    /**
     * Defaults to 0, so with checkable true the first tag appears selected after setItems.
     * getSelectedItem treats -1 as no selection.
     */
    private int selectedPosition = 0;
    /**
     * Padding in dp, converted to pixels only when a tag is created.
     */
    private float horizontalPadding = 10;
    private float verticalPadding = 10;
    private List<Object> items = new ArrayList<>();
    private boolean checkable = true;
    /**
     * Filled by onMeasure and read by onLayout. Entry i of rows matches entry i of rowHeights.
     */
    private List<List<View>> rows = new ArrayList<>();
    private List<Integer> rowHeights = new ArrayList<>();

    public TagGroupLayout(Context context) {
        super(context);
    }

    public TagGroupLayout(Context context, AttributeSet attrs) {
        // Routes XML inflation through the theme attribute TagGroupLayoutStyle as the default
        // style.
        this(context, attrs, R.attr.TagGroupLayoutStyle);
    }

    public TagGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private TextView createTagView(Object o, final int position) {
        final TextView tv = new TextView(getContext());
        int hp = (int) dpToPx(getContext(), horizontalPadding);
        int vp = (int) dpToPx(getContext(), verticalPadding);
        tv.setPadding(hp, vp, hp, vp);

        // Selection is applied only when the tag is created. Changing selectedPosition later does
        // not repaint existing tags.
        if (selectedPosition == position && checkable) {
            tv.setSelected(true);
            selectedView = tv;
        }


        tv.setClickable(true);
        tv.setText(o.toString());
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View show) {
                if (checkable) {
                    // Tapping the tag that is already selected does nothing, so the listener fires
                    // only on a real change.
                    if (selectedView == show) return;
                    selectedPosition = position;
                    // The listener is notified before the visuals switch, so during the callback
                    // selectedView still refers to the previous tag.
                    if (checkedListener != null) {
                        checkedListener.onItemChecked(position, items.get(position));
                    }

                    if (selectedView != null) {
                        selectedView.setSelected(false);
                    }

                    selectedView = show;
                    selectedView.setSelected(true);
                } else {
                    if (checkedListener != null) {
                        checkedListener.onItemChecked(position, items.get(position));
                    }
                }

            }
        });
        return tv;
    }


    /**
     * Returns 0 for a null or empty list, otherwise the number of items.
     */
    public int getDataSize() {
        if (items == null || items.size() == 0) return 0;
        return items.size();
    }


    public Object getSelectedItem() {
        if (selectedPosition == -1 || items.size() < 1) return null;
        return items.get(selectedPosition);
    }


    /**
     * Affects only tags created by a later setItems call. Existing views keep their padding.
     */
    public void setTagPadding(int horizontal, int vertical) {
        this.horizontalPadding = horizontal;
        this.verticalPadding = vertical;
    }

    public void setItems(List<? extends Object> items, BindProperty property) {
        // Null or empty input returns early and leaves the current tags and items in place.
        if (items == null || items.isEmpty()) return;
        this.items.clear();
        this.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            this.items.add(items.get(i));
            // The tag text comes from each item's toString. The original object stays in items for
            // listener callbacks.
            TextView v = createTagView(items.get(i).toString(), i);
            // Lets the caller style each tag, such as its text size or background, before it is
            // added.
            if (property != null) property.bindView(v);
            addView(v);
        }
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            int tagRowHeight = rowHeights.get(i);
            List<View> viewsOnTagRow = rows.get(i);
            for (int j = 0; j < viewsOnTagRow.size(); j++) {
                View view = viewsOnTagRow.get(j);

                // Positions use measured sizes and ignore any margins in the child's layout
                // params.
                view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
                left += view.getMeasuredWidth() + horizontalMargin;
            }
            left = getPaddingLeft();
            // The next row starts lower by the full recorded row height, which already includes
            // verticalMargin and the vertical padding.
            top += tagRowHeight;
        }

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        rows.clear();
        rowHeights.clear();

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);


        int childCount = getChildCount();
        height = 0;
        int measuredWidth = 0;
        List<View> rowViews = new ArrayList<>();
        int rowMaxHeight = 0;
        int currentRowWidth = 0;

        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
            // Each tag's width counts the layout's left and right padding plus horizontalMargin.
            // With zero padding and a width of 300, three 100 px tags cost 120 each: the first two
            // fit at 240, and the third would reach 360, so it starts a new row.
            int childWidth = view.getMeasuredWidth() + getPaddingLeft() + getPaddingRight() + horizontalMargin;
            int childHeight = view.getMeasuredHeight() + getPaddingTop() + getPaddingBottom() + verticalMargin;

            if (currentRowWidth + childWidth > width) {
                measuredWidth = Math.max(currentRowWidth, width);
                height += rowMaxHeight;
                rowHeights.add(rowMaxHeight);
                rows.add(rowViews);
                rowViews = new ArrayList<>();
                rowViews.add(view);
                rowMaxHeight = childHeight;
                currentRowWidth = childWidth;
            } else {
                rowMaxHeight = Math.max(rowMaxHeight, childHeight);
                currentRowWidth += childWidth;
                rowViews.add(view);
            }

            // The last child closes the open row, since no later child would trigger the wrap
            // branch. With no children the loop never runs, and the size is 0 by 0 unless both
            // specs are exact.
            if (i == childCount - 1) {
                rows.add(rowViews);
                height += rowMaxHeight;
                rowHeights.add(rowMaxHeight);
                // Non-empty content reports the full spec width, not the width of the widest row.
                measuredWidth = width;
            }
        }
        // When both dimensions are exact, the computed height is ignored. The rows are still built
        // for onLayout.
        if (wMode == MeasureSpec.EXACTLY && hMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec));
            return;
        }
        setMeasuredDimension(measuredWidth, height);
    }

    public float dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest when the caller casts to int: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (dp * scale + 0.5f);
    }


    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get MarginLayoutParams.
        return new MarginLayoutParams(getContext(), attrs);
    }

    public int getSelectedPostion() {
        return selectedPosition;
    }


    /**
     * Uses scaledDensity, which follows the user's font size setting, and applies no rounding
     * offset.
     */
    public float spToPx(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (sp * scale);
    }


    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }


    public void setOnItemChecked(OnItemChecked checkedListener) {
        this.checkedListener = checkedListener;
    }

    /**
     * Stores the position only. getSelectedItem reflects it at once, but tags show it only when
     * the next setItems rebuilds them.
     */
    public void setSelected(int postion) {
        this.selectedPosition = postion;
    }


    /**
     * Receives the clicked position and the original object passed to setItems.
     */
    public interface OnItemChecked {
        void onItemChecked(int position, Object item);
    }

    /**
     * Hook applied to each tag TextView inside setItems before the tag is added.
     */
    public interface BindProperty {
        void bindView(TextView textView);
    }
}
