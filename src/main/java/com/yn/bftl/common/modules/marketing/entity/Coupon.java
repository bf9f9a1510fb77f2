/*
 * Persists a coupon definition as a JPA entity. It holds code, name, type, face value, stock plus
 * counts taken and used, a per-user limit, a usage threshold, validity and activity time windows,
 * and status enums. It links lazily to the issuing company, to the publishing User, and through a
 * join table to the Skus it applies to; add, remove and clear helpers manage that set and tolerate
 * it being null. Numeric, money and boolean getters turn a stored null into 0, zero or false.
 * Equality and hashing rest only on the generated id.
 */
package com.yn.bftl.common.modules.marketing.entity;

import com.google.common.base.MoreObjects;
import com.yn.bftl.common.common.entity.AuditableModel;
import com.yn.bftl.common.modules.auth.entity.User;
import com.yn.bftl.common.modules.company.entity.Company;
import com.yn.bftl.common.modules.good.entity.Sku;
import com.yn.bftl.common.modules.marketing.enums.ActivityStatus;
import com.yn.bftl.common.modules.marketing.enums.ApplicableGoodsType;
import com.yn.bftl.common.modules.marketing.enums.CouponType;
import com.yn.bftl.common.modules.marketing.enums.IssueMethod;
import com.yn.bftl.common.modules.marketing.enums.MarketingChannel;
import com.yn.bftl.common.modules.marketing.enums.UseCouponTime;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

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
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Cacheable(false) keeps these rows out of the second-level cache, so reads go to the database or
 * the current persistence context; single-table inheritance would place any subclass in this same
 * table.
 */
@Entity()
@Cacheable(false)
@Table(name = "MARKETING_COUPON")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class Coupon extends AuditableModel {

    /**
     * Ids come from the sequence one value per insert (allocationSize 1), with no block reserved
     * in memory.
     */
    @Id()
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MARKETING_COUPON_SEQ")
    @SequenceGenerator(name = "MARKETING_COUPON_SEQ", sequenceName = "MARKETING_COUPON_SEQ", allocationSize = 1)
    private Long id;

    @Override
    public Long getId() {
        return this.id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    private String code; // 优惠券编号

    /**
     * New instances start unpublished; getIsPublish also reports false for a stored null.
     */
    private Boolean isPublish = Boolean.FALSE; // 是否发布

    /**
     * The foreign key sits in this table's publisher column; persist and merge cascade to the
     * User, so saving a coupon that references a new User saves that user too.
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "publisher")
    private User publisher;

    @Enumerated(EnumType.STRING)
    private ApplicableGoodsType applicableGoodsType; // 适用商品方式

    /**
     * Links go through the join table, one row per coupon and Sku pair; the set is null until
     * assigned or first added to, and persist and merge cascade to each Sku.
     */
    @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinTable(name = "marketing_coupon_coupon_sku",
            joinColumns = @JoinColumn(name = "marketing_coupon"),
            inverseJoinColumns = @JoinColumn(name = "coupon_sku"))
    private Set<Sku> couponSku; // 优惠券SKU

    /**
     * Lazily loaded issuing company; persist and merge cascade to it as well.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "company")
    private Company company;

    private String name; // 名称

    @Enumerated(EnumType.STRING)
    private CouponType couponType; // 优惠劵类型

    private String nameNote; // 名称备注

    /**
     * quantity, getQuantity and useQuantity start at 0 and their getters fall back to 0 for null,
     * so a caller subtracting one from another (e.g. 100 - 30 = 70) never unboxes a null.
     */
    private Integer quantity = 0; // 库存数量

    private BigDecimal discountAmount = BigDecimal.ZERO; // 面值金额

    private Integer getQuantity = 0; // 已领数量

    private Integer useQuantity = 0; // 已用数量

    /**
     * Both money fields default to BigDecimal zero, and their getters also return zero for null.
     */
    private BigDecimal payAmount = BigDecimal.ZERO; // 实付金额

    private BigDecimal customerUnitPrice = BigDecimal.ZERO; // 客户单价

    private String useNotice; // 使用须知

    private String getExplain; // 领取说明

    private String discountsExplain; // 优惠说明

    /**
     * Defaults to 0; the getter turns null into 0 as well.
     */
    private Integer countLimit = 0; // 每个用户限领次数

    /**
     * This and the other enum fields are stored by constant name, so renaming a constant breaks
     * existing rows; unlike the counters they have no default and may be null.
     */
    @Enumerated(EnumType.STRING)
    private IssueMethod issueMethod;

    private BigDecimal usingThresholdAmount = BigDecimal.ZERO; // 使用门槛(满多少元可用)

    private LocalDateTime validityStartTime; // 有效开始时间

    private LocalDateTime validityEndTime; // 有效结束时间

    private LocalDateTime activityStartTime; // 活动开始时间

    private LocalDateTime activityEndTime; // 活动结束时间

    /**
     * Day count kept as an Integer, 0 by default and 0 through the getter when null.
     */
    private Integer couponValidityDays = 0; // 自领取后x天可用

    /**
     * Both the default and a stored null read as false.
     */
    private Boolean isOverlay = Boolean.FALSE; // 是否可叠加

    @Enumerated(EnumType.STRING)
    private ActivityStatus activityStatus; // 活动状态

    @Enumerated(EnumType.STRING)
    private UseCouponTime useCouponTime; // 使用时间

    @Enumerated(EnumType.STRING)
    private MarketingChannel marketingChannel; // 营销渠道

    private String attrs; // 附加属性Json字段

    public Coupon() {
        super();
    }

    /**
     * Sets only code, name and note; counters and amounts keep their zero defaults and everything
     * else stays null.
     */
    public Coupon(String code, String name, String nameNote) {
        super();
        this.code = code;
        this.name = name;
        this.nameNote = nameNote;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Boolean getIsPublish() {
        return this.isPublish == null ? Boolean.FALSE : this.isPublish;
    }

    public void setIsPublish(Boolean isPublish) {
        this.isPublish = isPublish;
    }

    public User getPublisher() {
        return publisher;
    }

    public void setPublisher(User publisher) {
        this.publisher = publisher;
    }

    public ApplicableGoodsType getApplicableGoodsType() {
        return applicableGoodsType;
    }

    public void setApplicableGoodsType(ApplicableGoodsType applicableGoodsType) {
        this.applicableGoodsType = applicableGoodsType;
    }

    public Set<Sku> getCouponSku() {
        return couponSku;
    }

    /**
     * Replaces the whole set reference; the helpers below then work on whatever set was passed in.
     */
    public void setCouponSku(Set<Sku> couponSku) {
        this.couponSku = couponSku;
    }

    /**
     * Creates a HashSet on first use, so adding works on a coupon whose set is still null; whether
     * a Sku already present is added again depends on Sku's equals and hashCode.
     */
    public void addCouponSku(Sku item) {
        if (this.getCouponSku() == null) {
            this.setCouponSku(new HashSet<>());
        }
        this.getCouponSku().add(item);
    }

    /**
     * A null set means there is nothing to remove, so it returns without creating one.
     */
    public void removeCouponSku(Sku item) {
        if (this.getCouponSku() == null) {
            return;
        }
        this.getCouponSku().remove(item);
    }

    /**
     * Empties the existing set in place instead of replacing it, keeping the same collection
     * instance; a null set stays null.
     */
    public void clearCouponSku() {
        if (this.getCouponSku() == null) {
            return;
        }
        this.getCouponSku().clear();
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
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

    public Integer getQuantity() {
        return this.quantity == null ? 0 : this.quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getDiscountAmount() {
        return this.discountAmount == null ? BigDecimal.ZERO : this.discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Integer getGetQuantity() {
        return this.getQuantity == null ? 0 : this.getQuantity;
    }

    public void setGetQuantity(Integer getQuantity) {
        this.getQuantity = getQuantity;
    }

    public Integer getUseQuantity() {
        return this.useQuantity == null ? 0 : this.useQuantity;
    }

    public void setUseQuantity(Integer useQuantity) {
        this.useQuantity = useQuantity;
    }

    public BigDecimal getPayAmount() {
        return this.payAmount == null ? BigDecimal.ZERO : this.payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getCustomerUnitPrice() {
        return customerUnitPrice == null ? BigDecimal.ZERO : customerUnitPrice;
    }

    public void setCustomerUnitPrice(BigDecimal customerUnitPrice) {
        this.customerUnitPrice = customerUnitPrice;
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

    public Integer getCountLimit() {
        return this.countLimit == null ? 0 : this.countLimit;
    }

    public void setCountLimit(Integer countLimit) {
        this.countLimit = countLimit;
    }

    public IssueMethod getIssueMethod() {
        return issueMethod;
    }

    public void setIssueMethod(IssueMethod issueMethod) {
        this.issueMethod = issueMethod;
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

    public LocalDateTime getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(LocalDateTime activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public LocalDateTime getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(LocalDateTime activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public Integer getCouponValidityDays() {
        return this.couponValidityDays == null ? 0 : this.couponValidityDays;
    }

    public void setCouponValidityDays(Integer couponValidityDays) {
        this.couponValidityDays = couponValidityDays;
    }

    public Boolean getIsOverlay() {
        return this.isOverlay == null ? Boolean.FALSE : this.isOverlay;
    }

    public void setIsOverlay(Boolean isOverlay) {
        this.isOverlay = isOverlay;
    }

    public ActivityStatus getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(ActivityStatus activityStatus) {
        this.activityStatus = activityStatus;
    }

    public UseCouponTime getUseCouponTime() {
        return useCouponTime;
    }

    public void setUseCouponTime(UseCouponTime useCouponTime) {
        this.useCouponTime = useCouponTime;
    }

    public MarketingChannel getMarketingChannel() {
        return marketingChannel;
    }

    public void setMarketingChannel(MarketingChannel marketingChannel) {
        this.marketingChannel = marketingChannel;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    /**
     * Two unsaved instances (both ids null) are unequal unless they are the same object, so
     * several new coupons can coexist in a set.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (this == obj)
            return true;
        if (!(obj instanceof Coupon))
            return false;
        Coupon other = (Coupon) obj;
        if ((this.getId() == null) && (other.getId() == null)) {
            return false;
        }
        return (Objects.equals(this.getId(), other.getId())); // 只通过ID比较是否相等
    }

    /**
     * A constant hash stays consistent with id-based equals across persisting, when the id changes
     * from null to a generated value; every instance lands in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return 31;
    }

    /**
     * Prints id through payAmount and skips nulls: code, name and the enums vanish when unset,
     * while quantities and amounts always show because their getters map null to 0. It reads no
     * lazy association, so printing does not load the company, publisher or Skus.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", this.getId())
                .add("code", this.getCode())
                .add("isPublish", this.getIsPublish())
                .add("applicableGoodsType", this.getApplicableGoodsType())
                .add("name", this.getName())
                .add("couponType", this.getCouponType())
                .add("nameNote", this.getNameNote())
                .add("quantity", this.getQuantity())
                .add("discountAmount", this.getDiscountAmount())
                .add("getQuantity", this.getGetQuantity())
                .add("useQuantity", this.getUseQuantity())
                .add("payAmount", this.getPayAmount())
                .omitNullValues()
                .toString();
    }
}
