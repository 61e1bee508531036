/*
 * Injection scope annotation, distinct from SubFragmentScope, for a further nested component.
 */
package com.torrenor.gratus.di.core.scope;

import javax.inject.Scope;

@Scope
public @interface SubSubFragmentScope {
}
