/*
 * Supplies ReviewsController objects by delegating to ReviewsModule.provideReviewsController and
 * rejecting a null result. The FragmentScope named in @ScopeMetadata is only recorded here: get()
 * does no caching and calls the module again on every call.
 */
package com.torrenor.gratus.ui.reviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ReviewsModule_ProvideReviewsControllerFactory implements Factory<ReviewsController> {
  private final ReviewsModule module;

  public ReviewsModule_ProvideReviewsControllerFactory(ReviewsModule module) {
    this.module = module;
  }

  @Override
  public ReviewsController get() {
    return provideReviewsController(module);
  }

  public static ReviewsModule_ProvideReviewsControllerFactory create(ReviewsModule module) {
    return new ReviewsModule_ProvideReviewsControllerFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null, so
   * callers never receive a null controller.
   */
  public static ReviewsController provideReviewsController(ReviewsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideReviewsController());
  }
}
