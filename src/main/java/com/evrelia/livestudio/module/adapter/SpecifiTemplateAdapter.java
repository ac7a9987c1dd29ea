/*
 * Shows template items as rounded covers with a name whose visibility comes from one flag. Tapping
 * a row opens the pag preview for that template's id through PagPreviewActivity.startTemplate.
 */
package com.evrelia.livestudio.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.RoundImageView;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagVideoData;
import com.evrelia.livestudio.module.activity.PagPreviewActivity;

public class SpecifiTemplateAdapter extends BaseRecyclerAdapter<PagVideoData.TemplateItem, SpecifiTemplateAdapter.ViewHolder> {

    /**
     * Starts as false, so names stay hidden unless setShowTemplateName(true) is called.
     */
    private boolean showTemplateName;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, PagVideoData.TemplateItem item, int position) {
        //加载封面图片
        Glide.with(getContext()).load(item.getCover()).into(viewHolder.coverView);
        //模板名称
        viewHolder.nameView.setText(item.getTemplate_name());
        //模板名称是否显示
        if (showTemplateName){
            viewHolder.nameView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.nameView.setVisibility(View.GONE);
        }

        // Set again on every bind, so the tap always opens the preview for the item this holder
        // shows now.
        viewHolder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //跳转pag预览界面
                PagPreviewActivity.startTemplate(getContext(),item.getId());
            }
        });

    }

    /**
     * Returning the position gives each row its own view type, so a holder made for one position
     * is never reused at another. For example, 20 items give 20 view types.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_specific_template;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        RoundImageView coverView;
        TextView nameView;
        LinearLayout rootLayout;

        public ViewHolder(View inflate) {
            super(inflate);
            coverView = (RoundImageView) inflate.findViewById(R.id.ivCover);
            nameView = (TextView) inflate.findViewById(R.id.tvTemplateName);
            rootLayout = (LinearLayout) inflate.findViewById(R.id.rootView);
        }
    }

    /**
     * Only stores the flag. Rows already on screen change only when they are bound again.
     */
    public void setShowTemplateName(boolean visible) {
        this.showTemplateName = visible;
    }
}
