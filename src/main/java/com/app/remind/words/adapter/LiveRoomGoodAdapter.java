/*
 * Shows the products of a live room with image, title, sale price, struck-through original price,
 * recommendation text, a status icon and an optional check mark. Both prices are strings passed
 * with "100" and 2 to MathUtils.divideStrings and then formatted by AmountUtils for display.
 * Tapping the edit icon opens an EditDialogHelper for the row's text field, and when the dialog
 * closes the field's text goes to OnPromoteCalLBack. Tapping the status icon reports a promote
 * request through the same callback. Selection is a shared list that each row toggles and that
 * setSelectMode or the clear methods reset.
 */
package com.app.remind.words.adapter;

import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.LiveRoomGood;
import com.app.remind.words.dialogpop.EditDialogHelper;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.AmountUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.MathUtils;
import com.valrivio.library.utils.SpannableStringUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomGoodAdapter extends BaseRecyclerAdapter<LiveRoomGood, LiveRoomGoodAdapter.ViewHolder> {
    /**
     * Checked items, matched through LiveRoomGood's equals. The list is emptied by clearSelection,
     * by clearSelectedList, by selectAll before it refills, or by turning select mode off.
     */
    private List<LiveRoomGood> selectedList = new ArrayList<>();
    private boolean selectMode;
    /**
     * Receives the recommendation edits and promote taps. It may be null, and then both actions do
     * nothing.
     */
    private OnPromoteCalLBack promoteCallback;


    @Override
    public int getLayoutId() {
        return R.layout.item_liveroom_good;
    }

    /**
     * Holder whose fields are filled by the binding class. tvExplain holds the status ImageView
     * found at ivGoodStatus.
     */
    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivSelect)
        ImageView ivSelect;

        @BindView(R.id.ivPic)
        ImageView ivPic;

        @BindView(R.id.tvGoodName)
        TextView tvGoodName;

        @BindView(R.id.ivEdit)
        ImageView ivEdit;

        @BindView(R.id.llEdit)
        LinearLayout llEdit;

        @BindView(R.id.tvPrice)
        TextView tvPrice;

        @BindView(R.id.ivGoodStatus)
        ImageView tvExplain;

        @BindView(R.id.tvOriginPrice)
        TextView tvOriginPrice;

        @BindView(R.id.edtRecommendText)
        EditText edtRecommendText;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final LiveRoomGood item, final int position) {
        // Only the first image URL is shown. An empty list clears the picture so a recycled row
        // does not show another product's image.
        if (EmptyUtils.isNotEmpty(item.getImgUrls())) {
            Glide.with(getContext()).load(item.getImgUrls().get(0)).into(holder.ivPic);
        } else {
            holder.ivPic.setImageBitmap(null);
        }
        holder.tvGoodName.setText(item.getTitle());
        // The selling price string is passed with "100" and 2 to MathUtils.divideStrings, and
        // AmountUtils formats the result after a yuan sign.
        holder.tvPrice.setText("¥ " + AmountUtils.formatWithoutTrailingZeros(MathUtils.divideStrings(item.getSellingPrice(), "100", 2)));
        // The market price goes through the same conversion, gets a fixed Chinese "original price"
        // prefix, and the whole string is struck through.
        holder.tvOriginPrice.setText(SpannableStringUtils.strikethroughWhole("原价" + AmountUtils.formatWithoutTrailingZeros(MathUtils.divideStrings(item.getMarketPrice(), "100", 2))));
        // TYPE_NULL keeps the input method from opening for direct typing in the row, so edits go
        // through the dialog opened from ivEdit.
        holder.edtRecommendText.setInputType(InputType.TYPE_NULL);
        holder.edtRecommendText.setText(item.getProductRecommendWording());
        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's own field is captured so the dismiss listener can read its text once
                // the dialog, shown with this field, has closed.
                final EditText edtRecommendText = holder.edtRecommendText;
                EditDialogHelper dialogHelper = new EditDialogHelper(edtRecommendText.getContext());
                dialogHelper.getEditText()
                        .setHint(edtRecommendText.getHint());
                dialogHelper.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        //commit
                        if (EmptyUtils.isEmpty(edtRecommendText)) {
                            return;
                        }
                        // The callback receives the row field's current text, read at dismissal
                        // time, together with the item this row was bound to.
                        if (promoteCallback != null) {
                            promoteCallback.onRecommendChanged(item, edtRecommendText.getText().toString());
                        }
                    }
                });
                dialogHelper.show(edtRecommendText);
            }
        });

        // Only a flag of exactly 1 shows the in-progress icon. Any other value, including 0, shows
        // the idle icon.
        if (item.getIsPromoting() == 1) {
            holder.tvExplain.setImageResource(R.drawable.icon_liveroom_goodstatus_intro_ing);
        } else {
            holder.tvExplain.setImageResource(R.drawable.icon_liveroom_goodstatus_intro_none);
        }
        // A tap only reports the item. The icon changes only after the data changes and the row is
        // bound again.
        holder.tvExplain.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (promoteCallback != null) {
                    promoteCallback.onPromoteClick(item);
                }
            }
        });


        // While select mode is off, the check mark is hidden but its icon is still kept in step
        // with the selection.
        if (selectMode) {
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelect.setVisibility(View.GONE);
        }
        if (selectedList.contains(item)) {
            holder.ivSelect.setImageResource(R.drawable.icon_live_room_select);
        } else {
            holder.ivSelect.setImageResource(R.drawable.icon_live_room_unselect);
        }
        holder.ivSelect.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Toggles the item in the shared selection and then redraws all rows, so a second
                // tap undoes the first.
                if (selectedList.contains(item)) {
                    selectedList.remove(item);
                } else {
                    selectedList.add(item);
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces the selection with every current item. Clearing first keeps duplicates out.
     */
    public void selectAll() {
        selectedList.clear();
        selectedList.addAll(getDataList());
        notifyDataSetChanged();
    }

    /**
     * Leaving select mode empties the selection. Entering it keeps whatever was already selected.
     */
    public void setSelectMode(boolean isSelect) {
        this.selectMode = isSelect;
        if (!isSelect) {
            selectedList.clear();
        }
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedList.clear();
        notifyDataSetChanged();
    }

    /**
     * Empties the selection without refreshing rows, so check marks on screen stay until the next
     * redraw.
     */
    public void clearSelectedList() {
        selectedList.clear();
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes by the caller affect which
     * rows show as checked.
     */
    public List<LiveRoomGood> getSelectedList() {
        return selectedList;
    }

    /**
     * Replaces any earlier callback. Listeners already attached read this field at tap time, so
     * rows bound earlier use the new callback as well.
     */
    public void setPromoteCallback(OnPromoteCalLBack promoteCallback) {
        this.promoteCallback = promoteCallback;
    }

    /**
     * onPromoteClick fires when a row's status icon is tapped. onRecommendChanged fires after the
     * edit dialog closes, with the row field's text.
     */
    public interface OnPromoteCalLBack {
        //讲解
        void onPromoteClick(LiveRoomGood good);

        //推荐文案
        void onRecommendChanged(LiveRoomGood good, String recommend);
    }
}
