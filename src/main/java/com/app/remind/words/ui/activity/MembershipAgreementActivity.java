/*
 * Shows the membership agreement as a fixed block of text under a fixed title. onCreate binds the
 * annotated views with ButterKnife after the base class setup, and onActivityCreate fills the
 * title and agreement text; the layout comes from getLayoutId.
 */
package com.app.remind.words.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;

public class MembershipAgreementActivity extends BaseActivity {
    @BindView(R.id.tv_membership_agreement)
    TextView tvMembershipAgreement;
    @BindView(R.id.tvShare)
    DrawableTextView tvShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @Override
    @SuppressLint("SetTextI18n")
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("会员协议");
        // The text is a single literal with sections split by newline characters, so the TextView
        // shows it line by line with no loading step.
        tvMembershipAgreement.setText("1、服务条款的确认和接纳\n为满足您的使用需求，提词宝推出vip服务，相关服务请关注本协议约定。若需采购，请订阅套餐采购该产品，本协议即构成您使用提词宝所提供的本vip服务之先决条件，除非您接受本协议条款，否则您无权使用本服务。您选择使用本服务行为将视为同意接受本协议的约束。当您使用vip服务时，您的使用行为将被视为其对该单项服务的相关条款以及提词宝在该单项服务中所发出的各类公告之同意。\n2、所有权与使用权\nvip服务涉及到的一切网络服务之所有权以及相关之知识产权均归提词宝依法所有，受中华人民共和国法律及国际公约的依法保护，您不因使用Vip服务而自动获得前述的任一或全部权利。而且，提词宝可以在法定或依据《用户服务协议》对本服务协议中的任一或全部条款进行修改，或对vip服务进行调整，对上述修改或调整，提词宝会在网站上予以公告，并自公告之日起7日后生效。提词宝强烈建议您，定期关注《用户服务协议》及本协议项下的条款，当您认为提词宝对所述的《用户服务协议》及本协议项下的调整不可接受时，请及时终止对提词宝所提供之相关服务，特别是本vip 服务的使用。\n3、VIP特权服务\n服务现有多种订阅类型，并会根据用户需求不断增加新Vip服务。您通过使用Vip服务可以定期获得以下的服务，包括:提词宝VIP专享特权，其他视频剪辑特权。除非提词宝另外通知，否则上述的特权服务的有效期按自然天数计算。\n4、服务开通\n您应通过提词宝上指定的方式在依约支付一定费用后开通本服务。您在开通服务时，应仔细核对账号名称、开通服务类型与时长等具体信息。如因您个人原因造成充错账号、开通错服务或时长，因没有仔细了解产品功能等导致的错误，已收取的费用不予退还\n5、开通限制\n(1)以营利、经营等非个人使用的目的为自己或他人开通本服务;\n(2)通过任何机器人软件、蜘蛛软件、爬虫软件、刷屏软件等任何程序、软件方式为自己或他人开通本服务\n(3)通过任何不正当手段或以违反诚实信用原则的方式为自己或他人开通本服务:\n(4)通过非提词宝上指定的方式为自己或他人开通本服务\n(5)通过其他违反相关法律、行政法规、国家政策等方式为自己或他人开通本服务。\n7、协议有效期限、终止\n本协议自您选择接受或使用本服务后生效，直至您终止本服务/注销会员资格时终止。\n8、争议解决和法律适用\n提词宝与您应通过友好协商解决本协议履行过程中产生的争议，经协商无法解决的，任何一方均有权将争议提交至被告方所在地人民法院诉讼解决。本协议的解释、效力和执行等均适用中华人民共和国法律。");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the four @BindView fields against this activity's views; a missing id fails here
        // through ButterKnife's required-view lookup.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the four ids bound above, since each binding is required.
        return R.layout.activity_membership_agreement;
    }
}
