/*
 * Binds an editable list of script paragraphs, each row having a title box, a content box and a
 * delete button. Typing writes the text back into the row's Paragraph, sums title or content
 * lengths across all paragraphs and reports the totals through WordChangedCallBack. Each content
 * box's live Editable is kept per paragraph, so a later bind restores that Editable rather than
 * parsing the stored HTML again. Focus listeners record the last focused paragraph and content
 * box, and the getFirst methods fall back to row 0 when none has been focused. Deletion always
 * goes through removeParagraph, either at once or after a confirm dialog.
 */
package com.app.remind.gybao.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.ui.activity.TitleStoreActivity;
import com.app.remind.words.util.ScriptUtils;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.exception.ELog;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.HtmlUtils;

import java.util.HashMap;

public class TaskScriptItemAdapter extends BaseRecyclerAdapter<Paragraph, TaskScriptItemAdapter.ViewHolder> {
    /**
     * Filled only by the content watcher and emptied per paragraph in removeParagraph; lookups
     * depend on how Paragraph keys compare.
     */
    private HashMap<Paragraph, Editable> paragraphEditables = new HashMap<>();
    /**
     * Set only on attach, so getFirstContentEdit and getFirstTitleEdit need the adapter attached
     * before they are called.
     */
    private RecyclerView recyclerView;
    private EditText focusedContentEdit;
    private Paragraph currentParagraph;
    private WordChangedCallBack wordChangedCallBack;

    public HashMap<Paragraph, Editable> getParagraphEditables() {
        return paragraphEditables;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView=recyclerView;
    }

    /**
     * Returns the last focused content box; if none is recorded, it caches and returns row 0's
     * content box. It returns null while row 0 is not laid out.
     */
    public EditText getFirstContentEdit() {
        if (focusedContentEdit == null) {
            View view = recyclerView.getLayoutManager().findViewByPosition(0);
            if (view != null) {
                focusedContentEdit = view.findViewById(R.id.edtContent);
            }
        }
        return focusedContentEdit;
    }

    /**
     * Falls back to the first item and keeps it as current; with an empty data list, get(0) fails.
     */
    public Paragraph getFirstParagraph(){
        if (currentParagraph == null) {
            currentParagraph = getDataList().get(0);
        }
        return currentParagraph;
    }

    /**
     * This is not cached: the result is looked up again on each call and is null when row 0 has no
     * view.
     */
    public EditText getFirstTitleEdit() {
        View view = recyclerView.getLayoutManager().findViewByPosition(0);
        if (view != null) {
            return view.findViewById(R.id.edtTitle);
        }

        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_createscript;
    }

    @Override
    public void onBindViewHolder(TaskScriptItemAdapter.ViewHolder holder, final Paragraph paragraph, int position) {
        // Keeping the row out of recycling ties this holder, and the watchers added below that
        // capture this paragraph, to a single item.
        holder.setIsRecyclable(false);
        holder.divider.setVisibility(View.GONE);

        // The height is forced to wrap its content with a 265dp minimum, so a row grows with its
        // text but never shrinks below that.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        holder.itemView.setLayoutParams(layoutParams);
        holder.itemView.setMinimumHeight(DensityUtils.dp2px(getContext(), 265.0F));

        // The divider shows only when there is more than one row.
        if (getItemCount() != 1) {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // The last row gets the whole-script hints and has no delete button, so it can never be
        // removed. Every earlier row gets paragraph hints and can be deleted.
        if (position == getItemCount() - 1) {
            holder.llTitleShop.setVisibility(View.GONE);
            holder.ivDeleteItem.setVisibility(View.GONE);
            holder.edtTitle.setHint("请输入剧本标题");
            holder.edtContent.setHint("请输入剧本内容");
        } else {
            holder.llTitleShop.setVisibility(View.GONE);
            holder.ivDeleteItem.setVisibility(View.VISIBLE);
            holder.edtTitle.setHint("请输入段落标题");
            holder.edtContent.setHint("请输入段落内容");
        }

        holder.llTitleShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user without a login id is sent to log in. Only a logged-in user who passes
                // the VIP check opens the title store.
                if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
                    LoginHelper.startLogin(v.getContext());
                } else {
                    if (Utils.checkVipOrShowDialog(getContext())) {
                        TitleStoreActivity.start(getContext());
                    }
                }
            }
        });

        holder.ivDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A confirm dialog is shown only if the title or content is non-empty. An empty
                // paragraph is removed at once.
                if (EmptyUtils.isNotEmpty(paragraph.getContent()) || EmptyUtils.isNotEmpty(paragraph.getTitle())) {
                    showDeleteConfirm(paragraph);
                } else {
                    removeParagraph(paragraph);
                }
            }
        });

        holder.edtTitle.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                paragraph.setTitle(s.toString());

                // The total covers every paragraph, not just this one, with newlines dropped:
                // titles "ab\n" and "cde" give 2 + 3 = 5.
                int titleLength = 0;
                for (Paragraph paragraph : getDataList()) {
                    if (EmptyUtils.isNotEmpty(paragraph.getTitle())) {
                        titleLength += paragraph.getTitle().replace("\n", "").length();
                    }
                }

                if (wordChangedCallBack != null) {
                    wordChangedCallBack.onTitleLengthChanged(titleLength);
                }
            }
        });

        holder.edtContent.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // The Editable itself is stored, so the same object is shown again on the next
                // bind.
                paragraphEditables.put(paragraph, s);
                paragraph.setContent(s.toString());

                // Same summing as for titles: contents "x\ny" and "" give 2 + 0 = 2.
                int contentLength = 0;
                for (Paragraph paragraph : getDataList()) {
                    if (EmptyUtils.isNotEmpty(paragraph.getContent())) {
                        contentLength += paragraph.getContent().replace("\n", "").length();
                    }
                }

                if (wordChangedCallBack != null) {
                    wordChangedCallBack.onContentLengthChanged(contentLength);
                }
            }
        });

        // The watchers are attached before these setText calls, so the calls fire them. That fills
        // the paragraph fields and the Editable map and sends fresh totals to the callback.
        try {
            holder.edtTitle.setText(HtmlUtils.fromHtml(paragraph.getTitle()));
            // A stored Editable is shown as-is with the cursor at its end. Otherwise the stored
            // content goes through line-break conversion and HTML parsing.
            if (paragraphEditables.containsKey(paragraph)) {
                Editable editable = paragraphEditables.get(paragraph);
                holder.edtContent.setText(editable);

                if (EmptyUtils.isNotEmpty(editable)) {
                    holder.edtContent.setSelection(editable.length());
                }
            } else {
                CharSequence content = HtmlUtils.fromHtml(ScriptUtils.toHtmlLineBreaks(paragraph.getContent()));
                holder.edtContent.setText(content);

                if (EmptyUtils.isNotEmpty(content)) {
                    holder.edtContent.setSelection(content.length());
                }
            }
        } catch (Exception e) {
            // Any failure while filling the text is only logged, and the row stays bound with
            // whatever text was set so far.
            ELog.print(e);
        }

        // Both focus listeners record this row's content box, so focusing the title also makes
        // getFirstContentEdit return this row's content box.
        holder.edtTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    currentParagraph = paragraph;
                    focusedContentEdit = holder.edtContent;
                }
            }
        });
        holder.edtContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    currentParagraph = paragraph;
                    focusedContentEdit = holder.edtContent;
                }
            }
        });
    }

    /**
     * Both delete paths drop the map entry along with the item, and forget the paragraph if it was
     * current. The full refresh is needed because hints and the delete button depend on which row
     * is last.
     */
    private void removeParagraph(Paragraph paragraph) {
        paragraphEditables.remove(paragraph);
        getDataList().remove(paragraph);
        if (currentParagraph == paragraph) {
            currentParagraph = null;
            focusedContentEdit = null;
        }
        notifyDataSetChanged();
    }

    /**
     * The dialog uses its own layout. Cancel only dismisses it, while confirm removes the
     * paragraph and then dismisses.
     */
    private void showDeleteConfirm(final Paragraph paragraph) {
        final BaseDialog dialog = new BaseDialog(getContext()) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_create_script_confirm;
            }
        };

        dialog.findViewById(com.app.remind.gybao.R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(com.app.remind.gybao.R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeParagraph(paragraph);
                dialog.dismiss();
            }
        });

        // The message view uses the words R class, while the two buttons use the gybao one.
        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        tvMessage.setText("确定要删除此段剧本吗？");

        dialog.show();
    }

    /**
     * The fields are filled by the matching binding class when the holder is created.
     */
    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.edtTitle)
        EditText edtTitle;
        @BindView(R.id.ivDeleteItem)
        ImageView ivDeleteItem;
        @BindView(R.id.edtContent)
        EditText edtContent;
        @BindView(com.app.remind.gybao.R.id.llRootView)
        LinearLayout llRootView;
        @BindView(R.id.llTitleShop)
        LinearLayout llTitleShop;
        @BindView(com.warkiz.widget.R.id.divider)
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The callback may stay null, because both watchers check before calling it.
     */
    public void setWordChangedCallBack(WordChangedCallBack wordChangedCallBack) {
        this.wordChangedCallBack = wordChangedCallBack;
    }

    /**
     * Both methods receive totals over all paragraphs with newlines excluded, recomputed after
     * each edit of any row.
     */
    public interface WordChangedCallBack {
        void onTitleLengthChanged(int titleLength);

        void onContentLengthChanged(int contentLength);
    }
}
