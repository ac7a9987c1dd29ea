package com.faceunity.ui.control;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the beauty control panels: c moves a list's selection, d sets a list up as a horizontal
 * row, f asks the user to confirm before it runs an action.
 */
public abstract class BaseControlView extends LinearLayout {
    public BaseControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** Redraws the rows that lose and gain the selection (-1 for none). */
    protected void c(RecyclerView.Adapter<?> adapter, int oldPosition, int newPosition) {
        if (oldPosition >= 0) {
            adapter.notifyItemChanged(oldPosition);
        }
        if (newPosition >= 0) {
            adapter.notifyItemChanged(newPosition);
        }
    }

    protected void d(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
    }

    protected void f(String message, Runnable confirmed) {
        new AlertDialog.Builder(getContext()).setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> confirmed.run())
                .show();
    }
}
