/*
 * Supplies the tutorial FAQ fragment, which runs under SubFragmentScope, with an expandable list
 * adapter, a layout manager and a divider decoration. The adapter is built from an injected
 * LayoutInflater that this module does not bind, so it must come from elsewhere in the graph. The
 * other two are built from the fragment's host activity, and each lives once per sub-fragment
 * component.
 */
package com.torrenor.gratus.page.affiliate.module

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.di.core.scope.SubFragmentScope
import com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialFaqFragment
import com.torrenor.gratus.page.common.view.recyclerview.adapter.ExpandableRecyclerViewAdapter
import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration
import dagger.Module
import dagger.Provides

@Module
class AffiliateTutorialFaqFragmentModule {

    @Provides
    @SubFragmentScope
    internal fun provideExpandableRecyclerViewAdapter(inflater: LayoutInflater): ExpandableRecyclerViewAdapter {
        return ExpandableRecyclerViewAdapter(inflater)
    }

    @Provides
    @SubFragmentScope
    internal fun provideLinearLayoutManager(affiliateTutorialFaqFragment: AffiliateTutorialFaqFragment): LinearLayoutManager {
        return LinearLayoutManager(affiliateTutorialFaqFragment.activity)
    }

    @Provides
    @SubFragmentScope
    internal fun provideDividerItemDecoration(affiliateTutorialFaqFragment: AffiliateTutorialFaqFragment): DividerItemDecoration {
        val drawable = ContextCompat.getDrawable(
            affiliateTutorialFaqFragment.activity!!,
            R.drawable.divider_item_decoration
        )
        return DividerItemDecoration(
            drawable,
            false,
            false
        )
    }
}
