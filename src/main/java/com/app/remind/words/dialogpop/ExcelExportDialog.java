/*
 * Runs a server-side Excel export in a non-cancelable dialog that shows an animated loading image,
 * then a success or failure panel. show first requires a one-minute gap since the last export that
 * returned data, stored as a timestamp in the "lastOperateRecord" preferences. Only then does it
 * show the dialog and send the request. A successful response with data records a new timestamp
 * and makes the copy button put the returned file URL on the clipboard and close the dialog. Every
 * failure or error switches to the failure panel and makes the dialog cancelable.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.bean.DiscountExcelExport;
import com.app.remind.words.http.RestService2;
import com.bumptech.glide.Glide;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.util.Map;

public class ExcelExportDialog extends BaseDialog {

    @BindView(R.id.llExportFailure)
    ShapeLinearLayout llExportFailure;

    @BindView(R.id.llExportSucess)
    ShapeLinearLayout llExportSucess;

    @BindView(R.id.ivLoading)
    ImageView ivLoading;

    @BindView(R.id.llExporting)
    ShapeLinearLayout llExporting;

    @BindView(R.id.tvCopyUrl)
    ShapeTextView tvCopyUrl;

    /**
     * Holds "lastTime", the wall-clock millis of the last export that returned data; a missing
     * entry reads as -1.
     */
    private SharedPreferences preferences;

    public ExcelExportDialog(Context context) {
        super(context);
        // The dialog stays non-cancelable while the request runs, and only the failure paths
        // re-enable cancelling. After a success it stays non-cancelable, and the copy button
        // dismisses it.
        setCancelable(false);
        ivLoading = findViewById(R.id.ivLoading);
        preferences = context.getSharedPreferences("lastOperateRecord", Context.MODE_PRIVATE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_excel_export;
    }

    @Override
    public void show() {
        //检查上次导出时间，需隔1分钟以上才可执行
        long lastTime = preferences.getLong("lastTime", -1);
        if (lastTime != -1) {
            // Example: with lastTime = t, a show at t + 45,000 ms gives 45,000, under 60,000, so
            // only the toast appears. At t + 61,000 the gap is large enough and the export
            // proceeds.
            if ((System.currentTimeMillis() - lastTime) < 60 * 1000) {
                ToastUtils.show("为保证数据准确，请等待一分钟后再导出");
                return;
            }
        }
        // The dialog is shown before requesting, so the loading animation runs while the request
        // is in flight.
        super.show();
        requestExport();
    }

    private void requestExport() {
        // The body carries the user's token plus the common request parameters.
        Map<String, String> body = ParamMapBuilder.of("token", UserManager.getInstance().getToken())
                .putAll(ParamsUtils.getCommonParams()).build();
        Glide.with(getContext()).asGif()
                .load(R.drawable.icon_excel_export)
                .into(ivLoading);
        RestApi.create(RestService2.class)
                .getDisCodeTable(body)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<DiscountExcelExport>(null) {
                    @Override
                    protected void onSuccess(ResponseData<DiscountExcelExport> data) {
                        if (data.isSuccess()) {
                            llExporting.setVisibility(View.GONE);
                            llExportSucess.setVisibility(View.VISIBLE);
                            // With null data the export counts as failed: the failure panel shows,
                            // the dialog becomes cancelable and no time is recorded.
                            if (data.getData() == null) {
                                ToastUtils.show("data is empty");
                                llExportSucess.setVisibility(View.GONE);
                                llExportFailure.setVisibility(View.VISIBLE);
                                ExcelExportDialog.this.setCancelable(true);
                                return;
                            }
                            // Only an export that returned data restarts the one-minute wait;
                            // failures leave the previous timestamp unchanged.
                            preferences.edit().putLong("lastTime", System.currentTimeMillis()).apply();
                            String fileUrl = data.getData().getFile_url();
                            // The copy listener is set only here, so before a successful response
                            // the copy button has no listener from this class.
                            tvCopyUrl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ClipBoardUtils.copyText(ExcelExportDialog.this.getContext(), fileUrl);
                                    ExcelExportDialog.this.dismiss();
                                }
                            });
                        } else {
                            // A response marked unsuccessful shows the server message and the
                            // failure panel, and records no time.
                            ToastUtils.show(data.getMsg());
                            llExporting.setVisibility(View.GONE);
                            llExportFailure.setVisibility(View.VISIBLE);
                            ExcelExportDialog.this.setCancelable(true);
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // Any error from the request goes to ThrowableUtils.handle and ends in the
                        // same failure state as an unsuccessful response.
                        ThrowableUtils.handle(e);
                        llExporting.setVisibility(View.GONE);
                        llExportFailure.setVisibility(View.VISIBLE);
                        ExcelExportDialog.this.setCancelable(true);
                    }
                });
    }
}
