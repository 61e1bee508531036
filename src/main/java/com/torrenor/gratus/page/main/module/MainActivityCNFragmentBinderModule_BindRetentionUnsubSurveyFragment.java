/*
 * Adds RetentionUnsubSurveyFragment to the set of fragments that dispatching injection can handle.
 * It does this by binding a subcomponent factory under that fragment's class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.RetentionUnsubSurveyFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindRetentionUnsubSurveyFragment.RetentionUnsubSurveyFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindRetentionUnsubSurveyFragment {

    private MainActivityCNFragmentBinderModule_BindRetentionUnsubSurveyFragment() { }

  @Binds
  @IntoMap
  @ClassKey(RetentionUnsubSurveyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RetentionUnsubSurveyFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface RetentionUnsubSurveyFragmentSubcomponent extends AndroidInjector<RetentionUnsubSurveyFragment> {
        /**
         * Dagger generates this factory. Its inherited create method takes the fragment as a bound
         * instance, so the fragment itself can be injected inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RetentionUnsubSurveyFragment> {}
    }

}
