/*
 * Makes ReviewsFragment injectable through a subcomponent that installs ReviewsModule. Its factory
 * joins the parent component's class-keyed map, and each fragment injection builds a fresh
 * subcomponent instance.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.reviews.ReviewsFragment;
import com.torrenor.gratus.ui.reviews.ReviewsModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindReviewsFragment.ReviewsFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindReviewsFragment {

    private MainActivityFragmentBinderModule_BindReviewsFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(ReviewsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReviewsFragmentSubcomponent.Factory builder);

    /**
     * Anything ReviewsModule binds under FragmentScope is shared within one ReviewsFragment's
     * injection but not across separate fragment instances, since each instance gets its own
     * subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = {ReviewsModule.class})
    public interface ReviewsFragmentSubcomponent extends AndroidInjector<ReviewsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReviewsFragment> {
        }
    }
}
