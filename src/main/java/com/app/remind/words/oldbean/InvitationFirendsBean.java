/*
 * Serializable holder for an invitation summary: a total count, a VIP count and a list of member
 * entries, with a toString for logging.
 */
package com.app.remind.words.oldbean;

import java.io.Serializable;
import java.util.List;

public class InvitationFirendsBean implements Serializable {
    @Override
    public String toString() {
        return "InvitationFirends{" +
                "totalNum='" + totalNum + '\'' +
                ", vipNum='" + vipNum + '\'' +
                ", MemberInfo=" + MemberInfo +
                '}';
    }

    private String totalNum;
    private int vipNum;
    private List<UserInfoBean> MemberInfo ;

    public List<UserInfoBean> getMemberInfo() {
        return MemberInfo;
    }

    public void setMemberInfo(List<UserInfoBean> memberInfo) {
        MemberInfo = memberInfo;
    }

    /**
     * Defaults to "0" rather than an empty string, so an unset total reads as zero. toString reads
     * the field directly and still shows null.
     */
    public String getTotalNum() {
        if (totalNum == null) {
            return "0";
        }
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public int getVipNum() {
        return vipNum;
    }

    public void setVipNum(int vipNum) {
        this.vipNum = vipNum;
    }
}
