package com.xm.vbrowser.app.activity;

import com.app.remind.words.ui.activity.GrabVideoWebActivity;

/**
 * The web video sniffer as the vbrowser module names it: it opens the "url" extra and collects
 * the videos that the page loads. The work is GrabVideoWebActivity's.
 */
public class WebVideoGrabActivity extends GrabVideoWebActivity {
}
