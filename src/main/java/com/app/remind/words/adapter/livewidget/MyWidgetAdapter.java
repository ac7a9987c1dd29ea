/*
 * Shows a user's saved widgets, one image per PersonalLiveWidgetPage.DataBean, choosing a bundled
 * drawable from widget_type and type or loading a cover image with Glide. A tap on a row goes to
 * the item click listener from BaseRecyclerAdapter, and a tap on the delete icon goes to the
 * CallBack set with setDeleteListener(). A widget_type 3 entry with id -1 shows an upload image
 * and no delete icon.
 */
package com.app.remind.words.adapter.livewidget;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.PersonalLiveWidgetPage;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;

public class MyWidgetAdapter extends BaseRecyclerAdapter<PersonalLiveWidgetPage.DataBean, MyWidgetAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, final PersonalLiveWidgetPage.DataBean data, final int position) {
        // Hidden first because rows are recycled; each branch below that wants the icon shows it
        // again, so widget_type values other than 1, 2, 3 and 6 end with it hidden.
        holder.ivDelete.setVisibility(View.GONE);
        // For widget_type 1, 2 and 6, a type from 1 to 4 picks the matching index drawable from
        // that widget_type's set; for example widget_type 2 with type 3 shows
        // icon_widget_template_topic_index3. Any other type sets no image.
        if (data.getWidget_type() == 1) {
            holder.ivDelete.setVisibility(View.VISIBLE);
            if (data.getType() == 1) {
                holder.ivPic.setImageResource(R.drawable.icon_widget_template_gonggao_index1);
            } else if (data.getType() == 2) {
                holder.ivPic.setImageResource(R.drawable.icon_widget_template_gonggao_index2);
            } else if (data.getType() == 3) {
                holder.ivPic.setImageResource(R.drawable.icon_widget_template_gonggao_index3);
            } else if (data.getType() == 4) {
                holder.ivPic.setImageResource(R.drawable.icon_widget_template_gonggao_index4);
            }
        } else if (data.getWidget_type() == 2) {
            holder.ivDelete.setVisibility(View.VISIBLE);
            if (data.getType() == 1) {
                holder.ivPic.setImageResource(R.drawable.icon_widget_template_topic_index1);
            } else if (data.getType() == 2) {
                holder.ivPic.setImageResource(R.drawable.icon_widget_template_topic_index2);
            } else if (data.getType() == 3) {
                holder.ivPic.setImageResource(R.drawable.icon_widget_template_topic_index3);
            } else if (data.getType() == 4) {
                holder.ivPic.setImageResource(R.drawable.icon_widget_template_topic_index4);
            }
        } else if (data.getWidget_type() == 3) {
            // id -1 marks the entry that shows the upload drawable; it gets no delete icon, so it
            // never reaches onDelete.
            if (data.getId() == -1) {
                holder.ivPic.setImageResource(R.drawable.icon_widget_template_ppt_upload);
            } else {
                holder.ivDelete.setVisibility(View.VISIBLE);
                // Any other widget_type 3 entry loads getCover() into ivPic with Glide, using the
                // adapter's context.
                Glide.with(getContext())
                        .load(data.getCover())
                        .into(holder.ivPic);

            }
        } else if (data.getWidget_type() == 6) {
            holder.ivDelete.setVisibility(View.VISIBLE);
            if (data.getType() == 1) {
                holder.ivPic.setImageResource(R.drawable.icon_widget_template_ip_index1);
            } else if (data.getType() == 2) {
                holder.ivPic.setImageResource(R.drawable.icon_widget_template_ip_index2);
            } else if (data.getType() == 3) {
                holder.ivPic.setImageResource(R.drawable.icon_widget_template_ip_index3);
            } else if (data.getType() == 4) {
                holder.ivPic.setImageResource(R.drawable.icon_widget_template_ip_index4);
            }
        }

        // A plain OnClickListener, unlike the SingleClickListener used for delete; rebuilt on each
        // bind so it reports the current data and position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(data, position);
                }
            }
        });

        // A GONE view takes no clicks, so this only fires on rows where ivDelete was made visible;
        // nothing happens if no delete listener is set.
        holder.ivDelete.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (deleteListener != null) {
                    deleteListener.onDelete(data);
                }
            }
        });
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

    @Override
    public int getLayoutId() {
        return R.layout.item_my_widget;
    }

    /**
     * Set through setDeleteListener(); stays null until then.
     */
    private CallBack deleteListener;

    public void setDeleteListener(CallBack deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface CallBack {
        void onDelete(PersonalLiveWidgetPage.DataBean widget);
    }
}
