/*
 * Lets the user replace the editable image layers of a PAGFile. bindBitmaps decodes each layer's
 * image into a list shown in a horizontal RecyclerView, and tapping an item opens a dialog to take
 * a photo or pick one from the gallery. The host must pass activity results to
 * handleActivityResult, which sends the chosen picture to ImageCropActivity at the tapped layer's
 * size. On a successful crop, applyCroppedImage swaps the bitmap in both the list and the PAGFile
 * and pushes an undo record to the fragment. restoreFromRecord swaps a record's bitmap back in,
 * and release recycles the decoded bitmaps.
 */
package com.evrelia.livestudio.module.part;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.ButterKnifeHeaderHolder;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.AndroidManifestUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.PermissionUtils;
import com.valrivio.photopicker.api.ExternalStorageDir;
import com.valrivio.photopicker.app.PhotoPickerActivity;
import com.evrelia.livestudio.bean.EditRecord;
import com.evrelia.livestudio.module.ImageCropActivity;
import com.evrelia.livestudio.module.adapter.PagImageLayerEditAdapter;
import com.evrelia.livestudio.module.fragment.PagElementReplaceFragment;
import com.tencent.pag.R;
import com.tencent.pag.dialog.PagImageReplaceDialog;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGImageLayer;
import org.libpag.PAGLayer;

public class ImageReplacePart extends ButterKnifeHeaderHolder {
	/**
	 * Index into bitmaps and into the PAGFile's editable images of the layer being replaced; set
	 * when a source is chosen in the dialog and read when the crop result comes back.
	 */
	private int selectedIndex;
	public PagImageLayerEditAdapter adapter;
	private PAGFile pagFile;
	
	// 所选图层图片的宽高，作为裁剪的目标尺寸
	private int reqWidth, reqHeight;
	/**
	 * File the camera writes to; created in launchCamera and checked for existence when
	 * REQUEST_TAKE_PHOTO returns.
	 */
	private String tempImagePath;
	
    private static final int REQUEST_PICK_IMAGE = 110;
    private static final int REQUEST_TAKE_PHOTO = 111;
    private static final int REQUEST_CROP = 112;
    /**
     * Set just before the camera or picker is launched and cleared on the matching result, so a
     * pick or photo result with no pending request is declined with false.
     */
    private boolean awaitingPick;
    private PagElementReplaceFragment fragment;
    /**
     * The recyclerView field used here is already assigned, because Java runs field initializers
     * after super(...) and before the rest of the constructor body.
     */
    public ImageReplacePart(Context context, int type) {
        super(context, R.layout.part_pag_modify_image);
        this.type = type;
		cropPath = context.getExternalCacheDir() + "/crop_" + System.currentTimeMillis() + ".png";

		recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
		adapter = new PagImageLayerEditAdapter();
		adapter.setSelectItemListener(new PagImageLayerEditAdapter.OnSelectItemListener() {
			@Override
			public void onSelectItem(Bitmap bitmap, int index, int[] location) {
				// The tapped layer's bitmap size becomes the crop target, so a 720x1280 layer asks
				// ImageCropActivity for a 720x1280 result.
				reqWidth = bitmap.getWidth();
				reqHeight = bitmap.getHeight();
				PagImageReplaceDialog dialog = new PagImageReplaceDialog(context);
				dialog.show();
				dialog.setSelectTypeListener(new PagImageReplaceDialog.SelectTypeListener() {
					@Override
					public void selectType(int type) {
						// Committed only once a source is chosen, right before it is launched, so
						// the later result knows which layer to replace.
						selectedIndex = index;
						awaitingPick = true;
						// Type 0 starts the camera; any other value opens the photo picker,
						// limited to one image and no videos.
						if (type == 0) {
							// 拍照：必须先生成输出文件路径才能让相机写入
							launchCamera();
						} else {
							// Without a host Activity there is nothing to start the picker from,
							// so the choice is dropped.
							Activity activity = ContextUtils.getActivity(context);
							if (activity == null) {
								return;
							}
							Intent intent = new Intent(context, PhotoPickerActivity.class);
							intent.putExtra("extraAllowSwitchDir", false);
							intent.putExtra("extraMaxSelectCount" , 1);
							intent.putExtra("extraSingleChoicePreview" , false);
							intent.putExtra("extraIncludeVideo" , false);
							activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
						}
					}
				});
			}
		});
		recyclerView.setAdapter(adapter);
    }

    RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
    TextView emptyView = (TextView)view.findViewById(R.id.tvNoData);
    LinearLayout rootView = (LinearLayout)view.findViewById(R.id.rootView);

    private int type;
	public String cropPath;
    private List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Copies the bytes between the buffer's position and limit into a new array and advances
     * position to limit; with position 0 and limit 4096 it returns 4096 bytes.
     */
    public static byte[] readBytes(ByteBuffer buffer) {
        byte[] data = new byte[buffer.limit() - buffer.position()];
        buffer.get(data);
        return data;
    }

	/**
	 * Wraps a file in a content URI under the FileProvider authority declared in the manifest, so
	 * another app can be granted access to it.
	 */
	private Uri getFileUri(File file) {
		String authority = AndroidManifestUtils.getFileProviderAuthority(getContext());
		return FileProvider.getUriForFile(getContext(), authority, file);
	}

	/** 收到裁剪结果后：按原图层图片的宽高解码，替换指定图层 */
	private void applyCroppedImage(File file) {
		// The old bitmap is kept rather than recycled, because the undo record below holds it.
		Bitmap oldBitmap = bitmaps.get(selectedIndex);

		// Decoded at the old bitmap's width and height, so the replacement is sized for the layer
		// it replaces.
		Bitmap cropped = BitmapHelper.decodeBitmap(file.getAbsolutePath(), oldBitmap.getWidth(), oldBitmap.getHeight());

		bitmaps.set(selectedIndex, cropped);

		// pagFile图层容器，用于替换该位置的图层
		PAGImage pagImage = PAGImage.FromBitmap(cropped);
		pagFile.replaceImage(selectedIndex, pagImage);
		// 刷新图片列表
		adapter.notifyDataSetChanged();

		// 记录撤销步骤
		EditRecord uedRecord = new EditRecord();
		// editType 1 marks an image replacement; editIndex and the previous bitmap are what
		// restoreFromRecord needs to swap it back.
		uedRecord.editType = 1;
		uedRecord.editIndex = selectedIndex;
		uedRecord.recordBitmap = oldBitmap;
		fragment.pushUndo(uedRecord);
    }
    public void bindBitmaps(PAGFile pagFile, PagElementReplaceFragment fragment){
        this.fragment = fragment;
		this.pagFile = pagFile;
		// With no editable images, the empty message is shown and the adapter is never bound.
		int count = pagFile.numImages();
		if (count == 0) {
			emptyView.setVisibility(View.VISIBLE);
			emptyView.setTextColor(Color.parseColor("#2d2d2d"));
			emptyView.setText("该文件没有可编辑的图片图层");
			return;
		} else {
			emptyView.setVisibility(View.GONE);
		}
        // Layers are decoded only while the list is empty, so binding again reuses the existing
        // bitmaps until release clears them.
        if (EmptyUtils.isEmpty(bitmaps)) {
            for (int i = 0; i < count; i++) {
                // Only the first image layer for each editable index is decoded, and an index with
                // no PAGImageLayer adds nothing to the list.
                PAGLayer[] pagLayers = pagFile.getLayersByEditableIndex(i, PAGLayer.LayerTypeImage);
                if (pagLayers != null && pagLayers.length > 0) {
                    PAGLayer pagLayer = pagLayers[0];
                    if (pagLayer instanceof PAGImageLayer) {
						PAGImageLayer layr2 = (PAGImageLayer)pagLayer;
                        byte[] imageBytes = readBytes(layr2.imageBytes());
						Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                        bitmaps.add(bitmap);
					}
				}
			}
        }
        adapter.bind(bitmaps);
    }

	/** 处理选图、拍照的返回并发起裁剪，以及处理裁剪结果 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_PICK_IMAGE) {
			if (!awaitingPick) {
				return false;
			}
			awaitingPick = false;

			// 取消选图时没有返回数据
			if (data == null) {
				return false;
			}
			// The picker returns its selection as a string array under imgpaths; only the first
			// entry is used, since the picker was limited to one.
			String[] imgPaths = data.getStringArrayExtra("imgpaths");
			if (EmptyUtils.isEmpty(imgPaths)) {
				return false;
			}

			File file = new File(imgPaths[0]);	

			// 拉起裁剪页
			cropPath = getContext().getExternalCacheDir() + "/crop_" + System.currentTimeMillis() + ".png";
			fragment.getActivity().startActivityForResult(new Intent(getContext(), ImageCropActivity.class)
				.putExtra("inPath", file.getAbsolutePath())
				.putExtra("outPath", cropPath)
				.putExtra("reqW", reqWidth)
				.putExtra("reqH", reqHeight)
				, REQUEST_CROP);
			return true;
		} else if (requestCode == REQUEST_TAKE_PHOTO) {
			if (!awaitingPick) {
				return false;
			}
			awaitingPick = false;
			File file = new File(tempImagePath);
			// 拉起裁剪页
			if (file.exists()) {
				cropPath = getContext().getExternalCacheDir() + "/crop_" + System.currentTimeMillis() + ".png";
				fragment.getActivity().startActivityForResult(new Intent(getContext(), ImageCropActivity.class)
					.putExtra("inPath", file.getAbsolutePath())
					.putExtra("outPath", cropPath)
					.putExtra("reqW", reqWidth)
					.putExtra("reqH", reqHeight)
					, REQUEST_CROP);
			} else {
				Logger.debug("file not exist !!");
			}
			return true;
		} else if (REQUEST_CROP == requestCode) {
			// A cancelled crop or a missing output file leaves the layer unchanged, yet the
			// request is still reported as handled.
			if (Activity.RESULT_OK == resultCode) {
				File cropFile = new File(cropPath);
				if (cropFile.exists()) {
					applyCroppedImage(cropFile);
				}
			}
			return true;
		}
		return false;
	}

    /** 释放图片和PAGFile引用 */
    public void release() {
        // Recycles every bitmap in the list, then clears it so the next bindBitmaps decodes again;
        // bitmaps held only by undo records are not in the list.
        for (Bitmap b : bitmaps) {
            b.recycle();
        }
        bitmaps.clear();
        pagFile = null;
    }

	/** 检查权限后调起系统相机拍照，照片写入临时文件 */
    public void launchCamera() {
		// Without permissions, the request is shown and this call returns without starting the
		// camera, so the user has to choose again.
		if (!PermissionUtils.hasPermissions(fragment.getActivity())) {
			PermissionUtils.requestPermissions(fragment.getActivity());
			return;
		}
		Intent intent = new Intent();
		intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
		String tempDir = ExternalStorageDir.getInstance(getContext()).getDirPath() + "/photoSelector/temp";
		FileUtils.makeDirs(tempDir);
        // A random UUID with its dashes removed gives a 32-character hex name, so each capture
        // gets its own file.
        tempImagePath = tempDir + "/" + UUID.randomUUID().toString().replaceAll("-", "") + ".png";
        File outputFile = new File(tempImagePath);
        Uri imageUri = getFileUri(outputFile);
		// Both grant flags let the camera app write the photo through the FileProvider URI.
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		ContextUtils.getActivity(getContext());
		Activity activity = ContextUtils.getActivity(getContext());
		if (activity == null) {
			return;
		}
		activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
	}

    /** 撤销指定图层替换到上一次 */
    public EditRecord restoreFromRecord(EditRecord record) {
        // Swaps the record's bitmap into the list and the PAGFile and puts the displaced one into
        // the record, so the returned record reverses this call. If index 2 shows B and the record
        // holds A, afterward index 2 shows A and the record holds B.
        int index = record.editIndex;
        Bitmap temp = bitmaps.get(index);
        bitmaps.set(record.editIndex, record.recordBitmap);
        PAGImage pagImage = PAGImage.FromBitmap(record.recordBitmap);
        pagFile.replaceImage(index, pagImage);
        adapter.notifyDataSetChanged();
        record.recordBitmap = temp;
        return record;
    }
}
