/*
 * Supplies the SkinSnapReportsController by delegating to the module's
 * provideSkinSnapReportsController method. get goes through the static helper, so both paths share
 * one null check.
 */
package com.torrenor.gratus.ui.skinsnapreports;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata names FragmentScope, but this class does not cache: each get calls the module
 * method again.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkinSnapReportsModule_ProvideSkinSnapReportsControllerFactory implements Factory<SkinSnapReportsController> {
  private final SkinSnapReportsModule module;

  public SkinSnapReportsModule_ProvideSkinSnapReportsControllerFactory(
      SkinSnapReportsModule module) {
    this.module = module;
  }

  @Override
  public SkinSnapReportsController get() {
    return provideSkinSnapReportsController(module);
  }

  public static SkinSnapReportsModule_ProvideSkinSnapReportsControllerFactory create(
      SkinSnapReportsModule module) {
    return new SkinSnapReportsModule_ProvideSkinSnapReportsControllerFactory(module);
  }

  public static SkinSnapReportsController provideSkinSnapReportsController(
      SkinSnapReportsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the controller returned here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideSkinSnapReportsController());
  }
}
