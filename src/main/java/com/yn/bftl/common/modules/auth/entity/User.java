/*
 * JPA entity mapped to table AUTH_USER whose only state is a Long id, drawn one value at a time
 * from the AUTH_USER_SEQ sequence (allocationSize 1) when the user is persisted; the getter and
 * setter implement the base class's abstract pair.
 */
package com.yn.bftl.common.modules.auth.entity;

import com.yn.bftl.common.common.entity.AuditableModel;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 用户
 *
 **/
@Entity()
@Table(name = "AUTH_USER")
public class User extends AuditableModel {

    @Id()
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "AUTH_USER_SEQ")
    @SequenceGenerator(name = "AUTH_USER_SEQ", sequenceName = "AUTH_USER_SEQ", allocationSize = 1)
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
