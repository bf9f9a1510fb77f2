/*
 * Runs the Host validator over the two refund request types, checks which fields it rejects and
 * that fully filled requests pass, then checks that the ApiModel value can be read at run time.
 */
package com.yn.bftl.common.modules.order.dto;

import com.yn.bftl.common.Host;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validator;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RefundDTOTest {

    private final Validator validator = Host.validator();

    @Test
    public void refundNeedsPaymentNoAndAmount() {
        IRefundDTO refund = new IRefundDTO();
        // A single space counts as missing, so with amount unset the payment refund gets exactly
        // two violations, identified here by their messages.
        refund.setPaymentNo(" ");
        Set<String> messages = validator.validate(refund).stream()
                .map(ConstraintViolation::getMessage).collect(Collectors.toSet());
        assertEquals(new HashSet<>(Arrays.asList("支付单号传入值格式非法", "退款总金额传入值格式非法")), messages);

        refund.setPaymentNo("P001");
        refund.setAmount(new BigDecimal("10.00"));
        assertTrue(validator.validate(refund).isEmpty());
    }

    @Test
    public void walletRefundNeedsRefundNoRefundIdAndOrderId() {
        WalletRefundDTO refund = new WalletRefundDTO();
        refund.setPaymentNo("P001");
        refund.setAmount(new BigDecimal("10.00"));
        // An empty refund number is rejected just like the unset refundId and orderId, while the
        // payment number and amount set above add no violations.
        refund.setRefundNo("");
        Set<String> properties = validator.validate(refund).stream()
                .map(violation -> violation.getPropertyPath().toString()).collect(Collectors.toSet());
        assertEquals(new HashSet<>(Arrays.asList("refundNo", "refundId", "orderId")), properties);

        refund.setRefundNo("R001");
        refund.setRefundId(1L);
        refund.setOrderId(2L);
        assertTrue(validator.validate(refund).isEmpty());
    }

    @Test
    public void apiModelIsReadableAtRunTime() {
        // getAnnotation only finds annotations retained at run time; a null here would fail with a
        // NullPointerException rather than an assertion message.
        assertEquals("IRefundDTO", IRefundDTO.class.getAnnotation(ApiModel.class).value());
        assertEquals("WalletRefundDTO", WalletRefundDTO.class.getAnnotation(ApiModel.class).value());
    }
}
