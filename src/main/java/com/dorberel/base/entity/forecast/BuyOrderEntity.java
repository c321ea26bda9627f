/*
 * Order data for a purchase screen: a list of coupons, a single item in one_list and a list of
 * items in ten_list. getDataList merges the single item and the list into one cached list for
 * display, and getCouponList filters the coupons against an order total the caller supplies.
 * BuyOrderListBean is the item type, with its prices kept as strings and an isSelect flag set
 * through its setter.
 */
package com.dorberel.base.entity.forecast;

import com.dorberel.base.entity.mine.CouponEntity;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;

import java.util.ArrayList;
import java.util.List;

public class BuyOrderEntity {

    private List<CouponEntity> coupon;
    private BuyOrderListBean one_list;
    private List<BuyOrderListBean> ten_list;
    /**
     * Cache built by getDataList; setDataList can replace it.
     */
    private List<BuyOrderListBean> dataList;


    /**
     * Builds the list only while ListUtils.isEmpty reports the cache empty, so once it holds
     * items, later changes to one_list or ten_list are not seen. Example: one_list A and ten_list
     * [B, C] give [A, B, C]. With both null the result is a new empty list, rebuilt on the next
     * call.
     */
    public List<BuyOrderListBean> getDataList() {
        if (ListUtils.isEmpty(dataList)) {
            dataList = new ArrayList<>();
            if (one_list != null) {
                dataList.add(one_list);
            }
            if (ten_list != null) {
                dataList.addAll(ten_list);
            }
        }
        return dataList;
    }

    /**
     * Returns a new list of the coupons whose need_pay, parsed with MathUtils.getParseFloat, is at
     * most sum_price. Example: sum_price 50 with need_pay values 30, 50 and 80 keeps the first
     * two, since the test is less than or equal.
     */
    public ArrayList<CouponEntity> getCouponList(float sum_price) {
        // No coupons, or a total of zero or less, yields an empty list without parsing anything.
        if (ListUtils.isEmpty(coupon) || sum_price <= 0) {
            return new ArrayList<>();
        }
        ArrayList<CouponEntity> couponEntities = new ArrayList<>();
        for (int i = 0; i < coupon.size(); i++) {
            float need_pay = MathUtils.getParseFloat(coupon.get(i).getNeed_pay());
            if (need_pay <=sum_price) {
                couponEntities.add(coupon.get(i));
            }
        }
        return couponEntities;
    }

    public List<CouponEntity> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<CouponEntity> coupon) {
        this.coupon = coupon;
    }

    public BuyOrderListBean getOne_list() {
        return one_list;
    }

    public void setOne_list(BuyOrderListBean one_list) {
        this.one_list = one_list;
    }

    public List<BuyOrderListBean> getTen_list() {
        return ten_list;
    }

    public void setTen_list(List<BuyOrderListBean> ten_list) {
        this.ten_list = ten_list;
    }

    /**
     * A non-empty list set here is returned by getDataList as is, without merging one_list and
     * ten_list.
     */
    public void setDataList(List<BuyOrderListBean> dataList) {
        this.dataList = dataList;
    }

    public static class BuyOrderListBean {

        private String price_id;
        private String topic_code;
        private String cost_price;
        private String join_price;
        private String current_price;
        private String pic_url;
        private String title;
        private String create_time;
        private String save_price;

        private String periods_id;
        private String periods_title;

        /**
         * Defaults to false and is changed only through setSelect.
         */
        private boolean isSelect;

        public String getPrice_id() {
            return price_id;
        }

        public void setPrice_id(String price_id) {
            this.price_id = price_id;
        }

        /**
         * Returns join_price, the same value as getJoin_price; current_price has its own getter.
         */
        public String getPrice() {
            return join_price;
        }

        public String getCurrent_price() {
            return current_price;
        }

        public void setCurrent_price(String current_price) {
            this.current_price = current_price;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }



        public String getPeriods_id() {
            return periods_id;
        }

        public void setPeriods_id(String periods_id) {
            this.periods_id = periods_id;
        }

        public String getTopic_code() {
            return topic_code;
        }

        public void setTopic_code(String topic_code) {
            this.topic_code = topic_code;
        }

        public String getCost_price() {
            return cost_price;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }

        public String getJoin_price() {
            return join_price;
        }

        public void setJoin_price(String join_price) {
            this.join_price = join_price;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getPeriods_title() {
            return periods_title;
        }

        public void setPeriods_title(String periods_title) {
            this.periods_title = periods_title;
        }


        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getSave_price() {
            return save_price;
        }

        public void setSave_price(String save_price) {
            this.save_price = save_price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
