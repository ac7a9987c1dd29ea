/*
 * Shows sales talk entries with their text and a line giving length and reading time. It reacts to
 * an event with code 1002 by handing copied text back to the home screen. The constructor passes
 * the adapter to EventBus.getDefault().v and unregister passes it to EventBus.getDefault().A, so the owner must call
 * unregister when done. On the event it reads a title from the host activity's type extra, posts
 * an event with code 1012, brings HomeActivity forward with the content and title, and finishes
 * the host.
 */
package com.app.remind.words.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.MessageEventBean;
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.words.R;
import com.app.remind.words.SalesTalkDetailRespond;
import com.app.remind.words.SalesTalkRespond;
import com.app.remind.words.ui.activity.HomeActivity;
import com.valrivio.library.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalesTalkDetailListAdapter extends com.valrivio.library.adapter.BaseRecyclerAdapter<SalesTalkDetailRespond.SalesTalkDetailModel, SalesTalkDetailListAdapter.ViewHolder> {

    private TextView copyView;

    public SalesTalkDetailListAdapter(){
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_sales_talk;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SalesTalkDetailRespond.SalesTalkDetailModel item, int position) {
        holder.textView.setText(item.getContent());
        // The length counts the Java chars of the content, so 120 chars gives 120字 followed by 约需
        // and the time from Utils.formatReadingTime.
        holder.itemTime.setText(item.getContent().length() + "字  约需" + Utils.formatReadingTime(item.getContent()));
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so this method may touch views and
     * start activities directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean bean) {
        if (bean.getCode() == 1002) {
            // With no text view to copy from there is nothing to send, so a failure toast is shown
            // and no navigation happens.
            if (copyView == null) {
                ToastUtils.show("复制失败");
                return;
            }

            // The adapter's context must be an Activity, and that Activity's intent may carry a
            // TalkModel under the key type.
            SalesTalkRespond.TalkModel model = (SalesTalkRespond.TalkModel) ((Activity) getContext()).getIntent().getSerializableExtra("type");

            Intent intent = new Intent(getContext(), HomeActivity.class);
            intent.putExtra("copy_content", copyView.getText().toString());
            // With no TalkModel the title falls back to 剧本库添加, and otherwise the model's name is
            // used.
            if (model == null) {
                intent.putExtra("copy_title", "剧本库添加");
            } else {
                intent.putExtra("copy_title", model.name);
            }
            EventBus.getDefault().post(new MessageEventBean(1012));
            // CLEAR_TOP with SINGLE_TOP reuses a HomeActivity already in the task and removes the
            // activities above it, so this intent goes to the existing instance rather than a new
            // one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            getContext().startActivity(intent);
            ((Activity) getContext()).finish();
        }
    }


    /**
     * Pairs with the call in the constructor and should run when the screen hosting the adapter
     * goes away.
     */
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }


    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.text_view)
        TextView textView;
        @BindView(R.id.item_time)
        TextView itemTime;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
