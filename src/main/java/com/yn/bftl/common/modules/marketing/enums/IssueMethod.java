/*
 * Lists how coupons reach users: claimed in the mall, sent directly by the merchant, issued
 * through an activity, or issued on registration; each carries a code and a label.
 */
package com.yn.bftl.common.modules.marketing.enums;

/**
 * 优惠券发放方式
 *
 **/
public enum IssueMethod {

    MALL_RECEIVE("MALL_RECEIVE", "商城领取"),

    DIRECT_ISSUE("DIRECT_ISSUE", "商家发放"),

    ACTIVITY("ACTIVITY", "活动发放"),

    REGISTER("REGISTER","注册发放");

    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Text output reads as code plus quoted label, e.g. REGISTER("注册发放").
     */
    @Override
    public String toString() {
        return this.value + "(\"" + this.name + "\")";
    }

    IssueMethod(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
