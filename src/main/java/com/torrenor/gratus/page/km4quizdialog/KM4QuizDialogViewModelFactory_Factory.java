/*
 * Supplies KM4QuizDialogViewModelFactory objects, which take no dependencies. get() constructs a
 * new one on each call via newInstance(), and create() returns a single shared factory.
 */
package com.torrenor.gratus.page.km4quizdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KM4QuizDialogViewModelFactory_Factory implements Factory<KM4QuizDialogViewModelFactory> {
  @Override
  public KM4QuizDialogViewModelFactory get() {
    return newInstance();
  }

  public static KM4QuizDialogViewModelFactory_Factory create() {
    return KM4QuizDialogViewModelFactory_Factory.InstanceHolder.INSTANCE;
  }

  public static KM4QuizDialogViewModelFactory newInstance() {
    return new KM4QuizDialogViewModelFactory();
  }

  /**
   * The JVM loads and initialises this holder only when create() first touches it, so INSTANCE is
   * built once and shared by all callers.
   */
  private static final class InstanceHolder {
    private static final KM4QuizDialogViewModelFactory_Factory INSTANCE = new KM4QuizDialogViewModelFactory_Factory();
  }
}
