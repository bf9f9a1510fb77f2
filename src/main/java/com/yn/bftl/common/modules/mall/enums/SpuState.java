/*
 * Names three listing states (all, on sale, off sale), each pairing a code string with a Chinese
 * display label.
 */
package com.yn.bftl.common.modules.mall.enums;

public enum SpuState {

    ALL("ALL", "全部"),
    ONSALE("ONSALE", "已上架"),
    OFFSALE("OFFSALE", "未上架");

    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Gives e.g. ONSALE("已上架") rather than the bare constant name.
        return value + "(\"" + name + "\")";
    }

    SpuState(String value, String name) {
        this.value = value;
        this.name = name;
    }
}
