/*
 * Lists document or text files found on the device and returns the one the user taps to the
 * hosting activity. initView reads the requested type from the arguments to pick the file
 * suffixes, then wires up the list and its click handler. onLazyLoad calls scanFiles, which
 * queries the MediaStore and walks storage folders on a thread pool. Each hit is filtered through
 * isCandidateFile and each batch is posted back to the list. The suffixes field must be set by
 * initView before onLazyLoad runs.
 */
package com.app.remind.words.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;
import com.app.remind.words.adapter.SelectFile2ScriptAdapter;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.media.MediaStoreFile;
import com.valrivio.library.media.MediaStoreLoader;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.thread.ThreadPools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectFile2ScriptFragment extends LazyFragment {
    public static final String EXTRA_TYPE = "extraType";
    public static final int TYPE_DOC = 0;
    public static final int TYPE_TXT = 1;

    private String[] suffixes;
    private RecyclerView fileList;
    private SelectFile2ScriptAdapter adapter;

    @Override
    public void initView() {
        fileList = findView(R.id.recyclerView);
        // A missing argument falls back to TYPE_DOC; any value other than TYPE_DOC, not only
        // TYPE_TXT, selects the txt suffix.
        int type = getArguments().getInt(EXTRA_TYPE, TYPE_DOC);

        if (type == TYPE_DOC) {
            suffixes = new String[]{"docx", "doc"};
        } else {
            suffixes = new String[]{"txt"};
        }
        fileList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectFile2ScriptAdapter();
        fileList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<File>() {
            @Override
            public void onItemClick(File data, int position) {
                Intent intent = new Intent();
                // The caller receives the chosen file's path under the "path" extra with
                // RESULT_OK, and the activity closes right away.
                intent.putExtra("path", data.getPath());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();

            }
        });
    }

    /**
     * Rejects files that are empty, have an empty name, are directories, or whose names match
     * cache, log or temporary patterns. File.length also reports 0 for a file that does not exist,
     * so missing files are dropped too. Name checks are case-sensitive substrings or prefixes:
     * "Catalog.docx" contains "log" and is dropped, while "LOG.txt" matches neither "log" nor
     * "Log" and is kept.
     */
    private boolean isCandidateFile(File file) {
        if (file.length() == 0) {
            return false;
        }
        if (!EmptyUtils.isNotEmpty(file.getName())) {
            return false;
        }
        if (file.getName().contains("log")) {
            return false;
        }
        if (file.getName().contains("webview")) {
            return false;
        }
        if (file.getName().startsWith("tbs_")) {
            return false;
        }
        if (file.getName().contains("Log")) {
            return false;
        }
        if (file.getName().startsWith(".")) {
            return false;
        }
        if (file.getName().startsWith("temp")) {
            return false;
        }
        if (file.getName().startsWith("cuid")) {
            return false;
        }
        if (file.isDirectory()) {
            return false;
        }
        return true;
    }

    private void scanFiles(final String[] suffixes) {
        List<String> files = new ArrayList<>();
        // An empty path means the MediaStore is queried instead of a directory
        files.add("");
        // The extra download folder is only scanned up to Android 10; later versions skip it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            files.add(Environment.getExternalStorageDirectory().toString() + "/Android/data/com.tencent.mm/MicroMsg/Download");
        }
        files.add(Environment.getExternalStorageDirectory().toString());
        for (String dir : files) {
            // One task per source runs in parallel, so batches reach the adapter in whatever order
            // the tasks finish, and nothing here removes a file found by more than one source.
            ThreadPools.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    List<File> temp = new ArrayList<>();
                    if (EmptyUtils.isEmpty(dir)) {//寻找文档
                        // The MediaStore query takes its own exclusion list, but isCandidateFile
                        // still runs on every result.
                        List<MediaStoreFile> files = MediaStoreLoader.getFilesBySuffix(getContext(), suffixes, new String[]{"log", "webview"});
                        if (EmptyUtils.isNotEmpty(files)) {
                            for (MediaStoreFile mediaStoreFile : files) {
                                File file = new File(mediaStoreFile.getPath());
                                if (isCandidateFile(file)) {
                                    temp.add(file);
                                }
                            }
                        }
                    } else {
                        List<File> files = FileUtils.listFilesBySuffix(dir, suffixes);
                        if (EmptyUtils.isNotEmpty(files)) {
                            for (File file : files) {
                                if (isCandidateFile(file)) {
                                    temp.add(file);
                                }
                            }
                        }
                    }
                    // Posting to the RecyclerView moves the adapter update onto the main thread,
                    // since adapter changes must not happen on a pool thread.
                    fileList.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.addAllAndNotifyDataChanged(temp);
                        }
                    });

                }
            });

        }

    }

    @Override
    public void onLazyLoad() {
        scanFiles(suffixes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_file_toscript;
    }
}
