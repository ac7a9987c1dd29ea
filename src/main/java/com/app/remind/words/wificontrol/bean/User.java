package com.app.remind.words.wificontrol.bean;

import java.io.Serializable;

/**
 * A device found on the LAN: its name, host name ("&lt;avatar&gt;name=&lt;nickname&gt;..."), group
 * name, address, connection status (0 idle, 1 waiting, 2 connected) and unread messages.
 */
public class User implements Serializable {
    private String name;
    private String hostName;
    private String groupName;
    private String ip;
    private int status;
    private int msgCount;
    private String lastestMsg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public void setLastestMsg(String lastestMsg) {
        this.lastestMsg = lastestMsg;
    }
}
