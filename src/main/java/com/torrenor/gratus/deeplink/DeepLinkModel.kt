/*
 * Turns a deep-link string into a flat set of nullable navigation fields. As a side effect, it
 * pushes referral, campaign, shop and doctor codes into the injected managers. All work runs once
 * in the init block, in this order: query parameters are read, the managers are updated, known
 * link prefixes are stripped, the rest is split on "?" and "/", and the first path segment picks
 * which fields the remaining segments fill. A final pass over query parameters overwrites matching
 * fields. Callers read the public vars after construction, and an empty input leaves every field
 * null without touching any manager.
 */
package com.torrenor.gratus.deeplink

import android.net.Uri
import android.text.TextUtils
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.utils.WebServiceUtils
import com.torrenor.gratus.utils.isNumber
import com.orhanobut.logger.Logger

/**
 * The input is the raw link, either a custom-scheme URL or a web URL; the six managers receive any
 * codes found in its query string.
 */
class DeepLinkModel(
    val input: String,
    private val memberReferralCodeManager: MemberReferralCodeManager,
    private val memberReferralCodeShopManager: MemberReferralCodeShopManager,
    private val staffIdReferralManager: StaffIdReferralManager,
    private val staffIdReferralShopManager: StaffIdReferralShopManager,
    private val codeManager: CodeManager,
    private val doctorCodeManager: DoctorCodeManager
) {

    /**
     * Set only by a treatment/booking/{guid} path.
     */
    var workOrderGuid: String? = null
    /**
     * Set only by a treatment/suggestion/{guid} path.
     */
    var invoiceRequestGuid: String? = null

    var tab: String? = null
    var loginTab: String? = null

    /**
     * Both community tag ids stay as raw strings and are not checked to be numeric.
     */
    var tagIdCommunity: String? = null
    var tagIdSubContent: String? = null

    // ?tab=community&tag_id_community=2&tag_id_sub_content=7
    var tabCommunity: String? = null
    // query param "pageId"
    var pageId: Int? = null

    /**
     * The four referral fields are written to their managers as a group; see the block in init.
     */
    var memberReferralCode: String? = null
    var memberReferralCodeShop: String? = null
    var staffIdReferral: String? = null
    var staffIdReferralShop: String? = null
    /**
     * The campaign, shop and share values in this group are copied into codeManager only when
     * present in the query.
     */
    var campaignCodeAnswer: String? = null
    var campaignCode: String? = null
    var doctorCode: String? = null
    var memberShareGuid: String? = null

    /**
     * Null when tag_id_product_brand is absent or is not a valid Int.
     */
    var tagIdProductBrand: Int? = null

    var itemTypeId: Int? = null
    var shopCode: String? = null
    /**
     * Holds everything after the first "?", with later "?" characters kept; for example
     * "a?b=1?c=2" gives "b=1?c=2". It stays null when nothing follows the "?".
     */
    var query: String? = null
    /**
     * Always starts with "/" and holds the path after the known prefixes are stripped, without the
     * query.
     */
    var path: String? = null
    /**
     * Holds the first path segment; it chooses the branch in init, and only the jtbd/product case
     * later replaces it.
     */
    var pageName: String? = null
    /**
     * Its meaning depends on pageName; for redirect it holds a whole target path plus query.
     */
    var subPageName: String? = null
    var thirdPageName: String? = null
    var brandId: Int? = null
    var offerId: Int? = null
    /**
     * Filled by campaigncart/{guid} or combine_cart/{guid}.
     */
    var shoppingCartGuid: String? = null

    var meetingGuid: String? = null
    var campaignGroupGuid: String? = null

    // /groupbuy/{campaignId}/{groupGuid}
    var campaignId: Int? = null
    var groupGuid: String? = null

    /**
     * In purchase_history/detail, this value decides whether the next segment is stored as
     * invoiceNo or invoiceId.
     */
    var invoiceTypeId: Int? = null
    var invoiceId: Int? = null
    /**
     * A string, so that non-numeric invoice numbers are kept whole.
     */
    var invoiceNo: String? = null
    var itemTypePackingId: Int? = null

    // /terms/response?term_and_condition_id=34
    var termAndConditionIdUnderscore: Int? = null

    /**
     * Read only from the camelCase termAndConditionId parameter, separately from
     * termAndConditionIdUnderscore.
     */
    var termAndConditionId: Int? = null
    var inboxId: Int? = null
    var tagIdsString: String? = null
    /**
     * Several branches can write this field, and later writes win; the camelCase tagId parameter
     * read at the end of init overrides them all.
     */
    var tagId: Int? = null
    var itemId: Int? = null
    var giftId: Int? = null
    var fourthPageName: String? = null
    var surveyGuid: String? = null
    /**
     * Kept as a string even though named as an id, so that non-numeric segments are kept.
     */
    var bookingSetId: String? = null
    var bookingSetGuid: String? = null
    var queryString: String? = null
    /**
     * A path segment kept as a string; scrollToContentId is the numeric content_id query value
     * used by the technology page.
     */
    var contentId: String? = null
    var scrollToContentId: Int? = null
    var indicatorId: Int? = null
    var reportId: Int? = null
    var segmentId: Int? = null

    /**
     * The raw segment_ids value, not split.
     */
    var segmentIds: String? = null
    // /live/{roomGuid}
    var roomGuid: String? = null

    var action: String? = null
    /**
     * Analytics values are copied verbatim from their camelCase query parameters.
     */
    var gaAction: String? = null
    var gaCategory: String? = null
    var gaScreen: String? = null
    var gaLabel: String? = null
    /**
     * String.toBoolean yields true only for "true", ignoring case, and false for any other text;
     * the field stays null when the parameter is absent.
     */
    var isAllowBackPress: Boolean? = null
    var isShowBottomBar: Boolean? = null

    init {
        // When the input is empty, every field stays null and no manager is read or written.
        if (!TextUtils.isEmpty(input)) {
            val uri = Uri.parse(input)
            tab = uri.getQueryParameter("tab")
            loginTab = uri.getQueryParameter("login_tab")

            tagIdCommunity = uri.getQueryParameter("tag_id_community")
            tagIdSubContent = uri.getQueryParameter("tag_id_sub_content")

            tabCommunity = uri.getQueryParameter("tab_community")

            // Each Uri.parse(input) here reads the same string as uri above, so it sees the same
            // query parameters.
            memberReferralCode = Uri.parse(input).getQueryParameter("member_referral_code")
            memberReferralCodeShop = Uri.parse(input).getQueryParameter("member_referral_code_shop")
            staffIdReferral = Uri.parse(input).getQueryParameter("staff_id_referral")
            staffIdReferralShop = Uri.parse(input).getQueryParameter("staff_id_referral_shop")
            campaignCodeAnswer = Uri.parse(input).getQueryParameter("campaign_code_answer")
            campaignCode = Uri.parse(input).getQueryParameter("campaign_code")
            doctorCode = Uri.parse(input).getQueryParameter("doctor_code")
            memberShareGuid = Uri.parse(input).getQueryParameter("member_share_guid")

            tagIdProductBrand = Uri.parse(input).getQueryParameter("tag_id_product_brand")?.toIntOrNull()

            shopCode = Uri.parse(input).getQueryParameter("shop_code")

            // Runs only when at least one referral parameter is present. Then each manager is
            // either set or reset, so a link carrying only staff_id_referral clears the other
            // three stored codes. A link with none of them leaves all four managers untouched.
            if (memberReferralCode != null || memberReferralCodeShop != null || staffIdReferral != null
                || staffIdReferralShop != null) {
                memberReferralCode?.let { memberReferralCodeManager.set(it) }
                    ?: memberReferralCodeManager.reset()

                memberReferralCodeShop?.let { memberReferralCodeShopManager.set(it) }
                    ?: memberReferralCodeShopManager.reset()

                staffIdReferral?.let { staffIdReferralManager.set(it) }
                    ?: staffIdReferralManager.reset()

                staffIdReferralShop?.let { staffIdReferralShopManager.set(it) }
                    ?: staffIdReferralShopManager.reset()
            }

            // These codeManager values are only overwritten, never cleared, so earlier stored
            // values survive links that lack the parameter.
            shopCode?.let { codeManager.shopCode = it }
            campaignCodeAnswer?.let { codeManager.campaignCodeAnswer = it }
            campaignCode?.let { codeManager.campaignCode = it }
            memberShareGuid?.let { codeManager.memberShareGuid = it }

            // The doctor code is set when present and left alone otherwise; doctorCodeManager has
            // no reset path here.
            doctorCode?.let { doctorCodeManager.set(it) }

            val str = input.replace("gratus://", "").replace(WebServiceUtils.hostWebUrl, "").replace("https://links.example", "")
            // Splitting on "?" and dropping trailing empty parts means a link ending in a bare "?"
            // yields no query part.
            val arr = str.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // url is null only when every part was empty, for example when the stripped string is
            // "" or just "?".
            val url = if (arr.isNotEmpty()) arr[0] else null

            // Rejoins the remaining parts with "?", so a "?" inside the query is not lost.
            if (arr.size >= 2) {
                query = arr.sliceArray(1 until arr.size).joinToString("?")
            }

            url?.let {
                var pagePath = it
                // Normalises path to exactly one leading "/". pagePath loses only its first slash,
                // so "//x" keeps an empty first segment.
                if (pagePath.startsWith("/")) {
                    path = pagePath
                    pagePath = pagePath.replaceFirst("/".toRegex(), "")
                } else {
                    path = "/$pagePath"
                }

                // Trailing empty segments are dropped, so "member/inbox/" has two segments, but an
                // inner "a//b" keeps an empty one.
                val arr2 = pagePath.split("/".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()
                Logger.d(arr2)

                if (arr2.isNotEmpty()) {
                    pageName = arr2[0]

                    // Each branch checks arr2.size before indexing, so short paths leave the
                    // deeper fields null. Pages not listed here fall to the generic else branch.
                    when (pageName) {
                        "technology" -> {
                            // content_id is read from the query here, while contentId below comes
                            // from the second path segment.
                            scrollToContentId = uri.getQueryParameter("content_id")?.toIntOrNull()
                            if (arr2.size >= 2) {
                                contentId = arr2[1]
                            }

                            // toIntOrNull returns null for a non-numeric tag_id rather than
                            // throwing.
                            try {
                                tagId = uri.getQueryParameter("tag_id")?.toIntOrNull()
                            } catch (e: Exception) {

                            }
                        }
                        "community" -> {
                            // For community/comment/{id} the id is kept as the string contentId.
                            // Any other subpage stores a numeric third segment, so
                            // community/post/12 gives subPageName "post" and itemId 12.
                            if (arr2.size >= 2) {
                                subPageName = arr2[1]
                                if (subPageName == "comment") {
                                    contentId = arr2.getOrNull(2)
                                } else {
                                    if (arr2.size >= 3) {
                                        itemId = arr2[2].toIntOrNull()
                                    }
                                }
                            }
                        }
                        "brands" -> {
                            // Three or more segments fill both names. Only brands/treatment/{n}
                            // also parses n into itemId.
                            if (arr2.size >= 3) {
                                subPageName = arr2[1]
                                thirdPageName = arr2[2]

                                if ("treatment" == subPageName) {
                                    itemId = arr2[2].toIntOrNull()
                                }
                            } else if (arr2.size >= 2) {
                                subPageName = arr2[1]

                            }

                        }
                        "expert" -> {
                            // A bare expert path defaults subPageName to "article";
                            // expert/article/{id} also stores the id as contentId.
                            if (arr2.size == 1) subPageName = "article"
                            if (arr2.size >= 2) subPageName = arr2[1]

                            if (arr2.size >= 3) {
                                if (arr2[1] == "article") {
                                    contentId = arr2[2]
                                }
                            }
                        }
                        "iconnectpass" -> {
                            // itemTypeId comes only from the item_type_id query parameter, never
                            // from the path.
                            itemTypeId = uri.getQueryParameter("item_type_id")?.toIntOrNull()

                            if (arr2.size >= 2) subPageName = arr2[1]
                            if (arr2.size >= 3) thirdPageName = arr2[2]
                        }
                        "inbody" -> {
                            if (arr2.size >= 2) subPageName = arr2[1]
                            if (arr2.size >= 3) thirdPageName = arr2[2]
                            // inbody/band/{x}/progress reads indicator_id, and
                            // inbody/scale/{x}/detail reads report_id. Both parameters are also
                            // read for every page at the end of init.
                            if (arr2.size >= 4) {
                                fourthPageName = arr2[3]

                                if (subPageName == "band" && fourthPageName == "progress") {
                                    indicatorId = uri.getQueryParameter("indicator_id")?.toIntOrNull()
                                } else if (subPageName == "scale" && fourthPageName == "detail") {
                                    reportId = uri.getQueryParameter("report_id")?.toIntOrNull()
                                }
                            }
                        }
                        "beforeafter" -> {
                            // beforeafter/detail/{n} gives itemTypeId n. A two-segment path whose
                            // second segment passes isNumber is read as tagId, so beforeafter/12
                            // gives tagId 12.
                            if (arr2.size >= 3) {
                                subPageName = arr2[1]
                                if ("detail" == subPageName) {
                                    itemTypeId = arr2[2].toIntOrNull()
                                }
                            } else if (arr2.size >= 2 && arr2[1].isNumber()) {
                                tagId = arr2[1].toIntOrNull()
                            }
                        }
                        "member" -> {
                            // member/treatmenthistory/smartplanner/selection/{brandId}
                            // member/purchasehistory/detail/{invoiceTypeId}/{invoiceId}
                            if (arr2.size >= 5) {
                                // Five or more segments are needed here. For example,
                                // member/purchasehistory/detail/3/99 gives invoiceTypeId 3 and
                                // invoiceId 99, and
                                // member/treatmenthistory/smartplanner/selection/4 gives brandId
                                // 4.
                                subPageName = arr2[1]
                                thirdPageName = arr2[2]
                                fourthPageName = arr2[3]

                                if ("treatmenthistory" == subPageName && "smartplanner" == thirdPageName && "selection" == fourthPageName) {
                                    brandId = arr2[4].toIntOrNull()
                                }

                                if ("purchasehistory" == subPageName && "detail" == thirdPageName) {
                                    invoiceTypeId = arr2.getOrNull(3)?.toIntOrNull()
                                    invoiceId = arr2.getOrNull(4)?.toIntOrNull()
                                }
                            } else if (arr2.size >= 4) {
                                // With exactly four segments, the last one is routed by
                                // subPageName and thirdPageName: surveys and orders use
                                // surveyGuid, rebooking uses bookingSetId, clinic uses
                                // bookingSetGuid, and booking uses fourthPageName.
                                subPageName = arr2[1]
                                thirdPageName = arr2[2]

                                if (("inbox" == subPageName && "survey" == thirdPageName) ||
                                    ("treatmenthistory" == subPageName && "order" == thirdPageName)) {
                                    surveyGuid = arr2[3]
                                }
                                if ("treatmenthistory" == subPageName && "rebooking" == thirdPageName) {
                                    bookingSetId = arr2.getOrNull(3)
                                }
                                if ("treatmenthistory" == subPageName && "clinic" == thirdPageName) {
                                    bookingSetGuid = arr2.getOrNull(3)
                                }
                                if ("treatmenthistory" == subPageName && "booking" == thirdPageName) {
                                    fourthPageName = arr2[3]
                                }
                            } else if (arr2.size >= 3) {
                                // With three segments, member/inbox/{n} gives a numeric inboxId;
                                // any other subpage stores the third segment as thirdPageName.
                                subPageName = arr2[1]

                                if ("inbox" == subPageName) {
                                    inboxId = arr2[2].toIntOrNull()
                                } else {
                                    thirdPageName = arr2[2]
                                }
                            } else if (arr2.size >= 2) {
                                subPageName = arr2[1]
                            }

                        }
                        "skincv" -> {
                            if (arr2.size >= 2) subPageName = arr2[1]
                        }
                        "product" -> {
                            // product?campaign_group_guid={campaign_group_guid}
                            // product/tag_id/{tagId}
                            // product/detail/{itemTypeId}/{itemTypePackingId}
                            queryString = Uri.parse(input).getQueryParameter("query_string")
                            // These query values are read for every product link, whatever its
                            // path depth.
                            campaignGroupGuid = Uri.parse(input).getQueryParameter("campaign_group_guid")
                            tagIdsString = Uri.parse(input).getQueryParameter("tag_ids")

                            // arr.size >= 2 means the link had a query after "?".
                            if (arr.size >= 2) {
                                tagId = Uri.parse(input).getQueryParameter("tag_id")?.toIntOrNull()
                            }

                            if (arr2.size >= 3) {
                                subPageName = arr2[1]

                                // product/tag_id/{n} overrides any tagId from the query.
                                // product/detail/{a}/{b} fills itemTypeId a and, when present,
                                // itemTypePackingId b.
                                if ("tag_id" == subPageName) {
                                    tagId = arr2[2].toIntOrNull()
                                }

                                if ("detail" == subPageName) {
                                    itemTypeId = arr2[2].toIntOrNull()
                                    if (arr2.size >= 4) {
                                        itemTypePackingId = arr2[3].toIntOrNull()
                                    }
                                }
                            }
                        }
                        "campaign" -> {
                            // subPageName needs at least three segments, and thirdPageName is
                            // taken from the fourth segment. So campaign/a/b/c gives subPageName
                            // "a" and thirdPageName "c", while "b" is not stored.
                            if (arr2.size >= 3) {
                                subPageName = arr2[1]
                            }

                            if (arr2.size >= 4) {
                                thirdPageName = arr2[3]
                            }
                        }
                        "terms" -> {
                            // terms/response?term_and_condition_id=34
                            if (arr2.size >= 2) {
                                subPageName = arr2[1]
                            }

                            // Stored separately from termAndConditionId, which is read from the
                            // camelCase parameter later.
                            termAndConditionIdUnderscore = uri.getQueryParameter("term_and_condition_id")?.toIntOrNull()
                        }
                        "jtbd" -> {
                            // jtbd/product/detail/7 is re-rooted to pageName "product" and
                            // subPageName "detail", with itemTypeId 7. The size check below then
                            // also sets thirdPageName to "detail".
                            if (arr2.size >= 2) {
                                subPageName = arr2[1]

                                if ("product" == subPageName && arr2.size >= 4) {
                                    pageName = arr2[1]
                                    subPageName = arr2[2]

                                    if ("detail" == subPageName) {
                                        itemTypeId = arr2[3].toIntOrNull()
                                    }
                                }

                                if (arr2.size >= 3) {
                                    thirdPageName = arr2[2]
                                }
                            }
                        }
                        "treatment" -> {
                            // treatment/{tagId}
                            // treatment?tag_id={tagId}
                            tagIdsString = Uri.parse(input).getQueryParameter("tag_ids")

                            if (arr.size >= 2) {
                                // Takes the first query part, splits it at its first "=" and
                                // parses the value, whatever the key is. So treatment?tag_id=15
                                // gives tagId 15, but treatment?a=1&b=2 yields "1&b=2", which does
                                // not parse, and tagId is left unset.
                                arr[1].split("=", limit = 2).lastOrNull()?.toIntOrNull()?.let { id -> tagId = id }
                            }

                            // detail, campaign and option all read the third segment as
                            // itemTypeId, while suggestion and booking keep it as a string guid.
                            if (arr2.size >= 3) {
                                subPageName = arr2[1]
                                if ("detail" == subPageName || "campaign" == subPageName) {
                                    itemTypeId = arr2[2].toIntOrNull()
                                }

                                if ("option" == subPageName) {
                                    itemTypeId = arr2[2].toIntOrNull()
                                }
                                if ("suggestion" == subPageName) {
                                    invoiceRequestGuid = arr2[2]
                                }
                                if ("booking" == subPageName) {
                                    workOrderGuid = arr2[2]
                                }
                            } else if (arr2.size >= 2) {
                                // A two-segment treatment path is a tag id when isNumber accepts
                                // it, and a subpage name otherwise.
                                if (arr2[1].isNumber()) {
                                    tagId = arr2[1].toIntOrNull()
                                } else {
                                    subPageName = arr2[1]
                                }
                            }
                        }
                        "i" -> {
                            // Short inbox form: i/{n} gives inboxId n, or null when n is not
                            // numeric.
                            if (arr2.size >= 2) inboxId = arr2[1].toIntOrNull()
                        }
                        "t" -> {
                            if (arr2.size >= 2) subPageName = arr2[1]
                        }
                        "groupbuy" -> {
                            // groupbuy?campaign_group_guid={campaign_group_guid}
                            // groupbuy?item_type_id={item_type_id}
                            // groupbuy/introduction/{campaign_id}
                            // groupbuy/{campaign_id}/{group_guid}
                            // groupbuy/{campaign_id}
                            // groupbuy/detail/{campaign_id}

                            campaignGroupGuid = Uri.parse(input).getQueryParameter("campaign_group_guid")
                            // Both query values are read for every groupbuy link, whatever its
                            // path.
                            itemTypeId = Uri.parse(input).getQueryParameter("item_type_id")?.toIntOrNull()

                            // introduction and detail are matched before the generic forms.
                            // groupbuy/5/abc gives campaignId 5 and groupGuid "abc", and
                            // groupbuy/5 gives only campaignId 5.
                            if (arr2.size >= 2 && (arr2[1] == "introduction" || arr2[1] == "detail")) {
                                subPageName = arr2[1]
                                if (arr2.size >= 3) {
                                    campaignId = arr2[2].toIntOrNull()
                                }
                            } else if (arr2.size >= 3) {
                                campaignId = arr2[1].toIntOrNull()
                                groupGuid = arr2[2]
                            } else if (arr2.size >= 2) {
                                campaignId = arr2[1].toIntOrNull()
                            }
                        }
                        "live" -> {
                            if (arr2.size >= 2) roomGuid = arr2[1]
                        }
                        "redirect" -> {
                            // redirect/{redirectUrl}, the query is passed on to the target page

                            if (arr2.size >= 2) {
                                // Removes every "redirect/" in the path, not just the first, then
                                // reattaches the query. For example, redirect/shop/list?x=1 gives
                                // subPageName "shop/list?x=1".
                                var redirectUrl = pagePath.replace("redirect/".toRegex(), "")

                                query?.let { q ->
                                    redirectUrl = "$redirectUrl?${q}"
                                }

                                subPageName = redirectUrl
                            }
                        }
                        "campaigncart" -> {
                            // campaigncart/{shopping_cart_guid}?page_id=1
                            if (arr2.size >= 2) {
                                // campaigncart/redirect is treated as a subpage, and any other
                                // second segment is taken as the cart guid.
                                if (arr2[1] == "redirect") {
                                    subPageName = arr2[1]
                                } else {
                                    shoppingCartGuid = arr2[1]
                                }
                            }
                        }
                        "crosssell" -> {
                            // crosssell/cart?page_id={page_id}
                            // crosssell/product/1?page_id={page_id}
                            if (arr2.size >= 2) {
                                subPageName = arr2[1]
                            }
                        }
                        "subscription" -> {
                            // subscription/{sub_screen[type]}?page_id=1
                            // subscription/detail/{itemTypeId}/{itemTypePackingId}?page_id=1
                            if (arr2.size >= 2)
                                // subscription/detail/{a}/{b} also fills itemTypeId a and
                                // itemTypePackingId b when those segments exist.
                                subPageName = arr2[1]
                            if (arr2.size >= 2 && "detail" == subPageName) {
                                if (arr2.size >= 3) {
                                    itemTypeId = arr2[2].toIntOrNull()
                                    if (arr2.size >= 4) {
                                        itemTypePackingId = arr2[3].toIntOrNull()
                                    }
                                }
                            }
                        }
                        "purchase_history" -> {
                            // purchase_history/{sub_screen[type]}?page_id=1
                            // purchase_history/detail/1/20
                            // ex: purchase_history/treatment/1/1
                            // ex: purchase_history/product/1/1
                            if (arr2.size >= 2) {
                                // The detail, treatment and product forms need four segments; with
                                // fewer, only subPageName is set.
                                subPageName = arr2[1]

                                if ("detail" == subPageName && arr2.size >= 4) {
                                    invoiceTypeId = arr2[2].toIntOrNull()
                                    // Invoice types 7 and 8 keep the fourth segment as the string
                                    // invoiceNo, and any other type parses it into invoiceId. For
                                    // example, purchase_history/detail/7/AB12 gives invoiceNo
                                    // "AB12", while detail/2/40 gives invoiceId 40.
                                    when (invoiceTypeId) {
                                        7 -> {
                                            invoiceNo = arr2[3]
                                        }
                                        8 -> {
                                            invoiceNo = arr2[3]
                                        }
                                        else -> {
                                            invoiceId = arr2[3].toIntOrNull()
                                        }
                                    }
                                }

                                // The treatment form always stores a string invoiceNo, and the
                                // product form a numeric invoiceId.
                                if ("treatment" == subPageName && arr2.size >= 4) {
                                    invoiceTypeId = arr2[2].toIntOrNull()
                                    invoiceNo = arr2[3]
                                }
                                if ("product" == subPageName && arr2.size >= 4) {
                                    invoiceTypeId = arr2[2].toIntOrNull()
                                    invoiceId = arr2[3].toIntOrNull()
                                }
                            }
                        }
                        "brand" -> {
                            // ex: brand/{brand_id}?page_id=1
                            if (arr2.size >= 2) subPageName = arr2[1]
                        }
                        "combine_cart" -> {
                            // combine_cart/{shopping_cart_guid_1}?page_id=1
                            if (arr2.size >= 2) shoppingCartGuid = arr2[1]
                        }
                        "meeting" -> {
                            // meeting/{meeting_guid}, meeting/create or meeting/redirect
                            if (arr2.size >= 2) {
                                // create and redirect are reserved words; any other second segment
                                // is taken as a meeting guid.
                                if (arr2[1] != "create" && arr2[1] != "redirect") {
                                    meetingGuid = arr2[1]
                                } else {
                                    subPageName = arr2[1]
                                }
                            }
                        }
                        "skinsnap" -> {
                            //  skinsnap/{redirectToSkinSnapPage}
                            //  skinsnap/report/{report_id}

                            if (arr2.size >= 3) {
                                // skinsnap/report/{id} keeps the id as the string thirdPageName,
                                // not as reportId.
                                subPageName = arr2[1]
                                if ("report" == subPageName) {
                                    thirdPageName = arr2[2]
                                }
                            } else if (arr2.size >= 2) {
                                subPageName = arr2[1]
                            }
                        }
                        // affiliate/offer/{brandId}/{offerId}
                        "affiliate" -> {
                            // affiliate/offer/{brandId}/{offerId} parses both ids; other affiliate
                            // paths set only subPageName.
                            if (arr2.size >= 2) {
                                subPageName = arr2[1]
                                if (arr2.size >= 4) {
                                    if ("offer" == subPageName) {
                                        brandId = arr2[2].toIntOrNull()
                                        offerId = arr2[3].toIntOrNull()
                                    }
                                }
                            }
                        }
                        "register" -> {
                            // register/info?login_tab=register
                            if (arr2.size >= 2) subPageName = arr2[1]
                        }
                        else -> {
                            // ex: /{pageName}/{subPageName}/{thirdPageName}
                            if (arr2.size >= 2) subPageName = arr2[1]
                            // Unknown pages keep up to three segments by position, and anything
                            // beyond is ignored.
                            if (arr2.size >= 3) thirdPageName = arr2[2]
                        }
                    }
                }
            }

            // This pass runs after path parsing, so a valid value here replaces the path-derived
            // one. For example, product/tag_id/4?tagId=9 ends with tagId 9. A non-integer value
            // leaves the earlier field unchanged.
            uri.getQueryParameter("pageId")?.toIntOrNull()?.let { pageId = it }
            uri.getQueryParameter("tagId")?.toIntOrNull()?.let { tagId = it }
            uri.getQueryParameter("itemId")?.toIntOrNull()?.let { itemId = it }
            uri.getQueryParameter("itemTypeId")?.toIntOrNull()?.let { itemTypeId = it }
            uri.getQueryParameter("giftId")?.toIntOrNull()?.let { giftId = it }
            uri.getQueryParameter("inboxId")?.toIntOrNull()?.let { inboxId = it }
            uri.getQueryParameter("brandId")?.toIntOrNull()?.let { brandId = it }
            uri.getQueryParameter("offerId")?.toIntOrNull()?.let { offerId = it }
            uri.getQueryParameter("invoiceTypeId")?.toIntOrNull()?.let { invoiceTypeId = it }
            uri.getQueryParameter("invoiceId")?.toIntOrNull()?.let { invoiceId = it }
            uri.getQueryParameter("termAndConditionId")?.toIntOrNull()?.let { termAndConditionId = it }
            // indicator_id and report_id are read here for every page, so the inbody-specific
            // reads above are repeated for all links.
            uri.getQueryParameter("indicator_id")?.toIntOrNull()?.let { indicatorId = it }
            uri.getQueryParameter("segment_id")?.toIntOrNull()?.let { segmentId = it }
            uri.getQueryParameter("report_id")?.toIntOrNull()?.let { reportId = it }

            // Unlike the numeric overrides, these string values are copied as given, even when
            // empty.
            uri.getQueryParameter("action")?.let { action = it }

            uri.getQueryParameter("gaAction")?.let { gaAction = it }
            uri.getQueryParameter("gaCategory")?.let { gaCategory = it }
            uri.getQueryParameter("gaScreen")?.let { gaScreen = it }
            uri.getQueryParameter("gaLabel")?.let { gaLabel = it }

            uri.getQueryParameter("segment_ids")?.let { segmentIds = it }
            // Parsed with String.toBoolean, so any value other than a case-insensitive "true" sets
            // false.
            uri.getQueryParameter("is_allow_back_press")?.let { isAllowBackPress = it.toBoolean() }
            uri.getQueryParameter("is_show_bottom_bar")?.let { isShowBottomBar = it.toBoolean() }
        }
    }
}
