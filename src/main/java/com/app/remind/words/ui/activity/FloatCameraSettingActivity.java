/*
 * Maintains two lists of camera and video apps: one holds the apps the user has chosen, the other
 * holds apps that can still be added. Both lists are read from AppSpManager as JSON, with built-in
 * defaults when nothing is stored, and every change is written back right away. Deleting moves an
 * app to the front of the waiting list, adding moves it to the end of the chosen list, and
 * long-press dragging reorders the chosen list. Deletion is refused at one chosen entry and adding
 * at five.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.adapter.FloatCameraHasChoiceAdapter;
import com.app.remind.words.adapter.FloatCameraWaitChoiceAdapter;
import com.app.remind.words.ai.fuliveimpl.LongPressDragItemTouchHelper;
import com.app.remind.words.bean.CameraAppBean;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class FloatCameraSettingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rvHasChoice)
    RecyclerView rvHasChoice;
    @BindView(R.id.rvWaitChoice)
    RecyclerView rvWaitChoice;

    private FloatCameraHasChoiceAdapter hasChoiceAdapter;
    private FloatCameraWaitChoiceAdapter waitChoiceAdapter;

    /**
     * Preference keys under which the chosen and waiting lists are stored as JSON arrays of
     * CameraAppBean.
     */
    public static final String EXTRA_HAS_CHOICE = "extraHasChoiceCameraArray1";
    public static final String EXTRA_WAIT_CHOICE = "extraWaitChoiceCameraArray2";

    /**
     * These lists are only the first load from storage; later changes go through the adapters'
     * getDataList.
     */
    private List<CameraAppBean> hasChoiceList;
    private List<CameraAppBean> waitChoiceList;

    /**
     * Returns the stored chosen list parsed by Gson, or five default apps when the stored string
     * is empty. A stored "[]" is not empty text, so it parses to an empty list instead of the
     * defaults. Each call builds new objects.
     */
    public static List<CameraAppBean> loadHasChoiceApps() {
        String listString = AppSpManager.getString(EXTRA_HAS_CHOICE, "");
        if (EmptyUtils.isNotEmpty(listString)) {
            Gson gson = new Gson();
            return gson.fromJson(listString, new TypeToken<List<CameraAppBean>>() {
            }.getType());
        } else {
            List<CameraAppBean> tempBean = new ArrayList<>();

            // Default chosen apps in display order; each entry carries a display name, an icon
            // resource and a package name.
            CameraAppBean douyinBean = new CameraAppBean();
            douyinBean.setAppName("抖音");
            douyinBean.setDrawableId(R.mipmap.icon_douyin);
            douyinBean.setPackName("com.ss.android.ugc.aweme");
            tempBean.add(douyinBean);

            CameraAppBean qingyanBean = new CameraAppBean();
            qingyanBean.setAppName("轻颜相机");
            qingyanBean.setDrawableId(R.mipmap.icon_qingyan);
            qingyanBean.setPackName("com.gorgeous.lite");
            tempBean.add(qingyanBean);

            CameraAppBean wutaBean = new CameraAppBean();
            wutaBean.setAppName("无他相机");
            wutaBean.setDrawableId(R.mipmap.icon_wuta);
            wutaBean.setPackName("com.benqu.wuta");
            tempBean.add(wutaBean);

            CameraAppBean meituBean = new CameraAppBean();
            meituBean.setAppName("美图秀秀");
            meituBean.setDrawableId(R.mipmap.icon_meitu);
            meituBean.setPackName("com.mt.mtxx.mtxx");
            tempBean.add(meituBean);

            CameraAppBean sysCameraBean = new CameraAppBean();
            sysCameraBean.setAppName("系统相机");
            sysCameraBean.setDrawableId(R.drawable.icon_camera_system);
            sysCameraBean.setPackName("");
            tempBean.add(sysCameraBean);
            return tempBean;
        }
    }

    /**
     * Same pattern for the waiting list, with seven default apps; together with the five chosen
     * defaults that makes twelve apps moving between the two lists.
     */
    public static List<CameraAppBean> loadWaitChoiceApps() {
        String listString = AppSpManager.getString(EXTRA_WAIT_CHOICE, "");
        if (EmptyUtils.isNotEmpty(listString)) {
            Gson gson = new Gson();
            return gson.fromJson(listString, new TypeToken<List<CameraAppBean>>() {
            }.getType());
        } else {
            List<CameraAppBean> tempBean = new ArrayList<>();
            CameraAppBean meiyanBean = new CameraAppBean();
            meiyanBean.setAppName("美颜相机");
            meiyanBean.setDrawableId(R.drawable.icon_camera_meiyan);
            meiyanBean.setPackName("com.meitu.meiyancamera");
            tempBean.add(meiyanBean);

            CameraAppBean b612Bean = new CameraAppBean();
            b612Bean.setAppName("B612咔叽");
            b612Bean.setDrawableId(R.drawable.icon_camera_b612);
            b612Bean.setPackName("com.campmobile.snowcamera");
            tempBean.add(b612Bean);

            CameraAppBean jianyingBean = new CameraAppBean();
            jianyingBean.setAppName("剪映");
            jianyingBean.setDrawableId(R.drawable.icon_camera_jianying);
            jianyingBean.setPackName("com.lemon.lv");
            tempBean.add(jianyingBean);

            CameraAppBean kuaiyingBean = new CameraAppBean();
            kuaiyingBean.setAppName("快影");
            kuaiyingBean.setDrawableId(R.drawable.icon_camera_kuaiying);
            kuaiyingBean.setPackName("com.kwai.videoeditor");
            tempBean.add(kuaiyingBean);

            CameraAppBean miaojianBean = new CameraAppBean();
            miaojianBean.setAppName("秒剪");
            miaojianBean.setDrawableId(R.drawable.icon_camera_miaojian);
            miaojianBean.setPackName("com.tencent.phoenix");
            tempBean.add(miaojianBean);

            CameraAppBean kuaishouBean = new CameraAppBean();
            kuaishouBean.setAppName("快手");
            kuaishouBean.setDrawableId(R.drawable.icon_camera_kuaishou);
            kuaishouBean.setPackName("com.smile.gifmaker");
            tempBean.add(kuaishouBean);

            CameraAppBean weishiBean = new CameraAppBean();
            weishiBean.setAppName("微视");
            weishiBean.setDrawableId(R.mipmap.icon_weishi);
            weishiBean.setPackName("com.tencent.weishi");
            tempBean.add(weishiBean);

            return tempBean;
        }
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("设置悬浮窗相机");

        rvHasChoice.setLayoutManager(new LinearLayoutManager(this));
        rvWaitChoice.setLayoutManager(new LinearLayoutManager(this));

        // Both adapters exist before any callback is set, since the delete and add callbacks move
        // beans between their data lists.
        hasChoiceAdapter = new FloatCameraHasChoiceAdapter();
        waitChoiceAdapter = new FloatCameraWaitChoiceAdapter();

        rvHasChoice.setAdapter(hasChoiceAdapter);
        rvWaitChoice.setAdapter(waitChoiceAdapter);

        hasChoiceList = loadHasChoiceApps();
        hasChoiceAdapter.bind(hasChoiceList);

        // Long-press dragging reorders rows of the chosen list only; the waiting list has no touch
        // helper.
        LongPressDragItemTouchHelper callback = new LongPressDragItemTouchHelper(this, hasChoiceAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(rvHasChoice);
        callback.setOnAfterDragCallBack(new LongPressDragItemTouchHelper.OnAfterDragCallBack() {
            @Override
            public void onAfterDrag() {
                //拖动排序之后，缓存一下数据
                AppSpManager.putString(EXTRA_HAS_CHOICE, new Gson().toJson(hasChoiceAdapter.getDataList()));
                // After a drop only the chosen list has changed, so only its key is written;
                // notifyDataSetChanged then redraws every row.
                hasChoiceAdapter.notifyDataSetChanged();
            }
        });

        hasChoiceAdapter.setDeleteCameraCallBack(new FloatCameraHasChoiceAdapter.DeleteCameraCallBack() {
            @Override
            public void onDeleteCamera(CameraAppBean appBean) {
                // At one entry the delete is refused, so the chosen list never becomes empty
                // through this path.
                if (hasChoiceAdapter.getItemCount() == 1) {
                    ToastUtils.show("至少保留1个相机应用");
                } else {
                    // The app moves to index 0 of the waiting list, so the newest removal shows
                    // first. With 5 chosen and 7 waiting, one delete leaves 4 and 8.
                    hasChoiceAdapter.getDataList().remove(appBean);
                    waitChoiceAdapter.getDataList().add(0, appBean);

                    // Both keys are written after every move so the next load reflects the change
                    // in both lists.
                    AppSpManager.putString(EXTRA_HAS_CHOICE, new Gson().toJson(hasChoiceAdapter.getDataList()));
                    AppSpManager.putString(EXTRA_WAIT_CHOICE, new Gson().toJson(waitChoiceAdapter.getDataList()));

                    hasChoiceAdapter.notifyDataSetChanged();
                    waitChoiceAdapter.notifyDataSetChanged();
                }
            }
        });

        waitChoiceList = loadWaitChoiceApps();
        waitChoiceAdapter.bind(waitChoiceList);

        waitChoiceAdapter.setAddCameraCallBack(new FloatCameraWaitChoiceAdapter.AddCameraCallBack() {
            @Override
            public void onAddCamera(CameraAppBean appBean) {
                // The cap is five, and the default chosen list already has five entries, so with
                // defaults an add is refused until one is deleted.
                if (hasChoiceAdapter.getItemCount() >= 5) {
                    ToastUtils.show("最多添加5个应用");
                } else {
                    waitChoiceAdapter.getDataList().remove(appBean);
                    // Added apps go to the end of the chosen list, keeping the dragged order of
                    // the existing ones.
                    hasChoiceAdapter.getDataList().add(appBean);

                    // Persisted and redrawn the same way as a delete.
                    AppSpManager.putString(EXTRA_HAS_CHOICE, new Gson().toJson(hasChoiceAdapter.getDataList()));
                    AppSpManager.putString(EXTRA_WAIT_CHOICE, new Gson().toJson(waitChoiceAdapter.getDataList()));

                    hasChoiceAdapter.notifyDataSetChanged();
                    waitChoiceAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        // This layout must contain tv_title, rvHasChoice and rvWaitChoice, which the binding class
        // looks up by id.
        return R.layout.activity_floatcamerasetting;
    }
}
