/*
 * Gives SelectAddressFragment its own fragment-scoped subcomponent built from SelectAddressModule.
 * The subcomponent's factory is exposed through a class-keyed map entry that is used when the
 * fragment is injected.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.selectaddress.SelectAddressFragment;
import com.torrenor.gratus.ui.selectaddress.SelectAddressModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindSelectAddressFragment.SelectAddressFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindSelectAddressFragment {
    /**
     * Private constructor: Dagger reads the annotations on this abstract holder and needs no
     * instance of it.
     */
    private MainActivityFragmentBinderModule_BindSelectAddressFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(SelectAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectAddressFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(
            modules = {
                    SelectAddressModule.class
            }
    )
    public interface SelectAddressFragmentSubcomponent extends AndroidInjector<SelectAddressFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectAddressFragment> {
        }
    }

}
