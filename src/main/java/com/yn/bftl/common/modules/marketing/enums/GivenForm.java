/*
 * Defines the two gift-giving forms, multi-level given once or single-level given repeatedly, each
 * with a code string and a Chinese label.
 */
package com.yn.bftl.common.modules.marketing.enums;

/**
 * 赠送形式
 *
 **/
public enum GivenForm {
    MANY_ONE("MANY_ONE","多层级赠送一次"),

    ONE_MANY("ONE_MANY","单层级赠送多次");
    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    GivenForm(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
