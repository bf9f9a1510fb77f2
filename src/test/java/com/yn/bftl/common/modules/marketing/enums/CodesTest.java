/*
 * Checks that several code enums from the mall and marketing packages print as their constant name
 * followed by the label in quotes and parentheses.
 */
package com.yn.bftl.common.modules.marketing.enums;

import com.yn.bftl.common.modules.mall.enums.SpuState;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CodesTest {

    @Test
    public void codesPrintAsCodeAndLabel() {
        assertEquals("ONSALE(\"已上架\")", SpuState.ONSALE.toString());
        assertEquals("SPECIFY_AVAILABLE(\"指定可用\")", ApplicableGoodsType.SPECIFY_AVAILABLE.toString());
        assertEquals("MALL_RECEIVE(\"商城领取\")", IssueMethod.MALL_RECEIVE.toString());
        assertEquals("COUPON(\"优惠券\")", MarketingType.COUPON.toString());
    }
}
