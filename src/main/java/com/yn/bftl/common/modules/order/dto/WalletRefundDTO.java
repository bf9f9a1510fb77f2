/*
 * Request body for a refund to an electronic ledger; unlike the general refund request, it
 * declares the refund number, refund id and order id mandatory through Bean Validation.
 */
package com.yn.bftl.common.modules.order.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 电子账簿退款Dto
 *
 **/
@Data
@EqualsAndHashCode
@ApiModel(value = "WalletRefundDTO", description = "电子账簿退款DTO")
public class WalletRefundDTO {
    @ApiModelProperty("支付单号")
    @NotBlank(message = "支付单号传入值格式非法")
    private String paymentNo;

    @ApiModelProperty("本次退款总金额")
    @NotNull(message = "退款总金额传入值格式非法")
    private BigDecimal amount;

    @ApiModelProperty(value = "退款单号", notes = "电子账户退款需要", required = true)
    @NotBlank
    private String refundNo;

    @ApiModelProperty(value = "退款单ID", required = true)
    @NotNull
    private Long refundId;

    @ApiModelProperty(value = "订单号", required = true)
    @NotNull
    private Long orderId;
}
