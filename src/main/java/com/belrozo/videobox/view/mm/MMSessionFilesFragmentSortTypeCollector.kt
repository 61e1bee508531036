/*
 * Keeps the sort-by button in step with the sort type a flow emits. Each emitted value sets both
 * the button's visible text and its accessibility description from string resources, so the two
 * always describe the same sort type.
 */
package com.belrozo.videobox.view.mm

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.gk
import us.zoom.videomeetings.R
import us.zoom.zimmsg.search.SearchContentResultSortType

internal class MMSessionFilesFragmentSortTypeCollector(private val fragment: MMSessionFilesFragment) : FlowCollector<SearchContentResultSortType> {
    /**
     * Runs once per emission, so the button shows the latest sort type.
     */
    override suspend fun emit(value: SearchContentResultSortType) {
        // The when covers all three sort types with no else branch.
        when (value) {
            SearchContentResultSortType.MOST_RELEVANT -> {
                fragment.mSortByButton.let {
                    // Text is what is shown on the button, while contentDescription below is what
                    // accessibility services read aloud.
                    it.text = fragment.getString(R.string.zm_lbl_search_sort_by_relevant_119637)
                }
                fragment.mSortByButton.let {
                    it.contentDescription = fragment.getString(R.string.zm_lbl_search_sort_by_relevant_acc_text_212356)
                }
            }

            SearchContentResultSortType.NAME_A_TO_Z -> {
                fragment.mSortByButton.let {
                    it.text = fragment.getString(R.string.zm_search_sort_by_alphabetical_212554)
                }
                fragment.mSortByButton.let {
                    it.contentDescription = fragment.getString(R.string.zm_search_sort_by_alphabetical_acc_button_212554)
                }
            }

            SearchContentResultSortType.MOST_RECENTLY_ADDED -> {
                fragment.mSortByButton.let {
                    it.text = fragment.getString(R.string.zm_search_sort_by_most_recently_added_212554)
                }
                fragment.mSortByButton.let {
                    it.contentDescription = fragment.getString(R.string.zm_search_sort_by_most_recently_added_acc_button_212554)
                }
            }
        }.let {
            gk.a(it)
        }
    }
}
