/*
 * Fills the injectable fields of a ReportLandingFragment from eleven providers kept since
 * construction. injectMembers first sets seven fields through the DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment helper injectors. It then sets the four fields that
 * this class's own static methods handle, for 1 + 4 + 2 + 4 = 11. Unlike
 * InbodyWebFragment_MembersInjector, there is no BaseWebFragment step. Here fragmentFlowManager is
 * written by injectFragmentFlowManager into a ReportLandingFragment field, not through a shared
 * base helper. The static methods can also be called alone to set one field on an existing
 * fragment.
 */
package com.torrenor.gratus.page.report.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Like the InbodyWebFragment injector, this type has no ScopeMetadata annotation, and its only
 * state is the eleven final provider references.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReportLandingFragment_MembersInjector implements MembersInjector<ReportLandingFragment> {
	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

	private final Provider<ApiHelper> apiHelperProvider;

	private final Provider<GlobalStatusManager> globalStatusManagerProvider;

	private final Provider<LocaleManager> localeManagerProvider;

	private final Provider<TrackingHelper> trackingHelperProvider;

	private final Provider<AnalyticsManager> analyticsManagerProvider;

	private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

	/**
	 * Feeds a field that this class sets itself. In the InbodyWebFragment injector, the same type
	 * goes through BaseWebFragment_MembersInjector instead.
	 */
	private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

	private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

	private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

	/**
	 * ImageController is the one dependency here that the InbodyWebFragment injector does not
	 * take.
	 */
	private final Provider<ImageController> imageControllerProvider;

	/**
	 * Stores the providers without calling any of them. A null provider is accepted here and fails
	 * only when injectMembers calls its get.
	 */
	public ReportLandingFragment_MembersInjector(
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<ApiHelper> apiHelperProvider,
			Provider<GlobalStatusManager> globalStatusManagerProvider,
			Provider<LocaleManager> localeManagerProvider,
			Provider<TrackingHelper> trackingHelperProvider,
			Provider<AnalyticsManager> analyticsManagerProvider,
			Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
			Provider<FragmentFlowManager> fragmentFlowManagerProvider,
			Provider<NavigationBarViewModel> navigationBarViewModelProvider,
			Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
			Provider<ImageController> imageControllerProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.apiHelperProvider = apiHelperProvider;
		this.globalStatusManagerProvider = globalStatusManagerProvider;
		this.localeManagerProvider = localeManagerProvider;
		this.trackingHelperProvider = trackingHelperProvider;
		this.analyticsManagerProvider = analyticsManagerProvider;
		this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
		this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
		this.navigationBarViewModelProvider = navigationBarViewModelProvider;
		this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
		this.imageControllerProvider = imageControllerProvider;
	}

	/**
	 * Forwards the arguments to the constructor in the same order. All eleven Provider types
	 * differ, so a swapped argument fails to compile instead of filling the wrong field.
	 */
	public static MembersInjector<ReportLandingFragment> create(
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<ApiHelper> apiHelperProvider,
			Provider<GlobalStatusManager> globalStatusManagerProvider,
			Provider<LocaleManager> localeManagerProvider,
			Provider<TrackingHelper> trackingHelperProvider,
			Provider<AnalyticsManager> analyticsManagerProvider,
			Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
			Provider<FragmentFlowManager> fragmentFlowManagerProvider,
			Provider<NavigationBarViewModel> navigationBarViewModelProvider,
			Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
			Provider<ImageController> imageControllerProvider) {
		return new ReportLandingFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, imageControllerProvider);
	}

	@InjectedFieldSignature("com.torrenor.gratus.page.report.fragment.ReportLandingFragment.bottomMenuBarViewModel")
	public static void injectBottomMenuBarViewModel(ReportLandingFragment instance,
			BottomMenuBarViewModel bottomMenuBarViewModel) {
		instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
	}

	/**
	 * Assigns the field directly, so ReportLandingFragment's fragmentFlowManager must not be
	 * private. A second call overwrites the first value, and null is stored without a check.
	 */
	@InjectedFieldSignature("com.torrenor.gratus.page.report.fragment.ReportLandingFragment.fragmentFlowManager")
	public static void injectFragmentFlowManager(ReportLandingFragment instance,
			FragmentFlowManager fragmentFlowManager) {
		instance.fragmentFlowManager = fragmentFlowManager;
	}

	/**
	 * Like the other three static inject methods, this writes the field named in the annotation
	 * with no null check, and can be called alone after injectMembers to replace the value.
	 */
	@InjectedFieldSignature("com.torrenor.gratus.page.report.fragment.ReportLandingFragment.imageController")
	public static void injectImageController(ReportLandingFragment instance,
			ImageController imageController) {
		instance.imageController = imageController;
	}

	@InjectedFieldSignature("com.torrenor.gratus.page.report.fragment.ReportLandingFragment.navigationBarViewModel")
	public static void injectNavigationBarViewModel(ReportLandingFragment instance,
			NavigationBarViewModel navigationBarViewModel) {
		instance.navigationBarViewModel = navigationBarViewModel;
	}

	/**
	 * Calls every provider's get exactly once per fragment. Whether fragments share an object
	 * depends only on what each provider returns. If one get throws, the fields set on earlier
	 * lines keep their values and the rest stay unset.
	 */
	@Override
	public void injectMembers(ReportLandingFragment instance) {
		// The seven shared base-level fields come first. None of these calls reads another field,
		// so the order only decides what is already filled if a provider fails.
		DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
		BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
		BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
		BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
		BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
		DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
		DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
		// From here, the four fields declared for ReportLandingFragment are filled through this
		// class's own static methods, with the flow manager first and the image controller last.
		injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
		injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
		injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
		injectImageController(instance, imageControllerProvider.get());
	}
}
