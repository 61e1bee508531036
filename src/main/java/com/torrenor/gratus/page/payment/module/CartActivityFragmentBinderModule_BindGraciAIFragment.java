/*
 * Registers a Dagger subcomponent that injects GraciAIFragment. Its factory is keyed by that class
 * in the injector map that Dagger's Android injection reads.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.flutter.GraciAIFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CartActivityFragmentBinderModule_BindGraciAIFragment.GraciAIFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindGraciAIFragment {

	/**
	 * FragmentScope makes scoped bindings here live once per injected fragment, because each
	 * create call on the factory builds a fresh subcomponent.
	 */
	@Subcomponent
	@FragmentScope
	public interface GraciAIFragmentSubcomponent extends AndroidInjector<GraciAIFragment> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<GraciAIFragment> {
		}
	}

	@Binds
	@IntoMap
	@ClassKey(GraciAIFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
	    GraciAIFragmentSubcomponent.Factory builder);
}
