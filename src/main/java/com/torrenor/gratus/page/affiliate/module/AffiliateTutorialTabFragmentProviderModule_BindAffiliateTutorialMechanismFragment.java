/*
 * Registers an AndroidInjector factory for AffiliateTutorialMechanismFragment, so Android
 * injection can find it by the fragment's class. The factory builds a SubFragmentScope
 * subcomponent that applies AffiliateTutorialMechanismFragmentModule, which includes the
 * CustomWebViewClient binding.
 */
package com.torrenor.gratus.page.affiliate.module;

import com.torrenor.gratus.di.core.scope.SubFragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialMechanismFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AffiliateTutorialTabFragmentProviderModule_BindAffiliateTutorialMechanismFragment.AffiliateTutorialMechanismFragmentSubcomponent.class
)
public abstract class AffiliateTutorialTabFragmentProviderModule_BindAffiliateTutorialMechanismFragment {
  /**
   * Private constructor: the class holds only annotations and abstract bindings and is never
   * instantiated.
   */
  private AffiliateTutorialTabFragmentProviderModule_BindAffiliateTutorialMechanismFragment() {}

  /**
   * Adds the subcomponent factory to the injector map under the key
   * AffiliateTutorialMechanismFragment.class; a duplicate key would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateTutorialMechanismFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateTutorialMechanismFragmentSubcomponent.Factory builder);

  /**
   * A subcomponent is created for each fragment instance being injected, so its SubFragmentScope
   * bindings are not shared between fragments.
   */
  @Subcomponent(
    modules = AffiliateTutorialMechanismFragmentModule.class
  )
  @SubFragmentScope
  public interface AffiliateTutorialMechanismFragmentSubcomponent extends AndroidInjector<AffiliateTutorialMechanismFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AffiliateTutorialMechanismFragment> {}
  }
}
