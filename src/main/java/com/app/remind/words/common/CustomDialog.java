/*
 * Builds and shows the app's pop-up dialogs. Each public show method inflates one layout, sizes
 * the content to the screen width, wires its buttons and shows it. Every show method except
 * showShareWx first closes the dialog held in the shared static field and then stores its own new
 * Dialog there, so only one is tracked at a time; dismissCurrent and
 * setCurrentCanceledOnTouchOutside act on that one. clearOnDismiss makes a closed dialog clear the
 * field whichever way it was closed. Views handed to caller listeners do not close the dialog;
 * callers call dismissCurrent for that, while the built-in close views call it directly. These
 * methods touch views and the unsynchronized field, so callers run them on the main thread, as
 * Android requires for views.
 */
package com.app.remind.words.common;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.app.remind.words.R;
import com.app.remind.words.common.view.KbWithWordsCircleProgressBar;
import com.app.remind.words.oldbean.HotVideoBean;
import com.app.remind.words.util.CopyButtonLibrary;
import com.app.remind.words.util.DensityUtil;
import com.app.remind.words.util.TimeUtil;
import com.bumptech.glide.Glide;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.ToastUtils;

import java.util.Date;

public class CustomDialog {
    /**
     * The dialog most recently shown through this class, or null after dismissCurrent. It is also
     * cleared when the user closes the dialog with back or an outside touch.
     */
    private static Dialog dialog;

    /**
     * Clears the field only while it still points at this dialog. Dialog delivers dismiss
     * callbacks through a posted message, so when a show method closes the old dialog and stores a
     * new one, the old dialog's callback can arrive after the new assignment; the identity check
     * keeps that late callback from wiping the newer reference. Setting another dismiss listener
     * on a tracked dialog would replace this one, and then back presses or outside touches would
     * leave the field pointing at a closed dialog.
     */
    private static void clearOnDismiss(final Dialog shown) {
        shown.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (dialog == shown) {
                    dialog = null;
                }
            }
        });
    }

    /**
     * Sets the field to null at once instead of waiting for the posted dismiss callback, so a show
     * call made right after sees nothing tracked and never dismisses the same dialog twice. With
     * nothing tracked it does nothing, so repeated calls are harmless.
     */
    public static void dismissCurrent() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Centered card shown at most once per day; the time of the last showing is kept in
     * AppSpManager under "LASTDAY" and written just before show.
     */
    @SuppressLint("ResourceType")
    public static void showTeamData(Context context, final View.OnClickListener onClickListener) {
        // 每天最多弹出一次: nothing is closed or built when the dialog was already shown today.
        long lastDay = AppSpManager.getLong("LASTDAY", 0L);
        if (lastDay != 0 && TimeUtil.daysBetween(new Date(lastDay), new Date(System.currentTimeMillis())) < 1) {
            return;
        }
        dismissCurrent();
        // Every tracked dialog gets its clearing listener right after it is built, before it can
        // be shown or closed, so no close path is missed.
        dialog = new Dialog(context, R.style.BottomDialog);
        clearOnDismiss(dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_team_data, null);
        // setContentView has to come before getLayoutParams: the view is inflated with a null
        // parent and only receives layout params when the dialog's content container adds it, and
        // the MarginLayoutParams cast relies on the params that container assigns.
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The card spans the screen minus 16dp. Example: with widthPixels 1080 and dp2px returning
        // 48 for 16dp, the width becomes 1032 pixels.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(context, 16.0F);
        layoutParams.bottomMargin = DensityUtil.dp2px(context, 8.0F);
        // The changed params are set back on the view so the new width and margin take effect at
        // the next layout pass.
        view.setLayoutParams(layoutParams);
        ImageView dialog_team_data_close_iv = view.findViewById(R.id.team_data_close_iv);
        TextView team_data_tv = view.findViewById(R.id.team_data_tv);
        // The caller's listener receives the text view as its argument; the dialog stays open
        // unless the listener calls dismissCurrent.
        team_data_tv.setOnClickListener(onClickListener);
        dialog_team_data_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrent();
            }
        });

        // Back still closes the dialog because it stays cancelable; that route also clears the
        // field through the dismiss listener.
        dialog.setCanceledOnTouchOutside(false); // 外部点击不取消
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        // Written after all views are wired, so if building throws before this point the day is
        // not used up and the next call tries again.
        AppSpManager.putLong("LASTDAY", System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Full-width bottom sheet with no caller callbacks; it closes by outside touch or back.
     */
    @SuppressLint("ResourceType")
    public static void showCompanySupport(Context mContext) {
        dismissCurrent();
        dialog = new Dialog(mContext, R.style.BottomDialog);
        clearOnDismiss(dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_company_support, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Exactly the screen width, with no 16dp inset and no bottom margin, unlike the card-style
        // dialogs.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        View dialog_company_support_title_tv = view.findViewById(R.id.view_company_support_title_tv);
        // The title is made visible in code, whatever visibility the layout gives it.
        dialog_company_support_title_tv.setVisibility(View.VISIBLE);

        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        dialog.show();
    }

    /**
     * Centered request card; refuse and accept go to the caller, cancel just closes.
     */
    @SuppressLint("ResourceType")
    public static void showWifiConnectRequest(Context mContext, String name, View.OnClickListener cancel, View.OnClickListener connect) {
        dismissCurrent();
        dialog = new Dialog(mContext, R.style.BottomDialog);
        clearOnDismiss(dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popwindow_connect_wifi, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mContext, 16.0F);
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 8.0F);
        view.setLayoutParams(layoutParams);
        TextView dialog__cancel = view.findViewById(R.id.cancel_connect);
        TextView wifi_request = view.findViewById(R.id.request_name);
        // The name is inserted as given; the leading empty string makes this a String
        // concatenation, so a null name is shown as the text "null".
        wifi_request.setText("" + name + "邀请你连接协助模式");
        TextView dialog__refused = view.findViewById(R.id.refused_connect);
        TextView dialog_access = view.findViewById(R.id.access_connect);
        // Refuse and accept only run the caller's listeners and leave the dialog open, while the
        // cancel view closes it without telling the caller.
        dialog__refused.setOnClickListener(cancel);
        dialog_access.setOnClickListener(connect);
        dialog__cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrent();
            }
        });

        dialog.setCanceledOnTouchOutside(false); // 外部点击不取消
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        dialog.show();
    }

    /**
     * Centered card whose message text and color can be overridden; the image view goes to the
     * caller's listener.
     */
    @SuppressLint("ResourceType")
    public static void showCustomerService(Context mContext, View.OnClickListener onClickListener, String text, int color) {
        dismissCurrent();
        dialog = new Dialog(mContext, R.style.BottomDialog);
        clearOnDismiss(dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_customer_service, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mContext, 16.0F);
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 8.0F);
        view.setLayoutParams(layoutParams);
        ImageView dialog_customer_service_close_iv = view.findViewById(R.id.customer_service_close_iv);
        ImageView dialog_customer_iv = view.findViewById(R.id.dialog_customer_iv);
        TextView dialog_customer_service_tv = view.findViewById(R.id.customer_service_tv);
        // A null or empty text keeps the text from the layout.
        if (text != null && !text.equals("")) {
            dialog_customer_service_tv.setText(text);
        }
        // 0 means "keep the layout's color", so fully transparent (0x00000000) cannot be chosen;
        // any other ARGB int, such as 0xFF2A2A2A, is applied as is.
        if (color != 0) {
            dialog_customer_service_tv.setTextColor(color);
        }
        // 关闭
        dialog_customer_service_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrent();
            }
        });
        // 客服
        dialog_customer_iv.setOnClickListener(onClickListener);

        dialog.setCanceledOnTouchOutside(false); // 外部点击不取消
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        dialog.show();
    }

    /**
     * Centered progress card that cannot be closed by the user.
     */
    @SuppressLint("ResourceType")
    public static void showDownloadProgress(Context mContext, ProgressBarCall progressBarCall) {
        dismissCurrent();
        dialog = new Dialog(mContext, R.style.BottomDialog);
        clearOnDismiss(dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_download, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mContext, 16.0F);
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 8.0F);
        view.setLayoutParams(layoutParams);
        KbWithWordsCircleProgressBar kbWithWordsCircleProgressBar = view.findViewById(R.id.circle_progress);
        // The progress bar is handed out before show so the caller can keep it and push progress
        // into it; with a null callback the bar is shown as laid out and nothing updates it here.
        if (progressBarCall != null) {
            progressBarCall.onProgressBarReady(kbWithWordsCircleProgressBar);
        }
        // setCancelable(false) blocks back as well as outside touch, and no close view is wired
        // here, so the dialog stays until code calls dismissCurrent or a later show method
        // replaces it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false); // 外部点击不取消
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        dialog.show();
    }

    /**
     * Centered card with a close view and a confirm view that goes to the caller.
     */
    @SuppressLint("ResourceType")
    public static void showFirstScreenshot(Context mContext, final View.OnClickListener onClickListener) {
        dismissCurrent();
        dialog = new Dialog(mContext, R.style.BottomDialog);
        clearOnDismiss(dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_firest_screenshot, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mContext, 16.0F);
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 8.0F);
        view.setLayoutParams(layoutParams);
        view.findViewById(R.id.dialog_firest_sceenshot_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrent();
            }
        });
        // The confirm view runs only the caller's listener, so the dialog stays open unless that
        // listener dismisses it.
        view.findViewById(R.id.dialog_firest_sceenshot_sure_tv).setOnClickListener(onClickListener);

        dialog.setCanceledOnTouchOutside(false); // 外部点击不取消
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        dialog.show();
    }

    /**
     * Centered card: the copy view goes to the caller, the link view is handed to guidePCListener.
     */
    @SuppressLint("ResourceType")
    public static void showGuidePc(Context mContext, GuidePCListener guidePCListener, View.OnClickListener onClickListener) {
        dismissCurrent();
        dialog = new Dialog(mContext, R.style.BottomDialog);
        clearOnDismiss(dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_guide_pc, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mContext, 16.0F);
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 8.0F);
        view.setLayoutParams(layoutParams);
        ImageView dialog_company_close_iv = view.findViewById(R.id.guide_pc_close_iv);
        TextView dialog_company_copy_tv = view.findViewById(R.id.guide_pc_copy_tv);
        TextView dialog_company_link_tv = view.findViewById(R.id.guide_pc_link_tv);
        // Copying is left to the caller; nothing is copied or toasted here.
        dialog_company_copy_tv.setOnClickListener(onClickListener);
        // Called synchronously with no null check, so a listener must be passed; it gets the link
        // view before show and can fill in or wire that view.
        guidePCListener.onLinkViewReady(dialog_company_link_tv);
        dialog_company_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrent();
            }
        });

        dialog.setCanceledOnTouchOutside(false); // 外部点击不取消
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        dialog.show();
    }

    /**
     * Centered card that displays the given code and copies it from its own copy view.
     */
    @SuppressLint("ResourceType")
    public static void showInvitationCode(Context mContext, String code) {
        dismissCurrent();
        dialog = new Dialog(mContext, R.style.BottomDialog);
        clearOnDismiss(dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_invitation_code, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mContext, 16.0F);
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 8.0F);
        view.setLayoutParams(layoutParams);
        ImageView dialog_invitation_close_iv = view.findViewById(R.id.invitation_close_iv);
        TextView dialog_invitation_copy_tv = view.findViewById(R.id.invitation_copy_tv);
        TextView invitation_code_tv = view.findViewById(R.id.invitation_code_tv);
        // The code is displayed as given; the copy view below reads it back from this text view.
        invitation_code_tv.setText(code);
        dialog_invitation_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrent();
            }
        });
        dialog_invitation_copy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies from the text view that holds the code, then shows a toast straight
                // after.
                new CopyButtonLibrary(mContext, invitation_code_tv).copyText();
                ToastUtils.show("复制成功");
            }
        });

        dialog.setCanceledOnTouchOutside(false); // 外部点击不取消
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        dialog.show();
    }

    /**
     * Centered join card in which validation and joining are left entirely to joinTeamListener.
     */
    @SuppressLint("ResourceType")
    public static void showJoinTeam(Context mContext, JoinTeamListener joinTeamListener) {
        dismissCurrent();
        dialog = new Dialog(mContext, R.style.BottomDialog);
        clearOnDismiss(dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_join_team, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mContext, 16.0F);
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 8.0F);
        view.setLayoutParams(layoutParams);
        ImageView dialog_join_team_cancel_tv = view.findViewById(R.id.join_team_close_iv);
        TextView dialog_join_team_ok_tv = view.findViewById(R.id.join_team_tv);
        EditText invitation_code_et = view.findViewById(R.id.join_invitation_code_et);
        TextView invitation_code_tv = view.findViewById(R.id.join_team_info_tv);
        invitation_code_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, deletions down to an empty field included, and passes the
                // full text with the join and info views, so the listener can enable the join view
                // and update the info text itself.
                joinTeamListener.onInputChanged(dialog_join_team_ok_tv, invitation_code_tv, editable.toString());
            }
        });
        dialog_join_team_ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field at tap time and passes the join view so the listener can change
                // it while the request runs.
                joinTeamListener.onJoinClicked(invitation_code_et.getText().toString(), dialog_join_team_ok_tv);
            }
        });
        dialog_join_team_cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Focus is cleared and the keyboard hidden while the field's window token is still
                // valid; dismissing first would detach the dialog window that the token belongs
                // to.
                invitation_code_et.clearFocus();
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(invitation_code_et.getWindowToken(), 0);
                dismissCurrent();
            }
        });
        dialog.setCanceledOnTouchOutside(false); // 外部点击不取消
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        dialog.show();
    }

    /**
     * Bottom sheet with three choice layouts and a close view.
     */
    @SuppressLint("ResourceType")
    public static void showJumpThirdMusic(Context mContext, View.OnClickListener onClickListener1, View.OnClickListener onClickListener2, View.OnClickListener onClickListener3) {
        dismissCurrent();
        dialog = new Dialog(mContext, R.style.BottomDialog);
        clearOnDismiss(dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_jump_third_music, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mContext, 16.0F);
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 8.0F);
        view.setLayoutParams(layoutParams);
        view.findViewById(R.id.dialog_jump_third_music_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrent();
            }
        });
        // The three listeners are bound in argument order: the first to this layout, the second
        // and third to the next two.
        view.findViewById(R.id.dialog_third_music_wangyi_layout).setOnClickListener(onClickListener1);
        view.findViewById(R.id.dialog_third_music_kugou_layout).setOnClickListener(onClickListener2);
        view.findViewById(R.id.dialog_third_music_qq_layout).setOnClickListener(onClickListener3);

        dialog.setCanceledOnTouchOutside(false); // 外部点击不取消
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        dialog.show();
    }

    /**
     * Bottom sheet that shows a video's title, article text and cover, with copy and link buttons.
     */
    @SuppressLint("ResourceType")
    public static void showJumpWechatVideo(Context mContext, HotVideoBean hotVideoBean, View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
        dismissCurrent();
        dialog = new Dialog(mContext, R.style.BottomDialog);
        clearOnDismiss(dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_jump_wechat_video, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mContext, 16.0F);
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 8.0F);
        view.setLayoutParams(layoutParams);
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrent();
            }
        });
        view.findViewById(R.id.jump_wechat_video_iv).setOnClickListener(onClickListener);
        TextView dialog_public_article_title_tv = view.findViewById(R.id.dialog_public_article_title_tv);
        TextView dialog_public_article_content_tv = view.findViewById(R.id.dialog_public_article_content_tv);
        Button dialog_public_copy_word_btn = view.findViewById(R.id.dialog_public_copy_word_btn);
        Button dialog_public_copy_link_btn = view.findViewById(R.id.dialog_public_copy_link_btn);
        // Only null falls back to the built-in text; an empty title is shown as an empty line.
        dialog_public_article_title_tv.setText(hotVideoBean.getVideo_title() == null ?
                "视频号分享" : hotVideoBean.getVideo_title());
        // Same rule for the article text: the fallback is used only when it is null.
        dialog_public_article_content_tv.setText(hotVideoBean.getArticle_title() == null ?
                "复制本文章链接并下载此视频，分享至微信视频号即可返利" : hotVideoBean.getArticle_title());
        ImageView dialog_public_cover_iv = view.findViewById(R.id.dialog_public_cover_iv);
        dialog_public_copy_word_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the video title to copyText rather than the article text shown in the
                // content view.
                new CopyButtonLibrary(mContext, dialog_public_article_content_tv).copyText(hotVideoBean.getVideo_title());
                ToastUtils.show("复制成功");
            }
        });
        // The link button runs only the caller's listener; no text is copied here.
        dialog_public_copy_link_btn.setOnClickListener(onClickListener2);
        // Glide loads the cover asynchronously, so the dialog appears at once and the image fills
        // in when loaded.
        Glide.with(mContext)
                .load(hotVideoBean.getVideo_cover())
                .into(dialog_public_cover_iv);
        dialog.setCanceledOnTouchOutside(false); // 外部点击不取消
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        dialog.show();
    }

    /**
     * Bottom sheet showing the rebate amount, with a download button wired to the caller.
     */
    @SuppressLint("ResourceType")
    public static void showMakeMoneyNow(Context mContext, HotVideoBean hotVideoBean, View.OnClickListener onClickListener) {
        dismissCurrent();
        dialog = new Dialog(mContext, R.style.BottomDialog);
        clearOnDismiss(dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_make_money_now, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mContext, 16.0F);
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 8.0F);
        view.setLayoutParams(layoutParams);
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrent();
            }
        });
        TextView dialog_make_money_tv = view.findViewById(R.id.dialog_make_money_tv);
        view.findViewById(R.id.dialog_make_money_download_btn).setOnClickListener(onClickListener);
        // Built as "返 ", then the money_symbol string resource, then getRebate_money(); for a
        // rebate of 5 that is "返 " followed by the symbol and "5".
        dialog_make_money_tv.setText("返 " + mContext.getResources().getString(R.string.money_symbol) +
                hotVideoBean.getRebate_money()
        );

        dialog.setCanceledOnTouchOutside(false); // 外部点击不取消
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        dialog.show();
    }

    /**
     * Full-width bottom sheet, the same pattern as showCompanySupport with its own layout and
     * title id.
     */
    @SuppressLint("ResourceType")
    public static void showMemberSupport(Context mContext) {
        dismissCurrent();
        dialog = new Dialog(mContext, R.style.BottomDialog);
        clearOnDismiss(dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_member_support, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        View dialog_company_support_title_tv = view.findViewById(R.id.view_member_support_title_tv);
        dialog_company_support_title_tv.setVisibility(View.VISIBLE);

        // Outside touch closes this sheet; the dismiss listener then clears the field.
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        dialog.show();
    }

    /**
     * Shares its layout with showMembershipExpired.
     */
    @SuppressLint("ResourceType")
    public static void showMemberRequired(Context mContext, boolean isOpen, View.OnClickListener onClickListener) {
        dismissCurrent();
        dialog = new Dialog(mContext, R.style.BottomDialog);
        clearOnDismiss(dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_open_company_member, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mContext, 16.0F);
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 8.0F);
        view.setLayoutParams(layoutParams);
        ImageView dialog_open_company_member_close_iv = view.findViewById(R.id.dialog_open_company_member_close_iv);
        TextView dialog_open_company_member_btn = view.findViewById(R.id.dialog_open_company_member_btn);
        TextView dialog_open_company_member_content_tv = view.findViewById(R.id.dialog_open_company_member_content_tv);
        TextView title_tv = view.findViewById(R.id.dialog_open_company_member_title_tv);
        // With isOpen true the layout's title, content and button texts stay; with false all three
        // are replaced by the not-a-member texts.
        if (!isOpen) {
            dialog_open_company_member_content_tv.setText("暂未开通会员，未能使用此功能");
            dialog_open_company_member_btn.setText("开通会员");
            title_tv.setText("开通会员即可使用");
        }
        dialog_open_company_member_btn.setOnClickListener(onClickListener);

        dialog_open_company_member_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrent();
            }
        });

        dialog.setCanceledOnTouchOutside(false); // 外部点击不取消
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        dialog.show();
    }

    /**
     * Uses the same layout as showMemberRequired.
     */
    @SuppressLint("ResourceType")
    public static void showMembershipExpired(Context mContext, boolean isPerson, View.OnClickListener onClickListener3) {
        dismissCurrent();
        dialog = new Dialog(mContext, R.style.BottomDialog);
        clearOnDismiss(dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_open_company_member, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mContext, 16.0F);
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 8.0F);
        view.setLayoutParams(layoutParams);
        ImageView dialog_open_company_member_close_iv = view.findViewById(R.id.dialog_open_company_member_close_iv);
        TextView dialog_open_company_member_btn = view.findViewById(R.id.dialog_open_company_member_btn);
        TextView dialog_open_company_member_content_tv = view.findViewById(R.id.dialog_open_company_member_content_tv);
        TextView title_tv = view.findViewById(R.id.dialog_open_company_member_title_tv);
        // Both branches overwrite all three texts, so the layout's defaults never show in this
        // dialog: true selects the personal texts, false the company ones.
        if (isPerson) {
            title_tv.setText("会员过期");
            dialog_open_company_member_content_tv.setText("需要开通会员才可以提现返利金额");
            dialog_open_company_member_btn.setText("开通会员");
        } else {
            title_tv.setText("企业会员过期");
            dialog_open_company_member_content_tv.setText("需要开通企业会员才可以提现返利金额");
            dialog_open_company_member_btn.setText("开通企业会员");
        }
        // The button goes to the caller's listener and does not dismiss the dialog.
        dialog_open_company_member_btn.setOnClickListener(onClickListener3);

        dialog_open_company_member_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrent();
            }
        });

        dialog.setCanceledOnTouchOutside(false); // 外部点击不取消
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        dialog.show();
    }

    /**
     * Centered card showing a name and a number, with an upload view wired to the caller.
     */
    @SuppressLint("ResourceType")
    public static void showOrcInfo(Context mContext, View.OnClickListener onClickListener, String name, String number) {
        dismissCurrent();
        dialog = new Dialog(mContext, R.style.BottomDialog);
        clearOnDismiss(dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_orc_info, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mContext, 16.0F);
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 8.0F);
        view.setLayoutParams(layoutParams);
        TextView orc_info_title_tv = view.findViewById(R.id.orc_info_title_tv);
        TextView orc_info_num_tv = view.findViewById(R.id.orc_info_num_tv);
        // Both values are set exactly as given.
        orc_info_title_tv.setText(name);
        orc_info_num_tv.setText(number);
        view.findViewById(R.id.orc_info_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrent();
            }
        });
        // Upload runs only the caller's listener; closing is left to the close view or to the
        // caller.
        view.findViewById(R.id.orc_info_upload_tv).setOnClickListener(onClickListener);

        dialog.setCanceledOnTouchOutside(false); // 外部点击不取消
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        dialog.show();
    }

    /**
     * Full-width bottom sheet for choosing one of three options before confirming.
     */
    public static void showPayData(Context mContext, final View.OnClickListener onClickListener) {
        dismissCurrent();
        dialog = new Dialog(mContext, R.style.BottomDialog);
        clearOnDismiss(dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay_data, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        ImageView dialog_pay_data_close_iv = view.findViewById(R.id.pay_data_close_iv);
        TextView pay_data_tv = view.findViewById(R.id.pay_data_tv);
        // The confirm view's tag holds the chosen option as the Integer 1, 2 or 3. It starts at 1,
        // so a confirm tap with no choice made reports the first option.
        pay_data_tv.setTag(1);
        LinearLayout dialog_pay_beginner_layout = view.findViewById(R.id.dialog_pay_beginner_layout);
        LinearLayout dialog_pay_primary_layout = view.findViewById(R.id.dialog_pay_primary_layout);
        LinearLayout dialog_pay_actual_combat_layout = view.findViewById(R.id.dialog_pay_actual_combat_layout);
        // Each option tap sets the tag and restyles all three layouts: the chosen one gets the
        // yellow background and the other two get the outlined one.
        dialog_pay_beginner_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onClick(View view) {
                pay_data_tv.setTag(1);
                // Context.getDrawable exists from API 21, which the annotation on this method
                // declares.
                dialog_pay_beginner_layout.setBackground(mContext.getDrawable(R.drawable.bg_round_yellow));
                dialog_pay_primary_layout.setBackground(mContext.getDrawable(R.drawable.bg_round_stroke_white_6));
                dialog_pay_actual_combat_layout.setBackground(mContext.getDrawable(R.drawable.bg_round_stroke_white_6));
            }
        });
        dialog_pay_primary_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onClick(View view) {
                pay_data_tv.setTag(2);
                dialog_pay_primary_layout.setBackground(mContext.getDrawable(R.drawable.bg_round_yellow));
                dialog_pay_beginner_layout.setBackground(mContext.getDrawable(R.drawable.bg_round_stroke_white_6));
                dialog_pay_actual_combat_layout.setBackground(mContext.getDrawable(R.drawable.bg_round_stroke_white_6));
            }
        });
        dialog_pay_actual_combat_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onClick(View view) {
                pay_data_tv.setTag(3);
                dialog_pay_actual_combat_layout.setBackground(mContext.getDrawable(R.drawable.bg_round_yellow));
                dialog_pay_beginner_layout.setBackground(mContext.getDrawable(R.drawable.bg_round_stroke_white_6));
                dialog_pay_primary_layout.setBackground(mContext.getDrawable(R.drawable.bg_round_stroke_white_6));
            }
        });
        dialog_pay_data_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrent();
            }
        });
        // The caller's listener receives pay_data_tv itself and can read getTag() for the choice;
        // for example, tapping the second option and then confirming gives a tag of 2.
        pay_data_tv.setOnClickListener(onClickListener);

        // Outside touches are ignored, but back can still close the sheet; the dismiss listener
        // clears the field in that case too.
        dialog.setCanceledOnTouchOutside(false); // 外部点击不取消
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        dialog.show();
    }

    /**
     * Full-width bottom sheet with a save view for the caller and a cancel view.
     */
    @SuppressLint("ResourceType")
    public static void showSavePicture(Context mContext, View.OnClickListener onClickListener) {
        dismissCurrent();
        dialog = new Dialog(mContext, R.style.BottomDialog);
        clearOnDismiss(dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_save_picture, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);

        TextView dialog_save_tv = view.findViewById(R.id.dialog_save_tv);
        TextView dialog_save_cacel_tv = view.findViewById(R.id.dialog_save_cacel_tv);

        // The save view runs only the caller's listener; the sheet stays until it is dismissed.
        dialog_save_tv.setOnClickListener(onClickListener);
        dialog_save_cacel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrent();
            }
        });

        // Can be closed by an outside touch, which bypasses dismissCurrent; the dismiss listener
        // then clears the field.
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        dialog.show();
    }

    /**
     * Share sheet built on BottomSlideDialog and never stored in the static field, so
     * dismissCurrent and setCurrentCanceledOnTouchOutside do not reach it, and any tracked dialog
     * stays open beneath it. It is returned so the caller can close it.
     */
    @SuppressLint("ResourceType")
    public static BottomSlideDialog showShareWx(Context mContext, View.OnClickListener circlelistener, View.OnClickListener friendlistener) {
        BottomSlideDialog bottomDialog = new BottomSlideDialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_share_wx, null);
        bottomDialog.setContentView(view);

        TextView tvCancel = view.findViewById(R.id.tvCancel);
        LinearLayout dialog_share_wx_friends_cirle_layout = view.findViewById(R.id.dialog_share_wx_friends_cirle_layout);
        LinearLayout dialog_share_wx_friends_layout = view.findViewById(R.id.dialog_share_wx_friends_layout);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        dialog_share_wx_friends_cirle_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed before the caller's listener runs, and that listener
                // receives the tapped layout as its view.
                bottomDialog.dismiss();
                circlelistener.onClick(view);
            }
        });
        dialog_share_wx_friends_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                friendlistener.onClick(view);
            }
        });
        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * Centered card whose confirm view works only once exactly six characters have been entered.
     */
    @SuppressLint("ResourceType")
    public static void showUseInvitationCode(Context mContext, View.OnClickListener onClickListener) {
        dismissCurrent();
        dialog = new Dialog(mContext, R.style.BottomDialog);
        clearOnDismiss(dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_use_invitation_code, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mContext, 16.0F);
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 8.0F);
        view.setLayoutParams(layoutParams);
        ImageView dialog_invitation_code_close_tv = view.findViewById(R.id.invitation_code_close_iv);
        TextView dialog_use_invitation_code = view.findViewById(R.id.use_invitation_code_tv);
        EditText invitation_code_et = view.findViewById(R.id.invitation_code_et);
        invitation_code_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a length of exactly 6 enables the view. Example: "AB12C" (5) stays grey and
                // unclickable with tag ""; adding a sixth character turns it yellow, clickable and
                // tagged with the text; typing a seventh greys it out again.
                if (editable.length() == 6) {
                    // The tag holds the field's Editable, and is "" whenever the length is not 6;
                    // the caller's listener can read it through the view it receives.
                    dialog_use_invitation_code.setTag(editable);
                    dialog_use_invitation_code.setBackground(mContext.getResources().getDrawable(R.drawable.bg_add_yellow));
                    dialog_use_invitation_code.setTextColor(mContext.getResources().getColor(R.color.color_2A2A2A));
                    dialog_use_invitation_code.setClickable(true);
                } else {
                    dialog_use_invitation_code.setTag("");
                    dialog_use_invitation_code.setTextColor(mContext.getResources().getColor(R.color.color_C1C4C7));
                    dialog_use_invitation_code.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_stroke_gray));
                    dialog_use_invitation_code.setClickable(false);
                }
            }
        });
        // setOnClickListener also makes the view clickable, so it is made unclickable again until
        // six characters are typed.
        dialog_use_invitation_code.setOnClickListener(onClickListener);
        dialog_use_invitation_code.setClickable(false);
        dialog_invitation_code_close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same order as in showJoinTeam: the keyboard is hidden while the field's window
                // is still attached, and only then is the dialog dismissed.
                invitation_code_et.clearFocus();
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(invitation_code_et.getWindowToken(), 0);
                dismissCurrent();
            }
        });

        dialog.setCanceledOnTouchOutside(false); // 外部点击不取消
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        dialog.show();
    }

    /**
     * Bottom sheet like showJumpWechatVideo, with an extra per-like rebate line.
     */
    @SuppressLint("ResourceType")
    public static void showWechatPublicDes(Context mContext, HotVideoBean hotVideoBean, View.OnClickListener onClickListener) {
        dismissCurrent();
        dialog = new Dialog(mContext, R.style.BottomDialog);
        clearOnDismiss(dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_wechat_public_des, null);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mContext, 16.0F);
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 8.0F);
        view.setLayoutParams(layoutParams);
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrent();
            }
        });
        TextView money_tv = view.findViewById(R.id.dialog_wechat_public_des_tv);
        // Built as "返利 ", then the money_symbol string, then getRebate_money(), then "/赞"; a
        // rebate of 3 gives "返利 " followed by the symbol and "3/赞".
        money_tv.setText("返利 " + mContext.getResources().getString(R.string.money_symbol) +
                hotVideoBean.getRebate_money() + "/赞");
        TextView dialog_public_article_title_tv = view.findViewById(R.id.dialog_public_article_title_tv);
        TextView dialog_public_article_content_tv = view.findViewById(R.id.dialog_public_article_content_tv);
        Button dialog_public_copy_word_btn = view.findViewById(R.id.dialog_public_copy_word_btn);
        Button dialog_public_copy_link_btn = view.findViewById(R.id.dialog_public_copy_link_btn);
        dialog_public_article_title_tv.setText(hotVideoBean.getVideo_title() == null ?
                "视频号分享" : hotVideoBean.getVideo_title());
        dialog_public_article_content_tv.setText(hotVideoBean.getArticle_title() == null ?
                "复制本文章链接并下载此视频，分享至微信视频号即可返利" : hotVideoBean.getArticle_title());
        ImageView dialog_public_cover_iv = view.findViewById(R.id.dialog_public_cover_iv);
        dialog_public_copy_word_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As in showJumpWechatVideo, the video title, not the shown article text, is what
                // gets passed to copyText.
                new CopyButtonLibrary(mContext, dialog_public_article_content_tv).copyText(hotVideoBean.getVideo_title());
                ToastUtils.show("复制成功");
            }
        });
        // The link button runs only the caller's listener.
        dialog_public_copy_link_btn.setOnClickListener(onClickListener);
        Glide.with(mContext)
                .load(hotVideoBean.getVideo_cover())
                .into(dialog_public_cover_iv);
        dialog.setCanceledOnTouchOutside(false); // 外部点击不取消
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        dialog.show();
    }

    /**
     * Changes outside-touch closing for the tracked dialog only; for example, it can let
     * showTeamData's card close on an outside touch after it is shown. It does nothing when no
     * dialog is tracked and never reaches the share sheet.
     */
    public static void setCurrentCanceledOnTouchOutside(boolean flag) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(flag);
        }
    }

    /**
     * Callbacks for showJoinTeam; both run on the main thread from view events.
     */
    public interface JoinTeamListener {
        /**
         * Called on each tap of the join view with the field text at that moment.
         */
        void onJoinClicked(String code, TextView joinView);
        /**
         * Called after every edit with the current text; the listener sets the join view's state
         * and the info text.
         */
        void onInputChanged(TextView joinView, TextView infoView, String code);
    }

    /**
     * Lets the caller set up the link view of showGuidePc.
     */
    public interface GuidePCListener {
        /**
         * Called once while the dialog is built, before show.
         */
        void onLinkViewReady(TextView linkView);
    }

    /**
     * Hands the progress bar of showDownloadProgress to the caller.
     */
    public interface ProgressBarCall {
        /**
         * Called once before show; the caller keeps the bar to report progress.
         */
        void onProgressBarReady(KbWithWordsCircleProgressBar progressBar);
    }
}
