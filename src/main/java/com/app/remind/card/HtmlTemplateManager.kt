/*
 * Stores HTML templates as "<name>.html" files in a folder under the app's private files
 * directory, and creates that folder when the manager is constructed. Each method turns a template
 * name into that file path, so listing removes the suffix and the other methods add it back.
 * Saving never overwrites an existing file: it picks a free name by adding a counter and returns
 * the name it used.
 */
package com.app.remind.card

import android.content.Context
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException

/**
 * HTML 模板
 */
class HtmlTemplateManager(
    private val context: Context,
    private val customTemplateDir: String = DEFAULT_DIR
) {

    /**
     * Creates the folder, including any parent folders, if it is missing; the result of mkdirs is
     * not checked.
     */
    private val templateDir: File = File(context.filesDir, customTemplateDir).apply {
        if (!this.exists()) mkdirs()
    }

    fun listTemplateNames(): List<String> {
        // listFiles returns null when the folder cannot be read, and that case gives an empty
        // list.
        return templateDir.listFiles()
            ?.filter { it.name.endsWith(".html") }
            ?.sortedByDescending { it.lastModified() }
            ?.map { it.name.replace(".html", "") }
            ?: emptyList()
    }

    fun readTemplate(name: String): String {
        val file = File(templateDir, "$name.html")
        // A missing file and a read error both give an empty string.
        if (!file.exists()) return ""
        return try {
            // readText keeps the content as written, line breaks included.
            BufferedReader(FileReader(file)).use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    fun saveTemplate(name: String?, htmlContent: String): String? {
        val baseName = when {
            // For a null or blank name, takes the first <title> text, which may span lines, trims
            // it and changes path separators to '_' so it stays one file name. No title or a blank
            // title gives DEFAULT_TITLE.
            name.isNullOrBlank() -> {
                // 从 <title> 中提取名称
                Regex("<title>(.*?)</title>", RegexOption.DOT_MATCHES_ALL)
                    .find(htmlContent)?.groupValues?.get(1)?.trim()?.replace(File.separatorChar, '_')
                    ?.takeIf { it.isNotBlank() }
                    ?: DEFAULT_TITLE
            }
            else -> name.replace(".html", "")
        }

        var finalName = baseName
        var counter = 1
        // Example: if "Notes.html" exists, tries "Notes(1)", then "Notes(2)". The counter is
        // always added to baseName, so names never stack as "Notes(1)(2)".
        while (File(templateDir, "$finalName.html").exists()) {
            finalName = "$baseName($counter)"
            counter++
        }

        // Returns the name actually written, or null if writing fails.
        return try {
            FileWriter(File(templateDir, "$finalName.html")).use { it.write(htmlContent) }
            finalName
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun deleteTemplate(name: String) {
        val file = File(templateDir, "$name.html")
        // A missing file is ignored.
        if (file.exists()) file.delete()
    }

    fun templateExists(name: String): Boolean = File(templateDir, "$name.html").exists()

    companion object {
        const val DEFAULT_DIR = "html_templates"
        private const val DEFAULT_TITLE = "UntitledTemplate"
    }
}
