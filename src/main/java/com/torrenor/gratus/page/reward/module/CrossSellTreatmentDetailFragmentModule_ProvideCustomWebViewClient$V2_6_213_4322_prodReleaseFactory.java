/*
 * Builds a CustomWebViewClient for the cross-sell treatment detail fragment by handing a fragment
 * and eight manager objects to CrossSellTreatmentDetailFragmentModule. The constructor and
 * create() only store references, so no dependency is resolved until get() runs. get() asks every
 * stored Provider for its value and passes the results to the static provide method. That method
 * delegates to the module and rejects a null result. It can also be called directly with objects
 * the caller already has, without any providers.
 */
package com.torrenor.gratus.page.reward.module;

import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient;
import com.torrenor.gratus.page.reward.fragment.CrossSellTreatmentDetailFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata annotations record the fragment scope and that no qualifier applies. This class
 * keeps no cached instance, so every get() call runs the module method again.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CrossSellTreatmentDetailFragmentModule_ProvideCustomWebViewClient$V2_6_213_4322_prodReleaseFactory implements Factory<CustomWebViewClient> {
    /**
     * The module instance does the actual construction. It is held directly rather than through a
     * Provider, so the same module object serves every get() call.
     */
    private final CrossSellTreatmentDetailFragmentModule module;

    /**
     * Each Provider field is read only inside get(), once per request. If a provider hands out new
     * objects, each web view client gets fresh dependencies.
     */
    private final Provider<CrossSellTreatmentDetailFragment> fragmentProvider;

    private final Provider<FragmentFlowManager> flowManagerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

    private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

    private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

    private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

    private final Provider<CodeManager> codeManagerProvider;

    private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

    /**
     * Stores the module and the nine providers without calling any of them, so building the
     * factory never triggers the dependency graph.
     */
    public CrossSellTreatmentDetailFragmentModule_ProvideCustomWebViewClient$V2_6_213_4322_prodReleaseFactory(
            CrossSellTreatmentDetailFragmentModule module, Provider<CrossSellTreatmentDetailFragment> fragmentProvider,
            Provider<FragmentFlowManager> flowManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
            Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
            Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
            Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
            Provider<CodeManager> codeManagerProvider, Provider<DoctorCodeManager> doctorCodeManagerProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.flowManagerProvider = flowManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
        this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
        this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
        this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
        this.codeManagerProvider = codeManagerProvider;
        this.doctorCodeManagerProvider = doctorCodeManagerProvider;
    }

    @Override
    public CustomWebViewClient get() {
        // Java evaluates arguments left to right, so the providers are asked in declaration order,
        // from the fragment first to the doctor code manager last. If one throws, the later ones
        // are never asked and no client is built.
        return provideCustomWebViewClient$V2_6_213_4322_prodRelease(module, fragmentProvider.get(), flowManagerProvider.get(), analyticsManagerProvider.get(), memberReferralCodeManagerProvider.get(), memberReferralCodeShopManagerProvider.get(), staffIdReferralManagerProvider.get(), staffIdReferralShopManagerProvider.get(), codeManagerProvider.get(), doctorCodeManagerProvider.get());
    }

    /**
     * Gives the same result as calling the constructor with the same arguments.
     */
    public static CrossSellTreatmentDetailFragmentModule_ProvideCustomWebViewClient$V2_6_213_4322_prodReleaseFactory create(
            CrossSellTreatmentDetailFragmentModule module, Provider<CrossSellTreatmentDetailFragment> fragmentProvider,
            Provider<FragmentFlowManager> flowManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
            Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
            Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
            Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
            Provider<CodeManager> codeManagerProvider, Provider<DoctorCodeManager> doctorCodeManagerProvider) {
        return new CrossSellTreatmentDetailFragmentModule_ProvideCustomWebViewClient$V2_6_213_4322_prodReleaseFactory(
                module, fragmentProvider, flowManagerProvider, analyticsManagerProvider,
                memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider,
                staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider,
                doctorCodeManagerProvider);
    }

    /**
     * Does the real work for get() and can be called on its own. The argument order must match the
     * module method's parameter list exactly, because the manager objects are passed by position.
     */
    public static CustomWebViewClient provideCustomWebViewClient$V2_6_213_4322_prodRelease(
            CrossSellTreatmentDetailFragmentModule module, CrossSellTreatmentDetailFragment fragment,
            FragmentFlowManager flowManager, AnalyticsManager analyticsManager,
            MemberReferralCodeManager memberReferralCodeManager,
            MemberReferralCodeShopManager memberReferralCodeShopManager,
            StaffIdReferralManager staffIdReferralManager, StaffIdReferralShopManager staffIdReferralShopManager,
            CodeManager codeManager, DoctorCodeManager doctorCodeManager) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // get() never hands out a null CustomWebViewClient.
        return Preconditions.checkNotNullFromProvides(module.provideCustomWebViewClient$V2_6_213_4322_prodRelease(fragment, flowManager, analyticsManager, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, codeManager, doctorCodeManager));
    }
}
