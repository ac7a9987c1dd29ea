/*
 * Lets the user edit a list of text entries for a word cloud, which arrive in the launching
 * intent's "words" and "bigFontWords" string lists, and returns the edited lists as the activity
 * result. onCreate builds the toolbar, the list, the add button and the clear button, then loads
 * the incoming lists into WordsAdapter, which holds all list state. Every edit reaches the list
 * only through that adapter, whether it comes from a row callback, a dialog or a child activity's
 * result. The add button toggles a popup that offers a single-entry dialog or one of two child
 * activities, and their returned "words" lists are appended. The confirm menu item reads both
 * lists back from the adapter and finishes with RESULT_OK.
 */
package com.app.remind.kumo

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.remind.kumo.adapter.WordsAdapter
import com.app.remind.utils.barUtil
import com.app.remind.words.R
import com.app.remind.words.databinding.ActivityEditWordsBinding
import com.valrivio.library.utils.ToastUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class EditWordsActivity : AppCompatActivity() {

    /**
     * Assigned at the start of onCreate, before any setup method reads it.
     */
    private lateinit var binding: ActivityEditWordsBinding
    /**
     * Assigned in setupRecyclerView, so that call must come before updateWords in onCreate.
     */
    private lateinit var adapter: WordsAdapter
    /**
     * Keeps the current popup so a second tap on the add button can close it and onDestroy can
     * dismiss it; it stays null until the first tap.
     */
    private var popupWindow: PopupWindow? = null

    companion object {
        /**
         * Tells the smart-generate result apart from the batch-add result, which uses request code
         * 0.
         */
        private const val SMART_GENERATE_REQUEST_CODE = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEditWordsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        barUtil.applyImmersiveBar(this)
        setupToolbar()
        setupRecyclerView()
        setupMenuButton()
        setupClearButton()

        // 接收传递过来的词条数据（包括大字tag）
        val initialWords = intent.getStringArrayListExtra("words") ?: arrayListOf()
        // A missing extra becomes an empty list, so the screen opens empty instead of failing.
        val initialBigFontWords = intent.getStringArrayListExtra("bigFontWords") ?: arrayListOf()
        adapter.updateWords(initialWords, initialBigFontWords)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理 PopupWindow
        popupWindow?.dismiss()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = "编辑文本"
            // Leaving this way never calls setResult, so the caller gets the default cancelled
            // result and no edited words.
            setNavigationOnClickListener { onBackPressed() }

            inflateMenu(R.menu.menu_batch_add)

            // The confirm item's title and visibility are set here, overriding the menu resource.
            menu.findItem(R.id.action_confirm)?.apply {
                title = "生成词云"
                isVisible = true
            }

            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_confirm -> {
                        returnWords()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // The delete callback reads the adapter field, which is already assigned by the time any
        // row can be tapped.
        adapter = WordsAdapter(
            onWordClick = { position, text ->
                showEditDialog(position, text)
            },
            onDeleteClick = { position ->
                adapter.removeWord(position)
            },
            onBigFontChanged = { _, _ ->
            }
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@EditWordsActivity)
            adapter = this@EditWordsActivity.adapter
        }
    }

    private fun setupClearButton() {
        binding.fabClear.setOnClickListener {
            showClearConfirmDialog()
        }
    }

    private fun setupMenuButton() {
        binding.fabAdd.setOnClickListener {
            togglePopupMenu()
        }
    }

    /**
     * A fresh view and popup are built on every open; the early return above means this point is
     * reached only when no popup is showing.
     */
    private fun togglePopupMenu() {
        // 如果PopupWindow已经显示，有点击则关闭
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
            return
        }

        // 创建PopupWindow
        val inflater = LayoutInflater.from(this)
        val popupView = inflater.inflate(R.layout.popup_add_menu, null)

        popupWindow = PopupWindow(
            popupView,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            elevation = 10f
            isOutsideTouchable = true
            // With a transparent background drawable set, a tap outside the popup closes it
            // without drawing any frame.
            isFocusable = true
            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(
                android.graphics.Color.TRANSPARENT
            ))
        }

        // 设置点击事件
        popupView.findViewById<android.widget.TextView>(R.id.btnSmartGenerate).setOnClickListener {
            // Each option closes the popup before acting, so it does not stay over the dialog or
            // the next screen.
            popupWindow?.dismiss()
            openSmartGenerate()
        }

        popupView.findViewById<android.widget.TextView>(R.id.btnBatchAdd).setOnClickListener {
            popupWindow?.dismiss()
            openBatchAdd()
        }

        popupView.findViewById<android.widget.TextView>(R.id.btnSingleAdd).setOnClickListener {
            popupWindow?.dismiss()
            showAddTextDialog()
        }

        // 显示PopupWindow（在FAB上方）
        val location = IntArray(2)
        binding.fabAdd.getLocationInWindow(location)
        // 向左移动40dp，向上移动180dp
        val xOffset = location[0] - dpToPx(40)
        val yOffset = location[1] - dpToPx(180)

        popupWindow?.showAtLocation(binding.fabAdd, android.view.Gravity.NO_GRAVITY, xOffset, yOffset)
    }

    private fun dpToPx(dp: Int): Int {
        // toInt truncates, e.g. 180 dp at density 1.33 gives 239.4, which becomes 239 px.
        return (dp * resources.displayMetrics.density).toInt()
    }

    private fun showAddTextDialog() {
        val editText = EditText(this).apply {
            // Padding is in raw pixels, not dp.
            setPadding(32, 32, 32, 32)
        }

        MaterialAlertDialogBuilder(this)
            .setTitle("添加文本")
            .setView(editText)
            .setPositiveButton("确定") { _, _ ->
                val text = editText.text.toString().trim()
                // Input that is blank or only whitespace is dropped without adding anything.
                if (text.isNotEmpty()) {
                    adapter.addWord(text)
                    binding.recyclerView.scrollToPosition(0)
                }
            }
            .setNegativeButton("取消", null)
            .show()
            .apply {
                // 设置按钮文字颜色为黑色
                getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(Color.BLACK)
                // Buttons are looked up after show() because the dialog creates them only once it
                // is shown; the safe calls skip a button that is absent.
                getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.BLACK)
            }
    }

    private fun showClearConfirmDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle("清除确认")
            .setMessage("确定要清除所有文本吗？")
            .setPositiveButton("确定") { _, _ ->
                fadeOutAndClear()
            }
            .setNegativeButton("取消", null)
            .show()
            .apply {
                // 设置按钮文字颜色为黑色
                getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(Color.BLACK)
                getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.BLACK)
            }
    }

    private fun fadeOutAndClear() {
        // Fades the whole list out over 200 ms before emptying it.
        binding.recyclerView.animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction {
                // Clearing in the end action removes the rows only after they are invisible, and
                // alpha is reset so entries added later can be seen.
                adapter.clearWords()
                binding.recyclerView.alpha = 1f
                ToastUtils.show("已清除所有文本")
            }
            .start()
    }

    private fun showEditDialog(position: Int, currentText: String) {
        val editText = EditText(this).apply {
            setPadding(32, 32, 32, 32)
            setText(currentText)
            // Puts the cursor after the existing text.
            setSelection(currentText.length)
        }

        MaterialAlertDialogBuilder(this)
            .setTitle("编辑文本")
            .setView(editText)
            .setPositiveButton("确定") { _, _ ->
                val newText = editText.text.toString().trim()
                // An emptied edit keeps the old text; rows are removed only through the delete
                // callback.
                if (newText.isNotEmpty()) {
                    adapter.editWord(position, newText)
                }
            }
            .setNegativeButton("取消", null)
            .show()
            .apply {
                // 设置按钮文字颜色为黑色
                getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(Color.BLACK)
                getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.BLACK)
            }
    }

    private fun openBatchAdd() {
        val intent = Intent(this, BatchAddActivity::class.java)
        startActivityForResult(intent, 0)
    }

    private fun openSmartGenerate() {
        val intent = Intent(this, com.app.remind.kumo.SmartGenerateActivity::class.java)
        startActivityForResult(intent, SMART_GENERATE_REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both branches handle results the same way: a cancelled result or a missing "words" list
        // leaves the list untouched.
        when (requestCode) {
            0 -> {
                // 批量添加返回
                if (resultCode == RESULT_OK) {
                    val batchWords = data?.getStringArrayListExtra("words")
                    if (batchWords != null) {
                        // Returned entries are appended through addWords, and the list is then
                        // scrolled to its first row.
                        adapter.addWords(batchWords)
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
            }
            SMART_GENERATE_REQUEST_CODE -> {
                // 智能生成返回
                if (resultCode == RESULT_OK) {
                    val generatedWords = data?.getStringArrayListExtra("words")
                    if (generatedWords != null) {
                        adapter.addWords(generatedWords)
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
            }
        }
    }

    private fun returnWords() {
        val wordTree = adapter.getAllWords()
        val bigFontWords = adapter.getBigFontWords()

        // Finishing is blocked only when both lists are empty; entries in either list are enough
        // to return.
        if (wordTree.isEmpty() && bigFontWords.isEmpty()) {
            ToastUtils.show("请添加词云")
            return
        }

        // 存储词云数据（包括大字tag）
        val intent = Intent().apply {
            // The lists are wrapped in ArrayList because the extra requires one, and the keys
            // match the ones read in onCreate, so the caller can pass the result straight back in.
            putStringArrayListExtra("words", ArrayList(wordTree))
            putStringArrayListExtra("bigFontWords", ArrayList(bigFontWords))
        }

        setResult(RESULT_OK, intent)
        finish()
    }
}
