/*
 * Dagger module giving InboxFragment one vertical LinearLayoutManager per fragment scope, built on
 * the fragment's activity.
 */
package com.torrenor.gratus.page.inbox.module

import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.inbox.fragment.InboxFragment
import dagger.Module
import dagger.Provides

@Module
class InboxFragmentModule {

    @Provides
    @FragmentScope
    fun provideLinearLayoutManager(fragment: InboxFragment): LinearLayoutManager {
        return LinearLayoutManager(fragment.activity)
    }
}
