/*
 * Shows word cloud widgets as a cover and a name. Tapping one downloads its pag file through
 * PagDownLoadDialog. On success, the local path is stored on the item and a list holding only that
 * item is passed to MultiPagCombineEditActivity under the key pagItems. On failure, a toast says
 * the widget download failed.
 */
package com.evrelia.livestudio.module.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.ToastUtils;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.module.MultiPagCombineEditActivity;
import com.evrelia.livestudio.module.dialog.PagDownLoadDialog;

import java.util.ArrayList;

/**
 *  词云界面-挂件展示
 */
public class WordCloudPagAdapter extends BaseRecyclerAdapter<PagItem, WordCloudPagAdapter.ViewHolder> {


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, PagItem item, int position) {
        //加载封面图片
        Glide.with(getContext()).load(item.getCover()).into(viewHolder.coverView);
        //模板名称
        viewHolder.nameView.setText(item.getPag_name());

        // Every tap starts a download from getPag_url, whether or not the item already holds a
        // local path from an earlier success.
        viewHolder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //下载挂件
                new PagDownLoadDialog(getContext()).downloadPag(item.getPag_url(), new PagDownLoadDialog.DownLoadCallBack() {
                    @Override
                    public void onSuccess(String localPath, PagDownLoadDialog dialog) {
                        //设置本地路径
                        item.setLocalPath(localPath);
                        //跳转挂件编辑界面
                        ArrayList<PagItem> pagItems = new ArrayList<>();
                        // The editor is given a list, so the single item is wrapped in one. The
                        // item already carries the local path that was set just above.
                        pagItems.add(item);
                        // The intent is built from the tapped view's context, while the download
                        // dialog was created with the adapter's getContext().
                        startActivity(new Intent(v.getContext(), MultiPagCombineEditActivity.class)
                        .putExtra("pagItems",pagItems));
                    }

                    @Override
                    public void onError() {
                        // The item's local path is not touched on failure, so the editor is not
                        // opened and the row can be tapped again to retry.
                        ToastUtils.show("挂件下载失败");
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_word_cloud_pag;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        ImageView coverView;
        TextView nameView;
        LinearLayout rootLayout;

        public ViewHolder(View inflate) {
            super(inflate);
            coverView = (ImageView) inflate.findViewById(R.id.ivCover);
            nameView = (TextView) inflate.findViewById(R.id.tvTemplateName);
            rootLayout = (LinearLayout) inflate.findViewById(R.id.rootView);
        }
    }
}
