/*
 * Shows a KM4QuizDialogFragment built from inline JSON and reports its result in a toast. invoke
 * turns the embedded text into a Model, wraps it in a Request, shows the dialog through
 * showOrReplace, and then listens for a result under the request's id. Unlike the not-granted
 * action, a click here triggers nothing beyond the toast.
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
import com.torrenor.gratus.extensions.showOrReplace
import com.torrenor.gratus.page.km4quizdialog.KM4QuizDialogFragment
import com.torrenor.gratus.page.km4quizdialog.toKM4QuizDialogFragmentResponse

class ShowQuizGrantedDialogAction(
    private val fragmentManager: FragmentManager,
    private val activity: Activity,
): () -> Unit {

    override fun invoke() {

        // The object under pop_up_app_granted is pulled from the parsed tree, written back to a
        // string, and mapped onto Model by Gson. The key passed to getAsJsonObject must match the
        // top-level key in the text.
        val model =
            JsonParser
                .parseString(
                    """
                        {
                          "pop_up_app_granted": {
                            "banner_image": "https://cdn.example/images/199.4b.2.1_M.png",
                            "organizer": "熱愛本地音樂的一眾歌迷",
                            "support_to": "香港歌手",
                            "title": "你已掌握出題先機",
                            "desc": "記得留意住本APP發送「通知」，遊戲開始立即知",
                            "button_action": {
                              "button_image": "https://cdn.example/images/199.4b.2.4_M.png",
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
                        .getAsJsonObject("pop_up_app_granted")
                        .let { kM4QuizDialogJson ->
                            Gson().toJson(kM4QuizDialogJson).let { kM4QuizDialogString ->
                                val kM4QuizDialogType = object : TypeToken<KM4QuizDialogFragment.Model?>() {}.type
                                // The !! throws when Gson yields null, which ends invoke before
                                // the dialog is created.
                                Gson().fromJson<KM4QuizDialogFragment.Model>(kM4QuizDialogString, kM4QuizDialogType)!!
                            }
                        }

                }

        // Only model carries content; the other fields are empty strings and -1 ids. The request's
        // id serves as the result key.
        val request: KM4QuizDialogFragment.Request = KM4QuizDialogFragment.Request(
            screenNameKey = "",
            module = "",
            appPageId = -1,
            appPageSectionId = -1,
            model = model
        )
        val fragment = KM4QuizDialogFragment.newInstance(request)
        fragment.showOrReplace(fragmentManager, fragment.tag)

        // The listener is bound to this fragment's lifecycle and only receives results set under
        // request.id.
        fragment.setFragmentResultListener(request.id) { _, bundle: Bundle ->
            val response = bundle.toKM4QuizDialogFragmentResponse()
            // A null response is treated as false, so the toast then reads isClickedButton=false.
            val isClickedButton = response?.isClickedButton == true
            Toast.makeText(activity, "isClickedButton=$isClickedButton", Toast.LENGTH_LONG).show()
        }
    }

}
