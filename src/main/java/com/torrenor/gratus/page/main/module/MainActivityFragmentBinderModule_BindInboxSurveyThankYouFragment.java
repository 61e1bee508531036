package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.inbox.fragment.InboxSurveyThankYouFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindInboxSurveyThankYouFragment.InboxSurveyThankYouFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindInboxSurveyThankYouFragment {
  private MainActivityFragmentBinderModule_BindInboxSurveyThankYouFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InboxSurveyThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InboxSurveyThankYouFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface InboxSurveyThankYouFragmentSubcomponent extends AndroidInjector<InboxSurveyThankYouFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxSurveyThankYouFragment> {
    }
  }
}
