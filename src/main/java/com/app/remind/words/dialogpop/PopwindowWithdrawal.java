/*
 * Shows a popup with a bundled QR code image and a save button. Saving decodes the image resource,
 * writes it as a JPEG into a "RemindWord" folder on external storage, and asks the media scanner
 * to index the file. A successful save closes the popup; a failure leaves it open and shows a
 * toast.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.app.remind.words.R;
import com.app.remind.words.common.view.UIutils;
import com.valrivio.library.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;

import razerdp.basepopup.BasePopupWindow;

//QR code
public class PopwindowWithdrawal extends BasePopupWindow implements View.OnClickListener{


    public PopwindowWithdrawal(Context context) {
        super(context);
        initViews();
    }

    private void initViews(){
        findViewById(R.id.save_community_code).setOnClickListener(this);
        findViewById(R.id.close_withdrawal_window).setOnClickListener(this);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.withdrawal_dialog);
    }

    public void saveQrCode(Context context,Bitmap bitmap) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "RemindWord");
        if (!appDir.exists()) {
            // The mkdir result is not checked; if the folder still does not exist, the
            // FileOutputStream below throws and the catch block handles it.
            appDir.mkdir();
        }
        // A millisecond timestamp name makes each save a new file rather than overwriting an
        // earlier one.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // Quality 100 is the highest JPEG setting; the finally block closes the stream
                // even when compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            // 最后通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
            ToastUtils.show("保存二维码成功");
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("保存二维码失败");
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close_withdrawal_window:
                dismiss();
                break;
            case R.id.save_community_code:
                try{
                    // Storage has to report MEDIA_MOUNTED before a save is attempted; otherwise
                    // only a toast is shown.
                    String sdStatus= Environment.getExternalStorageState();
                    if(!sdStatus.equals(Environment.MEDIA_MOUNTED)){
                        ToastUtils.show("未授权应用读写权限，保存二维码失败");
                    } else {
                        // The QR image comes from the app's own mipmap resources, not from the
                        // network.
                        Bitmap bitmap= BitmapFactory.decodeResource(UIutils.getResources(),R.mipmap.icon_qr_code);
                        saveQrCode(v.getContext(),bitmap);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            default:break;
        }
    }
}
