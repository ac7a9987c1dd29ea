/*
 * Builds the word-cloud bitmap for the activity's current shapeType by filling a
 * WordCloudParams.Builder from activity state and handing the built params to KumoHelper. Every
 * branch that builds params passes them to applyParams first and then picks the layered or
 * single-layer generator from params.isLayered. Mask images arrive as InputStreams (a content URI,
 * a raw resource, or a rendered text bitmap), and generation runs inside their use blocks so each
 * stream stays open until the generator has read it. A second layer is added only when
 * layerSettingsEnable is true.
 */
package com.app.remind.kumo

import android.graphics.Bitmap
import com.app.remind.kumo.utils.KumoHelper

/**
 * Returns null for NONE, for a missing custom URI, size, text or typeface, when no shape is
 * selected, or when the custom URI cannot be opened; otherwise it returns the generator's result.
 */
suspend fun com.app.remind.kumo.KumoMainActivity.createCurrentShapeBitmap(layerSettingsEnable: Boolean): Bitmap? {
        return when (shapeType) {
            com.app.remind.kumo.bean.WordCloudParams.ShapeType.CUSTOM -> {
                // customImageUri is checked here, so the later !! relies on the property not
                // changing before the stream is opened.
                if (customImageUri == null) return null
                // 使用 ContentResolver 打开 URI 输入流
                contentResolver.openInputStream(customImageUri!!)?.use { inputStream ->
                    // 使用定制图片形状
                    val builder = com.app.remind.kumo.bean.WordCloudParams.Builder()
                    // A custom picture is passed to the builder as an IMAGE shape, sized to the
                    // ivKumo view's current width and height.
                    builder.setWords(words)
                            .setBigWords(bigFontWords)
                            .setWidth(viewBinding.ivKumo.width)
                            .setHeight(viewBinding.ivKumo.height)
                            .setShapeType(com.app.remind.kumo.bean.WordCloudParams.ShapeType.IMAGE)
                            .setImageInputStream(inputStream)
                            .setColorScheme(getSelectedColorScheme())
                            .setEnableReversePng(viewBinding.checkboxReversePng.isChecked)
                            .setBackgroundAlpha(spacingRatio)
                    // The second-layer stream is kept outside the builder chain so it can be
                    // closed after generation rather than when it is opened.
                    var layer2Stream: java.io.InputStream? = null
                    if (layerSettingsEnable){
                        builder.setLayered(true)
                                .setLayer2BigWords(layerSettings.bigWords)
                                .setLayer2Words(layerSettings.words)
                                .setLayer2ColorScheme(layerSettings.colorScheme)
                        layerSettings.imageUri?.let {
                            // If the layer URI is null or cannot be opened, the cloud stays
                            // layered but gets no second mask image.
                            contentResolver.openInputStream(it)?.let { that ->
                                layer2Stream = that
                                builder.setLayer2ImageInputStream(that)
                            }
                        }
                    }
                    val params = builder.build()
                    applyParams(params)
                    // use works on a nullable stream, so this closes layer2Stream when one was
                    // opened and does nothing when it is null.
                    layer2Stream.use {
                        // isLayered can only have been requested through setLayered(true) above,
                        // so without layerSettingsEnable the single-layer generator is used.
                        if (params.isLayered) {
                            KumoHelper.generateLayeredWordCloud(params)
                        } else {
                            KumoHelper.generateWordCloudWithImage(params)
                        }
                    }
                } // 流会在 use 块结束时自动关闭
            }
            com.app.remind.kumo.bean.WordCloudParams.ShapeType.RECTANGLE -> {
                // 使用长方形形状
                val rectangularSize = selectedSize
                // With no selectedSize the function returns null and nothing is generated.
                if (rectangularSize != null) {
                    val builder = com.app.remind.kumo.bean.WordCloudParams.Builder()
                    // The center image width is the shorter side run through validateTargetWidth;
                    // for example, a 1920 by 1080 size passes 1080.
                    builder.setWords(words)
                            .setBigWords(bigFontWords)
                            .setWidth(rectangularSize.width)
                            .setHeight(rectangularSize.height)
                            .setShapeType(com.app.remind.kumo.bean.WordCloudParams.ShapeType.RECTANGLE)
                            .setCenterImage(
                                validateTargetWidth(
                                    minOf(
                                        rectangularSize.width,
                                        rectangularSize.height
                                    )
                                )
                            )
                            .setAspectSize(1f, 1f)
                            .setColorScheme(getSelectedColorScheme())
                    // Unlike the custom and image branches, this layer gets words and colors but
                    // no second mask image.
                    if (layerSettingsEnable){
                        builder.setLayered(true)
                                .setLayer2BigWords(layerSettings.bigWords)
                                .setLayer2Words(layerSettings.words)
                                .setLayer2ColorScheme(layerSettings.colorScheme)
                    }
                    val params = builder.build()
                    applyParams(params)
                    if (params.isLayered){
                        KumoHelper.generateLayeredWordCloud(params)
                    }else{
                        KumoHelper.generateWordCloudWithImage(params)
                    }
                } else {
                    return null
                }
            }

            com.app.remind.kumo.bean.WordCloudParams.ShapeType.CIRCLE -> {
                // 使用圆形形状
                val builder = com.app.remind.kumo.bean.WordCloudParams.Builder()
                // The circle is always generated at a fixed 1080 by 1080 and does not use the view
                // size or selectedSize.
                builder.setWords(words)
                        .setBigWords(bigFontWords)
                        .setWidth(1080)
                        .setHeight(1080)
                        .setShapeType(com.app.remind.kumo.bean.WordCloudParams.ShapeType.CIRCLE)
                        .setCenterImage(validateTargetWidth(1080))
                        .setColorScheme(getSelectedColorScheme())
                if (layerSettingsEnable){
                    builder.setLayered(true)
                            .setLayer2BigWords(layerSettings.bigWords)
                            .setLayer2Words(layerSettings.words)
                            .setLayer2ColorScheme(layerSettings.colorScheme)
                }
                val params = builder.build()
                applyParams(params)
                if (params.isLayered){
                    KumoHelper.generateLayeredWordCloud(params)
                }else{
                    KumoHelper.generateWordCloudWithImage(params)
                }
            }
            com.app.remind.kumo.bean.WordCloudParams.ShapeType.TEXT -> {
                // 使用文字形状
                val text = inputText ?: return null
                // Both the text and the typeface must be set, otherwise the function returns null
                // before any bitmap is rendered.
                val typeface = currentTypeface ?: return null
                // The rendered character bitmap becomes the mask, so its width and height size the
                // cloud instead of the view's.
                val bitmap = createCharacterBitmap(text, typeface, fontColor, isProcessing)
                // The stream made from the bitmap stays open until generation inside this block
                // has finished.
                KumoHelper.bitmapToStream(bitmap).use {
                    val builder = com.app.remind.kumo.bean.WordCloudParams.Builder()
                    builder.setWords(words)
                            .setBigWords(bigFontWords)
                            .setWidth(bitmap.width)
                            .setHeight(bitmap.height)
                            .setShapeType(com.app.remind.kumo.bean.WordCloudParams.ShapeType.IMAGE)
                            .setImageInputStream(it)
                            .setColorScheme(getSelectedColorScheme())
                            .setEnableReversePng(viewBinding.checkboxReversePng.isChecked)
                            .setBackgroundAlpha(spacingRatio)
                    if (layerSettingsEnable){
                        builder.setLayered(true)
                                .setLayer2BigWords(layerSettings.bigWords)
                                .setLayer2Words(layerSettings.words)
                                .setLayer2ColorScheme(layerSettings.colorScheme)
                    }
                    val params = builder.build()
                    applyParams(params)
                    if (params.isLayered){
                        KumoHelper.generateLayeredWordCloud(params)
                    }else{
                        KumoHelper.generateWordCloudWithImage(params)
                    }
                }
            }

            com.app.remind.kumo.bean.WordCloudParams.ShapeType.IMAGE -> {
                // 使用图片形状
                val selectedPosition = shapeAdapter?.getSelectedPosition()
                // A position of -1 means no shape is selected; any other value is used as an index
                // into the adapter.
                if (selectedPosition == -1) return null

                val shapeItem =
                    shapeAdapter?.getItem(selectedPosition!!)
                // The selected item's shapeIcon is opened as a raw resource and used as the IMAGE
                // mask.
                resources.openRawResource(shapeItem!!.shapeIcon).use {
                    val builder = com.app.remind.kumo.bean.WordCloudParams.Builder()

                    // This is the only branch that passes the image-background checkbox to the
                    // builder.
                    builder.setWords(words)
                            .setBigWords(bigFontWords)
                            .setWidth(viewBinding.ivKumo.width)
                            .setHeight(viewBinding.ivKumo.height)
                            .setShapeType(com.app.remind.kumo.bean.WordCloudParams.ShapeType.IMAGE)
                            .setImageInputStream(it)
                            .setColorScheme(getSelectedColorScheme())
                            .setImageBackground(viewBinding.cbUseImageBackground.isChecked)
                            .setEnableReversePng(viewBinding.checkboxReversePng.isChecked)
                            .setBackgroundAlpha(spacingRatio)
                    var layer2Stream: java.io.InputStream? = null
                    if (layerSettingsEnable){
                        builder.setLayered(true)
                                .setLayer2BigWords(layerSettings.bigWords).setLayer2Words(layerSettings.words)
                                .setLayer2ColorScheme(layerSettings.colorScheme)
                        layerSettings.imageUri?.let {
                            contentResolver.openInputStream(it)?.let { that ->
                                layer2Stream = that
                                builder.setLayer2ImageInputStream(that)
                            }
                        }
                    }
                    val params = builder.build()
                    applyParams(params)
                    // Closes the optional second-layer stream after the generator returns,
                    // matching the custom branch.
                    layer2Stream.use {
                        if (params.isLayered){
                            KumoHelper.generateLayeredWordCloud(params)
                        }else{
                            KumoHelper.generateWordCloudWithImage(params)
                        }
                    }
                }
            }
            // NONE produces no bitmap.
            com.app.remind.kumo.bean.WordCloudParams.ShapeType.NONE -> null
        }
}
