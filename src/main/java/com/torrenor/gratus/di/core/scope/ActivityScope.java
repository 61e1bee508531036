/*
 * Injection scope annotation: a binding marked ActivityScope is shared within its component.
 */
package com.torrenor.gratus.di.core.scope;

import javax.inject.Scope;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.Retention;

@Scope
@Retention(AnnotationRetention.RUNTIME)
public @interface ActivityScope {
}
