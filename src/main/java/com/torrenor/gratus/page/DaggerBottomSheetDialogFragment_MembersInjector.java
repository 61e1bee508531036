/*
 * Dagger members injector for DaggerBottomSheetDialogFragment with one dependency: injectMembers
 * takes a DispatchingAndroidInjector from its provider and stores it in the fragment's injector
 * field through injectInjector.
 */
package com.torrenor.gratus.page;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class DaggerBottomSheetDialogFragment_MembersInjector implements MembersInjector<DaggerBottomSheetDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public DaggerBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<DaggerBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    return new DaggerBottomSheetDialogFragment_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(DaggerBottomSheetDialogFragment instance) {
    // No library injector is involved here: the field is declared on this class itself and is
    // named injector rather than androidInjector.
    injectInjector(instance, injectorProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.DaggerBottomSheetDialogFragment.injector")
  public static void injectInjector(DaggerBottomSheetDialogFragment instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }
}
