package com.app.remind.words.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;
import com.app.remind.words.databinding.ItemSelectplatformBinding;
import com.valrivio.library.adapter.BaseRecyclerAdapter;

/**
 * The live platforms of the platform picker, entries 1 to 5: the name of each, with the indicator
 * under the chosen one. The first entry is chosen at the start; a tap chooses its entry and is
 * passed to the item listener.
 */
public class SelectPlatFormAdapter extends BaseRecyclerAdapter<Integer, SelectPlatFormAdapter.ViewHolder> {

    private static final String[] PLATFORM_NAMES = {"视频号", "抖音", "快手", "B站", "其他"};

    public SelectPlatFormAdapter() {
        setInitSelectItemPos(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_selectplatform;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final Integer platform, int position) {
        holder.binding.tvPlatformName.setText(PLATFORM_NAMES[platform - 1]);
        holder.binding.indicator.setVisibility(isItemSelected(position) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                setSelectItemPos(pos);
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(platform, pos);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSelectplatformBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = ItemSelectplatformBinding.bind(itemView);
        }
    }
}
