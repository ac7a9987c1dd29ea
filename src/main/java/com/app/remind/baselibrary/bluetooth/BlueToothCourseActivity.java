/*
 * Guide screen with two links: one opens the calibration screen and one opens the system Bluetooth
 * settings. It keeps a label and two stored preferences in step with Bluetooth link events. The
 * receiver is registered when the screen is created and unregistered in onDestroy.
 */
package com.app.remind.baselibrary.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.app.remind.baselibrary.R;
import com.app.remind.baselibrary.common.BaseActivity;
import com.valrivio.library.manager.AppSpManager;

public class BlueToothCourseActivity extends BaseActivity implements View.OnClickListener {
    TextView titleView, connectView;
    /**
     * Null until registerBluetoothReceiver() runs; onDestroy unregisters it only when it is
     * non-null.
     */
    private BluetoothMonitorReceiver monitorReceiver = null;
    @Override
    public int getLayoutId() {
        return  R.layout.activity_bluetooth_course;
    }

    /**
     * Listens for ACL connect and disconnect of any device for as long as the activity lives.
     */
    private void registerBluetoothReceiver() {

        monitorReceiver = new BluetoothMonitorReceiver();

        final IntentFilter filter = new IntentFilter();

        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);

        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);

        registerReceiver(monitorReceiver, filter);

    }


    @Override
    public void onActivityCreate(Bundle savedInstanceState) {

        titleView =  (TextView)findViewById(R.id.tv_title);

       connectView =  (TextView)findViewById(R.id.tvConnectBlueTooth);

        findViewById(R.id.tv_right).setOnClickListener(this);
        connectView.setOnClickListener(this);

        registerBluetoothReceiver();

    }

    /**
     * tv_right opens the calibration screen, and the connect label opens the system Bluetooth
     * settings page.
     */
    @Override
    public void onClick(View v) {


        int id = v.getId();
        if (id == R.id.tv_right) {
            startActivity(new Intent(this,BlueSettingCorrectActivity.class));

        } else if (id == R.id.tvConnectBlueTooth) {
            startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (monitorReceiver!=null)
            unregisterReceiver(monitorReceiver);
    }

    /**

     * 广播接受者

     */

    class BluetoothMonitorReceiver extends BroadcastReceiver{

        @Override

        public void onReceive(Context context, Intent intent) {


            String action = intent.getAction();

            // The address is stored for every broadcast before the action is checked, so the most
            // recent event of either kind decides the saved address.
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            AppSpManager.putString("CURRENT_BLUE_MAC", device.getAddress());

            if (action!=null){

                switch (action){

                    // Marks the link as up in preferences and changes the label text to show that
                    // Bluetooth is connected.
                    case  BluetoothDevice.ACTION_ACL_CONNECTED://连接时的android.bluetooth.device.action.ACL_CONNECTED

                        AppSpManager.putBoolean("CURRENT_BLUE_MAC_CONNECT",true);

                        connectView.setText("蓝牙已连接");
                        break;

                    // Marks the link as down and restores the label that invites the user to
                    // connect.
                    case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                        AppSpManager.putBoolean("CURRENT_BLUE_MAC_CONNECT",false);
                        connectView.setText("去连接蓝牙");
                        break;

                }

            }

        }

    }


}
