/*
 * Shows a single PAG template for editing, applies the template's preset replacement texts on
 * creation and plays it once. Image and text editing panels are created on first use, placed into
 * a container supplied by the caller, and bound to the same PAGFile and to this fragment. Edits
 * are kept as EditRecord entries on two stacks. undo and redo move a record from one stack to the
 * other, reapply it through the matching panel and refresh the host activity's previous and next
 * buttons.
 */
package com.evrelia.livestudio.module.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.app.remind.baselibrary.common.BaseFragment;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.EditRecord;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.module.MultiPagEditActivity;
import com.evrelia.livestudio.module.part.ImageReplacePart;
import com.evrelia.livestudio.module.part.TextReplacePart;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.libpag.PAGFile;
import org.libpag.PAGText;
import org.libpag.PAGView;

public class PagElementReplaceFragment extends BaseFragment {

    RelativeLayout containerLayout;

    private PagItem pagItem;
    private PAGFile pagFile;
    /**
     * Host activity; updateButtons and resetButtons set the icons of its previousButton and
     * nextButton.
     */
    private MultiPagEditActivity activity3;

    private PAGView pagView;
    /**
     * One PAGText per text layer, in layer order, after preset replacements; handed to the text
     * panel.
     */
    private List<PAGText> textDataList;
    private ImageReplacePart imageReplacePart;
    private TextReplacePart textReplacePart;
    /**
     * undoStack controls previousButton and redoStack controls nextButton; undo takes from
     * redoStack and redo takes from undoStack.
     */
    private LinkedList<EditRecord> undoStack;
    private LinkedList<EditRecord> redoStack;
    private int index;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_element;
    }

    @Override
    public void initViews() {
        containerLayout = (RelativeLayout) rootView.findViewById(R.id.pagContainer);
        activity3 = (MultiPagEditActivity) getActivity();
        undoStack = new LinkedList<>();
        redoStack = new LinkedList<>();
        if (getArguments() != null) {
            // Expects a serialized PagItem under "pag" and an int under "index"; the index is
            // passed on to both editing panels.
            pagItem = (PagItem) getArguments().getSerializable("pag");
            index = getArguments().getInt("index");
            Logger.debug("localPath=" + pagItem.getLocalPath());
            pagFile = PAGFile.Load(pagItem.getLocalPath());
            textDataList = new ArrayList<>();
            // Text layers are numbered 0 to numTexts-1, and replace_texts is read at the same
            // position.
            final int numTexts = pagFile.numTexts();
            if (numTexts != 0) {
                for (int i = 0; i < numTexts; i++) {
                    PAGText textData = pagFile.getTextData(i);
                    if (pagItem != null && EmptyUtils.isNotEmpty(pagItem.getReplace_texts())) {
                        // A replacement list shorter than the layer count throws on get, and the
                        // catch lets that layer keep its original text. For example, with 3 text
                        // layers and 2 strings, layer 2 stays unchanged. Empty strings also leave
                        // a layer unchanged.
                        try {
                            final String text = pagItem.getReplace_texts().get(i);
                            if (EmptyUtils.isNotEmpty(text)) {
                                textData.text = text;
                                pagFile.replaceText(i, textData);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Added whether or not it was replaced, so each list position equals its layer
                    // index.
                    textDataList.add(textData);
                }
            }

            pagView = new PAGView(activity3);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pagFile.width(), pagFile.height());
            params.addRule(RelativeLayout.END_OF);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            pagView.setLayoutParams(params);
            containerLayout.addView(pagView);
            pagView.setComposition(pagFile);
            // Plays the composition once, starting as soon as the view is added.
            pagView.setRepeatCount(1);
            pagView.play();
        }


    }

    /**
     * 结果
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable Intent data) {
        if (imageReplacePart != null) {
            imageReplacePart.handleActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * 1，推入之前的值
     * 2，更新按钮状态
     */
    public void pushRedo(EditRecord record) {
        redoStack.add(record);
        updateButtons();
    }


    /**
     * Moves the newest record from redoStack to undoStack and reapplies it. Type 1 goes to the
     * image panel and type 2 to the text panel; a panel not yet created is skipped. Example: with
     * redoStack [A, B], undo leaves redoStack [A] and undoStack [B] and applies B. Returns at once
     * when redoStack is empty.
     */
    public void undo() {
        if (EmptyUtils.isEmpty(redoStack)) return;
        EditRecord record = redoStack.removeLast();
        pushUndo(record);
        if (record.editType == 1) {
            if (imageReplacePart != null) {
                imageReplacePart.restoreFromRecord(record);
            }
        } else if (record.editType == 2) {
            if (textReplacePart != null) {
                textReplacePart.applyRecord(record);
            }
        }
        updateButtons();
    }

    /**
     * Reverse of undo: the newest undoStack record is reapplied and then pushed onto redoStack
     * through pushRedo, so undo followed by redo leaves both stacks as they were.
     */
    public void redo() {
        if (EmptyUtils.isEmpty(undoStack)) return;
        EditRecord record = undoStack.removeLast();
        if (record.editType == 1) {
            if (imageReplacePart != null) {
                imageReplacePart.restoreFromRecord(record);
            }
        } else if (record.editType == 2) {
            if (textReplacePart != null) {
                textReplacePart.applyRecord(record);
            }
        }
        pushRedo(record);
        updateButtons();
    }


    public void pushUndo(EditRecord record) {
        undoStack.add(record);
        updateButtons();
    }

    /**
     * Called after every stack change; the host activity must be a MultiPagEditActivity whose
     * buttons already exist.
     */
    public void updateButtons() {
        if (EmptyUtils.isEmpty(undoStack)) {
            activity3.previousButton.setImageResource(R.drawable.icon_pag_previous_gray);
        } else {
            activity3.previousButton.setImageResource(R.drawable.icon_pag_previous_black);
        }
        if (EmptyUtils.isEmpty(redoStack)) {
            activity3.nextButton.setImageResource(R.drawable.icon_pag_previous_gray);
        } else {
            activity3.nextButton.setImageResource(R.drawable.icon_pag_next_black);
        }
    }

    /**
     * 获取 当前 pag 帧 的 bitmap
     */
    public Bitmap captureBitmap() {
        // Null when no view was created, for example when the fragment had no arguments.
        return pagView != null ? pagView.getBitmap() : null;
    }

    /**
     * 显示图片替换，并展示图片
     */
    public void showImageReplacePart(FrameLayout containerLayout) {
        containerLayout.removeAllViews();
        if (imageReplacePart == null) {
            imageReplacePart = new ImageReplacePart(containerLayout.getContext(), index);
        } else {
            imageReplacePart.getView().setVisibility(View.VISIBLE);
        }
        containerLayout.addView(imageReplacePart.getView());
        imageReplacePart.bindBitmaps(pagFile, PagElementReplaceFragment.this);
    }

    /**
     * Same pattern as showImageReplacePart, but also passes the text data list built in initViews.
     */
    public void showTextReplacePart(FrameLayout containerLayout) {
        containerLayout.removeAllViews();
        if (textReplacePart == null) {
            textReplacePart = new TextReplacePart(containerLayout.getContext(), index);
        } else {
            textReplacePart.getView().setVisibility(View.VISIBLE);
        }
        containerLayout.addView(textReplacePart.getView());
        textReplacePart.bindData(pagFile, textDataList, PagElementReplaceFragment.this);
    }

    /**
     * Greys out both buttons whatever the stacks hold; the next stack change restores them through
     * updateButtons.
     */
    public void resetButtons() {
        activity3.previousButton.setImageResource(R.drawable.icon_pag_previous_gray);
        activity3.nextButton.setImageResource(R.drawable.icon_pag_previous_gray);
    }
}
