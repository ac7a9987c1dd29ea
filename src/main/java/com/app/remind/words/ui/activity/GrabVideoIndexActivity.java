/*
 * Entry screen for grabbing videos: five tiles open fixed pages in GrabVideoWebActivity or start
 * GrabVideoNumberActivity, and the join button takes a typed or prefilled link. The address is cut
 * out of the input with AiChangedHomeActivity.extractUrl. verifyUrl then probes it over HTTP on a
 * background thread while a loading dialog shows. A status below 400 opens the web activity on
 * that address; anything else ends in an error toast.
 */
package com.app.remind.words.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.common.view.LoadDialogUtils;
import com.app.remind.words.ui.activity.AiChangedHomeActivity;
import com.valrivio.library.utils.ToastUtils;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * @Desc 视频抓取-首页
 */
public class GrabVideoIndexActivity extends OldBaseActivity {

    private EditText urlInput;// 用户输入内容
    private TextView titleView;
    private TextView joinButton;
    private Dialog loadingDialog;
    /**
     * Intent extra whose text is put into the input field when the screen opens.
     */
    public static final String EXTRA_LINK = "extraLink";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grab_video_index);

        titleView = findViewById(R.id.tv_title);

        findViewById(R.id.grab_video_index_t_rl).setOnClickListener(this);
        findViewById(R.id.grab_video_index_y_rl).setOnClickListener(this);
        findViewById(R.id.grab_video_index_tv_rl).setOnClickListener(this);
        findViewById(R.id.grab_video_index_m_rl).setOnClickListener(this);
        findViewById(R.id.grab_video_index_f_rl).setOnClickListener(this);

        titleView.setText("抓取视频");

        urlInput = findViewById(R.id.grab_video_index_input_url_et);

        joinButton = findViewById(R.id.grab_video_index_join_btn);

        // Created once and hidden at once so verifyUrl can show and hide the same dialog.
        loadingDialog = LoadDialogUtils.createLoadingDialog(this, "加载中...");
        loadingDialog.dismiss();

        joinButton.setOnClickListener(this);

        String link = getIntent().getStringExtra(EXTRA_LINK);
        urlInput.setText(link);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.grab_video_index_t_rl:
                openWebPage("https://m.v.qq.com/index.html");
                break;
            case R.id.grab_video_index_y_rl:
                openWebPage("https://youku.com/");
                break;
            case R.id.grab_video_index_tv_rl:
                openWebPage("https://m.mgtv.com/channel/home");
                break;
            case R.id.grab_video_index_m_rl:
                openWebPage("https://www.miguvideo.com/mgs/website/prd/index.html");
                break;
            case R.id.grab_video_index_f_rl:
                startActivity(new Intent(v.getContext(), GrabVideoNumberActivity.class));
                break;
            case R.id.grab_video_index_join_btn:
                // Blank input and input from which extractUrl gets no address give different
                // toasts; a found address is probed with a 3000 ms timeout.
                if (TextUtils.isEmpty(urlInput.getText().toString().trim())) {
                    ToastUtils.show("请输入需要识别的网址");
                } else {
                    if (TextUtils.isEmpty(AiChangedHomeActivity.extractUrl(urlInput.getText().toString().trim()))) {
                        ToastUtils.show("请输入正确的网址");
                    } else {
                        verifyUrl(AiChangedHomeActivity.extractUrl(urlInput.getText().toString().trim()), 3000);
                    }
                }
                break;
            default:
                break;
        }


    }

    /**
     * 打开网页
     *
     * @param webPageUrl 网页地址
     */
    private void openWebPage(String webPageUrl) {
        Intent intent = new Intent(this, GrabVideoWebActivity.class);
        // An empty argument means the input field is used: the address is extracted again from its
        // current text.
        if(!webPageUrl.equals("")){
            intent.putExtra("url", webPageUrl);
        } else{
            intent.putExtra("url", AiChangedHomeActivity.extractUrl(urlInput.getText().toString().trim()));
        }
        startActivity(intent);
    }

    public void verifyUrl(String urlString, int timeout) {
        if (!loadingDialog.isShowing()) loadingDialog.show();

        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlConn = null;
                try {
                    URL url = new URL(urlString);
                    urlConn = (HttpURLConnection) url.openConnection();
                    urlConn.setUseCaches(false);
                    // Redirects are followed, so a redirecting link is judged by its final
                    // response; the timeout applies to connecting and to reading separately.
                    urlConn.setInstanceFollowRedirects(true);
                    urlConn.setConnectTimeout(timeout);
                    urlConn.setReadTimeout(timeout);
                    try {
                        // A failed connect, such as an unknown host or a timeout, is reported as a
                        // wrong address and returns early; the finally block still disconnects.
                        urlConn.connect();
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                ToastUtils.show("请输入正确的网址");
                            }
                        });
                        return;
                    }

                    final int responseCode = urlConn.getResponseCode();
                    // Any status from 100 to 399 counts as reachable; 4xx and 5xx replies are
                    // rejected.
                    if (responseCode >= 100 && responseCode < 400) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                // The empty argument makes openWebPage read the input field again
                                // at the moment the probe finishes.
                                openWebPage("");
                            }
                        });

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                ToastUtils.show("请输入正确的网址");
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any other failure, such as a malformed address, gets the same toast as an
                    // unreachable one.
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            ToastUtils.show("请输入正确的网址");
                        }
                    });
                } finally {
                    // Runs on every path, including the early return after a failed connect.
                    if (urlConn != null) urlConn.disconnect();
                }
            }
        }).start();


    }

    public void onHeadLeftButtonClick(View view) {
        finish();
    }

}
