/*
 * Supplies KM4FansClubDialogViewModelFactory objects, which need no dependencies. get() builds a
 * new one on each call through newInstance(), while create() hands back one shared factory.
 */
package com.torrenor.gratus.page.km4fansclubdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KM4FansClubDialogViewModelFactory_Factory implements Factory<KM4FansClubDialogViewModelFactory> {
  @Override
  public KM4FansClubDialogViewModelFactory get() {
    return newInstance();
  }

  public static KM4FansClubDialogViewModelFactory_Factory create() {
    return KM4FansClubDialogViewModelFactory_Factory.InstanceHolder.INSTANCE;
  }

  public static KM4FansClubDialogViewModelFactory newInstance() {
    return new KM4FansClubDialogViewModelFactory();
  }

  /**
   * The JVM initialises this holder once, on its first use from create(), so every create() call
   * returns the same factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final KM4FansClubDialogViewModelFactory_Factory INSTANCE = new KM4FansClubDialogViewModelFactory_Factory();
  }
}
