/*
 * Shows a popup of a caller-chosen size that holds one text view from an inflated layout, and lets
 * the caller change that text.
 */
package com.app.remind.words.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.remind.words.R;

public class CustomPostionPopupWindow extends PopupWindow {
    private View contentView;
    private TextView invitationTv;

    public CustomPostionPopupWindow(Context context, int width, int height) {
        // The layout is inflated with no parent, so its size comes from the width and height
        // passed in, not from the layout root.
        contentView = LayoutInflater.from(context).inflate(
                R.layout.pop_invitation_position, null);
        setContentView(contentView);
        setWidth(width);
        setHeight(height);
        // A transparent background lets the screen behind show through around the inflated
        // content.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        invitationTv = contentView.findViewById(R.id.invitation_firends_become_member_tv);
    }

    public void setInvitationText(String text) {
        // Returns quietly if the layout has no view with that id.
        if (invitationTv == null) return;
        invitationTv.setText(text);
    }
}
