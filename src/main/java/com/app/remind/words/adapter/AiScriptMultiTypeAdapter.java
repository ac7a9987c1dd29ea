/*
 * Shows a list of AiArticle items in a RecyclerView, using five row layouts chosen by view type: 1
 * article, 2 paragraph, 3 knowledge, 4 golden sentence, 5 picture. createItemViewHolder inflates
 * the layout for a type, and each bindTypeN method casts to that holder and fills it from one
 * AiArticle. Every row type can toggle the item's collected state through one shared network call,
 * which flips the local flag and redraws the list. Text rows read the shared copyMode flag at
 * click time: either they copy plain text to the clipboard, or they post an EventBus event that
 * carries the text.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.AiArticle;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.activity.CommonWebActivity;
import com.app.remind.words.util.ImageUtil;
import com.app.remind.words.views.ExpandableTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.CompatUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.HtmlUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.RoundImageView;

import java.util.Map;

public class AiScriptMultiTypeAdapter extends BaseAiWriteMultiItemAdapter<AiArticle> {
    /**
     * Set in attachContext to 167 dp converted to pixels, the same width bindTypeFive computes for
     * each picture.
     */
    private float pictureWidth;
    /**
     * Read both during binding, for button labels, and inside click listeners. Changing it
     * switches click behaviour at once, but labels change only when a row is rebound.
     */
    private boolean copyMode;

    /**
     * Toggles the collected state of one item on the server. On a successful reply it flips the
     * item's is_collect flag locally and redraws the whole list.
     */
    private void toggleCollect(View view, AiArticle data) {
        // The request carries the user's token, smart_id and type added through md5Hex, and the
        // common parameters from ParamsUtils.
        Map<String, String> params =
                ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                        .md5Hex("smart_id", data.getId())
                        .md5Hex("type", data.getType() + "")
                        .withMap(ParamsUtils.buildCommonParams())
                        .build();
        // Disabling the tapped view blocks a second request for the same item until this one ends.
        // Each callback below re-enables it.
        view.setEnabled(false);
        RestApi.create(RestService2.class)
                .collectSmartScript(params)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<Object> result) {
                        view.setEnabled(true);
                        // The new state is the negation of the local flag, not a value read from
                        // the reply. If the local flag was stale, it is flipped from that stale
                        // value.
                        if (result.isSuccess()) {
                            boolean isCollect = !data.isIs_collect();
                            data.setIs_collect(isCollect);
                            // A full refresh re-runs the bindTypeN methods, so icons and labels
                            // show the new is_collect value.
                            notifyDataSetChanged();
                        } else {
                            // A reply that arrives but reports failure leaves the flag unchanged
                            // and shows the server message.
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // A transport or parse failure also leaves the flag unchanged.
                        // ThrowableUtils handles the error reporting.
                        view.setEnabled(true);
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * Fills an article row: HTML title, optional avatar, author, source and date, read count, a
     * bold-labelled abstract, and the collect, view-all and copy actions.
     */
    @Override
    public void bindTypeOne(RecyclerView.ViewHolder holder, AiArticle data, final int position) {
        final ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
        viewHolder.tvTitle.setText(HtmlUtils.fromHtml(data.getTitle()));
        // With an empty avatar URL the image view is hidden instead of being left showing a
        // recycled row's picture.
        if (EmptyUtils.isEmpty(data.getAvatar_url())) {
            viewHolder.cvAvatar.setVisibility(View.GONE);
        } else {
            viewHolder.cvAvatar.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(data.getAvatar_url()).into(viewHolder.cvAvatar);
        }
        viewHolder.tvAuthor.setText(data.getAuthor());
        // Source name and create time are joined with two spaces. A null value is concatenated as
        // the text "null".
        viewHolder.tvSourceAndDate.setText(data.getSource_name() + "  " + data.getCreate_time());
        viewHolder.tvReadNum.setText("阅读 " + data.getRead_num());
        // copyMode only picks the label here, either "copy abstract" or "use abstract". The click
        // listener checks the flag again when tapped.
        if (copyMode) {
            viewHolder.tvCopy.setText("复制摘要");
        } else {
            viewHolder.tvCopy.setText("采用摘要");
        }

        // The label is prepended before HtmlUtils.fromHtml, so label and content end up in one Spanned.
        Spanned abstractText = HtmlUtils.fromHtml("文章摘要：" + data.getContent());
        SpannableString spannableString = new SpannableString(abstractText);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // The bold span covers indices 0 to 4, which are exactly the 5 characters of the label
        // 文章摘要：. For content "<b>x</b>" the text is 文章摘要：x, and only the label is bold. This holds
        // only while fromHtml leaves the label text unchanged at the front.
        spannableString.setSpan(styleSpan, 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        viewHolder.tvContent.setOriginalText(spannableString);

        // The collected and uncollected branches each set icon, label and colour, so a recycled
        // row never keeps the previous item's state.
        if (data.isIs_collect()) {
            viewHolder.ivCollect.setImageResource(R.drawable.icon_has_collection);
            viewHolder.tvCollect.setText("已收藏  ");
            viewHolder.tvCollect.setTextColor(Color.parseColor("#FF2D2D2D"));
        } else {
            viewHolder.ivCollect.setImageResource(R.drawable.icon_has_no_collection);
            viewHolder.tvCollect.setText("收藏素材");
            viewHolder.tvCollect.setTextColor(Color.parseColor("#FF959595"));
        }
        // Listeners are replaced on every bind, so a recycled holder always acts on the item it
        // currently shows.
        viewHolder.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect(viewHolder.llCollect, data);
            }
        });
        // Opens CommonWebActivity through the adapter's startActivity, passing the item's
        // source_url as the "url" extra.
        viewHolder.tvViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(v.getContext(), CommonWebActivity.class);
                i.putExtra("url", data.getSource_url());
                startActivity(i);
            }
        });
        viewHolder.llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In copy mode the content's HTML is turned into plain text and put on the
                // clipboard, followed by a toast.
                if (copyMode) {
                    ClipBoardUtils.copyTextQuietly(getContext(), HtmlUtils.fromHtml(data.getContent()).toString());
                    ToastUtils.show("已复制到粘贴板");
                } else {
                    String result = HtmlUtils.fromHtml(data.getContent()).toString();
                    // Otherwise the plain text is posted as an "actionCopyAiArticleContent" event,
                    // with "data" holding the text and "tip" holding the message to show.
                    EventBundle eventBundle = new EventBundle("actionCopyAiArticleContent");
                    eventBundle.putString("data", result);
                    eventBundle.putString("tip", "已将摘要复制到剧本中");
                    EventBusUtils.post(eventBundle);
                }
            }
        });
    }

    /**
     * Golden sentence rows have no title, source or expandable text. Content is shown as given,
     * while the copied text goes through HtmlUtils.fromHtml first.
     */
    @Override
    public void bindTypeFour(RecyclerView.ViewHolder holder, AiArticle data, final int position) {
        // The cast assumes this method is only called with holders built for viewType 4.
        final GoldenSentenceViewHolder viewHolder = (GoldenSentenceViewHolder) holder;
        viewHolder.tvContent.setText(data.getContent());
        // The author is shown after a dash prefix.
        viewHolder.tvAuthor.setText("——" + data.getAuthor());
        if (data.isIs_collect()) {
            viewHolder.ivCollect.setImageResource(R.drawable.icon_has_collection);
            viewHolder.tvCollect.setText("已收藏 ");
            viewHolder.tvCollect.setTextColor(Color.parseColor("#FF2D2D2D"));
        } else {
            viewHolder.ivCollect.setImageResource(R.drawable.icon_has_no_collection);
            viewHolder.tvCollect.setText("收藏素材");
            viewHolder.tvCollect.setTextColor(Color.parseColor("#FF959595"));
        }
        // Only the label depends on copyMode here. The listener below reads the flag again on each
        // tap.
        if (copyMode) {
            viewHolder.tvCopySentence.setText("复制金句");
        } else {
            viewHolder.tvCopySentence.setText("采用金句");
        }

        // Uses the same collect toggle as the other rows, and llCollect stays disabled while the
        // request runs.
        viewHolder.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect(viewHolder.llCollect, data);
            }
        });
        // Here the copy listener is set on tvCopySentence, so only taps on that text trigger
        // copying.
        viewHolder.tvCopySentence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (copyMode) {
                    ClipBoardUtils.copyTextQuietly(getContext(), HtmlUtils.fromHtml(data.getContent()).toString());
                    ToastUtils.show("已复制到粘贴板");
                } else {
                    // Posts the same event name as the other text rows, with a tip worded for a
                    // golden sentence.
                    String result = HtmlUtils.fromHtml(data.getContent()).toString();
                    EventBundle eventBundle = new EventBundle("actionCopyAiArticleContent");
                    eventBundle.putString("data", result);
                    eventBundle.putString("tip", "已将金句复制到剧本中");
                    EventBusUtils.post(eventBundle);
                }
            }
        });
    }

    /**
     * Fills a knowledge row. It matches the article row except that it has no avatar, author or
     * read count.
     */
    @Override
    public void bindTypeThree(RecyclerView.ViewHolder holder, AiArticle data, final int position) {
        final KnowLedgeViewHolder viewHolder = (KnowLedgeViewHolder) holder;
        viewHolder.tvTitle.setText(HtmlUtils.fromHtml(data.getTitle()));
        viewHolder.tvSourceAndDate.setText(data.getSource_name() + "  " + data.getCreate_time());

        // The same label-then-fromHtml order as the article row keeps the 5-character bold span
        // aligned with the label.
        Spanned abstractText = HtmlUtils.fromHtml("文章摘要：" + data.getContent());
        SpannableString spannableString = new SpannableString(abstractText);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        viewHolder.tvContent.setOriginalText(spannableString);

        // Both branches reset icon, label and colour, so a recycled row cannot show another item's
        // collected state.
        if (data.isIs_collect()) {
            viewHolder.ivCollect.setImageResource(R.drawable.icon_has_collection);
            viewHolder.tvCollect.setText("已收藏 ");
            viewHolder.tvCollect.setTextColor(Color.parseColor("#FF2D2D2D"));
        } else {
            viewHolder.ivCollect.setImageResource(R.drawable.icon_has_no_collection);
            viewHolder.tvCollect.setText("收藏素材");
            viewHolder.tvCollect.setTextColor(Color.parseColor("#FF959595"));
        }
        if (copyMode) {
            viewHolder.tvCopy.setText("复制摘要");
        } else {
            viewHolder.tvCopy.setText("采用摘要");
        }
        // Each bind replaces the listeners, so their captured data is always the item bound last.
        viewHolder.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect(viewHolder.llCollect, data);
            }
        });
        // View-all opens the source_url of this item in CommonWebActivity.
        viewHolder.tvViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(v.getContext(), CommonWebActivity.class);
                i.putExtra("url", data.getSource_url());
                startActivity(i);
            }
        });
        viewHolder.llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipboard receives plain text from fromHtml, not the raw HTML.
                if (copyMode) {
                    ClipBoardUtils.copyTextQuietly(getContext(), HtmlUtils.fromHtml(data.getContent()).toString());
                    ToastUtils.show("已复制到粘贴板");
                } else {
                    // The event carries the same plain text as the clipboard path, along with a
                    // tip about the abstract.
                    String result = HtmlUtils.fromHtml(data.getContent()).toString();
                    EventBundle eventBundle = new EventBundle("actionCopyAiArticleContent");
                    eventBundle.putString("data", result);
                    eventBundle.putString("tip", "已将摘要复制到剧本中");
                    EventBusUtils.post(eventBundle);
                }
            }
        });
    }

    /**
     * Paragraph rows pass raw content to the expandable view. They skip the bold label and the
     * HtmlUtils.fromHtml step used by article and knowledge rows.
     */
    @Override
    public void bindTypeTwo(RecyclerView.ViewHolder holder, AiArticle data, final int position) {
        // The cast assumes the holder was created for viewType 2.
        final ParagraphViewHolder viewHolder = (ParagraphViewHolder) holder;
        viewHolder.tvTitle.setText(HtmlUtils.fromHtml(data.getTitle()));
        // Source and date are joined with two spaces, as in the other text rows.
        viewHolder.tvSourceAndDate.setText(data.getSource_name() + "  " + data.getCreate_time());
        viewHolder.tvContent.setOriginalText(data.getContent());

        // Resets every collect-related view in both branches so recycled rows stay correct.
        if (data.isIs_collect()) {
            viewHolder.ivCollect.setImageResource(R.drawable.icon_has_collection);
            viewHolder.tvCollect.setText("已收藏 ");
            viewHolder.tvCollect.setTextColor(Color.parseColor("#FF2D2D2D"));
        } else {
            viewHolder.ivCollect.setImageResource(R.drawable.icon_has_no_collection);
            viewHolder.tvCollect.setText("收藏素材");
            viewHolder.tvCollect.setTextColor(Color.parseColor("#FF959595"));
        }
        // The label says copy or use. The click handler rechecks copyMode when tapped.
        if (copyMode) {
            viewHolder.tvCopy.setText("复制摘要");
        } else {
            viewHolder.tvCopy.setText("采用摘要");
        }
        // Toggling collection disables llCollect until the request finishes.
        viewHolder.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect(viewHolder.llCollect, data);
            }
        });
        viewHolder.tvViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(v.getContext(), CommonWebActivity.class);
                i.putExtra("url", data.getSource_url());
                startActivity(i);
            }
        });
        // The copy action still strips HTML, even though the displayed text was passed
        // unconverted.
        viewHolder.llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (copyMode) {
                    ClipBoardUtils.copyTextQuietly(getContext(), HtmlUtils.fromHtml(data.getContent()).toString());
                    ToastUtils.show("已复制到粘贴板");
                } else {
                    String result = HtmlUtils.fromHtml(data.getContent()).toString();
                    EventBundle eventBundle = new EventBundle("actionCopyAiArticleContent");
                    eventBundle.putString("data", result);
                    // Same event name as the other rows, but the tip mentions a paragraph.
                    eventBundle.putString("tip", "已将段落复制到剧本中");
                    EventBusUtils.post(eventBundle);
                }
            }
        });
    }

    /**
     * Fills a picture row: the collect icon, the download and collect actions, and an image sized
     * to a fixed width with its height following the source aspect ratio.
     */
    @Override
    public void bindTypeFive(RecyclerView.ViewHolder holder, final AiArticle data, int position) {
        final PictureViewHolder pictureHolder = (PictureViewHolder) holder;
        // Picture rows use their own collected and uncollected icons and have no text label.
        if (data.isIs_collect()) {
            pictureHolder.ivCollect.setImageResource(R.drawable.icon_ai_picture_collection_yes);
        } else {
            pictureHolder.ivCollect.setImageResource(R.drawable.icon_ai_picture_collection_no);
        }
        pictureHolder.tvDownLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the image at source_url through the activity resolved from the adapter's
                // context and shows a success message when done.
                ImageUtil.saveImageFromUrlWithMessage(ContextUtils.getActivity(getContext()), data.getSource_url(), "下载成功");
            }
        });
        pictureHolder.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The collect icon itself is disabled during the request, because it is the view
                // handed to toggleCollect.
                toggleCollect(pictureHolder.ivCollect, data);
            }
        });

        // Width and height are the source image's pixel size. Only their ratio is used below.
        int width = data.getWidth();
        int height = data.getHeight();
        ViewGroup.LayoutParams pictureWrapLp = pictureHolder.ivPic.getLayoutParams();
        // 固定宽度，高度按原图宽高比计算
        pictureWrapLp.width = DensityUtils.dp2px(getContext(), 167.0F);
        // The product width times height is computed in int before it becomes float. For example,
        // 167 dp at density 3 gives 501 px, and a 1000 by 1500 image gives 501 * 1500 / 1000 =
        // 751.5, which rounds to 752. A zero width makes the float division give Infinity, which
        // rounds to Integer.MAX_VALUE, or NaN if height is also zero, which rounds to 0.
        pictureWrapLp.height = Math.round(pictureWrapLp.width * height * 1.0f / width);
        pictureHolder.ivPic.setLayoutParams(pictureWrapLp);
        // The same default drawable is shown while loading, when the URL is null, and when loading
        // fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_material_default)
                .fallback(R.drawable.icon_material_default)
                .error(R.drawable.icon_material_default).override(pictureWrapLp.width);

        // The builder's override comes after apply, so the image is decoded at the computed width
        // and height instead of only the width given in options.
        RequestBuilder builder = Glide.with(getContext())
                .load(data.getSource_url()).apply(options)
                .override(pictureWrapLp.width, pictureWrapLp.height);
        builder.into(pictureHolder.ivPic);
    }

    /**
     * Maps each viewType to its layout and holder. Any viewType other than 1 to 5 returns null.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            // Inflating with parent and false gives the row the parent's layout params without
            // adding it to the parent, as RecyclerView requires.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aiarticle_article, parent, false);
            viewHolder = new ArticleViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aiarticle_paragraph, parent, false);
            viewHolder = new ParagraphViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aiarticle_knowledge, parent, false);
            viewHolder = new KnowLedgeViewHolder(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aiarticle_goldensentence, parent, false);
            viewHolder = new GoldenSentenceViewHolder(view);
        } else if (viewType == 5) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aiarticle_picture, parent, false);
            viewHolder = new PictureViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    protected void attachContext(Context context) {
        pictureWidth = DensityUtils.dp2px(context, 167.0F);
    }

    class ArticleViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.cvAvatar)
        CircleImageView cvAvatar;
        @BindView(R.id.tvAuthor)
        TextView tvAuthor;
        @BindView(R.id.tvSourceAndDate)
        TextView tvSourceAndDate;
        @BindView(R.id.tvReadNum)
        TextView tvReadNum;
        @BindView(R.id.tvContent)
        ExpandableTextView tvContent;
        @BindView(R.id.tvCopy)
        TextView tvCopy;
        @BindView(R.id.llCopy)
        LinearLayout llCopy;
        @BindView(R.id.tvViewAll)
        TextView tvViewAll;
        @BindView(R.id.llViewAll)
        LinearLayout llViewAll;
        @BindView(R.id.ivCollect)
        ImageView ivCollect;
        @BindView(R.id.tvCollect)
        TextView tvCollect;
        @BindView(R.id.llCollect)
        LinearLayout llCollect;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            // The text view gets a width of 319 dp before layout, and it is collapsed to 3 lines
            // with a closing suffix on its own line.
            tvContent.initWidth(DensityUtils.dp2px(AiScriptMultiTypeAdapter.this.getContext(), 319.0F));
            tvContent.setCloseInNewLine(true);
            tvContent.setMaxLines(3);
            tvContent.setOpenSuffixColor(Color.parseColor("#9B9B9B"));
            tvContent.setCloseSuffixColor(Color.parseColor("#9B9B9B"));
            // The expand and collapse suffix icons are both sized 54 by 12 dp, and the suffix text
            // is grey.
            tvContent.setOpenSuffixDrawable(CompatUtils.getDrawable(R.drawable.icon_text_expand),
                    DensityUtils.dp2px(AiScriptMultiTypeAdapter.this.getContext(), 54.0F),
                    DensityUtils.dp2px(AiScriptMultiTypeAdapter.this.getContext(), 12.0F));
            tvContent.setCloseSuffixDrawable(CompatUtils.getDrawable(R.drawable.icon_text_packup),
                    DensityUtils.dp2px(AiScriptMultiTypeAdapter.this.getContext(), 54.0F),
                    DensityUtils.dp2px(AiScriptMultiTypeAdapter.this.getContext(), 12.0F));
        }
    }

    /**
     * Holder for paragraph rows. Its expandable text is set up exactly like the article row's.
     */
    class ParagraphViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSourceAndDate)
        TextView tvSourceAndDate;
        @BindView(R.id.tvContent)
        ExpandableTextView tvContent;
        @BindView(R.id.tvCopy)
        TextView tvCopy;
        @BindView(R.id.llCopy)
        LinearLayout llCopy;
        @BindView(R.id.tvViewAll)
        TextView tvViewAll;
        @BindView(R.id.llViewAll)
        LinearLayout llViewAll;
        @BindView(R.id.ivCollect)
        ImageView ivCollect;
        @BindView(R.id.tvCollect)
        TextView tvCollect;
        @BindView(R.id.llCollect)
        LinearLayout llCollect;

        /**
         * tvContent is already bound when super returns, which this constructor needs because it
         * configures the view at once.
         */
        public ParagraphViewHolder(View itemView) {
            super(itemView);
            tvContent.initWidth(DensityUtils.dp2px(AiScriptMultiTypeAdapter.this.getContext(), 319.0F));
            tvContent.setCloseInNewLine(true);
            tvContent.setMaxLines(3);
            tvContent.setOpenSuffixColor(Color.parseColor("#9B9B9B"));
            tvContent.setCloseSuffixColor(Color.parseColor("#9B9B9B"));
            tvContent.setOpenSuffixDrawable(CompatUtils.getDrawable(R.drawable.icon_text_expand),
                    DensityUtils.dp2px(AiScriptMultiTypeAdapter.this.getContext(), 54.0F),
                    DensityUtils.dp2px(AiScriptMultiTypeAdapter.this.getContext(), 12.0F));
            tvContent.setCloseSuffixDrawable(CompatUtils.getDrawable(R.drawable.icon_text_packup),
                    DensityUtils.dp2px(AiScriptMultiTypeAdapter.this.getContext(), 54.0F),
                    DensityUtils.dp2px(AiScriptMultiTypeAdapter.this.getContext(), 12.0F));
        }
    }

    /**
     * Holder for knowledge rows, with the same fields as the paragraph holder.
     */
    class KnowLedgeViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSourceAndDate)
        TextView tvSourceAndDate;
        @BindView(R.id.tvContent)
        ExpandableTextView tvContent;
        @BindView(R.id.tvCopy)
        TextView tvCopy;
        @BindView(R.id.llCopy)
        LinearLayout llCopy;
        @BindView(R.id.tvViewAll)
        TextView tvViewAll;
        @BindView(R.id.llViewAll)
        LinearLayout llViewAll;
        @BindView(R.id.ivCollect)
        ImageView ivCollect;
        @BindView(R.id.tvCollect)
        TextView tvCollect;
        @BindView(R.id.llCollect)
        LinearLayout llCollect;

        /**
         * Configures the expandable text the same way as the article and paragraph holders: 319 dp
         * wide, 3 lines, and grey 54 by 12 dp suffix icons.
         */
        public KnowLedgeViewHolder(View itemView) {
            super(itemView);
            tvContent.initWidth(DensityUtils.dp2px(AiScriptMultiTypeAdapter.this.getContext(), 319.0F));
            tvContent.setCloseInNewLine(true);
            tvContent.setMaxLines(3);
            tvContent.setOpenSuffixColor(Color.parseColor("#9B9B9B"));
            tvContent.setCloseSuffixColor(Color.parseColor("#9B9B9B"));
            tvContent.setOpenSuffixDrawable(CompatUtils.getDrawable(R.drawable.icon_text_expand),
                    DensityUtils.dp2px(AiScriptMultiTypeAdapter.this.getContext(), 54.0F),
                    DensityUtils.dp2px(AiScriptMultiTypeAdapter.this.getContext(), 12.0F));
            tvContent.setCloseSuffixDrawable(CompatUtils.getDrawable(R.drawable.icon_text_packup),
                    DensityUtils.dp2px(AiScriptMultiTypeAdapter.this.getContext(), 54.0F),
                    DensityUtils.dp2px(AiScriptMultiTypeAdapter.this.getContext(), 12.0F));
        }
    }

    /**
     * Holder for golden-sentence rows. It does no extra setup beyond binding.
     */
    class GoldenSentenceViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvAuthor)
        TextView tvAuthor;
        @BindView(R.id.tvCopySentence)
        TextView tvCopySentence;
        @BindView(R.id.llCopySentence)
        LinearLayout llCopySentence;
        @BindView(R.id.tvCollect)
        TextView tvCollect;
        @BindView(R.id.llCollect)
        LinearLayout llCollect;
        @BindView(R.id.ivCollect)
        ImageView ivCollect;

        public GoldenSentenceViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for picture rows. bindTypeFive resizes ivPic on every bind.
     */
    class PictureViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivPic)
        RoundImageView ivPic;
        @BindView(R.id.ivCollect)
        ImageView ivCollect;
        @BindView(R.id.tvDownLoad)
        DrawableTextView tvDownLoad;
        @BindView(R.id.rlWrapLayout)
        View rlWrapLayout;

        public PictureViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Only stores the flag and does not refresh rows. Visible labels change when rows are next
     * bound, while click behaviour follows the new value immediately.
     */
    public void setCopyMode(boolean copyMode) {
        this.copyMode = copyMode;
    }
}
