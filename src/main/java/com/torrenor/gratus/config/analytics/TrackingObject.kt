/*
 * Holds string key and value constants for analytics payloads in a companion object, with no
 * instance state or behaviour. Each value is the constant's own name in lowercase. For example,
 * SWITCH_ON_OFF is "switch_on_off" and MEMBER_IDS is "member_ids".
 */
package com.torrenor.gratus.config.analytics

class TrackingObject {
    /**
     * Every entry is a const val, so its string is inlined at each use site, and callers refer to
     * it as TrackingObject.NAME without building an instance.
     */
    companion object {
        const val IDS_KEY = "ids_key"
        const val IDS_VALUE = "ids_value"
        const val OFF = "off"
        const val ON = "on"
        const val MONTHS = "months"

        /**
         * A new key should keep the same naming rule, with the value equal to the lowercase name,
         * so that it stays consistent with the keys already here.
         */
        const val SWITCH_ON_OFF = "switch_on_off"
        const val BRAND_IDS = "brand_ids"
        const val REQUEST_IDS = "request_ids"
        const val REPORT_IDS = "report_ids"
        const val URL = "url"
        const val CODE = "code"
        const val IDEAL_SUBSCRIPTION_TYPE_IDS = "ideal_subscription_type_ids"
        const val UNSUBSCRIBE_REASON_IDS = "unsubscribe_reason_ids"
        const val RESUBSCRIBE_REASON_IDS = "resubscribe_reason_ids"
        const val MEMBER_CONTRACT_IDS = "member_contract_ids"
        const val MEMBER_ADDRESS_IDS = "member_address_ids"
        const val CREDIT_CARD_TOKEN_BRAINTREES = "credit_card_token_braintrees"
        const val QTY = "qty"
        const val EVENT_DTS = "event_dts"
        const val TERM_AND_CONDITION_IDS = "term_and_condition_ids"
        const val FLOATING = "floating"
        const val LOCATION_IDS = "location_ids"
        const val POSITIONS = "positions"
        const val MEMBER_IDS = "member_ids"
        const val ARTICLE = "article"
        const val KEYWORDS = "keywords"

        const val CONTENT_ID = "content_id"
        const val PRODUCT = "product"
        const val TREATMENT = "treatment"
        const val ITEM_TYPES = "item_types"

    }
}
