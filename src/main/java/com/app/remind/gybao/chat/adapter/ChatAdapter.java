/*
 * Tapping a user text toggles one adapter-wide selection and rebinds every row, so convert can
 * move the toolbar to the selected row. Taps on an assistant text go to the listener registered
 * through setChatClickListener, which must be set before the first such tap. The copy icon on each
 * row puts that row's content on the system clipboard.
 */
package com.app.remind.gybao.chat.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.gybao.R;
import com.app.remind.gybao.chat.bean.ChatBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Binds chat rows. A user message shows in the left layout and an assistant message in the right
 * one. convert also decides whether gjLayout is visible: on a last user row when showOperation is
 * false, else on the selected row.
 */
public class ChatAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {
    /**
     * isShow is stored as showOperation and nothing else here writes it again, so it fixes which
     * toolbar rule convert uses for the adapter's whole life.
     */
    public ChatAdapter(@Nullable List<ChatBean> data, boolean isShow) {
        super(R.layout.fragment_item_chat, data);
        this.showOperation = isShow;
    }

    /**
     * These view fields are reassigned on every convert call, so after a bind they point at the
     * views of the row bound most recently.
     */
    LinearLayout gjLayout;
    TextView leftTextView, rightTextView;
    ImageView copyIcon;

    /**
     * selectedPosition is -1 when no row is selected, and selected records whether a selection
     * exists, so at most one row is selected at a time.
     */
    private int selectedPosition = -1;
    private boolean selected = false;
    private boolean showOperation = false;

    @Override
    protected void convert(BaseViewHolder holder, ChatBean chatBean) {
        RelativeLayout leftLayout = holder.findView(R.id.leftLayout);
        RelativeLayout rightLayout = holder.findView(R.id.rightLayout);
        gjLayout = holder.findView(R.id.layout_gj);
        leftTextView = holder.findView(R.id.leftTV);
        rightTextView = holder.findView(R.id.rightTv);
        ImageView userIcon = holder.findView(R.id.userIcon);
        copyIcon = holder.findView(R.id.copy);
        // The position is read when the tap happens rather than captured at bind time, so it still
        // matches the row after items are inserted above it.
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick2(holder.getAdapterPosition());

            }
        });
        // If any row is selected, a tap on any user text clears the selection; otherwise it
        // selects this row. For example, with row 2 selected, tapping row 5 resets to -1 and does
        // not move to 5. notifyDataSetChanged rebinds all rows so the previous row hides its
        // toolbar, and the direct setVisibility updates this row at once.
        leftTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected){
                    selectedPosition = -1;
                    selected = false;
                    notifyDataSetChanged();
                    holder.getView(R.id.layout_gj).setVisibility(View.GONE);
                }else {
                    selectedPosition = holder.getAdapterPosition();
                    selected = true;
                    notifyDataSetChanged();
                    holder.getView(R.id.layout_gj).setVisibility(View.VISIBLE);
                }


            }
        });
        // The avatar is loaded on every bind, whatever the role, from the current user's avatar
        // URL.
        Glide.with(getContext()).load(UserManager.getInstance().getAvatarUrl()).into(userIcon);
        // The two role checks are separate ifs, so a role that matches neither keeps the
        // visibility left by this holder's previous bind.
        if (chatBean.getRole() == ChatBean.getRoleUser()){
            leftLayout.setVisibility(View.VISIBLE);
            rightLayout.setVisibility(View.GONE);
            leftTextView.setVisibility(View.VISIBLE);
            rightTextView.setVisibility(View.GONE);
            leftTextView.setText(chatBean.getContent());
        }
        if (chatBean.getRole() == ChatBean.getRoleAssistant()){
            rightLayout.setVisibility(View.VISIBLE);
            leftLayout.setVisibility(View.GONE);
            rightTextView.setVisibility(View.VISIBLE);
            leftTextView.setVisibility(View.GONE);
            rightTextView.setText(chatBean.getContent());
        }
        // Layout position is compared with the last index, so with 5 items only position 4 counts
        // as last.
        boolean isLastItem = holder.getLayoutPosition() == getItemCount() - 1;
        // When showOperation is true, gjLayout is shown only on the selected row.
        if (!showOperation){
            // Here at most one row shows the toolbar. With 5 rows and a user message at position 4
            // it shows there; if position 4 is an assistant reply, it shows on no row.
            if (isLastItem){
                if (chatBean.getRole() == ChatBean.getRoleUser()){
                    gjLayout.setVisibility(View.VISIBLE);
                }else {
                    gjLayout.setVisibility(View.GONE);
                }
            }else {
                gjLayout.setVisibility(View.GONE);
            }
        }else {
            // While selectedPosition is -1 it matches no position, so every toolbar is hidden.
            gjLayout.setVisibility(holder.getLayoutPosition() == selectedPosition ? View.VISIBLE : View.GONE);
        }
        // Copies this row's content as plain text under the label "text" and confirms with a short
        // toast.
        copyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", chatBean.getContent());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "已复制到剪贴板", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Only delegates to the base adapter's binding, which ends up calling convert.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    /**
     * Receives assistant-text taps and stays null until setChatClickListener is called.
     */
    public chatClickListener clickListener;

    //传接口对象过来
    public interface chatClickListener {
        void onClick2(int position);
    }

    public void setChatClickListener(chatClickListener mListener) {
        clickListener = mListener;
    }
}
