/*
 * Shared top-level constants: app URL paths, MIME and file-extension pieces, default values and
 * paging sizes.
 */
package com.torrenor.gratus.config

const val SCHEME_HTTP = "http"

const val URL_TWO_STEP_CHECKOUT = "/checkout/twostep/payment"

const val URL_PRODUCT = "/product"
const val URL_PRODUCT_DETAIL = "/product/detail"
const val URL_CAMPAIGN_CART = "/campaigncart"
const val URL_GIVING_CART = "/givingcart"
const val URL_TREATMENT_CART = "/treatmentcart"

const val URL_TREATMENT = "/treatment"
const val URL_TREATMENT_DETAIL = "/treatment/detail"

const val URL_SUBSCRIPTION = "/subscription"
const val URL_SUBSCRIPTION_DETAIL = "/subscription/detail"
const val URL_GRATUS_PASS = "/gratuspass"

const val URL_SNAP_NOW = "/skinsnap"
/**
 * This path already carries a query string, so any further parameters must be added with "&".
 */
const val URL_SNAP_TAB_WITNESS = "/skinsnap?tab=witness"
const val URL_VIEW_REPORT = "/skinsnap/report"

const val URL_EXPERIENCE = "/expert/experience"
const val URL_CONSULTATION = "/expert/consultation"
const val URL_ARTICLE = "/expert/article"
const val URL_COMMUNITY = "/community"
const val URL_COMMUNITY_DETAIL = "/community/content"
const val URL_TERMS_AND_CONDITIONS = "/termsandconditions"

const val URL_GROUP_BUY_INSTRUCTION = "/groupbuy/introduction"
const val URL_GROUP_BUY_POD = "/groupbuy/detail"
/**
 * The CN path differs from URL_GROUP_BUY_POD only by the trailing "s" in "details".
 */
const val URL_GROUP_BUY_POD_CN = "/groupbuy/details"

const val URL_LOGIN = "/login"
/**
 * Ends with "return_url=", so the return target is concatenated directly after it.
 */
const val URL_LOGIN_REDIRECT = "/login?return_url="

/**
 * Has the same value as URL_TREATMENT_DETAIL.
 */
const val URL_LEARN_MORE = "/treatment/detail"

const val MIME_TYPE_TYPE_IMAGE = "image"
const val MIME_TYPE_SUBTYPE_JPEG = "jpeg"
/**
 * Built from the two parts above, giving "image/jpeg".
 */
const val MIME_TYPE_IMAGE_JPEG = "$MIME_TYPE_TYPE_IMAGE/$MIME_TYPE_SUBTYPE_JPEG"

const val EXTENSION_IMAGE = "jpg"
const val EXTENSION_PDF = "pdf"
const val EXTENSION_VIDEO = "mp4"

/**
 * The default id is -1, while the default int is 0, so a missing id does not collide with a zero
 * count.
 */
const val DEFAULT_ID = -1
const val DEFAULT_INT = 0
const val DEFAULT_DOUBLE = 0.0
const val DEFAULT_STRING = ""
const val DEFAULT_IMAGE_URL = ""

/**
 * The first page number is 1, while the initial page value is 0.
 */
const val PAGE_FIRST = 1
const val PAGE_INITIAL = 0
const val PAGE_SIZE = 4
const val PAGE_NO_FETCH_NEXT = 1
const val ROW_NO_FETCH_NEXT = 4

const val RECOMMENDATION_GUID = "recommendation_guid"

const val DEFAULT_OFFSCREEN_PAGES = 1
