package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.newreview.NewReviewFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindNewReviewFragment.NewReviewFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindNewReviewFragment {
  private CartActivityFragmentBinderModule_BindNewReviewFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NewReviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewReviewFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface NewReviewFragmentSubcomponent extends AndroidInjector<NewReviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewReviewFragment> {
    }
  }
}
