/*
 * Edits a script as a list of Paragraph rows, each with a title and a content EditText. Binding
 * fills the fields from paragraphContents when the paragraph already has a live edited text, and
 * otherwise from the paragraph's HTML content. Text watchers write edits back into the Paragraph
 * and the map, and report summed title or content lengths to the WordChangedCallBack. Focus
 * listeners record currentParagraph and currentContentEdit, and the getters fall back to row 0
 * when nothing has taken focus. Deleting a row removes it from the list and the map, asking for
 * confirmation first when it holds text.
 */
package com.app.remind.words.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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

public class CreateScriptItemAdapter extends BaseRecyclerAdapter<Paragraph, CreateScriptItemAdapter.ViewHolder> {
    /**
     * Holds the live Editable of each paragraph's content field, keyed by the Paragraph, so a
     * rebind restores that exact text object instead of reparsing HTML.
     */
    public HashMap<Paragraph, Editable> paragraphContents = new HashMap<>();
    private EditText currentContentEdit;
    private Paragraph currentParagraph;
    private WordChangedCallBack callBack;
    private RecyclerView recyclerView;
    /**
     * Plain text of the content field in the row bound most recently, unless setLastContent has
     * replaced it.
     */
    private String lastContent = "";
    private String draftText = "";

    /**
     * Returns the content field of the last focused row, or otherwise that of the row at position
     * 0. The result is null when that row is not laid out. This needs onAttachedToRecyclerView to
     * have run, because recyclerView is read.
     */
    public EditText getContentEditText() {
        if (currentContentEdit == null) {
            View viewByPosition = recyclerView.getLayoutManager().findViewByPosition(0);
            if (viewByPosition != null) {
                currentContentEdit = viewByPosition.findViewById(R.id.edtContent);
            }
        }
        return currentContentEdit;
    }

    /**
     * Falls back to the first paragraph, so it expects the list to hold at least one.
     */
    public Paragraph getCurrentParagraph() {
        if (currentParagraph == null) {
            this.currentParagraph = getDataList().get(0);
        }
        return currentParagraph;
    }

    /**
     * Always reads the row at position 0, whichever row has focus, and returns null when that row
     * is not laid out.
     */
    public EditText getTitleEditText() {
        View viewByPosition = recyclerView.getLayoutManager().findViewByPosition(0);
        return viewByPosition != null ? viewByPosition.findViewById(R.id.edtTitle) : null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Paragraph paragraph, int position) {
        // Listeners are added before the fields are filled, so the setText calls below already
        // fire the new watchers. They write the parsed title back into the paragraph and store the
        // content Editable in paragraphContents.
        bindListeners(holder, paragraph);
        // A holder kept out of the recycled pool is not handed to another paragraph with the text
        // watchers added here still attached.
        holder.setIsRecyclable(false);
        holder.divider.setVisibility(View.GONE);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.itemView.setLayoutParams(layoutParams);
        // Rows wrap their content but are at least 265dp tall.
        holder.itemView.setMinimumHeight(DensityUtils.dp2px(getContext(), 265));
        // The divider shows only when there is more than one row.
        if (getItemCount() != 1) {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // The last row gets its own hints and no delete icon, so it cannot be removed. Every other
        // row can be deleted.
        if (position == getItemCount() - 1) {
            holder.llTitleShop.setVisibility(View.GONE);
            holder.ivDeleteItem.setVisibility(View.GONE);
            holder.edtTitle.setHint("请输入剧本标题");
            holder.edtContent.setHint("请输入剧本内容少时诵诗书");
        } else {
            holder.llTitleShop.setVisibility(View.GONE);
            holder.ivDeleteItem.setVisibility(View.VISIBLE);
            holder.edtTitle.setHint("请输入段落标题");
            holder.edtContent.setHint("请输入段落内容");
        }
        holder.llTitleShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user without an id is sent to log in. A logged-in user reaches
                // TitleStoreActivity only if the VIP check passes.
                if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
                    LoginHelper.startLogin(v.getContext());
                    return;
                }
                if (Utils.checkVipOrShowDialog(getContext())) {
                    TitleStoreActivity.start(getContext());
                }
            }
        });
        holder.ivDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If EmptyUtils.isNotEmpty holds for the content or the title, deletion asks for
                // confirmation first; otherwise the paragraph is removed at once.
                if (EmptyUtils.isNotEmpty(paragraph.getContent()) || EmptyUtils.isNotEmpty(paragraph.getTitle())) {
                    confirmDelete(paragraph);
                } else {
                    removeParagraph(paragraph);
                }
            }
        });
        try {
            holder.edtTitle.setText(HtmlUtils.fromHtml(paragraph.getTitle()));
            // An entry in the map takes priority over the paragraph's stored content. In both
            // branches the cursor is put at the end of the text.
            if (paragraphContents.containsKey(paragraph)) {
                Editable editable = paragraphContents.get(paragraph);
                holder.edtContent.setText(editable);
                if (EmptyUtils.isNotEmpty(editable)) {
                    holder.edtContent.setSelection(editable.length());
                }
            } else {
                // The content is first converted by ScriptUtils.toHtmlLineBreaks and then parsed
                // as HTML for display.
                CharSequence fromHtml = HtmlUtils.fromHtml(ScriptUtils.toHtmlLineBreaks(paragraph.getContent()));
                holder.edtContent.setText(fromHtml);
                if (EmptyUtils.isNotEmpty(fromHtml)) {
                    holder.edtContent.setSelection(fromHtml.length());
                }
            }
            // Rows bind one after another, so lastContent ends up holding the text of whichever
            // row was bound last.
            this.lastContent = holder.edtContent.getText().toString();
        } catch (Exception e) {
            // Any failure while filling the fields is logged, and the row keeps whatever text was
            // already set.
            ELog.print(e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_createscript;
    }

    public String getLastContent() {
        return lastContent;
    }

    public HashMap<Paragraph, Editable> getParagraphContents() {
        return paragraphContents;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setLastContent(String lastContent) {
        this.lastContent = lastContent;
    }

    public void setWordChangedCallBack(WordChangedCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Removes the paragraph from both the list and paragraphContents, forgets it as the current
     * row, then redraws all rows.
     */
    private void removeParagraph(Paragraph paragraph) {
        paragraphContents.remove(paragraph);
        getDataList().remove(paragraph);
        // The current references are cleared only when they point at the removed paragraph, so the
        // getters fall back to row 0 instead of a removed row's field.
        if (currentParagraph == paragraph) {
            currentParagraph = null;
            currentContentEdit = null;
        }
        // A full refresh is needed because the divider and the hints of the last row depend on the
        // item count and each row's position.
        notifyDataSetChanged();
    }

    /**
     * Shows a confirmation dialog. Cancel only dismisses it, while confirm removes the paragraph
     * and then dismisses.
     */
    private void confirmDelete(final Paragraph paragraph) {
        final BaseDialog dialog = new BaseDialog(getContext()) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_create_script_confirm;
            }
        };
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeParagraph(paragraph);
                dialog.dismiss();
            }
        });
        TextView textView = dialog.findViewById(R.id.tvMessage);
        textView.setText("确定要删除此段剧本吗？");
        dialog.show();
    }

    /**
     * Both focus listeners set currentContentEdit to the content field, even when it is the title
     * that gained focus. The callback hears about both gaining and losing focus.
     */
    private void bindListeners(final ViewHolder holder, final Paragraph paragraph) {
        holder.edtTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    currentParagraph = paragraph;
                    currentContentEdit = holder.edtContent;
                }
                if (callBack != null) {
                    callBack.onTitleFocusChanged(holder.edtTitle, hasFocus);
                }
            }
        });
        holder.edtContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    currentParagraph = paragraph;
                    currentContentEdit = holder.edtContent;
                }
                if (callBack != null) {
                    callBack.onContentFocusChanged(holder.edtContent, hasFocus);
                }
            }
        });
        if (callBack != null) {
            // Runs on every bind, before the field's text is set.
            callBack.onContentBound(holder.edtContent);
        }
        // Sums the titles of all paragraphs with newlines removed. For example, the titles "Intro"
        // and "A\nB" give 5 + 2 = 7.
        holder.edtTitle.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                paragraph.setTitle(s.toString());
                int totalTitleLength = 0;
                for (Paragraph p : getDataList()) {
                    if (EmptyUtils.isNotEmpty(p.getTitle())) {
                        totalTitleLength += p.getTitle().replace("\n", "").length();
                    }
                }
                if (callBack != null) {
                    callBack.onTitleLengthChanged(totalTitleLength);
                }
            }
        });
        holder.edtContent.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // The stored value is the field's own Editable, which later bindings put back into
                // the field. The paragraph itself gets the plain string.
                paragraphContents.put(paragraph, s);
                paragraph.setContent(s.toString());
                // Example: the contents "ab\ncd" and an empty one give a total of 4.
                int totalLength = 0;
                for (Paragraph p : getDataList()) {
                    if (EmptyUtils.isNotEmpty(p.getContent())) {
                        totalLength += p.getContent().replace("\n", "").length();
                    }
                }
                if (callBack != null) {
                    callBack.onContentLengthChanged(totalLength);
                }
            }
        });
    }

    /**
     * Receives the summed content and title lengths, focus changes of either field, and each
     * content field as it is bound.
     */
    public interface WordChangedCallBack {

        void onContentLengthChanged(int length);

        void onTitleLengthChanged(int length);

        void onContentFocusChanged(EditText editText, boolean hasFocus);

        void onTitleFocusChanged(EditText editText, boolean hasFocus);

        void onContentBound(EditText editText);
    }

    /**
     * The binding class fills these fields from the row layout by id.
     */
    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.edtTitle)
        EditText edtTitle;
        @BindView(R.id.ivDeleteItem)
        ImageView ivDeleteItem;
        @BindView(R.id.edtContent)
        EditText edtContent;
        @BindView(R.id.llRootView)
        LinearLayout llRootView;
        @BindView(R.id.llTitleShop)
        LinearLayout llTitleShop;
        @BindView(R.id.divider)
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
