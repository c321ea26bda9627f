/*
 * A membership package with id, name, num, money, old_money and total_value as strings, plus the
 * coupons granted with it, each holding an int award_type, a title and a type_name. isSelect is
 * the only field with a setter and marks the chosen package locally.
 */
package com.dorberel.base.entity.mine;

import java.util.List;

/**
 * 会员套餐
 */
public class VipItemEntity {

    private String id;
    private String name;
    private String num;
    private String money;
    private String old_money;
    private String total_value;
    /**
     * Null when the response has no coupons, so check before iterating.
     */
    private List<VipCouponsDTO> vip_coupons;
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getMoney() {
        return money;
    }

    public String getOld_money() {
        return old_money;
    }

    public String getTotal_value() {
        return total_value;
    }

    public List<VipCouponsDTO> getVip_coupons() {
        return vip_coupons;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * 会员赠送券
     */
    public static class VipCouponsDTO {

        private int award_type;
        private String title;
        private String type_name;

        public int getAward_type() {
            return award_type;
        }

        public String getTitle() {
            return title;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
