/*
 * Passes community navigation requests straight to the shared Navigator: the communities list,
 * posts, editor profiles, comments and two filter screens. No method keeps state, checks arguments
 * or adds steps, so each call is exactly one Navigator call with the same arguments in the same
 * order. Screen routes take a FragmentFlowManager, while the two filter openers take a plain
 * FragmentManager.
 */
package com.torrenor.gratus.coordinator

import androidx.fragment.app.FragmentManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse
import com.torrenor.gratus.ui.communityfilter.CommunityFilterControllerItem
import com.torrenor.gratus.ui.communityfilter.CommunityFilterFragment
import com.torrenor.gratus.ui.explore.TreatmentZoneFilterFragment

/**
 * Holds only the Navigator. Behaviour for invalid ids or empty lists is whatever the matching
 * Navigator method does.
 */
class CommunityCoordinator(private val navigator: Navigator) {
    fun gotoComment(fragmentFlowManager: FragmentFlowManager, contentId: Int) {
        navigator.showCommunityComment(fragmentFlowManager, contentId)
    }

    /**
     * The five tag lists are forwarded as given and are not copied or filtered here. The listener
     * defaults to null, so callers can open the filter without receiving its actions.
     */
    fun openFilter(
            fragmentManager: FragmentManager,
            screenNameKey: String,
            module: String,
            appPageId: Int,
            appPageSectionId: Int,
            search: String,
            campaigns: List<CommunityFilterControllerItem.TagItem>,
            jtbds: List<CommunityFilterControllerItem.TagItem>,
            brandAll: List<CommunityFilterControllerItem.TagItem>,
            brandProduct: List<CommunityFilterControllerItem.TagItem>,
            brandTreatment: List<CommunityFilterControllerItem.TagItem>,
            actionListener: CommunityFilterFragment.ActionListener? = null
    ) {
        navigator.showCommunityFilter(
                fragmentManager,
                screenNameKey,
                module,
                appPageId,
                appPageSectionId,
                search,
                campaigns,
                jtbds,
                brandAll,
                brandProduct,
                brandTreatment,
                actionListener
        )
    }

    /**
     * Both filter groups and both current selections are nullable and are passed through as they
     * are, so a null group or selection reaches the Navigator unchanged.
     */
    fun openTreatmentZoneFilter(
            fragmentManager: FragmentManager,
            screenNameKey: String,
            module: String,
            appPageId: Int,
            appPageSectionId: Int,
            jtbdFilter: GetContentsForTreatmentZoneResponse.FilterGroup?,
            treatmentFilter: GetContentsForTreatmentZoneResponse.FilterGroup?,
            currentJtbdFilter: Int?,
            currentBrandFilter: Int?,
            actionListener: TreatmentZoneFilterFragment.ActionListener? = null
    ) {

        navigator.showTreatmentZoneFilter(
                fragmentManager,
                screenNameKey,
                module,
                appPageId,
                appPageSectionId,
                jtbdFilter,
                treatmentFilter,
                currentJtbdFilter,
                currentBrandFilter,
                actionListener
        )
    }

    fun start(fragmentFlowManager: FragmentFlowManager) {
        navigator.showCommunitiesList(fragmentFlowManager)
    }

    fun readCommunityPost(fragmentFlowManager: FragmentFlowManager, itemId: Int) {
        navigator.showCommunityPost(fragmentFlowManager, itemId)
    }

    fun readEditorProfile(fragmentFlowManager: FragmentFlowManager, channelId: Int) {
        navigator.showCommunityEditorProfile(fragmentFlowManager, channelId)
    }

    /**
     * Uses the same Navigator method as readEditorProfile, but passes null in place of a channel
     * id. It is the only method here that does so.
     */
    fun readMyEditorProfile(fragmentFlowManager: FragmentFlowManager) {
        navigator.showCommunityEditorProfile(fragmentFlowManager, null)
    }

    fun backToCommunitiesList(fragmentFlowManager: FragmentFlowManager) {
        navigator.backToCommunitiesList(fragmentFlowManager)
    }

    /**
     * Differs from backToCommunitiesList only in forwarding a tag id, which the Navigator receives
     * together with the return.
     */
    fun backToCommunitiesListAndSelectJtbd(fragmentFlowManager: FragmentFlowManager, tagId: Int) {
        navigator.backToCommunitiesListAndSelectJtbd(fragmentFlowManager, tagId)
    }
}
