/*
 * Shows template tag categories with one horizontal tag row each, plus sort tabs and filter
 * controls. bindTags builds the rows and a selected-id array with one slot per category; picking a
 * tag in a row, or in the dialog opened from the filter icon, writes that slot and reports the
 * whole array as JSON, e.g. "[3,0,7]". The sort tabs set sortType to "", "new" or "hot", darken
 * the active tab and notify the listener. All clicks go through onViewClicked.
 */
package com.evrelia.livestudio.module.part;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.ButterKnifeHeaderHolder;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.adapter.LayoutInflaterAdapter;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.MediumTextView;
import com.google.gson.Gson;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagTagCate;
import com.evrelia.livestudio.module.adapter.PagTemplateCateItemAdapter;
import com.evrelia.livestudio.module.dialog.PagTemplateTagDialog;

import java.util.List;

public class PagTemplateTagPart extends ButterKnifeHeaderHolder {
    /**
     * Stays 0 until bindTags receives a non-empty list, and while it is 0 the reset and filter
     * controls do nothing.
     */
    private int tagCount;
    private String sortType = "";
    private List<PagTagCate> cates;
    /**
     * Slot i holds the chosen tag id for category i; 0 is the default of a fresh array.
     */
    private int[] selectedTagIds;

    LinearLayout tagGroup = view.findViewById(R.id.llTagGroup);
    MediumTextView sortNoneTab = view.findViewById(R.id.tvSortNone);
    MediumTextView sortNewerTab = view.findViewById(R.id.tvSortNewer);
    MediumTextView sortHotTab = view.findViewById(R.id.tvSortHot);

    public interface OnTagSelectListener {
        void onTagsChanged(String tags);
        void onFilterReset();

        void onSortChanged();
    }

    private LayoutInflaterAdapter<PagTagCate> cateAdapter;
    private OnTagSelectListener listener;

    public PagTemplateTagPart(Context context) {
        super(context, R.layout.part_pag_template);

        sortNoneTab.setOnClickListener(this::onSortNoneClicked);
        sortNewerTab.setOnClickListener(this::onSortNewerClicked);
        sortHotTab.setOnClickListener(this::onSortHotClicked);
        view.findViewById(R.id.tvFilterAll).setOnClickListener(this::onFilterAllClicked);
        view.findViewById(R.id.ivFilter).setOnClickListener(this::onFilterClicked);
    }

    private void showTagDialog(int[] selectTagIds) {
        PagTemplateTagDialog dialog = new PagTemplateTagDialog(getContext());
        dialog.showWithTags(cates, selectTagIds, new PagTemplateTagDialog.OnTagSelectListener() {
            @Override
            public void onTagsSelected(int[] selectIds) {
                selectedTagIds = selectIds;
                cateAdapter.refresh();
                if (listener != null) {
                    // The row rebuild runs before the listener, so the rows already show the
                    // dialog's choice when the listener is notified.
                    listener.onTagsChanged(new Gson().toJson(selectedTagIds));
                }
            }
        });
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvFilterAll) {
            if (tagCount == 0) {
                return;
            }
            // A new zeroed array clears every category, and refresh rebuilds the rows to show it.
            selectedTagIds = new int[tagCount];
            cateAdapter.refresh();
            if (listener != null) {
                listener.onFilterReset();
            }
        } else if (id == R.id.ivFilter) {
            if (tagCount == 0) {
                return;
            }
            showTagDialog(selectedTagIds);
        } else if (id == R.id.tvSortNone) {
            // sortType is only stored and read back through getSortType; the listener is told that
            // it changed but not given the value.
            sortType = "";
            sortNoneTab.setTextColor(Color.parseColor("#4B4B4B"));
            sortNewerTab.setTextColor(Color.parseColor("#ADADAD"));
            sortHotTab.setTextColor(Color.parseColor("#ADADAD"));
            if (listener != null) {
                listener.onSortChanged();
            }
        } else if (id == R.id.tvSortNewer) {
            sortType = "new";
            sortNoneTab.setTextColor(Color.parseColor("#ADADAD"));
            sortNewerTab.setTextColor(Color.parseColor("#4B4B4B"));
            sortHotTab.setTextColor(Color.parseColor("#ADADAD"));
            if (listener != null) {
                listener.onSortChanged();
            }
        } else if (id == R.id.tvSortHot) {
            sortType = "hot";
            sortNoneTab.setTextColor(Color.parseColor("#ADADAD"));
            sortNewerTab.setTextColor(Color.parseColor("#ADADAD"));
            sortHotTab.setTextColor(Color.parseColor("#4B4B4B"));
            if (listener != null) {
                listener.onSortChanged();
            }
        }
    }

    /**
     * An empty or null list returns early, keeping any earlier tags, listener and selection.
     */
    public void bindTags(List<PagTagCate> cates, OnTagSelectListener listener) {
        if (EmptyUtils.isEmpty(cates)) {
            return;
        }

        this.cates = cates;
        tagCount = cates.size();
        selectedTagIds = new int[tagCount];
        this.listener = listener;
        cateAdapter = new LayoutInflaterAdapter<PagTagCate>(cates) {

            @Override
            public void bindViewHolder(ViewHolder holder, PagTagCate item, int position) {
                TextView categoryView = (TextView) holder.findView(R.id.tvTagCate);
                categoryView.setText(item.getName());

                RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

                PagTemplateCateItemAdapter itemAdapter = new PagTemplateCateItemAdapter();
                recyclerView.setAdapter(itemAdapter);
                // Each row gets a new adapter that starts from the array slot, so refresh shows
                // the current selection.
                itemAdapter.setSelectedId(selectedTagIds[position]);
                itemAdapter.bind(item.getList());
                itemAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PagTagCate.TagBean>() {
                    @Override
                    public void onItemClick(PagTagCate.TagBean item, int position2) {
                        // Only this category's slot changes, and the full array is sent, e.g.
                        // picking id 9 in row 1 of [3,0,7] sends [3,9,7].
                        selectedTagIds[position] = item.getId();
                        if (PagTemplateTagPart.this.listener != null) {
                            PagTemplateTagPart.this.listener.onTagsChanged(new Gson().toJson(selectedTagIds));
                        }
                    }
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.inflater_template_cate_top_tag_container;
            }
        };
        // Inflates one container per category into tagGroup.
        cateAdapter.populate(tagGroup);
    }

    private void onSortNoneClicked(View view) {
        onViewClicked(view);
    }

    private void onSortNewerClicked(View view) {
        onViewClicked(view);
    }

    private void onSortHotClicked(View view) {
        onViewClicked(view);
    }

    private void onFilterAllClicked(View view) {
        onViewClicked(view);
    }

    private void onFilterClicked(View view) {
        onViewClicked(view);
    }

    public String getSortType() {
        return sortType;
    }

    public int getTagCount() {
        return tagCount;
    }

    public String getSelectedTagsJson() {
        return new Gson().toJson(selectedTagIds);
    }
}
