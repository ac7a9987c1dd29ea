/*
 * Shows a bottom sheet where the user edits a word list, starting from currentWords, and hands the
 * result to onConfirm. The private words list is the one working copy: typing a word, deleting a
 * row and importing a file all change it and then call renderWordList, which rebuilds every row
 * from scratch. The caller gets nothing until Confirm, which passes a snapshot, while Cancel just
 * dismisses. Import happens in two steps: openFilePicker starts the picker through the hosting
 * Activity, and the picked URI is then read by loadWordsFromUri.
 */
package com.app.remind.kumo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import com.app.remind.words.R
import com.app.remind.words.databinding.DialogWordSelectionBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class WordSelectionDialog(
    context: Context,
    private val currentWords: List<String>,
    private val onConfirm: (List<String>) -> Unit
) : BottomSheetDialog(context) {

    /**
     * Inflated while the object is being constructed so that the init block can use it.
     */
    private val binding = DialogWordSelectionBinding.inflate(layoutInflater)

    /**
     * Kept apart from currentWords so that edits never change the caller's list before Confirm.
     */
    private val words = mutableListOf<String>()

    companion object {
        // Sent along with the picker request so that the Activity receiving the result can
        // recognise it.
        const val REQUEST_CODE_PICK_FILE = 1002
    }

    private fun createWordView(word: String, onDelete: () -> Unit): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_word2, null)

        view.findViewById<TextView>(R.id.textWord).text = word
        view.findViewById<ImageButton>(R.id.btnDelete)
            .setOnClickListener { onDelete() }

        return view
    }

    init {
        // The content view must be set before the first render, because rendering fills
        // binding.layoutWordList.
        setContentView(binding.root)
        words.addAll(currentWords)
        initWordViews()
        setupClickListeners()
    }

    private fun initWordViews() {
        renderWordList()
    }

    private fun setupClickListeners() {
        binding.btnAddWord.setOnClickListener {
            val word = binding.editTextWord.text.toString().trim()
            // Empty or whitespace-only input is ignored, but duplicates are accepted and appended
            // at the end.
            if (word.isNotEmpty()) {
                words.add(word)
                binding.editTextWord.text.clear()
                renderWordList()
            }
        }

        binding.btnImportFromFile.setOnClickListener {
            openFilePicker()
        }

        binding.btnConfirm.setOnClickListener {
            // toList hands over a copy, so later changes to words don't reach the callback's list.
            onConfirm(words.toList())
            dismiss()
        }

        binding.btnCancel.setOnClickListener { dismiss() }
    }

    /**
     * If the context is not an Activity, the safe call skips the launch and nothing happens. The
     * result is delivered to that Activity, not to this dialog.
     */
    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            // Any text MIME type can be picked.
            type = "text/*"
        }
        (context as? Activity)
            ?.startActivityForResult(
                Intent.createChooser(intent, "选择文本文件"),
                REQUEST_CODE_PICK_FILE
            )
    }

    private fun renderWordList() {
        // Clearing first stops rows from piling up on repeated renders.
        binding.layoutWordList.removeAllViews()

        words.forEachIndexed { index, word ->
            val wordView = createWordView(word) {
                // The index comes from the last render, so the list is rebuilt at once to refresh
                // the indices. Example: deleting b from [a, b, c] gives [a, c], and c moves from
                // index 2 to index 1.
                words.removeAt(index)
                renderWordList()
            }
            binding.layoutWordList.addView(wordView)
        }
    }

    fun loadWordsFromUri(uri: Uri) {
        try {
            // A null stream skips the read silently. use closes the stream even when reading
            // throws.
            context.contentResolver.openInputStream(uri)?.use { stream ->
                val newWords = stream.bufferedReader()
                    .readLines()
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                // Lines are trimmed and blank ones dropped before being appended. Example: " cat",
                // "", "dog " adds cat and dog.
                words.addAll(newWords)
                renderWordList()
            }
        } catch (e: Exception) {
            // newWords is built before addAll, so a failed read leaves the list unchanged and only
            // shows a short toast.
            Toast.makeText(context, "读取文件失败", Toast.LENGTH_SHORT).show()
        }
    }

}
