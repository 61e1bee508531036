/*
 * Picks one of two JSON card contents by whether notifications are enabled, round-trips it through
 * Gson into the dialog model for the path, and shows that dialog in the fragment's child fragment
 * manager. It then registers a result handler keyed by the request id, passing it the notification
 * state captured here. Any failure along the way is only printed.
 */
package com.torrenor.gratus.page.common.fragment

import androidx.fragment.app.setFragmentResultListener
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.torrenor.gratus.extensions.areNotificationsEnabled
import com.torrenor.gratus.extensions.showOrReplace
import com.torrenor.gratus.page.km4fansclubdialog.KM4FansClubDialogFragment
import com.torrenor.gratus.page.km4quizdialog.KM4QuizDialogFragment
import kotlinx.coroutines.CoroutineScope

// Shows the dialog for the given path, with content chosen by whether notifications are enabled.
internal suspend fun CoroutineScope.checkNotification(
  fragment: CampaignWebFragment,
  historyCardContent: String?,
  surveyCardContent: String?,
  path: String?
) = try {
  val isNotificationEnabled = fragment.requireContext().areNotificationsEnabled()
  // A null choice becomes an empty string; any content that isn't a JSON object makes asJsonObject
  // throw, and the catch below absorbs it.
  val form = (if (isNotificationEnabled) historyCardContent else surveyCardContent) ?: ""
  val jsonObject = JsonParser.parseString(form).asJsonObject
  val gson = Gson().toJson(jsonObject)
  // Only "FansClub" and "Quiz" show a dialog; any other path, or null, does nothing.
  when (path) {
    "FansClub" -> {
      val fansClubModelTypeToken = FansClubModelTypeToken()
      val model: KM4FansClubDialogFragment.Model = Gson().fromJson(gson, fansClubModelTypeToken.type)
      val request = KM4FansClubDialogFragment.Request(screenNameKey = "", module = "", appPageId = -1, appPageSectionId = -1, model = model)
      val dialog = KM4FansClubDialogFragment.newInstance(request)
      dialog.showOrReplace(fragment.childFragmentManager, dialog.tag)
      // The listener is keyed by request.id and receives isNotificationEnabled as its flag.
      dialog.setFragmentResultListener(
        request.id,
        FansClubResultHandler(isNotificationEnabled, this, fragment)
      )
    }
    "Quiz" -> {
      val quizModelTypeToken = QuizModelTypeToken()
      val model: KM4QuizDialogFragment.Model = Gson().fromJson(gson, quizModelTypeToken.type)
      val request = KM4QuizDialogFragment.Request(screenNameKey = "", module = "", appPageId = -1, appPageSectionId = -1, model = model)
      val dialog = KM4QuizDialogFragment.newInstance(request)
      dialog.showOrReplace(fragment.childFragmentManager, dialog.tag)
      dialog.setFragmentResultListener(
        request.id,
        QuizResultHandler(isNotificationEnabled, this, fragment)
      )
    }
    else -> {}
  }
} catch (ex: Throwable) {
  ex.printStackTrace()
}
