/*
 * Request body for a refund, with Bean Validation constraints and Swagger documentation; Lombok
 * generates the accessors, equals and hashCode from all four fields.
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
 * 退款申请
 *
 **/

@Data
@EqualsAndHashCode
@ApiModel(value = "IRefundDTO", description = "退款申请DTO")
public class IRefundDTO {

    @ApiModelProperty("支付单号")
    @NotBlank(message = "支付单号传入值格式非法")
    private String paymentNo;

    @ApiModelProperty("本次退款总金额")
    @NotNull(message = "退款总金额传入值格式非法")
    private BigDecimal amount;

    /**
     * Optional and left null when the refund comes from closing an order, since no after-sale
     * record exists in that case.
     */
    @ApiModelProperty(value = "售后单id", notes = "若是使用订单关闭，则不会有售后单")
    private Long afterSaleId;

    /**
     * Carries no constraint here, because only electronic-account refunds need it.
     */
    @ApiModelProperty(value = "退款单号", notes = "电子账户退款需要")
    private String refundNo;

}
