/*
 * Shows a list of personal scripts as cards, one per OldPersonalScriptBean.GetScriptListBean.
 * onBindViewHolder uses the item's itype to choose how to join that type's fields into one body.
 * It then fills the title, body, timestamp, character count and suggested recording length. It
 * also wires the edit button to one shared PopwindowEditScript, passing the whole list, the row
 * position, the plain body text and the current editMode. setDataWithMode supplies the rows and
 * the mode together, and setReadOnly hides the edit button on every row bound afterwards.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.words.R;
import com.app.remind.words.dialogpop.PopwindowEditScript;
import com.app.remind.words.oldbean.OldPersonalScriptBean;
import com.app.remind.words.util.Arith;
import com.app.remind.words.util.TimeUtil;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.HtmlUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;

import java.util.List;

public class ScriptAdapter extends BaseRecyclerAdapter<OldPersonalScriptBean.GetScriptListBean, ScriptAdapter.ViewHolder> {

    /**
     * Passed unchanged to the popup on each edit tap. It stays 1 until setDataWithMode supplies
     * another value.
     */
    private int editMode = 1;
    /**
     * Created on the first bind, because it needs getContext(), and then reused by every row's
     * edit button.
     */
    private PopwindowEditScript editPopup;
    private boolean readOnly;

    @Override
    public int getLayoutId() {
        return R.layout.item_script;
    }

    /**
     * Binds the list through the base adapter first and then records the mode. Edit taps read
     * editMode at click time, so rows that are already bound also pass the new value.
     */
    public void setDataWithMode(List<OldPersonalScriptBean.GetScriptListBean> data, int editMode) {
        super.bind(data);
        this.editMode = editMode;
    }

    /**
     * Returns this so the call can be chained after construction. No method here sets the flag
     * back to false.
     */
    public ScriptAdapter setReadOnly() {
        this.readOnly = true;
        return this;
    }

    @Override
    public void onBindViewHolder(ScriptAdapter.ViewHolder holder, OldPersonalScriptBean.GetScriptListBean item, int position) {
        if (editPopup == null) {
            editPopup = new PopwindowEditScript(getContext());
        }

        // When the row has no icon URL, the avatar URL of the UserManager instance is loaded
        // instead. The placeholder logo shows until either load finishes.
        if (!TextUtils.isEmpty(item.getWx_iconurl())) {
            holder.itemHeadImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item.getWx_iconurl()).placeholder(R.mipmap.ic_app_logo).into(holder.itemHeadImage);
        } else {
            Glide.with(getContext()).load(UserManager.getInstance().getAvatarUrl()).placeholder(R.mipmap.ic_app_logo).into(holder.itemHeadImage);
        }

        // Holders are recycled, so both values are reset. Without this, a row with no add_time
        // would show a previous row's time, and a row would keep a delete button that an earlier
        // item hid.
        holder.itemTime.setText("");
        holder.itemDelete.setVisibility(View.VISIBLE);

        // Only itype "2", "3" and "4" build a multi-part body; any other value, including null,
        // falls through to the plain-content branch. The branch's type number, or 1 for the plain
        // branch, is handed to ClickListener.
        if ("2".equals(item.getItype())) {
            holder.scriptType.setText("#剧情对话");
            // The drama body is background, content and summary joined by newlines. The same text
            // is shown, counted and edited below.
            dramaText = item.getBackground() + "\n" + item.getContent() + "\n" + item.getSummary();
            if (!TextUtils.isEmpty(item.getAdd_time())) {
                // add_time is parsed as a long timestamp, so a non-numeric value throws
                // NumberFormatException and stops this bind.
                holder.itemTime.setText(TimeUtil.formatTimestamp(Long.parseLong(item.getAdd_time())));
            }
            // When isyce is "1", the cooperation label shows and delete is hidden. Any other value
            // hides the label and leaves delete visible from the reset above.
            if ("1".equals(item.getIsyce())) {
                holder.itemCooperation.setVisibility(View.VISIBLE);
                holder.itemDelete.setVisibility(View.GONE);
            } else {
                holder.itemCooperation.setVisibility(View.GONE);
            }
            holder.itemTitle.setText(HtmlUtils.fromHtml(item.getTitle()));
            holder.itemContent.setText(HtmlUtils.fromHtml(dramaText));
            // The count is the length of the HTML-rendered text, so markup is not counted. That
            // length divided by 4.2 goes to Arith.formatDuration; for example, 420 characters give
            // 100.0.
            holder.wordsNumber.setText(HtmlUtils.fromHtml(dramaText).length() + "字  建议录制" + Arith.formatDuration(HtmlUtils.fromHtml(dramaText).length() / 4.2));
            // dramaText is an adapter field that each bind overwrites. The listener captures this
            // final copy so a tap edits this row's text, not the text of whichever row was bound
            // last.
            final String dramaEditText = dramaText;
            holder.itemEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup receives the activity, this adapter, the list, this row's
                    // position, the rendered body as plain text, and editMode as read at click
                    // time.
                    editPopup.setPersonalScriptMode(ContextUtils.getActivity(view.getContext()), ScriptAdapter.this, getDataList(), position, String.valueOf(HtmlUtils.fromHtml(dramaEditText)), editMode);
                    editPopup.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                }
            });
            // clickListener is also a shared field. It is attached to startRemind right after the
            // branch, so each row keeps the instance built during its own bind.
            clickListener = new ClickListener(holder, getDataList(), dramaText, position, getContext(), 2);
        } else if ("3".equals(item.getItype())) {
            holder.scriptType.setText("#课程模板");
            // The course body is content, analysis, summary and ending, in that order, one per
            // line.
            courseText = item.getContent() + "\n" + item.getCourse_analysis() + "\n" + item.getSummary() + "\n" + item.getCourse_end();
            if (!TextUtils.isEmpty(item.getAdd_time())) {
                holder.itemTime.setText(TimeUtil.formatTimestamp(Long.parseLong(item.getAdd_time())));
            }
            if ("1".equals(item.getIsyce())) {
                holder.itemCooperation.setVisibility(View.VISIBLE);
                holder.itemDelete.setVisibility(View.GONE);
            } else {
                holder.itemCooperation.setVisibility(View.GONE);
            }

            holder.itemTitle.setText(HtmlUtils.fromHtml(item.getTitle()));
            holder.itemContent.setText(HtmlUtils.fromHtml(courseText));
            // This uses the same count and 4.2 divisor as the drama branch.
            holder.wordsNumber.setText(HtmlUtils.fromHtml(courseText).length() + "字  建议录制" + Arith.formatDuration(HtmlUtils.fromHtml(courseText).length() / 4.2));
            final String courseEditText = courseText;
            holder.itemEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editPopup.setPersonalScriptMode(ContextUtils.getActivity(view.getContext()), ScriptAdapter.this, getDataList(), position, String.valueOf(HtmlUtils.fromHtml(courseEditText)), editMode);
                    editPopup.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                }
            });
            clickListener = new ClickListener(holder, getDataList(), courseText, position, getContext(), 3);
        } else if ("4".equals(item.getItype())) {
            holder.scriptType.setText("#直播话术");
            // The live body is content followed by six more fields in a fixed order, one per line.
            liveText = item.getContent() + "\n" + item.getXuanchuan() + "\n" + item.getDaihuo() + "\n" + item.getHuodong() + "\n" + item.getCuidan() + "\n" + item.getYindao() + "\n" + item.getGanxie();
            if (!TextUtils.isEmpty(item.getAdd_time())) {
                holder.itemTime.setText(TimeUtil.formatTimestamp(Long.parseLong(item.getAdd_time())));
            }
            if ("1".equals(item.getIsyce())) {
                holder.itemCooperation.setVisibility(View.VISIBLE);
                holder.itemDelete.setVisibility(View.GONE);
            } else {
                holder.itemCooperation.setVisibility(View.GONE);
            }
            holder.itemTitle.setText(HtmlUtils.fromHtml(item.getTitle()));
            holder.itemContent.setText(HtmlUtils.fromHtml(liveText));
            holder.wordsNumber.setText(HtmlUtils.fromHtml(liveText).length() + "字  建议录制" + Arith.formatDuration(HtmlUtils.fromHtml(liveText).length() / 4.2));
            final String liveEditText = liveText;
            holder.itemEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editPopup.setPersonalScriptMode(ContextUtils.getActivity(view.getContext()), ScriptAdapter.this, getDataList(), position, String.valueOf(HtmlUtils.fromHtml(liveEditText)), editMode);
                    editPopup.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                }
            });
            // Type 4 marks this listener as belonging to a live-script row.
            clickListener = new ClickListener(holder, getDataList(), liveText, position, getContext(), 4);
        } else {
            // For a plain script the body is the item's content alone, and that content goes
            // straight to the edit popup and to ClickListener.
            holder.scriptType.setText("#普通剧本");
            holder.itemTitle.setText(HtmlUtils.fromHtml(item.getTitle()));
            holder.itemContent.setText(HtmlUtils.fromHtml(item.getContent()));
            if (!TextUtils.isEmpty(item.getAdd_time())) {
                holder.itemTime.setText(TimeUtil.formatTimestamp(Long.parseLong(item.getAdd_time())));
            }
            if ("1".equals(item.getIsyce())) {
                holder.itemCooperation.setVisibility(View.VISIBLE);
                holder.itemDelete.setVisibility(View.GONE);
            } else {
                holder.itemCooperation.setVisibility(View.GONE);
            }
            // For example, 84 rendered characters give 84 / 4.2 = 20.0 for the duration.
            holder.wordsNumber.setText(HtmlUtils.fromHtml(item.getContent()).length() + " 字  建议录制" + Arith.formatDuration(HtmlUtils.fromHtml(item.getContent()).length() / 4.2));
            holder.itemEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The content is read from the captured item at click time rather than copied
                    // at bind time.
                    editPopup.setPersonalScriptMode(ContextUtils.getActivity(view.getContext()), ScriptAdapter.this, getDataList(), position, String.valueOf(HtmlUtils.fromHtml(item.getContent())), editMode);
                    editPopup.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                }
            });
            clickListener = new ClickListener(holder, getDataList(), item.getContent(), position, getContext(), 1);
        }
        // Set once here for whichever branch ran, so each row's start button gets the listener
        // built with its own type and text.
        holder.startRemind.setOnClickListener(clickListener);

        // This runs after the branches have wired the edit button, so a hidden button still holds
        // its listener. Rows bound before setReadOnly keep their button until they are rebound.
        if (readOnly) {
            holder.itemEdit.setVisibility(View.GONE);
        }
    }


    /**
     * These are working buffers reused by every bind. Only the final locals copied from them keep
     * a given row's text.
     */
    private String dramaText;
    private String liveText;
    private String courseText;
    private ScriptAdapter.ClickListener clickListener;

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.item_title)
        MediumTextView itemTitle;
        @BindView(R.id.item_content)
        TextView itemContent;
        @BindView(R.id.item_edit)
        LinearLayout itemEdit;
        @BindView(R.id.words_number)
        TextView wordsNumber;
        @BindView(R.id.item_linear_time)
        LinearLayout itemLinearTime;
        @BindView(R.id.item_head_image)
        CircleImageView itemHeadImage;
        @BindView(R.id.item_time)
        TextView itemTime;
        @BindView(R.id.item_delete)
        LinearLayout itemDelete;
        @BindView(R.id.item_share)
        TextView itemShare;
        @BindView(R.id.item_cooperation)
        TextView itemCooperation;
        @BindView(R.id.script_type)
        TextView scriptType;
        @BindView(R.id.item_layout)
        LinearLayout itemLayout;
        @BindView(R.id.item_root)
        RelativeLayout itemRoot;
        @BindView(R.id.start_remind)
        TextView startRemind;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemTitle = itemView.findViewById(R.id.item_title);
            itemContent = itemView.findViewById(R.id.item_content);
            itemEdit = itemView.findViewById(R.id.item_edit);
            wordsNumber = itemView.findViewById(R.id.words_number);
            itemLinearTime = itemView.findViewById(R.id.item_linear_time);
            itemHeadImage = itemView.findViewById(R.id.item_head_image);
            itemTime = itemView.findViewById(R.id.item_time);
            itemDelete = itemView.findViewById(R.id.item_delete);
            itemShare = itemView.findViewById(R.id.item_share);
            itemCooperation = itemView.findViewById(R.id.item_cooperation);
            scriptType = itemView.findViewById(R.id.script_type);
            itemLayout = itemView.findViewById(R.id.item_layout);
            startRemind = itemView.findViewById(R.id.start_remind);
        }
    }

    /**
     * Captures what a start tap for one row carries: the holder, the list, that row's joined body
     * text, its position, the context and a type code. The type code is 1 for plain, 2 for drama,
     * 3 for course and 4 for live.
     */
    class ClickListener implements View.OnClickListener {
        ViewHolder holder;
        List<OldPersonalScriptBean.GetScriptListBean> items;
        Context context;
        String text;
        int position, type;

        public ClickListener(ScriptAdapter.ViewHolder holder, List<OldPersonalScriptBean.GetScriptListBean> items, String text, int position, Context context, int type) {
            this.holder = holder;
            this.items = items;
            this.position = position;
            this.context = context;
            this.text = text;
            this.type = type;
        }

        @Override
        public void onClick(View view) {
        }
    }
}
