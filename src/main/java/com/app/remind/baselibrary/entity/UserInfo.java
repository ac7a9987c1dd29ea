/*
 * Holds the signed-in user's profile, which UserManager fills from and saves as JSON through Gson,
 * plus nested types for usage counters, invite entries and a share prompt. Most members only get
 * or set a field. isVip_status is the exception: it answers true while ReviewConfigManager reports
 * review mode on with an unexpired date, and otherwise returns the stored flag. Two static helpers
 * do time checks: checkVip24Hour compares the VIP expiry with the creation time, and isTodayAfter
 * compares now with a given day.
 */
package com.app.remind.baselibrary.entity;

import com.app.remind.baselibrary.flavors.ReviewConfigManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Gson matches JSON keys to these fields by name, so renaming a field changes the key it reads and
 * writes, and JSON saved under the old name would no longer fill it.
 */
public class UserInfo {
    private Attach attach;
    private String balance;
    private String bind_code;
    /**
     * checkVip24Hour reads this in the form yyyy-MM-dd HH:mm:ss; text in any other form makes that
     * check return true.
     */
    private String create_time;
    private int dc_rd;
    private String headimgurl;
    private int id;
    private List<MyInvite> invite;
    private String invite_code;
    private String inviter;
    private boolean is_grouper;
    private int organ_id;
    private String mobile;
    private String nickname;
    private int pay_status;
    private String phone_number;
    private List<MyIncome> rebate;
    /**
     * Treated as seconds: checkVip24Hour and UserManager.getVipExpire multiply it by 1000 to get
     * milliseconds, while getVipExpireTime returns it unchanged.
     */
    private long vip_expire;
    private String vip_expire_text;
    private int vip_grades;
    private int vip_grade;
    private int wc_rd;
    private String wx_uid;
    private int referrer_id;
    private String referrer_time;
    private String remaining_time;
    private int user_type;
    /**
     * The raw flag; callers going through isVip_status may see true even when this is false.
     */
    private boolean vip_status;
    private String svip_code;
    private String tutor_code;
    private int pay_vip;
    private int sw_verify_status;
    private String token;
    private int token_expire;
    private String total_money;
    private ShareGetMember shareGetMember;

    /**
     * Returns true without reading the field while review mode is on and its end date has not
     * passed; both checks go through ReviewConfigManager, which needs a provider set first. Gson
     * writes the field itself, so the saved JSON keeps the real flag even when this returns true.
     */
    public boolean isVip_status() {
        // Check if review mode is enabled and date is valid
        if (ReviewConfigManager.isReviewEnabled() && ReviewConfigManager.isReviewDateValid()) {
            return true;
        }
        // Return the actual vip_status if not in review mode
        return vip_status;
    }

    public Attach getAttach() {
        return attach;
    }

    public String getBalance() {
        return balance;
    }

    public String getBind_code() {
        return bind_code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getDc_rd() {
        return dc_rd;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getId() {
        return id;
    }

    public List<MyInvite> getInvite() {
        return invite;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getInviter() {
        return inviter;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOrgan_id() {
        return organ_id;
    }

    public int getPayVip() {
        return pay_vip;
    }

    public int getPay_status() {
        return pay_status;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public List<MyIncome> getRebate() {
        return rebate;
    }

    public int getReferrer_id() {
        return referrer_id;
    }

    public String getReferrer_time() {
        return referrer_time;
    }

    public String getRemaining_time() {
        return remaining_time;
    }

    public ShareGetMember getShareGetMember() {
        return shareGetMember;
    }

    public String getSvip_code() {
        return svip_code;
    }

    public int getSw_verify_status() {
        return sw_verify_status;
    }

    public String getToken() {
        return token;
    }

    public int getToken_expire() {
        return token_expire;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getTutor_code() {
        return tutor_code;
    }

    public int getUser_type() {
        return user_type;
    }

    public String getVipExpireText() {
        return vip_expire_text;
    }

    public long getVipExpireTime() {
        return vip_expire;
    }

    public int getVipGrade() {
        return vip_grade;
    }

    public int getVip_grades() {
        return vip_grades;
    }

    public int getWc_rd() {
        return wc_rd;
    }

    public String getWx_uid() {
        return wx_uid;
    }

    public boolean isGrouper() {
        return is_grouper;
    }

    public void setAttach(Attach attach) {
        this.attach = attach;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRemaining_time(String remaining_time) {
        this.remaining_time = remaining_time;
    }

    public void setShareGetMember(ShareGetMember shareGetMember) {
        this.shareGetMember = shareGetMember;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setVipExpireText(String vip_expire_text) {
        this.vip_expire_text = vip_expire_text;
    }

    public void setVipExpireTime(long vip_expire) {
        this.vip_expire = vip_expire;
    }

    public void setVip_grades(int vip_grades) {
        this.vip_grades = vip_grades;
    }

    public void setVip_status(boolean vip_status) {
        this.vip_status = vip_status;
    }

    /**
     * Int counters and ids nested under attach in the user JSON, each with a plain getter and
     * setter.
     */
    public static class Attach {
        public int getAudio_to_script_num() {
            return audio_to_script_num;
        }

        public int getCount_of_vip() {
            return count_of_vip;
        }

        public int getFile_to_script_num() {
            return file_to_script_num;
        }

        public int getId() {
            return id;
        }

        public int getImage_to_script_num() {
            return image_to_script_num;
        }

        public int getLink_to_script_num() {
            return link_to_script_num;
        }

        public int getMaterial_download_num() {
            return material_download_num;
        }

        public int getSensitive_word_check_num() {
            return sensitive_word_check_num;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getVideo_to_script_num() {
            return video_to_script_num;
        }

        public void setAudio_to_script_num(int audio_to_script_num) {
            this.audio_to_script_num = audio_to_script_num;
        }

        public void setCount_of_vip(int count_of_vip) {
            this.count_of_vip = count_of_vip;
        }

        public void setFile_to_script_num(int file_to_script_num) {
            this.file_to_script_num = file_to_script_num;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage_to_script_num(int image_to_script_num) {
            this.image_to_script_num = image_to_script_num;
        }

        public void setLink_to_script_num(int link_to_script_num) {
            this.link_to_script_num = link_to_script_num;
        }

        public void setMaterial_download_num(int material_download_num) {
            this.material_download_num = material_download_num;
        }

        public void setSensitive_word_check_num(int sensitive_word_check_num) {
            this.sensitive_word_check_num = sensitive_word_check_num;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setVideo_to_script_num(int video_to_script_num) {
            this.video_to_script_num = video_to_script_num;
        }

        private int audio_to_script_num;
        private int count_of_vip;
        private int file_to_script_num;
        private int id;
        private int image_to_script_num;
        private int link_to_script_num;
        private int material_download_num;
        private int sensitive_word_check_num;
        private int user_id;
        private int video_to_script_num;
    }

    /**
     * One entry of the invite list; it has no setters, so only Gson, which writes fields directly,
     * fills it.
     */
    public static class MyInvite {
        public String getNumber() {
            return number;
        }

        public String getText() {
            return text;
        }

        private String number;
        private String text;
    }

    /**
     * The share prompt: a title, a link in skip_url and a status flag, all settable.
     */
    public static class ShareGetMember {
        private String skip_url;
        private boolean status;
        private String title;

        public String getSkip_url() {
            return skip_url;
        }

        public String getTitle() {
            return title;
        }

        public boolean isStatus() {
            return status;
        }

        public void setSkip_url(String skip_url) {
            this.skip_url = skip_url;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Returns true when the VIP expiry falls strictly between the creation time and 24 hours after
     * it. Example: an expiry 3 hours after creation gives true; 30 hours after gives false, and so
     * does an expiry equal to the creation time. userInfo must not be null, because its getters
     * run before the try block.
     */
    public static boolean checkVip24Hour(UserInfo userInfo) {
        // 获取创建时间和会员过期时间
        String createTimeStr = userInfo.getCreate_time();
        // Converts the stored seconds to milliseconds so the value can build a Date.
        long vipExpireTimeMillis = userInfo.getVipExpireTime() * 1000L;

        // 将创建时间字符串转换为 Date 对象
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date createDate = df.parse(createTimeStr);
            Date vipExpireDate = new Date(vipExpireTimeMillis);

            // 获取创建时间后的24小时的时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(createDate);
            calendar.add(Calendar.HOUR_OF_DAY, 24);
            Date pay24Date = calendar.getTime();

            // 比较会员时间是否在24小时内
            if (vipExpireDate.before(pay24Date) && vipExpireDate.after(createDate)) {
                System.out.println("会员在创建时间的24小时内过期。");
                return true;
            } else {
                System.out.println("会员不是在创建时间的24小时内过期。");
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Returns true once the current moment is past midnight at the start of the given day, so it
     * is already true during that day. Example: given today's date, a call at noon returns true;
     * given tomorrow's date it returns false. Text that does not parse, or null, gives false.
     */
    public static boolean isTodayAfter(String dateString) {
        // 定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date givenDate;

        try {
            // 将字符串解析为 Date 对象
            givenDate = sdf.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
            return false;  // 如果解析失败，返回 false
        }

        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        Date currentDate = calendar.getTime();

        // 比较当前日期是否大于给定日期
        return currentDate.after(givenDate);
    }
}
