/*
 * Lets the user replace the editable image layers of a PAG file one at a time. setup decodes each
 * image layer into a bitmap list, possibly swapping in saved remote images, and the adapter shows
 * them. Tapping one opens a popup that offers the camera or the gallery. The host must forward
 * results to onActivityResult, which sends the chosen image to a crop screen sized like the tapped
 * bitmap, compresses large output, then uploads it. On success the bitmap, its remote path and the
 * PAG layer at replaceIndex are replaced and an update event is posted.
 */
package com.evrelia.livestudio.module.part;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.ButterKnifeHeaderHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.UPYunUpLoadHelper;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.AndroidManifestUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.RandomUtils;
import com.valrivio.photopicker.api.ExternalStorageDir;
import com.valrivio.photopicker.app.LunBanUtils;
import com.valrivio.photopicker.app.PhotoPickerActivity;
import com.evrelia.livestudio.BuildConfig;
import com.evrelia.livestudio.bean.PersonPagPage;
import com.evrelia.livestudio.module.ImageCropActivity;
import com.tencent.pag.R;
import com.tencent.pag.adapter.PagImageLayerModifyAdapter;
import com.tencent.pag.dialog.PagImageReplacePop;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Response;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGImageLayer;
import org.libpag.PAGLayer;

public class PagModifyImagePart extends ButterKnifeHeaderHolder {

    /**
     * Kept index-aligned with imagePaths: setup adds to both together, and the upload callback
     * replaces the same index in each.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Holds the remote path per image, or an empty string for an image still taken from the PAG
     * file; getImagePaths exposes this same list.
     */
    private List<String> imagePaths = new ArrayList<>();
    public PagImageLayerModifyAdapter imageAdapter;
    private PAGFile pagFile;
    private View anchorView;
    /**
     * Size of the bitmap last tapped, passed to the crop screen as the requested output size.
     */
    private int imageWidth, imageHeight;
    /**
     * Set when the user picks camera or gallery; the pick and camera branches of onActivityResult
     * handle a result only while it is set and clear it, so results this part did not start are
     * passed on.
     */
    private boolean awaitingResult;
    private static final int REQUEST_PICK_IMAGE = 110;
    private static final int REQUEST_CAMERA_IMAGE = 111;
    private static final int REQUEST_CROP_IMAGE = 112;
    private String cameraImagePath;
    public String cropOutputPath;
    /**
     * Adapter position chosen in the popup, used later as the index into both lists and into
     * pagFile.replaceImage.
     */
    private int replaceIndex;
    private PersonPagPage.DataBean personData;

    /**
     * These initializers run after the super constructor returns, so the inflated view is already
     * set when they run.
     */
    RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
    TextView emptyView = view.findViewById(R.id.tvNoData);
    LinearLayout rootView = view.findViewById(R.id.rootView);

    /**
     * Copies the bytes between the buffer's position and limit, and advances the position to the
     * limit.
     */
    public static byte[] readBytes(ByteBuffer buffer) {
        byte[] array = new byte[buffer.limit() - buffer.position()];
        buffer.get(array);
        return array;
    }

    public PagModifyImagePart(Context context) {
        super(context, R.layout.part_pag_modify_image);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        imageAdapter = new PagImageLayerModifyAdapter();
        imageAdapter.setOnSelectItemListener(new PagImageLayerModifyAdapter.OnSelectItemListener() {
            @Override
            public void onSelectItem(Bitmap bitmap, int position, int[] loc) {
                imageWidth = bitmap.getWidth();
                imageHeight = bitmap.getHeight();

                //弹框展示，选择图片或拍照
                int xOff = loc[0] + DensityUtils.dp2px(context, 32f);
                // Moves the popup horizontally from screen centre to the tapped item; with a
                // 1080px screen, density 3 and loc[0] = 100: 100 + 96 = 196, then -540 + 196 - 36
                // = -380.
                xOff = -ScreenUtils.getScreenWidth(context) / 2 + xOff - DensityUtils.dp2px(context, 12f);
                PagImageReplacePop popHelper = new PagImageReplacePop(context);
                popHelper.showAtLocation(anchorView, Gravity.TOP, xOff, DensityUtils.dp2px(context, 100f));
                popHelper.setSelectTypeListener(new PagImageReplacePop.SelectTypeListener() {
                    @Override
                    public void selectType(int type) {
                        // Stored only once a type is chosen, so dismissing the popup leaves the
                        // earlier target unchanged.
                        replaceIndex = position;
                        awaitingResult = true;
                        // Type 0 starts the camera; any other type opens the picker, limited to
                        // one image and no videos.
                        if (type == 0) {
                            openCamera();
                        } else {
                            Activity activity = ContextUtils.getActivity(context);
                            if (activity == null) {
                                return;
                            }
                            Intent intent = new Intent(context, PhotoPickerActivity.class);
                            intent.putExtra("extraAllowSwitchDir", false);
                            intent.putExtra("extraMaxSelectCount", 1);
                            intent.putExtra("extraSingleChoicePreview", false);
                            intent.putExtra("extraIncludeVideo", false); //不选择视频
                            activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
                        }
                    }
                });
            }
        });
        recyclerView.setAdapter(imageAdapter);
    }

    /**
     * Uses the FileProvider authority declared in the manifest, so the camera app can write to a
     * file it does not own.
     */
    private Uri getFileUri(File file) {
        String fileProvider = AndroidManifestUtils.getFileProviderAuthority(getContext());
        return FileProvider.getUriForFile(getContext(), fileProvider, file);
    }

    private void uploadImage(File imageFile) {
        LoadingHelper loadingHelper = new LoadingHelper(recyclerView.getContext());
        UPYunUpLoadHelper upYunUpLoadHelper = new UPYunUpLoadHelper();
        loadingHelper.showLoading("上传中...");

        // Takes the text after the last dot; a name with no dot gives the whole name, since
        // lastIndexOf returns -1 and substring(0) keeps everything.
        String suffix = imageFile.getName().substring(imageFile.getName().lastIndexOf(".") + 1);
        // Builds a remote name from the current millis, four random digits and the suffix, e.g.
        // 1234567890123 + 4821 + ".png".
        String remoteName = System.currentTimeMillis() + "" + RandomUtils.randomDigits(4) + (EmptyUtils.isNotEmpty(suffix) ? "." + suffix : "");
        // The upload directory depends on BuildConfig.IS_ENABLED.
        String uploadPath = BuildConfig.IS_ENABLED ? "/ticibao/material/pag/personal/image" : "/ticibao/test/";
        upYunUpLoadHelper.uploadFile(UserManager.getInstance().getTiCiBaoUId(), imageFile, uploadPath, remoteName,
                new UPYunUpLoadHelper.UpLoadListener() {
                    @Override
                    public void onProgress(long currentSize, long totalSize, int percent) {
                    }

                    @Override
                    public void onComplete(boolean successful, String path, File file, Response response, Exception error) {

                        // The loading dialog is dismissed before the result is checked, so a
                        // failed upload closes it and changes nothing.
                        loadingHelper.dismiss();
                        if (!successful) {
                            return;
                        }
                        //更新bitmap和pag数据
                        Bitmap oldBitmap = bitmaps.get(replaceIndex);
                        // Decodes the uploaded file sampled to the old bitmap's size, so the layer
                        // keeps the same dimensions.
                        Bitmap newMapp = BitmapHelper.decodeSampledBitmap(imageFile.getAbsolutePath(),
                                oldBitmap.getWidth(),
                                oldBitmap.getHeight());
                        bitmaps.set(replaceIndex, newMapp);
                        imagePaths.set(replaceIndex, path);

                        PAGImage image = PAGImage.FromBitmap(newMapp);
                        // Writes the new image into the PAG file at the same index, then posts an
                        // event so listeners re-render the changed file.
                        pagFile.replaceImage(replaceIndex, image);
                        imageAdapter.notifyDataSetChanged();
                        EventBusUtils.post(new EventBundle("ACTION_UPDATE_PAG"));
                    }
                });
    }

    public void setup(PAGFile pagFile, View anchorView, PersonPagPage.DataBean dataBean) {
        this.pagFile = pagFile;
        this.anchorView = anchorView;
        this.personData = dataBean;

        // With no editable images, the empty message is shown and the lists stay untouched.
        int numImages = pagFile.numImages();
        if (numImages == 0) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText("该文件没有可编辑的图片图层");
            return;
        }

        emptyView.setVisibility(View.GONE);
        // Bitmaps are decoded only while the list is empty; later calls just rebind the cached
        // list until release clears it.
        if (EmptyUtils.isEmpty(bitmaps)) {
            //批量获取索引为0的图片
            for (int i = 0; i < numImages; i++) {
                // Only the first layer for each editable index is decoded, and only if it is an
                // image layer.
                PAGLayer[] pagLayers = pagFile.getLayersByEditableIndex(i, PAGLayer.LayerTypeImage);
                if (pagLayers != null && pagLayers.length > 0) {
                    PAGLayer pagLayer = pagLayers[0];
                    if (pagLayer instanceof PAGImageLayer) {
                        PAGImageLayer imageLayer = (PAGImageLayer) pagLayers[0];
                        byte[] bytes = readBytes(imageLayer.imageBytes());
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        bitmaps.add(bitmap);
                        // A placeholder path keeps imagePaths the same length as bitmaps.
                        imagePaths.add("");
                    }
                }
            }
            if (personData.getConfig_info() != null) {
                List<String> imgUrls = personData.getConfig_info().getImage();
                // Saved URLs are applied only when their count equals the decoded bitmap count, so
                // each URL lines up with its bitmap index.
                if (EmptyUtils.isNotEmpty(imgUrls) && imgUrls.size() == bitmaps.size()) {
                    for (int i = 0; i < imgUrls.size(); i++) {
                        String imgUrl = imgUrls.get(i);
                        imagePaths.set(i, imgUrl);
                        if (EmptyUtils.isNotEmpty(imgUrl)) {
                            int finalI = i;
                            // Glide loads asynchronously; each success replaces the bitmap at its
                            // index and rebinds, and a failure rebinds with the decoded bitmap
                            // still in place.
                            Glide.with(getContext()).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    bitmaps.set(finalI, resource);
                                    imageAdapter.bind(bitmaps);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    imageAdapter.bind(bitmaps);
                                }
                            });
                        } else {
                            // An empty URL still rebinds, so the list shows even when no load is
                            // started.
                            imageAdapter.bind(bitmaps);
                        }
                    }
                } else {
                    imageAdapter.bind(bitmaps);
                }
            } else {
                imageAdapter.bind(bitmaps);
            }
        } else {
            imageAdapter.bind(bitmaps);
        }
    }

    /**
     * Returns true when the request code belongs to this part and the result was consumed, so the
     * host can stop offering it to others.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (!awaitingResult) {
                return false;
            }
            awaitingResult = false;

            // The flag is cleared before this check, so a cancelled pick does not leave the part
            // waiting.
            if (resultCode != Activity.RESULT_OK || data == null) {
                return false;
            }
            //目前只选择一张图片
            String[] imgPaths = data.getStringArrayExtra("imgpaths");
            if (EmptyUtils.isEmpty(imgPaths)) {
                return false;
            }

            File file = new File(imgPaths[0]);
            // Each crop gets a new timestamped file in the external cache, which the crop branch
            // below reads back.
            cropOutputPath = getContext().getExternalCacheDir() + "/crop_" + System.currentTimeMillis() + ".png";
            Activity activity = ContextUtils.getActivity(getContext());

            activity.startActivityForResult(new Intent(getContext(), ImageCropActivity.class)
                            .putExtra("inPath", file.getAbsolutePath())
                            .putExtra("outPath", cropOutputPath)
                            .putExtra("reqW", imageWidth)
                            .putExtra("reqH", imageHeight)
                    , REQUEST_CROP_IMAGE);

            // The image goes through the crop screen first; the upload starts only from the crop
            // result.
            return true;
        } else if (requestCode == REQUEST_CAMERA_IMAGE) {
            if (!awaitingResult) {
                return false;
            }
            awaitingResult = false;

            // The camera wrote to cameraImagePath through EXTRA_OUTPUT, so the file exists only if
            // a photo was taken.
            File file = new File(cameraImagePath);
            if (file.exists()) {

                cropOutputPath = getContext().getExternalCacheDir() + "/crop_" + System.currentTimeMillis() + ".png";
                Activity activity = ContextUtils.getActivity(getContext());
                activity.startActivityForResult(new Intent(getContext(), ImageCropActivity.class)
                                .putExtra("inPath", file.getAbsolutePath())
                                .putExtra("outPath", cropOutputPath)
                                .putExtra("reqW", imageWidth)
                                .putExtra("reqH", imageHeight)
                        , REQUEST_CROP_IMAGE);

            } else {
                Logger.debug("file not exist !!");
            }
            return true;
        } else if (REQUEST_CROP_IMAGE == requestCode) {
            // The crop branch does not check awaitingResult; any successful crop result reads
            // cropOutputPath.
            if (Activity.RESULT_OK == resultCode) {
                File file = new File(cropOutputPath);
                Logger.debug("exists:" + file.exists());
                // Whole mebibytes by integer division: 6,291,456 bytes gives 6, which is over 5
                // and is compressed; 5,999,999 bytes gives 5 and is uploaded as is.
                long fileSize = file.length() / 1024 / 1024;
                if (fileSize > 5) {
                    if (file.exists()) {
                        String outPath = file.getAbsolutePath();
                        LunBanUtils.getInstance(recyclerView.getContext()).compress(outPath,
                                new LunBanUtils.CompressCallBack() {
                                    @Override
                                    public void onSuccess(File result) {
                                        uploadImage(result);
                                    }

                                    @Override
                                    public void onFailure(Throwable t) {
                                        // If compression fails, the uncompressed crop is uploaded.
                                        uploadImage(file);
                                    }
                                });
                    }
                } else {
                    uploadImage(file);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Recycles every held bitmap, so none may be drawn afterwards. Clearing the lists makes the
     * next setup reload from the PAG file.
     */
    public void release() {
        for (Bitmap bitmap : bitmaps) {
            bitmap.recycle();
        }
        bitmaps.clear();
        imagePaths.clear();
        pagFile = null;
    }

    public void openCamera() {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

        String path = ExternalStorageDir.getInstance(getContext()).getDirPath() + "/photoSelector/temp";
        FileUtils.createDirs(path);

        // A random UUID without dashes gives each capture its own file name.
        String name = UUID.randomUUID().toString().replaceAll("-", "");
        cameraImagePath = path + "/" + name + ".png";
        File imageFile = new File(cameraImagePath);

        Uri uri = getFileUri(imageFile);
        // The URI grants let the camera app write the photo to this file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri); //控制开启相机使用临时路径来存放图片，防止原图意外的丢失

        ContextUtils.getActivity(getContext());
        Activity activity = ContextUtils.getActivity(getContext());
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(intent, REQUEST_CAMERA_IMAGE);
    }

    public List<String> getImagePaths() {
        return imagePaths;
    }
}
