/*
 * Injection scope annotation; Dagger keeps one instance per marked binding per component.
 */
package com.torrenor.gratus.di.core.scope;

import javax.inject.Scope;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.Retention;

@Scope
@Retention(AnnotationRetention.RUNTIME)
public @interface ApplicationScope {
}
