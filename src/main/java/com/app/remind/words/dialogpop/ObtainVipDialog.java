/*
 * Dialog that shows an offer described by an ActCodeBean: a title, a subtitle, an image loaded
 * with Glide into ivQrCode, and a join button that opens the bean's jump URL through
 * SchemeUrlHelper. BaseDialog takes the layout from getLayoutId. bindActCode calls showDialog
 * before it sets any view, and each call replaces the join and close listeners.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.util.SchemeUrlHelper;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.shape.ShapeTextView;

public class ObtainVipDialog extends BaseDialog {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    ShapeTextView tvSubTitle;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.tvJoin)
    ShapeTextView tvJoin;

    public ObtainVipDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_obtain_vip;
    }


    /**
     * Listeners are set again on each call, so calling this with another bean points the join
     * button at the new jump URL.
     */
    public void bindActCode(final ActCodeBean actCode) {
        super.showDialog();
        tvTitle.setText(actCode.getTitle());
        tvSubTitle.setText(actCode.getSubTitle());
        Glide.with(getContext()).load(actCode.getImageUrl()).into(ivQrCode);
        tvJoin.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The empty third argument goes to SchemeUrlHelper.openUrl along with the bean's
                // jump URL.
                SchemeUrlHelper.openUrl(getContext(), actCode.getJumpUrl(), "");
            }
        });
        // ivClose has no bound field, so it is looked up directly in the dialog's content.
        findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Plain data holder with a no-argument constructor and setters; all four fields start as null
     * until set.
     */
    public static class ActCodeBean {
        private String title;
        private String subTitle;
        private String imageUrl;
        private String jumpUrl;

        public ActCodeBean() {

        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
