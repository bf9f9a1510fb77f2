/*
 * Enumerates seven marketing kinds, from coupons and full-amount gifts to flash sales and discount
 * bundles, each with a code string equal to its constant name and a Chinese label.
 */
package com.yn.bftl.common.modules.marketing.enums;

/**
 * 营销类型
 *
 **/
public enum MarketingType {

    COUPON("COUPON", "优惠券"),

    FULLSENT("FULLSENT", "满送"),

    CROWDFUNDING("CROWDFUNDING", "众筹"),

    TIEREDPRICING("TIEREDPRICING", "阶梯价"),

    MARKUPPURCHASE("MARKUPPURCHASE", "加价购"),

    SECKILL("SECKILL", "秒杀"),

    DISCOUNTPACKAGE("DISCOUNTPACKAGE", "优惠套装");
    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Overrides the enum default so that string concatenation and logging show COUPON("优惠券")
     * rather than COUPON.
     */
    @Override
    public String toString() {
        return this.value + "(\"" + this.name + "\")";
    }

    MarketingType(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
