/*
 * Builds the persistence and validation services that the tests and the example share. Each
 * sessionFactory call makes a fresh Hibernate configuration on the named in-memory H2 database
 * bftl and registers the two coupon entities plus the four entity types they reference; validator
 * returns a validator from the default provider.
 */
package com.yn.bftl.common;

import com.yn.bftl.common.modules.auth.entity.User;
import com.yn.bftl.common.modules.company.entity.Company;
import com.yn.bftl.common.modules.customer.entity.Customer;
import com.yn.bftl.common.modules.good.entity.Sku;
import com.yn.bftl.common.modules.marketing.entity.CompanyCoupon;
import com.yn.bftl.common.modules.marketing.entity.Coupon;

import javax.validation.Validation;
import javax.validation.Validator;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.AvailableSettings;
import org.hibernate.cfg.Configuration;
import org.hibernate.dialect.H2Dialect;

/**
 * The host's part, as a caller's application plays it: Hibernate ORM on an in-memory H2 database
 * with the schema made from the annotations, and Hibernate Validator.
 */
public final class Host {

    private Host() {
    }

    public static SessionFactory sessionFactory() {
        // create drops and rebuilds the tables whenever a factory is built, so each call starts
        // from empty tables; every entity type a registered entity references must also be
        // registered here.
        return new Configuration()
                .setProperty(AvailableSettings.URL, "jdbc:h2:mem:bftl")
                .setProperty(AvailableSettings.DIALECT, H2Dialect.class.getName())
                .setProperty(AvailableSettings.HBM2DDL_AUTO, "create")
                .addAnnotatedClass(Coupon.class)
                .addAnnotatedClass(CompanyCoupon.class)
                .addAnnotatedClass(Company.class)
                .addAnnotatedClass(Customer.class)
                .addAnnotatedClass(User.class)
                .addAnnotatedClass(Sku.class)
                .buildSessionFactory();
    }

    public static Validator validator() {
        return Validation.buildDefaultValidatorFactory().getValidator();
    }
}
