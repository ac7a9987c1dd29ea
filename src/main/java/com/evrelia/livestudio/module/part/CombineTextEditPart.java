/*
 * Shows the editable text layers of a PAG composition in a horizontal list and lets the user
 * retype one by tapping it. A changed text is written into the layer's PAGText and pushed into its
 * PAGFile with replaceText, then the list is refreshed. A modify-page event carries the new text
 * over the event bus, and an undo record holding the previous text goes to the fragment.
 * applyEditRecord replays such a record and returns it holding the text it replaced, so the same
 * record can swap back and forth.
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
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.manager.ActivityManager;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.EditRecord;
import com.evrelia.livestudio.bean.PagTextBean;
import com.evrelia.livestudio.module.adapter.CombinePagTextLayerAdapter;
import com.evrelia.livestudio.module.fragment.PagCombinationFragment;
import com.tencent.pag.utils.TextViewTouchDialogInputHelper;

import java.util.List;

import org.libpag.PAGFile;
import org.libpag.PAGText;

public class CombineTextEditPart extends ButterKnifeHeaderHolder  {

    RecyclerView layerList;
    TextView emptyText;
    public CombinePagTextLayerAdapter layerAdapter;
    private List<PAGFile> pagFiles;
    private List<PagTextBean> textBeans;
    private PagCombinationFragment fragment;

    public CombineTextEditPart(Context context) {
        super(context, R.layout.part_pag_modify_text);
        layerList = view.findViewById(R.id.recyclerView);
        emptyText = view.findViewById(R.id.tvNoData);
        layerList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        layerAdapter = new CombinePagTextLayerAdapter();
        layerList.setAdapter(layerAdapter);
        // The input dialog opens on the top activity from ActivityManager. Changes are applied
        // only when it is dismissed, and a dismissal with unchanged text does nothing.
        layerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PagTextBean>() {
            @Override
            public void onItemClick(final PagTextBean pagTextBean, int position) {
                selectedBean = pagTextBean;
                Activity activity = ActivityManager.getInstance().getTopActivity();
                final TextViewTouchDialogInputHelper dialogInputHelper = new TextViewTouchDialogInputHelper(activity);
                dialogInputHelper.show(pagTextBean.pagText.text);
                dialogInputHelper.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        String inputText = dialogInputHelper.getDialogEditText().getText().toString();
                        if (!pagTextBean.pagText.text.equals(inputText)) {
                            String lastText = pagTextBean.pagText.text;
                            pagTextBean.pagText.text = inputText;
                            // 更新数据
                            pagTextBean.pagFile.replaceText(pagTextBean.editIndex, pagTextBean.pagText);
                            // 必须通知数据更新
                            layerAdapter.notifyDataSetChanged();
                            //修改完成后,发送页面内容修改事件
                            EventBundle eventBundle = new EventBundle();
                            eventBundle.setAction("actionModifyPageContent");
                            // The event record uses the layer's own editIndex inside its PAG file.
                            EditRecord record2 = new EditRecord();
                            record2.pagIndex = pagTextBean.pagIndex;
                            record2.editType = 2;
                            record2.editIndex = pagTextBean.editIndex;
                            record2.recordText = inputText;
                            eventBundle.setData(record2);
                            EventBusUtils.post(eventBundle);

                            // The undo record instead stores the adapter position, which
                            // applyEditRecord uses to find the row again, and keeps the old text
                            // so that applying it restores that text.
                            EditRecord exportRecord = new EditRecord();
                            exportRecord.editType = 2;
                            exportRecord.editIndex = position;
                            exportRecord.pagIndex = pagTextBean.pagIndex;
                            exportRecord.recordText = lastText;
                            // fragment is set only by bindTexts, so bindTexts must run before any
                            // edit is confirmed.
                            fragment.addUndoRecord(exportRecord);
                        }
                    }
                });
            }
        });
    }

    private PagTextBean selectedBean;

    /**
     * An empty list shows the no-text message and returns before binding, so the adapter keeps
     * whatever it held before.
     */
    public void bindTexts(List<PAGFile> pagFiles, List<PagTextBean> textBeans, PagCombinationFragment fragment) {
        this.pagFiles = pagFiles;
        this.fragment = fragment;
        if (textBeans.size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setTextColor(Color.parseColor("#2d2d2d"));
            emptyText.setText("该文件没有可编辑的文本图层");
            return;
        }
        emptyText.setVisibility(View.GONE);
        layerAdapter.bind(textBeans);
    }

    public EditRecord applyEditRecord(EditRecord editRecord) {
        // editIndex is read here as a list position, so 0 selects the first row whatever its layer
        // index is.
        PagTextBean textBean = layerAdapter.getDataList().get(editRecord.editIndex);
        PAGText pagText = textBean.pagText;
        String lastText = pagText.text;
        pagText.text = editRecord.recordText;
        textBean.pagFile.replaceText(textBean.editIndex, pagText);
        layerAdapter.notifyDataSetChanged();

        // Example: a row showing "Hi" with a record holding "Hello" ends up showing "Hello", while
        // the returned record now holds "Hi", so applying it again reverts the edit.
        editRecord.recordText = lastText;

        EventBundle eventBundle = new EventBundle();
        eventBundle.setAction("actionModifyPageContent");
        EditRecord record2 = new EditRecord();
        record2.editType = 2;
        record2.editIndex = textBean.editIndex;
        // The event carries the newly applied text and the layer's index inside its file, like the
        // event sent from the tap handler.
        record2.recordText = pagText.text;
        record2.pagIndex = editRecord.pagIndex;
        eventBundle.setData(record2);
        EventBusUtils.post(eventBundle);
        return editRecord;
    }

    public CombinePagTextLayerAdapter getLayerAdapter() {
        return layerAdapter;
    }
}
