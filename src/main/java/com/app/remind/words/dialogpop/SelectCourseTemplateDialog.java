/*
 * Bottom sheet that lets the user pick a course template: a horizontal strip of three category
 * labels sits above a three-column grid of template thumbnails. Choosing a label calls
 * showTemplatesForCategory, which rebuilds the grid for that category. Tapping a thumbnail closes
 * the sheet and hands the CourseTemplate to the listener passed to showWithListener.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.remind.words.R;
import com.app.remind.words.adapter.WidgetCategoryAdapter;
import com.app.remind.words.adapter.livewidget.CourseTemplateAdapter;
import com.app.remind.words.bean.CourseTemplate;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.dialog.BottomSlideDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectCourseTemplateDialog extends BottomSlideDialog {

    public static final String CATEGORY_FIRST = "圆形";
    public static final String CATEGORY_SECOND = "方形";
    public static final String CATEGORY_THIRD = "绿幕";

    public interface TemplateSelectListener {
        void onTemplateSelected(CourseTemplate template);
    }

    private TemplateSelectListener listener;

    CourseTemplateAdapter itemAdapter;
    private WidgetCategoryAdapter categoryAdapter;
    private String selectedCategory;


    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;

    @BindView(R.id.rvCategoryItem)
    RecyclerView rvCategoryItem;


    public SelectCourseTemplateDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_selectcoursetemplate);
        ButterKnife.bind(this);

        // Back presses and outside touches no longer close the sheet, so the close icon and a
        // template tap are the only ways out.
        setCancelable(false);


        findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        // Category labels in display order; position 0, preselected in the category adapter below,
        // is CATEGORY_FIRST.
        List<String> list = new ArrayList<>();
        list.add(CATEGORY_FIRST);
        list.add(CATEGORY_SECOND);
        list.add(CATEGORY_THIRD);

        itemAdapter = new CourseTemplateAdapter();
        rvCategoryItem.setLayoutManager(new GridLayoutManager(context, 3));
        rvCategoryItem.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<CourseTemplate>() {
            @Override
            public void onItemClick(CourseTemplate t, int pos) {
                // The sheet is dismissed before the callback runs; if showWithListener was never
                // used, listener is null and a tap just closes the sheet without reporting a
                // choice.
                dismiss();
                if (listener != null) {
                    listener.onTemplateSelected(t);
                }
            }
        });

        categoryAdapter = new WidgetCategoryAdapter();
        categoryAdapter.setSelectItemPos(0);
        rvCategory.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setCategorySelectListener(new WidgetCategoryAdapter.OnCategorySelectListener() {
            @Override
            public void onCategorySelected(String s) {
                showTemplatesForCategory(s);
            }
        });
        categoryAdapter.bind(list);
    }

    /**
     * Each call replaces the grid's whole list. The first CourseTemplate argument follows the
     * category's place in the strip (1, 2, 3) and the second numbers templates within it, so the
     * first two categories give two items and the third gives one. A label matching none of the
     * constants leaves the grid empty.
     */
    private void showTemplatesForCategory(String category) {
        selectedCategory = category;
        List<CourseTemplate> list = new ArrayList<>();

        // 根据不同分类显示不同的模板
        if (CATEGORY_FIRST.equals(category)) {
            list.add(new CourseTemplate(1, 1, R.drawable.icon_course_type_circle_index1));
            list.add(new CourseTemplate(1, 2, R.drawable.icon_course_type_circle_index2));
        } else if (CATEGORY_SECOND.equals(category)) {
            list.add(new CourseTemplate(2, 1, R.drawable.icon_course_type_square_index1));
            list.add(new CourseTemplate(2, 2, R.drawable.icon_course_type_square_index2));
        } else if (CATEGORY_THIRD.equals(category)) {
            list.add(new CourseTemplate(3, 1, R.drawable.icon_course_type_greenbg_index1));
        }

        itemAdapter.bind(list);
    }

    /**
     * The listener is assigned after show(), which works because it is only read on an item click;
     * calling this again replaces the previous listener.
     */
    public void showWithListener(TemplateSelectListener listener) {
        show();
        this.listener = listener;
    }

}
