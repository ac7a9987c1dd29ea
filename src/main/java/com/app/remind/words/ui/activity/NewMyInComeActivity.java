/*
 * Shows the user's income screen: four amount labels filled from a statistics request, and three
 * record lists under a sliding tab bar. The pager and tabs are set up once in onActivityCreate.
 * The statistics request runs on every onResume, so the figures refresh each time the screen
 * becomes visible again, such as after returning from the withdrawal screen. The withdraw button
 * hands the currently displayed balance text to CashOutActivity.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.MyInComeStatistics;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.fragment.MyInComeConsumeRecordFragment;
import com.app.remind.words.ui.fragment.MyInComeObtainRecordFragment;
import com.app.remind.words.ui.fragment.MyInComeWithDrawRecordFragment;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.UnScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewMyInComeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvCanWithDrawAmount)
    TextView tvCanWithDrawAmount;
    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.tvWaitCheckAmount)
    TextView tvWaitCheckAmount;
    @BindView(R.id.tvTotalWithDrawAmount)
    TextView tvTotalWithDrawAmount;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    UnScrollViewPager viewPager;


    @Override
    public void onActivityCreate(Bundle bundle) {
        tvTitle.setText("我的收益");
        initView();
        findViewById(R.id.tvWithDraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The extra is whatever tvCanWithDrawAmount shows at tap time; before the first
               // statistics response arrives, that is the layout's initial text.
               Intent intent = new Intent(v.getContext(), CashOutActivity.class)
                       .putExtra("all_money",tvCanWithDrawAmount.getText().toString());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than once at create means every return to the screen fetches the
        // figures again.
        loadStatistics();//更新金额
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newmyincome;
    }

    private void loadStatistics() {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService2.class).getMoneyRecordStatistics(params).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<MyInComeStatistics>(null) {
                    @Override
                    protected void onSuccess(ResponseData<MyInComeStatistics> respData) {
                        if (respData.isSuccess()) {
                            // A success without data leaves the previously shown figures in place.
                            if (respData.getData()==null)return;
                            // The balance is shown exactly as returned; the other three labels
                            // prefix their value with a fixed caption.
                            tvCanWithDrawAmount.setText(respData.getData().getBalance());
                            tvTotalAmount.setText("累计收益 +" + respData.getData().getTotal_money());
                            tvWaitCheckAmount.setText("待核验 " + respData.getData().getCheck_cash());
                            tvTotalWithDrawAmount.setText("累计提现 " + respData.getData().getWithdrawal_cash());
                        } else {
                            ToastUtils.show(respData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    private void initView() {
        // Fragments and titles are matched by index, so both must keep the same length and order.
        final List<Fragment> mFragments = new ArrayList<>();
        final String[] mTitles = {
                "消费记录", "获得记录", "提现记录"
        };
        MyInComeConsumeRecordFragment consumeRecordFragment = new MyInComeConsumeRecordFragment();
        MyInComeObtainRecordFragment obtainRecordFragment = new MyInComeObtainRecordFragment();
        MyInComeWithDrawRecordFragment withDrawRecordFragment= new MyInComeWithDrawRecordFragment();
        mFragments.add(consumeRecordFragment);
        mFragments.add(obtainRecordFragment);
        mFragments.add(withDrawRecordFragment);
        // FragmentStatePagerAdapter may destroy off-screen fragments and later call getItem again;
        // getItem here always hands back the same instances from the list.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager treat every page as changed on
                // notifyDataSetChanged, so it recreates pages instead of keeping the existing
                // ones.
                return POSITION_NONE;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // Comes after setAdapter because the tab bar builds its tabs from the adapter's page count
        // and page titles.
        tabLayout.setViewPager(viewPager);
    }
}
