/*
 * Bottom-sliding dialog that runs a two-step flow in one container: a scan-code fragment first,
 * then a cart fragment once the scan reports a login. Closing only hides the underlying dialog,
 * and show brings that same dialog back, so both fragments and their state survive between
 * openings. Activity results that reach the dialog are passed on to every child fragment.
 */
package com.app.remind.words.dialogpop;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.app.remind.words.R;
import com.app.remind.words.ui.fragment.ailive.LiveCartFragment;
import com.app.remind.words.ui.fragment.ailive.LiveCartScanCodeFragment;
import com.valrivio.library.fragment.FragmentSwitcher;

public class LiveCartFragmentDialog extends ButterKnifeBottomSlideFragmentDialog {

    @BindView(R.id.flContainer)
    FrameLayout flContainer;

    private FragmentSwitcher switcher;

    /**
     * Makes the root view focusable and focused so it receives key events; Back then goes through
     * the overridden dismiss, which only hides. Called from onResume, so the listener is attached
     * again each time the dialog resumes.
     */
    private void bindBackKeyListener() {
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Hides instead of dismissing, so the fragment and its dialog stay alive for the next show;
     * dismissWithoutHide is the call that really tears it down through the superclass.
     */
    @Override
    public void dismiss() {
        if (getDialog() != null) {
            getDialog().hide();
        }
    }

    public void dismissWithoutHide() {
        super.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : switcher.getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        bindBackKeyListener();
    }

    /**
     * A non-null dialog means an earlier show built it and dismiss only hid it, so it is shown
     * again instead of adding the fragment to the manager a second time.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        if (getDialog() != null) {
            getDialog().show();
        } else {
            super.show(manager, tag);
        }
    }

    @Override
    public void initViews() {
        switcher = new FragmentSwitcher(getChildFragmentManager(), R.id.flContainer);
        switcher.addFragments(LiveCartScanCodeFragment.class, LiveCartFragment.class);
        switcher.switchTo(0);
        ((LiveCartScanCodeFragment) switcher.getFragment(0)).setCallBack(new LiveCartScanCodeFragment.CallBack() {
            @Override
            public void onLoginScanned(Fragment fragment) {
                // The cart fragment's close callback is attached only after a scan succeeds, and
                // again on each later scan.
                switcher.switchTo(1);
                ((LiveCartFragment) switcher.getFragment(1)).setCallBack(new LiveCartFragment.CallBack() {
                    @Override
                    public void onClose() {
                        dismiss();
                    }
                });
            }

            @Override
            public void onClose() {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_livecart_dialog;
    }
}
