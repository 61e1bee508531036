/*
 * Dagger module for InboxEcsatListFragment that supplies its list's layout manager and row
 * divider, with one instance of each per fragment scope.
 */
package com.torrenor.gratus.page.inbox.module

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration
import com.torrenor.gratus.page.inbox.fragment.InboxEcsatListFragment
import dagger.Module
import dagger.Provides

@Module
class InboxEcsatListFragmentModule {

    @Provides
    @FragmentScope
    fun provideLinearLayoutManager(fragment: InboxEcsatListFragment): LinearLayoutManager {
        // The one-argument constructor gives a vertical list.
        return LinearLayoutManager(fragment.activity)
    }

    /**
     * Dividers only between rows, none before the first or after the last.
     */
    @Provides
    @FragmentScope
    fun provideDividerItemDecoration(fragment: InboxEcsatListFragment): DividerItemDecoration {
        // requireActivity throws if the fragment is not attached, so this must be provided while
        // the fragment is attached.
        val drawable = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.divider_item_decoration)
        return DividerItemDecoration(drawable, false, false)
    }
}
