/*
 * Fills every injectable field of a CommunityMessageBoardTabFragment from fourteen Providers
 * stored at construction. The Providers are not read until injectMembers runs. That method then
 * calls get() on each Provider once and passes the value to a static setter. It sets the inherited
 * fields first, through DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * DaggerBaseFragment_MembersInjector, and then the seven fields declared on this fragment, through
 * this class's own static methods. Nothing is cached between calls, so injecting the same fragment
 * twice asks every Provider again.
 */
package com.torrenor.gratus.page.community.fragment;

import android.view.LayoutInflater;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.community.viewpager.adapter.CommunityMessageBoardTabViewPagerAdapter;
import com.torrenor.gratus.page.community.viewpager.listener.CommunityMessageBoardTabOnPageChangeListener;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CommunityMessageBoardTabFragment_MembersInjector
  implements MembersInjector<CommunityMessageBoardTabFragment>
{
  /**
   * One Provider per injected field. Holding Providers rather than instances defers each lookup to
   * injectMembers, so the Provider's own binding decides whether repeated injections get the same
   * object or a new one.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
  private final Provider<ApiHelper> apiHelper;
  private final Provider<GlobalStatusManager> globalStatusManager;
  private final Provider<LocaleManager> localeManager;
  private final Provider<TrackingHelper> trackingHelper;
  private final Provider<AnalyticsManager> analyticsManager;
  private final Provider<SharedPreferencesManager> sharedPreferencesManager;
  private final Provider<LayoutInflater> layoutInflater;
  private final Provider<RxBus> rxBus;
  private final Provider<NavigationBarViewModel> navigationBarViewModel;
  private final Provider<RegionManager> regionManager;
  private final Provider<FragmentFlowManager> fragmentFlowManager;
  private final Provider<CommunityMessageBoardTabViewPagerAdapter> viewPagerAdapter;
  private final Provider<CommunityMessageBoardTabOnPageChangeListener> pageChangeListener;
  
  /**
   * Stores the Providers as given, with no null check. A null Provider only fails later, when
   * injectMembers calls get() on it.
   */
  public CommunityMessageBoardTabFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider, Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<LayoutInflater> layoutInflaterProvider, Provider<RxBus> rxBusProvider, Provider<NavigationBarViewModel> navigationBarViewModelProvider, Provider<RegionManager> regionManagerProvider, Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<CommunityMessageBoardTabViewPagerAdapter> viewPagerAdapterProvider, Provider<CommunityMessageBoardTabOnPageChangeListener> pageChangeListenerProvider)
  {
    androidInjector = androidInjectorProvider;
    apiHelper = apiHelperProvider;
    globalStatusManager = globalStatusManagerProvider;
    localeManager = localeManagerProvider;
    trackingHelper = trackingHelperProvider;
    analyticsManager = analyticsManagerProvider;
    sharedPreferencesManager = sharedPreferencesManagerProvider;
    layoutInflater = layoutInflaterProvider;
    rxBus = rxBusProvider;
    navigationBarViewModel = navigationBarViewModelProvider;
    regionManager = regionManagerProvider;
    fragmentFlowManager = fragmentFlowManagerProvider;
    viewPagerAdapter = viewPagerAdapterProvider;
    pageChangeListener = pageChangeListenerProvider;
  }
  
  /**
   * Static entry point that passes its arguments straight to the constructor in the same order.
   * Each parameter has a distinct Provider type argument, so swapping two of them fails to compile
   * rather than injecting the wrong object.
   */
  public static MembersInjector<CommunityMessageBoardTabFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider, Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<LayoutInflater> layoutInflaterProvider, Provider<RxBus> rxBusProvider, Provider<NavigationBarViewModel> navigationBarViewModelProvider, Provider<RegionManager> regionManagerProvider, Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<CommunityMessageBoardTabViewPagerAdapter> viewPagerAdapterProvider, Provider<CommunityMessageBoardTabOnPageChangeListener> pageChangeListenerProvider)
  {
    return new CommunityMessageBoardTabFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, layoutInflaterProvider, rxBusProvider, navigationBarViewModelProvider, regionManagerProvider, fragmentFlowManagerProvider, viewPagerAdapterProvider, pageChangeListenerProvider);
  }
  
  /**
   * Writes the field directly, so the field must stay visible outside the fragment, not private.
   * The annotation holds the field's fully qualified name, and renaming the field means the string
   * here and the assignment must change together. The same holds for each static inject method
   * below.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardTabFragment.communityMessageBoardTabOnPageChangeListener")
  public static void injectCommunityMessageBoardTabOnPageChangeListener(CommunityMessageBoardTabFragment fragment, CommunityMessageBoardTabOnPageChangeListener communityMessageBoardTabOnPageChangeListener)
  {
    fragment.communityMessageBoardTabOnPageChangeListener = communityMessageBoardTabOnPageChangeListener;
  }
  
  /**
   * Sets the adapter field only. Attaching the adapter to any view is left to the fragment.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardTabFragment.communityMessageBoardTabViewPagerAdapter")
  public static void injectCommunityMessageBoardTabViewPagerAdapter(CommunityMessageBoardTabFragment fragment, CommunityMessageBoardTabViewPagerAdapter communityMessageBoardTabViewPagerAdapter)
  {
    fragment.communityMessageBoardTabViewPagerAdapter = communityMessageBoardTabViewPagerAdapter;
  }
  
  /**
   * Same direct-field pattern for the flow manager. It replaces whatever value the field already
   * held.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardTabFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(CommunityMessageBoardTabFragment fragment, FragmentFlowManager fragmentFlowManager)
  {
    fragment.fragmentFlowManager = fragmentFlowManager;
  }
  
  /**
   * Stores the LayoutInflater Provider's result as is. Which Context the inflater was built from
   * is decided by that Provider's binding, not here.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardTabFragment.layoutInflater")
  public static void injectLayoutInflater(CommunityMessageBoardTabFragment fragment, LayoutInflater layoutInflater)
  {
    fragment.layoutInflater = layoutInflater;
  }
  
  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardTabFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CommunityMessageBoardTabFragment fragment, NavigationBarViewModel navigationBarViewModel)
  {
    fragment.navigationBarViewModel = navigationBarViewModel;
  }
  
  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardTabFragment.regionManager")
  public static void injectRegionManager(CommunityMessageBoardTabFragment fragment, RegionManager regionManager)
  {
    fragment.regionManager = regionManager;
  }
  
  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardTabFragment.rxBus")
  public static void injectRxBus(CommunityMessageBoardTabFragment fragment, RxBus rxBus)
  {
    fragment.rxBus = rxBus;
  }
  
  /**
   * Each get() runs in the written order. If one throws, the fields set before it keep their new
   * values and the later ones keep their old values, so the fragment can be left partly injected.
   */
  @Override
  public void injectMembers(CommunityMessageBoardTabFragment fragment)
  {
    // Supplies the dispatching injector that dagger.android consults when a child fragment asks to
    // be injected. It looks up the child's factory by class, such as the entries for
    // CommunityMessageBoardFragment and CommunityMessageBoardFbFragment that the binder modules in
    // this document put into the map.
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, androidInjector.get());
    // Base-class fields are set before this fragment's own fields, so nothing here depends on the
    // fragment's fields already being populated.
    BaseDaggerFragment_MembersInjector.injectApiHelper(fragment, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(fragment, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(fragment, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(fragment, trackingHelper.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(fragment, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(fragment, sharedPreferencesManager.get());
    // From here on, the values go into fields declared on CommunityMessageBoardTabFragment itself,
    // through the static methods above.
    injectLayoutInflater(fragment, layoutInflater.get());
    injectRxBus(fragment, rxBus.get());
    injectNavigationBarViewModel(fragment, navigationBarViewModel.get());
    injectRegionManager(fragment, regionManager.get());
    injectFragmentFlowManager(fragment, fragmentFlowManager.get());
    // The adapter and page-change listener are fetched last. The adapter factory in this document
    // builds its result from a FragmentManager taken from its own Provider on each get(), so that
    // lookup happens at this step.
    injectCommunityMessageBoardTabViewPagerAdapter(fragment, viewPagerAdapter.get());
    injectCommunityMessageBoardTabOnPageChangeListener(fragment, pageChangeListener.get());
  }
}
