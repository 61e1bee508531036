/*
 * Supplies EnlargeImageDialogViewModelFactory objects to Dagger; the type needs no dependencies,
 * so this factory keeps no state and get builds a new one with the no-argument constructor.
 */
package com.torrenor.gratus.page.enlargeimagedialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnlargeImageDialogViewModelFactory_Factory implements Factory<EnlargeImageDialogViewModelFactory> {
  @Override
  public EnlargeImageDialogViewModelFactory get() {
    return newInstance();
  }

  public static EnlargeImageDialogViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnlargeImageDialogViewModelFactory newInstance() {
    return new EnlargeImageDialogViewModelFactory();
  }

  // The JVM initializes this holder once, on the first call to create, so every caller of create
  // gets the same factory object.
  private static final class InstanceHolder {
    private static final EnlargeImageDialogViewModelFactory_Factory INSTANCE = new EnlargeImageDialogViewModelFactory_Factory();
  }
}
