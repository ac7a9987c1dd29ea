/*
 * Builds a draggable notice widget with title, condition and price fields plus a picture, places
 * it in the container given to the constructor, and saves it through the base class's saveWidget
 * or updateWidget. createView inflates the layout, binds an EditDialogHelper to each text field,
 * and hooks a WidgetTouchDispatchLayout so that a press selects the widget and the offsets it
 * reports shift its margins. The picture takes a longer path. Tapping it while unlocked starts a
 * photo picker activity; onPickResult, when handed that activity's result, calls uploadImage. The
 * uploaded URL waits in imageUrl until submit puts it into the content. The edit icon enables the
 * fields and unlocks the layout, and setSelected(false) disables them and submits if editing was
 * set.
 */
package com.app.remind.words.ai.livewidget.gonggao;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.utils.UPYunUpLoadHelper;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.words.BuildConfig;
import com.app.remind.words.R;
import com.app.remind.words.ai.livewidget.BaseWidgetCreator;
import com.app.remind.words.ai.livewidget.WidgetCreatorCallBack;
import com.app.remind.words.bean.PersonalLiveWidgetPage;
import com.app.remind.words.dialogpop.EditDialogHelper;
import com.app.remind.words.views.WidgetTouchDispatchLayout;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.RandomUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.photopicker.app.PhotoPickerActivity;
import com.google.gson.Gson;

import java.io.File;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class GongGao3WidgetCreator extends BaseWidgetCreator implements View.OnClickListener {
    /**
     * Request code the picker is started with and that onPickResult matches; results with any
     * other code are ignored.
     */
    public static final int REQUEST_PICK_IMAGE = 0x4f;

    private WidgetCreatorCallBack callBack;
    private ImageView editIcon;
    private ImageView deleteIcon;
    private GradientDrawable backgroundDrawable;
    private WidgetTouchDispatchLayout dispatchLayout;
    private EditText titleEdit;
    private EditText conditionEdit;
    private EditText priceEdit;
    private ImageView picIcon;
    /**
     * URL sent as "image" by submit. It starts empty, so a widget without a picture sends an empty
     * string; fillData with a non-empty image, or a successful upload, replaces it.
     */
    private String imageUrl = "";
    /**
     * True from when a field's dialog is shown until it completes or is dismissed; setSelected
     * returns early while it is set.
     */
    private boolean dialogOpen;
    private FrameLayout container;
    /**
     * Set when this widget starts the picker and cleared by onPickResult, so a REQUEST_PICK_IMAGE
     * result leads to an upload only if this instance asked for it, and only once.
     */
    private boolean pickingImage;

    public GongGao3WidgetCreator(FrameLayout container) {
        this.container = container;
    }

    /**
     * Neither callback submits here; text changes are saved only when a deselection finds editing
     * set.
     */
    private void bindEditor(EditText editText) {
        final EditDialogHelper dialogHelper = new EditDialogHelper(editText.getContext());
        dialogHelper.setOnCompleteCallBack(new EditDialogHelper.OnCompleteCallBack() {
            @Override
            public void onCallBack() {
                dialogOpen = false;
            }
        });
        dialogHelper.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialogOpen = false;
            }
        });
        editText.setTag(dialogHelper);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogHelper.show(editText);
                dialogHelper.getEditText().setHint(editText.getHint());
                dialogOpen = true;
            }
        });
    }

    /**
     * Reads condition, image and price from the content after Gson turns it into JSON text for
     * org.json. Missing keys become empty strings through optString; e.g. {"price":"9.9"} sets the
     * price to "9.9" and blanks the condition field. Content that is not a JSON object prints the
     * exception and leaves everything except the title as it was.
     */
    private void fillData(PersonalLiveWidgetPage.DataBean data) {
        if (data == null)
            return;
        titleEdit.setText(data.getTitle());
        String contentString = new Gson().toJson(data.getContent());
        try {
            JSONObject contentJsonObject = new JSONObject(contentString);
            String condition = contentJsonObject.optString("condition");
            String image = contentJsonObject.optString("image");
            String price = contentJsonObject.optString("price");
            conditionEdit.setText(condition);
            priceEdit.setText(price);
            // A picture is loaded only when EmptyUtils.isNotEmpty accepts image. Otherwise imageUrl keeps
            // its current value.
            if (EmptyUtils.isNotEmpty(image)) {
                imageUrl = image;
                Glide.with(priceEdit.getContext()).load(imageUrl).into(picIcon);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a loading dialog while the file is uploaded under savePath. The file name is the
     * current millis, then RandomUtils.randomDigits(5), then the extension; for photo.jpg it ends in ".jpg".
     */
    private void uploadImage(File file) {
        final LoadingHelper loadingHelper = new LoadingHelper(container.getContext());
        UPYunUpLoadHelper uploadHelper = new UPYunUpLoadHelper();
        loadingHelper.show("上传中...");

        // The folder depends on BuildConfig.DEBUG_FLAG, and a year-month subfolder is appended, so
        // uploads made in the same month share a folder.
        String bucketPath = (BuildConfig.DEBUG_FLAG ? "/ticibao/app/live" : "/ticibao/test/");
        String savePath = bucketPath + "/" + DateUtils.getCurrentYear() + "-" + DateUtils.getCurrentMonth();
        String extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        // A 13-digit millis value followed by five random digits gives an 18-digit name before the
        // extension.
        String saveFileName = System.currentTimeMillis() + "" + RandomUtils.randomDigits(5) + (EmptyUtils.isNotEmpty(extension) ? "." + extension : "");

        // The user id comes from UserManager. Until onComplete reports success, the widget keeps
        // its previous imageUrl and picture.
        uploadHelper.uploadFile(UserManager.getInstance().getTiCiBaoUId(), file, savePath, saveFileName, new UPYunUpLoadHelper.UpLoadListener() {
            @Override
            public void onComplete(boolean isSuccess, String uploadUrl, File localFile, Response response, Exception e) {
                // Hides the loading dialog and, on success, keeps uploadUrl and shows it. The URL
                // reaches the server only with a later submit.
                loadingHelper.dismiss();
                Logger.debug("uploadUrl--> " + uploadUrl);
                // On failure only a toast is shown; imageUrl and the displayed picture keep their
                // earlier values.
                if (!isSuccess) {
                    ToastUtils.show("上传失败");
                    return;
                }
                // Qualified with the outer class because this line runs inside the anonymous
                // listener.
                GongGao3WidgetCreator.this.imageUrl = uploadUrl;
                Glide.with(container.getContext()).load(uploadUrl).into(picIcon);
            }

            @Override
            public void onProgress(long progressLength, long total, int reachPercent) {

            }
        });
    }

    @Override
    public View createView(Context context, PersonalLiveWidgetPage.DataBean data) {
        // Outline with stroke width 2 and corner radius 2, shown only while the widget is
        // selected.
        backgroundDrawable = new GradientDrawableBuilder(context).setStroke(2, Color.WHITE).setCornerRadius(2.0f).build();
        // inflate with a non-null parent returns that new FrameLayout, so root is the wrapper that
        // is positioned, added and removed.
        final View root = LayoutInflater.from(context).inflate(R.layout.layout_widget_gonggao3, new FrameLayout(context));
        titleEdit = root.findViewById(R.id.edtTitle);
        conditionEdit = root.findViewById(R.id.edtCondition);
        priceEdit = root.findViewById(R.id.edtPrice);
        bindEditor(titleEdit);
        bindEditor(conditionEdit);
        bindEditor(priceEdit);
        editIcon = root.findViewById(R.id.ivEdit);
        deleteIcon = root.findViewById(R.id.ivDelete);
        picIcon = root.findViewById(R.id.ivPic);
        editIcon.setOnClickListener(this);
        // fillData needs only the text fields and picIcon, which are already found.
        // setInteractive(false) then disables the text fields, so their editors stay inert until
        // the edit icon enables them.
        fillData(data);
        setInteractive(false);
        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Detaches the wrapper from the container; nothing is sent to the server here.
                container.removeView(root);
            }
        });
        picIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // dispatchLayout is assigned further down in createView, but clicks arrive after
                // createView returns. In this class only the edit icon's handler unlocks the
                // layout, so the picker opens only during an edit.
                if (dispatchLayout.isLocked()) {
                    ToastUtils.show("请先点击编辑");
                    return;
                }
                // 选择照片
                Intent intent = new Intent(v.getContext(), PhotoPickerActivity.class);
                // Asks for a single image, with no video and no folder switching. The result goes
                // to the activity found from the view's context and reaches this class only
                // through onPickResult.
                intent.putExtra("extraAllowSwitchDir", false);
                intent.putExtra("extraMaxSelectCount", 1);             // 最多可选数量
                intent.putExtra("extraSingleChoicePreview", false);    // 是否单选预览
                intent.putExtra("extraIncludeVideo", false);
                ContextUtils.getActivity(v.getContext()).startActivityForResult(intent, REQUEST_PICK_IMAGE);
                // Set after launching so that onPickResult can tell this instance started the
                // pick.
                pickingImage = true;
            }
        });

        dispatchLayout = root.findViewById(R.id.dispatchLayout);
        FrameLayout.LayoutParams dispatchLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Centered with zero margins; onOffsetChanged adds to these margins to move the widget.
        dispatchLayoutParams.gravity = Gravity.CENTER;
        root.setLayoutParams(dispatchLayoutParams);
        dispatchLayout.setDispatchCallBack(new WidgetTouchDispatchLayout.DispatchCallBack() {
            @Override
            public void onOffsetChanged(int x, int y) {
                // Margins accumulate: leftMargin 0 followed by x = 30 and x = -10 ends at 20.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) root.getLayoutParams();
                params.leftMargin += x;
                params.topMargin += y;
                root.setLayoutParams(params);
            }

            @Override
            public void dispatchTouchEvent(MotionEvent event) {
                // A press selects and locks only while the title is disabled, i.e. outside an
                // edit.
                if (event.getAction() == MotionEvent.ACTION_DOWN && !titleEdit.isEnabled()) {
                    dispatchLayout.setLock(true);
                    setSelected(true);
                }
            }
        });
        // setSelected(false) dereferences dispatchLayout and the icons, so it has to come after
        // their lookups; it hides the icon bars and locks the layout.
        setSelected(false);
        container.addView(root);
        return root;
    }

    /**
     * Sends the title plus a content object of condition, image and price, with no empty check,
     * e.g. {"condition":"Two or more","image":"","price":"9.9"} when no picture was set. A new
     * widget is saved with type "3", an existing one updated by material_id.
     */
    @Override
    public void submit() {
        JSONObject contentObject = new JSONObject();
        try {
            contentObject.put("condition", conditionEdit.getText().toString());
            // Whatever the last successful upload or fillData stored, or empty if neither has.
            contentObject.put("image", imageUrl);
            contentObject.put("price", priceEdit.getText().toString());

            if (widgetData == null) {
                Map<String, String> params = ParamMapBuilder
                        .with("widget_type", "1")
                        .md5Hex("type", "3")
                        .md5Hex("title", titleEdit.getText().toString())
                        .md5Hex("content", contentObject.toString())
                        .withMap(ParamsUtils.buildCommonParams())
                        .build();
                saveWidget(params);
            } else {
                Map<String, String> params = ParamMapBuilder
                        .with("material_id", widgetData.getId() + "")
                        .md5Hex("title", titleEdit.getText().toString())
                        .md5Hex("content", contentObject.toString())
                        .withMap(ParamsUtils.buildCommonParams())
                        .build();
                updateWidget(params);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setInteractive(boolean enable) {
        // Covers only the three text fields; picIcon is gated separately by the layout's lock
        // state.
        titleEdit.setEnabled(enable);
        conditionEdit.setEnabled(enable);
        priceEdit.setEnabled(enable);
    }

    @Override
    public void setSelected(boolean selected) {
        // Ignored while a dialog is open, so selection and any pending submit are left as they
        // are.
        if (dialogOpen)
            return;
        if (selected) {
            dispatchLayout.setBackground(backgroundDrawable);
            dispatchLayout.setSelected(true);
            ((View) editIcon.getParent()).setVisibility(View.VISIBLE);
            ((View) deleteIcon.getParent()).setVisibility(View.VISIBLE);
        } else {
            dispatchLayout.setBackground(null);
            dispatchLayout.setSelected(false);
            ((View) editIcon.getParent()).setVisibility(View.INVISIBLE);
            ((View) deleteIcon.getParent()).setVisibility(View.INVISIBLE);
            // Deselection disables the fields and relocks the layout, which also blocks the
            // picture picker again. It submits once only if editing was set, clearing the flag
            // first.
            setInteractive(false);
            dispatchLayout.setLock(true);
            if (editing) {
                editing = false;
                submit();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the edit icon reaches this handler; the delete and picture icons have their own
        // listeners.
        switch (v.getId()) {
            case R.id.ivEdit:
                // Starts an edit: fields enabled, layout unlocked so the picture can be picked,
                // and editing marked so that the next deselection submits.
                editing = true;
                setInteractive(true);
                dispatchLayout.setLock(false);
                ToastUtils.show("请输入内容");
                break;
        }
    }

    /**
     * Handles an activity result handed in by its caller. Null data or a different request code
     * does nothing. A REQUEST_PICK_IMAGE result is used only when pickingImage is set, and the
     * flag is cleared before the paths are read. An array that EmptyUtils.isEmpty rejects ends the
     * pick without an upload; otherwise only the first path in "imgpaths" is uploaded.
     */
    public void onPickResult(int requestCode, Intent data) {
        if (data == null)
            return;
        switch (requestCode) {
            case REQUEST_PICK_IMAGE:
                if (!pickingImage)
                    break;
                pickingImage = false;
                String[] imgPath = data.getStringArrayExtra("imgpaths");
                if (EmptyUtils.isEmpty(imgPath)) {
                    break;
                }
                File file = new File(imgPath[0]);
                uploadImage(file);
                break;
        }
    }

}
