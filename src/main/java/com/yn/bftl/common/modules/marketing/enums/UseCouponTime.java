/*
 * Chooses when a coupon becomes usable: within a fixed time window, or only once it has been
 * collected; each constant carries a code and a label.
 */
package com.yn.bftl.common.modules.marketing.enums;

/**
 * 使用优惠券时间
 *
 **/
public enum  UseCouponTime {

    FIXED_TIME("FIXED_TIME", "固定时间"),
    COLLECTION_VALID("COLLECTION_VALID", "领取后生效");

    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    UseCouponTime(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
