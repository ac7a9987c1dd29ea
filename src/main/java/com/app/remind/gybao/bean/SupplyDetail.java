/*
 * Holds the full detail of one supply product: names, prices as text, flags, counters, images and
 * video links, plus nested blocks for reviews, scripts, sample conditions, daily statistics and
 * shop scores. Reviews reuse CommemtInfo from this package, and every other nested type is
 * declared inside this class. Each accessor only stores or returns its field, so lists and nested
 * objects are shared by reference and stay null until set. Counts such as comment_num are not
 * derived from the nested data. Only ScriptPage and ScriptBean implement Serializable;
 * SupplyDetail and its other nested types do not.
 */
package com.app.remind.gybao.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SupplyDetail {

    private String advantage;
    /**
     * The price fields c_price, s_price and promotion_price are Strings and are not parsed here;
     * any comparison needs explicit conversion.
     */
    private String c_price;
    private int cate_id;
    /**
     * The review block is a CommemtInfo; its total and list are not linked to comment_num below,
     * so the two counts can differ.
     */
    private CommemtInfo comment_info;
    private int comment_num;
    /**
     * comment_score is an int, 0 by default, with no range check.
     */
    private int comment_score;
    /**
     * commission_rate is an int while common_commission_rate is a String; they are stored apart,
     * and neither feeds the other.
     */
    private int commission_rate;
    private String common_commission_rate;
    private String cover;
    /**
     * create_time is kept as text, so ordering by it means parsing it first.
     */
    private String create_time;
    private String description;
    /**
     * Boolean getters use the is-prefix pattern, so this field is read through isHas_sxt, and
     * is_assured and is_high below are read through isIs_assured and isIs_high.
     */
    private boolean has_sxt;
    private int id;
    private boolean is_assured;
    private boolean is_high;
    private String logistics_info;
    /**
     * order_num, sales and view_num are top-level ints; nothing here adds the matching per-day
     * values from daily_statistics into them.
     */
    private int order_num;
    private String p_name;
    private String promotion_price;
    /**
     * promotion_url and video_url are plain Strings; nothing here checks that they hold a
     * well-formed URL.
     */
    private String promotion_url;
    private String s_price;
    private int sales;
    /**
     * There are three separate sample fields: sample_info as text, sample_status as an int and the
     * sample_apply_infos list; none is derived from another.
     */
    private String sample_info;
    private int sample_status;
    /**
     * script_list is a ScriptPage, a paged block of ScriptBean entries with its own counters.
     */
    private ScriptPage script_list;
    private int service_rate;
    /**
     * Null until set, and its four sub-scores are also null until set, so a chain such as
     * getShop_total_score().getShop_score() needs a null check at each step.
     */
    private ShopTotalScoreBean shop_total_score;
    private String video_url;
    private int view_num;
    /**
     * Daily rows stay in the order they were set; nothing here sorts them by date.
     */
    private List<DailyStatisticsBean> daily_statistics;
    private List<ApplyInfo> sample_apply_infos;
    /**
     * p_images is a separate list from cover, so the cover string does not have to appear in it.
     */
    private List<String> p_images;
    /**
     * product_id is a long while id above is an int, so values above 2147483647 fit here but not
     * in id.
     */
    private long product_id;

    public String getAdvantage() {
        return advantage;
    }

    public String getC_price() {
        return c_price;
    }

    public int getCate_id() {
        return cate_id;
    }

    /**
     * Returns the stored CommemtInfo itself, so edits made to it change this detail too.
     */
    public CommemtInfo getComment_info() {
        return comment_info;
    }

    public int getComment_num() {
        return comment_num;
    }

    public int getComment_score() {
        return comment_score;
    }

    public int getCommission_rate() {
        return commission_rate;
    }

    public String getCommon_commission_rate() {
        return common_commission_rate;
    }

    public String getCover() {
        return cover;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDescription() {
        return description;
    }

    public boolean isHas_sxt() {
        return has_sxt;
    }

    public int getId() {
        return id;
    }

    public boolean isIs_assured() {
        return is_assured;
    }

    public boolean isIs_high() {
        return is_high;
    }

    public String getLogistics_info() {
        return logistics_info;
    }

    public int getOrder_num() {
        return order_num;
    }

    public String getP_name() {
        return p_name;
    }

    public String getPromotion_price() {
        return promotion_price;
    }

    public String getPromotion_url() {
        return promotion_url;
    }

    public String getS_price() {
        return s_price;
    }

    public int getSales() {
        return sales;
    }

    public String getSample_info() {
        return sample_info;
    }

    public int getSample_status() {
        return sample_status;
    }

    /**
     * Returns the same ScriptPage object that was set, or null.
     */
    public ScriptPage getScript_list() {
        return script_list;
    }

    public int getService_rate() {
        return service_rate;
    }

    public ShopTotalScoreBean getShop_total_score() {
        return shop_total_score;
    }

    public String getVideo_url() {
        return video_url;
    }

    public int getView_num() {
        return view_num;
    }

    public List<DailyStatisticsBean> getDaily_statistics() {
        return daily_statistics;
    }

    public List<ApplyInfo> getSample_apply_infos() {
        return sample_apply_infos;
    }

    public List<String> getP_images() {
        return p_images;
    }

    public long getProduct_id() {
        return product_id;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public void setC_price(String c_price) {
        this.c_price = c_price;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setComment_info(CommemtInfo comment_info) {
        this.comment_info = comment_info;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setComment_score(int comment_score) {
        this.comment_score = comment_score;
    }

    public void setCommission_rate(int commission_rate) {
        this.commission_rate = commission_rate;
    }

    public void setCommon_commission_rate(String common_commission_rate) {
        this.common_commission_rate = common_commission_rate;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHas_sxt(boolean has_sxt) {
        this.has_sxt = has_sxt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_assured(boolean is_assured) {
        this.is_assured = is_assured;
    }

    public void setIs_high(boolean is_high) {
        this.is_high = is_high;
    }

    public void setLogistics_info(String logistics_info) {
        this.logistics_info = logistics_info;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public void setPromotion_price(String promotion_price) {
        this.promotion_price = promotion_price;
    }

    public void setPromotion_url(String promotion_url) {
        this.promotion_url = promotion_url;
    }

    public void setS_price(String s_price) {
        this.s_price = s_price;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setSample_info(String sample_info) {
        this.sample_info = sample_info;
    }

    public void setSample_status(int sample_status) {
        this.sample_status = sample_status;
    }

    public void setService_rate(int service_rate) {
        this.service_rate = service_rate;
    }

    public void setShop_total_score(ShopTotalScoreBean shop_total_score) {
        this.shop_total_score = shop_total_score;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setView_num(int view_num) {
        this.view_num = view_num;
    }

    /**
     * Stores the caller's list as it is; later changes to that list are seen through
     * getDaily_statistics.
     */
    public void setDaily_statistics(List<DailyStatisticsBean> daily_statistics) {
        this.daily_statistics = daily_statistics;
    }

    public void setSample_apply_infos(List<ApplyInfo> sample_apply_infos) {
        this.sample_apply_infos = sample_apply_infos;
    }

    public void setP_images(List<String> p_images) {
        this.p_images = p_images;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    /**
     * Its fields are ints plus an ArrayList of Serializable ScriptBean entries, so a ScriptPage
     * can be written with Java serialization on its own. As in the other page beans, its counters
     * are independent of the length of data.
     */
    public static class ScriptPage implements Serializable {

        private int current_page;
        private int last_page;
        private int per_page;
        private int total;
        /**
         * Declared as ArrayList rather than List, so setData accepts only an ArrayList; a caller
         * holding another kind of List must copy it into one first.
         */
        private ArrayList<ScriptBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal() {
            return total;
        }

        public ArrayList<ScriptBean> getData() {
            return data;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setData(ArrayList<ScriptBean> data) {
            this.data = data;
        }
    }

    /**
     * One sample condition, held as a name and its condition text; unlike ScriptBean, it does not
     * implement Serializable.
     */
    public static class ApplyInfo {

        private String condition;
        private String name;

        public String getCondition() {
            return condition;
        }

        public String getName() {
            return name;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A title and content pair; implementing Serializable lets the list of these inside ScriptPage
     * be serialized along with it.
     */
    public static class ScriptBean implements Serializable {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * One day of figures; date is a String, so sorting or range checks need parsing first, and the
     * three counts default to 0.
     */
    public static class DailyStatisticsBean {

        private String date;
        /**
         * kol_num, order_num and view_num are stored apart and are never added or compared here.
         */
        private int kol_num;
        private int order_num;
        private int view_num;

        public String getDate() {
            return date;
        }

        public int getKol_num() {
            return kol_num;
        }

        public int getOrder_num() {
            return order_num;
        }

        public int getView_num() {
            return view_num;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setKol_num(int kol_num) {
            this.kol_num = kol_num;
        }

        public void setOrder_num(int order_num) {
            this.order_num = order_num;
        }

        public void setView_num(int view_num) {
            this.view_num = view_num;
        }
    }

    /**
     * Groups four sub-scores, each its own class with the same level, score and text fields.
     * Because they are distinct types, one cannot be assigned to another, and a field added to one
     * is not added to the rest.
     */
    public static class ShopTotalScoreBean {

        private LogisticsScoreBean logistics_score;
        private ProductScoreBean product_score;
        private ServiceScoreBean service_score;
        private ShopScoreBean shop_score;

        public LogisticsScoreBean getLogistics_score() {
            return logistics_score;
        }

        public ProductScoreBean getProduct_score() {
            return product_score;
        }

        public ServiceScoreBean getService_score() {
            return service_score;
        }

        public ShopScoreBean getShop_score() {
            return shop_score;
        }

        public void setLogistics_score(LogisticsScoreBean logistics_score) {
            this.logistics_score = logistics_score;
        }

        public void setProduct_score(ProductScoreBean product_score) {
            this.product_score = product_score;
        }

        public void setService_score(ServiceScoreBean service_score) {
            this.service_score = service_score;
        }

        public void setShop_score(ShopScoreBean shop_score) {
            this.shop_score = shop_score;
        }

        public static class LogisticsScoreBean {

            /**
             * level is an int while score is a String, so the two can disagree; nothing here maps
             * one to the other.
             */
            private int level;
            private String score;
            private String text;

            public int getLevel() {
                return level;
            }

            public String getScore() {
                return score;
            }

            public String getText() {
                return text;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * Same shape as LogisticsScoreBean, kept as a separate type for product_score.
         */
        public static class ProductScoreBean {

            private int level;
            private String score;
            private String text;

            public int getLevel() {
                return level;
            }

            public String getScore() {
                return score;
            }

            public String getText() {
                return text;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * Same shape again, used only for service_score.
         */
        public static class ServiceScoreBean {

            private int level;
            private String score;
            private String text;

            public int getLevel() {
                return level;
            }

            public String getScore() {
                return score;
            }

            public String getText() {
                return text;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * Same shape again, used for shop_score.
         */
        public static class ShopScoreBean {

            private int level;
            private String score;
            private String text;

            public int getLevel() {
                return level;
            }

            public String getScore() {
                return score;
            }

            public String getText() {
                return text;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
