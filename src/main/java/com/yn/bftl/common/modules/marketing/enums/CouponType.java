/*
 * Coupon kinds; each constant carries a code equal to its own constant name and a display label,
 * both fixed at construction.
 */
package com.yn.bftl.common.modules.marketing.enums;

/**
 * 优惠劵类型
 *
 **/
public enum CouponType {
    FULL_REDUCTION("FULL_REDUCTION", "满减券"),

    NO_THRESHOLD("NO_THRESHOLD", "无门槛券");

    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    /**
     * Returns the label, not what Enum.name() gives.
     */
    public String getName() {
        return name;
    }

    CouponType(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
