/*
 * Builds one state panel (image, message, retry button) and, when the content view already has a
 * parent, puts a FrameLayout in the content's slot holding the content with the panel over it.
 * Each show method feeds the Builder's image and text for its state into show, which makes the
 * panel visible; dismissLoading hides it. The builder is kept and its fields are read on every
 * show call and every retry click, so Builder setters used after build still take effect, except
 * the retry text, which the constructor reads once.
 */
package com.app.remind.words.common.loading;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Covers a content view with a loading, empty or error state. The content view is wrapped in a
 * frame in its parent's place; the state (picture, message and, on errors, a retry button) lies
 * over it until dismissLoading.
 */
public class LoadingController implements LoadingInterface {

    private final Builder builder;
    private final View contentView;
    private LinearLayout stateView;
    private ImageView imageView;
    private TextView messageView;
    private Button retryButton;

    private LoadingController(Builder builder) {
        this.builder = builder;
        this.contentView = builder.view;
        Context context = builder.context;
        stateView = new LinearLayout(context);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        stateView.setBackgroundColor(Color.WHITE);
        // Being clickable, the panel consumes taps, so while it is visible touches do not reach
        // the content beneath it.
        stateView.setClickable(true);
        imageView = new ImageView(context);
        messageView = new TextView(context);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setGravity(Gravity.CENTER);
        retryButton = new Button(context);
        retryButton.setText(builder.retryText);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picked at click time: a listener from setRetryButton wins over one from
                // setOnRetryClickListener, and with neither the click does nothing.
                OnClickListener listener = builder.retryButtonListener != null
                        ? builder.retryButtonListener : builder.retryListener;
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        stateView.addView(imageView);
        stateView.addView(messageView);
        stateView.addView(retryButton);
        stateView.setVisibility(View.GONE);

        // Without a parent nothing is wrapped and the panel is never attached, so the content must
        // already be in its parent when build runs.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            // Index and params are read before removeView so the frame can take over the exact
            // slot and sizing the content had.
            int index = parent.indexOfChild(contentView);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            parent.removeView(contentView);
            FrameLayout frame = new FrameLayout(context);
            frame.addView(contentView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Added after the content, so FrameLayout draws the panel above it.
            frame.addView(stateView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(frame, index, params);
        }
    }

    private void show(int imageRes, String message, boolean retry) {
        // 0, the Builder's default, means no image: the image view is hidden rather than left
        // showing a previous state's picture.
        if (imageRes != 0) {
            imageView.setImageResource(imageRes);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        messageView.setText(message);
        // Only the two error states pass true here.
        retryButton.setVisibility(retry ? View.VISIBLE : View.GONE);
        stateView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        show(builder.loadingImageRes, builder.loadingMessage, false);
    }

    @Override
    public void showEmpty() {
        show(builder.emptyImageRes, builder.emptyMessage, false);
    }

    @Override
    public void showError() {
        show(builder.errorImageRes, builder.errorMessage, true);
    }

    @Override
    public void showNetworkError() {
        show(builder.errorImageRes, builder.networkErrorMessage, true);
    }

    @Override
    public void dismissLoading() {
        stateView.setVisibility(View.GONE);
    }

    public static class Builder {
        private final Context context;
        private final View view;
        /**
         * Image resources stay 0 unless set, which show treats as no image.
         */
        private int loadingImageRes;
        private int errorImageRes;
        private int emptyImageRes;
        private String loadingMessage = "";
        private String errorMessage = "";
        private String emptyMessage = "";
        private String networkErrorMessage = "网络异常，请检查网络后重试";
        /**
         * Empty until setRetryButton; the constructor copies it into the button once.
         */
        private String retryText = "";
        private OnClickListener retryListener;
        private OnClickListener retryButtonListener;

        public Builder(Context context, View view) {
            this.context = context;
            this.view = view;
        }

        public Builder setLoadingImageResource(int res) {
            loadingImageRes = res;
            return this;
        }

        public Builder setLoadingMessage(String message) {
            loadingMessage = message;
            return this;
        }

        public Builder setErrorMessage(String message) {
            errorMessage = message;
            return this;
        }

        public Builder setErrorImageResource(int res) {
            errorImageRes = res;
            return this;
        }

        public Builder setEmptyMessage(String message) {
            emptyMessage = message;
            return this;
        }

        public Builder setOnRetryClickListener(OnClickListener listener) {
            retryListener = listener;
            return this;
        }

        public Builder setRetryButton(String text, OnClickListener listener) {
            retryText = text;
            retryButtonListener = listener;
            return this;
        }

        /**
         * Reparents the content view straight away, as the constructor shows.
         */
        public LoadingController build() {
            return new LoadingController(this);
        }
    }
}
