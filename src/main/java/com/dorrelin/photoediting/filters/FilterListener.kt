/*
 * Receives the PhotoFilter the user picks in FilterViewAdapter.
 */
package com.dorrelin.photoediting.filters

import ja.burhanrashid52.photoeditor.PhotoFilter

interface FilterListener {
    fun onFilterSelected(photoFilter: PhotoFilter)
}
