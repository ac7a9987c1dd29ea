/*
 * Lets the user pick one PowerPoint document or several images through system pickers and passes
 * the choice back to the calling screen. Creation sets up the list and its tap handler, then opens
 * a type dialog whose choice launches a picker; onActivityResult routes the answer. A picked
 * presentation becomes the single list row and is returned with RESULT_OK only when that row is
 * tapped. Picked images are returned at once as a list with result code 999.
 */
package com.app.remind.words.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.ContextThemeWrapper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.adapter.FileSelectAdapter;
import com.app.remind.words.oldbean.FileBean;
import com.app.remind.words.util.FileUtils;
import com.valrivio.library.media.FileSearcher;

import java.util.ArrayList;
import java.util.List;

public class FindPPTActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private FileSearcher fileSearcher;
    private FileSelectAdapter adapter;

    private static final int REQUEST_PPT = 1;
    private static final int REQUEST_IMAGE = 2;

    /**
     * Reads DISPLAY_NAME from the first row the resolver returns; no cursor or no rows leaves the
     * initial empty string. The cursor is closed in finally even if reading throws.
     */
    private String queryDisplayName(Uri uri) {
        String name = "";
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                name = cursor.getString(index);
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return name;
    }

    /**
     * Same lookup for the SIZE column; no cursor or no rows gives 0.
     */
    private long querySize(Uri uri) {
        long size = 0;
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                size = cursor.getLong(index);
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return size;
    }

    /**
     * Accepts the .ppt and .pptx types; a null mime, which getType can return, gives false.
     */
    private boolean isPptMimeType(String mime) {
        return "application/vnd.ms-powerpoint".equals(mime)
                || "application/vnd.openxmlformats-officedocument.presentationml.presentation".equals(mime);
    }

    /**
     * which is the tapped dialog index: 0 opens the presentation picker, and any other index opens
     * the multi-select image picker.
     */
    private void launchPicker(DialogInterface ignore, int which) {
        if (which == 0) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // The broad type is narrowed by EXTRA_MIME_TYPES to the two types isPptMimeType
            // accepts.
            intent.setType("application/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                    "application/vnd.ms-powerpoint",
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            });
            startActivityForResult(intent, REQUEST_PPT);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_IMAGE);
        }
    }

    /**
     * Uses the FileBean simple class name as the extra key, the same key addImages uses.
     */
    private void returnResult(FileBean fileBean, int position) {
        Intent intent = new Intent();
        intent.putExtra(FileBean.class.getSimpleName(), fileBean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void showTypeDialog() {
        new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom))
                .setTitle("选择文件类型")
                .setItems(new String[]{"PPT文件", "图片文件"}, (d, w) -> launchPicker(d, w))
                .show();
    }

    /**
     * Builds one FileBean per uri, with the provider's name and size and the uri string as path.
     * Three images give an ArrayList of three beans, returned under the same key but with result
     * code 999 instead of RESULT_OK.
     */
    private void addImages(List<Uri> uris) {
        ArrayList<FileBean> beans = new ArrayList<>();
        for (Uri uri : uris) {
            FileUtils.processUri(this, uri);
            String name = queryDisplayName(uri);
            long size = querySize(uri);

            FileBean fileBean = new FileBean();
            fileBean.setFileName(name);
            fileBean.setFileSize(size);
            fileBean.setFilePath(uri.toString());
            beans.add(fileBean);
        }
        adapter.bind(beans);

        Intent intent = new Intent();
        intent.putExtra(FileBean.class.getSimpleName(), beans);
        setResult(999, intent);
        finish();
    }

    /**
     * Nothing is returned here; the single row waits for a tap, which runs returnResult.
     */
    private void addPpt(Uri uri) {
        String name = queryDisplayName(uri);
        long size = querySize(uri);

        FileBean fileBean = new FileBean();
        fileBean.setFileName(name);
        fileBean.setFileSize(size);
        fileBean.setFilePath(uri.toString());
        List<FileBean> beans = new ArrayList<>();
        beans.add(fileBean);
        adapter.bind(beans);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tv_title.setText("选择文件");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FileSelectAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((fileBean, position) -> returnResult(fileBean, position));
        // The type dialog opens as soon as the list is ready.
        showTypeDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled answer or one without data leaves the screen as it is.
        if (resultCode != Activity.RESULT_OK || data == null) return;

        switch (requestCode) {
            case REQUEST_PPT:
                Uri uri = data.getData();
                if (uri == null) return;
                // The resolver's type for the returned uri is checked again; a mismatch or null
                // type only shows a toast.
                if (!isPptMimeType(getContentResolver().getType(uri))) {
                    Toast.makeText(this, "请选择PPT格式的文件", Toast.LENGTH_LONG).show();
                    return;
                }
                addPpt(uri);
                break;

            case REQUEST_IMAGE:
                List<Uri> uris = new ArrayList<>();
                // Multi-select answers carry uris in ClipData, while a single pick may only fill
                // getData, so ClipData is read first.
                if (data.getClipData() != null) {
                    ClipData clipData = data.getClipData();
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        uris.add(clipData.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                // If neither form held a uri, a toast is shown instead of finishing the screen.
                if (!uris.isEmpty()) {
                    addImages(uris);
                } else {
                    Toast.makeText(this, "未选择任何图片", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_ppt;
    }

}
