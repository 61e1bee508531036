/*
 * Gives Dagger one ReviewsController per fragment scope for injection into the fragment.
 */
package com.torrenor.gratus.ui.reviews

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ReviewsModule {
    @FragmentScope
    @Provides
    fun provideReviewsController(): ReviewsController {
        return ReviewsController()
    }
}
