/*
 * Lists a PAG file's text layers and lets the user edit one at a time. bindData stores the dialog,
 * file and layers, and shows either the list or an empty message. Tapping a layer closes the
 * dialog and opens a text input on the top activity; when that input closes with different text,
 * the change is written into the PAGText, pushed into the PAG file, and an update event is posted.
 */
package com.evrelia.livestudio.module.part;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.ButterKnifeHeaderHolder;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.utils.EmptyUtils;
import com.evrelia.livestudio.module.dialog.PagModifyDialog;
import com.tencent.pag.R;
import com.tencent.pag.adapter.PagTextLayerModifyAdapter;
import com.tencent.pag.utils.TextViewTouchDialogInputHelper;

import java.util.List;

import org.libpag.PAGFile;
import org.libpag.PAGText;

public class PagModifyTextPart extends ButterKnifeHeaderHolder {

    public PagTextLayerModifyAdapter adapter;
    private List<PAGText> textLayers;
    private PAGFile pagFile;
    private PagModifyDialog dialog;

    RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
    TextView emptyView = view.findViewById(R.id.tvNoData);

    public PagModifyTextPart(Context context) {
        super(context, R.layout.part_pag_modify_text);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new PagTextLayerModifyAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PAGText>() {
            @Override
            public void onItemClick(PAGText item, int position) {
                // bindData must run before any click, since this uses the dialog it stored.
                dialog.dismiss();

                Activity activity = ActivityManager.getInstance().getTopActivity();
                TextViewTouchDialogInputHelper helper = new TextViewTouchDialogInputHelper(activity);
                helper.show(item.text);
                helper.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Reads the edited text when the input closes; unchanged text skips the
                        // update and the event.
                        String newText = helper.getDialogEditText().getText().toString();
                        if (!item.text.equals(newText)) {
                            item.text = newText;
                            // The adapter position is used as the text index in the PAG file, so
                            // the bound list must follow the file's text order.
                            pagFile.replaceText(position, item);
                            adapter.notifyDataSetChanged();
                            EventBusUtils.post(new EventBundle("ACTION_UPDATE_PAG"));
                        }
                    }
                });
            }
        });
    }

    public void bindData(PagModifyDialog dialog, PAGFile pagFile, List<PAGText> textLayers) {
        this.pagFile = pagFile;
        this.textLayers = textLayers;
        this.dialog = dialog;

        // A null or empty list both count as zero layers and show the empty message.
        if ((EmptyUtils.isEmpty(textLayers) ? 0 : textLayers.size()) == 0) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText("该文件没有可编辑的文本图层");
            return;
        }

        emptyView.setVisibility(View.GONE);
        adapter.bind(textLayers);
    }

    public PagTextLayerModifyAdapter getAdapter() {
        return adapter;
    }
}
