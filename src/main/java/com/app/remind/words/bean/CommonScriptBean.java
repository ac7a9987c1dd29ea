package com.app.remind.words.bean;

/** A script handed to the prompter: personal (scriptType 0), team (1) or public (2, not editable). */
public class CommonScriptBean extends PersonalScriptBean {
    private int scriptType;

    public int getScriptType() {
        return scriptType;
    }

    public void setScriptType(int scriptType) {
        this.scriptType = scriptType;
    }
}
