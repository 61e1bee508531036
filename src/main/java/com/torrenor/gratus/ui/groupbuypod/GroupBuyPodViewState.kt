/*
 * Holds the immutable screen state for a group-buy pod page: a loading flag, the list of items to
 * render, optional error text, an optional navigation target and the state of the action and share
 * buttons. Each button and navigation choice is a sealed type, so a consumer handles every case
 * explicitly. The companion factories build the empty starting state and an error state.
 */
package com.torrenor.gratus.ui.groupbuypod

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.model.ShareContent
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

data class GroupBuyPodViewState(
  val isLoading: Boolean,
  val controllerItems: List<GroupBuyPodControllerItem>,
  val errorMessage: String?,
  val navigationTarget: NavigationTarget?,
  val btnAction: BtnAction,
  val btnShare: BtnShare
) : MvvmViewState {

  /**
   * Three cases: no button, a disabled button with only a label, or Join, which carries campaign
   * and item IDs, cart and share flags and click-tracking fields.
   */
  sealed class BtnAction {
    object None : BtnAction()
    data class Disabled(val text: String) : BtnAction()
    data class Join(
      val text: String,
      val itemTypeId: Int,
      val priceTypeId: Int,
      val campaignId: Int,
      val campaignTypeId: Int?,
      val campaignGroupGuid: String?,
      val communityChannelIdGroupHead: Int?,
      val isFollowedGroupHeadCommunityChannel: Boolean,
      val isAddToCart: Boolean,
      val deepLinkUrl: String?,
      val isShare: Boolean,
      val shareContent: ShareContent?,
      val tier: Int?,
      override val clickAction: String,
      override val clickTrackingObject: TrackingObject?,
      override val appPageSectionId: Int?,
      override val trackingProperties: TrackingProperties
    ) : BtnAction(), ClickTrackingSubject
  }

  sealed class BtnShare {
    object None : BtnShare()
    data class Share(
      val shareUrl: String,
      val shareTitle: String,
      val shareDescription: String,
      val shareImageUrl: String,
      val trackingObject: TrackingObject?
    ) : BtnShare()
  }

  /**
   * The state holds this as nullable, and the initial state sets it to null.
   */
  sealed class NavigationTarget {
    object CampaignCart : NavigationTarget()
    data class Redirect(val url: String) : NavigationTarget()
  }

  companion object {
    fun initial() =
      GroupBuyPodViewState(
        isLoading = false,
        controllerItems = emptyList(),
        errorMessage = null,
        navigationTarget = null,
        btnAction = BtnAction.None,
        btnShare = BtnShare.None
      )

    /**
     * Built from initial(), so loading is false, both buttons are None and errorMessage stays
     * null, while the list holds only RetryItem.
     */
    fun error() =
      initial().copy(controllerItems = listOf(GroupBuyPodControllerItem.RetryItem))
  }
}
