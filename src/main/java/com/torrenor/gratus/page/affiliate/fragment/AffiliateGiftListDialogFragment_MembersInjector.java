/*
 * Fills the fields of an AffiliateGiftListDialogFragment from five providers that are kept at
 * construction. injectMembers sets the android injector through DaggerAppCompatDialogFragment's
 * setter and the analytics manager through BaseDaggerAppCompatDialogFragment's setter. It then
 * sets the inflater, view model and pager adapter that the dialog fragment declares. Each
 * injectMembers call takes a fresh value from every provider, and the injector keeps none of them.
 */
package com.torrenor.gratus.page.affiliate.fragment;

import android.view.LayoutInflater;

import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.page.BaseDaggerAppCompatDialogFragment_MembersInjector;
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateGiftListDialogFragmentViewModel;
import com.torrenor.gratus.page.affiliate.viewpager.adapter.AffiliateGiftListViewPagerAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AffiliateGiftListDialogFragment_MembersInjector implements MembersInjector<AffiliateGiftListDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Goes to the base dialog fragment's field, not to one declared on
   * AffiliateGiftListDialogFragment.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<AffiliateGiftListDialogFragmentViewModel> viewModelProvider;

  /**
   * Its value is stored in the field affiliateGiftListViewPagerAdapter, whose name differs from
   * this provider's.
   */
  private final Provider<AffiliateGiftListViewPagerAdapter> viewPagerAdapterProvider;

  /**
   * Keeps the providers only. No value is requested and no null check is made until injectMembers.
   */
  public AffiliateGiftListDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<AffiliateGiftListDialogFragmentViewModel> viewModelProvider,
      Provider<AffiliateGiftListViewPagerAdapter> viewPagerAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewPagerAdapterProvider = viewPagerAdapterProvider;
  }

  public static MembersInjector<AffiliateGiftListDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<AffiliateGiftListDialogFragmentViewModel> viewModelProvider,
      Provider<AffiliateGiftListViewPagerAdapter> viewPagerAdapterProvider) {
    return new AffiliateGiftListDialogFragment_MembersInjector(androidInjectorProvider, analyticsManagerProvider, layoutInflaterProvider, viewModelProvider, viewPagerAdapterProvider);
  }

  /**
   * Assigns the field named in the annotation directly, so it must remain non-private and
   * reachable from this package.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftListDialogFragment.affiliateGiftListViewPagerAdapter")
  public static void injectAffiliateGiftListViewPagerAdapter(
      AffiliateGiftListDialogFragment instance,
      AffiliateGiftListViewPagerAdapter affiliateGiftListViewPagerAdapter) {
    instance.affiliateGiftListViewPagerAdapter = affiliateGiftListViewPagerAdapter;
  }

  /**
   * Overwrites the inflater with the provider's value, replacing any inflater the fragment already
   * held.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftListDialogFragment.inflater")
  public static void injectInflater(AffiliateGiftListDialogFragment instance,
      LayoutInflater inflater) {
    instance.inflater = inflater;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftListDialogFragment.viewModel")
  public static void injectViewModel(AffiliateGiftListDialogFragment instance,
      AffiliateGiftListDialogFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(AffiliateGiftListDialogFragment instance) {
    // Inherited fields come first. After them the three own fields are set: inflater, then view
    // model, then adapter. None of these setters reads another field.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerAppCompatDialogFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectInflater(instance, layoutInflaterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAffiliateGiftListViewPagerAdapter(instance, viewPagerAdapterProvider.get());
  }
}
