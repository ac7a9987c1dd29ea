/*
 * Shows the text layers of a PAG file in a horizontal list and lets the user edit each one through
 * an input dialog. bindData must run before any edit or undo, because it supplies the PAGFile and
 * the fragment that collects undo records. A finished edit does three things: it writes the new
 * text into the file with replaceText, refreshes the list, and pushes an EditRecord that holds the
 * previous text. applyRecord swaps that text back and returns the record now carrying the text it
 * replaced, so applying the returned record again restores the edited text.
 */
package com.evrelia.livestudio.module.part;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.ButterKnifeHeaderHolder;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.utils.EmptyUtils;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.EditRecord;
import com.evrelia.livestudio.module.adapter.PagTextLayerEditAdapter;
import com.evrelia.livestudio.module.fragment.PagElementReplaceFragment;
import com.tencent.pag.utils.TextViewTouchDialogInputHelper;

import java.util.List;

import org.libpag.PAGFile;
import org.libpag.PAGText;

public class TextReplacePart extends ButterKnifeHeaderHolder {
    /**
     * These field initializers run after the super constructor returns, so they read view as that
     * constructor left it.
     */
    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    TextView noDataView = (TextView) view.findViewById(R.id.tvNoData);

    public PagTextLayerEditAdapter adapter;
    private PAGFile pagFile;
    private PagElementReplaceFragment replaceFragment;

    private int index;

    public TextReplacePart(Context context, int index) {
        super(context, R.layout.part_pag_modify_text);
        this.index = index;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new PagTextLayerEditAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PAGText>() {
            @Override
            public void onItemClick(PAGText bean, int position) {

                // The dialog is attached to whichever activity ActivityManager reports on top, not
                // to the context passed to this part.
                Activity activity = ActivityManager.getInstance().getTopActivity();
                TextViewTouchDialogInputHelper dialog = new TextViewTouchDialogInputHelper(activity);
                dialog.show(bean.text);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Each dismissal reads the edit box, but only a changed text is applied,
                        // so closing the dialog with the text unchanged records nothing.
                        String editText = dialog.getDialogEditText().getText().toString();
                        if (!bean.text.equals(editText)) {
                            String recordText=bean.text;
                            bean.text = editText;
                            // position is used both as the adapter row and as the text index in
                            // the PAGFile, so the list given to bindData must follow the file's
                            // text order.
                            pagFile.replaceText(position, bean);
                            adapter.notifyDataSetChanged();

                            //记录回退项
                            EditRecord record = new EditRecord();
                            // Records from this part get editType 2; editIndex and recordText hold
                            // the layer position and the text before the edit, which applyRecord
                            // puts back.
                            record.editType= 2;
                            record.editIndex=position;
                            record.recordText=recordText;
                            replaceFragment.pushUndo(record);
                        }
                    }
                });
            }
        });
    }


    public void bindData(PAGFile pagFile, List<PAGText> list, PagElementReplaceFragment replaceFragment) {
        this.pagFile = pagFile;
        this.replaceFragment = replaceFragment;
        // A null or empty list shows the no-data message and skips bind, so the adapter keeps
        // whatever list it held before.
        int size = EmptyUtils.isEmpty(list) ? 0 : list.size();
        if (size == 0) {
            noDataView.setVisibility(View.VISIBLE);
            noDataView.setTextColor(Color.parseColor("#2d2d2d"));
            noDataView.setText("该文件没有可编辑的文本图层");
        } else {
            noDataView.setVisibility(View.GONE);
            adapter.bind(list);
        }
    }

    public EditRecord applyRecord(EditRecord record) {
        // editIndex must be a valid row of the adapter's list. Example: editing row 1 from "A" to
        // "B" pushes recordText "A"; applying it sets row 1 back to "A" and returns the record now
        // holding "B".
        PAGText textData = adapter.getDataList().get(record.editIndex);
        String recordText = textData.text;
        textData.text=record.recordText;
        pagFile.replaceText(record.editIndex, textData);
        adapter.notifyDataSetChanged();
        record.recordText=recordText;
        return record;
    }

    public PagTextLayerEditAdapter getAdapter() {
        return adapter;
    }
}
