/*
 * Lets a page report the image under a long press back to native code. injectDetectorScript runs a
 * script in the current page that starts a 500 ms timer on each touchstart and cancels it on
 * touchend or touchmove. When the timer fires, the script looks for an image URL at the touch
 * point and calls the bridge object named ImageDetector. addImageDetector registers that bridge
 * and hands the normalized URL to the caller's lambda on the main thread. The bridge name given to
 * addJavascriptInterface and the script's window.ImageDetector must stay identical.
 */
package com.app.remind.web

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

import com.tencent.smtt.sdk.WebView

class WebImageHandler(private val context: Context) {
    
    interface ImageFoundCallback {
        fun onImageFound(imageUrl: String)
    }
    
    /**
     * The lambda is captured by the local JsInterface class, so no field of WebImageHandler holds
     * it and each registration carries its own callback.
     */
    fun addImageDetector(webView: WebView, onImageFound: (String) -> Unit) {
        class JsInterface {
            @JavascriptInterface
            fun processImage(imageUrl: String) {
                // Bridge methods are invoked off the UI thread, so the result is posted to the
                // main looper before the callback runs, which lets the callback touch views
                // directly.
                Handler(Looper.getMainLooper()).post {
                    onImageFound(normalizeImageUrl(imageUrl))
                }
            }
        }
        
        webView.addJavascriptInterface(JsInterface(), "ImageDetector")
    }
    
    private fun normalizeImageUrl(imageUrl: String): String {
        return when {
            imageUrl.startsWith("//") -> "https:$imageUrl"
            imageUrl.startsWith("http") -> imageUrl
            else -> imageUrl
        }
    }
    
    /**
     * The script attaches capture-phase listeners to the document currently loaded, so it must run
     * after that page loads and again after each navigation. Each call adds another set of
     * listeners, so two calls on one page send each long press to processImage twice. findImage
     * starts at elementFromPoint and walks up parentElement. It returns the first hit from an
     * img's src, data-src or data-lazy-img, then from the computed background-image with its url()
     * wrapper stripped. For elements with a className, it then tries a matching stylesheet rule;
     * any exception during that scan, such as an unreadable sheet, is logged and ends it.
     */
    fun injectDetectorScript(webView: WebView) {
        val script = """
            javascript:(function() {
                function findImage(x, y) {
                    var element = document.elementFromPoint(x, y);
                    if (!element) return null;
                    
                    function getBackgroundImage(el) {
                        var style = window.getComputedStyle(el);
                        var bgImage = style.backgroundImage;
                        if (bgImage && bgImage !== 'none') {
                            return bgImage.replace(/^url\(['"]?(.+?)['"]?\)$/, '$1');
                        }
                        return null;
                    }
                    
                    function findImageInElement(el) {
                        // 检查是否是图片元素
                        if (el.tagName && el.tagName.toLowerCase() === 'img') {
                            return el.src || el.getAttribute('data-src') || el.getAttribute('data-lazy-img');
                        }
                        
                        // 检查背景图片
                        var bgImage = getBackgroundImage(el);
                        if (bgImage) return bgImage;
                        
                        // 检查样式表中的背景图片
                        if (el.className) {
                            try {
                                for (var i = 0; i < document.styleSheets.length; i++) {
                                    var sheet = document.styleSheets[i];
                                    var rules = sheet.cssRules || sheet.rules;
                                    for (var j = 0; j < rules.length; j++) {
                                        var rule = rules[j];
                                        if (rule.selectorText && el.matches(rule.selectorText)) {
                                            var cssText = rule.style.cssText;
                                            var match = cssText.match(/background-image:\s*url\(['"]?([^'"]+)['"]?\)/);
                                            if (match) return match[1];
                                        }
                                    }
                                }
                            } catch (e) {
                                console.log('Style sheet access error:', e);
                            }
                        }
                        return null;
                    }
                    
                    // 遍历元素及其父元素
                    while (element) {
                        var imageUrl = findImageInElement(element);
                        if (imageUrl) return imageUrl;
                        element = element.parentElement;
                    }
                    return null;
                }

                // 处理长按事件
                var touchTimeout;
                var lastTouch = null;
                
                document.addEventListener('touchstart', function(e) {
                    lastTouch = e;
                    touchTimeout = setTimeout(function() {
                        var imageUrl = findImage(e.touches[0].clientX, e.touches[0].clientY);
                        // 在这里添加处理代码
                        if (imageUrl) {
                            window.ImageDetector.processImage(imageUrl);
                            e.preventDefault();
                        }
                    }, 500);
                }, true);

                document.addEventListener('touchend', function() {
                    clearTimeout(touchTimeout);
                }, true);

                document.addEventListener('touchmove', function() {
                    clearTimeout(touchTimeout);
                }, true);
            })()
        """.trimIndent()
        
        // Passing a javascript: URL to loadUrl evaluates the script in the current page instead of
        // navigating away from it.
        webView.loadUrl(script)
    }
}
