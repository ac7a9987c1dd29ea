/*
 * Shows template pages as rows with a thumbnail, name and date, and offers two selection schemes
 * that depend on editMode. In normal mode one row at a time is chosen through the base adapter's
 * selected position. In edit mode any number of rows are gathered in selectedItems by bean id, and
 * rename taps go to OnEditSelectListener. setEditMode, toggleSelectAll and every selection tap
 * call notifyDataSetChanged, so onBindViewHolder redraws each row from the current mode and
 * selection. Tapping a thumbnail whose bitmap has loaded opens a full-screen preview, passing the
 * thumbnail's window position and size.
 */
package com.app.remind.words.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.DistinctTemplatePage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.dialog.PhotoPreviewDialog;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.photoview.ViewLocation;

import java.util.HashMap;

public class MyDistinctTemplateAdapter extends BaseRecyclerAdapter<DistinctTemplatePage.DataBean, MyDistinctTemplateAdapter.ViewHolder> {

    /**
     * Chooses which icons and click handlers onBindViewHolder sets; change it through setEditMode
     * so the rows are redrawn.
     */
    private boolean editMode;
    /**
     * Edit-mode choices, keyed by bean id so a second tap on the same id removes it. These choices
     * are kept apart from the base adapter's single selected position and survive mode switches
     * until clearSelection runs.
     */
    private HashMap<Integer, DistinctTemplatePage.DataBean> selectedItems = new HashMap<>();
    /**
     * May be null, in which case rename taps do nothing.
     */
    private OnEditSelectListener editListener;

    public MyDistinctTemplateAdapter() {
        // -1 means no row is chosen in normal mode at start.
        setInitSelectItemPos(-1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mydistinct_template;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, DistinctTemplatePage.DataBean bean, int position) {
        holder.tvTemplateName.setText(bean.getName());
        holder.tvDate.setText(bean.getCreate_time());
        // Holders are recycled, so the previous row's preview listener is dropped first. A row
        // whose image has not arrived yet is therefore not clickable.
        holder.ivThumb.setOnClickListener(null);
        // Loads the cover as a bitmap at its original size, because that bitmap is handed to the
        // preview dialog. The click listener is attached only once the bitmap is ready.
        Glide.with(getContext()).asBitmap().load(bean.getCover()).override(Target.SIZE_ORIGINAL)
                .into(new BitmapImageViewTarget(holder.ivThumb) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        holder.ivThumb.setImageBitmap(resource);
                        holder.ivThumb.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PhotoPreviewDialog dialog = new PhotoPreviewDialog(getContext());
                                dialog.setRootBackgroundColor(Color.BLACK);
                                int[] locations = new int[2];
                                // getLocationInWindow includes the status bar, so the status bar
                                // height is subtracted from y. For example, a window y of 300 with
                                // a 72 px bar gives 228.
                                holder.ivThumb.getLocationInWindow(locations);
                                ViewLocation location = new ViewLocation();
                                location.setX(locations[0]);
                                location.setY(locations[1] - ScreenUtils.getStatusBarHeight(ContextUtils.getActivity(getContext())));
                                location.setWidth(holder.ivThumb.getMeasuredWidth());
                                location.setHeight(holder.ivThumb.getMeasuredHeight());
                                dialog.showBitmap(resource, location);
                            }
                        });
                    }
                });
        // In edit mode the row shows the multi-select icon and rename action and hides the
        // single-choice icon.
        if (editMode) {
            holder.ivSelectDelete.setVisibility(View.VISIBLE);
            holder.tvRename.setVisibility(View.VISIBLE);
            holder.ivSelectDistinct.setVisibility(View.GONE);
            if (selectedItems.containsKey(bean.getId())) {
                holder.ivSelectDelete.setImageResource(R.drawable.icon_template_selected);
            } else {
                holder.ivSelectDelete.setImageResource(R.drawable.icon_template_unselect);
            }
            holder.ivSelectDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles this bean's id in the map. If id 7 is absent, a tap adds it; a
                    // second tap removes it. The whole list is then redrawn.
                    if (selectedItems.containsKey(bean.getId())) {
                        selectedItems.remove(bean.getId());
                    } else {
                        selectedItems.put(bean.getId(), bean);
                    }
                    notifyDataSetChanged();
                }
            });
            holder.tvRename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editListener != null) {
                        editListener.onRename(bean);
                    }
                }
            });
        } else {
            // Normal mode: only the single-choice icon is shown.
            holder.ivSelectDelete.setVisibility(View.GONE);
            holder.tvRename.setVisibility(View.GONE);
            holder.ivSelectDistinct.setVisibility(View.VISIBLE);
            if (isItemSelected(position)) {
                holder.ivSelectDistinct.setImageResource(R.drawable.icon_template_selected);
            } else {
                holder.ivSelectDistinct.setImageResource(R.drawable.icon_template_unselect);
            }
            holder.ivSelectDistinct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time. Tapping the chosen row again sets -1
                    // (nothing chosen), and tapping another row moves the choice there, so at most
                    // one row is marked.
                    if (position == getSelectItemPos()) {
                        setSelectItemPos(-1);
                    } else {
                        setSelectItemPos(position);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Compares the map size with the list size to decide the direction. With 3 rows and 1
     * selected, all 3 are added; with all 3 selected, the map is cleared. An empty or null list
     * changes nothing but still redraws.
     */
    public void toggleSelectAll() {
        if (EmptyUtils.isNotEmpty(getDataList())) {
            if (selectedItems.size() == getDataList().size()) {
                selectedItems.clear();
            } else {
                for (DistinctTemplatePage.DataBean bean : getDataList()) {
                    selectedItems.put(bean.getId(), bean);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Redraws so every row swaps its icons; existing edit selections are not cleared.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw, so icons keep their old state until the next notify call.
     */
    public void clearSelection() {
        selectedItems.clear();
    }

    /**
     * Returns the live map itself, so changes made by the caller affect what the rows show on the
     * next redraw.
     */
    public HashMap<Integer, DistinctTemplatePage.DataBean> getSelectedItems() {
        return selectedItems;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Row views, filled by the generated binding class when the holder is created.
     */
    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivSelectDelete)
        ImageView ivSelectDelete;
        @BindView(R.id.ivThumb)
        ImageView ivThumb;
        @BindView(R.id.tvTemplateName)
        TextView tvTemplateName;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.ivSelectDistinct)
        ImageView ivSelectDistinct;
        @BindView(R.id.tvRename)
        TextView tvRename;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setEditSelectListener(OnEditSelectListener editListener) {
        this.editListener = editListener;
    }

    /**
     * Receives the bean whose rename action was tapped in edit mode.
     */
    public interface OnEditSelectListener {
        void onRename(DistinctTemplatePage.DataBean bean);
    }

}
