/*
 * Shows a full-screen drop-down panel of category tags laid out in a FlowLayout, where one tag at
 * a time is highlighted and tapping a tag reports its index and category through CallBack. The
 * constructor inflates the layout, sizes a top mask strip to the given offset, and then calls
 * initViews, which binds the views, builds one tag per category with addTags, and wires the close
 * targets. updateSelection is the single place that restyles tags: it repaints every child, so the
 * tapped tag turns red and all others return to normal. The showAsDropDown overrides place the
 * window at the anchor's bottom-left corner on screen instead of using the platform's drop-down
 * placement.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.remind.words.R;
import com.app.remind.words.bean.MaterialData;
import com.app.remind.words.views.FlowLayout;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

import java.util.List;

public class FlowTagPopWindow extends PopupWindow {
    /**
     * Text color of the highlighted tag; createSelectedBackground tints its background with the
     * same color at low alpha.
     */
    public static final int selectedTextColor = Color.parseColor("#FFFB5B4E");
    public static final int normalTextColor = Color.parseColor("#FF4A4A4A");
    /**
     * Categories in display order; a tag's position in this list is the index stored on its view
     * and passed to the callback.
     */
    private List<MaterialData.ChildCategory> categories;
    /**
     * Index highlighted when the tags are first built; a value outside the list, such as -1,
     * leaves every tag unhighlighted.
     */
    private int selectedPosition;
    private View contentView;
    private CallBack callBack;


    public FlowTagPopWindow(Context context, List<MaterialData.ChildCategory> tags, int selectedIndex, int marginTop) {
        super(context);
        this.categories = tags;
        this.selectedPosition = selectedIndex;

        LinearLayout layout = new LinearLayout(context);
        // Passing the LinearLayout as parent attaches the inflated layout to it, so contentView is
        // that LinearLayout wrapping the layout.
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_flowtag, layout);
        setContentView(contentView);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets PopupWindow dismiss on outside touches on older platform
        // versions, working together with setOutsideTouchable.
        setBackgroundDrawable(new BitmapDrawable((context.getResources()), (Bitmap) null));
        View dropdownView = contentView.findViewById(R.id.mask1);
        ViewGroup.LayoutParams layoutParams = dropdownView.getLayoutParams();
        // The mask1 strip takes the caller's offset as its height, so the tag area starts that
        // many pixels below the top of the full-screen window.
        layoutParams.height = marginTop;

        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(ScreenUtils.getScreenHeight(context));

        initViews();
    }

    public static DrawableTextView createTagView(Context context, String name) {
        DrawableTextView tvTagName = new DrawableTextView(context);
        tvTagName.setText(name);
        tvTagName.setTextSize(13);
        tvTagName.setTextColor(normalTextColor);
        // Padding is 15dp on the left and right and 2dp on the top and bottom, converted to pixels
        // for the current screen density.
        tvTagName.setPadding(DensityUtils.dp2px(context, 15), DensityUtils.dp2px(context, 2), DensityUtils.dp2px(context, 15), DensityUtils.dp2px(context, 2));
        GradientDrawable normalBackground = createNormalBackground(context);
        tvTagName.setBackground(normalBackground);
        return tvTagName;
    }

    public static GradientDrawable createSelectedBackground(Context context) {

        return new GradientDrawableBuilder(context).setColor(Color.parseColor("#FFFB5B4E")).setAlpha(0.07f).setCornerRadius(12).build();
    }

    public static GradientDrawable createNormalBackground(Context context) {
        return new GradientDrawableBuilder(context).setColor(Color.parseColor("#FFF7F8F9")).setCornerRadius(12).build();
    }

    /**
     * Must run after initViews has assigned flowLayout, since each tag is added to it and its
     * listener refers to it.
     */
    private void addTags(Context context) {
        if (EmptyUtils.isNotEmpty(categories)) {
            for (int i = 0; i < categories.size(); i++) {
                MaterialData.ChildCategory searchTag = categories.get(i);
                DrawableTextView tagView = createTagView(context, searchTag.getCate_name());
                flowLayout.addView(tagView);
                // The index is stored on the view so the click handler can read it back without
                // depending on the loop variable.
                tagView.setTag(Integer.valueOf(i));
                tagView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        int index = (int) tagView.getTag();
                        updateSelection(flowLayout,index);
                        if(callBack!=null){
                            callBack.onTagSelected(index,searchTag);
                        }
                    }
                });
            }
        }
        // Applies the initial highlight once all tags exist; with an empty list the loop in
        // updateSelection has no children and does nothing.
        updateSelection(flowLayout,selectedPosition);
    }

    /**
     * Every child of the layout must be a TextView, because each one is cast. A new drawable is
     * built for each child, so no two tags share a background instance.
     */
    public static void updateSelection(FlowLayout flowLayout, int position) {
        for (int i = 0; i < flowLayout.getChildCount(); i++) {
            TextView tagView = (TextView)flowLayout.getChildAt(i);
            if(position==i){
                Drawable selectedBg = createSelectedBackground(flowLayout.getContext());
                tagView.setBackground(selectedBg);
                tagView.setTextColor(selectedTextColor);
            }else{
                Drawable normalBg = createNormalBackground(flowLayout.getContext());
                tagView.setBackground(normalBg);
                tagView.setTextColor(normalTextColor);
            }
        }

    }

    private FlowLayout flowLayout;
    private ImageView expandIcon;

    /**
     * Binds the views before adding tags and wires the expand icon and both masks so that tapping
     * any of them dismisses the window.
     */
    public void initViews() {
        flowLayout = (FlowLayout) contentView.findViewById(R.id.flowLayout);
        expandIcon = (ImageView) contentView.findViewById(R.id.ivExpand);
        addTags(flowLayout.getContext());
        expandIcon.setImageResource(R.drawable.icon_materiallibrary_tag_up);
        expandIcon.setVisibility(View.VISIBLE);
        expandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.mask1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.mask2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    // 重写showAsDropDown方法，让弹框距离anchor一定的距离
    @Override
    public void showAsDropDown(View anchor) {
        // 计算anchor的周围坐标：
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int marginTop = location[1] + anchor.getHeight();
        // Example: an anchor at screen y = 200 with a height of 48 places the window's top edge at
        // y = 248, aligned with the anchor's left edge.
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], marginTop);
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        // 计算anchor的周围坐标：
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int marginTop = location[1] + anchor.getHeight() + yOff;
        // Both offsets are added to that corner, so with yOff = 10 the previous example gives a
        // top edge of 258.
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + xOff, marginTop);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onTagSelected(int position, MaterialData.ChildCategory category);
    }
}
