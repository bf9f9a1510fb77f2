/*
 * JPA entity for table GOOD_SKU whose sole state is a Long id; persisting a SKU draws its id from
 * sequence GOOD_SKU_SEQ one value at a time, as allocationSize is 1, through accessors that
 * implement the base class's abstract pair.
 */
package com.yn.bftl.common.modules.good.entity;

import com.yn.bftl.common.common.entity.AuditableModel;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 商品SKU
 *
 **/
@Entity()
@Table(name = "GOOD_SKU")
public class Sku extends AuditableModel {

    @Id()
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GOOD_SKU_SEQ")
    @SequenceGenerator(name = "GOOD_SKU_SEQ", sequenceName = "GOOD_SKU_SEQ", allocationSize = 1)
    private Long id;

    @Override
    public Long getId() {
        return this.id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }
}
