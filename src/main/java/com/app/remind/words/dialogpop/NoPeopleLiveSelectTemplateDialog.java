/*
 * Bottom sheet with four category tabs. For the first three tabs it shows one ready-made template,
 * and picking that template closes the sheet and reports it through OnCallBack.onTemplateSelected.
 * For the fourth tab it shows a grid of user-picked videos behind an empty placeholder entry.
 * Tapping any video cell starts the host activity's video picker, and the host must route the
 * result back through onActivityResult, which appends the chosen file path. The start button then
 * hands the non-empty paths to onVideosSelected, on the callback stored by showWithCallBack.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.remind.words.R;
import com.app.remind.words.adapter.SelectVideoAdapter;
import com.app.remind.words.adapter.WidgetCategoryAdapter;
import com.app.remind.words.adapter.livewidget.NoPeopleTemplateAdapter;
import com.app.remind.words.bean.NoPeopleTemplate;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.IntentUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.DragSortItemTouchHelper;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NoPeopleLiveSelectTemplateDialog extends BottomSlideDialog {
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.rvCategoryItem)
    RecyclerView rvCategoryItem;
    @BindView(R.id.tvStartNoPeopleLive)
    ShapeTextView tvStartNoPeopleLive;
    @BindView(R.id.tvNoPeopleLiveTip)
    TextView tvNoPeopleLiveTip;
    @BindView(R.id.llParent)
    LinearLayout llParent;

    private NoPeopleTemplateAdapter templateAdapter;
    private SelectVideoAdapter videoAdapter;

    /**
     * Request code the host must pass to onActivityResult; only results carrying this code are
     * handled there, all others return false.
     */
    public static final int REQUEST_CODE_PICK_VIDEO = 0x033E;

    /**
     * Tab labels; onCategorySelected compares the selected string against these with equals, and
     * only the fourth switches the grid to videos.
     */
    public static final String CATEGORY_FIRST = "预告";
    public static final String CATEGORY_SECOND = "暂停";
    public static final String CATEGORY_THIRD = "终场";
    public static final String CATEGORY_FOURTH = "无人";

    private OnCallBack callBack;
    private WidgetCategoryAdapter categoryAdapter;

    public NoPeopleLiveSelectTemplateDialog(final Context context) {
        super(context);
        setContentView(R.layout.dialog_live_nopeople_live);
        ButterKnife.bind(this);
        templateAdapter = new NoPeopleTemplateAdapter();
        videoAdapter = new SelectVideoAdapter();

        // Both adapters share this four-column grid; onCategorySelected swaps which one is
        // attached.
        rvCategoryItem.setLayoutManager(new GridLayoutManager(context, 4));
        DragSortItemTouchHelper dragItemTouchHelper = new DragSortItemTouchHelper();
        dragItemTouchHelper.attachToRecyclerView(rvCategoryItem, videoAdapter);
        // Position 0 holds the empty placeholder entry that onCategorySelected puts first, so it
        // is kept out of drag sorting and stays at the front.
        dragItemTouchHelper.setExcludedPosition(0);
        videoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, int position) {
                // The picker is started on the activity behind the dialog context, so the result
                // arrives in that activity and only reaches this dialog if the activity forwards
                // it to onActivityResult.
                ContextUtils.getActivity(context)
                        .startActivityForResult(IntentUtils.pickVideo(), REQUEST_CODE_PICK_VIDEO);
            }
        });

        templateAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<NoPeopleTemplate>() {
            @Override
            public void onItemClick(NoPeopleTemplate template, int position) {
                dismiss();
                // callBack stays null until showWithCallBack runs; in that case a pick only closes
                // the sheet.
                if (callBack != null) {
                    callBack.onTemplateSelected(template);
                }
            }
        });

        // The tabs appear 100 ms after construction; rvCategoryItem has no adapter until
        // onCategorySelected runs.
        rvCategoryItem.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadCategories();
            }
        }, 100);

    }

    private void loadCategories() {
        categoryAdapter = new WidgetCategoryAdapter();
        categoryAdapter.setSelectItemPos(0);
        rvCategory.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setCategorySelectListener(new WidgetCategoryAdapter.OnCategorySelectListener() {
            @Override
            public void onCategorySelected(String menu) {
                NoPeopleLiveSelectTemplateDialog.this.onCategorySelected(menu);
            }
        });
        List<String> categories = new ArrayList<>();
        categories.add(CATEGORY_FIRST);
        categories.add(CATEGORY_SECOND);
        categories.add(CATEGORY_THIRD);
        categories.add(CATEGORY_FOURTH);
        categoryAdapter.bind(categories);
    }

    /**
     * Runs on every tab selection. The visibility and height changes are posted to the list so
     * they run on a later UI-thread pass. Heights are given in dp and converted to pixels: 150 for
     * the video tab and 243 for the others.
     */
    private void onCategorySelected(String category) {
        if (CATEGORY_FOURTH.equals(category)) {
            rvCategoryItem.post(new Runnable() {
                @Override
                public void run() {
                    tvNoPeopleLiveTip.setVisibility(View.VISIBLE);
                    tvStartNoPeopleLive.setVisibility(View.VISIBLE);
                    rvCategoryItem.getLayoutParams().height = DensityUtils.dp2px(getContext(), 150);
                }
            });
        } else {
            rvCategoryItem.post(new Runnable() {
                @Override
                public void run() {
                    tvNoPeopleLiveTip.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the start button's space in the layout
                    // while it is hidden.
                    tvStartNoPeopleLive.setVisibility(View.INVISIBLE);
                    rvCategoryItem.getLayoutParams().height = DensityUtils.dp2px(getContext(), 243);
                }
            });
        }
        // The video tab resets the grid to a single empty string, so any paths picked earlier are
        // dropped each time this tab is selected again.
        if (CATEGORY_FOURTH.equals(category)) {
            rvCategoryItem.setAdapter(videoAdapter);
            List<String> dataList = new ArrayList<>();
            dataList.add("");
            rvCategoryItem.setAdapter(videoAdapter);
            videoAdapter.bind(dataList);
        } else {
            rvCategoryItem.setAdapter(templateAdapter);
            // Each template tab shows exactly one item; a category matching none of the three
            // leaves the list empty.
            List<NoPeopleTemplate> dataList = new ArrayList<>();
            if (CATEGORY_FIRST.equals(category)) {
                dataList.add(new NoPeopleTemplate("预告", 1, R.drawable.icon_nopeople_yugao_index1));
            } else if (CATEGORY_SECOND.equals(category)) {
                dataList.add(new NoPeopleTemplate("暂停", 1, R.drawable.icon_nopeople_pause_index1));
            } else if (CATEGORY_THIRD.equals(category)) {
                dataList.add(new NoPeopleTemplate("终场", 1, R.drawable.icon_nopeople_final_index1));
            }
            templateAdapter.bind(dataList);
        }
    }

    /**
     * Returns true whenever the request code is this dialog's, even when nothing was picked or the
     * Uri could not be turned into a File, so the caller knows the result was handled; a null
     * Intent or Uri ends early.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICK_VIDEO) {
            Uri resultUri = data == null ? null : data.getData();
            if (resultUri == null) {
                return true;
            }
            File videoFile = FileUtils.getFileFromUri(getContext(), resultUri);
            if (videoFile == null) return true;
            // Appends after the placeholder, e.g. [""] becomes ["", "/sdcard/a.mp4"], giving an
            // item count of 2.
            videoAdapter.getDataList().add(videoFile.getAbsolutePath());
            videoAdapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    /**
     * Shows the sheet first and then stores the callback, replacing any earlier one.
     */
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
                // With only the placeholder present the count is 1, so at least one picked video
                // is needed before continuing.
                if (null == videoAdapter || videoAdapter.getItemCount() <= 1) {
                    ToastUtils.show("请选择视频");
                    return;
                }
                // Drops the empty placeholder and keeps the drag-sorted order, e.g. ["", "b", "a"]
                // yields ["b", "a"].
                List<String> videoList = new ArrayList<>();
                for (int i = 0; i < videoAdapter.getDataList().size(); i++) {
                    String video = videoAdapter.getDataList().get(i);
                    if (!EmptyUtils.isEmpty(video)) {
                        videoList.add(video);
                    }
                }
                dismiss();
                if (callBack != null) {
                    callBack.onVideosSelected(videoList);
                }
                break;
        }
    }

    /**
     * Receiver on the host side; one of the two methods fires per completed choice, after the
     * sheet has been dismissed.
     */
    public interface OnCallBack {
        void onTemplateSelected(NoPeopleTemplate item);

        void onVideosSelected(List<String> value);
    }

}
