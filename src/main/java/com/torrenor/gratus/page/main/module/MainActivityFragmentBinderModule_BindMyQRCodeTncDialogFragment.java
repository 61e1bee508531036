/*
 * Registers MyQRCodeTncDialogFragment for Dagger Android injection: its class keys a factory that
 * builds a new fragment-scoped subcomponent for each injected instance, with no extra modules.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.view.dialogfragment.MyQRCodeTncDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    MainActivityFragmentBinderModule_BindMyQRCodeTncDialogFragment.MyQRCodeTncDialogFragmentSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindMyQRCodeTncDialogFragment {

  private MainActivityFragmentBinderModule_BindMyQRCodeTncDialogFragment() {
  }

  // Binds stores the subcomponent factory as the map value without any factory code written here.
  @Binds
  @IntoMap
  @ClassKey(MyQRCodeTncDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyQRCodeTncDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MyQRCodeTncDialogFragmentSubcomponent extends AndroidInjector<MyQRCodeTncDialogFragment> {

    /**
     * The inherited create method takes the dialog fragment and returns the injector that fills
     * its members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyQRCodeTncDialogFragment> { }
  }
}
