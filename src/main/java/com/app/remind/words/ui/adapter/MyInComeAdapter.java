/*
 * Shows one card per income category with a title and two labelled amounts, then opens a detail
 * screen when the card is tapped. The amounts and their labels come from the first two entries of
 * the category's record list. The category type decides which screen opens and which extras it
 * receives.
 */
package com.app.remind.words.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.MyIncome;
import com.app.remind.words.R;
import com.app.remind.words.ui.activity.IncomeRecordActivity;
import com.app.remind.words.ui.activity.QiHaoBaoIncomeActivity;
import com.valrivio.library.adapter.BaseRecyclerAdapter;

public class MyInComeAdapter extends BaseRecyclerAdapter<MyIncome, MyInComeAdapter.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_myincome;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MyIncome myIncome, int position) {
        holder.tvCategoryTitle.setText(myIncome.getTitle());
        // Each record list must hold at least two entries. Entry 0 fills the first label and
        // amount, and entry 1 fills the second.
        holder.tvIncome1Title.setText(myIncome.getRecord().get(0).getText());
        holder.tvIncome2Title.setText(myIncome.getRecord().get(1).getText());
        holder.tvIncome1.setText(myIncome.getRecord().get(0).getMoney());
        holder.tvIncome2.setText(myIncome.getRecord().get(1).getMoney());
        // The listener is replaced on every bind, so a recycled card always acts for the income it
        // currently shows.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                switch (myIncome.getType()) {
                    // Types 1, 5, 6 and 9 all open IncomeRecordActivity with extraTypeIncome 0, 1,
                    // 2 and 3 respectively. Each passes entry 0's money as "yesterday" and entry
                    // 1's money as "total". For example, type 9 sends extraTypeIncome 3.
                    case 1:
                        intent = new Intent(getContext(), IncomeRecordActivity.class);
                        intent.putExtra("extraTypeIncome", 0);
                        intent.putExtra("yesterday", myIncome.getRecord().get(0).getMoney());
                        intent.putExtra("total", myIncome.getRecord().get(1).getMoney());
                        startActivity(intent);
                        break;
                    case 9:
                        intent = new Intent(getContext(), IncomeRecordActivity.class);
                        intent.putExtra("extraTypeIncome", 3);
                        intent.putExtra("yesterday", myIncome.getRecord().get(0).getMoney());
                        intent.putExtra("total", myIncome.getRecord().get(1).getMoney());
                        startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(getContext(), IncomeRecordActivity.class);
                        intent.putExtra("extraTypeIncome", 1);
                        intent.putExtra("yesterday", myIncome.getRecord().get(0).getMoney());
                        intent.putExtra("total", myIncome.getRecord().get(1).getMoney());
                        startActivity(intent);
                        break;
                    case 6:
                        intent = new Intent(getContext(), IncomeRecordActivity.class);
                        intent.putExtra("extraTypeIncome", 2);
                        intent.putExtra("yesterday", myIncome.getRecord().get(0).getMoney());
                        intent.putExtra("total", myIncome.getRecord().get(1).getMoney());
                        startActivity(intent);
                        break;
                    // Type 7 opens a different screen and passes the same two amounts under
                    // "extraLastMonth" and "extraTotal". Any type not listed makes the tap do
                    // nothing.
                    case 7:
                        intent = new Intent(getContext(), QiHaoBaoIncomeActivity.class);
                        intent.putExtra("extraLastMonth", myIncome.getRecord().get(0).getMoney());
                        intent.putExtra("extraTotal", myIncome.getRecord().get(1).getMoney());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Card views, filled by the generated binding class.
     */
    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvCategoryTitle)
        TextView tvCategoryTitle;
        @BindView(R.id.tvIncome1Title)
        TextView tvIncome1Title;
        @BindView(R.id.tvIncome1)
        TextView tvIncome1;
        @BindView(R.id.tvIncome2Title)
        TextView tvIncome2Title;
        @BindView(R.id.tvIncome2)
        TextView tvIncome2;
        @BindView(R.id.cardView)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
