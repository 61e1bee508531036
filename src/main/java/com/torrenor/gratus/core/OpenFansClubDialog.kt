/*
 * Shows the fans club dialog from a JSON payload written inline. The text is parsed, and its
 * pop_up_app_granted object is serialized again and read into the dialog's Model. That Model is
 * wrapped in a Request and shown through the given FragmentManager. A result listener keyed by the
 * request's id then reports, in a long toast, whether the dialog's button was clicked.
 */
package com.torrenor.gratus.core

import android.app.Activity
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.torrenor.gratus.extensions.showOrReplace
import com.torrenor.gratus.page.km4fansclubdialog.KM4FansClubDialogFragment
import com.torrenor.gratus.page.km4fansclubdialog.toKM4FansClubDialogFragmentResponse

internal class OpenFansClubDialog(
    private val manager: FragmentManager,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {

        val rawResponse = "{\n" +
                "    \"pop_up_app_granted\": {\n" +
                "      \"banner_image\": \"https://media.cdn.example/demoapp/PublicImages/ND/Content/199.4b.2.1_M.png\",\n" +
                "      \"organizer\": \"熱愛本地音樂的一眾歌迷\",\n" +
                "      \"support_to\": \"香港歌手\",\n" +
                "      \"title\": \"你已掌握出題先機\",\n" +
                "      \"desc\": \"記得留意住demoapp APP發送「通知」，遊戲開始立即知\",\n" +
                "      \"button_action\": {\n" +
                "        \"button_image\": \"https://media.cdn.example/demoapp/PublicImages/ND/Content/199.4b.2.4_M.png\",\n" +
                "        \"is_enable\": true,\n" +
                "        \"is_show\": true,\n" +
                "        \"tracking_object\": {\n" +
                "          \"ids_key\": \"multimedia_ids\",\n" +
                "          \"ids_value\": [\n" +
                "            \"#24266#\"\n" +
                "          ],\n" +
                "          \"multimedia_ids\": [\n" +
                "            \"#24266#\"\n" +
                "          ]\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }"

        val jsonObject = JsonParser.parseString(rawResponse).asJsonObject
        // Only the nested object is turned back into text, so the wrapper key never reaches the
        // Model parsing below.
        val modelJson = Gson().toJson(jsonObject.getAsJsonObject("pop_up_app_granted"))
        val typeToken = object : TypeToken<KM4FansClubDialogFragment.Model>() {}
        // The anonymous TypeToken subclass carries the Model's full type, so Gson knows what class
        // to build.
        val model: KM4FansClubDialogFragment.Model? = Gson().fromJson(modelJson, typeToken.type)

        val request = KM4FansClubDialogFragment.Request(
            screenNameKey = "",
            module = "",
            appPageId = -1,
            appPageSectionId = -1,
            model = model!!
        )

        val fragment = KM4FansClubDialogFragment.newInstance(request)
        // The fragment's own tag is passed in, and a fragment's tag stays null until it has been
        // added.
        fragment.showOrReplace(manager, fragment.tag)

        // The listener is keyed by request.id, so it only hears results that the dialog sets under
        // that same key.
        fragment.setFragmentResultListener(request.id) { _, bundle ->
            val response = bundle.toKM4FansClubDialogFragmentResponse()

            // A null response and one without a clicked button both print isClickedButton=false,
            // because of the == true test.
            Toast.makeText(
                activity,
                "isClickedButton=${response?.isClickedButton == true}",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
