/*
 * Describes one goods entry: identifiers, prices as Strings, sales, stock, view and status counts,
 * image URLs, and three nested page descriptors. ExclusiveInfoBean adds commission, price, stock
 * and an effect flag, and holds its own ExclusivePageBean. FullPageBean, HalfPageBean and
 * ExclusivePageBean declare the same six fields but are distinct classes, so one cannot be
 * assigned where another is expected. All nested types are static, so each can be created without
 * an outer instance, and every accessor stores or returns its field without checks.
 */
package com.app.remind.words.bean;

import java.util.List;

public class LiveRoomGood {

    /**
     * Top-level appid; each page descriptor carries its own appid as well, and nothing here keeps
     * them equal.
     */
    private String appid;
    /**
     * Null until set, so getExclusiveInfo().getPrice() would throw NullPointerException on an
     * entry that never received one.
     */
    private ExclusiveInfoBean exclusiveInfo;
    /**
     * fullPage and halfPage are separate objects of different types even though their fields
     * match.
     */
    private FullPageBean fullPage;
    private HalfPageBean halfPage;
    /**
     * An int flag, unlike ExclusiveInfoBean.isEffect, which is a boolean; its allowed values are
     * not restricted here.
     */
    private int isPromoting;
    private int listId;
    /**
     * marketPrice and sellingPrice are Strings, while ExclusiveInfoBean.price and commissionPrice
     * are ints, so comparing them means parsing the Strings first.
     */
    private String marketPrice;
    private String outProductId;
    /**
     * platformId and platformName are stored independently; nothing maps one to the other.
     */
    private int platformId;
    private String platformName;
    private String productId;
    private String productRecommendWording;
    /**
     * sales, stock and viewCount are plain ints with no lower bound; a negative value is kept as
     * given.
     */
    private int sales;
    private String sellingPrice;
    private int status;
    private int stock;
    /**
     * Kept as a String, although other ids such as listId and platformId are ints.
     */
    private String thirdCategoryId;
    private String title;
    private int viewCount;
    /**
     * getImgUrls returns this list reference itself; null until setImgUrls runs.
     */
    private List<String> imgUrls;

    public String getAppid() {
        return appid;
    }

    public ExclusiveInfoBean getExclusiveInfo() {
        return exclusiveInfo;
    }

    public FullPageBean getFullPage() {
        return fullPage;
    }

    public HalfPageBean getHalfPage() {
        return halfPage;
    }

    public int getIsPromoting() {
        return isPromoting;
    }

    public int getListId() {
        return listId;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getOutProductId() {
        return outProductId;
    }

    public int getPlatformId() {
        return platformId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductRecommendWording() {
        return productRecommendWording;
    }

    public int getSales() {
        return sales;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public int getStatus() {
        return status;
    }

    public int getStock() {
        return stock;
    }

    public String getThirdCategoryId() {
        return thirdCategoryId;
    }

    public String getTitle() {
        return title;
    }

    public int getViewCount() {
        return viewCount;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * Replaces any earlier ExclusiveInfoBean; passing null clears it.
     */
    public void setExclusiveInfo(ExclusiveInfoBean exclusiveInfo) {
        this.exclusiveInfo = exclusiveInfo;
    }

    public void setFullPage(FullPageBean fullPage) {
        this.fullPage = fullPage;
    }

    public void setHalfPage(HalfPageBean halfPage) {
        this.halfPage = halfPage;
    }

    public void setIsPromoting(int isPromoting) {
        this.isPromoting = isPromoting;
    }

    public void setListId(int listId) {
        this.listId = listId;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setOutProductId(String outProductId) {
        this.outProductId = outProductId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductRecommendWording(String productRecommendWording) {
        this.productRecommendWording = productRecommendWording;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setThirdCategoryId(String thirdCategoryId) {
        this.thirdCategoryId = thirdCategoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Stores the caller's list reference; later edits to that list by the caller appear here.
     */
    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    /**
     * Holds its own stock, separate from the outer stock field, so the two counts can differ.
     */
    public static class ExclusiveInfoBean {

        /**
         * commission and commissionRate are Strings and commissionPrice an int; none is derived
         * from another here.
         */
        private String commission;
        private int commissionPrice;
        private String commissionRate;
        /**
         * An int, so it cannot hold values beyond Integer.MAX_VALUE (2147483647); its unit is not
         * stated in this class.
         */
        private int effectEndTime;
        private ExclusivePageBean exclusivePage;
        /**
         * Boolean whose getter is isIsEffect and setter setIsEffect; false by default.
         */
        private boolean isEffect;
        private int price;
        private int stock;
        /**
         * Free text with no formatting applied here.
         */
        private String wording;

        public String getCommission() {
            return commission;
        }

        public int getCommissionPrice() {
            return commissionPrice;
        }

        public String getCommissionRate() {
            return commissionRate;
        }

        public int getEffectEndTime() {
            return effectEndTime;
        }

        public ExclusivePageBean getExclusivePage() {
            return exclusivePage;
        }

        /**
         * Reads isEffect; because the name has a doubled Is, code looking for isEffect() or
         * getIsEffect() will not find it.
         */
        public boolean isIsEffect() {
            return isEffect;
        }

        public int getPrice() {
            return price;
        }

        public int getStock() {
            return stock;
        }

        public String getWording() {
            return wording;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setCommissionPrice(int commissionPrice) {
            this.commissionPrice = commissionPrice;
        }

        public void setCommissionRate(String commissionRate) {
            this.commissionRate = commissionRate;
        }

        public void setEffectEndTime(int effectEndTime) {
            this.effectEndTime = effectEndTime;
        }

        /**
         * Stores the given page descriptor reference, which the caller keeps sharing.
         */
        public void setExclusivePage(ExclusivePageBean exclusivePage) {
            this.exclusivePage = exclusivePage;
        }

        public void setIsEffect(boolean isEffect) {
            this.isEffect = isEffect;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setWording(String wording) {
            this.wording = wording;
        }

        /**
         * Nested inside ExclusiveInfoBean, so code outside refers to it as
         * LiveRoomGood.ExclusiveInfoBean.ExclusivePageBean; its fields mirror FullPageBean and
         * HalfPageBean.
         */
        public static class ExclusivePageBean {

            private String appid;
            private String headimgUrl;
            private String nickname;
            private String path;
            /**
             * An int rather than a boolean; this class does not limit it to 0 or 1.
             */
            private int showNavigationBar;
            private String username;

            public String getAppid() {
                return appid;
            }

            public String getHeadimgUrl() {
                return headimgUrl;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPath() {
                return path;
            }

            public int getShowNavigationBar() {
                return showNavigationBar;
            }

            public String getUsername() {
                return username;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public void setHeadimgUrl(String headimgUrl) {
                this.headimgUrl = headimgUrl;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setShowNavigationBar(int showNavigationBar) {
                this.showNavigationBar = showNavigationBar;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }

    /**
     * Same six fields as HalfPageBean and ExclusivePageBean; they share no supertype besides
     * Object, so copying between them must go field by field.
     */
    public static class FullPageBean {

        private String appid;
        private String headimgUrl;
        private String nickname;
        /**
         * path, appid and username are stored as given; nothing here validates or joins them.
         */
        private String path;
        private int showNavigationBar;
        private String username;

        public String getAppid() {
            return appid;
        }

        public String getHeadimgUrl() {
            return headimgUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPath() {
            return path;
        }

        public int getShowNavigationBar() {
            return showNavigationBar;
        }

        public String getUsername() {
            return username;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setHeadimgUrl(String headimgUrl) {
            this.headimgUrl = headimgUrl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setShowNavigationBar(int showNavigationBar) {
            this.showNavigationBar = showNavigationBar;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Declared separately from FullPageBean, so adding a field to one leaves the other unchanged.
     */
    public static class HalfPageBean {

        private String appid;
        private String headimgUrl;
        private String nickname;
        private String path;
        /**
         * An int like the other showNavigationBar fields; defaults to 0 when unset.
         */
        private int showNavigationBar;
        private String username;

        public String getAppid() {
            return appid;
        }

        public String getHeadimgUrl() {
            return headimgUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPath() {
            return path;
        }

        public int getShowNavigationBar() {
            return showNavigationBar;
        }

        public String getUsername() {
            return username;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setHeadimgUrl(String headimgUrl) {
            this.headimgUrl = headimgUrl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setShowNavigationBar(int showNavigationBar) {
            this.showNavigationBar = showNavigationBar;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
