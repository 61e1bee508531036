/*
 * Holds immutable screen state for the in-body view: a loading flag, list items, messages and two
 * button slots, with factories for a blank start state and a retry-only error state.
 */
package com.torrenor.gratus.ui.inbody

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

data class InBodyViewState(
    val isLoading: Boolean,
    val controllerItems: List<InBodyControllerItem>,
    val errorMessage: String?,
    val dialogMessage: String?,
    val btnAction: BtnAction,
    val btnShare: BtnShare
) : MvvmViewState {

  companion object {
    fun initial(): InBodyViewState {
      return InBodyViewState(
          isLoading = false,
          controllerItems = listOf(),
          errorMessage = null,
          dialogMessage = null,
          btnAction = BtnAction.None,
          btnShare = BtnShare.None
      )
    }

    /**
     * Reuses initial() so every field stays empty except a single RetryItem in the list.
     */
    fun error(): InBodyViewState {
      return initial().copy(
          controllerItems = listOf(InBodyControllerItem.RetryItem)
      )
    }
  }

  /**
   * None means there are no action buttons; Buttons carries the ones to show.
   */
  sealed class BtnAction {
    object None : BtnAction()
    data class Buttons(val buttons: List<Button>) : BtnAction()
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
   * Implements ClickTrackingSubject so a click can be tracked with its action, optional tracking
   * object and section id.
   */
  data class Button(
      val title: String,
      val url: String,
      override val clickAction: String,
      override val clickTrackingObject: TrackingObject?,
      override val appPageSectionId: Int?,
      override val trackingProperties: TrackingProperties
  ) : ClickTrackingSubject
}
