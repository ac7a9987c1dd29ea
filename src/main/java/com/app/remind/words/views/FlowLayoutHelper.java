/*
 * Fills a FlowLayout with one tag view per category and keeps a separate "more" ImageView in step
 * with it. Each tag marks itself selected through FlowTagPopWindow.updateSelection and reports its
 * category through the stored CallBack. setCategories also selects the first tag and reports the
 * first category right away. After that it posts a check on how many lines the tags form: with one
 * line the more button and its parent are made invisible. With more lines they are made visible
 * and every tag outside the first line is removed, so only the first row remains.
 */
package com.app.remind.words.views;

import android.view.View;
import android.widget.ImageView;

import com.app.remind.words.bean.MaterialData;
import com.app.remind.words.dialogpop.FlowTagPopWindow;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.DrawableTextView;

import java.util.ArrayList;
import java.util.List;

public class FlowLayoutHelper {

    private FlowLayout flowLayout;

    private ImageView moreButton;

    private CallBack callBack;

    public FlowLayoutHelper(FlowLayout flowLayout, ImageView moreButton) {
        this.flowLayout = flowLayout;
        this.moreButton = moreButton;
        // The listener reads the callBack field when the click happens, so the button does nothing
        // until setCategories has stored a callback.
        this.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onMoreClick(v);
                }
            }
        });
    }

    /**
     * 初始化categories
     */
    public void setCategories(List<MaterialData.ChildCategory> categories, CallBack callBack) {
        // When EmptyUtils.isEmpty(categories) is true, nothing is added and the stored callback is not
        // replaced.
        if (EmptyUtils.isEmpty(categories)) {
            return;
        }

        // Tag listeners read this field rather than the parameter, so whichever callback was
        // stored last receives every later tag click.
        this.callBack = callBack;

        // Clears the tags from an earlier call, so repeated calls replace the tags instead of
        // adding to them.
        flowLayout.removeAllViews();
        for (int i = 0; i < categories.size(); i++) {
            final MaterialData.ChildCategory category = categories.get(i);
            final DrawableTextView tagView = FlowTagPopWindow.createTagView(flowLayout.getContext(), categories.get(i).getCate_name());
            flowLayout.addView(tagView);
            // Because the layout was emptied first, the stored index 0..size-1 equals the tag's
            // child position when it is added.
            tagView.setTag(i);
            tagView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    int position = (int) tagView.getTag();
                    FlowTagPopWindow.updateSelection(flowLayout, position);
                    if (FlowLayoutHelper.this.callBack != null) {
                        FlowLayoutHelper.this.callBack.onCategorySelected(category);
                    }
                }
            });
        }

        // The line check is posted to the view's message queue instead of reading getAllLines()
        // straight after addView, so it runs after setCategories has returned.
        flowLayout.post(new Runnable() {
            @Override
            public void run() {
                final List<List<View>> allLines = flowLayout.getAllLines();
                // With zero lines neither the button's visibility nor the tags change.
                if (allLines.size() == 0) {
                    return;
                } else if (allLines.size() == 1) {
                    moreButton.setVisibility(View.INVISIBLE);
                    ((View) moreButton.getParent()).setVisibility(View.INVISIBLE);
                } else {
                    moreButton.setVisibility(View.VISIBLE);
                    ((View) moreButton.getParent()).setVisibility(View.VISIBLE);
                    List<View> line1Views = allLines.get(0);
                    List<View> removeViews = new ArrayList<>();
                    // Tags are collected first and removed afterwards, because removing inside
                    // this index loop would shift the later children and skip some. Example: 5
                    // tags with 3 on the first line leaves tags 0 to 2.
                    for (int i = 0; i < flowLayout.getChildCount(); i++) {
                        if (!line1Views.contains(flowLayout.getChildAt(i))) {
                            removeViews.add(flowLayout.getChildAt(i));
                        }
                    }
                    for (View v : removeViews) {
                        flowLayout.removeView(v);
                    }
                }
            }
        });

        // 第一个默认选择
        FlowTagPopWindow.updateSelection(flowLayout, 0);
        // 首次加载第一个
        if (callBack != null) {
            // This reports the first category at once, before the posted check has trimmed any
            // tags.
            callBack.onCategorySelected(categories.get(0));
        }
    }

    public interface CallBack {
        void onMoreClick(View v);

        void onCategorySelected(MaterialData.ChildCategory category);
    }
}
