/*
 * Binds material-library document items, each row showing the title, the file size, an icon and an
 * action button. onBindViewHolder picks the icon from the item's material URL, gives both the
 * button and the whole row one login-gated click handler, and labels the button by file type.
 * Logged-in users reach the document detail screen, and everyone else is sent to login.
 */
package com.app.remind.words.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.words.R;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.ui.activity.MaterialLibraryDocumentDetailActivity;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ViewUtils;
import com.valrivio.library.widget.shape.ShapeTextView;

public class MaterialLibraryDocumentAdapter extends BaseRecyclerAdapter<MaterialPage.DataBean, MaterialLibraryDocumentAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(ViewHolder holder, final MaterialPage.DataBean data, int position) {
        holder.tvFileName.setText(data.getTitle());
        // The middle text line receives only the file size.
        holder.tvDateAndFile.setText(data.getFile_size());
        if(EmptyUtils.isEmpty(data.getMaterial_url())){
            holder.ivDocument.setImageResource(R.drawable.icon_materiallibrary_document);
        }else {
            Glide.with(getContext()).load(data.getMaterial_url()).into(holder.ivDocument);
        }

        // The same listener goes on the download button and on the row itself, so either tap takes
        // the same path. It is replaced on every bind.
        ViewUtils.setOnClickListeners(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UserManager.getInstance().hasLogin()) {
                    Intent intent = new Intent(getContext(), MaterialLibraryDocumentDetailActivity.class);
                    // The extra key is the bean's simple class name, so the detail screen must
                    // read it with that same key.
                    intent.putExtra(MaterialPage.DataBean.class.getSimpleName(), data);
                    startActivity(intent);
                } else {
                    LoginHelper.toLogin(v.getContext());
                }
            }
        }, holder.tvDownLoad, holder.itemView);

        // File type 1 labels the button 下载 (download), and every other type gets 复制 (copy). Only
        // the label changes; the click still opens the detail screen.
        holder.tvDownLoad.setText(data.getFile_type() == 1 ? "下载" : "复制");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_materiallibrarydocment;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivDocument)
        ImageView ivDocument;
        @BindView(R.id.tvFileName)
        TextView tvFileName;
        @BindView(R.id.tvDateAndFile)
        TextView tvDateAndFile;
        @BindView(R.id.tvDownLoad)
        ShapeTextView tvDownLoad;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
