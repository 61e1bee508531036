/*
 * Reads the quiz dialog's result bundle as a response. When the button was clicked and
 * notifications were off when the dialog appeared, it opens the notification settings screen.
 */
package com.torrenor.gratus.page.common.fragment

import android.os.Bundle
import com.torrenor.gratus.extensions.buildNotificationSettingIntent
import com.torrenor.gratus.page.km4quizdialog.toKM4QuizDialogFragmentResponse
import kotlinx.coroutines.CoroutineScope

// Opens the notification settings once the dialog button was clicked while notifications are off.
internal class QuizResultHandler(
  private val shouldOpenNotificationSetting: Boolean,
  private val coroutineScope: CoroutineScope,
  private val fragment: CampaignWebFragment
) : (String, Bundle) -> Unit {

  override fun invoke(requestKey: String, bundle: Bundle) {
    // A bundle that yields no response is ignored.
    val result = bundle.toKM4QuizDialogFragmentResponse() ?: return
    // The flag is checkNotification's isNotificationEnabled, hence the negation.
    if(result.isClickedButton && !shouldOpenNotificationSetting) {
      try {
        val notificationIntent = fragment.requireContext().buildNotificationSettingIntent()
        fragment.startActivity(notificationIntent)
      } catch (ex: Throwable) {
        // Any failure to start settings is shown as a toast with its message, if it has one.
        ex.message?.also {
          fragment.showToast(it)
        }
      }
    }
  }
}
