/*
 * Supplies RetentionParams by calling ParamsModule.provideRetentionParams, which needs no other
 * bindings, and it fails on a null result.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.page.myaccount.model.RetentionParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParamsModule_ProvideRetentionParamsFactory implements Factory<RetentionParams> {
  private final ParamsModule module;

  public ParamsModule_ProvideRetentionParamsFactory(ParamsModule module) {
    this.module = module;
  }

  @Override
  public RetentionParams get() {
    // Each call runs the module method again, because this class stores no result.
    return provideRetentionParams(module);
  }

  public static ParamsModule_ProvideRetentionParamsFactory create(ParamsModule module) {
    return new ParamsModule_ProvideRetentionParamsFactory(module);
  }

  public static RetentionParams provideRetentionParams(ParamsModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers never get null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetentionParams());
  }
}
