/*
 * Fills a sample-script card from a ScriptBean. The card shows an HTML title, a flow of "#tag"
 * labels, a cooperation badge, the trimmed body, the author's avatar and name, the date with a
 * character count, and six colored material counts. A pay tip appears only under the last card.
 * Each bind rebuilds the tag views from scratch because rows are reused. The material section
 * reads indexes 0 to 5 of the bean's material list, mapped in that order to the pic, doc, video,
 * audio, link and goods views, so the list must hold at least six entries.
 */
package com.app.remind.words.dialogpop.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.RecommendTeamPage.MaterialType;
import com.app.remind.words.bean.RecommendTeamPage.ScriptBean;
import com.app.remind.words.bean.RecommendTeamPage.Tag;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.HtmlUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.MediumTextView;

import java.util.List;

public class HotTeamSampleScriptAdapter extends BaseRecyclerAdapter<ScriptBean, HotTeamSampleScriptAdapter.ViewHolder> {


  @Override
  public int getLayoutId() {
    return R.layout.item_hotteamsamplescript;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, ScriptBean bean, int position) {

    holder.tvScriptTitle.setText(HtmlUtils.fromHtml(bean.getTitle()));

    // Clears tags left from an earlier bind first; otherwise a reused row would add new tags after
    // the old ones.
    holder.flowTagLayout.removeAllViews();
    if (EmptyUtils.isEmpty(bean.getTag())) {
      holder.flowTagLayout.setVisibility(View.GONE);
    } else {
      holder.flowTagLayout.setVisibility(View.VISIBLE);
      for (Tag tag : bean.getTag()) {
        TextView textView = new TextView(getContext());
        textView.setText("#" + tag.getTag_name());
        textView.setTextColor(Color.parseColor("#FF005DFF"));
        // 10 dp of right padding spaces adjacent tags; dp2px turns it into pixels for the current
        // screen density.
        textView.setPadding(0, 0, DensityUtils.dp2px(getContext(), 10), 0);
        holder.flowTagLayout.addView(textView);
      }
    }
    // Only a cooperate value of 1 shows the badge. INVISIBLE rather than GONE keeps its space, so
    // the header layout keeps the same shape either way.
    boolean showCooperationFlag = 1 == bean.getCooperate();
    holder.ivCooperationFlag.setVisibility(showCooperationFlag ? View.VISIBLE : View.INVISIBLE);

    // The same string feeds both the body and the character count, and it must be non-null because
    // trim and replace are called on it.
    String bindContent = bean.getBindContent();


    holder.tvContent.setText(bindContent.trim());

    Glide.with(getContext()).load(bean.getHeadimgurl()).into(holder.cvAvatar);


    holder.tvNickName.setText(bean.getNickname());

    String date = DateUtils.formatDate(bean.getCreate_time(), "MM-dd HH:mm");

    // The count uses the untrimmed content with only newlines removed, so spaces and tabs still
    // count. Example: "ab\ncd " becomes "abcd ", giving 5.
    holder.tvDateWordLengths.setText(date + "  |  共" + bindContent.replace("\n", "").length() + "字");

    List<MaterialType> materialTypeCount = bean.getMaterial_type_count();
    // Builds "name·count" and colors from just after the first middle dot to the end. Example:
    // name "Pic" and count 3 give "Pic·3", where the dot is at 3, so range 4 to 5 colors "3". If a
    // name itself contains a dot, the colored range starts after that earlier dot.
    String picCount = materialTypeCount.get(0).getName() + "·" + materialTypeCount.get(0).getCount();
    SpannableString picRed = SpannableStringUtils.buildColorRange(picCount,
        picCount.indexOf("·") + 1, picCount.length(),
        Color.parseColor("#FFFFA000")
    );
    holder.tvMaterialPic.setText(picRed);

    // Same pattern for index 1 into the doc view; the blocks that follow repeat it for indexes 2
    // to 5.
    String docCount = materialTypeCount.get(1).getName() + "·" + materialTypeCount.get(1).getCount();
    SpannableString docRed = SpannableStringUtils.buildColorRange(docCount,
        docCount.indexOf("·") + 1, docCount.length(),
        Color.parseColor("#FFFFA000")
    );
    holder.tvMaterialDoc.setText(docRed);

    String videoCount = materialTypeCount.get(2).getName() + "·" + materialTypeCount.get(2).getCount();
    SpannableString videoRed = SpannableStringUtils.buildColorRange(videoCount,
        videoCount.indexOf("·") + 1, videoCount.length(),
        Color.parseColor("#FFFFA000")
    );
    holder.tvMaterialVideo.setText(videoRed);

    String audioCount = materialTypeCount.get(3).getName() + "·" + materialTypeCount.get(3).getCount();
    SpannableString audioRed = SpannableStringUtils.buildColorRange(audioCount,
        audioCount.indexOf("·") + 1, audioCount.length(),
        Color.parseColor("#FFFFA000")
    );
    holder.tvMaterialAudio.setText(audioRed);

    String linkCount = materialTypeCount.get(4).getName() + "·" + materialTypeCount.get(4).getCount();
    SpannableString linkRed = SpannableStringUtils.buildColorRange(linkCount,
        linkCount.indexOf("·") + 1, linkCount.length(),
        Color.parseColor("#FFFFA000")
    );
    holder.tvMaterialLink.setText(linkRed);

    String goodsCount = materialTypeCount.get(5).getName() + "·" + materialTypeCount.get(5).getCount();
    SpannableString goodsRed = SpannableStringUtils.buildColorRange(goodsCount,
        goodsCount.indexOf("·") + 1,goodsCount.length(),
        Color.parseColor("#FFFFA000")
    );
    holder.tvMaterialGood.setText(goodsRed);

    // Only the item at the last position shows the pay tip. The explicit GONE branch is needed
    // because a reused holder may have shown it for an earlier last item.
    if (position == getItemCount() - 1){
      holder.llFootPayTip.setVisibility(View.VISIBLE);
    }else {
      holder.llFootPayTip.setVisibility(View.GONE);
    }

  }

  class ViewHolder extends ButterKnifeRecyclerViewHolder {

    @BindView(R.id.cvAvatar)
    CircleImageView cvAvatar;

    @BindView(R.id.tvNickName)
    TextView tvNickName;

    @BindView(R.id.tvDateWordLengths)
    TextView tvDateWordLengths;

    @BindView(R.id.ivCooperationFlag)
    ImageView ivCooperationFlag;

    @BindView(R.id.tvScriptTitle)
    MediumTextView tvScriptTitle;

    @BindView(R.id.flowTagLayout)
    FlowLayout flowTagLayout;

    @BindView(R.id.tvContent)
    TextView tvContent;

    @BindView(R.id.tvMaterialPic)
    TextView tvMaterialPic;

    @BindView(R.id.tvMaterialDoc)
    TextView tvMaterialDoc;

    @BindView(R.id.tvMaterialVideo)
    TextView tvMaterialVideo;

    @BindView(R.id.tvMaterialAudio)
    TextView tvMaterialAudio;

    @BindView(R.id.tvMaterialLink)
    TextView tvMaterialLink;

    @BindView(R.id.tvMaterialGood)
    TextView tvMaterialGood;

    @BindView(R.id.ivStartRemind)
    ImageView ivStartRemind;

    @BindView(R.id.llFootPayTip)
    LinearLayout llFootPayTip;

    public ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
