/*
 * Wires injection for BookConsultationFragment. When a parent component installs this module, its
 * injector map gains an entry from BookConsultationFragment.class to the factory below. Each
 * injection then creates a new subcomponent that adds the BookConsultationModule bindings to the
 * parent's.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.bookconsultation.BookConsultationFragment;
import com.torrenor.gratus.ui.bookconsultation.BookConsultationModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindBookConsultationFragment.BookConsultationFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindBookConsultationFragment {


    // The module holds only abstract bindings, so it is never instantiated.
    private MainActivityFragmentBinderModule_BindBookConsultationFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(BookConsultationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookConsultationFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {BookConsultationModule.class})
    public interface BookConsultationFragmentSubcomponent extends AndroidInjector<BookConsultationFragment> {
        // create receives the fragment being injected and binds it into the new subcomponent, so
        // the module's bindings can depend on it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookConsultationFragment> {
        }
    }

}
