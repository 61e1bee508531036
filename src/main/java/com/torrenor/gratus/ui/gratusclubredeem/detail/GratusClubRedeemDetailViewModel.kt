/*
 * Holds the reward item for the detail screen and turns user actions into one-shot events for the
 * fragment. The item from the request is wrapped once in dataSource, and redeemDetail derives the
 * displayed text from it. back and dismiss each post a Request–Response pair on actionOfCommit;
 * back also logs a click first.
 */
package com.torrenor.gratus.ui.gratusclubredeem.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForGamificationRewardResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.ui.gratusclubredeem.detail.GratusClubRedeemDetailFragment.Request
import com.torrenor.gratus.ui.gratusclubredeem.detail.GratusClubRedeemDetailFragment.Response
import kotlinx.coroutines.launch

class GratusClubRedeemDetailViewModel(
  private val request: Request,
  private val fragmentTracker: FragmentTracker
) : ViewModel() {

  private data class DataSource(
    val response: GetContentsForGamificationRewardResponse.ItemType
  )

  private val _actionOfCommit = MutableLiveData<Event<Pair<Request, Response>>>()
  val actionOfCommit: LiveData<Event<Pair<Request, Response>>>
    get() = _actionOfCommit

  private val _actionOfClickTracking = MutableLiveData<Event<ClickTrackedSubject>>()
  val actionOfClickTracking: LiveData<Event<ClickTrackedSubject>>
    get() = _actionOfClickTracking

  private val _actionOfToast = MutableLiveData<Event<String>>()
  val actionOfToast: LiveData<Event<String>>
    get() = _actionOfToast

  private val dataSource = MutableLiveData(
    DataSource(
      request.model
    )
  )

  /**
   * Falls back to an empty string when detail, buttonDetail or detailText is null, so observers
   * never receive null.
   */
  val redeemDetail: LiveData<String> = dataSource.map {
    it.response.detail?.buttonDetail?.detailText ?: ""
  }


  /**
   * Posts isDismiss=true and, unlike back, tracks no click.
   */
  fun dismiss() {
    viewModelScope.launch {
      _actionOfCommit.sendEvent(request to Response(false, true))
    }
  }

  fun back() {
    viewModelScope.launch {
      val model = dataSource.value?.response ?: return@launch
      // The click is tracked before the commit event is posted.
      fragmentTracker.trackingProperties.spawn().let {
        fragmentTracker.trackClick(
          ClickTrackedSubject(
            "back",
            model.detail?.buttonDetail?.trackingObject,
            it.appPageSectionId,
            it
          )
        )
      }
      _actionOfCommit.sendEvent(request to Response(true, false))
    }
  }
}
