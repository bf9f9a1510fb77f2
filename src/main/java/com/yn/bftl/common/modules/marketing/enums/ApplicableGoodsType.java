/*
 * Lists which goods a promotion covers: all goods, only specified goods, or every good except
 * specified ones, each with a code and a Chinese label.
 */
package com.yn.bftl.common.modules.marketing.enums;

/**
 * 适用商品类型
 *
 **/
public enum ApplicableGoodsType {
    ALL("ALL", "全部"),

    SPECIFY_AVAILABLE("SPECIFY_AVAILABLE", "指定可用"),

    SPECIFY_NOT_AVAILABLE("SPECIFY_NOT_AVAILABLE", "指定不可用");
    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Prints as the code followed by the quoted label, e.g. ALL("全部"), instead of the bare
     * constant name.
     */
    @Override
    public String toString() {
        return this.value + "(\"" + this.name + "\")";
    }

    ApplicableGoodsType(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
