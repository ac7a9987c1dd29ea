/*
 * Renders team scripts as cards showing the author, the date with a character count, a cooperation
 * flag, tags, a content preview and six material counters, with a bottom bar of actions. Tapping
 * the card opens the material screen, the remind button opens a floating script dialog, and the
 * cover button requests a word cloud. Before the screen or the dialog opens, the tapped position
 * and the adapter's current data list are written to the static sharedPosition and sharedScripts.
 * This lets code outside the adapter read which script and list were chosen.
 */
package com.app.remind.words.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.ScriptTagData;
import com.app.remind.words.bean.TeamScriptPage;
import com.app.remind.words.floats.FloatTool;
import com.app.remind.words.ui.activity.TeamScriptMaterialActivity;
import com.app.remind.words.util.ScriptUtils;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.HtmlUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.MediumTextView;

import java.util.List;

public class TeamScriptAdapter extends BaseRecyclerAdapter<TeamScriptPage.TeamScript, TeamScriptAdapter.ViewHolder> {

    /**
     * Static, so there is one value for all instances, overwritten by the last tap in any
     * TeamScriptAdapter.
     */
    public static int sharedPosition;
    /**
     * Set from getDataList on each card or remind tap. Being static, it holds the list of
     * whichever adapter was tapped last.
     */
    public static List<TeamScriptPage.TeamScript> sharedScripts;
    private boolean hideBottomBar;

    @Override
    public void onBindViewHolder(TeamScriptAdapter.ViewHolder holder, TeamScriptPage.TeamScript script, int position) {
        holder.tvScriptTitle.setText(HtmlUtils.fromHtml(script.getTitle()));
        // Tag views are rebuilt on every bind. Without this clear, a recycled holder would keep
        // the previous script's tags and append new ones after them.
        holder.flowTagLayout.removeAllViews();
        if (EmptyUtils.isEmpty(script.getTag())) {
            holder.flowTagLayout.setVisibility(View.GONE);
        } else {
            holder.flowTagLayout.setVisibility(View.VISIBLE);
            // Each tag becomes a blue "#name" text view, and its 10dp right padding is the only
            // spacing between tags.
            for (ScriptTagData.Tag tag : script.getTag()) {
                TextView textView = new TextView(getContext());
                textView.setText("#" + tag.getTag_name());
                textView.setTextColor(Color.parseColor("#FF005DFF"));
                textView.setPadding(0, 0, DensityUtils.dp2px(getContext(), 10), 0);
                holder.flowTagLayout.addView(textView);
            }
        }

        // A cooperate value of 1 shows the flag. Any other value hides it with INVISIBLE, which
        // keeps its space in the row.
        boolean merge = 1 == script.getCooperate();
        holder.ivCooperationFlag.setVisibility(merge ? View.VISIBLE : View.INVISIBLE);

        String content = script.getBindContent();
        // content must be non-null, because trim here and replace below are called on it directly.
        holder.tvContent.setText(content.trim());

        Glide.with(getContext()).load(script.getHeadimgurl()).into(holder.cvAvatar);
        holder.tvNickName.setText(script.getNickname());

        String date = DateUtils.formatDate(script.getCreate_time(), "MM-dd HH:mm");
        // The count drops newlines but keeps spaces and uses the untrimmed content. For example,
        // "ab", a newline, then "cd " counts 5 characters, giving "  |  共5字  " after the date.
        holder.tvDateWordLengths.setText(date + "  |  共" + content.replace("\n", "").length() + "字  ");

        // Entries 0 to 5 feed pic, doc, video, audio, link and good in that order. A list with
        // fewer than six entries throws IndexOutOfBoundsException.
        List<TeamScriptPage.MaterialType> count = script.getMaterial_type_count();
        String pic = count.get(0).getName() + "·" + count.get(0).getCount();
        // Only the text after the first "·" is colored. For "Pic·3", indexOf gives 3, so the range
        // is 4 to 5 and just "3" turns amber.
        SpannableString picText = SpannableStringUtils.buildColorRange(pic, pic.indexOf("·") + 1, pic.length(), Color.parseColor("#FFFFA000"));
        holder.tvMaterialPic.setText(picText);
        String doc = count.get(1).getName() + "·" + count.get(1).getCount();
        SpannableString docText = SpannableStringUtils.buildColorRange(doc, doc.indexOf("·") + 1, doc.length(), Color.parseColor("#FFFFA000"));
        holder.tvMaterialDoc.setText(docText);
        String video = count.get(2).getName() + "·" + count.get(2).getCount();
        SpannableString videoText = SpannableStringUtils.buildColorRange(video, video.indexOf("·") + 1, video.length(), Color.parseColor("#FFFFA000"));
        holder.tvMaterialVideo.setText(videoText);
        String audio = count.get(3).getName() + "·" + count.get(3).getCount();
        SpannableString audioText = SpannableStringUtils.buildColorRange(audio, audio.indexOf("·") + 1, audio.length(), Color.parseColor("#FFFFA000"));
        holder.tvMaterialAudio.setText(audioText);
        String link = count.get(4).getName() + "·" + count.get(4).getCount();
        SpannableString linkText = SpannableStringUtils.buildColorRange(link, link.indexOf("·") + 1, link.length(), Color.parseColor("#FFFFA000"));
        holder.tvMaterialLink.setText(linkText);
        String good = count.get(5).getName() + "·" + count.get(5).getCount();
        SpannableString goodText = SpannableStringUtils.buildColorRange(good, good.indexOf("·") + 1, good.length(), Color.parseColor("#FFFFA000"));
        holder.tvMaterialGood.setText(goodText);

        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getContext(), TeamScriptMaterialActivity.class);
                // The id is sent as a String extra under extraScriptId, whatever type getId
                // returns.
                intent.putExtra("extraScriptId", String.valueOf(script.getId()));
                // Both statics are assigned before startActivity, so they already hold this card's
                // values when the new screen starts.
                sharedPosition = position;
                sharedScripts = getDataList();
                startActivity(intent);
            }
        });

        holder.ivMakeCover.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passes null as the second argument and the script id converted to a string.
                ScriptUtils.requestWordCloud(getContext(), null, script.getId() + "");
            }
        });

        holder.ivStartRemind.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                sharedPosition = position;
                sharedScripts = getDataList();
                // The dialog receives the whole list and this card's index, together with
                // getContent rather than the getBindContent text shown on the card.
                FloatTool.showTeamScriptDialog(getContext(), sharedScripts, script.getContent(), sharedPosition, false, false);
            }
        });

        // Applied on every bind in both directions, so recycled rows follow the current flag
        // rather than a previous row's visibility.
        if (hideBottomBar) {
            holder.llBottomBar.setVisibility(View.GONE);
        } else {
            holder.llBottomBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_team_script;
    }

    /**
     * Takes effect for rows bound afterwards. Rows already on screen keep their bar until they are
     * bound again.
     */
    public void setHideBottomBar(boolean hide) {
        this.hideBottomBar = hide;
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
        @BindView(R.id.ivMakeCover)
        ImageView ivMakeCover;
        @BindView(R.id.llBottomBar)
        LinearLayout llBottomBar;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
