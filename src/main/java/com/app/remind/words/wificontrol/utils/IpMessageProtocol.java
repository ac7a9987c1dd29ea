/*
 * Builds and parses one packet made of six colon-separated fields: user name, packet number, host
 * name, extra info, command and body. For sending, the no-argument constructor stamps a packet
 * number, the setters fill the rest and toProtocolString joins them. The String constructor splits
 * received text back into the fields. A text field that was never set is written as "null", and an
 * unset command is written as 0.
 */
package com.app.remind.words.wificontrol.utils;

import java.util.Date;

/**
 * IP消息协议的封装与解析
 * 格式: 用户名:数据包编号:主机名:附加信息:命令:正文
 */
public class IpMessageProtocol {
	private String packetNo;// 数据包编号
	private int command;// 命令
	private String msg;// 正文
	private String userName;
	private String hostName;
	private String extraInfo;// 附加信息

	public IpMessageProtocol() {
		// The number is the current time in milliseconds as decimal text, so two packets made in
		// the same millisecond share a number.
		this.packetNo = createPacketNo();
	}

	private String createPacketNo() {
		return Long.toString(new Date().getTime());

	}

	public String toProtocolString() {
		return new StringBuffer()
				.append(String.valueOf(this.userName)).append(":")
				.append(this.packetNo).append(":").append(this.hostName)
				.append(":").append(this.extraInfo).append(":")
				.append(this.command).append(":").append(this.msg)
				.toString();
	}

	/**
	 * 解析收到的协议字符串，正文中的冒号会被保留
	 */
	public IpMessageProtocol(String str) {
		// String.split drops trailing empty parts, so "u:1:h:x:32:" gives five parts and an empty
		// body. fieldAt reads any missing leading field as "".
		String[] o = str.split(":");
		userName = fieldAt(o, 0);
		packetNo = fieldAt(o, 1);
		hostName = fieldAt(o, 2);
		extraInfo = fieldAt(o, 3);
		try {
			if (o.length > 4) {
				// Text containing "00-" has its first three characters cut before parsing, so
				// "00-32" gives 32. A parse failure is swallowed and command stays 0.
				if (o[4].contains("00-")) {
					command = Integer.parseInt(o[4].substring(3));
				} else {
					command = Integer.parseInt(o[4]);
				}
			}
		} catch (Exception e) {
		}
		if (o.length >= 6) {

			msg = o[5];
		} else {
			msg = "";
		}
		// Parts from index 6 on are joined back with colons, so the body of "u:1:h:x:32:a:b" is
		// "a:b". This works only for the last field; a colon in any earlier field shifts every
		// later one.
		for (int i = 6; i < o.length; i++) {
			msg = msg + ":" + o[i];
		}
	}

	private static String fieldAt(String[] o, int index) {
		return index < o.length ? o[index] : "";
	}

	public String getMessage() {
		return msg;
	}

	public int getCommand() {

		return this.command;
	}

	public String getPacketNo() {
		return packetNo;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public String getHostName() {
		return hostName;
	}

	public String getUserName() {
		return userName;
	}

	public void setMessage(String msg) {
		this.msg = msg;

	}


	public void setCommand(int command2) {
		this.command = command2;
	}

	public void setPacketNo(String packetNo2) {
		this.packetNo = packetNo2;

	}

	public void setExtraInfo(String extraInfo2) {
		extraInfo = extraInfo2;
	}

	public void setHostName(String hostName2) {
		this.hostName = hostName2;
	}

	public void setUserName(String user) {
		this.userName = user;
	}
}
