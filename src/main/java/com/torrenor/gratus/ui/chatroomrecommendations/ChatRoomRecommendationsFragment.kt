/*
 * Shows a dialog anchored to the bottom-start corner that lists chat-room recommendations through
 * an Epoxy controller, fed by a view model whose view state is rendered on each emission.
 * Arguments from newInstance are read in onCreate, and getContents is called with them on every
 * resume and on retry. Controller clicks log analytics, then either add an item to the cart or
 * close the dialog with a navigation bundle. View-state navigation targets close the dialog the
 * same way and are then reset. The window is resized in onStart and on configuration changes, and
 * relay subscriptions are held in an injected CompositeDisposable that is disposed in onDestroy.
 */
package com.torrenor.gratus.ui.chatroomrecommendations

import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.torrenor.gratus.R
import com.torrenor.gratus.api.LiveStreamingRepository
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.databinding.FragmentChatRoomRecommendationsBinding
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.ui.livestreaming.pull.ChatRoomRecommendationDialogClose
import com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayActivity
import dagger.android.support.DaggerAppCompatDialogFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class ChatRoomRecommendationsFragment : DaggerAppCompatDialogFragment() {
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var viewModel: ChatRoomRecommendationsViewModel

  @Inject
  lateinit var disposables: CompositeDisposable

  @Inject
  lateinit var controller: ChatRoomRecommendationsController

  lateinit var binding: FragmentChatRoomRecommendationsBinding

  @Inject
  lateinit var analyticsManager: AnalyticsManager

  @Inject
  lateinit var liveStreamingRepository: LiveStreamingRepository

  @Inject
  lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

  /**
   * These defaults stay in place when there is no arguments bundle, and newInstance also maps a
   * null id to -1.
   */
  private var chatRoomId: Int = -1
  private var chatRoomGuid: String = ""
  private var isPush: Boolean = false

  companion object {
    /**
     * Stores the values under the keys that onCreate reads back; a null guid is stored as null and
     * becomes "" when it is read.
     */
    fun newInstance(
      chatRoomId: Int? = null,
      chatRoomGuid: String? = null,
      isPush: Boolean = false,
    ): ChatRoomRecommendationsFragment {
      return ChatRoomRecommendationsFragment().apply {
        arguments = Bundle().apply {
          putInt("CHAT_ROOM_ID", chatRoomId ?: -1)
          putString("CHAT_ROOM_GUID", chatRoomGuid)
          putBoolean("IS_PUSH", isPush)
        }
      }
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // Anchor the dialog to the bottom-start corner of the screen
    dialog.window?.apply {
      attributes = attributes.apply {
        gravity = Gravity.START or Gravity.BOTTOM
      }
    }
    return dialog
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // DialogFragment applies the style only if it is set before the dialog is created, so this
    // call belongs in onCreate.
    setStyle(STYLE_NO_TITLE, R.style.RoundedDialogTheme)

    arguments?.run {
      chatRoomId = getInt("CHAT_ROOM_ID")
      chatRoomGuid = getString("CHAT_ROOM_GUID") ?: ""
      isPush = getBoolean("IS_PUSH")
    }
  }

  private fun initView() {
    binding.recyclerView.setController(controller)
    EpoxyVisibilityTracker().attach(binding.recyclerView)

    // Each button relay is wrapped in preventMultipleClicks; the destructured pair is the deep
    // link and the list GUID, which is logged as the tracking data.
    disposables += controller.btnLeftClickRelay.preventMultipleClicks().subscribe { (deepLink, listGuid) ->
      analyticsManager.logClickEvent(
        screenNameKey = "live_streaming_recommendation_list",
        module = "live_streaming",
        appPageId = 15188,
        appPageSectionId = 15529,
        action = "learn_more",
        trackingJson = listGuid
      )

      // Asks the host to open the deep link after the dialog closes, with the
      // finish-on-minimize-failure flag set to false.
      val args = Bundle().apply {
        putBoolean("key_is_finish_activity_on_minimize_failure",false)
        putString("key_deep_link",deepLink)
        putInt("key_navigation", ChatRoomRecommendationDialogClose.Companion.NavigationAfterDialogClose.DEEP_LINK.code)
      }
      handleClose(args)
    }

    disposables += controller.btnRetryClickRelay.preventMultipleClicks().subscribe {
      viewModel.getContents(chatRoomId, chatRoomGuid, isPush)
    }

    // The type picks the logged action: ShoppingCartTypeId.PRODUCT logs "add_to_cart", and any
    // other type logs "buy_now".
    disposables += controller.btnRightClickRelay.preventMultipleClicks().subscribe { (itemId, type, listGuid) ->
      analyticsManager.logClickEvent(
        screenNameKey = "live_streaming_recommendation_list",
        module = "live_streaming",
        appPageId = 15188,
        appPageSectionId = 15529,
        action = if(type == ShoppingCartTypeId.PRODUCT){"add_to_cart"}else{"buy_now"},
        trackingJson = listGuid
      )
      viewModel.addItemToCart(itemId, type)
    }

    // This relay is not throttled, so every visibility emission from the controller is logged as a
    // view event with the item's own tracking object.
    disposables += controller.itemViewRelay.subscribe { item ->
      analyticsManager.logViewEnterEvent(
        screenNameKey = "live_streaming_recommendation_list",
        module = "live_streaming",
        appPageId = 15188,
        appPageSectionId = 15529,
        action = "item",
        trackingJson = item.trackingObject
      )
    }
  }

  /**
   * Only a LiveStreamingPlayActivity host receives the args; with any other host, or no host, the
   * dialog is just dismissed.
   */
  private fun handleClose(args: Bundle) {
    when (activity) {
      is LiveStreamingPlayActivity -> (activity as LiveStreamingPlayActivity).handleDialogClose(args)
    }

    dismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentChatRoomRecommendationsBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    analyticsManager.logViewEnterEvent(
      screenNameKey = "live_streaming_recommendation_list",
      module = "live_streaming",
      appPageId = 15188,
      appPageSectionId = 15529,
      action = "recommendation_list"
    )
    // viewModel must be assigned before initView, because the retry and cart handlers call into
    // it.
    viewModel =
      ViewModelProvider(this, viewModelFactory)[ChatRoomRecommendationsViewModel::class.java]

    initView()

    // Tying the observer to viewLifecycleOwner stops render calls once the view is destroyed.
    viewModel.viewStateLiveData().observe(viewLifecycleOwner, Observer {
      if (it != null) {
        render(it)
      }
    })
  }

  private fun getScreenHeight(activity: Activity): Int {
    val point = Point()
    activity.windowManager.defaultDisplay.getSize(point)
    return point.y
  }

  private fun render(vs: ChatRoomRecommendationsViewState) {

    // INVISIBLE rather than GONE keeps the spinner's space in the layout.
    binding.pbLoading.visibility = if (vs.isLoading) View.VISIBLE else View.INVISIBLE

    controller.setData(vs.controllerItems)

    // The message is cleared in the view model after it is shown, so a later render of the same
    // state does not repeat the toast.
    vs.errorMessage?.also {
      Toast.makeText(context, vs.errorMessage, Toast.LENGTH_SHORT).show()
      viewModel.resetErrorMessage()
    }

    // Each target is acted on once: resetNavigateTarget clears it afterwards, even when it matches
    // neither branch, so re-rendering does not navigate again.
    vs.navigationTarget?.also {
      val nt = vs.navigationTarget

      if (nt is ChatRoomRecommendationsViewState.NavigationTarget.CombinedCart) {

        val args = Bundle().apply {
          putBoolean("key_is_finish_activity_on_minimize_failure",false)
          putInt("key_navigation", ChatRoomRecommendationDialogClose.Companion.NavigationAfterDialogClose.COMBINED_SHOPPING_CART.code)
        }
        handleClose(args)

      } else if (nt is ChatRoomRecommendationsViewState.NavigationTarget.Login) {

        val args = Bundle().apply {
          putBoolean("key_is_finish_activity_on_minimize_failure",false)
          putInt("key_navigation", ChatRoomRecommendationDialogClose.Companion.NavigationAfterDialogClose.TO_LOGIN.code)
          // The login request code is taken from the Login target itself.
          putInt("key_request_code",nt.requestCode)
        }
        handleClose(args)

      }
      viewModel.resetNavigateTarget()
    }
  }

  /**
   * In landscape the dialog is a square whose side is the display height, for example 1080×1080
   * when the display is 1080 high. In portrait it is full width and 80% of the height, so 2340 ×
   * 0.8 = 1872.
   */
  private fun applyDialogLayout(newConfig: Configuration) {
    // The fragment may be detached here, and then no layout is applied.
    val activity = activity ?: return

    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      dialog?.window?.setLayout(getScreenHeight(activity), getScreenHeight(activity))
    } else {
      dialog?.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        (getScreenHeight(activity) * 0.8).toInt()
      )
    }
  }

  override fun onStart() {
    super.onStart()

    // The dialog window exists by onStart, so the first sizing happens here.
    val configuration = resources.configuration
    applyDialogLayout(configuration)
  }

  override fun onResume() {
    super.onResume()

    // Reloading on every resume refreshes the list each time the dialog returns to the foreground.
    viewModel.getContents(chatRoomId, chatRoomGuid, isPush)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    applyDialogLayout(newConfig)
  }

  override fun onDestroyView() {
    super.onDestroyView()

    // The fragment-scoped controller outlives the view, so detaching its adapter keeps the old
    // RecyclerView from staying referenced.
    binding.recyclerView.adapter = null
  }

  override fun onDestroy() {
    super.onDestroy()
    // Ends every relay subscription that initView added.
    disposables.dispose()
  }

}
