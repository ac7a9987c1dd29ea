/*
 * Keeps the carousel's picture paths in the adapter's own data list, whose first entry is the
 * empty add cell. A tap on any cell starts the photo picker from the host activity, so the host
 * has to forward its onActivityResult calls to this dialog's onActivityResult, which appends the
 * picked paths. show stores the callback. The start button then drops empty entries, checks that
 * at least two pictures remain, dismisses the sheet and hands the ordered list over.
 */
package com.app.remind.words.dialogpop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.remind.words.R;
import com.app.remind.words.adapter.SelectCarouselPicAdapter;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.DragSortItemTouchHelper;
import com.valrivio.photopicker.app.PhotoPickerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Non-cancelable bottom sheet that builds an ordered list of at least two pictures for the
 * no-people live carousel, reorderable by dragging. A tap on a cell opens the picture picker; the
 * picked pictures are appended.
 */
public class NoPeopleImgCarouselDialog extends BottomSlideDialog {
    @BindView(R.id.rvCategoryItem)
    RecyclerView rvCategoryItem;

    private SelectCarouselPicAdapter carouselAdapter;

    /**
     * Set only by show(OnCallBack); if the sheet is shown any other way it stays null, and the
     * start button then just dismisses.
     */
    private OnCallBack callBack;

    /** Distinct from the video dialogs' codes, so a host forwarding results to all of them gets each handled once. */
    public static final int REQUEST_CODE_PICK_IMAGE = 0x0332; // 图片轮播

    /**
     * Limits a single pick. Each pick appends to the list and the dialog sets no cap on the total,
     * so the list can grow past nine.
     */
    private static final int MAX_PICK_COUNT = 9;

    public NoPeopleImgCarouselDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_nopeople_imgcarousel);
        ButterKnife.bind(this);

        setCancelable(false);

        ((TextView) findViewById(R.id.tvTitle)).setText("图片轮播");
        ((TextView) findViewById(R.id.tvTip)).setText("可长按拖动图片改变播放顺序");

        carouselAdapter = new SelectCarouselPicAdapter();

        rvCategoryItem.setLayoutManager(new GridLayoutManager(context, 4));
        DragSortItemTouchHelper dragItemTouchHelper = new DragSortItemTouchHelper();
        dragItemTouchHelper.attachToRecyclerView(rvCategoryItem, carouselAdapter);
        // Excludes position 0, the empty add cell, from drag sorting, so that cell keeps its place
        // at the head of the grid.
        dragItemTouchHelper.setExcludedPosition(0);
        rvCategoryItem.setAdapter(carouselAdapter);

        carouselAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, int position) {
                // The picker is started from the dialog's activity, so its result goes to that
                // activity's onActivityResult and not to the dialog.
                Activity activity = ContextUtils.getActivity(getContext());
                Intent intent = new Intent(activity, PhotoPickerActivity.class);
                intent.putExtra("extraMaxSelectCount", MAX_PICK_COUNT);
                intent.putExtra("extraIncludeVideo", false);
                intent.putExtra("extraAllowSwitchDir", true);
                activity.startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
            }
        });

        // One empty entry is the "add" cell.
        List<String> dataList = new ArrayList<>();
        dataList.add("");
        carouselAdapter.bind(dataList);
    }

    /**
     * Returns true for this dialog's request code whether or not anything was picked, whether the
     * pick was cancelled, brought no data or brought an empty array. That tells the host the
     * result is handled; false leaves it for other receivers. Picked paths are appended in the
     * picker's order with no duplicate check, so picking a picture that is already in the list
     * adds it again.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (resultCode != Activity.RESULT_OK || data == null) return true;
            String[] paths = data.getStringArrayExtra(PhotoPickerActivity.EXTRA_RESULT);
            if (paths == null || paths.length == 0) return true;
            // Writes straight into the adapter's list, so the grid only shows the new cells after
            // notifyDataSetChanged.
            Collections.addAll(carouselAdapter.getDataList(), paths);
            carouselAdapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    public void show(OnCallBack callBack) {
        super.show();
        this.callBack = callBack;
    }

    @OnClick({R.id.ivClose, R.id.tvStartNoPeopleLive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvStartNoPeopleLive:
                // Empty entries (the "add" cell) are dropped while the drag order is kept.
                List<String> picList = new ArrayList<>();
                for (String path : carouselAdapter.getDataList()) {
                    if (!EmptyUtils.isEmpty(path)) {
                        picList.add(path);
                    }
                }
                // Only non-empty paths count: the add cell plus one picture is two entries but
                // gives a picList of one, so the toast shows and the sheet stays open.
                if (picList.size() < 2) {
                    ToastUtils.show("请至少选择2张图片");
                    return;
                }
                // The sheet is dismissed before the callback runs, so the callback always sees it
                // closed.
                dismiss();
                if (callBack != null) {
                    callBack.onSelected(picList);
                }
                break;
        }
    }

    public interface OnCallBack {
        void onSelected(List<String> imgList);
    }
}
