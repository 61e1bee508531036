/*
 * Builds InboxDetailJavaScriptInterface objects from an InboxDetailFragment, its view model, a
 * RegionManager and a FragmentFlowManager. get asks the four Providers in that order and passes
 * their values to newInstance, which only calls the constructor. Nothing is cached, so each get
 * returns a new interface object. The inbox detail fragment injector in this document stores such
 * an interface into the fragment, while this factory takes a fragment as input. The Provider bound
 * here, not this class, decides which fragment the interface receives.
 */
package com.torrenor.gratus.page.inbox.bridge;

import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment;
import com.torrenor.gratus.page.inbox.viewmodel.InboxDetailFragmentViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class InboxDetailJavaScriptInterface_Factory implements Factory<InboxDetailJavaScriptInterface> {
  /**
   * Holding a Provider rather than a fragment defers the lookup until get runs, so building the
   * factory needs no fragment to exist yet.
   */
  private final Provider<InboxDetailFragment> inboxDetailFragmentProvider;

  private final Provider<InboxDetailFragmentViewModel> inboxDetailFragmentViewModelProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  public InboxDetailJavaScriptInterface_Factory(
      Provider<InboxDetailFragment> inboxDetailFragmentProvider,
      Provider<InboxDetailFragmentViewModel> inboxDetailFragmentViewModelProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider) {
    this.inboxDetailFragmentProvider = inboxDetailFragmentProvider;
    this.inboxDetailFragmentViewModelProvider = inboxDetailFragmentViewModelProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
  }

  @Override
  public InboxDetailJavaScriptInterface get() {
    // Arguments follow the constructor's order. The four parameter types all differ, so a swap
    // would not compile.
    return newInstance(inboxDetailFragmentProvider.get(), inboxDetailFragmentViewModelProvider.get(), regionManagerProvider.get(), fragmentFlowManagerProvider.get());
  }

  public static InboxDetailJavaScriptInterface_Factory create(
      Provider<InboxDetailFragment> inboxDetailFragmentProvider,
      Provider<InboxDetailFragmentViewModel> inboxDetailFragmentViewModelProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider) {
    return new InboxDetailJavaScriptInterface_Factory(inboxDetailFragmentProvider, inboxDetailFragmentViewModelProvider, regionManagerProvider, fragmentFlowManagerProvider);
  }

  /**
   * Usable directly with objects already at hand; it adds no checks of its own beyond what the
   * constructor does.
   */
  public static InboxDetailJavaScriptInterface newInstance(
      InboxDetailFragment inboxDetailFragment,
      InboxDetailFragmentViewModel inboxDetailFragmentViewModel, RegionManager regionManager,
      FragmentFlowManager fragmentFlowManager) {
    return new InboxDetailJavaScriptInterface(inboxDetailFragment, inboxDetailFragmentViewModel, regionManager, fragmentFlowManager);
  }
}
