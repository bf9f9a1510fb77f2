/*
 * Enumerates coupon lifecycle states (voided, unused, used, expired), each pairing a code string
 * equal to its constant name with a Chinese label.
 */
package com.yn.bftl.common.modules.marketing.enums;

/**
 * 优惠券状态
 *
 **/
public enum CouponStatus {
    INVALID("INVALID", "已作废"),

    UNUSED("UNUSED", "未使用"),

    USED("USED", "已使用"),

    EXPIRED("EXPIRED", "已过期");

    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    CouponStatus(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
