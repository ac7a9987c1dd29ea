/*
 * Non-cancelable bottom sheet that collects an ordered list of at least two local video paths. It
 * reuses the image-carousel layout, replaces the title and tip text, and shows a four-column
 * drag-sortable grid seeded with one empty placeholder entry. Tapping any cell opens the host
 * activity's video picker, and the host must forward results to onActivityResult, which appends
 * the file path. The start button passes the non-empty paths, in grid order, to
 * OnCallBack.onVideosSelected, on the callback stored by showWithCallBack.
 */
package com.app.remind.words.dialogpop;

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
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.IntentUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.DragSortItemTouchHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NoPeopleVideoListSelectDialog extends BottomSlideDialog {
    @BindView(R.id.rvCategoryItem)
    RecyclerView rvCategoryItem;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTip)
    TextView tvTip;

    private SelectCarouselPicAdapter carouselAdapter;

    private OnCallBack callBack;

    /**
     * Checked in onActivityResult; any other request code returns false so the host can route it
     * elsewhere.
     */
    public static final int REQUEST_CODE_PICK_VIDEO = 0x0333; // 视频循环

    public NoPeopleVideoListSelectDialog(Context context){
        super(context);
        setContentView(R.layout.dialog_nopeople_imgcarousel);
        ButterKnife.bind(this);

        // Back presses and outside taps do not close the sheet; dismiss is called here only from
        // ivClose and after a successful start.
        setCancelable(false);

        tvTitle.setText("视频循环");
        tvTip.setText("可长按拖动视频改变播放顺序");

        carouselAdapter = new SelectCarouselPicAdapter();

        rvCategoryItem.setLayoutManager(new GridLayoutManager(context, 4));
        DragSortItemTouchHelper dragItemTouchHelper = new DragSortItemTouchHelper();
        dragItemTouchHelper.attachToRecyclerView(rvCategoryItem, carouselAdapter);
        // Keeps the placeholder at position 0 out of drag sorting so it stays first.
        dragItemTouchHelper.setExcludedPosition(0);
        rvCategoryItem.setAdapter(carouselAdapter);

        carouselAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, int position) {
                // The result goes to the activity behind the dialog context and reaches this grid
                // only through onActivityResult.
                ContextUtils.getActivity(getContext())
                        .startActivityForResult(IntentUtils.pickVideo(), REQUEST_CODE_PICK_VIDEO);
            }
        });

        // Seeds the grid with the empty placeholder; picked paths are appended after it.
        List<String> dataList = new ArrayList<>();
        dataList.add("");
        carouselAdapter.bind(dataList);
    }


    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICK_VIDEO) {
            // A null Intent or a Uri that cannot be turned into a File still returns true, because
            // the request belonged to this dialog even though nothing is added.
            if (data == null) return true;
            File imageFile = FileUtils.getFileFromUri(getContext(), data.getData());
            if (imageFile == null) return true;
            carouselAdapter.getDataList().add(imageFile.getAbsolutePath());
            carouselAdapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    public void showWithCallBack(OnCallBack callBack) {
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
                // Two checks share one toast. First the item count must exceed 1, meaning more
                // than the placeholder. Then at least two non-empty paths must remain after
                // filtering. For example, ["", "a"] passes the first check but fails the second.
                if (null == carouselAdapter || carouselAdapter.getItemCount() <= 1) {
                    ToastUtils.show("请至少选择2个视频");
                    return;
                }
                List<String> picList = new ArrayList<>();
                for (int i = 0; i < carouselAdapter.getDataList().size(); i++) {
                    String path = carouselAdapter.getDataList().get(i);
                    if (!EmptyUtils.isEmpty(path)) {
                        picList.add(path);
                    }
                }
                if (picList.size() < 2) {
                    ToastUtils.show("请至少选择2个视频");
                    return;
                }
                dismiss();
                if (callBack != null) {
                    callBack.onVideosSelected(picList);
                }
                break;
        }
    }

    /**
     * Receives the filtered paths after the sheet has been dismissed.
     */
    public interface OnCallBack {
        void onVideosSelected(List<String> value);
    }

}
