/*
 * A function object that passes each list of strings it receives to a new ImageDownloader built
 * for the activity.
 */
package com.app.remind.web

import com.app.remind.utils.ImageDownloader

class ScanImagesCallback(val activity: CopyTextWebActivity) : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        ImageDownloader(activity).downloadImages(it)
    }
}
