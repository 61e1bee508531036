/*
 * Supplies a CustomWebViewClient for a WebFragment, reading from a WebFragmentModule and a
 * Provider of WebFragment along with eight manager providers. get() asks each of the nine
 * providers for one value and hands them to the static provideCustomWebViewClient, which calls the
 * module and refuses a null return. The factory stores only the module and the providers and keeps
 * no built client, so each get() runs the module method again. Its result type is the one
 * WebFragment_MembersInjector writes into a fragment's customWebViewClient field.
 */
package com.torrenor.gratus.page.common.module;

import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.page.common.fragment.WebFragment;
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
public final class WebFragmentModule_ProvideCustomWebViewClientFactory implements Factory<CustomWebViewClient> {
  /**
   * Used through an instance method call, so this reference cannot be null when get() runs.
   */
  private final WebFragmentModule module;

  /**
   * The client is built for whichever WebFragment this provider returns at the moment get() is
   * called.
   */
  private final Provider<WebFragment> webFragmentProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  /**
   * Stores the module and the nine providers in the same order as create and the field list,
   * calling none of them.
   */
  public WebFragmentModule_ProvideCustomWebViewClientFactory(WebFragmentModule module,
      Provider<WebFragment> webFragmentProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    this.module = module;
    this.webFragmentProvider = webFragmentProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor, again resolving
   * no provider.
   */
  public static WebFragmentModule_ProvideCustomWebViewClientFactory create(WebFragmentModule module,
      Provider<WebFragment> webFragmentProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    return new WebFragmentModule_ProvideCustomWebViewClientFactory(module, webFragmentProvider, fragmentFlowManagerProvider, analyticsManagerProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider);
  }

  /**
   * Usable directly when all values are already at hand. Preconditions.checkNotNullFromProvides
   * turns a null from WebFragmentModule.provideCustomWebViewClient into a NullPointerException
   * here, when the dependency is created, rather than later when the client is first used.
   */
  public static CustomWebViewClient provideCustomWebViewClient(WebFragmentModule module,
      WebFragment webFragment, FragmentFlowManager fragmentFlowManager,
      AnalyticsManager analyticsManager, MemberReferralCodeManager memberReferralCodeManager,
      MemberReferralCodeShopManager memberReferralCodeShopManager,
      StaffIdReferralManager staffIdReferralManager,
      StaffIdReferralShopManager staffIdReferralShopManager, CodeManager codeManager,
      DoctorCodeManager doctorCodeManager) {
    return Preconditions.checkNotNullFromProvides(module.provideCustomWebViewClient(webFragment, fragmentFlowManager, analyticsManager, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, codeManager, doctorCodeManager));
  }

  /**
   * Provider calls run left to right, fragment first. An exception from any one of them means the
   * module method is never reached for that call.
   */
  @Override
  public CustomWebViewClient get() {
    return provideCustomWebViewClient(module, webFragmentProvider.get(), fragmentFlowManagerProvider.get(), analyticsManagerProvider.get(), memberReferralCodeManagerProvider.get(), memberReferralCodeShopManagerProvider.get(), staffIdReferralManagerProvider.get(), staffIdReferralShopManagerProvider.get(), codeManagerProvider.get(), doctorCodeManagerProvider.get());
  }
}
