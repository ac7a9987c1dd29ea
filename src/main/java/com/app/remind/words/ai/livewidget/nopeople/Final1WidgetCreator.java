/*
 * Builds a card for the no-people widget type whose layout comes from getLayoutId and whose fields
 * are bound by Final1WidgetCreator_ViewBinding. initViews makes the text fields keyboard-free,
 * routes their touches and those of the header and footer to a TouchCallBack, and wires the
 * delete, image carousel, video list and picture buttons. The picture button starts a photo picker
 * for result. onActivityResult takes the first returned path, and uploadImage sends that file
 * through UPYunUpLoadHelper and shows the uploaded image in ivPic.
 */
package com.app.remind.words.ai.livewidget.nopeople;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.UPYunUpLoadHelper;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.words.BuildConfig;
import com.app.remind.words.R;
import com.app.remind.words.ai.livewidget.BaseWidgetCreator;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.RandomUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumEditText;
import com.valrivio.photopicker.app.PhotoPickerActivity;
import com.faceunity.app.append.LiveWidgetContainer;

import java.io.File;
import java.util.List;

import okhttp3.Response;

public class Final1WidgetCreator extends NoPeopleWidget {

    /**
     * Filled by Final1WidgetCreator_ViewBinding from the inflated view; all stay null before that
     * binding runs and after it is unbound.
     */
    @BindView(R.id.rlHeader)
    RelativeLayout rlHeader;
    @BindView(R.id.rlFooter)
    RelativeLayout rlFooter;
    @BindView(R.id.edtTitle)
    MediumEditText edtTitle;
    @BindView(R.id.edtDurationOnLine)
    EditText edtDurationOnLine;
    @BindView(R.id.edtSubTitle)
    EditText edtSubTitle;
    @BindView(R.id.edtContent)
    EditText edtContent;
    @BindView(R.id.edtContentDesc)
    EditText edtContentDesc;

    @BindView(R.id.tvDelete)
    DrawableTextView tvDelete;
    @BindView(R.id.middleContainer)
    LinearLayout middleContainer;
    @BindView(R.id.llNoPeopleOperate)
    LinearLayout llNoPeopleOperate;
    @BindView(R.id.ivAddImgCarousel)
    ImageView ivAddImgCarousel;
    @BindView(R.id.ivVideoList)
    ImageView ivVideoList;
    @BindView(R.id.tvNoPeopleMiddleTip)
    TextView tvNoPeopleMiddleTip;


    //图片
    @BindView(R.id.ivPic)
    ImageView ivPic;


    public Final1WidgetCreator(LiveWidgetContainer container, List<BaseWidgetCreator> creatorArrayList) {
        super(container, creatorArrayList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_widget_nopeople_final_index1;
    }

    @Override
    protected void toggleDeleteVisibility() {
        tvDelete.setVisibility(tvDelete.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initViews() {

        // TYPE_NULL keeps the soft keyboard off all five text fields; one callback instance
        // handles them and the header and footer.
        TouchCallBack callback = new TouchCallBack();
        edtTitle.setInputType(InputType.TYPE_NULL);
        edtSubTitle.setInputType(InputType.TYPE_NULL);
        edtDurationOnLine.setInputType(InputType.TYPE_NULL);
        edtContent.setInputType(InputType.TYPE_NULL);
        edtContentDesc.setInputType(InputType.TYPE_NULL);

        edtTitle.setOnTouchListener(callback);
        edtSubTitle.setOnTouchListener(callback);
        edtDurationOnLine.setOnTouchListener(callback);
        edtContent.setOnTouchListener(callback);
        edtContentDesc.setOnTouchListener(callback);

        rlHeader.setOnTouchListener(callback);
        rlFooter.setOnTouchListener(callback);

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Polling stops before the card is removed from index 0, so the adapter is halted
                // before its view is detached; when pagerAdapter is null only the removal runs.
                if (pagerAdapter != null) {
                    pagerAdapter.stopPolling();
                }
                container.removeViewAt(0);
            }
        });

        // Both buttons hand the operate bar and the middle container to the inherited carousel and
        // video-list methods.
        ivAddImgCarousel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showImgCarousel(llNoPeopleOperate, middleContainer);
            }
        });

        ivVideoList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoList(llNoPeopleOperate, middleContainer);
            }
        });

        ivPic.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Asks for at most one image and no video. The result returns to the hosting
                // activity under REQUEST_PICK_IMAGE, which must pass it on to onActivityResult
                // here, and waitingForPick marks this card as the requester.
                Intent intent = new Intent(view.getContext(), PhotoPickerActivity.class);
                intent.putExtra("extraAllowSwitchDir", false);
                intent.putExtra("extraMaxSelectCount", 1);
                intent.putExtra("extraSingleChoicePreview", false);
                intent.putExtra("extraIncludeVideo", false);

                ContextUtils.getActivity(view.getContext()).startActivityForResult(intent, REQUEST_PICK_IMAGE);
                waitingForPick = true;

            }
        });

    }

    /**
     * Shows a loading dialog on the container's context, then uploads the file under the current
     * user's id.
     */
    private void uploadImage(File file) {
        View v = container;
        final LoadingHelper loadingHelper = new LoadingHelper(v.getContext());
        UPYunUpLoadHelper helper = new UPYunUpLoadHelper();
        loadingHelper.showLoading("上传中...");
        // The folder is chosen by DEBUG_FLAG, then DateUtils.getCurrentYear() and DateUtils.getCurrentMonth() are appended,
        // joined by "-".
        String targetFilePath = BuildConfig.DEBUG_FLAG ? "/ticibao/app/live" : "/ticibao/test/";
        targetFilePath = targetFilePath + "/" + DateUtils.getCurrentYear() + "-" + DateUtils.getCurrentMonth();
        // The extension is the text after the last dot; with no dot, lastIndexOf gives -1 and
        // substring(0) returns the whole name, so "photo.jpg" gives "jpg" and "photo" gives
        // "photo".
        String splitFlag = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        // The name is the current milliseconds, then RandomUtils.randomDigits(5), then "." plus the extension
        // when EmptyUtils.isNotEmpty(splitFlag) holds.
        String fileName = System.currentTimeMillis() + "" + RandomUtils.randomDigits(5) + (EmptyUtils.isNotEmpty(splitFlag) ? ("." + splitFlag) : "");
        helper.uploadFile(UserManager.getInstance().getTiCiBaoUId(), file, targetFilePath, fileName, new UPYunUpLoadHelper.UpLoadListener() {
            @Override
            public void onComplete(boolean isSuccess, final String uploadUrl, File fromFile, Response response, Exception error) {
                // Loading is dismissed on every completion; uploadUrl is loaded into ivPic only on success.
                loadingHelper.dismissLoading();
                if (!isSuccess) {
                    Logger.debug("upload failed--> " + error);
                    ToastUtils.show("上传失败");
                    return;
                }
                Logger.debug("uploadUrl--> " + uploadUrl);
                Glide.with(container.getContext()).load(uploadUrl).into(ivPic);
            }

            @Override
            public void onProgress(long current, long total, int progress) {

            }
        });
    }

    /**
     * Set when this card starts the picker and cleared on the first matching result, so a
     * REQUEST_PICK_IMAGE result this card did not ask for is consumed without an upload.
     */
    private boolean waitingForPick;
    /**
     * Request code for the picker; super.onActivityResult sees results first, so if it also claims
     * this code the branch below is never reached.
     */
    public static final int REQUEST_PICK_IMAGE = 301;

    /**
     * Returns true when the result is handled here or by super. For REQUEST_PICK_IMAGE it always
     * returns true, uploading only when waiting, with RESULT_OK, data present and at least one
     * path; only the first path is used, matching the picker's limit of one.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (super.onActivityResult(requestCode, resultCode, data)) {
            return true;
        }
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (!waitingForPick) {
                return true;
            }
            waitingForPick = false;
            if (resultCode != Activity.RESULT_OK || data == null) {
                return true;
            }

            String[] imgPathArray = data.getStringArrayExtra("imgpaths");
            if (EmptyUtils.isEmpty(imgPathArray)) {
                return true;
            }

            File file = new File(imgPathArray[0]);
            uploadImage(file);
            return true;
        }
        return false;
    }


}
