/*
 * Registers a Dagger subcomponent that injects AffiliateThankYouFragment. Its factory goes into
 * the injector map, keyed by the fragment's class, so Dagger's Android injection can find it when
 * that fragment asks to be injected.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateThankYouFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CartActivityFragmentBinderModule_BindAffiliateThankYouFragment.AffiliateThankYouFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindAffiliateThankYouFragment {

	@Subcomponent
	@FragmentScope
	public interface AffiliateThankYouFragmentSubcomponent extends AndroidInjector<AffiliateThankYouFragment> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<AffiliateThankYouFragment> {
		}
	}

	/**
	 * Dagger supplies the body. A second binding with the same class key in one component's map
	 * would be a duplicate-key error.
	 */
	@Binds
	@IntoMap
	@ClassKey(AffiliateThankYouFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
	    AffiliateThankYouFragmentSubcomponent.Factory builder);
}
