/*
 * Shows AiScriptTemplate.Template entries as cards with a cover image loaded through Glide, a
 * paragraph count, a name and a category title. Tapping the image creates a
 * SelectAiScriptSubjectDialog and passes it the tapped template.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.AiScriptTemplate;
import com.app.remind.words.dialogpop.SelectAiScriptSubjectDialog;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.shape.ShapeTextView;

public class AiScriptTemplateAdapter extends BaseRecyclerAdapter<AiScriptTemplate.Template, AiScriptTemplateAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, final AiScriptTemplate.Template template, int position) {
        Glide.with(getContext()).load(template.getImage()).into(holder.ivPic);
        // The count falls back to 0 when isNotEmpty reports no paragraphs, so size() is read only
        // on a list it accepts. Three paragraphs give the label "含3个段落".
        holder.tvParagraphCount.setText("含" + (EmptyUtils.isNotEmpty(template.getParagraph()) ? template.getParagraph().size() : 0) + "个段落");
        holder.tvTitle.setText(template.getName());
        holder.tvSubTitle.setText(template.getCate_title());
        // The listener captures the template of this bind, and each rebind sets a new one, so a
        // recycled holder acts on its current item.
        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SelectAiScriptSubjectDialog(getContext()).bindTemplate(template);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_aiscaript_template;
    }


    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.tvParagraphCount)
        ShapeTextView tvParagraphCount;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
