package com.torrenor.gratus.core.calendar.core;

/**
 * Base of the rows a provider reads; the columns are the fields marked with {@link FieldMapping}.
 */
public abstract class Entity {
}
