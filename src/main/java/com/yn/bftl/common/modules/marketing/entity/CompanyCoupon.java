/*
 * Persists one coupon held by a company as a JPA entity with its own table. Each row carries
 * coupon details (name, face value, threshold, validity window, overlay flag) together with a
 * status and lazy links to a receiving company, a sending company and a customer. Plain getters
 * and setters move the data. The money and overlay getters turn a stored null into zero or false,
 * so callers and toString never see null there. Identity rests only on the generated id: equals
 * compares ids and hashCode is a constant, so an instance keeps its hash bucket when persisting
 * assigns the id.
 */
package com.yn.bftl.common.modules.marketing.entity;

import com.google.common.base.MoreObjects;
import com.yn.bftl.common.common.entity.AuditableModel;
import com.yn.bftl.common.modules.company.entity.Company;
import com.yn.bftl.common.modules.customer.entity.Customer;
import com.yn.bftl.common.modules.marketing.enums.ApplicableGoodsType;
import com.yn.bftl.common.modules.marketing.enums.CouponStatus;
import com.yn.bftl.common.modules.marketing.enums.CouponType;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Cacheable(false) keeps rows out of the second-level cache. Single-table inheritance means any
 * subclass entity would share this table, told apart by a discriminator column.
 */
@Entity()
@Cacheable(false)
@Table(name = "MARKETING_COMPANY_COUPON")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class CompanyCoupon extends AuditableModel {

    /**
     * Each new row draws its id from the sequence one value at a time (allocationSize 1), so no
     * block of ids is reserved in memory ahead of inserts.
     */
    @Id()
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MARKETING_COMPANY_COUPON_SEQ")
    @SequenceGenerator(name = "MARKETING_COMPANY_COUPON_SEQ", sequenceName = "MARKETING_COMPANY_COUPON_SEQ",
            allocationSize = 1)
    private Long id;

    @Override
    public Long getId() {
        return this.id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Stored as the enum constant name, so renaming a constant breaks reading existing rows; the
     * same holds for couponType and couponStatus.
     */
    @Enumerated(EnumType.STRING)
    private ApplicableGoodsType applicableGoodsType;

    private String couponId; // 优惠券Id

    private String name; // 优惠券模版名称

    @Enumerated(EnumType.STRING)
    private CouponType couponType; // 优惠劵类型

    private String nameNote; // 名称备注

    /**
     * Defaults to zero for new instances; a null loaded from the database or set later is hidden
     * by the getter.
     */
    private BigDecimal discountAmount = BigDecimal.ZERO; // 面值金额

    private String useNotice; // 使用须知

    private String getExplain; // 领取说明

    private String discountsExplain; // 优惠说明

    private BigDecimal usingThresholdAmount = BigDecimal.ZERO; // 使用门槛(满多少元可用)

    private LocalDateTime validityStartTime; // 有效开始时间

    private LocalDateTime validityEndTime; // 有效结束时间

    private Boolean isOverlay = Boolean.FALSE; // 是否可叠加

    @Enumerated(EnumType.STRING)
    private CouponStatus couponStatus; // 优惠券使用状态

    /**
     * All three associations load lazily and cascade persist and merge, so saving this coupon also
     * saves a new Company or Customer it references and merges a detached one.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "receive_company")
    private Company receiveCompany;

    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "send_company")
    private Company sendCompany;

    private String code; // 优惠券编号

    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "customer")
    private Customer customer;

    private String attrs; // 附加属性Json字段

    public CompanyCoupon() {
        super();
    }

    /**
     * Sets only name, note and code; the other fields keep their declared defaults (zero amounts,
     * overlay false) or stay null.
     */
    public CompanyCoupon(String name, String nameNote, String code) {
        super();
        this.name = name;
        this.nameNote = nameNote;
        this.code = code;
    }

    public ApplicableGoodsType getApplicableGoodsType() {
        return applicableGoodsType;
    }

    public void setApplicableGoodsType(ApplicableGoodsType applicableGoodsType) {
        this.applicableGoodsType = applicableGoodsType;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CouponType getCouponType() {
        return couponType;
    }

    public void setCouponType(CouponType couponType) {
        this.couponType = couponType;
    }

    public String getNameNote() {
        return nameNote;
    }

    public void setNameNote(String nameNote) {
        this.nameNote = nameNote;
    }

    /**
     * Returns zero instead of null: after setDiscountAmount(null) this yields 0, and toString
     * still lists the field.
     */
    public BigDecimal getDiscountAmount() {
        return this.discountAmount == null ? BigDecimal.ZERO : this.discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getUseNotice() {
        return useNotice;
    }

    public void setUseNotice(String useNotice) {
        this.useNotice = useNotice;
    }

    public String getGetExplain() {
        return getExplain;
    }

    public void setGetExplain(String getExplain) {
        this.getExplain = getExplain;
    }

    public String getDiscountsExplain() {
        return discountsExplain;
    }

    public void setDiscountsExplain(String discountsExplain) {
        this.discountsExplain = discountsExplain;
    }

    public BigDecimal getUsingThresholdAmount() {
        return this.usingThresholdAmount == null ? BigDecimal.ZERO : this.usingThresholdAmount;
    }

    public void setUsingThresholdAmount(BigDecimal usingThresholdAmount) {
        this.usingThresholdAmount = usingThresholdAmount;
    }

    public LocalDateTime getValidityStartTime() {
        return validityStartTime;
    }

    public void setValidityStartTime(LocalDateTime validityStartTime) {
        this.validityStartTime = validityStartTime;
    }

    public LocalDateTime getValidityEndTime() {
        return validityEndTime;
    }

    public void setValidityEndTime(LocalDateTime validityEndTime) {
        this.validityEndTime = validityEndTime;
    }

    /**
     * A null flag counts as not overlayable.
     */
    public Boolean getIsOverlay() {
        return this.isOverlay == null ? Boolean.FALSE : this.isOverlay;
    }

    public void setIsOverlay(Boolean overlay) {
        isOverlay = overlay;
    }

    public CouponStatus getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(CouponStatus couponStatus) {
        this.couponStatus = couponStatus;
    }

    public Company getReceiveCompany() {
        return receiveCompany;
    }

    public void setReceiveCompany(Company receiveCompany) {
        this.receiveCompany = receiveCompany;
    }

    public Company getSendCompany() {
        return sendCompany;
    }

    public void setSendCompany(Company sendCompany) {
        this.sendCompany = sendCompany;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    /**
     * Two unsaved instances (both ids null) are unequal unless they are the same object, so
     * distinct new coupons can sit together in a set.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (this == obj)
            return true;
        if (!(obj instanceof CompanyCoupon))
            return false;
        CompanyCoupon other = (CompanyCoupon) obj;
        if ((this.getId() == null) && (other.getId() == null)) {
            return false;
        }
        return (Objects.equals(this.getId(), other.getId())); // 只通过ID比较是否相等
    }

    /**
     * A constant hash stays consistent with id-based equals even when the id is null before
     * persisting and set afterwards; the cost is that all instances share one hash bucket.
     */
    @Override
    public int hashCode() {
        return 31;
    }

    /**
     * Lists the id and the scalar fields up to validityStartTime, skipping nulls; it reads no lazy
     * association, so printing does not load the related companies or customer. discountAmount and
     * usingThresholdAmount always appear because their getters never return null.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", this.getId())
                .add("applicableGoodsType", this.getApplicableGoodsType())
                .add("couponId", this.getCouponId())
                .add("name", this.getName())
                .add("couponType", this.getCouponType())
                .add("nameNote", this.getNameNote())
                .add("discountAmount", this.getDiscountAmount())
                .add("useNotice", this.getUseNotice())
                .add("getExplain", this.getGetExplain())
                .add("discountsExplain", this.getDiscountsExplain())
                .add("usingThresholdAmount", this.getUsingThresholdAmount())
                .add("validityStartTime", this.getValidityStartTime())
                .omitNullValues()
                .toString();
    }
}
