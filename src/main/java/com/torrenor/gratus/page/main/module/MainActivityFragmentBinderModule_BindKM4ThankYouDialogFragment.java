/*
 * Wires KM4ThankYouDialogFragment into class-keyed injection: its injector factory goes into a
 * map, and each injection creates a new subcomponent bound to that fragment instance.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.km4thankyoudialog.KM4ThankYouDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    MainActivityFragmentBinderModule_BindKM4ThankYouDialogFragment.KM4ThankYouDialogFragmentSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindKM4ThankYouDialogFragment {

  // The module only declares abstract bindings, so it is never instantiated.
  private MainActivityFragmentBinderModule_BindKM4ThankYouDialogFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(KM4ThankYouDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KM4ThankYouDialogFragmentSubcomponent.Factory builder);

  // Bindings scoped with FragmentScope are created once per subcomponent, so once per injected
  // fragment instance.
  @FragmentScope
  @Subcomponent
  public interface KM4ThankYouDialogFragmentSubcomponent extends AndroidInjector<KM4ThankYouDialogFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KM4ThankYouDialogFragment> { }
  }
}
