/*
 * Lets the user browse external storage and open one chosen file in the web viewer activity.
 * onActivityCreate reads the pick type, sets the title and asks for storage permission; the
 * granted path calls loadFiles, which lists currentDir and builds a fresh FileAdapter. That
 * adapter's click callback either descends into a folder or launches X5WebViewActivity with the
 * file path. currentDir is the shared state: folder clicks move it down, and onBackPressed moves
 * it up one level until the storage root, after which the activity closes.
 */
package com.app.remind.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.common.BaseBindingActivity
import com.app.remind.utils.PermissionHelper
import com.app.remind.words.R
import com.app.remind.words.databinding.ActivityFilePickerBinding
import java.io.File

class FilePickerActivity : BaseBindingActivity<ActivityFilePickerBinding>() {

    override fun getBinding(): ActivityFilePickerBinding {
        return ActivityFilePickerBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_file_picker
    }

    /**
     * Selects the extension filter used by isSupportedFile: 1 for documents, 2 for videos. Any
     * other value hides every file and leaves only folders.
     */
    private var pickType: Int = 1

    private var currentDir: File = Environment.getExternalStorageDirectory()
    private var adapter: FileAdapter? = null


    /**
     * The extension is lowercased, so "Report.PDF" matches under type 1. A name without a dot has
     * an empty extension and never matches.
     */
    private fun isSupportedFile(file: File): Boolean {
        val ext = file.extension.lowercase()
        return when (pickType) {
            1 -> ext in listOf("ppt", "pptx", "doc", "docx", "pdf", "xls", "xlsx", "txt")
            2 -> ext in listOf("mp4", "avi", "mkv")
            else -> false
        }
    }

    /**
     * Folders are kept whatever the type. The first sort key puts false before true, so folders
     * come first, then names in plain, case-sensitive string order. A null from listFiles, as for
     * an unreadable folder, gives an empty list.
     */
    private fun loadFiles(directory: File) {
        // directories first, then by name
        val files = directory.listFiles()?.filter { it.isDirectory || isSupportedFile(it) }
            ?.sortedWith(compareBy({ !it.isDirectory }, { it.name }))
        // A new adapter is made on every navigation rather than updating the old one. Opening a
        // file leaves this activity on the stack.
        adapter = FileAdapter(files ?: emptyList()) { file ->
            if (file.isDirectory) {
                currentDir = file
                loadFiles(currentDir)
            } else {
                X5WebViewActivity.startWithFile(this, file.absolutePath)
            }
        }
        binding.recyclerView.adapter = adapter
        updatePathText()
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        // A missing extra falls back to 1, the document filter.
        pickType = intent.getIntExtra(extraType, 1)
        binding.includeLayout.btnLeft.setOnClickListener {
            onBackPressed()
        }

        when (pickType) {
            1 -> binding.includeLayout.tvTitle.text = "选择文档"
            2 -> binding.includeLayout.tvTitle.text = "选择视频"

        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The list is filled only when the first callback runs. The second does nothing, so the
        // list stays empty.
        PermissionHelper(this).requestNamedPermission(this, "存储权限", PermissionHelper.storagePermissions, {
            loadFiles(currentDir)
        }, {
        })

    }
    override fun onBackPressed() {
        // Paths are compared as strings. Browsing always starts at the storage root, so repeated
        // back presses climb back to it, and a null parent also resets to the root.
        if (currentDir.absolutePath != Environment.getExternalStorageDirectory().absolutePath) {
            currentDir = currentDir.parentFile ?: Environment.getExternalStorageDirectory()
            loadFiles(currentDir)
        } else {
            super.onBackPressed()
        }
    }

    private fun updatePathText() {
        binding.tvCurrentPath.text = currentDir.absolutePath
    }

    private class FileAdapter(
        private val files: List<File>,
        private val onItemClick: (File) -> Unit
    ) : RecyclerView.Adapter<FileAdapter.FileViewHolder>() {

        class FileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val textView: TextView = view.findViewById(android.R.id.text1)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false)
            return FileViewHolder(view)
        }

        override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
            val file = files[position]
            holder.textView.text = if (file.isDirectory) "[${file.name}]" else file.name
            holder.itemView.setOnClickListener { onItemClick(file) }
        }

        override fun getItemCount() = files.size
    }

    companion object {
        private const val extraType = "extra_type"

        @JvmStatic
        fun launch(context: Context, type: Int) {
            context.startActivity(Intent(context, FilePickerActivity::class.java).apply {
                putExtra(extraType, type)
            })
        }

        private const val requestCode = 1001
    }
}
