/*
 * Saves a coupon and a company coupon through the Host setup and checks what a fresh session reads
 * back. One factory, built before the tests and closed after them, serves both; save commits each
 * entity in its own session, so later reads hit the database rather than the saving session's
 * cache. The coupon test also uses native SQL on the stored enum text, the SKU join rows and the
 * id sequence.
 */
package com.yn.bftl.common.modules.marketing.entity;

import com.yn.bftl.common.Host;
import com.yn.bftl.common.modules.auth.entity.User;
import com.yn.bftl.common.modules.company.entity.Company;
import com.yn.bftl.common.modules.customer.entity.Customer;
import com.yn.bftl.common.modules.good.entity.Sku;
import com.yn.bftl.common.modules.marketing.enums.ApplicableGoodsType;
import com.yn.bftl.common.modules.marketing.enums.CouponStatus;
import com.yn.bftl.common.modules.marketing.enums.CouponType;
import com.yn.bftl.common.modules.marketing.enums.IssueMethod;
import com.yn.bftl.common.modules.marketing.enums.MarketingChannel;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CouponStorageTest {

    /**
     * Static because the BeforeClass and AfterClass hooks are; both tests write into the same
     * schema through it.
     */
    private static SessionFactory sessionFactory;

    @BeforeClass
    public static void startHost() {
        sessionFactory = Host.sessionFactory();
    }

    @AfterClass
    public static void stopHost() {
        sessionFactory.close();
    }

    /**
     * Only the entity passed in is persisted; the company, user, customer and SKU objects it
     * references are never persisted on their own, so the id checks on them depend on this one
     * save storing them.
     */
    private static void save(Object entity) {
        try (Session session = sessionFactory.openSession()) {
            session.beginTransaction();
            session.persist(entity);
            session.getTransaction().commit();
        }
    }

    @Test
    public void couponIsStoredAndReadBack() {
        Company company = new Company();
        User publisher = new User();
        Sku first = new Sku();
        Sku second = new Sku();
        // start has zero seconds and nanos, so the equality check after the round trip does not
        // hinge on how finely the column keeps time.
        LocalDateTime start = LocalDateTime.of(2026, 12, 1, 8, 30);
        Coupon coupon = new Coupon("C001", "满100减10", "新客专享");
        coupon.setCompany(company);
        coupon.setPublisher(publisher);
        coupon.addCouponSku(first);
        coupon.addCouponSku(second);
        coupon.setCouponType(CouponType.FULL_REDUCTION);
        coupon.setIssueMethod(IssueMethod.MALL_RECEIVE);
        coupon.setMarketingChannel(MarketingChannel.ONLINE);
        coupon.setApplicableGoodsType(ApplicableGoodsType.SPECIFY_AVAILABLE);
        coupon.setDiscountAmount(new BigDecimal("10.00"));
        coupon.setUsingThresholdAmount(new BigDecimal("100.00"));
        coupon.setQuantity(50);
        coupon.setIsPublish(true);
        coupon.setValidityStartTime(start);
        save(coupon);

        try (Session session = sessionFactory.openSession()) {
            Coupon read = session.get(Coupon.class, coupon.getId());
            assertEquals("C001", read.getCode());
            assertEquals(company.getId(), read.getCompany().getId());
            assertEquals(publisher.getId(), read.getPublisher().getId());
            Set<Long> skuIds = new HashSet<>();
            read.getCouponSku().forEach(sku -> skuIds.add(sku.getId()));
            // Collecting ids in a set ignores the order the SKUs come back in, yet still needs
            // exactly the two saved ones.
            assertEquals(new HashSet<>(Arrays.asList(first.getId(), second.getId())), skuIds);
            assertEquals(CouponType.FULL_REDUCTION, read.getCouponType());
            assertEquals(IssueMethod.MALL_RECEIVE, read.getIssueMethod());
            assertEquals(MarketingChannel.ONLINE, read.getMarketingChannel());
            assertEquals(ApplicableGoodsType.SPECIFY_AVAILABLE, read.getApplicableGoodsType());
            // BigDecimal.equals also compares scale, so 10.00 coming back as 10 would fail.
            assertEquals(new BigDecimal("10.00"), read.getDiscountAmount());
            assertEquals(new BigDecimal("100.00"), read.getUsingThresholdAmount());
            assertEquals(Integer.valueOf(50), read.getQuantity());
            assertTrue(read.getIsPublish());
            assertEquals(start, read.getValidityStartTime());

            // The enum must sit in the column as its constant name text, not as an ordinal.
            assertEquals("FULL_REDUCTION", session.createNativeQuery(
                    "select couponType from MARKETING_COUPON where id = " + coupon.getId()).getSingleResult());
            // One join row per added SKU; the native count result is compared as a BigInteger.
            assertEquals(BigInteger.valueOf(2), session.createNativeQuery(
                    "select count(*) from marketing_coupon_coupon_sku where marketing_coupon = " + coupon.getId())
                    .getSingleResult());
            // The test expects each coupon id to take one sequence value, so a coupon with id 1
            // leaves 2 as the next; Number.longValue avoids depending on the numeric type the
            // driver returns.
            assertEquals(coupon.getId() + 1, ((Number) session.createNativeQuery(
                    "select next value for MARKETING_COUPON_SEQ").getSingleResult()).longValue());
        }
    }

    @Test
    public void companyCouponIsStoredAndReadBack() {
        Company sender = new Company();
        Company receiver = new Company();
        Customer customer = new Customer();
        // Here the code comes last, while Coupon's constructor takes it first; CC001 is what
        // getCode must return.
        CompanyCoupon companyCoupon = new CompanyCoupon("满100减10", "新客专享", "CC001");
        companyCoupon.setSendCompany(sender);
        companyCoupon.setReceiveCompany(receiver);
        companyCoupon.setCustomer(customer);
        companyCoupon.setCouponStatus(CouponStatus.UNUSED);
        companyCoupon.setCouponType(CouponType.NO_THRESHOLD);
        save(companyCoupon);

        try (Session session = sessionFactory.openSession()) {
            CompanyCoupon read = session.get(CompanyCoupon.class, companyCoupon.getId());
            assertEquals("CC001", read.getCode());
            assertEquals(sender.getId(), read.getSendCompany().getId());
            assertEquals(receiver.getId(), read.getReceiveCompany().getId());
            assertEquals(customer.getId(), read.getCustomer().getId());
            assertEquals(CouponStatus.UNUSED, read.getCouponStatus());
            assertEquals(CouponType.NO_THRESHOLD, read.getCouponType());
        }
    }
}
