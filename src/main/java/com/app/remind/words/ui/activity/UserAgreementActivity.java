/*
 * Shows a fixed user agreement screen. The layout named by getLayoutId supplies the views,
 * ButterKnife fills the annotated fields from it, and onActivityCreate writes a hard-coded title
 * and the full agreement text into two of those views. Nothing is read from the bundle or from
 * outside the class, so the shown text changes only by editing the literals here.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;

public class UserAgreementActivity extends BaseActivity {

    /**
     * ButterKnife assigns each annotated field by view ID when bind runs. Its generated binder
     * sets the fields directly, so they must stay non-private and non-static, and each ID must
     * exist in the inflated layout or binding fails.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvShare)
    DrawableTextView tvShare;
    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate so the lookup runs against the activity's window
        // views; until bind runs, every annotated field is null.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        // The returned layout must contain every ID bound by the fields above.
        return R.layout.activity_user_agreement;
    }

    @Override
    public void onActivityCreate(Bundle bundle) {
        // Both setText calls dereference bound fields, so they throw a NullPointerException if
        // this method runs before ButterKnife.bind.
        tvTitle.setText("用户协议");
        // The agreement is one concatenated literal; the embedded newlines split it into
        // paragraphs and numbered clauses, which the TextView renders as line breaks.
        tvUserAgreement.setText("《用户服务协议》（以下简称“协议”）及其条款，系确立您与示例网络工作室之间就下载、安装及使用“提词宝”软件（以下简称“本软件”）所订立的、描述您与提词宝之间权利义务的协议。\n"
                + "在注册前务必认真阅读本协议的内容、充分理解各条款内容，如有异议，您可选择不进入提词宝。一旦您确认本用户注册协议后，本协议即在您和提词宝之间产生法律效力，意味着您完全同意并接受协议的全部条款。"
                +" 请您审慎阅读并选择接受或不接受协议（未成年人应在法定监护人陪同下阅读）。\n"
                + "1、用户按照页面给与的提示完成全部注册步骤后，即成为提词宝的用户，用户应自行保管账号及密码，并准确、安全地使用其账号及密码。\n"
                + "2、用户充分了解并同意，用户须为自己注册账号下的行为负责，包括用户所导入、上载、传送的任何内容以及由此产生的任何后果，用户应对提词宝中的内容自行加以判断，并承担因使用内容而引起的所有风险。提词宝不对因用户行为而导致的损失承担责任。\n"
                + "3、用户须对在提词宝上所传送信息的真实性、合法性、有效性等负责，与用户所传播的信息相关的任何法律责任由用户自行承担，与提词宝无关。用户在提词宝中记录的或通过提词宝服务所传送的任何内容并不反映提词宝的观点或政策，提词宝对此不承担责任。\n"
                + "4、用户提供的个人信息或发布的信息不真实、不准确、不合法；发表内容不符合本协议或发表内容不符合法律法规的，提词宝有权暂停或终止用户使用本平台的服务。用户如果对提词宝的暂停或者终止或收回其账号行为有异议，客户可向平台提出意见，要求其继续提供服务。提词宝收到客户此类信息的投诉与意见，会审核相关信息，并及时对用户给予反馈。若信息确实不真实或不准确或不合法有效，提词宝平台要求用户提供符合要求的信息。\n"
                + "5、为避免用户终端数据丢失、更好服务用户之目的，提词宝将向注册用户提供数据备份服务，经注册用户授权，提词宝将存储于注册用户终端的提词宝数据库中的数据资料上载至提词宝服务器，并且提供恢复到终端设备服务。\n"
                + "6、用户不得利用提词宝服务制作、上载、复制、发布、传播或者转载如下内容：\n"
                + "（1）反对宪法所确定的基本原则的；\n"
                + "（2）危害国家安全，泄露国家秘密，颠覆国家政权，破坏国家统一的；\n"
                + "（3）损害国家荣誉和利益的；\n"
                + "（4）煽动民族仇恨、民族歧视，破坏民族团结的；\n"
                + "（5）破坏国家宗教政策，宣扬邪教和封建迷信的；\n"
                + "（6）散布谣言，扰乱社会秩序，破坏社会稳定的；\n"
                + "（7）散布淫秽、色情、赌博、暴力、凶杀、恐怖或者教唆犯罪的；\n"
                + "（8）侮辱或者诽谤他人，侵害他人合法权益的；\n"
                + "（9）法律、行政法规禁止的其他内容。\n"
                + "提词宝有权针对用户发表的内容进行审核，若用户实施违反本条所述使用规则及法律法规的行为，提词宝平台有权视行为严重程度，根据《侵权责任法》《信息网络传播权保护条例》等法律法规要求用户立即采取纠正、改正、恢复原状、消除影响等行为，且提词宝有权自行采取合法有效且必要的措施（包括但不限于更改或删除相关侵权信息、暂停或终止用户使用本网络服务等），同时提词宝保留进一步追究用户法律责任的权利。同时，论坛社区版块发起者、管理者应当履行与本协议权利、法律法规相适应的义务，对违反法律规定和协议约定、履行责任义务不到位的服务提供者应当依法依约限制（更改或删除相关侵权信息、暂停使用）或取消其管理权限，直至封禁或者关闭有关账号、版块。\n"
                + "7、用户禁止以文字、语音、图片等任何形式刻意宣传其他竞争平台；也禁止以相同的方式宣传非提词宝联系方式，如果有聊天需求，可告知听众使用提词宝私信联系。\n"
                + "8、提词宝的部分功能将产生资讯费用，具体资费标准以用户使用的电信运营商公布的价格为准，该部分费用应由用户自行承担。\n"
                + "9、提词宝提供的服务中可能包含广告，用户同意在使用过程中显示提词宝和第三方供应商、合作伙伴提供的广告。用户因就第三方提供的服务、产品与第三方产生争议的，由用户与第三方自行解决，提词宝不承担责任。\n"
                + "10、提词宝保留因业务发展需要，单方面对其服务器所提供的全部或部分服务内容在任何时候不经任何通知的情况下变更、暂停、限制、终止或撤销服务的权利。\n"
                + "11、直播播主应尽量促进来访者的成长、自强自立；应避免负面结论而对用户造成消极的暗示， 或使用户在其未来的生活中对主播产生依赖。\n"
                + "12、主播可通过听众送礼物获得星票。\n"
                + "13、直播会消耗通讯设备电力，缩短设备使用时长；在直播过程中应做好充电准备，避免直播突然掉线影响直播效果。\n"
                +"联系我们：\n"
                +"当您有其他的投诉、建议、未成年人个人信息相关问题或需要删除所有访问记录时，请通过http://www.app.example 与我们联系。您也可以将您的问题发送至support@app.example或寄到: 示例省示例市示例区示例路1号示例网络工作室法务部数据及隐私保护中心（收)；邮编：000000。");
    }
}
