/*
 * Shows a dialog listing deep-link buttons that are built from the fragment arguments. newInstance
 * packs a title and an array of DeepLinkButton into the arguments, and onViewCreated reads them
 * back. It then adds one styled TextView per entry to the container and subscribes to each one's
 * clicks. A click reports the entry's action and tracking object to onBtnClick, opens its deep
 * link with extra query flags through fragmentFlowManager, then dismisses. Click subscriptions
 * live in disposables, which is created in onViewCreated and disposed in onDestroyView.
 */
package com.torrenor.gratus.ui.seedlanding.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.widget.TextViewCompat
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.DialogFragmentSeedCouponRedeemBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.utils.RxViewUtils
import dagger.android.support.DaggerAppCompatDialogFragment
import io.reactivex.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import javax.inject.Inject
import android.os.Bundle

class CouponDialogFragment : DaggerAppCompatDialogFragment() {

  @Inject
  lateinit var fragmentFlowManager: FragmentFlowManager
  /**
   * Optional callback set by the caller; while null, a click still navigates and dismisses.
   */
  var onBtnClick: ((Pair<String, JsonObject?>) -> Unit)? = null
  /**
   * Assigned in onViewCreated; onDestroyView assumes it has been set by then.
   */
  lateinit var disposables: CompositeDisposable

  // Appends the query parameters that allow back press and hide the bottom bar
  private fun String.withPlaybackFlags(): String =
    "$this${if (contains('?')) '&' else '?'}is_allow_back_press=true&is_show_bottom_bar=false"

  lateinit var binding: DialogFragmentSeedCouponRedeemBinding

  companion object {
    /**
     * These argument keys must match the ones read back in onViewCreated.
     */
    fun newInstance(title: String, buttons: List<DeepLinkButton>): CouponDialogFragment {
      return CouponDialogFragment().apply {
        arguments = Bundle().apply {
          putString("KEY_TITLE", title)
          putParcelableArray("KEY_BUTTONS", buttons.toTypedArray())
        }
      }
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Clears the default window background so only the inflated layout is drawn, then stretches
    // the window to full width with height fitted to its content.
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DialogFragmentSeedCouponRedeemBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    // Ends every click subscription together with the view it belongs to.
    disposables.dispose()
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A new composite is needed each time the view is created, because a disposed
    // CompositeDisposable immediately disposes anything added to it.
    disposables = CompositeDisposable()
    arguments?.getString("KEY_TITLE")?.let { binding.tvTitle.text = it }
    // KEY_BUTTONS must be present; if the lookup returns null, this cast throws.
    val buttons = arguments?.getParcelableArray("KEY_BUTTONS") as Array<DeepLinkButton>

    buttons.forEach { db ->
      val button = TextView(ContextThemeWrapper(context, R.style.Button_Primary), null)
      TextViewCompat.setTextAppearance(button, R.style.Button_Primary)

      val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
      lp.setMargins(0, resources.getDimensionPixelOffset(R.dimen.padding_m), 0, resources.getDimensionPixelOffset(R.dimen.padding_m))
      button.layoutParams = lp
      button.setPadding(0, resources.getDimensionPixelOffset(R.dimen.padding_12), 0, resources.getDimensionPixelOffset(R.dimen.padding_12))
      button.text = db.title
      disposables += RxViewUtils.clicks(button).subscribe {
        onBtnClick?.invoke(db.action to db.trackingObject)
        // The link "seed/detail" becomes
        // "seed/detail?is_allow_back_press=true&is_show_bottom_bar=false", while
        // "seed/detail?id=1" gets the flags after '&'.
        fragmentFlowManager.addFragmentWithDeepLink(db.deepLink.withPlaybackFlags())
        dismiss()
      }
      binding.llLayout.addView(button)
    }

    // The close icon only dismisses, with no callback and no navigation.
    binding.ivClose.setOnClickListener {
      dismiss()
    }
  }

  /**
   * Parcelized so the entries can travel as an array in the argument bundle.
   */
  @Parcelize
  data class DeepLinkButton(
          val title: String,
          val deepLink: String,
          val action: String,
          val trackingObject: @RawValue JsonObject?
  ) : Parcelable
}
