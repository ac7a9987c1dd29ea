/*
 * Handles taps on three image buttons of a header. Two of them start an activity only for a
 * logged-in user and send anyone else to login. The third opens a WeChat mini program through
 * NewPersonFragment with no login check. The click wiring comes from
 * ScriptTopBannerHeader3_ViewBinding.
 */
package com.app.remind.words.ui.header;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.app.remind.baselibrary.ButterKnifeHeaderHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.gybao.ui.HaoHuoBangdanActivity;
import com.app.remind.gybao.ui.MianDanActivity;
import com.app.remind.words.R;
import com.app.remind.words.ui.fragment.NewPersonFragment;

public class ScriptTopBannerHeader3 extends ButterKnifeHeaderHolder {
    /**
     * These three ids must match the three lookups in the binding class; an id added only here
     * gets no listener.
     */
    @OnClick({R.id.ivHaoHuoBangdan, R.id.ivKaiTongChuchuang, R.id.ivMiandanYangPin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivHaoHuoBangdan: {
                // A logged-out tap only opens login and returns, so the target screen is not
                // opened afterwards and the user has to tap again.
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(view.getContext());
                    return;
                }
                Intent intent = new Intent(view.getContext(), HaoHuoBangdanActivity.class);
                view.getContext().startActivity(intent);
            }

            break;
            case R.id.ivKaiTongChuchuang: {
                // Unlike the other two cases, this one runs whether or not a user is logged in.
                NewPersonFragment.openWeChatMiniProgram(view.getContext());
            }
            break;
            case R.id.ivMiandanYangPin: {
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(view.getContext());
                    return;
                }
                Intent intent = new Intent(view.getContext(), MianDanActivity.class);
                view.getContext().startActivity(intent);
            }
            break;
        }
    }

    public ScriptTopBannerHeader3(Context context, int layout) {
        super(context, layout);
    }
}
