package com.torrenor.gratus.core.calendar.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Maps an entity field to a provider column and says how the column is stored.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldMapping {

    String columnName();

    PhysicalType physicalType();

    enum PhysicalType {
        Int, Long, String
    }
}
