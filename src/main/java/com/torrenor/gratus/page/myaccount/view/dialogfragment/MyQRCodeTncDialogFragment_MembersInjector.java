/*
 * A Dagger members injector for MyQRCodeTncDialogFragment. injectMembers first fills the
 * AndroidInjector held by the DaggerAppCompatDialogFragment base class, then the fragment's own
 * inflater field, taking each value from its provider at injection time. create wraps the two
 * providers, and injectInflater is static so other code can set that one field on its own.
 */
package com.torrenor.gratus.page.myaccount.view.dialogfragment;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyQRCodeTncDialogFragment_MembersInjector implements MembersInjector<MyQRCodeTncDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public MyQRCodeTncDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LayoutInflater> inflaterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.inflaterProvider = inflaterProvider;
  }

  public static MembersInjector<MyQRCodeTncDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LayoutInflater> inflaterProvider) {
    return new MyQRCodeTncDialogFragment_MembersInjector(androidInjectorProvider, inflaterProvider);
  }

  @Override
  public void injectMembers(MyQRCodeTncDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The fragment's inflater field is assigned directly, so it has to stay non-private and
    // visible from this package.
    injectInflater(instance, inflaterProvider.get());
  }

  /**
   * This annotation records the fully qualified name of the field being set.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.view.dialogfragment.MyQRCodeTncDialogFragment.inflater")
  public static void injectInflater(MyQRCodeTncDialogFragment instance,
      LayoutInflater inflater) {
    instance.inflater = inflater;
  }
}
