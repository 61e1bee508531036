/*
 * Shows a KM4FansClubDialogFragment built from inline JSON and reacts to its result. invoke turns
 * the embedded text into a Model, wraps it in a Request, shows the dialog through showOrReplace,
 * and then registers a result listener keyed by the request id. When the result reports a button
 * click, the listener opens the notification settings screen from the injected Activity, and a
 * toast shows the message of any error this throws.
 */
package com.torrenor.gratus.core

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.torrenor.gratus.extensions.buildNotificationSettingIntent
import com.torrenor.gratus.extensions.showOrReplace
import com.torrenor.gratus.page.km4fansclubdialog.KM4FansClubDialogFragment
import com.torrenor.gratus.page.km4fansclubdialog.toKM4FansClubDialogFragmentResponse

class ShowFansClubDialogAction(
    private val fragmentManager: FragmentManager,
    private val activity: Activity,
    @Suppress("unused") private val manager: QuickDebugDialogManager,
): () -> Unit {

    override fun invoke() {

        // The text is parsed to a tree, the object under pop_up_app_not_granted is serialized back
        // to a string, and Gson maps that string onto Model. The key passed to getAsJsonObject
        // must match the top-level key in the text.
        val model =
            JsonParser
                .parseString(
                    """
                        {
                          "pop_up_app_not_granted": {
                            "banner_image": "https://cdn.example/images/199.4b.1.1_M.png",
                            "organizer": "熱愛本地音樂的一眾歌迷",
                            "support_to": "香港歌手",
                            "title": "立即掌握出題先機",
                            "desc": "即刻到「設定」允許發送「通知」，第一時間收到提醒！",
                            "button_action": {
                              "button_image": "https://cdn.example/images/199.4b.1.4_M.png",
                              "is_enable": true,
                              "is_show": true,
                              "tracking_object": {
                                "ids_key": "multimedia_ids",
                                "ids_value": [
                                  "#24266#"
                                ],
                                "multimedia_ids": [
                                  "#24266#"
                                ]
                              }
                            }
                          }
                        }
                    """.trimIndent()
                )
                .asJsonObject
                .let { jsonObject ->
                    jsonObject
                        .getAsJsonObject("pop_up_app_not_granted")
                        .let { kM4QuizDialogJson ->
                            Gson().toJson(kM4QuizDialogJson).let { kM4QuizDialogString ->
                                val kM4QuizDialogType = object : TypeToken<KM4FansClubDialogFragment.Model?>() {}.type
                                // The TypeToken gives Gson the full target type. The !! turns a
                                // null result into a NullPointerException, so no dialog is shown
                                // in that case.
                                Gson().fromJson<KM4FansClubDialogFragment.Model>(kM4QuizDialogString, kM4QuizDialogType)!!
                            }
                        }

                }

        // Only model carries content here; the other fields are empty strings and -1 ids. The
        // request's id becomes the result key below.
        val request: KM4FansClubDialogFragment.Request = KM4FansClubDialogFragment.Request(
            screenNameKey = "",
            module = "",
            appPageId = -1,
            appPageSectionId = -1,
            model = model
        )
        val fragment = KM4FansClubDialogFragment.newInstance(request)
        fragment.showOrReplace(fragmentManager, fragment.tag)

        // Registered after the dialog is shown and tied to this fragment's lifecycle, so only
        // results sent under request.id reach this callback.
        fragment.setFragmentResultListener(request.id) { _, bundle: Bundle ->
            val response = bundle.toKM4FansClubDialogFragmentResponse()
            // A missing response counts as not clicked, because null == true is false.
            val isClickedButton = response?.isClickedButton == true
            Toast.makeText(activity, "isClickedButton=$isClickedButton", Toast.LENGTH_LONG).show()
            // runCatching stops a failing startActivity, such as one where no activity handles the
            // intent, from crashing. An error with a null message shows no toast.
            if (isClickedButton) {
                kotlin.runCatching {
                    activity.startActivity(activity.buildNotificationSettingIntent())
                }
                    .onFailure { error ->
                        error.message?.let { errorMessage ->
                            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                        }
                    }
            }
        }
    }
}
