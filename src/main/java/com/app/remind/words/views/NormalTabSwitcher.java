/*
 * Builds a horizontal row of TextView tabs from an array of names and keeps one of them styled as
 * selected. A tab's selected or normal look comes from a background resource and a text color.
 * Each tab stores its index as its tag. A click on a different tab restyles all tabs and notifies
 * SelectTabListener, while a click on the current tab is ignored. The chainable setters must run
 * before setTabs, because setTabs reads padding, text size, margin and colors when it creates the
 * views.
 */
package com.app.remind.words.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;

public class NormalTabSwitcher extends LinearLayout implements View.OnClickListener {

    /**
     * Starts at 0 to match setTabs, which always selects the first tab. setTabs does not change
     * this field.
     */
    private int selectedIndex = 0;
    private int selectedBackgroundRes;
    private int normalBackgroundRes;

    /**
     * 水平方向和竖直方向的内边距
     */
    private int paddingHorizontal = 3;
    /**
     * Until setPaddings is called, the default 3 is applied as raw pixels; only setPaddings
     * converts from dp.
     */
    private int paddingVertical = 3;
    private int textSize = 12; // sp
    private int tabMarginLeft;  // 默认10dp
    private int selectedTextColor;
    private int normalTextColor;


    /**
     * This constructor leaves tabMarginLeft at 0 and both text colors at 0, which is fully
     * transparent, until setTextColors is called.
     */
    public NormalTabSwitcher(Context context) {
        super(context);
    }

    public NormalTabSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults for inflation from XML: a 10dp gap before each tab, #333333 for the selected
        // text and #666666 for the others.
        tabMarginLeft = DensityUtils.dp2px(getContext(), 10);
        selectedTextColor = Color.parseColor("#333333");
        normalTextColor = Color.parseColor("#666666");
    }

    /**
     * 传入水平方向和竖直方向的内边距，单位dp
     */
    public NormalTabSwitcher setPaddings(int paddingHorizontal, int paddingVertical) {
        this.paddingHorizontal = DensityUtils.dp2px(getContext(), paddingHorizontal);
        this.paddingVertical = DensityUtils.dp2px(getContext(), paddingVertical);
        return this;
    }

    public NormalTabSwitcher setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public NormalTabSwitcher setTextColors(int selectedTextColor, int normalTextColor) {
        this.selectedTextColor = selectedTextColor;
        this.normalTextColor = normalTextColor;
        return this;
    }

    /**
     * Both resources default to 0, and setBackgroundResource(0) removes the background.
     */
    public NormalTabSwitcher setBackgroundResources(int selectedBackgroundRes, int normalBackgroundRes) {
        this.selectedBackgroundRes = selectedBackgroundRes;
        this.normalBackgroundRes = normalBackgroundRes;
        return this;
    }

    private void applySelectedStyle(int index) {
        getChildAt(index).setBackgroundResource(selectedBackgroundRes);
        ((TextView) getChildAt(index)).setTextColor(selectedTextColor);
    }

    private void applyNormalStyle(int index) {
        getChildAt(index).setBackgroundResource(normalBackgroundRes);
        ((TextView) getChildAt(index)).setTextColor(normalTextColor);
    }

    public NormalTabSwitcher setTabs(String[] tabNames) {
        if (EmptyUtils.isEmpty(tabNames)) {
            return this;
        }

        // A single LayoutParams object is shared by all tabs, so every tab, including the first,
        // gets the tabMarginLeft gap.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = tabMarginLeft;
        int index = 0;
        for (String name : tabNames) {
            TextView textView = new TextView(getContext());
            textView.setOnClickListener(this);
            textView.setTextSize(textSize);
            textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            textView.setLayoutParams(layoutParams);
            textView.setText(name);
            textView.setTag(index);
            addView(textView);

            // The first tab is styled as selected whatever selectedIndex currently holds.
            if (index == 0) {
                applySelectedStyle(index);
            } else {
                applyNormalStyle(index);
            }
            index++;
        }
        return this;
    }

    /**
     * Restyles without calling the listener. An index outside 0..childCount-1 leaves every tab in
     * the normal style.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            if (i == index) {
                applySelectedStyle(i);
            } else {
                applyNormalStyle(i);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();  // 点击Tab的tag
        // A repeated click on the selected tab neither restyles the tabs nor calls the listener.
        if (position == selectedIndex) {
            return;
        }
        setSelectedIndex(position);
        if (selectTabListener != null) {
            selectTabListener.onTabSelected(position, v);
        }
    }

    SelectTabListener selectTabListener;

    public void setSelectTabListener(SelectTabListener selectTabListener) {
        this.selectTabListener = selectTabListener;
    }

    public interface SelectTabListener {
        void onTabSelected(int position, View v);
    }


}
