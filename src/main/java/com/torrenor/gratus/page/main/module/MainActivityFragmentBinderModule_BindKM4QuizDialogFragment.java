/*
 * Registers KM4QuizDialogFragment with Dagger Android: injecting it looks up its class in a
 * factory map and builds a fresh fragment-scoped subcomponent for that instance.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.km4quizdialog.KM4QuizDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    MainActivityFragmentBinderModule_BindKM4QuizDialogFragment.KM4QuizDialogFragmentSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindKM4QuizDialogFragment {

  private MainActivityFragmentBinderModule_BindKM4QuizDialogFragment() {
  }

  // Adds this factory to the class-keyed injector map; a second entry with the same key fails the
  // Dagger build.
  @Binds
  @IntoMap
  @ClassKey(KM4QuizDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KM4QuizDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface KM4QuizDialogFragmentSubcomponent extends AndroidInjector<KM4QuizDialogFragment> {

    /**
     * The fragment instance passed to create becomes a binding inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KM4QuizDialogFragment> { }
  }
}
