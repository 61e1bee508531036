/*
 * Provides injection for RetentionUnsubSurveyFragment through a subcomponent without modules,
 * which the dispatcher reaches from a map entry keyed on the fragment's class. The fragment's
 * @Inject members come from the parent graph or from the instance itself.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.RetentionUnsubSurveyFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MainActivityFragmentBinderModule_BindRetentionUnsubSurveyFragment.RetentionUnsubSurveyFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindRetentionUnsubSurveyFragment {

    private MainActivityFragmentBinderModule_BindRetentionUnsubSurveyFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(RetentionUnsubSurveyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RetentionUnsubSurveyFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface RetentionUnsubSurveyFragmentSubcomponent
            extends AndroidInjector<RetentionUnsubSurveyFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RetentionUnsubSurveyFragment> {
        }
    }
}
