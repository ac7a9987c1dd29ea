/*
 * Previews a PPT or PDF as a vertical list of page images and passes those images to a floating
 * viewer or to a live screen. The images come from the "image_list" extra, from uploading a picked
 * file and receiving its image list, or from files returned by FindPPTActivity with result code
 * 999. The "type" extra sets the start: 0 opens the picker, 2 uploads the file at "path", and any
 * other value shows the float buttons. imagePaths is the state every click action reads.
 * sourcePath decides whether a cancelled pick closes the screen.
 */
package com.app.remind.words.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.http.UploadRestApi;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.utils.FilePickerUtil;
import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.adapter.PptPdfPreviewAdapter;
import com.app.remind.words.ai.FacePortraitBgSecActivity;
import com.app.remind.words.bean.LiveMaterialUploadResult;
import com.app.remind.words.floats.FloatTool;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.oldbean.FileBean;
import com.app.remind.words.util.FileUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.PermissionUtils;
import com.valrivio.library.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Button clicks are routed through onClick, because each button registers this activity as its
 * listener in initView.
 */
public class PptPdfPreviewActivity extends OldBaseActivity implements AdapterView.OnItemClickListener {

    private TextView   titleView;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private PptPdfPreviewAdapter adapter;
    /**
     * Each source replaces the whole list; nothing is ever appended. It starts empty, so size
     * checks work before anything is loaded.
     */
    private List<String>  imagePaths = new ArrayList<>();
    private Dialog loadingDialog;
    private LinearLayout floatLayout;
    private TextView openFloatButton;
    private LinearLayout afterChosenLayout;
    private TextView reChooseButton;
    private TextView openFloatButton2;
    /**
     * Stays empty until an upload succeeds or a multi-file result arrives. onActivityResult
     * finishes the screen on cancel only while it is empty.
     */
    String sourcePath = "";
    CheckBox reverseCheckBox;


    {
        // Instance initializer: the layout manager is created when the activity is constructed and
        // attached to the list in initView.
        layoutManager = new LinearLayoutManager(this);
    }

    private void initView() {
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText("预览");
        findViewById(R.id.btn_left).setOnClickListener(this);
        floatLayout = (LinearLayout) findViewById(R.id.llOpenPPTFloat);
        openFloatButton = (TextView) findViewById(R.id.open_pptpdf_float);
        openFloatButton.setOnClickListener(this);
        afterChosenLayout= (LinearLayout) findViewById(R.id.after_chosed_btn);
        openFloatButton2 = (TextView) findViewById(R.id.open_pptpdf_float2);
        openFloatButton2.setOnClickListener(this);
        reChooseButton = (TextView) findViewById(R.id.reChoose);
        reChooseButton.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_preview_pptpdf);
        recyclerView.setLayoutManager(layoutManager);
        findViewById(R.id.tvStartLive).setOnClickListener(this);
        reverseCheckBox = findViewById(R.id.ctv_fuck);



        // The extra is used only when present; otherwise imagePaths stays the empty list.
        if (getIntent().getStringArrayListExtra("image_list") != null) {
            imagePaths = getIntent().getStringArrayListExtra("image_list");
        }
        if (!imagePaths.isEmpty()) {
            // Only the first image is loaded, to measure it. If it is wider than tall, the
            // landscape item layout is used; otherwise the long layout. For example, 1920x1080
            // gives item_pptpdf_preview and 1080x1920 gives item_pptpdf_preview_long. The adapter
            // is attached only inside onResourceReady, so no adapter is set here unless that image
            // loads.
            Glide.with(this).load(imagePaths.get(0)).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    boolean isHeng = false;
                    // 获取图片的宽度和高度
                    int width = resource.getIntrinsicWidth();
                    int height = resource.getIntrinsicHeight();
                    if (width > height) {
                        isHeng = true;
                    }
                    adapter = new PptPdfPreviewAdapter(PptPdfPreviewActivity.this, isHeng ? R.layout.item_pptpdf_preview : R.layout.item_pptpdf_preview_long, imagePaths);
                    adapter.setOnItemClickListener(PptPdfPreviewActivity.this);
                    recyclerView.setAdapter(adapter);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });


        }

        // Defaults to 0 when the extra is missing, so a plain launch opens the picker.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            openPptPicker();
            afterChosenLayout.setVisibility(View.VISIBLE);
            floatLayout.setVisibility(View.GONE);
        } else if (type == 2) {
            //直接选择文件上传
            String url = getIntent().getStringExtra("path");
            // This branch leaves the visibility of both button rows as the layout defines them.
            uploadPptFile(url);
        } else {
            afterChosenLayout.setVisibility(View.GONE);
            floatLayout.setVisibility(View.VISIBLE);
        }
    }

    private void openPptPicker() {
        // Request code 997 is what onActivityResult matches for picker results.
        startActivityForResult(new Intent(this, FindPPTActivity.class), 997);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    /**
     * Reads the list stored under FileBean's simple class name. On API 33 and above it uses the
     * typed overload. A null result or any exception returns an empty list, so the caller's loop
     * simply does nothing.
     */
    private ArrayList<FileBean> parseFileBeans(Intent data) {
        ArrayList<FileBean> fileBeans = new ArrayList<>();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                fileBeans = (ArrayList<FileBean>) data.getSerializableExtra(FileBean.class.getSimpleName(), ArrayList.class);
            } else {
                fileBeans = (ArrayList<FileBean>) data.getSerializableExtra(FileBean.class.getSimpleName());
            }
            if(fileBeans == null){
                fileBeans = new ArrayList<>();
            }
        } catch (Exception e) {
            // 打印错误日志
            Log.e("FileBean", "Error getting file beans: " + e.getMessage());
            fileBeans = new ArrayList<>();
        }
        return fileBeans;
    }


    public void uploadPptFile(String path) {
        File file = new File(path);
        // Returns 0 for a file that does not exist, which passes the size check below.
        long fileSize = file.length();

        //在这里检查文件大小
        if (fileSize / 1024 / 1024 > 20) {
            ToastUtils.show("文件大小不能超过10MB");
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file goes as a single form part named "PPT" under its own file name. Only the parts
        // list is sent, together with widget_type "3" and the common params.
        builder.addFormDataPart("PPT", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();

        Map<String, String> param = ParamMapBuilder
                .with("widget_type", "3")
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();

        UploadRestApi.create(RestService2.class)
                .uploadLiveMaterialFile(param, parts)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<LiveMaterialUploadResult>(this, true, "解析中...") {
                    @Override
                    protected void onSuccess(ResponseData<LiveMaterialUploadResult> responseData) {
                        if (responseData.isSuccess()) {
                            if (responseData.getData() == null) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            // A successful response replaces the preview with the server's page
                            // images. The uploaded path becomes sourcePath, so a later cancel
                            // keeps this preview open.
                            imagePaths = responseData.getData().getImage_list();
                            sourcePath = path;
                            if (!imagePaths.isEmpty()) {
                                // Uses the same aspect-ratio rule as initView. Glide calls
                                // onLoadCleared when it clears the target; in that case the layout
                                // is chosen by the extension instead.
                                Glide.with(PptPdfPreviewActivity.this).load(imagePaths.get(0)).into(new CustomTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        boolean isHeng = false;
                                        // 获取图片的宽度和高度
                                        int width = resource.getIntrinsicWidth();
                                        int height = resource.getIntrinsicHeight();
                                        if (width > height) {
                                            isHeng = true;
                                        }
                                        adapter = new PptPdfPreviewAdapter(PptPdfPreviewActivity.this, isHeng ? R.layout.item_pptpdf_preview : R.layout.item_pptpdf_preview_long, imagePaths);
                                        adapter.setOnItemClickListener(PptPdfPreviewActivity.this);
                                        recyclerView.setAdapter(adapter);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                        String type = String.valueOf(FileUtil.getExtension(path));
                                        // A path whose extension ends with ".pdf" gets the long
                                        // layout; anything else gets the landscape one.
                                        adapter = new PptPdfPreviewAdapter(PptPdfPreviewActivity.this, type.toLowerCase().endsWith(".pdf") ? R.layout.item_pptpdf_preview_long : R.layout.item_pptpdf_preview, imagePaths);
                                        adapter.setOnItemClickListener(PptPdfPreviewActivity.this);
                                        recyclerView.setAdapter(adapter);
                                    }
                                });


                            }else{
                                // With an empty image list, an adapter is still attached, chosen
                                // by the same extension rule, so the list shows the empty result.
                                String type = String.valueOf(FileUtil.getExtension(path));
                                adapter = new PptPdfPreviewAdapter(PptPdfPreviewActivity.this, type.toLowerCase().endsWith(".pdf") ? R.layout.item_pptpdf_preview_long : R.layout.item_pptpdf_preview, imagePaths);
                                adapter.setOnItemClickListener(PptPdfPreviewActivity.this);
                                recyclerView.setAdapter(adapter);
                            }

                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });

    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, because initView looks up every view by
        // id.
        setContentView(R.layout.activity_pptpdf_preview);
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Checked before the request code, so a cancel from any launched screen counts. The screen
        // closes only while nothing has been loaded. Cancelling a re-choose keeps the current
        // preview.
        if (resultCode == RESULT_CANCELED) {
            if(TextUtils.isEmpty(sourcePath)){
                finish();
            }
        } else if (997 == requestCode && null != data) {
            if (resultCode == RESULT_OK) {
                // Single pick: the stored path is parsed as a Uri, copied to the cache, and the
                // copy is uploaded to the server for conversion.
                FileBean fileBean = (FileBean) data.getSerializableExtra(FileBean.class.getSimpleName());
                if (fileBean == null) {
                    return;
                }
                String filePath = FilePickerUtil.copyUriToCache(this, Uri.parse(fileBean.getFilePath()));
                if (TextUtils.isEmpty(filePath)) {
                    ToastUtils.show("ppt文件为空");
                    return;
                }
                fileBean.setFilePath(filePath);
                uploadPptFile(filePath);
            } else if (resultCode == 999) {
                ArrayList<FileBean> fileBeans = parseFileBeans(data);
                List<String> pickedPaths = new ArrayList<>();
                for (FileBean fileBean : fileBeans) {
                    String filePath = FilePickerUtil.copyUriToCache(this, Uri.parse(fileBean.getFilePath()));
                    if (TextUtils.isEmpty(filePath)) {
                        ToastUtils.show("ppt文件为空");
                        return;
                    }
                    pickedPaths.add(filePath);
                }
                imagePaths = pickedPaths;
                if (!imagePaths.isEmpty()) {
                    // The first copied path serves as sourcePath, so a later cancel does not close
                    // the screen.
                    sourcePath = imagePaths.get(0);
                }
                adapter = new PptPdfPreviewAdapter(this, R.layout.item_pptpdf_preview, imagePaths);
                adapter.setOnItemClickListener(this);
                recyclerView.setAdapter(adapter);
            }


        }
        // The base class receives every result, after this method's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.open_pptpdf_float:
                // Both float buttons do nothing while there are no images.
                if (imagePaths.size() == 0) {
                    return;
                }
                FloatTool.startPptPdfWithPermission(this, imagePaths);
                break;
            case R.id.open_pptpdf_float2:
                if (imagePaths.size() == 0) {
                    return;
                }
                // Works on a copy, so reversing does not reorder the list on screen. For example,
                // [a, b, c] is sent as [c, b, a] while the preview stays a, b, c.
                List<String>  list = new ArrayList<>(imagePaths);

                if(reverseCheckBox.isChecked()){
                    Collections.reverse(list);
                }
                FloatTool.startPptPdfWithPermission(this,list );
                break;
            case R.id.reChoose:
                openPptPicker();
                break;
            case R.id.tvStartLive:
                // The camera permission is checked first, then login. Each failed check returns
                // early, so the user has to tap again once it is satisfied.
                if (!PermissionUtils.isCameraGranted(this)) {
                    PermissionUtils.requestCamera(this);
                    return;
                }

                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(this);
                    return;
                }

                Intent intent = new Intent(this, FacePortraitBgSecActivity.class);

                // Sends an ArrayList copy under "imgPaths", and only when there are images.
                if (EmptyUtils.isNotEmpty(imagePaths)) {
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.addAll(imagePaths);
                    intent.putExtra("imgPaths", imgList);
                }
                startActivity(intent);
                // Closes this preview after starting the live screen.
                onBackPressed();
                break;
        }
    }


}
