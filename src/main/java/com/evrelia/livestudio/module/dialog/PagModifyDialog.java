/*
 * A bottom-sliding dialog for editing a PAG file, with two tabs: material (image) editing and text
 * editing. Each tab creates its part the first time it is chosen and adds the part's view to the
 * container. After that, switching only toggles visibility, so both parts and their state last
 * across switches. showWith stores the file, texts and data, shows the dialog, and opens the image
 * tab only on its first call. Activity results go to the image part.
 */
package com.evrelia.livestudio.module.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrivio.library.adapter.LayoutInflaterAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.widget.FlowLayout;
import com.evrelia.livestudio.bean.PersonPagPage;
import com.evrelia.livestudio.module.part.PagModifyImagePart;
import com.evrelia.livestudio.module.part.PagModifyTextPart;
import com.tencent.pag.R;

import java.util.ArrayList;
import java.util.List;

import org.libpag.PAGFile;
import org.libpag.PAGText;

public class PagModifyDialog extends BottomSlideDialog {
    FlowLayout tagLayout;
    FrameLayout container;
    private PAGFile pagFile;
    private PersonPagPage.DataBean pagData;

    private PagModifyImagePart imagePart;
    private PagModifyTextPart textPart;

    private List<PAGText> textList;

    /**
     * Makes the image part open automatically only on the first showWith; later calls update the
     * stored data and show the dialog without switching tabs.
     */
    private boolean firstShow = true;

    public PagModifyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_pagmodify);
        tagLayout = (FlowLayout) findViewById(R.id.flowTagLayout);
        container = (FrameLayout) findViewById(R.id.flContainer);
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);

        initTabs();
    }

    /**
     * Tag order decides meaning: position 0 opens the image part and any other position opens the
     * text part. The 48 dp spacing is converted to pixels.
     */
    private void initTabs() {
        List<String> tags = new ArrayList<>();
        tags.add("素材编辑");
        tags.add("文本编辑");
        tagLayout.setItemSpacing(DensityUtils.dp2px(getContext(), 48.0F));

        tagLayout.setAdapter(new LayoutInflaterAdapter(tags) {
            @Override
            public void bindViewHolder(LayoutInflaterAdapter.ViewHolder holder, Object data, int position) {
                TextView nameText = (TextView) holder.findView(R.id.tvTagName);
                View indicator = holder.findView(R.id.indicator);
                nameText.setText(String.valueOf(data));
                // The selected tab gets yellow text and a visible indicator; others get gray text,
                // and INVISIBLE keeps the indicator's space so the tabs do not shift.
                if (isSelected(position)) {
                    nameText.setTextColor(Color.parseColor("#FADB22"));
                    indicator.setVisibility(View.VISIBLE);
                } else {
                    nameText.setTextColor(Color.parseColor("#999999"));
                    indicator.setVisibility(View.INVISIBLE);
                }
                holder.itemView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Tapping the tab that is already selected does nothing, so its part is
                        // not set up again.
                        if (isSelected(position)) return;
                        selectPosition(position);
                        if (position == 0) {
                            showImagePart();
                        } else {
                            showTextPart();
                        }
                    }
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.tag_modify_pag;
            }
        });
    }

    /**
     * Hides the text part if it exists, then creates or reveals the image part. setup runs on
     * every switch with the current file, tag layout and data.
     */
    private void showImagePart() {
        if (textPart != null) {
            textPart.getView().setVisibility(View.GONE);
        }
        if (imagePart == null) {
            imagePart = new PagModifyImagePart(getContext());
            container.addView(imagePart.getView());
        } else {
            imagePart.getView().setVisibility(View.VISIBLE);
        }
        imagePart.setup(pagFile, tagLayout, pagData);
    }

    /**
     * Mirrors showImagePart for the text part, passing this dialog along with the file and text
     * list on every switch.
     */
    private void showTextPart() {
        if (imagePart != null) {
            imagePart.getView().setVisibility(View.GONE);
        }
        if (textPart == null) {
            textPart = new PagModifyTextPart(getContext());
            container.addView(textPart.getView());
        } else {
            textPart.getView().setVisibility(View.VISIBLE);
        }
        textPart.bindData(this, pagFile, textList);
    }

    /**
     * Only the image part takes activity results; before it is created this returns false, leaving
     * the result to the caller.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (imagePart != null) {
            return imagePart.onActivityResult(requestCode, resultCode, data);
        }
        return false;
    }

    public void showWith(PAGFile pagFile, List<PAGText> texts, PersonPagPage.DataBean pagData) {
        this.textList = texts;
        this.pagFile = pagFile;
        this.pagData = pagData;
        PagModifyDialog.super.show();
        if (firstShow) {
            showImagePart();
            firstShow = false;
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public PagModifyImagePart getImagePart() {
        return imagePart;
    }

    public PagModifyTextPart getTextPart() {
        return textPart;
    }

    /**
     * Frees the image part's resources if it was ever created; otherwise it does nothing.
     */
    public void releaseImage() {
        if (imagePart != null) {
            imagePart.release();
        }
    }
}
