/*
 * Shown once a file has been saved, this dialog says where the file went and offers to open it or
 * build a word cloud from the current script. showSavePath must be called first. It shows the
 * dialog, records the path and whether the file is a video, and sets the text and layout. The open
 * buttons then launch a photo app for videos and a type-based viewer for other files. The photo
 * app's launch intent is cached in a static field shared by all instances and is loaded on a pool
 * thread when a dialog is built while the cache is empty.
 */
package com.app.remind.words.dialogpop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.floats.FloatCameraTool;
import com.app.remind.words.floats.myFloat.Float;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.media.MimeTypeFile;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.IntentUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadPools;
import com.evrelia.livestudio.bean.ScriptWordCloud;
import com.evrelia.livestudio.module.activity.WordCloudTemplateHomeActivity;

import java.io.File;
import java.util.List;
import java.util.Map;

public class CompleteRecordDialog extends BaseDialog {

    public CompleteRecordDialog(Context context) {
        super(context);
        // The lookup is skipped once any instance has filled the cache. When it does run, it runs
        // off the UI thread because it queries the package manager.
        if (cachedPickIntent == null) {
            ThreadPools.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    loadPickIntent();
                }
            });
        }
    }

    /**
     * This field is static, so a value loaded for one dialog is reused by every later one. It
     * stays null when no activity answers the image pick query.
     */
    private static Intent cachedPickIntent;

    @BindView(R.id.tvSavePath2)
    TextView tvSavePath2;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_complete_record;
    }

    // 优先使用名字包含 gallery 的图库
    private void loadPickIntent() {
        // When exactly one activity can pick an image, its package is used. With several, the last
        // package whose name contains gallery wins, so [p.photos, q.gallery, r.gallery] gives
        // r.gallery. If none match, the first result is used. The cached value is that package's
        // launch intent, not this pick intent.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        List<ResolveInfo> photoList = getContext().getPackageManager().queryIntentActivities(intent, 1048576);
        if (photoList.isEmpty()) {
            return;
        }
        String packageName;
        if (photoList.size() == 1) {
            packageName = photoList.get(0).activityInfo.packageName;
        } else {
            String pkgName = null;
            for (ResolveInfo packInfo : photoList) {
                String tmp = packInfo.activityInfo.packageName;
                if (tmp == null) {
                    continue;
                }
                if (tmp.contains("gallery")) {
                    pkgName = tmp;
                }
            }
            if (EmptyUtils.isEmpty(pkgName)) {
                packageName = photoList.get(0).activityInfo.packageName;
            } else {
                packageName = pkgName;
            }
        }
        cachedPickIntent = IntentUtils.getLaunchIntent(getContext(), packageName);
    }


    private void launchApp(Context mContext, String packageName) {
        if (EmptyUtils.isNotEmpty(packageName)) {
            if (FloatCameraTool.isAppInstalled(packageName, mContext)) {
                Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
                getContext().startActivity(intent);
            } else {
                ToastUtils.show("您未安装该应用");
            }
        }
    }

    /**
     * The personal script's id is preferred, and team_script_id is sent only when there is no
     * personal script. With neither, the method shows a toast and sends no request.
     */
    private void createWordCloud() {
        ParamMapBuilder.Builder builder = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams());
        if (Float.getInstance().getPersonalScript() != null) {
            builder.put("script_id", "" + Float.getInstance().getPersonalScript().getId());
        } else {
            if (Float.getInstance().getTeamScript() != null) {
                builder.put("team_script_id", "" + Float.getInstance().getTeamScript().getId());
            } else {
                ToastUtils.show("没有发现剧本");
                return;
            }
        }
        Map<String, String> params = builder.buildSigned();
        RestApi.create(RestService2.class)
                .getScriptWordCloud(params)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<ScriptWordCloud>(getContext(), true) {
                    @Override
                    protected void onSuccess(ResponseData<ScriptWordCloud> resp) {
                        // dismiss runs before resp.isSuccess() is checked, so the dialog also
                        // closes when the server reports failure.
                        CompleteRecordDialog.this.dismiss();
                        if (resp.isSuccess()) {//词云图生成成功
                            if (EmptyUtils.isEmpty(resp.getData()) || EmptyUtils.isEmpty(resp.getData().getImg_url())) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            Intent intent = new Intent(CompleteRecordDialog.this.getContext(), WordCloudTemplateHomeActivity.class);
                            // Both ids are read again when the reply arrives, so whichever scripts
                            // are set at that moment are passed, possibly both.
                            if (Float.getInstance().getPersonalScript() != null) {
                                intent.putExtra("script_id", "" + Float.getInstance().getPersonalScript().getId());
                            }
                            if (Float.getInstance().getTeamScript() != null) {
                                intent.putExtra("team_script_id", "" + Float.getInstance().getTeamScript().getId());
                            }
                            // The reply data is passed under the simple class name as its key.
                            intent.putExtra(ScriptWordCloud.class.getSimpleName(), resp.getData());
                            Activity activity = ContextUtils.getActivity(CompleteRecordDialog.this.getContext());
                            // The host activity is finished once the template screen starts. If
                            // ContextUtils.getActivity returns null, this line throws.
                            activity.startActivity(intent);
                            activity.finish();
                        } else {//失败
                            ToastUtils.show(resp.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }


    /**
     * The open buttons dismiss the dialog before opening the file. tvCreateCover leaves it up
     * until the reply arrives. Ids with no case of their own, including the two numeric ones, fall
     * to default and do nothing.
     */
    @OnClick({R.id.tvOpen, R.id.tvOpen2, R.id.ivClose, R.id.ivClose2, R.id.tvCreateCover, 2131363440, 2131363441})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose2:
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvOpen2:
            case R.id.tvOpen:
                dismiss();
                openFile();
                break;
            case R.id.tvCreateCover:
                createWordCloud();
                break;
            default:
                break;
        }
    }

    /**
     * Set by showSavePath; openFile uses it to choose between the photo app and the type-based
     * viewer.
     */
    private boolean isVideo;

    private void openFile() {
        // Nothing is opened until showSavePath has stored a path.
        if (EmptyUtils.isEmpty(filePath))
            return;

        if (isVideo) {
            try {
                if (cachedPickIntent == null) {
                    // If the background load has not filled the cache yet, the lookup runs here on
                    // the calling thread.
                    loadPickIntent();
                }
                getContext().startActivity(cachedPickIntent);
                return;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // This path serves every non-video file and any video whose photo app could not be
        // started. A null intent means no way to open the file was found, and the user gets a
        // toast.
        Intent intent = MimeTypeFile.getOpenIntent(getContext(), filePath);
        if (intent != null) {
            getContext().startActivity(intent);
        } else {
            ToastUtils.show("无法打开此文件");
        }

    }

    /**
     * Set at the end of showSavePath and read by openFile.
     */
    private String filePath;

    /**
     * savePath must be non-null, because new File(null) throws. The name is the text after the
     * last slash, so /a/Download/b.mp4 gives b.mp4. A path with no slash is used whole. A path
     * ending in a slash gives an empty name, and then the full path is shown instead.
     */
    public void showSavePath(String savePath, boolean isVideo, boolean isLand) {
        super.showDialog();
        this.isVideo = isVideo;
        FileUtils.notifyMediaScan(getContext(), savePath);
        String fileName = new File(savePath).getName();
        try {
            fileName = savePath.substring(savePath.lastIndexOf("/") + 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (EmptyUtils.isNotEmpty(fileName)) {
            // A landscape video hides the portrait block, shows the landscape block and pins the
            // window to the bottom of the screen.
            if (isVideo && isLand) {
                findViewById(R.id.llPView).setVisibility(View.GONE);
                findViewById(R.id.llLandView).setVisibility(View.VISIBLE);
                if (getWindow() != null) {
                    getWindow().setGravity(Gravity.BOTTOM );
                }
            }
        }
        if (EmptyUtils.isNotEmpty(fileName)) {
            // A video is always reported as being in the system album. Other files are reported
            // under Download by name only, so the folder shown comes from this text, not from
            // savePath.
            if (isVideo){
                tvSavePath2.setText("视频保存在系统相册");
                if (isLand) {
                    findViewById(R.id.llPView).setVisibility(View.GONE);
                    findViewById(R.id.llLandView).setVisibility(View.VISIBLE);
                    if (getWindow() != null) {
                        getWindow().setGravity(Gravity.BOTTOM );
                    }
                }
            }else {
                tvSavePath2.setText("文件保存在 内部存储/Download/" + fileName);
            }

        } else {
            tvSavePath2.setText("文件保存在 " + savePath);
        }
        filePath = savePath;
        // Only in portrait is a running floating AI window closed with exitFloat(false); in
        // landscape it keeps running.
        if (!isLand){
            if (Float.getInstance().isAiRunning()) {
                Float.getInstance().exitFloat(false);
            }

        }

    }
}
