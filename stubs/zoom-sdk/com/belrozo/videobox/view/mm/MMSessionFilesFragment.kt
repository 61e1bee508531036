// Stand-in for the Zoom meeting SDK's chat-files screen: its sort button and the sort order its view model offers (most relevant first).
package com.belrozo.videobox.view.mm

import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import us.zoom.proguard.ed0
import us.zoom.zimmsg.search.SearchContentResultSortType

open class MMSessionFilesFragment : Fragment() {
    class ViewModel {
        private val sortType = MutableStateFlow(SearchContentResultSortType.MOST_RELEVANT)

        fun p(): Flow<SearchContentResultSortType> = sortType
    }

    lateinit var mSortByButton: TextView

    val viewModel = ViewModel()

    /** A context-menu item was chosen: the chat files are not on this machine, so there is nothing to act on. */
    open fun a(item: ed0) {
    }
}
