/*
 * Describes a team purchase offer: a ProductInfo with prices and counts, one TeamMemberRange of
 * member numbers, and a list of TeamDuration choices. The outer class only stores and returns
 * these three parts and never checks that they agree. A caller choosing a member number or a
 * duration must therefore validate it against the range and the list itself. Unset parts read as
 * null, and unset ints as 0.
 */
package com.app.remind.words.oldbean;

import java.util.List;

public class TeamProduct {

    /**
     * Holds a single TeamMemberRange object, not a list.
     */
    private TeamMemberRange member_num_list;
    private ProductInfo productInfo;
    /**
     * Null when never set and possibly empty, so callers that iterate it must check both cases.
     */
    private List<TeamDuration> duration_list;

    public List<TeamDuration> getDuration_list() {
        return duration_list;
    }

    public TeamMemberRange getMember_num_list() {
        return member_num_list;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public void setDuration_list(List<TeamDuration> duration_list) {
        this.duration_list = duration_list;
    }

    public void setMember_num_list(TeamMemberRange member_num_list) {
        this.member_num_list = member_num_list;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    /**
     * Three ints with no enforced order: nothing guarantees min_num <= recommend_num <= max_num,
     * and a range that was never filled reads as all zeros.
     */
    public static class TeamMemberRange{

        private int max_num;
        private int min_num;
        private int recommend_num;

        public int getMax_num() {
            return max_num;
        }

        public int getMin_num() {
            return min_num;
        }

        public int getRecommend_num() {
            return recommend_num;
        }

        public void setMax_num(int max_num) {
            this.max_num = max_num;
        }

        public void setMin_num(int min_num) {
            this.min_num = min_num;
        }

        public void setRecommend_num(int recommend_num) {
            this.recommend_num = recommend_num;
        }
    }

    /**
     * duration is a string here but an int in ProductInfo, so matching the two needs a conversion,
     * e.g. Integer.parseInt("12") == 12; recommend is an int that this class does not interpret.
     */
    public static class TeamDuration {

        private String duration_text;
        private String duration;
        private int recommend;

        public String getDuration() {
            return duration;
        }

        public String getDuration_text() {
            return duration_text;
        }

        public int getRecommend() {
            return recommend;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setDuration_text(String duration_text) {
            this.duration_text = duration_text;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }
    }

    /**
     * Counts, duration and product_id are ints, while o_price, price and discount_money are
     * strings, so price arithmetic must parse first; new BigDecimal("99.00").subtract(new
     * BigDecimal("20.00")) gives 79.00. The unit strings are kept apart and are never applied to
     * the numbers here.
     */
    public static class ProductInfo {

        private int product_id;
        private int duration;
        private int member_num;
        private String o_price;
        private int discounts;
        private String discount_money;
        private String duration_unit;
        private String price;
        private String member_num_unit;

        public String getDiscount_money() {
            return discount_money;
        }

        public int getDiscounts() {
            return discounts;
        }

        public int getDuration() {
            return duration;
        }

        public String getDuration_unit() {
            return duration_unit;
        }

        public int getMember_num() {
            return member_num;
        }

        public String getMember_num_unit() {
            return member_num_unit;
        }

        public String getO_price() {
            return o_price;
        }

        public String getPrice() {
            return price;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setDiscount_money(String discount_money) {
            this.discount_money = discount_money;
        }

        public void setDiscounts(int discounts) {
            this.discounts = discounts;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setDuration_unit(String duration_unit) {
            this.duration_unit = duration_unit;
        }

        public void setMember_num(int member_num) {
            this.member_num = member_num;
        }

        public void setMember_num_unit(String member_num_unit) {
            this.member_num_unit = member_num_unit;
        }

        public void setO_price(String o_price) {
            this.o_price = o_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }
    }
}
