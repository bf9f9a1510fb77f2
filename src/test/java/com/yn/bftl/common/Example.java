/*
 * Runs a store-and-validate round trip against the Host setup. One session saves a coupon and a
 * company coupon that share a sending company, commits, and keeps their generated ids; a second
 * session loads both by those ids and prints them. Then a validator from Host checks a payment
 * refund with a blank payment number and a wallet refund without a refund id, printing each
 * violation's property path and message.
 */
package com.yn.bftl.common;

import com.yn.bftl.common.modules.auth.entity.User;
import com.yn.bftl.common.modules.company.entity.Company;
import com.yn.bftl.common.modules.customer.entity.Customer;
import com.yn.bftl.common.modules.good.entity.Sku;
import com.yn.bftl.common.modules.marketing.entity.CompanyCoupon;
import com.yn.bftl.common.modules.marketing.entity.Coupon;
import com.yn.bftl.common.modules.marketing.enums.CouponStatus;
import com.yn.bftl.common.modules.marketing.enums.CouponType;
import com.yn.bftl.common.modules.order.dto.IRefundDTO;
import com.yn.bftl.common.modules.order.dto.WalletRefundDTO;

import java.math.BigDecimal;

import javax.validation.ConstraintViolation;
import javax.validation.Validator;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * Stores a coupon and a company coupon, reads them back, and checks two refund requests.
 */
public class Example {

    public static void main(String[] args) {
        Long couponId;
        Long companyCouponId;
        // Both sessions share this one factory, so the second reads the rows the first committed.
        try (SessionFactory sessionFactory = Host.sessionFactory()) {
            try (Session session = sessionFactory.openSession()) {
                session.beginTransaction();
                Company company = new Company();
                Coupon coupon = new Coupon("C001", "满100减10", "新客专享");
                coupon.setCouponType(CouponType.FULL_REDUCTION);
                coupon.setUsingThresholdAmount(new BigDecimal("100"));
                coupon.setDiscountAmount(new BigDecimal("10"));
                coupon.setCompany(company);
                coupon.setPublisher(new User());
                coupon.addCouponSku(new Sku());
                coupon.addCouponSku(new Sku());
                CompanyCoupon companyCoupon = new CompanyCoupon("满100减10", "新客专享", "CC001");
                companyCoupon.setCouponStatus(CouponStatus.UNUSED);
                companyCoupon.setSendCompany(company);
                companyCoupon.setReceiveCompany(new Company());
                companyCoupon.setCustomer(new Customer());
                session.persist(coupon);
                session.persist(companyCoupon);
                session.getTransaction().commit();
                // Ids are copied out so the second session, which starts with an empty cache, can
                // look the rows up in the database.
                couponId = coupon.getId();
                companyCouponId = companyCoupon.getId();
            }
            try (Session session = sessionFactory.openSession()) {
                Coupon coupon = session.get(Coupon.class, couponId);
                // The SKU count is taken while this session is still open, so the collection can
                // be loaded through it; with the two SKUs added above, it is expected to print 2.
                System.out.println(coupon + " with " + coupon.getCouponSku().size() + " SKUs");
                System.out.println(session.get(CompanyCoupon.class, companyCouponId));
            }
        }

        Validator validator = Host.validator();
        IRefundDTO refund = new IRefundDTO();
        refund.setPaymentNo(" ");
        // As RefundDTOTest shows, a blank payment number and an unset amount give two violations
        // here, on paymentNo and amount, in no fixed order.
        for (ConstraintViolation<IRefundDTO> violation : validator.validate(refund)) {
            System.out.println("IRefundDTO." + violation.getPropertyPath() + ": " + violation.getMessage());
        }
        WalletRefundDTO walletRefund = new WalletRefundDTO();
        walletRefund.setPaymentNo("P001");
        walletRefund.setAmount(new BigDecimal("10"));
        walletRefund.setRefundNo("R001");
        walletRefund.setOrderId(1L);
        // Everything but refundId is filled in, so this loop is expected to print only the
        // refundId violation.
        for (ConstraintViolation<WalletRefundDTO> violation : validator.validate(walletRefund)) {
            System.out.println("WalletRefundDTO." + violation.getPropertyPath() + ": " + violation.getMessage());
        }
    }
}
