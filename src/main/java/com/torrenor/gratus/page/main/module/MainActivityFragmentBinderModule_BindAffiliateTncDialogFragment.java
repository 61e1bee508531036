/*
 * Wires injection for AffiliateTncDialogFragment. It declares a module-less, fragment-scoped
 * subcomponent and puts its factory into the dagger.android map under the fragment class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.view.dialogfragment.AffiliateTncDialogFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindAffiliateTncDialogFragment.AffiliateTncDialogFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindAffiliateTncDialogFragment {
    /**
     * The private constructor keeps this declaration-only class from being instantiated.
     */
    private MainActivityFragmentBinderModule_BindAffiliateTncDialogFragment() {
    }

  /**
   * AffiliateTncDialogFragment.class is the map key; the key must be unique within a component.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateTncDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateTncDialogFragmentSubcomponent.Factory builder);

    /**
     * With no modules of its own, the dialog gets only what the parent component binds.
     */
    @Subcomponent
    @FragmentScope
    public interface AffiliateTncDialogFragmentSubcomponent extends AndroidInjector<AffiliateTncDialogFragment> {

        /**
         * create(fragment) returns a subcomponent tied to that fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AffiliateTncDialogFragment> {
        }
    }
}
