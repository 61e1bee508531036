package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.setting.fragment.FeedbackFormFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindFeedbackFormFragment.FeedbackFormFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindFeedbackFormFragment {
  private MainActivityFragmentBinderModule_BindFeedbackFormFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(FeedbackFormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackFormFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface FeedbackFormFragmentSubcomponent extends AndroidInjector<FeedbackFormFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackFormFragment> {
    }
  }
}
