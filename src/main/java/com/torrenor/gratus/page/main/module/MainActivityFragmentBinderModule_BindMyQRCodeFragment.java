/*
 * Adds MyQRCodeFragment to the class-keyed injector map, backed by a fragment-scoped subcomponent
 * with no modules of its own.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.MyQRCodeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    MainActivityFragmentBinderModule_BindMyQRCodeFragment.MyQRCodeFragmentSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindMyQRCodeFragment {

  private MainActivityFragmentBinderModule_BindMyQRCodeFragment() {
  }

  // Lookup uses the injected object's exact runtime class, so subclasses need their own key.
  @Binds
  @IntoMap
  @ClassKey(MyQRCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyQRCodeFragmentSubcomponent.Factory builder);

  // Scoped objects last one subcomponent, that is one fragment instance.
  @FragmentScope
  @Subcomponent
  public interface MyQRCodeFragmentSubcomponent extends AndroidInjector<MyQRCodeFragment> {

    /**
     * create binds the fragment being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyQRCodeFragment> { }
  }
}
