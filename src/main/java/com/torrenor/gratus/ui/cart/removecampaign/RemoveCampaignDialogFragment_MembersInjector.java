/*
 * Fills the injectable fields of a RemoveCampaignDialogFragment that already exists, following
 * Dagger's MembersInjector contract. The two providers are kept from construction, and each
 * injectMembers call asks them for values at that moment, so dependencies are resolved per
 * fragment and not when the injector is built.
 */
package com.torrenor.gratus.ui.cart.removecampaign;

import com.torrenor.gratus.page.DaggerBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveCampaignDialogFragment_MembersInjector implements MembersInjector<RemoveCampaignDialogFragment> {
  // Used only for the android injector member held by the bottom-sheet base class, not by
  // RemoveCampaignDialogFragment itself.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoveCampaignViewModelFactory> viewModelFactoryProvider;

  public RemoveCampaignDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoveCampaignViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RemoveCampaignDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoveCampaignViewModelFactory> viewModelFactoryProvider) {
    return new RemoveCampaignDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RemoveCampaignDialogFragment instance) {
    // The base-class member is set through the base class's own injector helper, then this
    // fragment's view model factory; if the first get throws, the second field stays unset.
    DaggerBottomSheetDialogFragment_MembersInjector.injectInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.cart.removecampaign.RemoveCampaignDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(RemoveCampaignDialogFragment instance,
      RemoveCampaignViewModelFactory viewModelFactory) {
    // Plain field write, so the target field cannot be private in the fragment; there is no null
    // check, so a null from the provider is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
