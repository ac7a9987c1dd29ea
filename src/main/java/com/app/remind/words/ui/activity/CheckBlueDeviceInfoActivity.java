/*
 * Shows whether the remembered Bluetooth remote is connected and links to the system Bluetooth
 * settings, a tutorial video, purchase pages and a calibration screen. isBlueConnected is static:
 * it reads the saved MAC address and connected flag from AppSpManager and falls back to the
 * bonded-device list of the default adapter, so other code can call it without this screen.
 * onResume reruns that check each time the screen returns to the front, so coming back from the
 * system settings refreshes the status and the connect button. The four purchase buttons reuse one
 * intent to BuyBlueControlActivity, differing only in the page passed under
 * "buy_bluetooth_control".
 */
package com.app.remind.words.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.remind.baselibrary.bluetooth.BlueSettingCorrectActivity;
import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.valrivio.library.manager.AppSpManager;

import java.lang.reflect.Method;
import java.util.Set;

public class CheckBlueDeviceInfoActivity extends OldBaseActivity {
    private LinearLayout checkBlueLayout;
    private TextView checkInfoText;
    private TextView connectButton, rightText;
    private LinearLayout checkInfoLayout, rightLayout;
    /**
     * Static so that isBlueConnected can use it without an instance. onCreate sets it, and
     * isBlueConnected fills it on demand if it is still null.
     */
    private static BluetoothAdapter bluetoothAdapter;
    private Intent buyIntent;
    private TextView titleText;
    private ImageView teachImage;
    public static Boolean connectedFlag = false;

    /**
     * The saved connected flag wins outright. Otherwise a null or empty saved address means not
     * connected. A non-empty address counts only when Bluetooth is enabled and the matching bonded
     * device reports a live connection.
     */
    public static boolean isBlueConnected() {
        String currentMacAddress = AppSpManager.getString("CURRENT_BLUE_MAC");
        boolean isConnected = AppSpManager.getBoolean("CURRENT_BLUE_MAC_CONNECT");
        if (isConnected) {
            return true;
        } else if (null != currentMacAddress) {
            if ("".equals(currentMacAddress)) {
                return false;
            } else {
                if (bluetoothAdapter == null) {
                    bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                }
                if (bluetoothAdapter.isEnabled()) {
                    return isBondedDeviceConnected(bluetoothAdapter, currentMacAddress);
                }
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Finds the bonded device whose address equals the given one ignoring case, so "aa:bb" and
     * "AA:BB" match. No match, or any exception from the reflective call, yields false.
     */
    public static boolean isBondedDeviceConnected(BluetoothAdapter adapter, String address) {
        BluetoothDevice device = null;
        Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
        for (BluetoothDevice iDevice : bondedDevices) {
            if (iDevice.getAddress().equalsIgnoreCase(address)) {
                device = iDevice;
                break;
            }
        }
        if (device == null) {
            return false;
        } else {
            try {
                // isConnected is a hidden API, so it is called through reflection
                Method m = BluetoothDevice.class.getDeclaredMethod("isConnected");
                m.setAccessible(true);
                return (Boolean) m.invoke(device);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.to_look_blue_video_teach:
                VideoPlayer2Activity.start(this, "http://static.media-host.example/tutorial/8.mp4", null, true);
                break;
            case R.id.go_connect_bluetooth:
                Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                startActivity(intent);
                break;
            case R.id.buy_support1:
                // The same buyIntent serves all four buttons. putExtra replaces the earlier value
                // under the same key, so each launch carries only the page of the button pressed.
                buyIntent.putExtra("buy_bluetooth_control", "https://item.jd.com/49244294632.html");
                startActivity(buyIntent);
                break;
            case R.id.buy_support2:
                buyIntent.putExtra("buy_bluetooth_control", "https://item.jd.com/68330154523.html");
                startActivity(buyIntent);
                break;
            case R.id.buy_support3:
                buyIntent.putExtra("buy_bluetooth_control", "https://item.jd.com/58849790365.html");
                startActivity(buyIntent);
                break;
            case R.id.buy_support4:
                buyIntent.putExtra("buy_bluetooth_control", "https://item.jd.com/100006878524.html");
                startActivity(buyIntent);
                break;
            case R.id.lin_right:
                startActivity(new Intent(this, BlueSettingCorrectActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_blue_device_info);
        buyIntent = new Intent(this, BuyBlueControlActivity.class);
        findViewById(R.id.buy_support1).setOnClickListener(this);
        findViewById(R.id.buy_support2).setOnClickListener(this);
        findViewById(R.id.buy_support3).setOnClickListener(this);
        findViewById(R.id.buy_support4).setOnClickListener(this);
        connectButton = findViewById(R.id.go_connect_bluetooth);
        connectButton.setOnClickListener(this);
        checkInfoLayout = findViewById(R.id.check_blue_info_liear);
        checkBlueLayout = findViewById(R.id.check_blue_layout);
        rightLayout = findViewById(R.id.lin_right);
        // The header's right-hand area is made visible here and opens the remote calibration
        // screen.
        rightLayout.setVisibility(View.VISIBLE);
        rightLayout.setOnClickListener(this);
        teachImage = findViewById(R.id.to_look_blue_video_teach);
        teachImage.setOnClickListener(this);
        checkInfoText = findViewById(R.id.check_blue_info_tv);
        rightText = findViewById(R.id.text_right);
        titleText=findViewById(R.id.tv_title);
        titleText.setText("蓝牙连接");
        rightText.setText("遥控器校准");
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // When the description of the input device behind a touch contains "external", that
        // description is shown in checkInfoText. Returning false leaves the touch unconsumed.
        checkBlueLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getDevice() != null && event.getDevice().toString().contains("external")) {
                    checkInfoText.setText(event.getDevice().toString());
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isBlueConnected()) {
            checkInfoLayout.setVisibility(View.VISIBLE);
            connectButton.setText("已连接蓝牙");
            // Once connected, the button stops responding to clicks, so the settings shortcut
            // works only while disconnected.
            connectButton.setClickable(false);
        } else {
            checkInfoLayout.setVisibility(View.GONE);
            connectButton.setText("去连接蓝牙");
            connectButton.setClickable(true);
        }
    }

    public void onHeadLeftButtonClick(View view) {
        finish();
    }
}
