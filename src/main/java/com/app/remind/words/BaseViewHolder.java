/*
 * RecyclerView view holder that forwards taps and long presses on its item view to
 * AdapterView-style item listeners, passing a null parent view. Both handlers prefer
 * getAdapterPosition and fall back to a position stored by setPosition when the adapter reports a
 * negative one; with neither, a tap does nothing and a long press returns false.
 */
package com.app.remind.words;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Codes are not contiguous: TEXT_FILE maps to 6, so value() cannot serve as an ordinal.
     */
    public enum VIEW_TYPE {
        TEXT(0),
        TEXT_IMAGE(1),
        TEXT_LINK(2),
        TEXT_VIDEO(3),
        TEXT_FILE(6);

        private int value;
        private VIEW_TYPE(int v) {
            this.value = v;
        }

        public int value() {
            return value;
        }
    }

    private AdapterView.OnItemClickListener itemClickListener = null;
    private AdapterView.OnItemLongClickListener itemLongClickListener = null;
    /**
     * -1 means no position was set; only values above -1 are used as the fallback.
     */
    private int position = -1;

    public Context context;

    public BaseViewHolder(View view, AdapterView.OnItemClickListener itemClickListener, AdapterView.OnItemLongClickListener itemLongClickListener) {

        this(VIEW_TYPE.TEXT, view, itemClickListener, itemLongClickListener);

    }

    /**
     * Either listener may be null; the matching handler then does nothing, and a long press
     * returns false, leaving the event unconsumed.
     */
    public BaseViewHolder(VIEW_TYPE type, View view, AdapterView.OnItemClickListener itemClickListener, AdapterView.OnItemLongClickListener itemLongClickListener) {

        super(view);

        this.context = view.getContext();
        this.itemClickListener = itemClickListener;
        this.itemLongClickListener = itemLongClickListener;

        view.setOnClickListener(this);
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null) {
                    final int position = getAdapterPosition();
                    if (position >= 0) {
                        // Returning the listener's result tells the system whether the long press
                        // was consumed.
                        return itemLongClickListener.onItemLongClick(null, v, position, getItemId());
                    } else {
                        // fall back to the position set manually
                        if (BaseViewHolder.this.position > -1 ) {
                            return itemLongClickListener.onItemLongClick(null, v, BaseViewHolder.this.position, getItemId());
                        }
                    }
                }

                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            final int position = getAdapterPosition();
            if (position >= 0) {
                itemClickListener.onItemClick(null, v, position,  getItemId());
            } else {
                if (this.position > -1 ) {
                    itemClickListener.onItemClick(null, v, this.position,  getItemId());
                }
            }
        }
    }

    public View findViewOrSelf(int id) {
        // An id of 0 returns the item view itself instead of searching its children.
        return id == 0 ? itemView : itemView.findViewById(id);
    }

    public void bindViewStub(VIEW_TYPE type, ViewStub stub) {

    }

    /**
     * Used only when getAdapterPosition is negative; pass -1 to clear it.
     */
    public void setPosition(int position) {
        this.position = position;
    }

}
