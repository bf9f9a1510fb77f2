/*
 * Enumerates the states a marketing activity can be in, each pairing a stored code string,
 * identical to its constant name, with a Chinese display label.
 */
package com.yn.bftl.common.modules.marketing.enums;

/**
 * 活动状态
 *
 **/
public enum ActivityStatus {
    STARTED("STARTED", "进行中"), //进行时

    CLOSED("CLOSED", "已关闭"), //已经关闭

    NOT_START("NOT_START", "未开始"),//未开始

    CANCELLED("CANCELLED", "已作废") //作废
    ;
    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    ActivityStatus(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
