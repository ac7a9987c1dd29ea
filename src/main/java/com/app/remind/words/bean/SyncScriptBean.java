/*
 * Gives personal and team scripts one common shape. Two static converters copy id, title, content,
 * paragraph list and create_time from PersonalScriptBean or TeamScriptPage.TeamScript into new
 * instances. getBindContent hands content and paragraphs to ScriptUtils.joinParagraphs to form one
 * string. Only the team converter fills team_id, so personal entries keep 0 there.
 */
package com.app.remind.words.bean;

import com.app.remind.words.util.ScriptUtils;
import com.valrivio.library.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class SyncScriptBean {
    private String content;
    private int id;
    private String title;
    private List<Paragraph> paragraph;
    /**
     * tag is never filled by either converter, so it stays null unless setTag is called.
     */
    private List<ScriptTagData.Tag> tag;
    private String create_time;
    //个人库无此字段，团队库有
    private int team_id;

    /**
     * Returns null, not an empty list, when EmptyUtils.isEmpty reports the input empty, so callers
     * must null-check the result. Otherwise it builds one new entry per input item in the same
     * order; for example, three personal scripts give a list of three, each with team_id 0 and tag
     * null.
     */
    public static List<SyncScriptBean> fromPersonalScript(List<PersonalScriptBean> list) {
        if (EmptyUtils.isEmpty(list)) {
            return null;
        }
        List<SyncScriptBean> data = new ArrayList<>();
        for (PersonalScriptBean personalScriptBean : list) {
            SyncScriptBean syncScriptBean = new SyncScriptBean();
            syncScriptBean.setContent(personalScriptBean.getContent());
            // Stores the list as returned by the source getter; nothing here copies it.
            syncScriptBean.setParagraph(personalScriptBean.getParagraph());
            syncScriptBean.setId(personalScriptBean.getId());
            syncScriptBean.setTitle(personalScriptBean.getTitle());
            syncScriptBean.setCreate_time(personalScriptBean.getCreate_time());
            data.add(syncScriptBean);
        }
        return data;
    }

    /**
     * Follows the same null-on-empty rule and ordering as fromPersonalScript, and also copies
     * team_id from each team script, so a team id of 12 in the source gives team_id 12 in the
     * result.
     */
    public static List<SyncScriptBean> fromTeamScript(List<TeamScriptPage.TeamScript> list) {
        if (EmptyUtils.isEmpty(list)) {
            return null;
        }
        List<SyncScriptBean> data = new ArrayList<>();
        for (TeamScriptPage.TeamScript teamScript : list) {
            SyncScriptBean syncScriptBean = new SyncScriptBean();
            syncScriptBean.setContent(teamScript.getContent());
            syncScriptBean.setParagraph(teamScript.getParagraph());
            syncScriptBean.setId(teamScript.getId());
            syncScriptBean.setTitle(teamScript.getTitle());
            syncScriptBean.setTeam_id(teamScript.getTeam_id());
            syncScriptBean.setCreate_time(teamScript.getCreate_time());
            data.add(syncScriptBean);
        }
        return data;
    }

    /**
     * Builds the combined text anew on each call from the current content and paragraph fields.
     * How the two are joined, and how null parts are handled, is up to ScriptUtils.joinParagraphs.
     */
    public String getBindContent() {
        return ScriptUtils.joinParagraphs(getContent(), getParagraph());
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public List<Paragraph> getParagraph() {
        return paragraph;
    }

    public List<ScriptTagData.Tag> getTag() {
        return tag;
    }

    public int getTeam_id() {
        return team_id;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParagraph(List<Paragraph> paragraph) {
        this.paragraph = paragraph;
    }

    public void setTag(List<ScriptTagData.Tag> tag) {
        this.tag = tag;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
