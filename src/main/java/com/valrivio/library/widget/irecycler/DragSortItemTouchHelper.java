/*
 * Enables long-press drag reordering of RecyclerView rows, with swiping disabled.
 * attachToRecyclerView must run first: it stores the adapter, fetches the vibrator and wires a new
 * ItemTouchHelper to this callback. When a drag starts, the row vibrates and is tinted with
 * dragColor. Each move is passed to the adapter, and when the drag ends the saved background is
 * restored and the after-drag callback fires. One position, set by setExcludedPosition, can
 * neither be dragged nor be a drop target.
 */
package com.valrivio.library.widget.irecycler;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.valrivio.library.adapter.BaseRecyclerAdapter;

public class DragSortItemTouchHelper extends ItemTouchHelper.Callback {

    private RecyclerView.Adapter adapter;
    private ItemTouchHelper itemTouchHelper;
    private OnAfterDragCallBack afterDragCallBack;
    private int dragColor = Color.LTGRAY;
    /**
     * With the default of -10, no adapter position matches, so every row can be dragged until a
     * real position is set.
     */
    private int excludedPosition = -10;
    /**
     * Bits from ItemTouchHelper.UP, DOWN, LEFT and RIGHT; the default allows dragging in all four
     * directions.
     */
    private int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    /**
     * Holds the dragged row's own background between onSelectedChanged and clearView so it can be
     * put back after the tint.
     */
    private Drawable dragBackground;
    private Vibrator vibrator;


    public interface OnAfterDragCallBack {
        void onAfterDrag();
    }

    public static class Builder {

    }


    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }



    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        //获取拖拽 和 被拖拽的 view
        //进行交换
        if(target.getAdapterPosition()==excludedPosition){
            // Dropping onto the excluded row is refused, so that row keeps its position.
            return false;
        }
        // A BaseRecyclerAdapter moves its row in its list as it tells of the move; other adapters
        // are only told, and keep their data in order themselves.
        if(adapter instanceof BaseRecyclerAdapter){
            ((BaseRecyclerAdapter) adapter).onItemMove(viewHolder.getAdapterPosition(),target.getAdapterPosition());
        }else{
            adapter.notifyItemMoved(viewHolder.getAdapterPosition(),target.getAdapterPosition());
        }
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // On the idle state ItemTouchHelper passes a null holder, so the holder is used only in
        // this branch; vibrator must already be set by attachToRecyclerView.
        if(actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            vibrator.vibrate(60);
            // The row is tinted only if it had a background to restore; a row with no background
            // is left untinted.
            dragBackground=viewHolder.itemView.getBackground();
            if(dragBackground!=null)
            viewHolder.itemView.setBackgroundColor(dragColor);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    public void attachToRecyclerView(RecyclerView recyclerView,RecyclerView.Adapter adapter) {
        this.adapter=adapter;
        vibrator=(Vibrator)recyclerView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Each call builds a fresh ItemTouchHelper around this callback.
        itemTouchHelper=new ItemTouchHelper(this);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Puts back the background saved when the drag began; the after-drag callback then runs
        // once per finished drag.
        if(dragBackground!=null){
            viewHolder.itemView.setBackground(dragBackground);
        }
        if(afterDragCallBack!=null){
            afterDragCallBack.onAfterDrag();
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Zero flags make the excluded row impossible to pick up; every other row gets dragFlags
        // for dragging and none for swiping.
        if(viewHolder.getAdapterPosition()==excludedPosition){
            return 0;
        }
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
    }

    public void setDragFlags(int dragFlags) {
        this.dragFlags = dragFlags;
    }

    public void setExcludedPosition(int excludedPosition) {
        this.excludedPosition = excludedPosition;
    }

    public void setAfterDragCallBack(OnAfterDragCallBack afterDragCallBack) {
        this.afterDragCallBack = afterDragCallBack;
    }

    public void setDragColor(int dragColor) {
        this.dragColor = dragColor;
    }
}
