/*
 * Makes FeedbackFormFragment injectable through Dagger Android by declaring a child subcomponent
 * and putting its factory in the class-keyed injector map.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.setting.fragment.FeedbackFormFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindFeedbackFormFragment.FeedbackFormFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindFeedbackFormFragment {
  private MainActivityCNFragmentBinderModule_BindFeedbackFormFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FeedbackFormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackFormFragmentSubcomponent.Factory builder);

  /**
   * With no modules, only parent bindings and the fragment itself are available here.
   */
  @Subcomponent

  @FragmentScope
  public interface FeedbackFormFragmentSubcomponent extends AndroidInjector<FeedbackFormFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackFormFragment> {}
  }
}
