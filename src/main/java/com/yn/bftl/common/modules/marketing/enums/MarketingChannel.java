/*
 * Marketing channels, online or offline; each constant holds a code matching its constant name and
 * a display label, both set once in the constructor.
 */
package com.yn.bftl.common.modules.marketing.enums;

/**
 * 营销渠道
 *
 **/
public enum MarketingChannel {
    ONLINE("ONLINE", "线上"),

    OFFLINE("OFFLINE", "线下");

    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    MarketingChannel(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
