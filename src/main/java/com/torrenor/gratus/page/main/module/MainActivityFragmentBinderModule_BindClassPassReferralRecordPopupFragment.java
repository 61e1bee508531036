/*
 * Registers ClassPassReferralRecordPopupFragment in the injector map keyed by fragment class. Its
 * factory yields a subcomponent scoped to one fragment that adds no modules, so the popup's
 * dependencies must all resolve in the parent component.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.classpassreferralrecord.ClassPassReferralRecordPopupFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindClassPassReferralRecordPopupFragment.ClassPassReferralRecordPopupFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindClassPassReferralRecordPopupFragment {


    private MainActivityFragmentBinderModule_BindClassPassReferralRecordPopupFragment() {
    }

  // A dependency the parent cannot provide makes the build fail rather than the injection, because
  // Dagger checks the subcomponent's graph.
  @Binds
  @IntoMap
  @ClassKey(ClassPassReferralRecordPopupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassPassReferralRecordPopupFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface ClassPassReferralRecordPopupFragmentSubcomponent extends AndroidInjector<ClassPassReferralRecordPopupFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClassPassReferralRecordPopupFragment> {
        }
    }

}
