/*
 * Lets the user pick an Office or PDF document from device storage and returns it to the caller. A
 * background task queries the media store for files by suffix and wraps each path in an
 * OfficeFileBean. The list then goes to the adapter on the UI thread. Tapping a row returns that
 * bean as the result.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.adapter.OfficeFileAdapter;
import com.app.remind.words.oldbean.OfficeFileBean;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.media.MediaStoreFile;
import com.valrivio.library.media.MediaStoreLoader;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.thread.ThreadPools;

import java.util.ArrayList;
import java.util.List;

/**
 * Office文件搜索器
 */
public class OfficeFileSearchActivity extends OldBaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private OfficeFileAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officefilesearch);
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OfficeFileAdapter();
        recyclerView.setAdapter(adapter);
        // The media store query runs on the thread pool so it does not block the UI thread. The
        // adapter is already attached, so the list simply starts out empty.
        ThreadPools.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<MediaStoreFile> mediaStoreFileList = MediaStoreLoader
                        .getFilesBySuffix(OldBaseActivity.getTopActivity(),
                                new String[]{"ppt", "pptx", "doc", "docx", "pdf"}, null);
                // When nothing is found, the adapter is never bound, so the list stays empty and
                // no message is shown.
                if (EmptyUtils.isNotEmpty(mediaStoreFileList)) {
                    // Sized to the result count, so the list never has to grow while it is being
                    // filled.
                    final List<OfficeFileBean> officeFileList = new ArrayList<>(mediaStoreFileList.size());
                    for (MediaStoreFile mediaStoreFile : mediaStoreFileList) {
                        Logger.debug(mediaStoreFile.getPath());
                        OfficeFileBean officeFileBean = new OfficeFileBean();
                        officeFileBean.setPath(mediaStoreFile.getPath());
                        officeFileList.add(officeFileBean);
                    }
                    // Adapter updates have to happen on the UI thread, so the finished list is
                    // posted back from the pool thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.bind(officeFileList);
                        }
                    });
                }
            }
        });

        // A tap sets RESULT_OK with the chosen bean under the "data" extra and closes the picker.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<OfficeFileBean>() {
            @Override
            public void onItemClick(OfficeFileBean data, int position) {
                Intent intent = new Intent();
                intent.putExtra("data", data);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Left empty; this screen takes its taps through the adapter's item listener.
     */
    @Override
    public void onClick(View v) {

    }
}
