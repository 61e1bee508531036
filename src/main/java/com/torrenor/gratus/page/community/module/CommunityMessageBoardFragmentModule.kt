/*
 * Provides the RecyclerView helpers for CommunityMessageBoardFragment: a LinearLayoutManager and a
 * DividerItemDecoration using the divider_item_decoration drawable, both created from the host
 * activity. The @SubFragmentScope annotation means each fragment subcomponent builds them once and
 * shares them.
 */
package com.torrenor.gratus.page.community.module

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.di.core.scope.SubFragmentScope
import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration
import com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFragment
import dagger.Module
import dagger.Provides

@Module
class CommunityMessageBoardFragmentModule {

    @SubFragmentScope
    @Provides
    fun provideLinearLayoutManager(communityMessageBoardFragment: CommunityMessageBoardFragment): LinearLayoutManager {
        return LinearLayoutManager(communityMessageBoardFragment.activity)
    }

    @SubFragmentScope
    @Provides
    fun provideDividerItemDecoration(communityMessageBoardFragment: CommunityMessageBoardFragment): DividerItemDecoration {
        // This resolves the drawable through the activity, so it throws at `!!` if the fragment
        // has no activity yet.
        return DividerItemDecoration(ContextCompat.getDrawable(communityMessageBoardFragment.activity!!, R.drawable.divider_item_decoration)
                , false, false)
    }

}
