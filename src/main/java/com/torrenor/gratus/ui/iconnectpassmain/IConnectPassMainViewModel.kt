/*
 * Loads the content for this screen, turns user actions into one-shot navigation and share events,
 * and saves campaign items to the cart. Construction starts refresh(), which fetches the content
 * on the IO dispatcher and stores it in refreshResult. Each stored value rebuilds listOfModel
 * through switchMap. onFeedback routes tapped actions to handlers that post Event values or run
 * the cart save. The loading flag is raised before each network call and lowered after it.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.compose.repository.action.handling.IConnectPassButtonClickHandling
import com.torrenor.gratus.compose.repository.action.handling.IConnectPassShareClickHandling
import com.torrenor.gratus.compose.repository.action.handling.JumpToExternalClickHandling
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse
import com.torrenor.gratus.model.SaveShoppingCartFoCampaignItemUpdateResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IConnectPassMainViewModel(
  internal val request: IConnectPassMainFragment.Request?,
  internal val commonRepository: CommonRepository,
  internal val purchaseRepository: PurchaseRepository,
  internal val fragmentTracker: FragmentTracker,
  application: Application
) : AndroidViewModel(application) {

  /**
   * Private and mutable, but exposed read-only through isLoading(). It is set only from
   * viewModelScope coroutines, which run on the main thread, so assigning value directly is
   * allowed.
   */
  private val loading = MutableLiveData<Boolean>()

  internal val toastMessage = MutableLiveData<Event<String>>()

  internal val deepLink = MutableLiveData<Event<String>>()

  internal val jumpToExternal = MutableLiveData<Event<String>>()

  internal val title = MutableLiveData<Event<String>>()

  internal val alert = MutableLiveData<Event<GetContentsForiConnectPassResponse.Alert>>()

  /**
   * The second element is null when the share comes from onShareClick and a fixed number when it
   * comes from share().
   */
  internal val actionShare = MutableLiveData<Event<Pair<GetContentsForiConnectPassResponse.ShareContent, Int?>>>()

  /**
   * Stays null until the first refresh finishes. After that, it always holds a DataSource, even
   * when the request failed.
   */
  private val refreshResult = MutableLiveData<DataSource?>()

  /**
   * Every new refreshResult value discards the previous builder and starts a new one on
   * Dispatchers.IO with the latest holder.
   */
  internal val listOfModel: LiveData<List<ComposeModel>> = refreshResult.switchMap { responseHolder ->
    liveData(Dispatchers.IO) {
      IConnectPassContentsCollector(responseHolder, this@IConnectPassMainViewModel, application)
    }
  }

  init {
    // Content starts loading as soon as the view model is created, with no call needed from the
    // fragment.
    refresh()
  }

  internal suspend fun onIConnectPassButtonClick(feedback: IConnectPassButtonClickHandling.IConnectPassButtonClickActionFeedback) {
    // A plain button only navigates to its URL. An add-to-cart button first saves the item and
    // then navigates to the cart route.
    if (!feedback.isAddToCart) {
      deepLink.sendEvent(feedback.url)
    } else {
      loading.value = true
      // Success means the stream produced a non-null first item. Any exception, including one
      // raised through filterApiError, counts as a failure and skips navigation.
      val isSaveCartSuccess = try {
        // blockingFirst() blocks its thread, so the call runs on IO. withContext then resumes on
        // the main thread so that loading can be reset.
        withContext(Dispatchers.IO) {
          purchaseRepository.saveShoppingCartForCampaignItemUpdate(
            ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
            null,
            null,
            false,
            true,
            feedback.itemTypeId,
            feedback.priceTypeId,
            1
          ).filterApiError().blockingFirst()
        } != null
      } catch (t: Throwable) {
        false
      }

      if (isSaveCartSuccess) {
        deepLink.sendEvent("/campaigncart")
      }
      loading.value = false
    }
  }

  internal suspend fun onDeepLinkClick(feedback: DeepLinkClickHandling.DeepLinkClickActionFeedback) {
    // A failure while posting the event is swallowed so that it does not cancel the launched
    // coroutine.
    try {
      deepLink.sendEvent(feedback.url)
    } catch (ignore: Throwable) { }
  }

  internal suspend fun onJumpToExternalClick(feedback: JumpToExternalClickHandling.JumpToExternalClickActionFeedback) {
    try {
      jumpToExternal.sendEvent(feedback.url)
    } catch (ignore: Throwable) { }
  }

  internal suspend fun onShareClick(feedback: IConnectPassShareClickHandling.IConnectPassShareClickActionFeedback) {
    try {
      actionShare.sendEvent(Pair(feedback.share, null))
    } catch (ignore: Throwable) { }
  }

  fun getActionShare(): LiveData<Event<Pair<GetContentsForiConnectPassResponse.ShareContent, Int?>>> = actionShare

  fun getAlert(): LiveData<Event<GetContentsForiConnectPassResponse.Alert>> = alert

  fun getDeepLink(): LiveData<Event<String>> = deepLink

  fun getJumpToExternal(): LiveData<Event<String>> = jumpToExternal

  fun getListOfModel(): LiveData<List<ComposeModel>> = listOfModel

  fun getTitle(): LiveData<Event<String>> = title

  fun getToastMessage(): LiveData<Event<String>> = toastMessage

  fun isLoading(): LiveData<Boolean> = loading

  /**
   * Only the four handled feedback types do anything. Any other IComposeActionFeedback passes
   * through the when with no effect.
   */
  fun onFeedback(feedback: IComposeActionFeedback) {
    viewModelScope.launch {
      when (feedback) {
        is IConnectPassButtonClickHandling.IConnectPassButtonClickActionFeedback -> onIConnectPassButtonClick(feedback)
        is DeepLinkClickHandling.DeepLinkClickActionFeedback -> onDeepLinkClick(feedback)
        is JumpToExternalClickHandling.JumpToExternalClickActionFeedback -> onJumpToExternalClick(feedback)
        is IConnectPassShareClickHandling.IConnectPassShareClickActionFeedback -> onShareClick(feedback)
      }
    }
  }

  fun refresh() {
    viewModelScope.launch {
      loading.value = true
      // Wrapping the response keeps refreshResult non-null after any completed refresh, even when
      // the response itself is null. This lets share() tell "not loaded yet" apart from "loaded
      // with no content". A failed request yields null here instead of throwing out of the
      // coroutine.
      val responseHolder = DataSource(
        try {
          withContext(Dispatchers.IO) {
            commonRepository.getContentsForiConnectPass(request?.itemTypeId).blockingFirst()
          }
        } catch (t: Throwable) {
          null
        }
      )
      // Assigning the value triggers the switchMap above, which rebuilds listOfModel.
      refreshResult.value = responseHolder
      loading.value = false
    }
  }

  /**
   * Runs the same cart save as the add-to-cart branch of onIConnectPassButtonClick, but takes the
   * IDs directly and launches its own coroutine.
   */
  fun saveShoppingCartForCampaignItemUpdate(
    itemTypeId: Int,
    priceTypeId: Int
  ) {
    viewModelScope.launch {
      loading.value = true

      val response: SaveShoppingCartFoCampaignItemUpdateResponse? = try {
        withContext(Dispatchers.IO) {
          purchaseRepository.saveShoppingCartForCampaignItemUpdate(
            ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
            null,
            null,
            false,
            true,
            itemTypeId,
            priceTypeId,
            1
          ).filterApiError().blockingFirst()
        }
      } catch (t: Throwable) {
        null
      }

      // A null response, whether from an exception or an empty result, simply leaves the user on
      // this screen.
      if (response != null) {
        deepLink.sendEvent("/campaigncart")
      }

      loading.value = false
    }
  }

  fun share() {
    viewModelScope.launch {
      // Before the first refresh completes, calling share() does nothing.
      val responseHolder = refreshResult.value ?: return@launch
      val iConnectPassResponse = responseHolder.iConnectPassResponse
      val contents = iConnectPassResponse?.responseResult?.getContentsForIConnectPass
      // The invitation content takes priority. For example, if only shareContent exists it is
      // used, and if both are null no event is sent.
      val share = contents?.invitationShareContent ?: contents?.shareContent
      if (share != null) {
        actionShare.sendEvent(Pair(share, 18774))
      }
    }
  }

  /**
   * The wrapper lets a loaded-but-null response be told apart from a null refreshResult, which
   * means nothing has loaded yet.
   */
  data class DataSource(val iConnectPassResponse: GetContentsForiConnectPassResponse?)
}
