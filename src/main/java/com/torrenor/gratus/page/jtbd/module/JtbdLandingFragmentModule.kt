/*
 * Provides the landing fragment's list with a divider decoration and a linear layout manager, both
 * built from the fragment's host activity and created once per fragment scope.
 */
package com.torrenor.gratus.page.jtbd.module

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration
import com.torrenor.gratus.page.jtbd.fragment.JtbdLandingFragment
import dagger.Module
import dagger.Provides

@Module
class JtbdLandingFragmentModule {

    @FragmentScope
    @Provides
    fun provideDividerItemDecoration(jtbdLandingFragment: JtbdLandingFragment): DividerItemDecoration {
        // The fragment must already be attached to an activity when this runs, or the !! throws.
        val drawable = ContextCompat.getDrawable(jtbdLandingFragment.activity!!, R.drawable.divider_item_decoration)
        return DividerItemDecoration(drawable, false, false)
    }

    @FragmentScope
    @Provides
    fun provideLinearLayoutManager(jtbdLandingFragment: JtbdLandingFragment): LinearLayoutManager {
        return LinearLayoutManager(jtbdLandingFragment.activity)
    }

}
