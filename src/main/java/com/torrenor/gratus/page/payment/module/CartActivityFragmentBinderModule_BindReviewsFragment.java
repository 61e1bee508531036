package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.reviews.ReviewsFragment;
import com.torrenor.gratus.ui.reviews.ReviewsModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindReviewsFragment.ReviewsFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindReviewsFragment {
  private CartActivityFragmentBinderModule_BindReviewsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ReviewsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReviewsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ReviewsModule.class
  )
  @FragmentScope
  public interface ReviewsFragmentSubcomponent extends AndroidInjector<ReviewsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReviewsFragment> {
    }
  }
}
