/*
 * Supplies the list layout pieces for CommunityMessageBoardFbFragment: a LinearLayoutManager,
 * vertical by default, and a DividerItemDecoration drawn with divider_item_decoration. Both are
 * built from the fragment's host activity. Because they are @SubFragmentScope, each is created
 * once per fragment subcomponent and reused for every injection inside it.
 */
package com.torrenor.gratus.page.community.module

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.di.core.scope.SubFragmentScope
import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration
import com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFbFragment
import dagger.Module
import dagger.Provides

@Module
class CommunityMessageBoardFbFragmentModule {

    @SubFragmentScope
    @Provides
    fun provideLinearLayoutManager(communityMessageBoardFbFragment: CommunityMessageBoardFbFragment): LinearLayoutManager {
        return LinearLayoutManager(communityMessageBoardFbFragment.activity)
    }

    @SubFragmentScope
    @Provides
    fun provideDividerItemDecoration(communityMessageBoardFbFragment: CommunityMessageBoardFbFragment): DividerItemDecoration {
        // The fragment must be attached when this provider first runs, since `!!` throws a
        // NullPointerException if activity is null.
        return DividerItemDecoration(ContextCompat.getDrawable(communityMessageBoardFbFragment.activity!!, R.drawable.divider_item_decoration)
                , false, false)
    }

}
