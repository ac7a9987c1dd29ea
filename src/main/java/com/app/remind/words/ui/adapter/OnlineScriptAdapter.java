/*
 * Shows script content items with BaseQuickAdapter. Each row gets its title and content, plus a
 * video cover frame when the item has a usable video url. The first row also shows a label header
 * taken from the first entry of labelNames. addIds and addLabelNames build up the ids and
 * labelNames lists over several calls, and only addLabelNames refreshes the rows.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.remind.words.R;
import com.app.remind.words.oldbean.OnlineScriptContentBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valrivio.library.utils.Logger;

import java.util.List;

public class OnlineScriptAdapter extends BaseQuickAdapter<OnlineScriptContentBean, BaseViewHolder> {
    /**
     * Starts as the empty string and is overwritten with the first label each time row 0 is bound
     * with a non-empty label list.
     */
    private String selectedLabel;
    private int selectedIndex = 0;
    private List<String> labelNames;
    private List<Integer> ids;


    public OnlineScriptAdapter(int layoutResId, @Nullable List<OnlineScriptContentBean> data) {
        super(layoutResId, data);
        selectedLabel = "";
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineScriptContentBean item) {
        TextView parent = (TextView) helper.findView(R.id.item_online_script_label_parent_tv);
        FrameLayout frameLayout = (FrameLayout) helper.findView(R.id.item_online_script_fl);
        ImageView imageView = (ImageView) helper.findView(R.id.item_online_script_cover_iv);
        ImageView videoStatus = (ImageView) helper.findView(R.id.item_online_script_video_status_iv);

        // The cover frame is shown only when content is non-null and the video url is non-null and
        // differs from the empty string.
        if ((item.getContent() != null) && (item.getVideo_url() != null) && (!"".equals(item.getVideo_url()))) {
            frameLayout.setVisibility(View.VISIBLE);
            // frame(1000000) asks Glide for the video frame at 1,000,000 microseconds, one second
            // in, cropped to fill; the app logo is shown if loading fails. These options are set
            // as defaults on the request manager.
            Glide.with(imageView.getContext())
                    .setDefaultRequestOptions(
                            new RequestOptions()
                                    .frame(1000000)
                                    .centerCrop()
                                    .error(R.mipmap.ic_app_logo))
                    .load(item.getVideo_url()).into(imageView);
        } else {
            frameLayout.setVisibility(View.GONE);
        }

        // only the first item shows the label header
        if (helper.getAdapterPosition() == 0) {
            // A null or empty label list hides the header even on row 0, so the first row shows no
            // label until addLabelNames supplies one.
            if (labelNames != null && labelNames.size() > 0) {
                selectedLabel = labelNames.get(0);
                parent.setVisibility(View.VISIBLE);
                parent.setText(selectedLabel);
            } else {
                parent.setVisibility(View.GONE);
            }

        } else {
            parent.setVisibility(View.GONE);
        }
        helper.setText(R.id.item_online_script_title_tv, item.getTitle());
        // Title and content are set on every bind, after the visibility work above, whether or not
        // the cover or header was shown.
        helper.setText(R.id.item_online_script_content_tv, item.getContent());
    }

    /**
     * The first call keeps the caller's list object itself, and later calls append into that same
     * list. A null argument throws at the log line because ids.size() is called on it.
     */
    public void addIds(List<Integer> ids) {
        if (this.ids == null) {
            this.ids = ids;
        } else {
            this.ids.addAll(ids);
        }
        Logger.debug(ids.size() + "dadata");
    }

    /**
     * Labels accumulate in the same way as ids. The full refresh rebinds row 0 so its header picks
     * up the first label once the list has been filled.
     */
    public void addLabelNames(List<String> labelNames) {
        if (this.labelNames == null) {
            this.labelNames = labelNames;
        } else {
            this.labelNames.addAll(labelNames);
        }
        notifyDataSetChanged();
        Logger.debug(labelNames.size() + "labelNameslabelNames");
    }

    public List<Integer> getIds() {
        return ids;
    }

    public List<String> getLabelNames() {
        return labelNames;
    }
}
