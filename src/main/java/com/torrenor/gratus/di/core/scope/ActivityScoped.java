/*
 * A separate injection scope annotation; Dagger treats it as distinct from ActivityScope.
 */
package com.torrenor.gratus.di.core.scope;

import javax.inject.Scope;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.Retention;

@Scope
@Retention(AnnotationRetention.RUNTIME)
public @interface ActivityScoped {
}
