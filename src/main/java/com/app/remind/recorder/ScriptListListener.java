/*
 * Single-method callback through which an implementer supplies its current list of script beans.
 */
package com.app.remind.recorder;

import com.app.remind.words.bean.PersonalScriptBean;

import java.util.List;

public interface ScriptListListener {
    public List<PersonalScriptBean> getScriptList();
}
