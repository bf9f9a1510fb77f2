/*
 * JPA entity for table COMPANY_COMPANY holding just a Long id; on persist the id is taken from
 * sequence COMPANY_COMPANY_SEQ, one value per row because allocationSize is 1, and the accessors
 * fulfil the abstract ones of the base class.
 */
package com.yn.bftl.common.modules.company.entity;

import com.yn.bftl.common.common.entity.AuditableModel;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 企业
 *
 **/
@Entity()
@Table(name = "COMPANY_COMPANY")
public class Company extends AuditableModel {

    @Id()
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "COMPANY_COMPANY_SEQ")
    @SequenceGenerator(name = "COMPANY_COMPANY_SEQ", sequenceName = "COMPANY_COMPANY_SEQ", allocationSize = 1)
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
