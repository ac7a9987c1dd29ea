/*
 * Renders a character-based word cloud on Dispatchers.IO and shows it in ivKumo, with a progress
 * dialog visible meanwhile and any Exception reported in a short Toast.
 */
package com.app.remind.kumo

import android.app.ProgressDialog
import android.graphics.Typeface
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun generateWordCloudFromCharacter(
    progressDialog: ProgressDialog,
    activity: KumoMainActivity,
    text: String,
    typeface: Typeface,
    textColor: Int,
    isSquare: Boolean
) {
    try {
        progressDialog.show()
        val bitmap = withContext(Dispatchers.IO) {
            activity.generateCharacterWordCloud(
                text,
                typeface, textColor,
                isSquare
            )
        }
        // Runs after withContext returns, in the calling coroutine's context rather than on IO.
        activity.viewBinding.ivKumo.setImageBitmap(bitmap)
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(activity, "生成失败: " + e.message, Toast.LENGTH_SHORT).show()
    } finally {
        // Dismisses the dialog on success or failure.
        progressDialog.dismiss()
    }
}
