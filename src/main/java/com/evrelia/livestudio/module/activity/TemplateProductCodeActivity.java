/*
 * Shows the user's list of product-code image URLs in a horizontal carousel that snaps one item to
 * the centre, and applies an exclusive template to whichever image is centred. Two fields are
 * shared: productCodes holds the list, and currentPosition holds the centred index. Every change
 * to the list goes through saveProductCodes, which sends the whole list as JSON; the server's
 * reply is then rebound through bindUserInfo. The template list loads once at creation. Picking a
 * template here, or returning one from the template list screen (request 100), calls
 * downloadPagAndEdit with the centred image; that opens an editor and closes this screen.
 */
package com.evrelia.livestudio.module.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.utils.PhotoSelector;
import com.app.remind.baselibrary.utils.UPYunUpLoadHelper;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.manager.ExternalStorageDir;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.decoration.HorizontalLeftMarginDecoration;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.google.gson.Gson;
import com.evrelia.livestudio.BuildConfig;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.bean.PagPage;
import com.evrelia.livestudio.bean.PagUserInfo;
import com.evrelia.livestudio.http.RestService3;
import com.evrelia.livestudio.module.MultiPagCombineEditActivity;
import com.evrelia.livestudio.module.MultiPagEditActivity;
import com.evrelia.livestudio.module.adapter.ExclusivePagAdapter;
import com.evrelia.livestudio.module.adapter.ProductCodePicAdapter;
import com.evrelia.livestudio.module.dialog.PagDownLoadDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class TemplateProductCodeActivity  extends BaseActivity implements View.OnClickListener {

    /**
     * View references are looked up once in onActivityCreate and are not null after that.
     */
    TextView titleView;
    ShapeRelativeLayout emptyLayout;
    RecyclerView productCodeRecyclerView;
    LinearLayout reUploadLayout;
    LinearLayout selectPicLayout;
    private PhotoSelector photoSelector;
    private PagUserInfo userInfo;
    private ProductCodePicAdapter productCodeAdapter;
    /**
     * Assigned from userInfo.getProduct_code() in bindUserInfo, so it stays null until user info
     * arrives; deletes and uploads edit it in place and then send it in full.
     */
    private List<String> productCodes;

    /**
     * Index of the carousel item that the snap helper last centred; it is used to index the
     * product code list for saving, template download and album export, and it is clamped whenever
     * the list shrinks.
     */
    private int currentPosition;
    //exclusive pag
    RecyclerView pagRecyclerView;
    private ExclusivePagAdapter exclusivePagAdapter;
    /**
     * Stays -1 until loadPagList succeeds and then holds the category of the first template
     * returned; the category button does nothing while it is -1.
     */
    private int cateId=-1;
    /**
     * Sent as scene_type when the template list is loaded, and passed as "sceneType" to the full
     * template list screen.
     */
    private int sceneType= 5;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_title);
        emptyLayout = (ShapeRelativeLayout) findViewById(R.id.rlEmpty);
        productCodeRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        pagRecyclerView = (RecyclerView) findViewById(R.id.rvPag);
        reUploadLayout = (LinearLayout) findViewById(R.id.llReUpload);
        selectPicLayout = (LinearLayout) findViewById(R.id.llSelectPic);
        findViewById(R.id.tvSelectPic).setOnClickListener(this);
        findViewById(R.id.tvReUpload).setOnClickListener(this);
        findViewById(R.id.tvSave).setOnClickListener(this);
        titleView.setText("产品码");
        // Horizontal layout plus PagerSnapHelper means one code image settles in the centre at a
        // time; the scroll listener below reads that centred view to set currentPosition.
        productCodeRecyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        productCodeRecyclerView.addItemDecoration(new HorizontalLeftMarginDecoration(this,59));
        productCodeAdapter= new ProductCodePicAdapter();
        productCodeRecyclerView.setAdapter(productCodeAdapter);
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(productCodeRecyclerView);
        productCodeAdapter.setOnDeleteCallBack(new ProductCodePicAdapter.OnDeleteCallBack() {
            @Override
            public void onDelete(String productCode) {
                 // remove(Object) drops the first entry equal to the deleted URL; the adapter is
                 // not rebound here, the screen refreshes when the save response comes back.
                 productCodes.remove(productCode);
                 // Clamps the index into the shorter list: with size 3 and position 2, deleting
                 // gives size 2 and min(2, max(0, 1)) = 1; an emptied list gives max(0, -1) = 0.
                 currentPosition = Math.min(currentPosition, Math.max(0, productCodes.size() - 1));
                 saveProductCodes();
            }
        });
        productCodeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only reacts once scrolling stops, so currentPosition is read from the settled
                // snap target and not from views passing by mid-fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                    if (centerView != null) {
                        // Converts the centred view into its adapter position, falling back to 0
                        // if no layout manager is attached.
                        int pos = recyclerView.getLayoutManager() != null
                                ? recyclerView.getLayoutManager().getPosition(centerView)
                                : 0;
                        currentPosition = pos;
                        Logger.debug("currentPos="+currentPosition);
                    }
                }
            }
        });
        // This local shadows the field; bindUserInfo stores it. If the extra is missing,
        // bindUserInfo returns early and productCodes stays null.
        PagUserInfo userInfo = (PagUserInfo) getIntent().getSerializableExtra(PagUserInfo.class.getSimpleName());
        bindUserInfo(userInfo);
        initPhotoSelector();

        //exclusive Pag
        pagRecyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        pagRecyclerView.addItemDecoration(new HorizontalLeftMarginDecoration(this,10));
        exclusivePagAdapter= new ExclusivePagAdapter();
        pagRecyclerView.setAdapter(exclusivePagAdapter);
        findViewById(R.id.ivCateGo).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(cateId==-1)
                    return;
                // Request code 100 is matched in onActivityResult, which reads the chosen "pagId"
                // back.
                startActivityForResult(new Intent(v.getContext(), PagImageTemplateListActivity.class).putExtra("sceneType",sceneType).putExtra("id",cateId),100);
            }
        });
        loadPagList();
    }

    /**
     * Persists the current list under the attr "product_code". A null list becomes an empty
     * ArrayList first, so the value sent is "[]" and never "null".
     */
    private void saveProductCodes(){
        if (productCodes == null) {
            productCodes = new ArrayList<>();
        }
        String productCodeJson = new Gson().toJson(productCodes);
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .md5Hex("attr", "product_code")
                .md5Hex("value", productCodeJson)
                .build();
        RestApi.create(RestService3.class)
                .editPagUserInfo(params)
                .compose(RxHelper.schedulers())
                .subscribe(new RespObserver<PagUserInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseData<PagUserInfo> response) {
                        if (response.isSuccess()) {
                            if (response.getData() == null) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            // Broadcasts the updated user info under "actionUpdateUserInfo" before
                            // rebinding this screen from the same server object.
                            EventBundle bundle = new EventBundle("actionUpdateUserInfo");
                            bundle.setData(response.getData());
                            EventBusUtils.post(bundle);
                            bindUserInfo(response.getData());
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }
    /**
     * Replaces the stored info and list with the given object and swaps between the empty state
     * (select button) and the carousel state (re-upload button). The adapter is rebound only when
     * the list has entries.
     */
    private void bindUserInfo(PagUserInfo userInfo){
        if (userInfo == null) {
            return;
        }
        this.userInfo = userInfo;
        this.productCodes=userInfo.getProduct_code();
        // Keeps the index valid for a list the server may have shortened: position 4 with a 2-item
        // list becomes min(4, 1) = 1.
        if (productCodes != null) currentPosition = Math.min(currentPosition, Math.max(0, productCodes.size() - 1));
        if(EmptyUtils.isEmpty(userInfo.getProduct_code())){
            emptyLayout.setVisibility(View.VISIBLE);
            productCodeRecyclerView.setVisibility(View.GONE);
            selectPicLayout.setVisibility(View.VISIBLE);
            reUploadLayout.setVisibility(View.GONE);
        }else{
            emptyLayout.setVisibility(View.GONE);
            productCodeRecyclerView.setVisibility(View.VISIBLE);
            selectPicLayout.setVisibility(View.GONE);
            reUploadLayout.setVisibility(View.VISIBLE);
        }
        if(EmptyUtils.isNotEmpty(productCodes)){
            productCodeAdapter.bind(productCodes);
        }
    }

    /**
     * Asks the server for template detail, using the template id and the chosen image URL as
     * image_path. It then downloads the template file through PagDownLoadDialog and opens an
     * editor with a one-item list carrying the local path.
     */
    private void downloadPagAndEdit(int pag_id,String imagePath){
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .md5Hex("pag_id", pag_id + "")
                .md5Hex("image_path", imagePath)
                .build();
        RestApi.create(RestService3.class)
                .getPagExclusiveDetail(params)
                .compose(RxHelper.schedulers())
                .subscribe(new RespObserver<PagItem>(this) {
                    @Override
                    protected void onSuccess(ResponseData<PagItem> response) {
                        if (response.isSuccess()) {
                            PagItem pagItem = response.getData();
                            if (pagItem == null) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            PagDownLoadDialog pagDownLoadDialog= new  PagDownLoadDialog(TemplateProductCodeActivity.this);
                            pagDownLoadDialog.downloadPag(pagItem.getPag_url(), new PagDownLoadDialog.DownLoadCallBack() {
                                @Override
                                public void onSuccess(String path, PagDownLoadDialog dialog) {
                                    // The downloaded file path is stored on the item so the editor
                                    // can open the template from local storage.
                                    pagItem.setLocalPath(path);
                                    ArrayList<PagItem> pagItemList= new ArrayList<PagItem>();
                                    pagItemList.add(pagItem);
                                    // pag_type 1 routes to the combine editor; every other type
                                    // goes to the plain multi editor. Both receive the same
                                    // "pagItems" extra.
                                    if(pagItem.getPag_type()==1){
                                        startActivity(new Intent(TemplateProductCodeActivity.this, MultiPagCombineEditActivity.class)
                                                .putExtra("pagItems", pagItemList));
                                    }else {
                                        startActivity(new Intent(TemplateProductCodeActivity.this, MultiPagEditActivity.class)
                                                .putExtra("pagItems", pagItemList));
                                    }
                                    pagDownLoadDialog.dismiss();
                                    // This screen closes once the editor starts, so the user
                                    // returns past it when leaving the editor.
                                    finish();
                                }

                                @Override
                                public void onError() {
                                    // On download failure only a toast is shown and the screen
                                    // stays open.
                                    ToastUtils.show("挂件下载失败");
                                }
                            });
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * Fetches the first page of exclusive templates for sceneType (limit and row both 20) and
     * fills the lower carousel. A null response, null data or empty list shows the tvPagEmpty text
     * instead.
     */
    private void loadPagList(){
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .md5Hex("limit", 20 + "")
                .md5Hex("row", 20 + "")
                .md5Hex("scene_type", sceneType + "")
                .build();
        RestApi.create(RestService3.class)
                .getPagList(params)
                .compose(RxHelper.schedulers())
                .subscribe(new RespObserver<PagPage>(null) {
                    @Override
                    protected void onSuccess(ResponseData<PagPage> response) {
                        if (response.isSuccess()) {
                            if (EmptyUtils.isEmpty(response) || response.getData() == null || EmptyUtils.isEmpty(response.getData().getData())) {
                                findViewById(R.id.tvPagEmpty).setVisibility(View.VISIBLE);
                                return;
                            }
                            findViewById(R.id.tvPagEmpty).setVisibility(View.GONE);
                            // The first item's category is taken as the category of the whole list
                            // and drives the category button.
                            cateId=response.getData().getData().get(0).getCate_id();
                            exclusivePagAdapter.bind(response.getData().getData());
                            // The listener is set after each successful load. A tap applies the
                            // tapped template to the currently centred product code.
                            exclusivePagAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PagItem>() {
                                @Override
                                public void onItemClick(PagItem pagItem, int position) {
                                    // Does nothing until the user has at least one product code,
                                    // so get(currentPosition) below runs on a non-empty list.
                                    if(EmptyUtils.isEmpty(userInfo)||EmptyUtils.isEmpty(userInfo.getProduct_code()))
                                        return;
                                    String imagePath;
                                    imagePath=userInfo.getProduct_code().get(currentPosition);
                                    downloadPagAndEdit(pagItem.getId(), imagePath);
                                }
                            });
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * Uploads the selected image to UPYun with a loading indicator and prepends the returned URL
     * to the list. The indicator is dismissed whether or not the upload succeeds, and on failure
     * the list is left unchanged.
     */
    private void uploadPortrait(File file) {
        final LoadingHelper loadingHelper = new LoadingHelper(this);
        final UPYunUpLoadHelper helper = new UPYunUpLoadHelper();
        loadingHelper.show("上传中...");
        DateUtils.formatDate(System.currentTimeMillis());
        // The upload folder depends on BuildConfig.IS_ENABLED, so the two build settings write to
        // different remote directories.
        String rootDir = BuildConfig.IS_ENABLED ? "/ticibao/material/pag/personal/" : "/ticibao/test/";
        String UUID = UserManager.getInstance().getMyInviteCode();
        // The key joins the user's invite code, "_portrait_" and the current milliseconds, e.g.
        // "AB12_portrait_1700000000000.png", so repeated uploads by one user get distinct names.
        String fileKey = UUID + "_portrait_" + System.currentTimeMillis() + ".png";
        helper.uploadFile(UserManager.getInstance().getTiCiBaoUId(), file, rootDir, fileKey,
                new UPYunUpLoadHelper.UpLoadListener() {
                    @Override
                    public void onComplete(boolean isSuccess, String url, File file, Response response, Exception error) {
                        loadingHelper.dismiss();
                        if (!isSuccess)
                            return;
                        if (productCodes == null) {
                            productCodes = new ArrayList<>();
                        }
                        // The new URL goes in at index 0 while currentPosition keeps its number.
                        // With [a, b] and position 1, the list becomes [new, a, b] and position 1
                        // now points at a.
                        productCodes.add(0, url);
                        saveProductCodes();
                     }

                    @Override
                    public void onProgress(long progress, long max, int percent) {

                    }
                });
    }

    /**
     * Every result goes to photoSelector first so its own camera or gallery requests complete;
     * only request 100 with RESULT_OK is then handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photoSelector.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // -1 is the default when the list screen returns no "pagId", and in that case nothing
            // happens.
            int pagId = data.getIntExtra("pagId", -1);
            if (pagId == -1)
                return;
                if(EmptyUtils.isEmpty(userInfo)||EmptyUtils.isEmpty(userInfo.getProduct_code()))
                    return;
            // Uses the same centred index as a tap on the template carousel, so both routes apply
            // the template to the same image.
            downloadPagAndEdit(pagId,userInfo.getProduct_code().get(currentPosition));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded so PhotoSelector can continue a flow that asked for
        // storage access.
        photoSelector.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Handles the three buttons registered in onActivityCreate. Select opens the picker dialog,
     * re-upload goes through the storage permission request, and save exports the centred image to
     * the album.
     */
    public void onViewClicked(View view) {
        if(view.getId()==R.id.tvSelectPic){
            photoSelector.createSelectDialog(false, 0, 0, "");
        }else if(view.getId()==R.id.tvReUpload){
            photoSelector.requestStoragePermission();
        }else if(view.getId()==R.id.tvSave){//保存至本地相册
            // Save needs user info with at least one code, otherwise get(currentPosition) would
            // have nothing to read.
            if(userInfo==null)
                return;
            if(EmptyUtils.isEmpty(userInfo.getProduct_code()))
                return;
            // The pictures directory is created before Glide loads, so the file written in
            // onResourceReady has a parent folder.
            FileUtils.createDirs(ExternalStorageDir.PICTURE_DIR);
            Glide.with(this)
                    .asBitmap()
                    .load(userInfo.getProduct_code().get(currentPosition))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Naming by the current milliseconds keeps each export of the same URL
                            // as a separate file.
                            String imagePath=ExternalStorageDir.PICTURE_DIR+"/"+System.currentTimeMillis()+".png";
                            try {
                                BitmapHelper.saveBitmapToAlbum(TemplateProductCodeActivity.this,resource, imagePath);
                                ToastUtils.show("已保持至相册");
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtils.show("保存失败");
                            }
                        }
                    });
        }
    }

    /**
     * PhotoSelector gets this activity as its context, and every chosen file is passed straight to
     * uploadPortrait.
     */
    private void initPhotoSelector() {
        photoSelector = new PhotoSelector(new PhotoSelector.PhotoPickerCallBack() {
            @Override
            public Context getContext2() {
                return TemplateProductCodeActivity.this;
            }

            @Override
            public void onPhotoSelected(File file, String imagePath) {
                uploadPortrait(file);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_template_product_code;
    }

    /**
     * All three registered buttons share this listener and are routed by view id in onViewClicked.
     */
    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }
}
