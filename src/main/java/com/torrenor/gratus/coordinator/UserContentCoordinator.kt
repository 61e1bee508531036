/*
 * Runs the user-content posting flow by pushing screens onto a caller-supplied
 * FragmentFlowManager: picking media, composing, choosing a product, previewing and a thank-you
 * screen, then tearing the flow down. proceedCompose records the chosen media file names, and
 * endCompose later deletes those cached files and any resized or thumbnail variants, then empties
 * the list. So proceedCompose must run before endCompose for any cleanup to happen. The name list
 * is the only state kept between calls; the navigation methods hold none.
 */
package com.torrenor.gratus.coordinator

import com.torrenor.gratus.api.UserContentRepository
import com.torrenor.gratus.core.FileCacheManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.model.SaveContentsForUgcPostResponse
import com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN
import com.torrenor.gratus.ui.community.CommunityFragment
import com.torrenor.gratus.ui.newusercontent.NewUserContentFragment
import com.torrenor.gratus.ui.searchcontent.SearchContentFragment
import com.torrenor.gratus.ui.usercontentmedias.UserContentMediasFragment
import com.torrenor.gratus.ui.usercontentthankyou.UserContentThankYouFragment

class UserContentCoordinator(private val fileCacheManager: FileCacheManager,
                             private val regionManager: RegionManager,
                             private val userContentRepository: UserContentRepository) {

    /**
     * Names pile up across proceedCompose calls, duplicates included, and are dropped only by
     * endCompose.
     */
    private var contentNames = arrayListOf<String>()

    fun endCompose(fragmentFlowManager: FragmentFlowManager) {
        // The base file is cleared for each name without a check, while each variant is cleared
        // only when cacheExists reports it.
        for (name in contentNames) {
            fileCacheManager.clearFileByName(name)

            // Resized copies share the original name behind a resized_ prefix, so clip.mp4 maps to
            // resized_clip.mp4.
            if (fileCacheManager.cacheExists("resized_" + name)) {
                fileCacheManager.clearFileByName("resized_" + name)
            }

            // Video thumbnails are cached as jpg files
            if (fileCacheManager.cacheExists(("thumbnail_" + name).replace("mp4", "jpg"))) {
                // For clip.mp4 the key becomes thumbnail_clip.jpg. replace swaps every mp4
                // substring, so a name without one, such as photo.png, keeps its extension as
                // thumbnail_photo.png.
                fileCacheManager.clearFileByName(("thumbnail_" + name).replace("mp4", "jpg"))
            }
        }
        // Emptying after the loop keeps a later endCompose from clearing the same names again and
        // starts the next compose with no leftover names.
        contentNames.clear()

        // The CN region replaces the current screen with the account screen. Other regions unwind
        // the back stack instead.
        if (regionManager.isCN()) {
            fragmentFlowManager.replaceFragment(MyAccountFragmentCN())
        } else {
            // The fully qualified class name of the media screen is the name handed to the
            // selective pop, and one more plain pop follows it.
            val physicalName: String = UserContentMediasFragment::class.java.name
            fragmentFlowManager.popBackSelectedStackFragment(physicalName, 0)
            fragmentFlowManager.popBackStackFragment()
        }

        // The repository parameters are reset in both branches, after the navigation call.
        userContentRepository.resetUserContentParameters()
    }

    fun preview(fragmentFlowManager: FragmentFlowManager,
                names: List<String>,
                thumbnailName: String,
                title: String,
                description: String,
                selectedProductId: Int,
                selectedProductName: String,
                selectedProductDescription: String,
                selectedProductImageUrl: String,
                selectedProductDiscountedPrice: String,
                selectedProductOriginalPrice: String,
                selectedProductOriginalPriceVisibility: Int,
                staffIdReferral: String?,
                memberReferralCode: String?,
                isFromDeepLink: Boolean
    ) {
        // Every argument passes unchanged into the Preview parameters. The preview is added on top
        // rather than replacing, so revise can pop it off again.
        fragmentFlowManager.addFragment(
                CommunityFragment.newInstance(
                        CommunityFragment.CommunityParameters.Preview(names,
                                thumbnailName,
                                title,
                                description,
                                selectedProductId,
                                selectedProductName,
                                selectedProductDescription,
                                selectedProductImageUrl,
                                selectedProductDiscountedPrice,
                                selectedProductOriginalPrice,
                                selectedProductOriginalPriceVisibility,
                                staffIdReferral,
                                memberReferralCode,
                                isFromDeepLink)))
    }

    fun proceedCompose(fragmentFlowManager: FragmentFlowManager, names: ArrayList<String>, isFromDeepLink: Boolean) {
        // The names are stored before the compose screen opens, so endCompose can clear them
        // whichever way the flow ends.
        this.contentNames.addAll(names)
        fragmentFlowManager.addFragment(NewUserContentFragment.newInstance(names, isFromDeepLink))
    }

    fun revise(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.popBackStackFragment()
    }

    fun selectProduct(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(SearchContentFragment.newInstance(SearchContentFragment.SearchParameters.UserContentsSearch))
    }

    fun startCompose(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(UserContentMediasFragment.newInstance())
    }

    fun thankYou(fragmentFlowManager: FragmentFlowManager, response: SaveContentsForUgcPostResponse, isFromDeepLink: Boolean) {
        fragmentFlowManager.addFragment(UserContentThankYouFragment.newInstance(UserContentThankYouFragment.Request(response, isFromDeepLink)))
    }

}
