/*
 * Builds SkinCvJavaScriptInterface objects by taking a fragment, its view model and a
 * FragmentFlowManager from three providers and passing them to the interface constructor in that
 * order. A caller gets the factory through create and then calls get once per interface it needs.
 * newInstance is for callers that already hold the three objects and need no providers.
 */
package com.torrenor.gratus.page.report.bridge;

import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.page.report.fragment.SkinCvWebFragment;
import com.torrenor.gratus.page.report.viewmodel.SkinCvWebFragmentViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@linkplain Factory factory} for creating {@link SkinCvJavaScriptInterface} instances.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SkinCvJavaScriptInterface_Factory
		implements Factory<SkinCvJavaScriptInterface> {
	/**
	 * Each of the three providers is stored once and never replaced, so every get call reads from
	 * the same sources.
	 */
	private final Provider<SkinCvWebFragment> fragmentProvider;

	private final Provider<SkinCvWebFragmentViewModel> viewModelProvider;

	private final Provider<FragmentFlowManager> flowManagerProvider;

	public SkinCvJavaScriptInterface_Factory(
			Provider<SkinCvWebFragment> fragmentProvider,
			Provider<SkinCvWebFragmentViewModel> viewModelProvider,
			Provider<FragmentFlowManager> flowManagerProvider) {
		this.fragmentProvider = fragmentProvider;
		this.viewModelProvider = viewModelProvider;
		this.flowManagerProvider = flowManagerProvider;
	}

	@Override
	public SkinCvJavaScriptInterface get() {
		// Each call asks all three providers again and builds a new interface, so any sharing of
		// instances depends on what the providers return. If a provider's get throws, no interface
		// is built.
		return new SkinCvJavaScriptInterface(
				fragmentProvider.get(), viewModelProvider.get(), flowManagerProvider.get());
	}

	public static SkinCvJavaScriptInterface_Factory create(
			Provider<SkinCvWebFragment> fragmentProvider,
			Provider<SkinCvWebFragmentViewModel> viewModelProvider,
			Provider<FragmentFlowManager> flowManagerProvider) {
		return new SkinCvJavaScriptInterface_Factory(fragmentProvider, viewModelProvider, flowManagerProvider);
	}

	/**
	 * Passes the arguments to the constructor as they are, with no provider lookup and no null
	 * check.
	 */
	public static SkinCvJavaScriptInterface newInstance(
			SkinCvWebFragment fragment, SkinCvWebFragmentViewModel viewModel, FragmentFlowManager flowManager) {
		return new SkinCvJavaScriptInterface(fragment, viewModel, flowManager);
	}
}
