/*
 * ItemTouchHelper callback that reorders a BaseRecyclerAdapter's list while an item is dragged.
 * Dragging is allowed in all four directions, but a long press does not start it, and the swipe
 * flags are zero, so no swipe happens. When a drag begins, the phone vibrates and the item is
 * tinted; clearView restores the saved background and then calls the optional after-drag callback.
 */
package com.app.remind.words.ai.fuliveimpl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.valrivio.library.adapter.BaseRecyclerAdapter;

/**
 * Item拖拽排序的ItemTouchHelper封装类，不可侧滑
 */
public class LongPressDragItemTouchHelper extends ItemTouchHelper.Callback {
    /**
     * Item拖拽颜色，默认灰色
     */
    private int highlightColor = Color.LTGRAY;
    /**
     * Item背景缓存
     */
    private Drawable overlayBackground;
    /**
     * Its getDataList() is reordered in place by onMove, followed by notifyItemMoved.
     */
    private BaseRecyclerAdapter mAdapter;
    /**
     * Optional; clearView calls it only when it is set.
     */
    private OnAfterDragCallBack mDragCallBack;
    /**
     * 按住振动器
     */
    private final Vibrator vibrator;

    /**
     * @param context        上下文
     * @param highlightColor 背景颜色
     * @param adapter        适配器：可否执行swap
     */
    public LongPressDragItemTouchHelper(Context context, int highlightColor, BaseRecyclerAdapter adapter) {
        this.highlightColor = highlightColor;
        mAdapter = adapter;
        // The Vibrator comes from the system service and is used when a drag begins.
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * @param context 上下文
     * @param adapter 适配器：可否执行swap
     */
    public LongPressDragItemTouchHelper(Context context, BaseRecyclerAdapter adapter) {
        // This constructor keeps the default LTGRAY highlight.
        mAdapter = adapter;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        //关闭长按拖拽
        return  false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The zero swipe flags below mean no swipe ever reaches onSwiped.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // Returning true means ItemTouchHelper calls onMoved; the adapter's list is
        // reordered here.
        int from = source.getAdapterPosition(), to = target.getAdapterPosition();
        // Each step of a drag swaps only the two positions involved, so moving an item from 0 to 2
        // takes two calls: 0↔1 and then 1↔2.
        java.util.Collections.swap(mAdapter.getDataList(), from, to);
        mAdapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state, drag or swipe, vibrates for 60 ms and saves the item's background.
        // The item is tinted only if it had a background, because clearView restores only a
        // non-null one.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            //振动60毫秒
            vibrator.vibrate(60);
            overlayBackground = viewHolder.itemView.getBackground();
            if (overlayBackground != null) {
                viewHolder.itemView.setBackgroundColor(highlightColor);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Restores the background saved by onSelectedChanged, then notifies the listener once the
        // item is settled.
        if (overlayBackground != null) {
            viewHolder.itemView.setBackground(overlayBackground);
        }
        if(mDragCallBack!=null){
            mDragCallBack.onAfterDrag();
        }
    }

    public void setOnAfterDragCallBack(OnAfterDragCallBack inter){
        mDragCallBack = inter;
    }

    public interface OnAfterDragCallBack{
        void onAfterDrag();
    }
}
