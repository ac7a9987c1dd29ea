/*
 * Builds a horizontal list of the editable image layers found in a set of PAG files. It lets the
 * user replace a layer with a camera photo, a picked image or a picked video, and writes the
 * result back into that layer's PAGFile. Tapping a layer records it in selectedLayer, fixes its
 * target size and sets awaitingResult. The host must then forward activity results to
 * handleActivityResult, which chains the cropper screens and ends in applyCroppedImage or
 * applyVideoFrame. Video replacement runs an off-screen frame extractor whose rendered frames are
 * pushed into the layer on the main thread. After binding, materials attached to layers are
 * downloaded on a worker thread and applied the same way.
 */
package com.evrelia.livestudio.module.part;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.ButterKnifeHeaderHolder;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.media.MediaSource;
import com.valrivio.library.media.VideoUtils;
import com.valrivio.library.utils.AndroidManifestUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.PermissionUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadPools;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.photopicker.api.ExternalStorageDir;
import com.valrivio.photopicker.app.PhotoPickerActivity;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.EditRecord;
import com.evrelia.livestudio.bean.PagImageLayer;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.callback.PagAnimListener;
import com.evrelia.livestudio.module.ImageCropActivity;
import com.evrelia.livestudio.module.VideoCropperActivity;
import com.evrelia.livestudio.module.adapter.PagCombineImageLayerEditAdapter;
import com.evrelia.livestudio.module.fragment.PagCombinationFragment;
import com.evrelia.livestudio.utils.BaiduImageBgRemoval;
import com.evrelia.livestudio.utils.MultiDownloader;
import com.evrelia.livestudio.utils.OffScreenVideoExtractor;
import com.evrelia.livestudio.utils.PagVideoUtils;
import com.tencent.pag.dialog.PagImageReplaceDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGImageLayer;
import org.libpag.PAGLayer;
import org.libpag.PAGView;

/**
 * The view field and getContext() used throughout come from ButterKnifeHeaderHolder, which
 * receives the layout id in the constructor call.
 */
public class CombineImageEditPart extends ButterKnifeHeaderHolder {

    /**
     * Request codes for startActivityForResult; handleActivityResult routes on them, so the four
     * values must stay distinct. The flow is pick or capture, then the image or video cropper,
     * then apply.
     */
    private static final int REQUEST_PICK_IMAGE = 110;

    private static final int REQUEST_CAPTURE_IMAGE = 111;

    private static final int REQUEST_CROP_IMAGE = 112;

    private static final int REQUEST_CROP_VIDEO = 113;

    /**
     * Output file for ImageCropActivity. It is rebuilt with a fresh millisecond timestamp before
     * each crop launch, so each crop writes to a new name, and it is read back when
     * REQUEST_CROP_IMAGE returns.
     */
    public String cropPath;


    TextView emptyView;
    LinearLayout rootView;
    RecyclerView recyclerView;

    public PagCombineImageLayerEditAdapter adapter;

    /**
     * Set when the user chooses a source in the replace dialog. The capture branch and both crop
     * branches clear it. The pick branch leaves it set so the crop result that follows is still
     * accepted. Results arriving while it is false are reported as not handled.
     */
    boolean awaitingResult;

    /**
     * Target size of the selected layer, fixed when the layer is tapped. It is passed as reqW/reqH
     * to both croppers and used to sample the decoded crop.
     */
    private int layerWidth, layerHeight;

    /**
     * Flat list of editable image layers across all bound files, in file order and then editable
     * index order. bindData fills it only once, and lookups match on pagIndex plus editIndex.
     */
    List<PagImageLayer> layers = new ArrayList<>();

    PagCombinationFragment fragment;

    /*
    临时数据
     */
    List<PagItem> pagItems;
    /**
     * Parallel to pagItems: index i in one list describes index i in the other, and that index
     * becomes each layer's pagIndex.
     */
    List<PAGFile> pagFiles;

    /**
     * Layer the current replacement targets. It is set by the adapter callback and by the material
     * download loop, and read by the result handlers and the apply methods.
     */
    PagImageLayer selectedLayer;

    /**
     * Where the camera is told to write its photo; its existence is checked when
     * REQUEST_CAPTURE_IMAGE returns.
     */
    private String capturePath;

    /**
     * Current frame extractor. It is released before a new video is applied, when extraction
     * completes, and from release() and stopExtractor().
     */
    OffScreenVideoExtractor frameExtractor;

    /**
     * Handler that moves rendered frames onto the main thread. It is null until applySelectedFile
     * resolves it.
     */
    Handler mainHandler;

    /**
     * When true (the constructor default), each video frame is written straight into the PAGFile.
     * When false, the frame is instead posted as an actionModifyPageContent event with
     * isVideoFrameBitmap set.
     */
    boolean applyDirectly;

    /**
     * Listener that restarts non-looping extraction on each PAG repeat. It is kept so the next
     * video can unregister it from the fragment's PAGView.
     */
    private PAGView.PAGViewListener animListener;

    /**
     * Record of the last video applied, exposed through getEditRecord().
     */
    private EditRecord editRecord;

    public CombineImageEditPart(Context context) {
        super(context, R.layout.part_pag_modify_image);
        // Left null here; applySelectedFile fills it before extraction starts, so the first frame
        // has a handler to post to.
        mainHandler = null;
        applyDirectly = true;
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        emptyView = (TextView) view.findViewById(R.id.tvNoData);
        rootView = view.findViewById(R.id.rootView);
        // Initial crop path only; handleActivityResult builds a new one before every crop launch.
        cropPath = context.getExternalCacheDir() + "/crop_" + System.currentTimeMillis() + ".png";
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new PagCombineImageLayerEditAdapter();
        // Tapping a thumbnail stores the layer and its target size before any activity is
        // launched. The results come back later through handleActivityResult, which has only these
        // fields to go on.
        adapter.setSelectItemListener(new PagCombineImageLayerEditAdapter.OnSelectItemListener() {
            @Override
            public void onSelectItem(PagImageLayer pagImageLayer, int pagIndex, int[] editIndex) {

                selectedLayer = pagImageLayer;

                // A 1x1 bitmap carries no usable size, so layer bounds are used when known.
                // Example: a 1x1 bitmap with bounds 720.6 by 1280.0 gives layerWidth 720 and
                // layerHeight 1280, because the int cast truncates.
                if (pagImageLayer.bitmap.getWidth() == 1 && pagImageLayer.bitmap.getHeight() == 1
                        && null != pagImageLayer.layerBound) {
                    layerWidth = (int) pagImageLayer.layerBound.width();
                    layerHeight = (int) pagImageLayer.layerBound.height();
                } else {
                    layerWidth = pagImageLayer.bitmap.getWidth();
                    layerHeight = pagImageLayer.bitmap.getHeight();
                }

                PagImageReplaceDialog dialog = new PagImageReplaceDialog(context);
                dialog.show();
                dialog.setSelectTypeListener(new PagImageReplaceDialog.SelectTypeListener() {
                    @Override
                    public void selectType(int type) {
                        // Marked before anything is launched so the later result is accepted. Type
                        // 0 opens the camera; any other value opens the picker.
                        awaitingResult = true;
                        if (type == 0) {
                            launchCamera();
                        } else {
                            // Without an Activity there is nothing to launch the picker from, so
                            // the choice is dropped.
                            Activity activity = ContextUtils.getActivity(context);
                            if (activity == null) {
                                return;
                            }
                            // The picker allows exactly one item and includes videos. The result
                            // may therefore be an image or a video, and handleActivityResult
                            // routes it to the matching cropper.
                            Intent intent = new Intent(context, PhotoPickerActivity.class);
                            intent.putExtra("extraAllowSwitchDir", true);
                            intent.putExtra("extraMaxSelectCount", 1);
                            intent.putExtra("extraSingleChoicePreview", false);
                            intent.putExtra("extraIncludeVideo", true);

                            // Launched on the host Activity, so the result arrives there and
                            // reaches this class only if forwarded to handleActivityResult.
                            activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
                        }
                    }
                });
            }
        });

        recyclerView.setAdapter(adapter);
    }


    /**
     * Copies the bytes between position and limit. buffer.get advances the position to the limit,
     * so a second call on the same buffer returns an empty array. Example: position 0 and limit
     * 4096 give a 4096-byte array.
     */
    public static byte[] readBytes(ByteBuffer buffer) {
        int length = buffer.limit() - buffer.position();
        byte[] bytes = new byte[length];
        buffer.get(bytes);
        return bytes;
    }

    /**
     *  应用裁剪后的图片
     * @param cropFile
     */
    private void applyCroppedImage(File cropFile) {
        // The bitmap being replaced is kept for the undo record built at the end.
        Bitmap oldBitmap = selectedLayer.bitmap;
        // The crop is decoded sampled to the layer size chosen on selection, so the replacement
        // keeps roughly the layer's resolution.
        Bitmap selectBitmap = BitmapHelper.decodeSampledBitmap(cropFile.getAbsolutePath(), layerWidth, layerHeight);
        //缓存重新裁剪后的bitmap
        selectedLayer.bitmap = selectBitmap;
        // The new bitmap goes into the PAGFile at the layer's editable index so playback shows it.
        // The adapter refresh redraws the thumbnail from selectedLayer.bitmap.
        PAGImage replaceImage = PAGImage.FromBitmap(selectBitmap);
        selectedLayer.pagFile.replaceImage(selectedLayer.editIndex, replaceImage);
        adapter.notifyDataSetChanged();

        // Subscribers of actionModifyPageContent receive the new bitmap with the layer's indices.
        // editType is 1 in every record this class creates.
        EventBundle eventBundle = new EventBundle();
        eventBundle.setAction("actionModifyPageContent");

        EditRecord editRecord = new EditRecord();
        editRecord.editType = 1;
        editRecord.editIndex = selectedLayer.editIndex;
        editRecord.recordBitmap = selectBitmap;
        editRecord.pagIndex = selectedLayer.pagIndex;
        eventBundle.setData(editRecord);
        EventBusUtils.post(eventBundle);

        //换背景添加待撤回记录
        EditRecord preputRecord = new EditRecord();
        // The undo record carries the old bitmap, which swapRecordBitmap can later put back.
        preputRecord.editType = 1;
        preputRecord.editIndex = selectedLayer.editIndex;
        preputRecord.recordBitmap = oldBitmap;
        preputRecord.pagIndex = selectedLayer.pagIndex;
        fragment.addUndoRecord(preputRecord);
    }

    /**
     * 应用裁剪后的视频帧
     * @param selectFile
     */
    private void applyVideoFrame(File selectFile) {
        // A layer whose image names a replace_layer has a companion layer in the same PAG at that
        // editable index, which receives a picture taken from the video. The value must parse as
        // an int, or parseInt throws. Without a replace_layer, the video goes straight to
        // applySelectedFile.
        if (null != selectedLayer.getImage() && EmptyUtils.isNotEmpty(selectedLayer.getImage().getReplace_layer())) {
            final String replace_layer = selectedLayer.getImage().getReplace_layer();
            int replaceLayerIndex = Integer.parseInt(replace_layer);
            // removeBackground hands back a picture path in onSuccess. On error the video is still
            // applied and only the companion stays unchanged.
            PagVideoUtils.removeBackground(getContext(), selectFile.getAbsolutePath(), new PagVideoUtils.CallBack() {
                @Override
                public void onError() {
                    Logger.debug("取帧失败");
                    applySelectedFile(selectFile);
                }

                @Override
                public void onSuccess(String successPic) {
                    boolean isRemoveBag = true;
                    PagImageLayer targetPagImageLayer = null;
                    // Looks for the companion: same pagIndex, editIndex equal to replace_layer,
                    // and image metadata present. The match's is_remove_background flag decides
                    // whether the picture goes through segmentation.
                    for (int i = 0; i < layers.size(); i++) {
                        PagImageLayer item = layers.get(i);
                        if (item.pagIndex == selectedLayer.pagIndex && item.editIndex == replaceLayerIndex
                                && null != item.getImage()) {
                            targetPagImageLayer = item;
                            isRemoveBag = item.getImage().isIs_remove_background();
                            break;
                        }
                    }
                    Logger.debug("replaceLayerIndex=" + replaceLayerIndex + " targetPagImageLayer=" + targetPagImageLayer);
                    // No companion found, so only the video is applied.
                    if (targetPagImageLayer == null) {
                        applySelectedFile(selectFile);
                        return;
                    }

                    final PagImageLayer finalTargetPagImageLayer = targetPagImageLayer;
                    // Each callback in both branches below ends by calling applySelectedFile, so
                    // the video is applied whether segmentation succeeds, fails or is skipped.
                    if (isRemoveBag) {
                        // The non-cancelable dialog covers the segmentation request and is
                        // dismissed in each of its three callbacks.
                        ProgressDialog progressDialog = ProgressDialog.show(getContext(), "", "去背景...", true);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        BaiduImageBgRemoval baiduImageBgRemoval = new BaiduImageBgRemoval();
                        baiduImageBgRemoval.requestBodySegmentation(getContext(), new File(successPic), new BaiduImageBgRemoval.OnCallBack() {
                            @Override
                            public void onFailure() {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                ToastUtils.show("fail to remove bg");
                                //替换视频
                                applySelectedFile(selectFile);
                            }

                            @Override
                            public void onCachedPath(String cachePath) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                PAGImage replaceImage = PAGImage.FromPath(cachePath);
                                finalTargetPagImageLayer.pagFile.replaceImage(finalTargetPagImageLayer.editIndex, replaceImage);
                                //替换视频
                                applySelectedFile(selectFile);
                                Glide.with(getContext()).asBitmap().load(cachePath).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        finalTargetPagImageLayer.bitmap = resource;
                                        adapter.notifyDataSetChanged();
                                        Logger.debug("替换封面index=" + finalTargetPagImageLayer.editIndex);
                                    }
                                });
                            }

                            @Override
                            public void onResult(Bitmap resultBitmap) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                PAGImage replaceImage = PAGImage.FromBitmap(resultBitmap);
                                finalTargetPagImageLayer.pagFile.replaceImage(finalTargetPagImageLayer.editIndex, replaceImage);
                                finalTargetPagImageLayer.bitmap = resultBitmap;
                                Logger.debug("替换封面index=" + finalTargetPagImageLayer.editIndex);
                                adapter.notifyDataSetChanged();
                                //替换视频
                                applySelectedFile(selectFile);
                            }
                        });
                    } else {
                        // No segmentation: the extracted picture is loaded as a bitmap and used
                        // unchanged. If it cannot load, only the video is applied.
                        Logger.debug("不需要去背景");
                        Glide.with(getContext()).asBitmap().load(successPic).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                Logger.debug("Bitmap load failure");
                                //替换视频
                                applySelectedFile(selectFile);
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                Logger.debug("Bitmap=" + resource);
                                PAGImage replaceImage = PAGImage.FromBitmap(resource);
                                finalTargetPagImageLayer.pagFile.replaceImage(finalTargetPagImageLayer.editIndex, replaceImage);
                                finalTargetPagImageLayer.bitmap = resource;
                                adapter.notifyDataSetChanged();
                                //替换视频
                                applySelectedFile(selectFile);
                            }
                        });
                    }
                }
            });
        } else {
            applySelectedFile(selectFile);
        }
    }

    /**
     * 抽帧并应用到pag
     * @param selectFile
     */
    final void applySelectedFile(final File selectFile) {
        // The file is probed only to log its frame rate.
        MediaSource mediaSource = new MediaSource(selectFile.getPath());
        Logger.debug("selectFile=" + selectFile.getAbsolutePath() + " frameRate=" + VideoUtils.getFrameRate(mediaSource));

        // Stops an extractor still feeding a previous video before extractVideoFrames creates a
        // new one.
        if (frameExtractor != null) {
            frameExtractor.release();
        }
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Field handlerField = activityThreadClass.getDeclaredField("sMainThreadHandler");
            handlerField.setAccessible(true);
            // Looks up the process main-thread Handler from the hidden ActivityThread field by
            // reflection, so rendered frames can be posted to the UI thread. If the lookup throws,
            // mainHandler keeps its previous value, or a main-looper Handler when it has none yet.
            mainHandler = (Handler) handlerField.get(null);
        } catch (Exception e) {
            e.printStackTrace();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }

        //缓存待撤回记录
        editRecord = new EditRecord();
        editRecord.editType = 1;
        editRecord.editIndex = selectedLayer.editIndex;
        editRecord.selectVideoPath = selectFile.getAbsolutePath();
        editRecord.pagIndex = selectedLayer.pagIndex;
        // putRecord hands this video selection to the fragment under the file's pagIndex. The same
        // object stays reachable through getEditRecord().
        fragment.putRecord(editRecord, selectedLayer.pagIndex);

        final PagImageLayer fLayer = selectedLayer;

        // Looping is the default and is turned off when the layer's duration ends more than a
        // second before the composition. Example: duration "3" gives 3000, and
        // PagCombinationFragment.duration 10000000 gives 10000 - 1000 = 9000. Since 3000 < 9000,
        // isLoop becomes false. A duration of "9.5" gives 9500, which is not below 9000, so it
        // loops.
        boolean isLoop = true;
        PagItem.Image image = fLayer.getImage();
        if(image != null && EmptyUtils.isNotEmpty(image.getDuration())){
            final double duration = Double.parseDouble(image.getDuration()) * 1000;
            if(((long) duration) < PagCombinationFragment.duration/1000 - 1000){
                isLoop = false;
            }
        }
        Logger.debug("isLoop=" + isLoop);

        // Unregisters the listener a previous video added; otherwise each repeat would also
        // restart extraction of the old file.
        if(animListener != null){
            fragment.getPagView().removeListener(animListener);
        }

        if(isLoop){
            extractVideoFrames(selectFile, fLayer, true);
        }else{
            // Without looping, extraction starts now and starts again from every
            // onAnimationRepeat, so the clip plays from its beginning in each PAG cycle.
            animListener = new PagAnimListener() {
                @Override
                public void onAnimationRepeat(PAGView pagView) {
                    extractVideoFrames(selectFile, fLayer, false);
                }
            };
            fragment.getPagView().addListener(animListener);
            extractVideoFrames(selectFile, fLayer, false);
        }
    }

    /**
     * Creates a new extractor for the file, stores it in frameExtractor so later calls can release
     * it, and starts it. isLoop is passed straight to OffScreenVideoExtractor.
     */
    private void extractVideoFrames(final File selectFile, final PagImageLayer layer, boolean isLoop){
        frameExtractor = new OffScreenVideoExtractor(
                ContextUtils.getActivity(getContext()),
                isLoop,
                new OffScreenVideoExtractor.OnOffScreenVideoExtractorListener() {
                    // Per-extractor state: only the first rendered frame becomes the thumbnail and
                    // starts playback.
                    boolean hasInitPlayer = false;

                    Bitmap frameBitmap;

                    // Decoded frames are ignored; only rendered frames are used.
                    @Override
                    public void onFrameDecoded(byte[] bytes, int w, int h) {
                    }

                    @Override
                    public void onFrameRendered(final byte[] bytes, int w, int h) {
                        // Bitmap creation and PAG updates are posted to mainHandler so they run on
                        // the main thread. mainHandler must already be set, which
                        // applySelectedFile does before calling here.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Frames for a layer without a PAGFile are dropped.
                                if (layer == null || layer.pagFile == null) {
                                    return;
                                }

                                // Each frame becomes a new w-by-h bitmap built from the raw bytes.
                                frameBitmap = BitmapHelper.createFromBytes(bytes, w, h);
                                // On the first frame: show it as the thumbnail, refresh the list
                                // and start PAG playback.
                                if (!hasInitPlayer) {
                                    layer.bitmap = frameBitmap;
                                    adapter.notifyDataSetChanged();
                                    hasInitPlayer = true;
                                    fragment.playPag();
                                }

                                // Direct mode swaps the PAGFile image on every frame. Event mode
                                // leaves the PAGFile untouched here and sends the frame together
                                // with the video path.
                                if (applyDirectly) {
                                    PAGImage replaceImage = PAGImage.FromBitmap(frameBitmap);
                                    layer.pagFile.replaceImage(layer.editIndex, replaceImage);
                                } else {
                                    EventBundle eventBundle = new EventBundle();
                                    eventBundle.setAction("actionModifyPageContent");

                                    EditRecord editRecord = new EditRecord();
                                    editRecord.editType = 1;
                                    editRecord.editIndex = layer.editIndex;
                                    editRecord.recordBitmap = frameBitmap;
                                    editRecord.isVideoFrameBitmap = true;
                                    editRecord.selectVideoPath = selectFile.getAbsolutePath();
                                    editRecord.pagIndex = layer.pagIndex;
                                    eventBundle.setData(editRecord);
                                    EventBusUtils.post(eventBundle);
                                }
                            }
                        });
                    }

                    // Reads the field, so it releases whichever extractor is current when this one
                    // completes.
                    @Override
                    public void onComplete() {
                        //释放frameExtractor
                        frameExtractor.release();
                    }
                });
        frameExtractor.extract(selectFile);
    }


    /**
     * Undo/redo step. It finds the layer named by the record, moves the record's bitmap into the
     * layer and the PAGFile, and stores the displaced bitmap back in the same record. Passing the
     * returned record in again reverses the change. Example: the layer shows B and the record
     * holds A; afterwards the layer shows A and the record holds B.
     */
    public EditRecord swapRecordBitmap(EditRecord editRecord) {
        PagImageLayer targetLayer = null;
        for (PagImageLayer item : layers) {
            if (item.pagIndex == editRecord.pagIndex && item.editIndex == editRecord.editIndex) {
                targetLayer = item;
                break;
            }
        }
        Bitmap bitmap = targetLayer.bitmap;
        targetLayer.bitmap = editRecord.recordBitmap;
        PAGImage replaceImage = PAGImage.FromBitmap(targetLayer.bitmap);
        targetLayer.pagFile.replaceImage(editRecord.editIndex, replaceImage);
        adapter.notifyDataSetChanged();

        editRecord.recordBitmap = bitmap;
        // A new record with the same indices and the record's post-swap bitmap is posted as
        // actionModifyPageContent.
        EventBundle eventBundle = new EventBundle();
        eventBundle.setAction("actionModifyPageContent");

        EditRecord afterRecord = new EditRecord();
        afterRecord.editType = 1;
        afterRecord.editIndex = editRecord.editIndex;
        afterRecord.recordBitmap = editRecord.recordBitmap;
        afterRecord.pagIndex = targetLayer.pagIndex;
        eventBundle.setData(afterRecord);
        EventBusUtils.post(eventBundle);
        return editRecord;
    }

    /**
     * Must run before any layer is tapped, because selection, result handling and the camera all
     * use the fragment set here. Layers are built only while the list is empty, so binding again
     * reuses them and does not restart material downloads.
     */
    public void bindData(List<PagItem> pagItems, List<PAGFile> pagFiles, PagCombinationFragment fragment) {
        this.fragment = fragment;
        this.pagItems = pagItems;
        this.pagFiles = pagFiles;

        // Total editable images across all files. Zero shows the empty message and returns before
        // the adapter is bound.
        int editNumImages = 0;
        for (PAGFile pagFile : pagFiles) {
            editNumImages += pagFile.numImages();
        }

        if (editNumImages == 0) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setTextColor(Color.parseColor("#2d2d2d"));
            emptyView.setText("该文件没有可编辑的图片图层");
            return;
        } else {
            emptyView.setVisibility(View.GONE);
            if (EmptyUtils.isEmpty(layers)) {
                // pagItems.get(i) is read for each file index, so pagItems needs at least as many
                // entries as pagFiles.
                for (int i = 0; i < pagFiles.size(); i++) {
                    PagItem pagItem = pagItems.get(i);
                    PAGFile pagFile = pagFiles.get(i);
                    int numImages = pagFile.numImages();
                    if (numImages == 0) continue;
                    PagItem.PayInfo payInfo = pagItem.getPayInfo();
                    List<PagItem.Image> imageList = null;
                    if (payInfo != null) imageList = payInfo.getImages();
                    //遍历一份内所有可编辑图的索引值
                    for (int j = 0; j < numImages; j++) {
                        // Only the first layer sharing an editable index is used, and only when it
                        // is an image layer.
                        PAGLayer[] editableLayers = pagFile.getLayersByEditableIndex(j, 5);
                        if (editableLayers == null || editableLayers.length == 0) continue;
                        PAGLayer layer = editableLayers[0];
                        if (layer instanceof PAGImageLayer) {
                            PAGImageLayer pagImageLayer = (PAGImageLayer) layer;
                            //通过pagImageLayerContent获取图层bitmap
                            ByteBuffer byteBuffer = pagImageLayer.imageBytes();
                            byte[] pagImageLayerContent = readBytes(byteBuffer);
                            // The layer's current image bytes are decoded as its initial
                            // thumbnail. Its bounds are kept for layers whose bitmap is 1x1.
                            Bitmap pagImageLayerBitmap = BitmapFactory.decodeByteArray(pagImageLayerContent, 0, pagImageLayerContent.length);
                            PagImageLayer pagLayer = new PagImageLayer(i, pagFile, j, pagImageLayerBitmap, pagImageLayer.getBounds());
                            // Image metadata is attached by position only when the list has
                            // exactly one entry per editable image. Example: 3 images and a
                            // 2-entry list attach nothing.
                            if (imageList != null && imageList.size() == numImages) {
                                PagItem.Image image = imageList.get(j);
                                pagLayer.setImage(image);
                            }
                            layers.add(pagLayer);
                        }
                    }
                }
                // Downloads start once, after every layer has been added.
                downloadMaterials();
            }
        }

        adapter.bind(layers);
    }

    /**
     * Returns true when the request code belongs to this class and a result was awaited; otherwise
     * it returns false so the caller can pass the result elsewhere. Pick leads to a cropper,
     * capture to the image cropper, an image crop to applyCroppedImage and a video crop to
     * applyVideoFrame.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (!awaitingResult) return false;

            // The picker returns paths under imgpaths, and only the first path is used.
            String[] contents = data == null ? null : data.getStringArrayExtra("imgpaths");

            if (EmptyUtils.isEmpty(contents)) return false;

            File selectFile = new File(contents[0]);
            cropPath = getContext().getExternalCacheDir() + "/crop_" + System.currentTimeMillis() + ".png";
            // Images go to ImageCropActivity at the layer's size and videos to
            // VideoCropperActivity. Any other type only shows a toast and still counts as handled.
            if (FileUtils.isImage(contents[0])) {
                fragment.getActivity().startActivityForResult(
                        new Intent(getContext(),
                                ImageCropActivity.class)
                                .putExtra("inPath", selectFile.getAbsolutePath())
                                .putExtra("outPath", cropPath)
                                .putExtra("reqW", layerWidth)
                                .putExtra("reqH", layerHeight),
                        REQUEST_CROP_IMAGE);
            } else if (FileUtils.isVideo(contents[0])) {
                Logger.print(layerWidth + "x" + layerHeight);
                boolean removeVideoSound = false;
                // The default clip length is the composition duration divided by 1000. A positive
                // layer duration overrides it after multiplying by 1000. Example: duration "4.5"
                // gives specDuration 4500.
                long specDuration = PagCombinationFragment.duration / 1000;
                if (EmptyUtils.isNotEmpty(selectedLayer) && null != selectedLayer.getImage()) {
                    PagItem.Image image = selectedLayer.getImage();
                    if (EmptyUtils.isNotEmpty(image.getDuration()) && Double.parseDouble(image.getDuration()) > 0) {
                        Logger.debug("服务端指定该图层视频时长-> " + image.getDuration() + "s");
                        specDuration = (long) (Double.parseDouble(image.getDuration()) * 1000);
                    }
                }

                // A forced PAG audio track tells the cropper to drop the video's own sound.
                if (null != fragment.getPagAudio() && fragment.getPagAudio().isForce()) {
                    removeVideoSound = true;
                }

                fragment.getActivity().startActivityForResult(
                        new Intent(getContext(),
                                VideoCropperActivity.class)
                                .putExtra("inPath", selectFile.getAbsolutePath())
                                .putExtra("extraFrameRate", PagCombinationFragment.frameRate)
                                .putExtra("reqW", layerWidth)
                                .putExtra("reqH", layerHeight)
                                .putExtra("extraSpecDuration", specDuration)
                                .putExtra("extraRemoveVideoSound", removeVideoSound),
                        REQUEST_CROP_VIDEO);
            } else {
                ToastUtils.show("不支持此文件类型");
            }
        } else if (requestCode == REQUEST_CAPTURE_IMAGE) {
            if (!awaitingResult) return false;

            awaitingResult = false;

            // The camera may return without writing the file, so the crop starts only if the photo
            // exists.
            File captureFile = new File(capturePath);
            if (captureFile.exists()) {
                cropPath = getContext().getExternalCacheDir() + "/crop_" + System.currentTimeMillis() + ".png";
                fragment.getActivity().startActivityForResult(
                        new Intent(getContext(), ImageCropActivity.class)
                                .putExtra("inPath", captureFile.getAbsolutePath())
                                .putExtra("outPath", cropPath)
                                .putExtra("reqW", layerWidth)
                                .putExtra("reqH", layerHeight),
                        REQUEST_CROP_IMAGE);
            } else {
                Logger.debug("file not exist !!");
            }
        } else if (REQUEST_CROP_IMAGE == requestCode) {
            if (!awaitingResult) return false;

            awaitingResult = false;

            //为-1返回成功
            if (-1 == resultCode) {
                File cropFile = new File(cropPath);
                if (cropFile.exists()) applyCroppedImage(cropFile);
            }
        } else if (REQUEST_CROP_VIDEO == requestCode) {
            if (!awaitingResult) return false;

            awaitingResult = false;

            //为-1返回成功
            if (-1 == resultCode) {
                // VideoCropperActivity reports its output under extraSavePath, and frames are
                // taken only if that file exists.
                File f = new File(data.getStringExtra("extraSavePath"));
                if (f.exists()) {
                    applyVideoFrame(f);
                }
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Recycles each layer bitmap and empties the list, so a later bindData rebuilds the layers and
     * downloads again. It also releases the current extractor.
     */
    public void release() {
        for (PagImageLayer layer : layers) {
            layer.bitmap.recycle();
        }
        layers.clear();
        if (frameExtractor != null) {
            frameExtractor.release();
        }
    }

    public void launchCamera() {
        // Without camera permission, the permission is requested and the camera is not opened in
        // this call.
        boolean flag = PermissionUtils.hasCameraPermission(fragment.getActivity());
        if (flag) {
            Intent intent = new Intent();
            // 指定开启系统相机的Action
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            String dir = ExternalStorageDir.getInstance(getContext()).getDirPath() + "/photoSelector/temp";
            FileUtils.mkdirs(dir);
            // A random UUID without dashes names the photo so successive captures get different
            // files.
            capturePath = dir + "/" + UUID.randomUUID().toString().replaceAll("-", "") + ".png";
            File out = new File(capturePath);
            // The camera app receives a FileProvider content Uri instead of a file path, with read
            // and write grants added to the intent.
            Uri uri = getFileUri(out);
            // 设置系统相机拍摄照片完成后图片文件的存放地址
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            ContextUtils.getActivity(getContext());
            Activity activity = ContextUtils.getActivity(getContext());
            if (activity == null) {
                return;
            }
            activity.startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
        } else {
            PermissionUtils.requestCameraPermission(fragment.getActivity());
        }
    }

    /**
     * The authority is taken from the manifest so it matches the declared FileProvider.
     */
    private Uri getFileUri(File out) {
        String authority = AndroidManifestUtils.getFileProviderAuthority(getContext());
        return FileProvider.getUriForFile(getContext(), authority, out);
    }


    /**
     * Runs on a ThreadPools worker. It gathers the layers' material URLs, shows a blocking loader
     * on the UI thread and downloads them all. Each downloaded file is then applied to its layer
     * as a video or an image.
     */
    private void downloadMaterials() {
        ThreadPools.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                //文件存在就进行 素材下载操作
                ArrayList<String> mMaterialUris = null;
                // No layers means nothing to download.
                if (!EmptyUtils.isNotEmpty(layers)) return;

                for (int i = 0; i < layers.size(); i++) {
                    PagImageLayer layerItem = layers.get(i);
                    if (null != layerItem.getImage()) {
                        PagItem.Image image = layerItem.getImage();
                        final String material_url = image.getMaterial_url();
                        // Layers without a material URL are skipped. mMaterialUris stays null when
                        // no layer has one, and the check below then returns.
                        if (EmptyUtils.isEmpty(material_url)) continue;

                        if (null == mMaterialUris) {
                            mMaterialUris = new ArrayList<>();
                        }
                        mMaterialUris.add(material_url);
                    }
                }

                Logger.debug(mMaterialUris);

                if (!EmptyUtils.isNotEmpty(mMaterialUris)) return;

                // A one-element array lets the UI-thread Runnable hand the LoadingHelper to the
                // download callbacks that dismiss it.
                final LoadingHelper[] loadingHelper = new LoadingHelper[1];
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingHelper[0] = new LoadingHelper(getContext());
                        loadingHelper[0].show("正在下载素材...");
                        loadingHelper[0].setCancelable(false);
                    }
                });

                MultiDownloader mMultiDownloader = new MultiDownloader(getContext(), getContext().getExternalCacheDir().getAbsolutePath(), mMaterialUris, new MultiDownloader.DownloadStateListener() {
                    @Override
                    public void onSuccess(ArrayList<MultiDownloader.DownLoadResultBean> downLoadResultBeans) {
                        // Matching is by URL, so several layers sharing a material_url all receive
                        // the same local path.
                        for (MultiDownloader.DownLoadResultBean resultBean : downLoadResultBeans) {
                            for (PagImageLayer layer : layers) {
                                if (null != layer.getImage() && resultBean.getUrl().equals(layer.getImage().getMaterial_url())) {
                                    layer.getImage().setLocalPath(resultBean.getLocalPath());
                                }
                            }
                        }

                        //遍历所有缓存的layer 应用本地素材
                        for (PagImageLayer layer: layers) {
                            PagItem.Image tempImage = layer.getImage();
                            if (null == tempImage) {
                                continue;
                            }
                            if (EmptyUtils.isNotEmpty(tempImage.getLocalPath())) {
                                // selectedLayer is pointed at each layer in turn because
                                // applyVideoFrame and applySelectedFile read it. The asynchronous
                                // branches set it again just before applying.
                                selectedLayer = layer;
                                //将以视频形式获取的封面 应用
                                String selectFilePath = tempImage.getLocalPath();
                                String file_type = tempImage.getFile_type();
                                // Videos whose frame rate differs from the PAGFile's are converted
                                // first; videos with a matching rate are applied as they are.
                                if ("video".equals(file_type)) {
                                    float mFrameRate = layer.pagFile.frameRate();
                                    MediaSource mediaSource = new MediaSource(selectFilePath);
                                    if (VideoUtils.getFrameRate(mediaSource) != mFrameRate) {
                                        long existDuration = VideoUtils.getDuration(selectFilePath);
                                        // A one-element array lets the UI-thread Runnable hand the
                                        // dialog to the conversion callbacks that dismiss it.
                                        ProgressDialog[] progressDialog = new ProgressDialog[1];
                                        ThreadUtils.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                progressDialog[0] = ProgressDialog.show(getContext(), "", "视频素材准备中...", true);
                                                progressDialog[0].setCancelable(false);
                                                progressDialog[0].show();
                                            }
                                        });
                                        // Videos longer than the composition are first clipped
                                        // from 0 to duration/1000, then frame-rate converted half
                                        // a second later on the UI thread. Shorter videos are only
                                        // converted.
                                        if (existDuration > PagCombinationFragment.duration) {
                                            long curDuration = PagCombinationFragment.duration / 1000;
                                            PagVideoUtils.clipVideo(getContext(), selectFilePath, 0L, curDuration, new PagVideoUtils.CallBack() {
                                                @Override
                                                public void onError() {
                                                    progressDialog[0].dismiss();
                                                    ToastUtils.show("视频处理失败");
                                                }

                                                @Override
                                                public void onSuccess(String successPic) {
                                                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            PagVideoUtils.changeFrameRate(getContext(), successPic, mFrameRate, new PagVideoUtils.CallBack() {
                                                                @Override
                                                                public void onError() {
                                                                    progressDialog[0].dismiss();
                                                                    ToastUtils.show("视频处理失败");
                                                                }

                                                                @Override
                                                                public void onSuccess(String successPic) {
                                                                    progressDialog[0].dismiss();
                                                                    selectedLayer = layer;
                                                                    applyVideoFrame(new File(successPic));
                                                                }
                                                            });
                                                        }
                                                    }, 500);

                                                }
                                            });
                                        } else {
                                            PagVideoUtils.changeFrameRate(getContext(), selectFilePath, mFrameRate, new PagVideoUtils.CallBack() {
                                                @Override
                                                public void onError() {
                                                    progressDialog[0].dismiss();
                                                    ToastUtils.show("视频处理失败");
                                                }

                                                @Override
                                                public void onSuccess(String successPic) {
                                                    progressDialog[0].dismiss();
                                                    selectedLayer = layer;
                                                    applyVideoFrame(new File(successPic));
                                                }
                                            });
                                        }
                                    } else {
                                        applyVideoFrame(new File(selectFilePath));
                                    }
                                } else if ("image".equals(file_type)) {
                                    // The material is decoded at the layer's bitmap size. Example:
                                    // a 1x1 bitmap with bounds 540 by 960 has both sizes taken
                                    // from layerBound and decodes at 540x960.
                                    int minW = layer.bitmap.getWidth();
                                    int minH = layer.bitmap.getHeight();
                                    if (layer.bitmap.getWidth() <= 1 && layer.bitmap.getHeight() <= 1) {
                                        minW = (int) layer.layerBound.width();
                                    }
                                    if (layer.bitmap.getHeight() <= 1 && layer.bitmap.getHeight() <= 1) {
                                        minH = (int) layer.layerBound.height();
                                    }
                                    Bitmap newBitmap = BitmapHelper.decodeSampledBitmap(selectFilePath, minW, minH);
                                    PAGImage replaceImage = PAGImage.FromBitmap(newBitmap);
                                    layer.pagFile.replaceImage(layer.editIndex, replaceImage);
                                    layer.bitmap = newBitmap;

                                    // The PAGFile and bitmap are updated on this worker; only the
                                    // list refresh is posted to the UI thread.
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                            }
                        }

                        // The loader is dismissed after the loop. Video conversions started above
                        // may still be running, each with its own dialog.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingHelper[0].dismiss();
                            }
                        });
                    }

                    @Override
                    public void onFailed() {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingHelper[0].dismiss();
                                ToastUtils.show("素材下载失败");
                            }
                        });
                    }
                });
                mMultiDownloader.start();
            }
        });

    }

    /**
     * Each rendered frame reads this field, so the change affects frames posted after the call.
     */
    public void setApplyDirectly(boolean applyDirectly) {
        this.applyDirectly = applyDirectly;
    }

    /**
     * Releases the current extractor without touching layers; unlike release(), layer bitmaps stay
     * usable.
     */
    public void stopExtractor(){
        if(frameExtractor != null){
            frameExtractor.release();
        }
    }

    /**
     * Null until a video has been applied through applySelectedFile.
     */
    public EditRecord getEditRecord(){
        return editRecord;
    }
}
