/*
 * Fills the injectable fields of an InbodyWebFragment from twenty-four providers kept since
 * construction. injectMembers works in a fixed order. It first sets one field through
 * DaggerFragment_MembersInjector, then four through BaseDaggerFragment_MembersInjector, two
 * through DaggerBaseFragment_MembersInjector and nine through BaseWebFragment_MembersInjector.
 * Last come the eight fields that this class's own static methods set, for 1 + 4 + 2 + 9 + 8 = 24.
 * The static inject methods can also be called alone to set one field on an existing fragment. The
 * only state is the final provider references, so one injector can fill many fragments.
 */
package com.torrenor.gratus.page.report.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.InBodyCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.AnalyticsWebInterface;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.InbodyBandManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.BaseWebFragment_MembersInjector;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.report.bridge.InbodyJavaScriptInterface;
import com.torrenor.gratus.page.report.viewmodel.InbodyWebFragmentViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Unlike the two JavaScript interface factories, this type carries no ScopeMetadata annotation. It
 * holds nothing that changes after construction.
 */
@QualifierMetadata
@DaggerGenerated
public final class InbodyWebFragment_MembersInjector implements MembersInjector<InbodyWebFragment> {
	/**
	 * Supplies the DispatchingAndroidInjector that injectMembers passes to
	 * DaggerFragment_MembersInjector before any other field is set.
	 */
	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

	private final Provider<ApiHelper> apiHelperProvider;

	private final Provider<GlobalStatusManager> globalStatusManagerProvider;

	private final Provider<LocaleManager> localeManagerProvider;

	private final Provider<TrackingHelper> trackingHelperProvider;

	private final Provider<AnalyticsManager> analyticsManagerProvider;

	private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

	private final Provider<UserManager> userManagerProvider;

	private final Provider<DeviceHelper> deviceHelperProvider;

	/**
	 * Feeds the fragment flow manager through BaseWebFragment_MembersInjector.
	 * InbodyJavaScriptInterface_Factory takes a FragmentFlowManager from its own provider, so the
	 * fragment and its interface hold the same manager only if both providers return the same
	 * object.
	 */
	private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

	private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

	private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

	private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

	private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

	private final Provider<CodeManager> codeManagerProvider;

	private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

	private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

	private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

	/**
	 * If this provider is an InbodyJavaScriptInterface_Factory, each get also asks that factory's
	 * fragment provider for an InbodyWebFragment. The interface is then built with whatever
	 * fragment that provider supplies, not with the instance being injected.
	 */
	private final Provider<InbodyJavaScriptInterface> inbodyJavaScriptInterfaceProvider;

	private final Provider<AnalyticsWebInterface> analyticsWebInterfaceProvider;

	/**
	 * Supplies the vm field. InbodyJavaScriptInterface_Factory takes its own view model provider,
	 * so the fragment and its interface share one view model only when both providers return the
	 * same object.
	 */
	private final Provider<InbodyWebFragmentViewModel> viewModelProvider;

	private final Provider<RxPermissions> rxPermissionsProvider;

	private final Provider<InbodyBandManager> inbodyBandManagerProvider;

	private final Provider<InBodyCoordinator> inBodyCoordinatorProvider;

	/**
	 * Stores the providers without calling any of them, so nothing is resolved until injectMembers
	 * runs. A null provider is not rejected here and fails only when injectMembers calls get on
	 * it.
	 */
	public InbodyWebFragment_MembersInjector(
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<ApiHelper> apiHelperProvider,
			Provider<GlobalStatusManager> globalStatusManagerProvider,
			Provider<LocaleManager> localeManagerProvider,
			Provider<TrackingHelper> trackingHelperProvider,
			Provider<AnalyticsManager> analyticsManagerProvider,
			Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
			Provider<UserManager> userManagerProvider,
			Provider<DeviceHelper> deviceHelperProvider,
			Provider<FragmentFlowManager> fragmentFlowManagerProvider,
			Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
			Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
			Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
			Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
			Provider<CodeManager> codeManagerProvider,
			Provider<DoctorCodeManager> doctorCodeManagerProvider,
			Provider<NavigationBarViewModel> navigationBarViewModelProvider,
			Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
			Provider<InbodyJavaScriptInterface> inbodyJavaScriptInterfaceProvider,
			Provider<AnalyticsWebInterface> analyticsWebInterfaceProvider,
			Provider<InbodyWebFragmentViewModel> viewModelProvider,
			Provider<RxPermissions> rxPermissionsProvider,
			Provider<InbodyBandManager> inbodyBandManagerProvider,
			Provider<InBodyCoordinator> inBodyCoordinatorProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.apiHelperProvider = apiHelperProvider;
		this.globalStatusManagerProvider = globalStatusManagerProvider;
		this.localeManagerProvider = localeManagerProvider;
		this.trackingHelperProvider = trackingHelperProvider;
		this.analyticsManagerProvider = analyticsManagerProvider;
		this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
		this.userManagerProvider = userManagerProvider;
		this.deviceHelperProvider = deviceHelperProvider;
		this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
		this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
		this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
		this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
		this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
		this.codeManagerProvider = codeManagerProvider;
		this.doctorCodeManagerProvider = doctorCodeManagerProvider;
		this.navigationBarViewModelProvider = navigationBarViewModelProvider;
		this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
		this.inbodyJavaScriptInterfaceProvider = inbodyJavaScriptInterfaceProvider;
		this.analyticsWebInterfaceProvider = analyticsWebInterfaceProvider;
		this.viewModelProvider = viewModelProvider;
		this.rxPermissionsProvider = rxPermissionsProvider;
		this.inbodyBandManagerProvider = inbodyBandManagerProvider;
		this.inBodyCoordinatorProvider = inBodyCoordinatorProvider;
	}

	/**
	 * Forwards the arguments to the constructor in the same order. Each parameter has a different
	 * Provider type, so a misordered call fails to compile rather than wiring the wrong object
	 * into a field.
	 */
	public static MembersInjector<InbodyWebFragment> create(
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<ApiHelper> apiHelperProvider,
			Provider<GlobalStatusManager> globalStatusManagerProvider,
			Provider<LocaleManager> localeManagerProvider,
			Provider<TrackingHelper> trackingHelperProvider,
			Provider<AnalyticsManager> analyticsManagerProvider,
			Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
			Provider<UserManager> userManagerProvider,
			Provider<DeviceHelper> deviceHelperProvider,
			Provider<FragmentFlowManager> fragmentFlowManagerProvider,
			Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
			Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
			Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
			Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
			Provider<CodeManager> codeManagerProvider,
			Provider<DoctorCodeManager> doctorCodeManagerProvider,
			Provider<NavigationBarViewModel> navigationBarViewModelProvider,
			Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
			Provider<InbodyJavaScriptInterface> inbodyJavaScriptInterfaceProvider,
			Provider<AnalyticsWebInterface> analyticsWebInterfaceProvider,
			Provider<InbodyWebFragmentViewModel> viewModelProvider,
			Provider<RxPermissions> rxPermissionsProvider,
			Provider<InbodyBandManager> inbodyBandManagerProvider,
			Provider<InBodyCoordinator> inBodyCoordinatorProvider) {
		return new InbodyWebFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, userManagerProvider, deviceHelperProvider, fragmentFlowManagerProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, inbodyJavaScriptInterfaceProvider, analyticsWebInterfaceProvider, viewModelProvider, rxPermissionsProvider, inbodyBandManagerProvider, inBodyCoordinatorProvider);
	}

	/**
	 * Assigns straight into the fragment field named in the annotation, so that field must not be
	 * private. The assignment overwrites any earlier value and accepts null without a check, as do
	 * the other seven static inject methods.
	 */
	@InjectedFieldSignature("com.torrenor.gratus.page.report.fragment.InbodyWebFragment.analyticsWebInterface")
	public static void injectAnalyticsWebInterface(InbodyWebFragment instance,
			AnalyticsWebInterface analyticsWebInterface) {
		instance.analyticsWebInterface = analyticsWebInterface;
	}

	@InjectedFieldSignature("com.torrenor.gratus.page.report.fragment.InbodyWebFragment.bottomMenuBarViewModel")
	public static void injectBottomMenuBarViewModel(InbodyWebFragment instance,
			BottomMenuBarViewModel bottomMenuBarViewModel) {
		instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
	}

	@InjectedFieldSignature("com.torrenor.gratus.page.report.fragment.InbodyWebFragment.inBodyCoordinator")
	public static void injectInBodyCoordinator(InbodyWebFragment instance,
			InBodyCoordinator inBodyCoordinator) {
		instance.inBodyCoordinator = inBodyCoordinator;
	}

	@InjectedFieldSignature("com.torrenor.gratus.page.report.fragment.InbodyWebFragment.inbodyBandManager")
	public static void injectInbodyBandManager(InbodyWebFragment instance,
			InbodyBandManager inbodyBandManager) {
		instance.inbodyBandManager = inbodyBandManager;
	}

	@InjectedFieldSignature("com.torrenor.gratus.page.report.fragment.InbodyWebFragment.inbodyJavascriptInterface")
	public static void injectInbodyJavascriptInterface(InbodyWebFragment instance,
			InbodyJavaScriptInterface inbodyJavascriptInterface) {
		instance.inbodyJavascriptInterface = inbodyJavascriptInterface;
	}

	@InjectedFieldSignature("com.torrenor.gratus.page.report.fragment.InbodyWebFragment.navigationBarViewModel")
	public static void injectNavigationBarViewModel(InbodyWebFragment instance,
			NavigationBarViewModel navigationBarViewModel) {
		instance.navigationBarViewModel = navigationBarViewModel;
	}

	@InjectedFieldSignature("com.torrenor.gratus.page.report.fragment.InbodyWebFragment.rxPermissions")
	public static void injectRxPermissions(InbodyWebFragment instance, RxPermissions rxPermissions) {
		instance.rxPermissions = rxPermissions;
	}

	@InjectedFieldSignature("com.torrenor.gratus.page.report.fragment.InbodyWebFragment.vm")
	public static void injectVm(InbodyWebFragment instance, InbodyWebFragmentViewModel vm) {
		instance.vm = vm;
	}

	/**
	 * Calls every provider's get exactly once per call, so whether two injected fragments share an
	 * object depends only on what each provider returns. If a get throws partway through, the
	 * fields assigned before it keep their new values and the later ones stay as they were. The
	 * fragment is then left partly injected.
	 */
	@Override
	public void injectMembers(InbodyWebFragment instance) {
		// Shared base-level fields come first and the fragment's own eight fields last. No line
		// reads a field that another line set, so the order only decides which fields are already
		// filled if a provider fails midway.
		DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
		BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
		BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
		BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
		BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
		DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
		DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
		// These nine fields go through BaseWebFragment_MembersInjector.
		// ReportLandingFragment_MembersInjector has no such step, so this block is what the
		// web-based fragment needs beyond the shared base.
		BaseWebFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
		BaseWebFragment_MembersInjector.injectDeviceHelper(instance, deviceHelperProvider.get());
		BaseWebFragment_MembersInjector.injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
		BaseWebFragment_MembersInjector.injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
		BaseWebFragment_MembersInjector.injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
		BaseWebFragment_MembersInjector.injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
		BaseWebFragment_MembersInjector.injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
		BaseWebFragment_MembersInjector.injectCodeManager(instance, codeManagerProvider.get());
		BaseWebFragment_MembersInjector.injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
		// From here on, fields are set by this class's own static methods instead of a shared
		// helper, so changes to InbodyWebFragment's declared fields affect only these lines.
		injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
		injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
		injectInbodyJavascriptInterface(instance, inbodyJavaScriptInterfaceProvider.get());
		injectAnalyticsWebInterface(instance, analyticsWebInterfaceProvider.get());
		injectVm(instance, viewModelProvider.get());
		injectRxPermissions(instance, rxPermissionsProvider.get());
		injectInbodyBandManager(instance, inbodyBandManagerProvider.get());
		injectInBodyCoordinator(instance, inBodyCoordinatorProvider.get());
	}
}
