package com.app.remind.kumo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.app.remind.kumo.bean.ColorScheme
import com.app.remind.words.databinding.LayoutLayerSettingsDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class LayerSettingsDialog(
	private val context: Context,
	private val currentSettings: LayerSettings,
	private val onConfirm: (LayerSettings) -> Unit
) : BottomSheetDialog(context){
	
	private val binding: LayoutLayerSettingsDialogBinding = LayoutLayerSettingsDialogBinding.inflate(layoutInflater)
	
	/**
	 * 当前弹窗的草稿配置，修改时这里，在确定时再同步到外部状态
	 */
	private var draftSettings: LayerSettings = currentSettings.copy()
	
	init{
		setContentView(binding.root)
		// Binding runs before listeners attach, so setting the initial checkbox state does not
		// fire onEnabledChanged.
		bindSettings()
		setupListeners()
	}
	
	private fun bindSettings(){
		// Set initial UI state based on current settings
		binding.checkboxEnableLayer.isChecked = draftSettings.isEnabled
		updateBigWordsVisibility()
	}
	
	private fun setupListeners(){
		// Enable/disable layer
		binding.checkboxEnableLayer.setOnCheckedChangeListener{ _, isChecked -> onEnabledChanged(isChecked) }
		
		// Word selection
		binding.btnSelectWords.setOnClickListener{ onWordsClicked() }
		
		// Big words selection
		binding.btnSelectBigWords.setOnClickListener{ onBigWordsClicked() }
		
		// Image selection
		binding.btnSelectImage.setOnClickListener{ onPickImageClicked() }
		
		// Color scheme selection
		binding.btnSelectColors.setOnClickListener{ onColorSchemeClicked() }
		
		// Confirm / Cancel 按钮
		binding.btnCancel.setOnClickListener{ onCancelClicked() }
		binding.btnConfirm.setOnClickListener{ onConfirmClicked() }
	}
	
	private fun onEnabledChanged(isChecked: Boolean){
		draftSettings.isEnabled = isChecked
		updateBigWordsVisibility()
	}
	
	private fun onWordsClicked(){
		showWordSelectionDialog()
	}
	
	private fun onBigWordsClicked(){
		showBigWordSelectionDialog()
	}
	
	private fun onPickImageClicked(){
		pickImage()
	}
	
	private fun onColorSchemeClicked(){
		showColorSchemeDialog()
	}
	
	private fun onCancelClicked(){
		this.dismiss()
	}
	
	private fun onConfirmClicked(){
		// The draft object itself is handed over. Cancel or dismissing otherwise drops every edit.
		// A picked image arrives in currentSettings (see pickImage), so it is taken over first.
		draftSettings.imageUri = currentSettings.imageUri
		onConfirm(draftSettings)
		this.dismiss()
	}
	
	private fun showBigWordSelectionDialog(){
		WordSelectionDialog(context, draftSettings.bigWords){ words -> draftSettings.bigWords = words }.show()
	}
	
	private fun showColorSchemeDialog(){
		ColorSchemeDialog(
			context, draftSettings.colorScheme
		){ scheme -> draftSettings.colorScheme = scheme }.show()
	}
	
	private fun pickImage(){
		val intent = Intent(Intent.ACTION_GET_CONTENT)
		intent.setType("image/*")
		// Without an Activity context the picker never starts. The result goes to the Activity's
		// onActivityResult, which stores it in its layerSettings, the settings this dialog opens with.
		if(context is Activity){
			(context as Activity).startActivityForResult(intent, 1001)
		}
	}
	
	private fun showWordSelectionDialog(){
		WordSelectionDialog(context, draftSettings.words){ words -> draftSettings.words = words }.show()
	}
	
	private fun updateBigWordsVisibility(){
		// The layer-2 options are shown only while the layer is enabled.
		binding.layoutLayer2Settings.visibility = if(draftSettings.isEnabled) View.VISIBLE else View.GONE
	}
	
	data class LayerSettings(
		var isEnabled: Boolean = false,                // 是否启用
		var words: List<String> = emptyList(),         // 层词列表
		var bigWords: List<String> = emptyList(),      // 大词列表
		var imageUri: Uri? = null,                     // 图片Uri
		var colorScheme: ColorScheme? = null          // 颜色主题
	)
	
	companion object{
		/**
		 * Must match the literal passed in pickImage for results to be matched.
		 */
		const val pickImageRequestCode = 1001
	}
}
