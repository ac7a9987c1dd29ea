/*
 * Lets the user build a comma-separated word list in a text field and hands it back to the calling
 * screen as a list of distinct words. Words can be typed, or appended from two sources. One is a
 * hot list fetched in two requests: first the categories, then the entries of the chosen category.
 * The other is the titles of the app's personal scripts. Both sources feed the same bottom-sheet
 * multi-select dialog, whose confirmed picks are appended to the field. A text watcher recounts
 * words on every edit, and the toolbar's confirm item finishes with RESULT_OK and a "words" extra.
 */
package com.app.remind.kumo

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.remind.baselibrary.entity.ResponseData
import com.app.remind.baselibrary.entity.UserManager
import com.app.remind.baselibrary.http.RespObserver
import com.app.remind.baselibrary.http.RestApi
import com.app.remind.baselibrary.http.RxHelper
import com.app.remind.baselibrary.utils.ParamMapBuilder
import com.app.remind.baselibrary.utils.ParamsUtils
import com.app.remind.utils.barUtil
import com.app.remind.words.MainApplication
import com.app.remind.words.R
import com.app.remind.words.bean.HotCateBean
import com.app.remind.words.bean.HotCateItemBean
import com.app.remind.words.databinding.ActivityBatchAddBinding
import com.app.remind.words.databinding.DialogMultiSelectBinding
import com.app.remind.words.databinding.ItemMultiSelectBinding
import com.app.remind.words.http.RestService2
import com.valrivio.library.utils.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class BatchAddActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBatchAddBinding

    /**
     * Filled by the first successful categories request so later taps reopen the dialog without a
     * request. While it is empty, including when filtering removed every entry, each tap sends the
     * request again.
     */
    private var hotCateList: MutableList<HotCateBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBatchAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        barUtil.applyImmersiveBar(this)
        setupToolbar()
        setupTextWatcher()
        setupListeners()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = "批量添加"
            setNavigationOnClickListener { onBackPressed() }
            inflateMenu(R.menu.menu_batch_add)
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.action_confirm) {
                    submitWords()
                    // Returning true marks the confirm item as handled; any other menu item falls
                    // through with false.
                    true
                } else false
            }
        }
    }

    private fun setupTextWatcher() {
        binding.batchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                refreshWordCount()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setupListeners() {
        binding.apply {
            importIndex.setOnClickListener { getHotWords() }
            importScript.setOnClickListener { importScriptTitles() }
        }
    }

    private fun refreshWordCount() {
        val content = binding.batchInput.text.toString().trim()
        // Splits on both the ASCII comma and the full-width comma. For example "a, b，,c" gives
        // ["a", " b", "", "c"], and dropping blanks shows 3. The count is not deduplicated, so
        // "a,a" shows 2 although only 1 word is submitted.
        val words = content.split("[,，]".toRegex())
            .filter { it.trim().isNotEmpty() }
        binding.wordCount.text = "当前词数：${words.size}"
    }

    /**
     * Two inputs are rejected with an error on the field: an empty field, and one holding only
     * separators such as ",，,". Otherwise words are trimmed, blanks are dropped and duplicates are
     * removed, keeping first-seen order.
     */
    private fun submitWords() {
        val content = binding.batchInput.text.toString().trim()
        if (content.isEmpty()) {
            binding.batchInput.error = "请输入内容"
            return
        }
        val words = content.split("[,，]".toRegex())
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
        if (words.isEmpty()) {
            binding.batchInput.error = "没有有效的词语"
            return
        }
        Intent().apply {
            // The caller reads the result under the "words" key as a string ArrayList.
            putStringArrayListExtra("words", ArrayList(words))
        }.also {
            setResult(RESULT_OK, it)
            finish()
        }
    }

    private fun getHotWords() {
        // Reuses the cached categories instead of requesting them again.
        if (hotCateList.isNotEmpty()) {
            showHotCateDialog()
            return
        }

        // Every request sends the current user's token plus the shared common parameters.
        val map = ParamMapBuilder.create("token", UserManager.getInstance().token)
            .putAll(ParamsUtils.buildCommonParams())
            .build()
        RestApi.create(RestService2::class.java)
            .getHotListCategories(map)
            .compose(RxHelper.applySchedulers())
            .subscribe(object : RespObserver<List<HotCateBean>>(this) {
                override fun onSuccess(responseData: ResponseData<List<HotCateBean>>) {
                    // A response that is not a success is ignored, so no dialog appears and
                    // nothing is cached.
                    if (!responseData.isSuccess) return
                    (responseData.data as List<HotCateBean>?)?.let { cates ->
                        hotCateList = cates.toMutableList()
                        // Two categories with fixed names are removed before caching, so they are
                        // never offered or re-fetched.
                        hotCateList.removeIf { it.name == "B站" || it.name == "头条" }
                        showHotCateDialog()
                    }
                }

                override fun onThrowable(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

    private fun showHotCateDialog() {
        // The tapped index is mapped back into hotCateList by position. That lookup relies on the
        // list keeping the order that was used to build the item names.
        MaterialAlertDialogBuilder(this)
            .setTitle("选择热搜平台")
            .setItems(hotCateList.map { it.name }.toTypedArray()) { _, which ->
                loadHotListInfo(hotCateList[which])
            }
            .setNegativeButton("取消", null)
            .show()
            .apply {
                // No positive button is set, so getButton returns null for it and the ?. skips it;
                // only the cancel button is recolored.
                getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(Color.BLACK)
                getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.BLACK)
            }
    }

    private fun loadHotListInfo(cate: HotCateBean) {
        // The chosen category's plat_code selects which hot list the server returns.
        val map = ParamMapBuilder.create("token", UserManager.getInstance().token)
            .put("plat_code", cate.plat_code)
            .putAll(ParamsUtils.buildCommonParams())
            .build()

        RestApi.create(RestService2::class.java)
            .getHotListInfo(map)
            .compose(RxHelper.applySchedulers())
            .subscribe(object : RespObserver<List<HotCateItemBean>>(this) {
                override fun onSuccess(responseData: ResponseData<List<HotCateItemBean>>) {
                    if (!responseData.isSuccess) return

                    (responseData.data as List<HotCateItemBean>?)?.let { items ->
                        val titleList = items.map { it.name }
                        // Only each entry's name is offered for selection.
                        showMultiSelectDialog(titleList)
                    }
                }

                override fun onThrowable(e: Throwable?) {
                    if (e != null) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * checkedState is what the confirm button reads, while the adapter keeps its own copy for
     * drawing rows. The item callback and select-all update both, so the two stay in step.
     */
    private fun showMultiSelectDialog(items: List<String>) {
        // 初始化选择状态管理
        val checkedState = BooleanArray(items.size) { false }
        
        // 使用BottomSheetDialog
        val dialog = BottomSheetDialog(this).apply {
            // 初始化ViewBinding
            val dialogBinding = DialogMultiSelectBinding.inflate(layoutInflater)
            setContentView(dialogBinding.root)
            
            // 初始化适配器
            val adapter = MultiSelectAdapter(items) { position, isChecked ->
                checkedState[position] = isChecked
                updateSelectionState(dialogBinding, checkedState, items.size)
            }
            
            // 初始化标题
            dialogBinding.tvTitle.text = "选择词云（已选0/${items.size}）"
            
            // 设置RecyclerView
            dialogBinding.recyclerView.apply {
                // Fixes the list at 60% of the screen height; on a 2400 px tall screen that is
                // 1440 px. This relies on the inflated view already having layout params.
                layoutParams.height = (resources.displayMetrics.heightPixels * 0.6).toInt()
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
            
            // 全选按钮
            dialogBinding.tvSelectAll.setOnClickListener {
                // Acts as a toggle: when every row is checked it clears all, otherwise it checks
                // all. With an empty list, all() is true, so it sets everything to false.
                val allChecked = checkedState.all { it }
                adapter.setAllChecked(!allChecked)
                checkedState.fill(!allChecked)
                updateSelectionState(dialogBinding, checkedState, items.size)
            }
            
            // 取消按钮
            dialogBinding.btnCancel.setOnClickListener { dismiss() }
            
            // 确定按钮
            dialogBinding.btnConfirm.setOnClickListener {
                // Keeps the picks in list order, not in the order they were tapped.
                val selected = items.filterIndexed { index, _ -> checkedState[index] }
                if (selected.isNotEmpty()) {
                    appendTitles(selected)
                }
                dismiss()
            }
            
            show()
        }
    }
    
    /**
     * Recomputes everything from the array on each change. The confirm button is enabled only with
     * at least one pick, and the select-all label switches to its "deselect" text when every row
     * is checked, which also holds when the list is empty.
     */
    private fun updateSelectionState(binding: DialogMultiSelectBinding, checkedState: BooleanArray, total: Int) {
        val selectedCount = checkedState.count { it }

        binding.tvTitle.text = "选择词云（已选${selectedCount}/${total}）"
        binding.btnConfirm.isEnabled = selectedCount > 0
        binding.tvSelectAll.text = if (selectedCount == total) "取消全选" else "全选"
    }

    /**
     * Keeps per-row checked state by position in a SparseBooleanArray, where a missing key counts
     * as unchecked. Changes are reported through the callback.
     */
    private class MultiSelectAdapter(
        private val items: List<String>,
        private val onItemCheckedChange: (position: Int, checked: Boolean) -> Unit
    ) : RecyclerView.Adapter<MultiSelectAdapter.ViewHolder>() {

        private val checkedStates = SparseBooleanArray()
        fun getCheckedCount(): Int {
            // Counts only positions within the current item range that are stored as true.
            return (0 until itemCount).count { checkedStates.get(it, false) }
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemMultiSelectBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val binding = holder.binding
            binding.checkBox.text = items[position]
            val isChecked = checkedStates.get(position, false)

            // Removes any checked-change listener before restoring the saved state, so setting
            // isChecked on a recycled row fires nothing.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = isChecked

            // Stores the check box's current state and reports it
            val clickListener = View.OnClickListener {
                // Reads the state from the check box rather than flipping the stored value. A tap
                // on the box records the state the box has just toggled to, while a tap elsewhere
                // on the row reports the box's current state again.
                val checked = binding.checkBox.isChecked
                // The position is captured at bind time; the item list is fixed for the dialog's
                // life, so it stays valid.
                checkedStates.put(position, checked)
                binding.checkBox.isChecked = checked
                onItemCheckedChange(position, checked)
            }

            binding.root.setOnClickListener(clickListener)
            binding.checkBox.setOnClickListener(clickListener)
        }

        fun setAllChecked(checked: Boolean) {
            for (i in 0 until itemCount) {
                checkedStates.put(i, checked)
            }
            // Rebinds every row so visible check boxes show the new state.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        class ViewHolder(val binding: ItemMultiSelectBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Appends with ASCII commas: a field holding "a" plus picks [b, c] becomes "a,b,c", and an
     * empty field becomes "b,c". Duplicates are left for submitWords to remove.
     */
    private fun appendTitles(titles: List<String>) {
        val current = binding.batchInput.text.toString().trim()
        val newText = if (current.isEmpty()) {
            titles.joinToString(",")
        } else {
            "$current,${titles.joinToString(",")}"
        }

        binding.batchInput.setText(newText)
        // Moves the cursor to the end so the user keeps typing after the imported words.
        binding.batchInput.setSelection(newText.length)
        refreshWordCount()
        ToastUtils.show("导入成功")
    }

    private fun importScriptTitles() {
        val scripts = MainApplication.getInstance2().personalScripts
        // Offers script titles through the same dialog; no request is made for this source.
        val titles = scripts.map { it.title }
        showMultiSelectDialog(titles)
    }
}
