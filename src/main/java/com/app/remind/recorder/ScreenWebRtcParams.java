/*
 * Serializable holder of screen-share settings: operation defaults to "screen", alongside a type,
 * a script list and the index of the current script.
 */
package com.app.remind.recorder;

import com.app.remind.words.bean.PersonalScriptBean;

import java.io.Serializable;
import java.util.List;

public class ScreenWebRtcParams implements Serializable {
    public String operation = "screen";
    public String type;
    public int scriptPosition;// 当前播放的稿件position
    public List<PersonalScriptBean> scriptList;
}
