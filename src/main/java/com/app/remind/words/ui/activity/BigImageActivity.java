/*
 * Shows a full-screen page for one image key passed in the "image" extra, and closes at once when
 * that extra is missing. Only the key "qr_iv" does more: it configures the WebView, loads a
 * bundled HTML page, and on long press offers a dialog that renders a drawable resource into a
 * Bitmap and hands it to FileUtils, reporting the outcome by toast. The title text is set for
 * every key.
 */
package com.app.remind.words.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.common.CustomDialog;
import com.app.remind.words.util.FileUtils;
import com.valrivio.library.utils.ToastUtils;

public class BigImageActivity extends OldBaseActivity {


    private TextView titleView;

    private ImageView imageView;

    private WebView webView;


    /**
     * Read from the intent in onCreate; null means the screen has nothing to show.
     */
    private String imageKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image);
        imageKey = getIntent().getStringExtra("image");
        if (imageKey == null) {
            finish();
            return;
        }
        // The activity itself is the click listener, and its onClick only reacts to this back
        // icon.
        this.findViewById(R.id.big_image_left_iv).setOnClickListener(this);
        titleView = findViewById(R.id.big_image_title_tv);
        imageView = findViewById(R.id.big_image_iv);
        webView = findViewById(R.id.big_image_webview);

        if (imageKey.equals("qr_iv")) {
            WebSettings ws = webView.getSettings();
            ws.setJavaScriptEnabled(true);//运行js
            ws.setUseWideViewPort(true); //自适应分辨率.配置webview缩放至全屏模式，支持viewport.
            ws.setLoadWithOverviewMode(true);//加载图片进行缩放
            ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            ws.setSupportZoom(true);    //是否支持放大缩小
            ws.setTextSize(WebSettings.TextSize.NORMAL);  //字体大小
            webView.getSettings().setTextZoom(100);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });

            // 加载需要显示的页面
            webView.loadUrl("file:///android_asset/customer_service.html");
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {

                    CustomDialog.showSavePicture(BigImageActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The saved image comes from the drawable resource, not from what the
                            // WebView is currently rendering.
                            saveBitmap(drawableToBitmap(getResources().getDrawable(R.drawable.icon_qr_code)));
                            CustomDialog.dismissCurrent();
                        }
                    });
                    // Returning false leaves the long press unconsumed, so the WebView's own
                    // long-press handling can still run after the dialog opens.
                    return false;
                }
            });

        }
        titleView.setText("二维码(长按可保存)");
    }


    private void saveBitmap(Bitmap mBitmap) {
        // The current time in milliseconds, as a string, is passed as the name, so saves made at
        // different moments get different names.
        FileUtils.saveBitmap(BigImageActivity.this, mBitmap, System.currentTimeMillis() + "", new FileUtils.SaveResultCallback() {
            @Override
            public void onFailure() {
                // Toasts are posted with runOnUiThread so they show whatever thread FileUtils
                // calls back on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("保存失败");
                    }
                });
            }

            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("保存成功");
                    }
                });
            }
        });
    }

    public final Bitmap drawableToBitmap(Drawable drawable2) {
        // Intrinsic width and height must be positive, since createBitmap rejects a zero or
        // negative size. Opaque drawables get RGB_565 at 2 bytes per pixel and others ARGB_8888 at
        // 4 to keep alpha; a 300x300 opaque icon takes 180,000 bytes instead of 360,000.
        Bitmap bitmap2 = Bitmap.createBitmap(drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight(), drawable2.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas2 = new Canvas(bitmap2);
        // Bounds must be set before draw, or the drawable paints into whatever bounds it last had.
        drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
        drawable2.draw(canvas2);
        return bitmap2;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.big_image_left_iv) {
            finish();
        }
    }
}
