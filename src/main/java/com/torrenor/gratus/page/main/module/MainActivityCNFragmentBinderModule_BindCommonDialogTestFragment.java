/*
 * Registers CommonDialogTestFragment for Dagger Android injection by declaring a child
 * subcomponent and mapping its factory under the fragment's class key.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.debug.CommonDialogTestFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindCommonDialogTestFragment.CommonDialogTestFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindCommonDialogTestFragment {
  private MainActivityCNFragmentBinderModule_BindCommonDialogTestFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommonDialogTestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommonDialogTestFragmentSubcomponent.Factory builder);

  @Subcomponent

  @FragmentScope
  public interface CommonDialogTestFragmentSubcomponent extends AndroidInjector<CommonDialogTestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommonDialogTestFragment> {}
  }
}
