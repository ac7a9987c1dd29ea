/*
 * Shows a product widget with a title, a subtitle, two product slots and a remark. Each slot has a
 * picture, name, price and struck-through original price. The widget is kept as the first child of
 * the shared container. Tapping a text field opens an edit dialog, and closing it reformats the
 * prices and submits the whole widget as JSON. Tapping the header or footer toggles the delete
 * button. Pictures come from a photo picker: the host must pass results to onPickResult, which
 * uploads the file and keeps the returned URL as that slot's cover for the next submit.
 */
package com.app.remind.words.ai.livewidget.ip;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.utils.UPYunUpLoadHelper;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.words.BuildConfig;
import com.app.remind.words.R;
import com.app.remind.words.ai.livewidget.BaseWidgetCreator;
import com.app.remind.words.bean.PersonalLiveWidgetPage;
import com.app.remind.words.dialogpop.EditDialogHelper;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.RandomUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.photopicker.app.PhotoPickerActivity;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IP2WidgetCreator extends BaseWidgetCreator {


    /**
     * Parent in which this widget sits at index 0; createView and the delete button both act on
     * that index.
     */
    private FrameLayout container;
    private EditText titleEdit;
    private EditText subtitleEdit;

    private ImageView productPic1;
    private EditText productName1;
    private EditText productPrice1;
    private EditText productOriginalPrice1;

    private ImageView productPic2;
    private EditText productName2;
    private EditText productPrice2;
    private EditText productOriginalPrice2;
    private EditText remarkEdit;
    private DrawableTextView deleteButton;
    private RelativeLayout headerLayout;
    private RelativeLayout footerLayout;
    // set when this widget started the photo picker, so only its own result is handled
    private boolean awaitingPick;

    public IP2WidgetCreator(FrameLayout container) {
        this.container = container;
    }

    /**
     * Finds every view and wires each picture to open the picker for one image with no video. The
     * request code tells onPickResult which slot the picture is for.
     */
    private void bindViews(final View view) {
        titleEdit = view.findViewById(R.id.edtTitle);
        subtitleEdit = view.findViewById(R.id.edtSubTitle);
        productPic1 = view.findViewById(R.id.ivProductPic1);
        productName1 = view.findViewById(R.id.editProductName1);
        productPrice1 = view.findViewById(R.id.editProductPrice1);
        productOriginalPrice1 = view.findViewById(R.id.editProductOriginalPrice1);
        productPic2 = view.findViewById(R.id.ivProductPic2);
        productName2 = view.findViewById(R.id.editProductName2);
        productPrice2 = view.findViewById(R.id.editProductPrice2);
        productOriginalPrice2 = view.findViewById(R.id.editProductOriginalPrice2);
        remarkEdit = view.findViewById(R.id.edtRemark);

        deleteButton = view.findViewById(R.id.tvDelete);
        headerLayout = view.findViewById(R.id.rlHeader);
        footerLayout = view.findViewById(R.id.rlFooter);
        // Strikes through original-price text and hints as soon as the views are found, so the
        // empty hints already show struck through.
        formatPrices();
        productPic1.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(v.getContext(), PhotoPickerActivity.class);
                intent.putExtra("extraAllowSwitchDir", false);
                intent.putExtra("extraMaxSelectCount", 1);
                intent.putExtra("extraSingleChoicePreview", false);
                intent.putExtra("extraIncludeVideo", false);
                // awaitingPick is set after launching; onPickResult accepts a result only while
                // this flag is set and clears it on use.
                ContextUtils.getActivity(v.getContext()).startActivityForResult(intent, REQUEST_CODE_PICK_1);
                awaitingPick = true;
            }
        });
        productPic2.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(v.getContext(), PhotoPickerActivity.class);
                intent.putExtra("extraAllowSwitchDir", false);
                intent.putExtra("extraMaxSelectCount", 1);
                intent.putExtra("extraSingleChoicePreview", false);
                intent.putExtra("extraIncludeVideo", false);
                ContextUtils.getActivity(v.getContext()).startActivityForResult(intent, REQUEST_CODE_PICK_2);
                awaitingPick = true;
            }
        });
    }

    /**
     * One shared TouchCallBack serves every text field plus the header and footer. The delete
     * button removes whatever child is at index 0, the slot where createView places this widget.
     */
    private void bindTouchListeners() {
        TouchCallBack touchCallBack = new TouchCallBack();
        titleEdit.setOnTouchListener(touchCallBack);

        subtitleEdit.setOnTouchListener(touchCallBack);
        productName1.setOnTouchListener(touchCallBack);
        productPrice1.setOnTouchListener(touchCallBack);
        productOriginalPrice1.setOnTouchListener(touchCallBack);

        productName2.setOnTouchListener(touchCallBack);
        productPrice2.setOnTouchListener(touchCallBack);
        productOriginalPrice2.setOnTouchListener(touchCallBack);
        remarkEdit.setOnTouchListener(touchCallBack);
        headerLayout.setOnTouchListener(touchCallBack);
        footerLayout.setOnTouchListener(touchCallBack);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                container.removeViewAt(0);
            }
        });

    }

    /**
     * getString throws when text or remark is missing, and the catch then skips all product
     * filling; optString gives empty strings for missing product keys. Slot 1 reads array index 0
     * and slot 2 reads index 1. A cover is loaded only when it is non-empty, and its URL is kept
     * so submit sends it again.
     */
    private void fillFromBean(PersonalLiveWidgetPage.DataBean bean) {
        if (null == bean) return;
        titleEdit.setText(bean.getTitle());
        String content = new Gson().toJson(bean.getContent());
        try {
            JSONObject jsonObject = new JSONObject(content);
            subtitleEdit.setText(jsonObject.getString("text"));
            String remark = jsonObject.getString("remark");
            remarkEdit.setText(remark);
            JSONArray productArr = jsonObject.optJSONArray("product");
            JSONObject product1 = productArr.optJSONObject(0);
            Logger.debug("prodct1=" + product1);
            if (null != product1) {
                productName1.setText(product1.optString("name"));
                cover1Url = product1.optString("cover");
                if (EmptyUtils.isNotEmpty(cover1Url)) {
                    Glide.with(container.getContext()).load(cover1Url).into(productPic1);
                }
                productPrice1.setText(product1.optString("price"));
                productOriginalPrice1.setText(product1.optString("o_price"));
            }
            JSONObject product2 = productArr.optJSONObject(1);
            Logger.debug("prodct2=" + product2);
            if (null != product2) {
                productName2.setText(product2.optString("name"));
                cover2Url = product2.optString("cover");
                if (EmptyUtils.isNotEmpty(cover2Url)) {
                    Glide.with(container.getContext()).load(cover2Url).into(productPic2);
                }
                productPrice2.setText(product2.optString("price"));
                productOriginalPrice2.setText(product2.optString("o_price"));
            }
            // setText replaced the struck-through text with plain strings, so the prices are
            // formatted again.
            formatPrices();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reapplies strikethrough to both original-price fields, text and hint, from their current
     * strings. It runs after binding, after loading and after each dialog closes, because edited
     * text comes back plain.
     */
    private void formatPrices() {
        productOriginalPrice1.setText(SpannableStringUtils.strikethroughWhole(productOriginalPrice1.getText().toString()));
        productOriginalPrice2.setText(SpannableStringUtils.strikethroughWhole(productOriginalPrice2.getText().toString()));
        productOriginalPrice1.setHint(SpannableStringUtils.strikethroughWhole(productOriginalPrice1.getHint().toString()));
        productOriginalPrice2.setHint(SpannableStringUtils.strikethroughWhole(productOriginalPrice2.getHint().toString()));


    }

    /**
     * On finger up over an EditText, builds a fresh dialog every time, consumes the event and, on
     * dismissal, reformats the prices and then submits everything. On finger up over any other
     * view, such as the header or footer, it toggles the delete button between VISIBLE and GONE
     * and does not consume the event. Other actions pass through.
     */
    class TouchCallBack implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (v instanceof EditText) {
                    EditText editText = (EditText) v;
                    EditDialogHelper dialog = new EditDialogHelper(editText.getContext());
                    dialog.getEditText().setHint(editText.getHint());
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            formatPrices();
                            submit();
                        }
                    });
                    dialog.showFor(editText);
                    return true;
                }
                deleteButton.setVisibility(deleteButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
            return false;
        }
    }

    /**
     * Two distinct request codes for the picture slots; onPickResult maps them to slots 1 and 2.
     */
    public static final int REQUEST_CODE_PICK_1 = 0xB3;
    public static final int REQUEST_CODE_PICK_2 = 0xB4;
    /**
     * Cover URL per slot, set by loading or by a successful upload; null means none and is sent as
     * an empty string.
     */
    private String cover1Url;
    private String cover2Url;

    /**
     * Shows a loading dialog and uploads the file under a year-month folder with a
     * time-plus-random name. On success it stores the URL as the slot's cover and displays it. The
     * upload does not submit, so a new cover reaches the server only with the next submit.
     */
    private void uploadImage(File file, final int productIndex) {
        final LoadingHelper loadingHelper = new LoadingHelper(container.getContext());
        UPYunUpLoadHelper upLoadHelper = new UPYunUpLoadHelper();
        loadingHelper.showLoading("上传中...");
        // The folder prefix is chosen by BuildConfig.DEBUG_FLAG, and the folder ends in
        // year-month.
        String uploadPath = (BuildConfig.DEBUG_FLAG ? "/ticibao/app/live" : "/ticibao/test/") + "/" + DateUtils.getCurrentYear() + "-" + DateUtils.getCurrentMonth();
        // The suffix is the text after the last dot, so IMG_1.jpg gives jpg. A name with no dot
        // gives the whole name as suffix, because lastIndexOf returns -1 and the substring starts
        // at 0. A name ending in a dot gives an empty suffix, and then no extension is added.
        String uploadSuffix = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        // The name is the current millis followed by five random digits and the suffix: millis M,
        // digits 12345 and suffix jpg give M12345.jpg.
        String uploadName = System.currentTimeMillis() + "" + RandomUtils.randomDigits(5) +
                (EmptyUtils.isNotEmpty(uploadSuffix) ? "." + uploadSuffix : "");

        upLoadHelper.uploadFile(UserManager.getInstance().getTiCiBaoUId(), file, uploadPath, uploadName,
                new UPYunUpLoadHelper.UpLoadListener() {
                    @Override
                    public void onProgress(long progress, long total, int percent) {

                    }

                    @Override
                    public void onComplete(boolean isSuccess, String result, File file, Response response, Exception e) {
                        // Loading is hidden on success and on failure; a failed upload shows a
                        // toast and keeps the slot's previous cover.
                        loadingHelper.hideLoading();
                        Logger.debug("uploadUrl--> " + result);
                        if (!isSuccess) {
                            ToastUtils.show("上传失败");
                            return;
                        }
                        // Any index other than 1 writes slot 2.
                        if (productIndex == 1) {
                            cover1Url = result;
                            Glide.with(container.getContext()).load(result).into(productPic1);
                        } else {
                            cover2Url = result;
                            Glide.with(container.getContext()).load(result).into(productPic2);
                        }
                    }
                });
    }

    @Override
    public View createView(Context context, PersonalLiveWidgetPage.DataBean bean) {
        // With a non-null root, inflate returns that new FrameLayout with the layout attached; the
        // wrapper is what goes into the container.
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_widget_ip2, new FrameLayout(context));
        bindViews(view);
        bindTouchListeners();
        fillFromBean(bean);
        // The creator is the view's tag. The container's first child is removed whenever it
        // carries any tag, and this view then goes in at index 0, where the delete button expects
        // it.
        view.setTag(this);
        View firstView = container.getChildAt(0);
        if (firstView != null && firstView.getTag() != null) {
            container.removeViewAt(0);
        }
        container.addView(view, 0);
        return view;

    }

    @Override
    public void submit() {
        // Always sends both product slots in order, even when empty, with null covers as empty
        // strings, plus text and remark. A new widget, with no widgetData, is saved with
        // widget_type 6 and type 2. Otherwise the existing id is updated with title and content
        // only.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("text", subtitleEdit.getText().toString());
            JSONArray jPars = new JSONArray();
            JSONObject jP1 = new JSONObject();
            jP1.put("name", productName1.getText().toString());
            jP1.put("cover", cover1Url == null ? "" : cover1Url);
            jP1.put("price", productPrice1.getText().toString() + "");
            jP1.put("o_price", productOriginalPrice1.getText().toString());

            jPars.put(jP1);
            JSONObject jP2 = new JSONObject();
            jP2.put("name", productName2.getText().toString());
            jP2.put("cover", cover2Url == null ? "" : cover2Url);
            jP2.put("price", productPrice2.getText().toString() + "");
            jP2.put("o_price", productOriginalPrice2.getText().toString());
            jPars.put(jP2);
            jsonObject.put("product", jPars);
            jsonObject.put("remark", remarkEdit.getText().toString());
            if (widgetData == null) {
                saveWidget(ParamMapBuilder.with("widget_type", "6")
                        .md5Hex("type", "2")
                        .md5Hex("title", titleEdit.getText().toString())
                        .md5Hex("content", jsonObject.toString())
                        .withMap(ParamsUtils.buildCommonParams())
                        .takeParams());
            } else {
                updateWidget(ParamMapBuilder.with("material_id", "" + widgetData.getId())
                        .md5Hex("title", titleEdit.getText().toString())
                        .md5Hex("content", jsonObject.toString())
                        .withMap(ParamsUtils.buildCommonParams())
                        .takeParams());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The host activity has to forward picker results here. A null intent, or any request code
     * other than the two above, returns before awaitingPick is checked, leaving the flag as it
     * was. A matching result is used once per launch and only its first path is uploaded:
     * REQUEST_CODE_PICK_2 maps to slot 2.
     */
    public void onPickResult(int requestCode, Intent data) {
        if (null == data)
            return;
        int req = requestCode == REQUEST_CODE_PICK_1 ? 1 : (requestCode == REQUEST_CODE_PICK_2 ? 2 : -1);
        if (req == -1)
            return;
        if (!awaitingPick) {
            return;
        }
        awaitingPick = false;
        String[] paths = data.getStringArrayExtra("imgpaths");
        if (EmptyUtils.isEmpty(paths)) return;
        uploadImage(new File(paths[0]), req);


    }

    /**
     * Touches open dialogs regardless of mode, so this method and setSelected do nothing for this
     * widget.
     */
    @Override
    public void setInteractive(boolean enabled) {
    }

    @Override
    public void setSelected(boolean selected) {
    }
}
