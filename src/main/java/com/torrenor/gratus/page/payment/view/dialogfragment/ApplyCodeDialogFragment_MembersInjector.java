/*
 * Fills the injectable fields of an ApplyCodeDialogFragment. The framework calls injectMembers,
 * which takes one value from each of the three providers stored at construction and writes them
 * onto the fragment. The Android injector field belongs to the superclass, so it is set through
 * that class's own injector. The inflater and view model fields are assigned directly by the
 * static helpers, which the component can also call on their own without building this object.
 */
package com.torrenor.gratus.page.payment.view.dialogfragment;

import android.view.LayoutInflater;

import com.torrenor.gratus.page.payment.viewmodel.ApplyCodeDialogFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyCodeDialogFragment_MembersInjector implements MembersInjector<ApplyCodeDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ApplyCodeDialogFragmentViewModel> viewModelProvider;

  public ApplyCodeDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<ApplyCodeDialogFragmentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.inflaterProvider = inflaterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ApplyCodeDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<ApplyCodeDialogFragmentViewModel> viewModelProvider) {
    return new ApplyCodeDialogFragment_MembersInjector(androidInjectorProvider, inflaterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ApplyCodeDialogFragment instance) {
    // The superclass field is set first, then the fragment's own fields. Each call draws new
    // values from the providers, so injecting the same fragment twice replaces all three fields
    // with whatever the providers return at that moment.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectInflater(instance, inflaterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.view.dialogfragment.ApplyCodeDialogFragment.inflater")
  public static void injectInflater(ApplyCodeDialogFragment instance, LayoutInflater inflater) {
    // This writes the field directly, so the inflater field must stay visible to this package;
    // making it private breaks this line. A null from the provider is stored as it is.
    instance.inflater = inflater;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.view.dialogfragment.ApplyCodeDialogFragment.viewModel")
  public static void injectViewModel(ApplyCodeDialogFragment instance,
      ApplyCodeDialogFragmentViewModel viewModel) {
    // The same direct write as above, for the view model field, and the same visibility rule
    // applies.
    instance.viewModel = viewModel;
  }
}
