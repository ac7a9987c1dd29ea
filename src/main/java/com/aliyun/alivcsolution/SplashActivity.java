/*
 * Decides at launch between a one-time consent dialog and starting the app. onCreate reads the
 * stored consent flag, askConsent stores it on agreement, and start initializes components and
 * requests the advertisement, whose reply goes to showAdvertisement; that method picks a picture
 * through pictureFor and runs a countdown. After consent, every route (skip tap, timer end,
 * request failure, no usable advert) ends in openHome, where the homeOpened flag lets only the
 * first call launch the home screen; refusing consent just finishes the activity.
 */
package com.aliyun.alivcsolution;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.CommomDialog;
import com.app.remind.words.MainApplication;
import com.app.remind.words.R;
import com.app.remind.words.databinding.ActivitySplashBinding;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.oldbean.SplashAdvertiseBean;
import com.app.remind.words.ui.activity.HomeActivity;
import com.bumptech.glide.Glide;
import com.valrivio.library.manager.AppSpManager;

/**
 * The launcher. On the first start it asks for consent to the service agreement and the privacy
 * policy (refusing closes the app); once agreed, the app's components are started
 * (MainApplication.initComponents) and the splash advertisement of the server is fetched. Its
 * picture is shown for its duration with a skip button; without one the home screen follows at
 * once.
 */
public class SplashActivity extends AppCompatActivity {

    /** The last advertisement read from the server; the VIP screen reads its Huawei flag. */
    public static SplashAdvertiseBean mSplashAdvertiseBean;

    /**
     * Preference key read with a default of false, so the first launch always shows the consent
     * dialog and each later launch goes straight to start once it is true.
     */
    static final String KEY_PRIVACY_AGREED = "privacy_agreed";

    private ActivitySplashBinding binding;
    /**
     * Null until an advert is shown; openHome and onDestroy cancel it so onFinish cannot fire
     * after the activity has left.
     */
    private CountDownTimer countDown;
    /**
     * Set by the first openHome call; a skip tap and the timer's end can both reach openHome, and
     * this stops a second launch.
     */
    private boolean homeOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Hidden until an advert picture is loaded; showAdvertisement makes it visible.
        binding.skipText.setVisibility(View.GONE);
        binding.skipText.setOnClickListener(v -> openHome());
        if (AppSpManager.getBoolean(KEY_PRIVACY_AGREED, false)) {
            start();
        } else {
            askConsent();
        }
    }

    private void askConsent() {
        String content = "欢迎使用提词宝！请您仔细阅读《服务协议》和《隐私政策》，同意后开始使用我们的服务。";
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, content, new CommomDialog.OnCloseListener() {
            @Override
            public void onClose(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) {
                    AppSpManager.putBoolean(KEY_PRIVACY_AGREED, true);
                    start();
                } else {
                    finish();
                }
            }
        }).setTitleText("服务协议和隐私政策").setSubmitText("同意").setCancelText("不同意");
        // Back and outside taps cannot dismiss the dialog, so the user must pick a button,
        // otherwise the splash would stay on screen with nothing started.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Runs only after consent, since it starts the app's components; the null context passed to
     * RespObserver means no loading dialog covers the splash.
     */
    private void start() {
        ((MainApplication) getApplication()).initComponents();
        RestApi.create(RestService2.class)
                .getAdvertisingInfo(ParamsUtils.buildCommonParams())
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<SplashAdvertiseBean>(null) {
                    @Override
                    protected void onSuccess(ResponseData<SplashAdvertiseBean> entity) {
                        // A reply whose code is not 200 stores null, which showAdvertisement
                        // treats as no advert and goes home.
                        mSplashAdvertiseBean = entity.isSuccess() ? entity.getData() : null;
                        showAdvertisement(mSplashAdvertiseBean);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // On failure the static field is left as it was, so it keeps the value of
                        // any earlier successful fetch.
                        openHome();
                    }
                });
    }

    private void showAdvertisement(SplashAdvertiseBean bean) {
        String picture = bean == null ? null : pictureFor(bean);
        // When bean is null, picture is null too and isEmpty short-circuits before
        // bean.getDuration is called; a finishing activity also skips Glide and goes home.
        if (TextUtils.isEmpty(picture) || bean.getDuration() <= 0 || isFinishing() || isDestroyed()) {
            openHome();
            return;
        }
        Glide.with(this).load(picture).into(binding.picImage);
        binding.skipText.setVisibility(View.VISIBLE);
        // Duration is in seconds: 3 gives 3000 ms with a tick each 1000 ms.
        countDown = new CountDownTimer(bean.getDuration() * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label never shows 0 early: 2990 ms left gives (2990 + 999) /
                // 1000 = 3.
                binding.skipText.setText("跳过 " + ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                openHome();
            }
        }.start();
    }

    /** The picture made for the screen's height, else the advertisement's material. */
    private String pictureFor(SplashAdvertiseBean bean) {
        SplashAdvertiseBean.AndroidAdvertisePicBean pics = bean.getAdvertisePicBean();
        if (pics != null) {
            int height = getResources().getDisplayMetrics().heightPixels;
            // Picks by screen height: 2400 px takes H2340, 2200 takes H2160, anything under 2160
            // takes H1920; an empty choice falls back to the material URL.
            String byHeight = height >= 2340 ? pics.getH2340() : height >= 2160 ? pics.getH2160() : pics.getH1920();
            if (!TextUtils.isEmpty(byHeight)) {
                return byHeight;
            }
        }
        return bean.getMaterial_url();
    }

    private void openHome() {
        if (homeOpened || isFinishing() || isDestroyed()) {
            return;
        }
        homeOpened = true;
        if (countDown != null) {
            countDown.cancel();
        }
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing the splash keeps it off the back stack, so back from home does not return
        // here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer if the activity is destroyed before it ends, so onTick does not touch a
        // dead binding.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }
}
