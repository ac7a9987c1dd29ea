/*
 * Shows an update popup filled from a VersionUpdateCheck (version and info text). The update
 * button asks for storage permission through PermissionHelper, then starts InstallService with the
 * check object as the "updateBean" extra. The popup registers itself on the default EventBus when
 * it is built and unregisters in dismiss, so between those two points it receives UpdateState
 * events on the main thread. Those events hide or restore the button, drive the percentage bar,
 * and close the popup once the state is UPDATE_FINISH.
 */
package com.app.remind.words.dialogpop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.remind.utils.PermissionHelper;
import com.app.remind.words.R;
import com.app.remind.words.bean.VersionUpdateCheck;
import com.app.remind.words.oldbean.UpdateState;
import com.app.remind.words.services.InstallService;
import com.daimajia.numberprogressbar.NumberProgressBar;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class PopwindowVersionUpdate extends BasePopupWindow implements View.OnClickListener{
    public static final int REQUEST_CODE = 0x17;
    private TextView updateButton;
    private NumberProgressBar progressBar;
    private TextView versionText;
    private TextView contentText;
    private Activity activity;
    private View processBarLayout;
    private VersionUpdateCheck updateCheck;
    private ImageView closeButton;
    private String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String message;

    /**
     * The activity is kept for the permission request and the service start; initViews reads
     * updateCheck, so both fields are assigned before initViews runs.
     */
    public PopwindowVersionUpdate(Activity activity, VersionUpdateCheck updateCheck) {
        super(activity);
        this.activity=activity;
        this.updateCheck=updateCheck;
        initViews();
    }

    private void initViews(){
        processBarLayout=findViewById(R.id.ll_processBar);
        progressBar=findViewById(R.id.number_progress_bar);
        // The progress area starts hidden and appears only when the first non-error UpdateState
        // arrives.
        processBarLayout.setVisibility(View.GONE);
        versionText=(TextView)findViewById(R.id.tv_version);
        versionText.setText(updateCheck.getVersion());
        contentText=(TextView)findViewById(R.id.update_content);
        contentText.setText(updateCheck.getInfo());
        updateButton=(TextView)findViewById(R.id.btn_update_now);
        updateButton.setOnClickListener(this);
        closeButton=(ImageView)findViewById(R.id.close_update_window);
        closeButton.setOnClickListener(this);
        // A status of "2" hides the close button, so the popup cannot be closed through it; any
        // other status, including null, shows it, and "2".equals keeps a null status from
        // throwing.
        if("2".equals(updateCheck.getStatus())){
            closeButton.setVisibility(View.GONE);
        }else{
            closeButton.setVisibility(View.VISIBLE);
        }
        // The subscription lasts until dismiss, which is where it is removed.
        EventBus.getDefault().register(this);  //注册
    }

    /**
     * 启动安装服务并将更新按钮置为不可点击
     * @param activity
     */
    private Unit startInstallService(Activity activity){
        // The whole VersionUpdateCheck travels to InstallService as the "updateBean" extra. The
        // button then stays unclickable until an UPDATE_ERROR event re-enables it, so a second tap
        // cannot start the service again while an update runs.
        Intent intent=new Intent(activity,InstallService.class);
        intent.putExtra("updateBean",updateCheck);
        activity.startService(intent);
        updateButton.setText("正在更新");
        updateButton.setClickable(false);
        // The Unit result is null; the grant lambda in requestPermissionAndUpdate only needs a
        // method of this shape, not its value.
        return null;
    }

    /**
     * startInstallService runs only from the grant callback. The denial callback does nothing, so
     * the button keeps its label and stays clickable. The cast requires the activity to be a
     * FragmentActivity.
     */
    public void requestPermissionAndUpdate(Activity activity){
        PermissionHelper helper = new PermissionHelper(activity);
        helper.requestNamedPermission(
                (FragmentActivity) activity,
                "存储权限",
                PermissionHelper.storagePermissions,
                () -> this.startInstallService(activity),
                () -> {
                    return null;
                }
        );
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id; only the update button and the close icon have this
        // listener.
        switch (v.getId()){
            case R.id.btn_update_now:
                requestPermissionAndUpdate(activity);
                break;
            case R.id.close_update_window:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_window_version_update);
    }

    @Override
    public void dismiss() {
        // Unregistering before super.dismiss stops progress events from reaching a closed popup;
        // an UPDATE_FINISH event also closes the popup through this method.
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateProcess(UpdateState message){
        // Every state except an error swaps the button for the progress bar. On an error the
        // button is shown and made clickable again so the update can be retried.
        if(message.getState() == UpdateState.State.UPDATE_ERROR) {
            updateButton.setVisibility(View.VISIBLE);
            updateButton.setClickable(true);
            processBarLayout.setVisibility(View.GONE);
        } else {
            updateButton.setVisibility(View.GONE);
            processBarLayout.setVisibility(View.VISIBLE);
        // Converts the work done to a truncated percent; for example, 30 of 120 gives 0.25 and a
        // bar value of 25.
        double p = (double) message.getAlreadyProcess() / message.getTotalProcess();
        progressBar.setProgress((int) (p * 100));
        }
        // This check runs after the bar update, so a finish event first sets the bar and then
        // closes and unregisters the popup.
        if(message.getState()== UpdateState.State.UPDATE_FINISH){
            dismiss();
        }
    }
}
