/*
 * Registers ClassPassMembershipFragment for injection by class lookup. The bound factory creates a
 * subcomponent with no modules of its own, scoped to one fragment, which draws every dependency
 * from the parent component.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.classpassmembership.ClassPassMembershipFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindClassPasMembershipsFragment.ClassPassMembershipFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindClassPasMembershipsFragment {


    private MainActivityFragmentBinderModule_BindClassPasMembershipsFragment() {
    }

  // Binds the factory declared in the nested interface to the map's value type; the parameter's
  // name has no effect.
  @Binds
  @IntoMap
  @ClassKey(ClassPassMembershipFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassPassMembershipFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface ClassPassMembershipFragmentSubcomponent extends AndroidInjector<ClassPassMembershipFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClassPassMembershipFragment> {
        }
    }

}
