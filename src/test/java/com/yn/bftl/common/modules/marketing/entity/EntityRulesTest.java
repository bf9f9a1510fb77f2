/*
 * Checks in-memory rules of the two coupon entities, without any database: the SKU collection
 * stays null until something is added, null numbers and flags read as zero and false, equality
 * rests on the id alone, and toString skips null fields such as nameNote and id.
 */
package com.yn.bftl.common.modules.marketing.entity;

import com.yn.bftl.common.modules.good.entity.Sku;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class EntityRulesTest {

    @Test
    public void couponSkuListIsCreatedOnFirstAdd() {
        Coupon coupon = new Coupon();
        Sku kept = new Sku();
        Sku removed = new Sku();
        // Removing from and clearing a coupon with no SKU collection yet must neither throw nor
        // create one.
        coupon.removeCouponSku(removed);
        coupon.clearCouponSku();
        assertNull(coupon.getCouponSku());

        coupon.addCouponSku(kept);
        coupon.addCouponSku(removed);
        coupon.removeCouponSku(removed);
        // singleton is a Set, and Set equality needs the other side to be a Set, so this also pins
        // the collection to a Set holding only kept.
        assertEquals(Collections.singleton(kept), coupon.getCouponSku());
    }

    @Test
    public void nullNumbersAndFlagsReadAsZeroAndFalse() {
        Coupon coupon = new Coupon();
        coupon.setIsPublish(null);
        coupon.setQuantity(null);
        coupon.setDiscountAmount(null);
        coupon.setCustomerUnitPrice(null);
        assertFalse(coupon.getIsPublish());
        assertEquals(Integer.valueOf(0), coupon.getQuantity());
        // equals checks scale, so the getters must return a zero of scale 0, not 0.00.
        assertEquals(BigDecimal.ZERO, coupon.getDiscountAmount());
        assertEquals(BigDecimal.ZERO, coupon.getCustomerUnitPrice());

        CompanyCoupon companyCoupon = new CompanyCoupon();
        companyCoupon.setIsOverlay(null);
        companyCoupon.setUsingThresholdAmount(null);
        assertFalse(companyCoupon.getIsOverlay());
        assertEquals(BigDecimal.ZERO, companyCoupon.getUsingThresholdAmount());
    }

    @Test
    public void entitiesAreEqualByIdOnly() {
        // Two entities without an id are never equal, while a shared id makes differing codes and
        // names equal.
        assertNotEquals(new Coupon(), new Coupon());
        assertNotEquals(new CompanyCoupon(), new CompanyCoupon());

        Coupon coupon = new Coupon("C001", "a", null);
        Coupon other = new Coupon("C002", "b", null);
        coupon.setId(7L);
        other.setId(7L);
        assertEquals(coupon, other);
        other.setId(8L);
        assertNotEquals(coupon, other);
    }

    @Test
    public void toStringLeavesNullFieldsOut() {
        String coupon = new Coupon("C001", "满100减10", null).toString();
        // Unset isPublish and quantity print as false and 0 instead of being left out; the string
        // itself serves as the failure message.
        assertTrue(coupon, coupon.startsWith("Coupon{code=C001, isPublish=false, name=满100减10, quantity=0"));
        assertFalse(coupon, coupon.contains("nameNote") || coupon.contains("id="));

        String companyCoupon = new CompanyCoupon("满100减10", null, "CC001").toString();
        assertTrue(companyCoupon, companyCoupon.startsWith("CompanyCoupon{name=满100减10, discountAmount=0"));
        assertFalse(companyCoupon, companyCoupon.contains("nameNote") || companyCoupon.contains("id="));
    }
}
