/*
 * Shows one page of a multi-page PAG composition and applies image and text edits that arrive as
 * EventBus events. initView registers for events and caches the container and host activity.
 * loadPag then loads the file, adds a PAGView sized to the composition and replays any edits
 * buffered before loading. onEvent drops events whose page index differs from this fragment's, and
 * setUserVisibleHint starts or stops playback once the view exists.
 */
package com.evrelia.livestudio.module.fragment;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.widget.RelativeLayout;

import com.app.remind.baselibrary.utils.EventBusUtils;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.utils.EmptyUtils;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.EditRecord;
import com.evrelia.livestudio.module.MultiPagCombineEditActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGText;
import org.libpag.PAGView;

public class PagEditElementFragment extends LazyFragment {

    /**
     * Action string that onEvent matches; the event's data is expected to be an EditRecord.
     */
    public static final String ACTION_MODIFY_PAGE_CONTENT = "actionModifyPageContent";
    RelativeLayout containerLayout;
    private PagCombinationFragment combinationFragment;
    private PAGFile pagFile;
    private String path;
    /**
     * -1 means no page index has been assigned yet; onEvent compares this value with
     * EditRecord.pagIndex.
     */
    private int pageIndex = -1;
    private MultiPagCombineEditActivity activity;
    /**
     * Edits received while pagFile is still null, keyed by layer index. A later edit to the same
     * index replaces the earlier one, so only the last survives. Both maps are set to null after
     * applyPendingEdits runs.
     */
    private SparseArray<PAGImage> pendingImages = new SparseArray<>();
    private SparseArray<String> pendingTexts = new SparseArray<>();
    private PAGView pagView;


    public PagEditElementFragment() {

    }


    /**
     * Replays buffered edits onto the freshly loaded file, images first and then texts, in key
     * order. A text edit fetches the layer's current PAGText and changes only its text, so the
     * layer's other text settings are kept. Requires pagFile to be loaded and both maps to be
     * non-null.
     */
    private void applyPendingEdits() {
        if (pendingImages.size() != 0) {
            for (int i = 0; i < pendingImages.size(); i++) {
                int index = pendingImages.keyAt(i);
                PAGImage pagImage = pendingImages.get(index);
                pagFile.replaceImage(index, pagImage);
            }
            pendingImages.clear();
        }
        pendingImages = null;
        if (pendingTexts.size() != 0) {
            for (int i = 0; i < pendingTexts.size(); i++) {
                int index = pendingTexts.keyAt(i);
                PAGText pagText = pagFile.getTextData(index);
                pagText.text = pendingTexts.get(index);
                pagFile.replaceText(index, pagText);
            }
            pendingTexts.clear();
        }
        pendingTexts = null;
    }

    /**
     * Does nothing without an arguments bundle. A non-empty "path" argument wins over the
     * constructor's path, and in that case the "index" argument also overwrites pageIndex.
     * Otherwise the argument index is used only if pageIndex is still -1. Uses containerLayout and
     * activity, so initView must have run first.
     */
    @Override
    public void loadPag() {
        if (getArguments() != null) {
            if (pageIndex == -1) {
                pageIndex = getArguments().getInt("index");
            }
            String pagPath = getArguments().getString("path");
            if (EmptyUtils.isNotEmpty(pagPath)) {
                pagFile = PAGFile.Load(pagPath);
                pageIndex = getArguments().getInt("index");
            } else {
                pagFile = PAGFile.Load(path);
            }

            pagView = new PAGView(activity);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pagFile.width(), pagFile.height());
            params.addRule(RelativeLayout.END_OF);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            pagView.setLayoutParams(params);
            containerLayout.addView(pagView);
            pagView.setComposition(pagFile);
            // A repeat count of 0 makes PAGView loop indefinitely; playback itself is started from
            // setUserVisibleHint.
            pagView.setRepeatCount(0);

            // Must come after loading, because earlier edits were buffered only while pagFile was
            // null.
            applyPendingEdits();
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unregister(this);
    }

    /**
     * Runs on the main thread. Type 1 replaces an image layer with the record's bitmap, type 2
     * replaces a text layer's text, and other types are ignored. Example: a type 2 record with
     * pagIndex 3 and editIndex 0 changes text layer 0 only in the fragment whose pageIndex is 3.
     * If that fragment has not loaded yet, the record is buffered there instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle bundle) {
        if (ACTION_MODIFY_PAGE_CONTENT.equals(bundle.getAction())) {
            EditRecord record = (EditRecord) bundle.getData();
            if (record == null) return;
            if (record.pagIndex != pageIndex) {
                return;
            }
            if (record.editType == 1) {
                // The bitmap is wrapped before the null check, so a buffered image is already a
                // PAGImage when applyPendingEdits replays it.
                PAGImage image = PAGImage.FromBitmap(record.recordBitmap);
                if (pagFile == null) {
                    pendingImages.put(record.editIndex, image);
                    return;
                }
                pagFile.replaceImage(record.editIndex, image);
            } else if (record.editType == 2) {
                if (pagFile == null) {
                    pendingTexts.put(record.editIndex, record.recordText);
                    return;
                }
                PAGText pagText = pagFile.getTextData(record.editIndex);
                pagText.text = record.recordText;
                pagFile.replaceText(record.editIndex, pagText);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_element;
    }

    /**
     * pagView is null until loadPag has run, so visibility changes before loading neither play nor
     * stop anything.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (pagView != null) {
                pagView.play();
            }
        } else {
            if (pagView != null) {
                pagView.stop();
            }
        }
    }

    @Override
    public void initView() {
        // Pairs with the unregister in onDestroyView.
        EventBusUtils.register(this);
        containerLayout = (RelativeLayout) findView(R.id.pagContainer);
        activity = (MultiPagCombineEditActivity) getActivity();
    }

    /**
     * The system recreates fragments through the public no-argument constructor. Values set here
     * are lost on recreation, and only the arguments bundle read in loadPag survives.
     */
    @SuppressLint("ValidFragment")
    public PagEditElementFragment(String pagPath, int index, PagCombinationFragment pagFragment) {
        this.path = pagPath;
        this.pageIndex = index;
        this.combinationFragment = pagFragment;
    }
}
