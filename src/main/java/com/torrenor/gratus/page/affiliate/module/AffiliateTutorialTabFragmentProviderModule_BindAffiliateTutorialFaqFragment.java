/*
 * Registers an AndroidInjector factory for AffiliateTutorialFaqFragment. Dagger's Android
 * injection can then look it up by the fragment's class and build a SubFragmentScope subcomponent
 * that applies AffiliateTutorialFaqFragmentModule.
 */
package com.torrenor.gratus.page.affiliate.module;

import com.torrenor.gratus.di.core.scope.SubFragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialFaqFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AffiliateTutorialTabFragmentProviderModule_BindAffiliateTutorialFaqFragment.AffiliateTutorialFaqFragmentSubcomponent.class
)
public abstract class AffiliateTutorialTabFragmentProviderModule_BindAffiliateTutorialFaqFragment {
  /**
   * Private constructor: the class only carries annotations and abstract bindings and is never
   * instantiated.
   */
  private AffiliateTutorialTabFragmentProviderModule_BindAffiliateTutorialFaqFragment() {}

  /**
   * Adds the subcomponent factory to the injector map under the key
   * AffiliateTutorialFaqFragment.class; a second entry with the same key would fail the Dagger
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateTutorialFaqFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateTutorialFaqFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent injects one AffiliateTutorialFaqFragment at a time, using only the bindings
   * of its listed module plus those of its parents.
   */
  @Subcomponent(
    modules = AffiliateTutorialFaqFragmentModule.class
  )
  @SubFragmentScope
  public interface AffiliateTutorialFaqFragmentSubcomponent extends AndroidInjector<AffiliateTutorialFaqFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AffiliateTutorialFaqFragment> {}
  }
}
