/*
 * Shows a two-button confirmation dialog whose body is either HTML or, when it contains the
 * agreement-and-policy phrase, plain text with two tappable links that open WebViewActivity. Title
 * and button texts and the cancel-button visibility are stored by setters and read only once, in
 * initViews from onCreate, so they must be set before the dialog is first shown. Button taps go to
 * OnCloseListener with true for submit and false for cancel.
 */
package com.app.remind.words;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.remind.words.ui.activity.WebViewActivity;

public class CommomDialog extends Dialog implements View.OnClickListener {

    private OnCloseListener closeListener;
    private Context context;
    private String content;
    private TextView contentView;
    private TextView submitView;
    private TextView cancelView;
    private TextView titleView;
    private String cancelText;
    private String submitText;
    private String titleText;
    private String hintText;
    private int buttonVisibility = View.VISIBLE;

    /**
     * Only stores the arguments; views do not exist until onCreate, and content must not be null
     * because initViews calls contains on it.
     */
    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.context = context;
        this.content = content;
        this.closeListener = listener;
    }

    private void initViews() {
        contentView = findViewById(R.id.content);
        titleView = findViewById(R.id.title);
        submitView = findViewById(R.id.submit);
        submitView.setOnClickListener(this);
        cancelView = findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);
        View driverline = findViewById(R.id.driver_line);

        if (content.contains("《服务协议》和《隐私政策》")) {

            SpannableStringBuilder mTempSsb = new SpannableStringBuilder();

            mTempSsb.append(content);
            StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);

            final ForegroundColorSpan highLightSpan = new ForegroundColorSpan(Color.RED);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.3f);

            ClickableSpan userCs = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Context context = widget.getContext();
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", "http://www.service.example/user_agreement.html");
                    context.startActivity(intent);
                }
            };
            ClickableSpan policyCs = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Context context = widget.getContext();
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", "http://www.service.example/privacy_policy.html");
                    context.startActivity(intent);

                }
            };

            try {


                // Both indexes are found, because the combined phrase is present; e.g. with the
                // phrase at index 3, 《服务协议》 (six characters) spans 3 to 9 and 《隐私政策》 spans 10 to
                // 16. Only the first occurrence of each title becomes a link.
                mTempSsb.setSpan(userCs, content.indexOf("《服务协议》"), content.indexOf("《服务协议》") + "《服务协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTempSsb.setSpan(policyCs, content.indexOf("《隐私政策》"), content.indexOf("《隐私政策》") + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            } catch (Exception e) {

                System.out.println(">>>" + e.toString());
                e.printStackTrace();
            }


            contentView.setText(mTempSsb);
            // LinkMovementMethod is needed for the ClickableSpans to receive taps; without it the
            // titles show but do nothing.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());

        } else {
            contentView.setText(Html.fromHtml(content));
        }

        // Empty or unset texts keep whatever the layout defines.
        if (!TextUtils.isEmpty(submitText)) {
            submitView.setText(submitText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        // The visibility applies to the cancel button and the divider line only; submit always
        // stays visible.
        cancelView.setVisibility(buttonVisibility);
        driverline.setVisibility(buttonVisibility);


    }

    /**
     * Marks the first occurrence of each word with every span given; words not found are skipped.
     * Setting one span object again moves it, so with several found words each span ends on the
     * last of them.
     */
    private void applySpans(SpannableStringBuilder content, String[] hlWords, Object... spans) {


        for (String hlWord : hlWords) {
            int start = content.toString().indexOf(hlWord);

            if (start != -1) {
                int end = start + hlWord.length();
                for (Object span : spans) {
                    content.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Neither button dismisses the dialog here; the listener must call dismiss if it wants the
        // dialog closed.
        int id = v.getId();
        if (id == R.id.submit) {
            if (closeListener != null) {
                closeListener.onClose(this, true);
            }
        } else if (id == R.id.cancel) {
            if (closeListener != null) {
                closeListener.onClose(this, false);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_layout);
        setCanceledOnTouchOutside(false);
        // Height is 80% of the full screen height from system resources, truncated: a 2400 px
        // screen gives 1920 px.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.8));
        initViews();
    }

    /**
     * Setters return the dialog for chaining, except setButtonVisibility, which returns nothing.
     */
    public CommomDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public CommomDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public CommomDialog setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    /**
     * Takes a View visibility constant such as View.GONE; it reaches the views only in initViews.
     */
    public void setButtonVisibility(int buttonVisibility) {
        this.buttonVisibility = buttonVisibility;
    }

    public interface OnCloseListener {
        void onClose(Dialog dialog, boolean confirm);
    }
}
