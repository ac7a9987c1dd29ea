/*
 * A card that shows one of two panels: a bound panel with avatar, icon, name, time and code, or an
 * unbound panel with an invite-code field and a bind button. Callers fill in the bound details
 * through the setters and choose the panel with setBoundState. Pressing the bind button passes the
 * typed text to the registered listener. Both constructors run initView before any setter can be
 * called, so every cached child view is already looked up.
 */
package com.app.remind.words.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.remind.words.R;
import com.bumptech.glide.Glide;
import com.valrivio.library.widget.CircleImageView;

public class BindInviteCodeView extends RelativeLayout implements View.OnClickListener {
    private CircleImageView headView;
    private ImageView iconView;
    private TextView nameText;
    private TextView timeText;

    /**
     * Receives the invite field's text exactly as typed when the bind button is pressed. The text
     * is not trimmed and may be empty.
     */
    public interface BindClickLis {
        void onBindCode(String inviteCode);
    }

    public BindInviteCodeView(Context context) {
        super(context);
        initView(context);
    }

    public BindInviteCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    private Context context;
    private View alreadyBoundLayout;
    private View notBoundLayout;
    private TextView inviteCodeText;
    private EditText inviteCodeEdit;
    private BindClickLis bindClickLis;

    /**
     * Inflates the card layout into this view itself and caches the child views. Every setter
     * below dereferences these fields, so this must run in each constructor.
     */
    private void initView(Context context) {
        this.context = context;
        inflate(getContext(), R.layout.view_bind_invite_card, this);
        findViewById(R.id.bt_bindCode).setOnClickListener(this);

        inviteCodeEdit = (EditText) findViewById(R.id.et_inviteCode);
        inviteCodeEdit = (EditText) findViewById(R.id.et_inviteCode);

        alreadyBoundLayout = findViewById(R.id.rl_alreadyBound);
        inviteCodeText = (TextView) findViewById(R.id.tv_inviteCode);

        notBoundLayout = findViewById(R.id.rl_notBound);

        headView = (CircleImageView) findViewById(R.id.civ_head);
        iconView = (ImageView) findViewById(R.id.iv_icon);
        nameText = (TextView) findViewById(R.id.tv_name);
        timeText = (TextView) findViewById(R.id.tv_time);
    }

    public void setBindClickLis(BindClickLis bindClickLis) {
        this.bindClickLis = bindClickLis;
    }

    /**
     * Writes to the bound panel's code text whether or not that panel is currently visible.
     */
    public void setBoundCode(String str) {
        inviteCodeText.setText(str);
    }

    public void setBoundIcon(int iconId) {
        iconView.setImageResource(iconId);
    }

    public void setBoundPicPath(String picPath) {
        // Glide loads the image asynchronously and shows the head placeholder until it arrives or
        // if the load fails.
        Glide.with(getContext()).load(picPath).placeholder(R.mipmap.icon_head).into(headView);
    }

    public void setTime(String timeStr) {
        timeText.setText(timeStr);
    }

    public void setBoundPersonName(String name) {
        nameText.setText(name);
    }

    /**
     * After any call, exactly one of the two panels is visible. Until the first call, visibility
     * comes from the layout file.
     */
    public void setBoundState(boolean isBound) {
        if (isBound) {
            alreadyBoundLayout.setVisibility(VISIBLE);
            notBoundLayout.setVisibility(GONE);
        } else {
            alreadyBoundLayout.setVisibility(GONE);
            notBoundLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_bindCode:
                // With no listener registered, the tap is ignored and the field's text is left
                // untouched.
                if (bindClickLis == null) {
                    return;
                }
                String inviteCode = inviteCodeEdit.getText().toString();
                bindClickLis.onBindCode(inviteCode);
                break;
        }
    }
}
