/*
 * Calibrates an external remote. Each ACTION_DOWN from an input device whose description contains
 * "external" is counted, and the six presses of a round are recorded in turn as up, down, left,
 * right, centre and camera keys, each with its raw screen coordinates. Save writes the map's
 * toString to a fixed file in the public Downloads folder and reads it back, showing success only
 * on an exact match. Static helpers read, write and test that file, and a settings dialog appears
 * when the result for request code 102 is not fully granted.
 */
package com.app.remind.baselibrary.bluetooth;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.app.remind.baselibrary.R;
import com.app.remind.baselibrary.common.BaseActivity;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.PermissionUtils;
import com.valrivio.library.utils.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class BlueSettingCorrectActivity extends BaseActivity implements View.OnClickListener {

  /**
   * Built on first need and reused afterwards, so repeated denials show the same dialog instead of
   * stacking new ones.
   */
  AlertDialog permissionDialog;

  @Override
  public int getLayoutId() {
    return R.layout.activity_blue_setting_correct;
  }

  @Override
  public void onHeadLeftButtonClick(View v) {
    finish();
  }

  TextView titleView;
  TextView saveButton;
  private LinearLayout correctLayout;
  private TextView upKeyView;
  private TextView downKeyView;
  private TextView leftKeyView;
  private TextView rightKeyView;
  private TextView centerKeyView;
  private TextView cameraKeyView;
  /**
   * Position in the six-press sequence: 0 means the next press is the up key, and the sixth press
   * resets it to 0.
   */
  private int clickCount=0;
  /**
   * Maps key names to quoted "x,y" raw coordinates. Its toString, in HashMap order, is exactly
   * what gets saved, and a key pressed again in a later round overwrites its earlier entry.
   */
  private Map<String, String> keyMap;
  /**
   * Set once when the class loads; readCorrectionFile, saveCorrectionFile and correctionFileExists
   * all use this path.
   */
  public static String correctionFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/tcbcla.txt" ;

  @Override
  public void onActivityCreate(Bundle savedInstanceState) {
    titleView = (TextView) findViewById(R.id.tv_title);
    saveButton = (TextView) findViewById(R.id.tv_right);
    titleView.setText("遥控器校准");
    saveButton.setOnClickListener(this);
    findViewById(R.id.ll_right).setVisibility(View.VISIBLE);
    saveButton.setText("保存");
    correctLayout = (LinearLayout) findViewById(R.id.blue_setting_correct_layout);
    upKeyView = (TextView) findViewById(R.id.blue_setting_up_tv);
    downKeyView = (TextView) findViewById(R.id.blue_setting_down_tv);
    leftKeyView = (TextView) findViewById(R.id.blue_setting_left_tv);
    rightKeyView = (TextView) findViewById(R.id.blue_setting_right_tv);
    centerKeyView = (TextView) findViewById(R.id.blue_setting_center_tv);
    cameraKeyView = (TextView) findViewById(R.id.blue_setting_camera_tv);
    keyMap = new HashMap<>();
    // Touches from other devices are only logged. Returning false leaves every event unconsumed,
    // so the layout's own touch handling still runs.
    correctLayout.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        Logger.debug(event.getRawX() + "YYYY:" + event.getRawY());
        Logger.debug(event.getAction() + "YYYY2:" + event.getDevice());
        // 只记录外接遥控器的按下事件，依次对应六个按键
        if (event.getDevice() != null && event.getDevice().toString().contains("external")) {
          // Only ACTION_DOWN advances the count, so each key press moves the sequence exactly one
          // step.
          if (event.getAction() == MotionEvent.ACTION_DOWN) {
            clickCount++;
            // Example: the third external press makes clickCount 3, reveals the left label reading
            // (540,960) and stores leftKey as "540.0,960.0". The label truncates to int, while the
            // map keeps the float text.
            switch (clickCount){
              case 1:
                upKeyView.setVisibility(View.VISIBLE);
                upKeyView.setBackgroundResource(R.color.colorAccent);
                upKeyView.setText("  上键(" + (int) event.getRawX() + "," + (int) event.getRawY() + ")  ");
                keyMap.put("upKey", "\""+ event.getRawX() + "," + event.getRawY() + "\"");
                break;
              case 2:
                downKeyView.setVisibility(View.VISIBLE);
                downKeyView.setBackgroundResource(R.color.colorAccent);
                downKeyView.setText("  下键(" + (int) event.getRawX() + "," + (int) event.getRawY() + ")  ");
                keyMap.put("downKey", "\"" + event.getRawX() + "," + event.getRawY() + "\"");

                break;
              case 3:
                leftKeyView.setVisibility(View.VISIBLE);
                leftKeyView.setBackgroundResource(R.color.colorAccent);
                leftKeyView.setText("  左键\n(" + (int) event.getRawX() + "," + (int) event.getRawY() + ")  ");
                keyMap.put("leftKey", "\"" + event.getRawX() + "," + event.getRawY() + "\"");
                break;
              case 4:
                rightKeyView.setVisibility(View.VISIBLE);
                rightKeyView.setBackgroundResource(R.color.colorAccent);
                rightKeyView.setText("  右键\n(" + (int) event.getRawX() + "," + (int) event.getRawY() + ")  ");
                keyMap.put("rightKey", "\"" + event.getRawX() + "," + event.getRawY() + "\"");
                break;
              case 5:
                centerKeyView.setVisibility(View.VISIBLE);
                centerKeyView.setBackgroundResource(R.color.colorAccent);
                centerKeyView.setText("  点赞键\n(" + (int) event.getRawX() + "," + (int) event.getRawY() + ")  ");
                keyMap.put("centerKey", "\"" + event.getRawX() + "," + event.getRawY() + "\"");
                break;
              case 6:
                // Resetting here starts a fresh round, so a seventh press becomes the up key again
                // and overwrites upKey.
                clickCount=0;
                cameraKeyView.setVisibility(View.VISIBLE);
                cameraKeyView.setBackgroundResource(R.color.colorAccent);
                cameraKeyView.setText("  拍照键(" + (int) event.getRawX() + "," + (int) event.getRawY() + ")  ");
                keyMap.put("cameraKey", "\"" + event.getRawX() + "," + event.getRawY() + "\"");
                break;
            }
          }
        }
        return false;
      }
    });

  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.tv_right) {
      // An empty map means no press has been recorded yet; a partial round of, say, two presses is
      // still saved.
      if(keyMap.size()>0){
        requestStoragePermission(REQUEST_CODE_STORAGE);
        Logger.debug("所有键值：" + keyMap.toString());
        File file=new File(correctionFilePath);
        if(file.exists()){
          file.delete();
        }
        // The write and the check both use this same string, so success is shown only when the
        // file reads back exactly as written. A failed write shows the failure toast from
        // saveCorrectionFile and no success toast.
        String content = keyMap.toString();
        saveCorrectionFile(content,this);
        if (readCorrectionFile().equals(content)) {
          ToastUtils.show("保存成功");
        }
      }else {
        ToastUtils.show("请按步骤操作后，点击保存");
      }
    }
  }

  private static final int REQUEST_CODE_STORAGE = 1000;

  private void requestStoragePermission(int requestCode) {
    boolean hasPermission = PermissionUtils.isStorageGranted(this);
    if (!hasPermission) {
      PermissionUtils.requestStorage(this);
    }
  }

  /**
   * Reads the whole file in 1024-byte chunks, decoding each chunk with the platform default
   * charset. On any exception, such as a missing file, it prints the stack trace and returns
   * whatever was read, possibly an empty string.
   */
  public static String readFile(String path) {
    FileInputStream is = null;
    StringBuilder builder = new StringBuilder();
    try {
      is = new FileInputStream(path);
      byte[] bytes = new byte[1024];
      int len = 0;
      while ((len = is.read(bytes)) != -1) {
        builder.append(new String(bytes, 0, len));
      }
      Logger.debug("xl",builder.toString());
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (is != null) {
          is.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    return builder.toString();
  }
  /**
   * Creates or truncates the file at path and writes the string's bytes in the platform charset.
   * Exceptions are printed and not rethrown, so the caller gets no sign of failure.
   */
  public static void writeFile(String conent,String path) {
    FileOutputStream outputStream = null;
    try {
      outputStream = new FileOutputStream(path);
      outputStream.write(conent.getBytes());
      outputStream.close();

    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * 从本地sd卡中读取遥控器原始校准文件
   *
   * @return 获取文件数据
   */
  public static String readCorrectionFile() {
    FileInputStream inputStream = null;
    StringBuilder builder = new StringBuilder();
    // Same chunked read as readFile, but fixed to correctionFilePath and without logging. A
    // missing file yields an empty string, which never matches a saved map string because that
    // always begins with a brace.
    try {
      inputStream = new FileInputStream(correctionFilePath);
      int len = 0;
      byte[] bytes = new byte[1024];
      while ((len = inputStream.read(bytes)) != -1) {
        builder.append(new String(bytes, 0, len));
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (inputStream != null){
          inputStream.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return builder.toString();
  }

  /**
   * 把遥控器原始校准文件存储在本地sd卡中
   */
  public static void saveCorrectionFile(String conent,Context context) {
    File configFile = null;
    FileOutputStream outputStream = null;
    // Any exception shows the save-failed toast here instead of propagating, so onClick sees the
    // failure only through its read-back comparison.
    try {
      configFile = new File(correctionFilePath);
      outputStream = new FileOutputStream(correctionFilePath);
      outputStream.write(conent.getBytes());
      outputStream.close();
    } catch (Exception e) {
      e.printStackTrace();
      ToastUtils.show("保存失败");
    }
  }


  /**
   * 判断本地sd卡中是否存在遥控器校准文件
   */
  public static boolean correctionFileExists() {
    // Checks existence only; an empty or unreadable file still counts as present.
    File correctionFile = new File(correctionFilePath);
    if (correctionFile.exists()) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * 判断指定路径的文件是否存在
   */
  public static boolean fileExists(String path) {
    File file = new File(path);
    if (file.exists()) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * The positive button opens this app's system details page so storage access can be granted
   * there. Cancel just closes the dialog, and setCancelable(false) stops back or outside taps from
   * dismissing it.
   */
  private void showPermissionDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(getString(R.string.app_name) + "请先允许访问SD卡");
    builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The package: URI selects this app's own page within ACTION_APPLICATION_DETAILS_SETTINGS.
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
      }

    });
    builder.setCancelable(false);
    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
      }
    });
    if (permissionDialog == null) {
      permissionDialog = builder.create();
    }
    if (permissionDialog != null && !permissionDialog.isShowing())
      permissionDialog.show();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Only request code 102 is handled. Access counts as granted only if every result is
    // PERMISSION_GRANTED, and an empty grantResults also counts as granted because the loop never
    // clears the flag.
    switch (requestCode) {
      case 102: {
        boolean hasPermission = true;
        for (int i : grantResults) {
          if (i != PackageManager.PERMISSION_GRANTED) {
            hasPermission = false;
            break;
          }
        }
        if (!hasPermission) {
          showPermissionDialog();
          return;
        }
        break;
      }
    }
  }
}
