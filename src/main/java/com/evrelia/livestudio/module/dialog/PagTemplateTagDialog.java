/*
 * Bottom sheet listing template tag categories, where the caller's selected ids are shown and
 * edited through a PagTagCateAdapter. showWithTags builds a new adapter with the given tags and id
 * array and shows the sheet. Clear swaps in a zero-filled array of the same length. Confirm
 * dismisses and hands the adapter's current array to the listener.
 */
package com.evrelia.livestudio.module.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.utils.EmptyUtils;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagTagCate;
import com.evrelia.livestudio.module.adapter.PagTagCateAdapter;

import java.util.List;

public class PagTemplateTagDialog extends BottomSlideDialog {
    List<PagTagCate> tags;
    RecyclerView recyclerView;

    private PagTagCateAdapter tagAdapter;
    /**
     * Length of the array given to showWithTags, reused by clear so the new array keeps that
     * length; with [3, 0, 7], clear sets [0, 0, 0].
     */
    private int selectedCount;
    private OnTagSelectListener selectListener;

    public PagTemplateTagDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_template_tag);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        findViewById(R.id.ivCloseDrop).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tvClear).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                tagAdapter.setSelectedIds(new int[selectedCount]);
                tagAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.tvConfirm).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Dismisses before reporting; the array sent is whatever the adapter holds at that
                // moment.
                dismiss();
                if(selectListener!=null){
                    selectListener.onTagsSelected(tagAdapter.getSelectedIds());
                }
            }
        });
    }


    /**
     * Empty tags leave the sheet closed and the earlier adapter and listener in place.
     * selectedIdArray must not be null, as its length is read.
     */
    public void showWithTags(List<PagTagCate> tags, int[] selectedIdArray, OnTagSelectListener listener) {
        if (EmptyUtils.isEmpty(tags)) return;
        this.selectListener=listener;
        this.tags = tags;
        this.selectedCount = selectedIdArray.length;
        this.tagAdapter = new PagTagCateAdapter();
        tagAdapter.setSelectedIds(selectedIdArray);
        recyclerView.setAdapter(tagAdapter);
        tagAdapter.bind(tags);
        super.show();
    }

    public interface OnTagSelectListener {
        void onTagsSelected(int[] selectedIdArray);
    }
}
