/*
 * Shows each PersonalLiveWidgetPage.DataBean as its cover image, using the layout from
 * getLayoutId. Row taps are passed, with the bean and its bind-time position, to
 * mItemClickListener from the base adapter. The delete icon is hidden on every row.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.adapter.livewidget.MyWidgetAdapter;
import com.app.remind.words.bean.PersonalLiveWidgetPage;
import com.bumptech.glide.Glide;

public class MyPPTAdapter extends com.valrivio.library.adapter.BaseRecyclerAdapter<PersonalLiveWidgetPage.DataBean, MyPPTAdapter.ViewHolder> {


    @Override
    public void onBindViewHolder(ViewHolder holder, final PersonalLiveWidgetPage.DataBean bean, final int position) {
        // Hidden on every bind, so no row ever shows the delete icon, recycled rows included.
        holder.ivDelete.setVisibility(View.GONE);
        // Glide loads the bean's cover into ivPic, with the request tied to the adapter's context.
        Glide.with(getContext()).load(bean.getCover()).into(holder.ivPic);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener is set, a tap does nothing.
                if (mItemClickListener != null) {
                    // position is the value captured when this row was bound, not looked up at tap
                    // time.
                    mItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_ppt;
    }



    public interface CallBack {
        void onItemClick(PersonalLiveWidgetPage.DataBean widget);
    }


    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.ivPic)
        ImageView ivPic;

        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private MyWidgetAdapter.CallBack callBack;

    public void setCallBack(MyWidgetAdapter.CallBack callBack) {
        this.callBack = callBack;
    }
}
