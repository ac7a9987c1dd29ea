/*
 * Adapts a list of items to a RecyclerView with an optional single header view at adapter position
 * 0, which shifts every data position by one while the header is set. Subclasses supply the layout
 * for each view type, may configure a new holder in setupViewHolder, and fill each row in
 * bindItem. onCreateViewHolder returns the stored header view for TYPE_HEADER and inflates the
 * subclass layout otherwise. onBindViewHolder skips the header, turns the holder's layout position
 * into a data index with getDataPosition, and attaches click handlers that report that index. The
 * list mutators call notifyDataSetChanged after they change items.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    public static final int TYPE_HEADER = 0;  //说明是带有Header的

    public static final int TYPE_ITEM = 1;  //说明是普通数据项

    /**
     * When non-null, this view counts as one extra row at position 0 and puts getItemViewType and
     * getItemCount into header mode.
     */
    private View headerView;

    private ViewGroup contentView;

    protected Context context;

    /**
     * May stay null until the two-argument constructor, addItem, addItemAt, removeItem or
     * replaceItems supplies or creates it; getItemCount treats null as zero rows.
     */
    protected List<T> items;

    private AdapterView.OnItemClickListener onItemClickListener;

    private AdapterView.OnItemLongClickListener onItemLongClickListener;

    /**
     * Called from onCreateViewHolder for each non-header view type to choose the layout to
     * inflate.
     */
    public abstract int getLayoutResId(int viewType);

    /**
     * Called once for each newly created item holder, after inflation and before any binding; the
     * default does nothing.
     */
    public void setupViewHolder(ViewHolder.BaseViewHolder holder, int viewType) {
    }

    /**
     * The position given here is already shifted past the header, so 0 is always the first element
     * of items.
     */
    public abstract void bindItem(int position, T item, ViewHolder.BaseViewHolder imageViewHolder, View view);

    public BaseRecycleViewAdapter(Context context) {
        this.context = context;
    }

    public BaseRecycleViewAdapter(Context context, List<T> items) {
        // The caller's list reference is kept as is, so the adapter and the caller share one list.
        this.context = context;
        this.items = items;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // In a staggered grid, while a header is set, the row at layout position 0 spans all
        // columns and every other row is set back to a single column, so the full-span flag is not
        // left on a recycled view.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (headerView != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(holder.getLayoutPosition() == 0);
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * The header takes adapter position 0, so its arrival is reported as an insert there, its
     * removal as a removal and its replacement as a change.
     */
    public void setHeaderView(View headerView) {
        boolean hadHeader = this.headerView != null;
        this.headerView = headerView;
        if (!hadHeader && headerView != null) {
            notifyItemInserted(0);
        } else if (hadHeader && headerView == null) {
            notifyItemRemoved(0);
        } else if (hadHeader) {
            notifyItemChanged(0);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void clear() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    public View getHeaderView() {
        return headerView;
    }

    public List<T> getItems() {
        return items;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public AdapterView.OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    @Override
    public int getItemCount() {
        // Example: 5 items plus a header gives 6 rows; a null list with a header gives 1.
        int count = (items == null ? 0 : items.size());
        if (headerView != null) {
            count++;
        }
        return count;
    }

    public void addItem(T obj) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // A null element is ignored, although the list may already have been created above.
        if (obj != null) {
            items.add(obj);
            notifyDataSetChanged();
        }
    }

    public void addItemAt(T obj, int position) {
        if (items == null) {
            items = new ArrayList<>();
        }
        if (obj != null) {
            // The position is a data index; List.add throws IndexOutOfBoundsException when it is
            // below 0 or above items.size().
            items.add(position, obj);
            notifyDataSetChanged();
        }
    }


    public void addItems(List<T> list) {
        // Does nothing while items is still null, so a list must exist before bulk adds take
        // effect.
        if (items != null && list != null) {
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void removeItem(int location) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // Out-of-range locations are ignored and no refresh is sent.
        if (location > -1 && location < items.size()) {
            items.remove(location);
            notifyDataSetChanged();
        }
    }

    //由于加上 header 索引出现偏差
    public int getDataPosition(RecyclerView.ViewHolder holder) {
        // Example: with a header, layout position 1 becomes data index 0, and the header's own
        // holder would give -1.
        int position = holder.getLayoutPosition();
        if (headerView != null) {
            position = position - 1;
        }
        return position;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The header row has nothing to bind, because its view was supplied ready-made through
        // setHeaderView.
        if (getItemViewType(position) == TYPE_HEADER) return;
        final int pos = getDataPosition(holder);
        bindItem(pos, items.get(pos), holder.getBaseViewHolder(), holder.itemView);

        // A listener is attached only if one is registered at bind time; the handler recomputes
        // getDataPosition on each click so it reports the holder's current position, and passes
        // null as the AdapterView.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(null, v, getDataPosition(holder), holder.getItemId());
                }
            });
        }

        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemLongClickListener.onItemLongClick(null, holder.itemView, getDataPosition(holder), holder.getItemId());
                    return true;
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same header View instance becomes the holder's item view rather than being inflated.
        if (headerView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(headerView);
        }
        View view = LayoutInflater.from(context).inflate(getLayoutResId(viewType), parent, false);
        try {
            this.contentView = (ViewGroup) view;
        } catch (Exception e) {
        }
        ViewHolder holder = new ViewHolder(view);

        setupViewHolder(holder.getBaseViewHolder(), viewType);

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView == null) {
            return TYPE_ITEM;
        }
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    /**
     * The given elements are copied into the existing list after clearing it, so a list passed to
     * the constructor is changed in place; a null argument leaves everything untouched.
     */
    public void replaceItems(List<T> invitations) {
        if (invitations != null) {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.clear();
            items.addAll(invitations);
            notifyDataSetChanged();
        }
    }
}
