package com.faceunity.ui.control;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the beauty control panels: changeAdapterSelected moves a list's selection,
 * initHorizontalRecyclerView sets a list up as a horizontal row, showConfirmDialog asks the user to
 * confirm before it runs an action.
 */
public abstract class BaseControlView extends LinearLayout {
    public BaseControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** Redraws the rows that lose and gain the selection (-1 for none). */
    protected void changeAdapterSelected(RecyclerView.Adapter<?> adapter, int oldPosition, int newPosition) {
        if (oldPosition >= 0) {
            adapter.notifyItemChanged(oldPosition);
        }
        if (newPosition >= 0) {
            adapter.notifyItemChanged(newPosition);
        }
    }

    protected void initHorizontalRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
    }

    protected void showConfirmDialog(String message, Runnable confirmed) {
        new AlertDialog.Builder(getContext()).setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> confirmed.run())
                .show();
    }
}
