/*
 * Dialog for switching the app's API environment between 1 (tvReal) and 2 (tvTest). show()
 * highlights the current value read from ApiUrls.getEnvironment(). A tap sets the new value in
 * ApiUrls, stores it in preferences, closes the dialog, and then either opens the login choice for
 * a logged-out user or posts an actionSwitchEnvironment event.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.ApiUrls;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.manager.AppSpManager;

public class SelectEnvironmentDialog extends BaseDialog {

    /**
     * Preference key under which the chosen environment number is stored.
     */
    public static final String ENVIRONMENT_KEY = "environment";


    @BindView(R.id.tvReal)
    TextView tvReal;

    @BindView(R.id.tvTest)
    TextView tvTest;

    /**
     * Both branches run the same steps with the two labels' roles swapped; only the number written
     * differs. The login check comes after dismiss(), so the dialog is already closing when the
     * login screen opens or the event goes out.
     */
    @OnClick({R.id.tvReal, R.id.tvTest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvReal:
                tvReal.setTextColor(Color.BLACK);
                tvTest.setTextColor(Color.parseColor("#FF959595"));

                ApiUrls.setEnvironment(1);
                // The same number given to ApiUrls is passed to AppSpManager.putInt under
                // ENVIRONMENT_KEY, so the two stay aligned.
                AppSpManager.putInt(ENVIRONMENT_KEY, 1);
                dismiss();
                // A logged-out user is sent to login selection instead of triggering the switch
                // event, so subscribers to actionSwitchEnvironment hear of the change from this
                // dialog only when someone is logged in.
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.openLoginSelect(view.getContext(), "");
                } else {
                    EventBusUtils.post(new EventBundle("actionSwitchEnvironment"));
                }
                break;
            case R.id.tvTest:
                tvTest.setTextColor(Color.BLACK);
                tvReal.setTextColor(Color.parseColor("#FF959595"));
                ApiUrls.setEnvironment(2);
                AppSpManager.putInt(ENVIRONMENT_KEY, 2);
                dismiss();
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.openLoginSelect(view.getContext(), "");
                } else {
                    EventBusUtils.post(new EventBundle("actionSwitchEnvironment"));
                }
                break;
        }
    }

    @Override
    public void show() {
        // Styling is applied after showDialog: the selected label gets black text at size 16 and
        // the other grey at 14. A value of 1 highlights tvReal, and any other value, not just 2,
        // highlights tvTest.
        super.showDialog();


        if (ApiUrls.getEnvironment() == 1) {
            tvReal.setTextColor(Color.BLACK);
            tvReal.setTextSize(16);
            tvTest.setTextColor(Color.parseColor("#FF959595"));
            tvTest.setTextSize(14);

        } else {
            tvTest.setTextColor(Color.BLACK);
            tvTest.setTextSize(16);
            tvReal.setTextColor(Color.parseColor("#FF959595"));
            tvReal.setTextSize(14);
        }
    }

    public SelectEnvironmentDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_environment_switch;
    }
}
