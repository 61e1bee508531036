/*
 * Opens the withdraw confirmation screen with a transfer-request response that Gson builds from
 * JSON text written into the call. The text has a top-level response code and message, plus a
 * response_result object. That object wraps one Save_Reward_For_Create_Transfer_Request entry
 * holding a transaction GUID, a description, an icon record, a list of label/value pairs and a
 * button action with its URL and tracking IDs. The parsed object becomes the Request's response,
 * and that Request seeds the fragment handed to the flow manager.
 */
package com.torrenor.gratus.core

import com.google.gson.Gson
import com.torrenor.gratus.model.referralcenter.SaveRewardForCreateTransferRequestResponse
import com.torrenor.gratus.ui.fpswithdrawconfirmation.FpsWithdrawConfirmationFragment

/**
 * Holds only the flow manager and caches no response, so every call parses the text again and
 * produces a new response object and a new fragment.
 */
internal class OpenFpsWithdrawConfirmation(private val manager: FragmentFlowManager) : () -> Unit {
    /**
     * Arguments are evaluated from the inside out: fromJson runs first, then Request, then
     * newInstance, and addFragment is reached last. A JSON syntax error thrown by Gson therefore
     * stops the call before any fragment is added.
     */
    override fun invoke() {
        // In the Kotlin source, the \\r\\n inside desc becomes the JSON escape \r\n, which Gson
        // decodes into a real carriage return and line feed, so the description string holds a
        // line break between its two parts. JSON fields that the response class does not declare
        // are skipped by Gson's default reflective mapping. The space before the opening brace is
        // ignored as whitespace.
        manager.addFragment(
            FpsWithdrawConfirmationFragment.newInstance(
                FpsWithdrawConfirmationFragment.Request(
                    response = Gson().fromJson(
                        " {\n" +
                                "    \"response_code\": 200,\n" +
                                "    \"response_message\": \"Success\",\n" +
                                "    \"response_result\": {\n" +
                                "      \"Save_Reward_For_Create_Transfer_Request\": {\n" +
                                "        \"transaction_request_guid\": \"b8fb7559-34c1-4750-ab33-957c81139c97\",\n" +
                                "        \"desc\": \"已接收到申請\\r\\n預計將於下個月15日或之前轉賬\",\n" +
                                "        \"icon\": {\n" +
                                "          \"app_page_section_id\": 20265,\n" +
                                "          \"content_id\": 43482,\n" +
                                "          \"content_name\": \"Referral Center Campaign - transfer request result\",\n" +
                                "          \"content_type_id\": 1,\n" +
                                "          \"display_seq\": 1,\n" +
                                "          \"multimedia_id\": 74751,\n" +
                                "          \"multimedia_type_id\": 5,\n" +
                                "          \"multimedia_name\": \"icon\",\n" +
                                "          \"file_path\": \"https://oss.cdn.example/demoapp/PublicImages/ND/Content/692.4.1_M.png\",\n" +
                                "          \"tracking_object\": {\n" +
                                "            \"ids_key\": \"multimedia_ids\",\n" +
                                "            \"ids_value\": [\n" +
                                "              \"#74751#\"\n" +
                                "            ],\n" +
                                "            \"multimedia_ids\": [\n" +
                                "              \"#74751#\"\n" +
                                "            ]\n" +
                                "          }\n" +
                                "        },\n" +
                                "        \"label_values\": [\n" +
                                "          {\n" +
                                "            \"label\": \"受款人\",\n" +
                                "            \"value\": \"123\"\n" +
                                "          },\n" +
                                "          {\n" +
                                "            \"label\": \"手提電話號碼\",\n" +
                                "            \"value\": \"+852-55501234\"\n" +
                                "          },\n" +
                                "          {\n" +
                                "            \"label\": \"金額\",\n" +
                                "            \"value\": \"1\"\n" +
                                "          },\n" +
                                "          {\n" +
                                "            \"label\": \"提交時間\",\n" +
                                "            \"value\": \"2023年07月12日 09:37\"\n" +
                                "          }\n" +
                                "        ],\n" +
                                "        \"button_action\": {\n" +
                                "          \"button_name\": \"完成\",\n" +
                                "          \"is_show\": true,\n" +
                                "          \"is_enabled\": true,\n" +
                                "          \"url\": \"/event/202303/referralcenter?tab=wallet\",\n" +
                                "          \"tracking_object\": {\n" +
                                "            \"ids_key\": \"multimedia_ids\",\n" +
                                "            \"ids_value\": [\n" +
                                "              \"#74756#\"\n" +
                                "            ],\n" +
                                "            \"multimedia_ids\": [\n" +
                                "              \"#74756#\"\n" +
                                "            ],\n" +
                                "            \"urls\": [\n" +
                                "              \"#/event/202303/referralcenter?tab=wallet#\"\n" +
                                "            ]\n" +
                                "          }\n" +
                                "        }\n" +
                                "      }\n" +
                                "    }\n" +
                                "  }",
                        SaveRewardForCreateTransferRequestResponse::class.java
                    )
                )
            )
        )
    }
}
