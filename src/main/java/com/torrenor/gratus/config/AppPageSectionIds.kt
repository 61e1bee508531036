/*
 * Declares several hundred named Int constants, grouped under heading comments by the screen or
 * feature each name mentions, and contains no logic of its own. Every value is a `const val`
 * inside the companion object of an otherwise empty interface. Callers read them as
 * AppPageSectionIds.NAME, and the compiler copies the number into each use site, so changing a
 * value here only reaches code that is recompiled. The numbers are not unique and not sorted:
 * several names share one value, and groups interleave across the 10001 to 42166 range.
 */
package com.torrenor.gratus.config

/**
 * The interface declares no abstract members, so implementing it places no obligations on a class;
 * the constants are reached through the companion object.
 */
interface AppPageSectionIds {

    /**
     * Only primitive or String values may be `const`, which is why every entry is a plain Int
     * literal. Two entries with the same literal are indistinguishable once compiled into a
     * caller.
     */
    companion object {

        // Combo and Treatment Zone
        const val TREATMENT_COMBO_ZONE = 18743
        /**
         * The zone ids run 18739 to 18743 without a gap, while TREATMENT_ZONE_REWARD is 18951. A
         * range test such as 18739..18743 covers the other zone sections but never the reward one.
         */
        const val TREATMENT_ZONE_KV = 18739
        const val TREATMENT_ZONE_HISTORY = 18740
        const val TREATMENT_ZONE_FILTER = 18741
        const val TREATMENT_ZONE_JTBD_LEADIN = 18742
        const val TREATMENT_ZONE_TECHNOLOGY = 18743
        const val TREATMENT_ZONE_REWARD = 18951

        // NFT
        const val NFT_MAIN_INTRODUCTION = 18657
        const val NFT_MAIN_COLLECTION = 18658
        const val NFT_MAIN_TUTORIAL = 18659
        const val NFT_MAIN_COMMUNITY = 18660
        const val NFT_MAIN_FAQ = 18661
        const val NFT_MAIN_TNC = 18662
        const val NFT_MAIN_MENU = 18663
        const val NFT_COLLECTION_INTRODUCTION = 18664
        const val NFT_COLLECTION_NFT = 18665
        const val NFT_COLLECTION_FAQ = 18666
        const val NFT_COLLECTION_TNC = 18667
        const val NFT_COLLECTION_MENU = 18668
        const val NFT_DETAIL_INTRODUCTION = 18669
        const val NFT_DETAIL_NFT_SERIES = 18670
        const val NFT_DETAIL_NFT_COLLECTION = 18671
        const val NFT_DETAIL_FAQ = 18672
        const val NFT_DETAIL_TNC = 18673
        const val NFT_DETAIL_MENU = 18674
        const val NFT_WALLET_INTRODUCTION = 18675
        const val NFT_WALLET_MENU = 18676
        const val NFT_MAIN_POPUP = 18677

        /**
         * These two sit next to each other at 20264 and 20265 and share no heading with the
         * referral ids.
         */
        const val FPS_WITHDRAW_PAGE_METHOD = 20264
        const val FPS_WITHDRAW_PAGE_CONFIRMATION = 20265

        /**
         * The first pair is 20224 and 20225, and the next value used is 20230. Adding an offset to
         * REFERRAL_CENTER_REBATE_CAMPAIGN therefore does not walk through the ranking and wallet
         * ids.
         */
        const val REFERRAL_CENTER_REBATE_CAMPAIGN = 20224
        const val REFERRAL_CENTER_REATE_TNC = 20225
        const val REFERRAL_CENTER_RANKING_CAMPAIGN = 20230
        const val REFERRAL_CENTER_RANKING = 20231
        const val REFERRAL_CENTER_WALLET_CASH_BALANCE = 20232
        const val REFERRAL_CENTER_WALLET_GIFT = 20233
        const val REFERRAL_CENTER_WALLET_REWARD_CASH_RECORD = 20234
        const val REFERRAL_CENTER_WALLET_TNC = 20235

        // Referral Center
        const val REFERRAL_CENTER_MAIN_KV = 20322
        const val REFERRAL_CENTER_MAIN_SHARE = 20323
        const val REFERRAL_CENTER_MAIN_CONTENT = 20324

        // Class Pass
        const val CLASS_PASS_KV = 20775
        const val CLASS_PASS_LEAD_IN_SECTION = 20776
        const val CLASS_PASS_TREATMENT_INTRO_SECTION = 20777
        const val CLASS_PASS_CLASS_PLAN_INTRO_SECTION = 20778
        const val CLASS_PASS_SELECT_PLAN_SECTION = 20779
        const val CLASS_PASS_REFERRAL_SECTION = 20780
        const val CLASS_PASS_FAQ_SECTION = 20781
        const val CLASS_PASS_MEMBERSHIP_GRATUS_CREDIT_BALANCE = 20783
        const val CLASS_PASS_MEMBERSHIP_TABS = 20784
        const val CLASS_PASS_MEMBERSHIP_ITEM_LISTING = 20785
        const val CLASS_PASS_MEMBERSHIP_CHECKOUT_SECTION = 20786
        const val CLASS_PASS_MEMBERSHIP_REFERRAL_SECTION = 20787
        const val CLASS_PASS_MEMBERSHIP_PAYMENT_SECTION = 20788
        const val CLASS_PASS_MEMBERSHIP_RECORD_SECTION = 20789
        const val CLASS_PASS_MEMBERSHIP_TOP_UP_SECTION = 20790
        const val CLASS_PASS_MEMBERSHIP_UNSUB_SECTION = 20791
        const val CLASS_PASS_MEMBERSHIP_REVOKE_UNSUB_SECTION = 20792

        /**
         * 15751 sits directly after PURCHASE_HISTORY_PAID at 15749 plus one gap, and directly
         * before PAYMENT_CENTER_MAP at 15752 further down.
         */
        const val PAY_CENTER_CHEKOUT = 15751

        /**
         * The two profile ids are consecutive, 19179 then 19180, in declaration order.
         */
        const val SHOP_EDIT_PROFILE_MENU = 19179
        const val SHOP_EDIT_PROFILE_EDIT_PROFILE = 19180

        /**
         * Equal to GRATUS_CLUB_LANDING_MISSION, since both are 16860. A map keyed by these numbers
         * would keep only one entry for the two names.
         */
        const val GAMIFICATION_LANDING_SHARE = 16860

        // Membership
        const val GRATUS_CLUB_LANDING_BANNER = 16858
        const val GRATUS_CLUB_LANDING_MEMBER = 16859
        const val GRATUS_CLUB_LANDING_MISSION = 16860
        const val GRATUS_CLUB_HISTORY = 16861
        /**
         * GRATUS_CLUB_BENEFITS, GRATUS_CLUB_BENEFITS_BANNER and
         * GRATUS_CLUB_BENEFITS_BANNER_SECTION are all 16862. Both TNC names are 16863. Once
         * compiled, a caller cannot tell which of the equal names was written, and editing one
         * literal separates only that name.
         */
        const val GRATUS_CLUB_BENEFITS = 16862
        const val GRATUS_CLUB_BENEFITS_TNC = 16863
        const val GRATUS_CLUB_BENEFITS_BANNER = 16862
        const val GRATUS_CLUB_BENEFITS_TNC_SECTION = 16863
        const val GRATUS_CLUB_BENEFITS_BANNER_SECTION = 16862
        /**
         * GRATUS_CLUB_MY_REWARD at 16896 stands alone. In the reward listing, the point section at
         * 16952 is lower than the listing itself at 16970, which is followed by card level 16971
         * and floating banner 16972.
         */
        const val GRATUS_CLUB_MY_REWARD = 16896
        const val GRATUS_CLUB_LANDING_CARD_LEVEL = 16971
        const val GRATUS_CLUB_LANDING_FLOATING_BANNER = 16972
        const val GRATUS_CLUB_REWARD_LISTING = 16970
        const val GRATUS_CLUB_REWARD_LISTING_POINT_SECTION = 16952

        // Flash Offer Banner
        const val PRODUCT_LIST_FLASH_OFFER_FLOATING_ICON = 16343
        const val TREATMENT_LIST_FLASH_OFFER_FLOATING_ICON = 16344
        const val SUBSCRIPTION_FLASH_OFFER_FLOATING_ICON = 16345
        const val HOME_FLASH_OFFER_FLOATING_ICON = 16342
        const val PRODUCT_DETAIL_FLASH_OFFER_FLOATING_ICON = 16346

        // Floating Icon
        const val PRODUCT_LIST_FLOATING_ICON = 16415
        const val TREATMENT_LIST_FLOATING_ICON = 16416
        const val SUBSCRIPTION_FLOATING_ICON = 16417
        const val HOME_FLOATING_ICON = 15609
        const val SKIN_SNAP_REPORT_FLOATING_ICON = 16418

        // Cart Code
        const val PRODUCT_CART_CODE = 15266
        const val TREATMENT_CART_CODE = 15316
        const val SUBSCRIPTION_CART_CODE = 15295
        const val CAMPAIGN_CART_CODE = 15111

        // Doctor Channel
        const val DOCTOR_CHANNEL_SECTION_BANNER = 42125
        const val DOCTOR_CHANNEL_SECTION_INTRODUCTION = 42126
        const val DOCTOR_CHANNEL_SECTION_SORTING = 42127
        const val DOCTOR_CHANNEL_SECTION_TERMS_AND_CONDITION = 42128

        /**
         * Login takes the higher number, 42132, and register the lower, 42131, the reverse of
         * their declaration order.
         */
        const val LOGIN_BANNER = 42132
        const val REGISTER_BANNER = 42131

        // Community - Hashtag Section
        const val COMMUNITY_HASHTAG_CONTENT_FEATURED = 15031
        const val COMMUNITY_HASHTAG_CONTENT_LIST = 15030
        const val COMMUNITY_HASHTAG_TAG_INTRO = 15050

        // Community - Blogger Section
        const val COMMUNITY_BLOGGER_PROFILE = 18151
        const val COMMUNITY_BLOGGER_SEARCH = 18154
        const val COMMUNITY_BLOGGER_POST = 18155

        // IM Unread view
        const val IM_UNREAD_VIEW = 42143
        const val RPA_FORM_SUBMIT = 42142

        // Gratus Pass
        const val GRATUS_PASS_LANDING_MEMBER_POINT = 16135
        const val GRATUS_PASS_LANDING_PRIVILEGE = 15941
        const val GRATUS_PASS_LANDING_CARD_INFO = 15942
        const val GRATUS_PASS_LANDING_PRODUCT_COMBO = 15943

        // New Gratus Pass V2
        const val GRATUS_PASS_CARDS = 16140
        /**
         * The dollar-record ids run tab 16136, all 16137, redeemed 16138 and rewards 16139,
         * followed by cards at 16140. They are declared in a different order, so the number order
         * is not the declaration order.
         */
        const val GRATUS_PASS_DOLLAR_RECORD_REDEEMED = 16138
        const val GRATUS_PASS_DOLLAR_RECORD_REWARDS = 16139
        const val GRATUS_PASS_DOLLAR_RECORD_ALL = 16137
        const val GRATUS_PASS_DOLLAR_RECORD_TAB = 16136
        /**
         * Membership is 16218 and credit card is 16217. The later-declared name holds the lower
         * value.
         */
        const val GRATUS_PASS_MEMBERSHIP_MEMBERSHIP = 16218
        const val GRATUS_PASS_MEMBERSHIP_CREDIT_CARD = 16217
        const val GRATUS_PASS_UNSUBSCRIPTION = 16244
        const val GRATUS_PASS_LANDING_TREATMENT = 15944
        const val GRATUS_PASS_LANDING_VOUCHER = 15945
        const val GRATUS_PASS_LANDING_POPUP = 16271
        const val GRATUS_PASS_LANDING_TABS = 15992
        const val GRATUS_PASS_CONTACT = 16192

        // iConnect Pass
        const val ICONNECT_PASS_MAIN_KV = 18774
        const val ICONNECT_PASS_MAIN_OFFER = 18775
        const val ICONNECT_PASS_MAIN_GRATUS_DOLLAR = 18776
        const val ICONNECT_PASS_MAIN_PLAN_SUBSCRIPTION = 18777
        const val ICONNECT_PASS_MAIN_INVITATION = 18778

        // iBeauty
        const val I_BEAUTY_SHELF_EXCITEMENT_ZONE = 40099
        const val I_BEAUTY_SHELF_PURCHASE_HISTORY = 40098
        const val I_BEAUTY_SHELF_TRENDING_NOW = 40097
        const val I_BEAUTY_SHELF_GAMIFICATION = 40116
        const val I_BEAUTY_SHELF_SUBSCRIPTION = 40117

        // New Gratus Pass V2 - Change plan/ Cancellation
        const val NEW_GRATUS_PASS_CHANGE_PLAN_BANNER = 16864
        const val NEW_GRATUS_PASS_CHANGE_PLAN_CREDIT_CARD = 16865
        const val NEW_GRATUS_PASS_CHANGE_PLAN_SUBSCRIPTION_DETAIL = 16866
        const val NEW_GRATUS_PASS_CHANGE_PLAN_SUBSCRIPTION_CANCEL = 16867
        /**
         * Feedback and unsubscription are adjacent at 15994 and 15995, while the info form is
         * 16020.
         */
        const val GRATUS_PASS_CS_FORM_FEEDBACK = 15994
        const val GRATUS_PASS_CS_FORM_UNSUBSCRIPTION = 15995
        const val GRATUS_PASS_CS_FORM_INFO = 16020

        // New Gratus Pass
        const val NEW_GRATUS_PASS_MENU_TAB = 16846
        const val NEW_GRATUS_PASS_DISCOUNT_BANNER = 16847
        const val NEW_GRATUS_PASS_DISCOUNT_PLAN_AND_PRIVILEGE = 16848
        const val NEW_GRATUS_PASS_DISCOUNT_TNC = 16849
        const val NEW_GRATUS_PASS_MEMBERSHIP_BANNER = 16850
        const val NEW_GRATUS_PASS_MEMBERSHIP_PLAN_AND_PRIVILEGE = 16851
        const val NEW_GRATUS_PASS_MEMBERSHIP_DETAIL = 16852
        const val NEW_GRATUS_PASS_MEMBERSHIP_OFFER = 16853
        const val NEW_GRATUS_PASS_MEMBERSHIP_GRATUS_DOLLAR = 16854
        const val NEW_GRATUS_PASS_MEMBERSHIP_TREATMENT_PLAN = 16855
        const val NEW_GRATUS_PASS_MEMBERSHIP_GROUP_BUY = 16856
        const val NEW_GRATUS_PASS_JOIN = 16857

        // Campaign Section
        const val REMOVE_CAMPAIGN_ITEM_POP_UP = 15109
        const val CAMPAIGN_CART_RECOMMENDATIONS = 16483
        const val CAMPAIGN_CART = 15114
        const val CAMPAIGN_CART_FINAL = 15130
        const val CAMPAIGN_CHECKOUT_PAYMENT = 15195
        const val CAMPAIGN_CHECKOUT_DELIVERY = 15170

        // Store Credit - Treatment Dollar & Gratus Dollar
        const val E_WALLET_TAB = 17629
        const val E_WALLET_TREATMENT_DOLLAR = 17483
        const val E_WALLET_GRATUS_DOLLAR = 17482
        const val E_WALLET_CLUB_POINT = 17484
        const val E_WALLET_GRATUS_CREDIT_SUMMARY = 19294
        const val E_WALLET_GRATUS_CREDIT_RECORD = 19295

        // Beauty Box Retention
        const val BEAUTY_BOX_RETENTION = 19293

        // Personalised Offer
        const val PERSONALISED_OFFER = 40121
        const val PERSONALISED_OFFER_BANNER = 17474
        const val PERSONALISED_OFFER_SWAP_IN = 17475
        const val PERSONALISED_OFFER_SWAP_OUT = 17476
        const val PERSONALISED_OFFER_REFERRAL = 17477
        const val PERSONALISED_OFFER_PROMOTION = 17478
        const val PERSONALISED_OFFER_PAYMENT = 17479
        const val PERSONALISED_OFFER_SUMMARY = 17480
        const val PERSONALISED_OFFER_TNC = 17481
        const val PERSONALISED_OFFER_LOG_IN = 17626
        const val PERSONALISED_OFFER_NOT_ELIGIBLE = 17627


        // CS Booking
        const val CLINIC_CONFIRMATION = 17757

        // Therapist Matching Assesment
        const val THERAPIST_MATCHING_CONTENT = 18177

        // Brand
        const val BRAND_HEADER = 17703
        const val BRAND_BANNER = 17704
        const val BRAND_RECOMMEND = 17705
        const val BRAND_PROMOTION = 17706
        const val BRAND_SHOP_BY_RANGE = 17707
        const val BRAND_BEFORE_AFTER = 17708
        const val BRAND_BRAND_STORY = 17709
        const val BRAND_COMMUNITY = 17710
        const val BRAND_TESTIMONIAL = 17711
        const val BRAND_TAB = 18158
        const val BRAND_TAB_CONTENT = 18159
        const val BRAND_LIST_FILTER = 15078
        const val BRAND_LIST_RESULT = 15079
        const val BRAND_TREATMENT_LEAD_IN = 15072
        const val BRAND_TREATMENT_SLIDER = 15073
        const val BRAND_TREATMENT_VIDEO = 15074
        const val BRAND_TREATMENT_REMARKS = 15075
        const val BRAND_TREATMENT_RELATED_ARTICLES = 15076
        const val BRAND_TREATMENT_RELATED_BRANDS = 15077

        // Community - Landing & Content
        const val COMMUNITY_LANDING_CONTENT_FEATURED = 15023
        const val COMMUNITY_LANDING_CONTENT_LIST = 15022
        const val COMMUNITY_LANDING_FILTER = 15052
        const val COMMUNITY_CONTENT_REPORT = 15607
        const val COMMUNITY_CONTENT_REPORT_OTHER = 15608
        const val COMMUNITY_CONTENT_TAG_LIST = 15049
        const val COMMUNITY_CONTENT_LATEST_CONTENT = 15051
        const val COMMUNITY_CONTENT_TREATMENT_RECOMMENDATION = 15538
        const val COMMUNITY_CONTENT_PRODUCT_RECOMMENDATION = 15537
        const val COMMUNITY_CONTENT_SLIDER_BANNER = 15562

        // Community - Doctor
        const val COMMUNITY_DOCTOR_CHANNEL_MENU = 15063
        const val COMMUNITY_DOCTOR_CONTENT_INTRODUCTION = 15057
        const val COMMUNITY_DOCTOR_CONTENT_FEATURED = 15056
        const val COMMUNITY_DOCTOR_CONTENT_LIST = 15055
        const val COMMUNITY_DOCTOR_CONTENT_TAG_LIST = 15059
        const val COMMUNITY_DOCTOR_CONTENT_CONTENT_LIST = 15058
        const val COMMUNITY_DOCTOR_CONTENT_CONTENT_FEATURED = 15060

        // Community - JTBD Tag
        const val COMMUNITY_TAG_CONTENT_LIST = 15032
        const val COMMUNITY_TAG_CONTENT_FEATURED = 15033
        const val COMMUNITY_TAG_TAG_INTRO = 15046
        const val COMMUNITY_TAG_TAG_LIST = 15047

        // Community - Star Post
        const val COMMUNITY_STAR_CHANNEL_MENU = 15062
        const val COMMUNITY_STAR_CONTENT_LIST = 15036
        const val COMMUNITY_STAR_CONTENT_FEATURED = 15037
        const val COMMUNITY_STAR_CONTENT_INTRODUCTION = 15038
        const val COMMUNITY_STAR_CONTENT_CONTENT_LIST = 15039
        const val COMMUNITY_STAR_CONTENT_CONTENT_FEATURED = 15040
        const val COMMUNITY_STAR_CONTENT_TAG_LIST = 15048

        // Community - UGC
        const val COMMUNITY_UGC_CONTENT_INTRODUCTION = 15592
        const val COMMUNITY_UGC_CONTENT_CONTENT_LIST = 15593

        // Community - Review Post
        const val COMMUNITY_REVIEW_CONTENT_LIST = 15034
        const val COMMUNITY_REVIEW_CONTENT_FEATURED = 15035
        const val COMMUNITY_REVIEW_DETAIL_TAG_INTRO = 15041
        const val COMMUNITY_REVIEW_DETAIL_TAG_LIST = 15042
        const val COMMUNITY_REVIEW_DETAIL_CONTENT_LIST = 15043
        const val COMMUNITY_REVIEW_DETAIL_WOM_LIST = 15044
        const val COMMUNITY_REVIEW_DETAIL_CONTENT_FEATURED = 15045
        const val COMMUNITY_REVIEW_MENU = 15054

        // Community - All Treatment
        const val COMMUNITY_ALL_TREATMENT_CONTENT_LIST = 15024
        const val COMMUNITY_ALL_TREATMENT_CONTENT_FEATURED = 15025

        // Community - Content
        const val COMMUNITY_CONTENT = 15026
        const val COMMUNITY_CONTENT_CONTENT_LIST = 15027
        const val COMMUNITY_CONTENT_RELATED_CONTENT = 15028
        const val COMMUNITY_CONTENT_FEATURED_CONTENT = 15029

        // Community - Global
        const val COMMUNITY_COMMENT = 15601
        const val COMMUNITY_REPLY = 15602
        const val COMMUNITY_MESSAGE_BOARD = 15551
        /**
         * 15610 is also the value of TREATMENT_OPTION, so code comparing against either name
         * matches both.
         */
        const val LOADING = 15610

        // Composer
        const val COMPOSER_SELECT_PHOTO = 15594
        const val COMPOSER_SELECT_FILTER = 15595
        const val COMPOSER_SELECT_ITEM = 15596
        const val COMPOSER_POST_CONTENT = 15597
        const val COMPOSER_POST_PREVIEW = 15598
        const val COMPOSER_POST_THANK_YOU = 15599
        const val COMPOSER_SELECT_TREATMENT = 15600


        // Home
        const val HOME_BANNER = 10001
        const val HOME_JTBD = 10002
        const val HOME_RECOMMEND = 10003
        const val HOME_SHARING = 10004
        /**
         * The three home ids 15003, 15005 and 15006 interleave with TREATMENT_KOLS 15004 and
         * REWARDING_LANDING 15007 from the auxiliary heading.
         */
        const val HOME_ONE_CLICK = 15003
        const val HOME_FUTHER_RECOMMEND = 15005
        const val HOME_SEMINAR = 15006
        const val HOME_COMMUNITY = 15061
        const val HOME_COMMUNITY_BANNER = 15064
        const val HOME_TREATMENTS = 15066
        const val HOME_PAGE_POP_UP = 17611
        const val HOME_COMMUNITY_POST_CHANNEL_TAB = 18152
        const val HOME_TRENDING_NOW = 40004
        const val HOME_CATEGORY = 40028
        const val HOME_SEED_PROGRAM = 40046
        const val HOME_JTBD_V4 = 40049
        /**
         * The three brand-related home ids are consecutive, 42134 to 42136.
         */
        const val HOME_BRAND_PROMOTION = 42134
        const val HOME_BRAND_APP_TREATMENT = 42135
        const val HOME_BRAND_APP_PRODUCT = 42136

        // Home Recommendation
        const val HOME_PROFILE = 40002
        const val HOME_CALENDAR = 40079
        const val HOME_MEMBER_SURPRISE = 40078
        const val HOME_TAB_MY_GRATUS = 40077
        const val HOME_BANNER_V2 = 40001
        const val HOME_BEAUTY_EXPERT = 40003
        /**
         * HOME_AI_RECOMMENDATION, declared elsewhere as 40081, starts the run continued here by
         * 40082 and 40083 to 40085.
         */
        const val HOME_AI_RECOMMENDATION_BANNER = 40082
        const val HOME_MEMBER_EXCLUSIVE = 40080
        const val HOME_JTBD_V2 = 40021
        const val HOME_BRANDS = 40020
        const val HOME_AI_RECOMMENDATION_BRAND_DETAIL = 40083
        const val HOME_AI_RECOMMENDATION_JTBD = 40084
        const val HOME_AI_RECOMMENDATION_BRAND_LOGO = 40085
        /**
         * Shares 40094 with HOME_TAB_COMMUNITY below. Any lookup or `when` by number resolves both
         * names to the same entry.
         */
        const val HOME_AI_RECOMMENDATION_COMMUNITY = 40094
        const val HOME_AI_RECOMMENDATION_GROUP_BUY = 40101
        const val HOME_SMART_BEAUTY_TIPS = 40006
        const val HOME_UPCOMING_BOOKING = 40022
        /**
         * The trending ids climb from 40086 to 40093 without a gap, even though HOME_WHATS_NEW,
         * 40005, is declared between them.
         */
        const val HOME_TAB_TRENDING_NOW = 40086
        const val HOME_TRENDING_BANNER = 40087
        const val HOME_TRENDING_LIVE_STREAM = 40088
        const val HOME_TRENDING_WHATS_NEW = 40089
        const val HOME_TRENDING_CAMPAIGN_OFFER = 40090
        const val HOME_WHATS_NEW = 40005
        const val HOME_TRENDING_TECHNOLOGY = 40091
        const val HOME_TRENDING_EXCLUSIVE_BRAND = 40092
        const val HOME_TRENDING_CAMPAIGN_OFFER_V2 = 40093
        const val HOME_TAB_COMMUNITY = 40094
        /**
         * 40112 to 40115 are consecutive. HOME_ANIMATION holds the lowest of them though it is
         * declared last.
         */
        const val HOME_COMMUNITY_LATEST_POST = 40113
        const val HOME_COMMUNITY_FILTER = 40114
        const val HOME_COMMUNITY_LISTING = 40115
        const val HOME_ANIMATION = 40112

        // MedicalChannel
        const val HOME_PRODUCT_BRAND = 42122
        const val HOME_MEDICAL_CHANNEL = 40048
        const val HOME_MEDICAL_CHANNEL_SECTION = 42124
        const val HOME_PRODUCT_JTBD_FILTER = 42129
        const val HOME_PRODUCT_JTBD_CONTENT = 42130

        // AI Body Snap
        const val AI_BODY_SNAP_REPORT_TAB = 17020
        const val AI_BODY_SNAP_REPORT_OFFER = 17026
        const val AI_BODY_SNAP_REPORT_3D_IMAGE = 17024
        const val AI_BODY_SNAP_REPORT_CHART = 17023
        const val AI_BODY_SNAP_REPORT_SOLUTION = 17025
        const val AI_BODY_SNAP_REPORT_3D_IMAGE_PLAIN = 17022
        const val AI_BODY_SNAP_REPORT_SKULPT_REPORT_PLAIN = 17021
        const val AI_BODY_SNAP_REPORT_ONLINE_CONSULTATION = 17028
        const val AI_BODY_SNAP_REPORT_ARTICLES = 17027
        const val AI_BODY_SNAP_LANDING_BANNER_SHARE_SECTION = 17030
        const val AI_BODY_SNAP_LANDING_VIDEO_SECTION = 17031
        const val AI_BODY_SNAP_LANDING_INSTANT_PREVIEW = 17032
        const val AI_BODY_SNAP_LANDING_COMPARISON = 17033
        const val AI_BODY_SNAP_LANDING_INDEX = 17034
        const val AI_BODY_SNAP_LANDING_REDIRECT_BANNER = 17036
        const val AI_BODY_SNAP_LANDING_FLOATING = 17037
        const val AI_BODY_SNAP_LANDING_TESTIMONIAL = 17035

        // Product Cart
        const val PRODUCT_CART_ADD_TO_CART = 15265
        const val PRODUCT_CART_QTY = 15264
        const val PRODUCT_CART_RECOMMENDATIONS = 16304

        const val AFFILIATE_GIFT_LIST_PURCHASE = 15094

        // Affiliate Programme
        const val AFFILIATE_LANDING = 15017
        const val AFFILIATE_GIFT_LIST = 15096

        // Beauty Box
        const val SUBSCRIPTION_LANDING_BEAUTY_BOX = 10423

        // skin snap
        const val SKIN_SNAP_REPORT_SHARE_TERM_AND_CONDITION_POPUP = 15398
        const val SKIN_SNAP_REPORT_SHARE_SKIN_SNAP_SHARE = 15391
        const val SKIN_SNAP_REPORT_DETAIL_CONCERN_ADVISE_CAUSES = 15390
        const val SKIN_SNAP_REFERRAL_BANNER = 15443
        const val SKIN_SNAP_PHOTO = 15425
        const val SKIN_SNAP_REDIRECT = 15426
        const val SKIN_SNAP_CONTENT = 15392
        const val SKIN_SNAP_REPORT_DETAIL_PHOTO = 15383
        const val SKIN_SNAP_REPORT_DETAIL_COMPARE = 15381
        const val SKIN_SNAP_LANDING_BANNER = 15397
        const val SKIN_SNAP_LANDING_TERM_AND_CONDITION = 15427
        /**
         * The request form at 15444 and the waiting status at 15447 bracket
         * SUBSCRIPTION_CHANGE_PLAN 15445 and its confirmation 15446.
         */
        const val SKIN_SNAP_REPORT_REQUEST_FORM = 15444
        const val SKIN_SNAP_REPORT_WAITING_STATUS = 15447
        const val SKIN_SNAP_REPORT_COMPARE = 15387
        const val SKIN_SNAP_REPORT_RECOMMENDED_SOLUTIONS = 15385
        const val SKIN_SNAP_REPORT_DETAIL_CAMERA = 15548
        const val SKIN_SNAP_REPORT_BANNER = 15474
        const val SKIN_SNAP_REPORT_LIST = 15386
        const val SKIN_SNAP_LANDING = 15612
        const val SKIN_SNAP_REPORT = 15613
        const val SKIN_SNAP_REPORT_INDICATORS_FOR_CONSULTATION = 15509
        const val SKIN_SNAP_REPORT_COMMUNITY_POST = 17100
        const val SKIN_SNAP_REPORT_RECOMMENDED_ITEM = 17101
        const val SKIN_SNAP_REPORT_CHART_ITEM = 17900

        /**
         * 17899 is one below SKIN_SNAP_REPORT_CHART_ITEM at 17900.
         */
        const val SECTION_SKIN_SNAP_COMMUNITY = 17899

        // eShop
        const val ECSHOP = 15575
        const val ESHOP_PRODUCT_DETAIL_TNC = 15018
        const val ESHOP_PRODUCT_LIST_FILTER = 10102
        const val ESHOP_PRODUCT_LIST_PRODUCT_LIST = 10103
        const val EXPLORE_PRODUCT_BANNER = 16995
        const val PRODUCT_WHATS_NEW = 15451

        // Product Detail
        const val PRODUCT_DETAIL = 10201
        const val PRODUCT_DETAIL_CONTENT = 10202
        const val PRODUCT_DETAIL_COMMENT = 10204
        const val PRODUCT_DETAIL_RELATED = 10205

        // Subscription Retention
        const val SUBSCRIPTION_RETENTION_CREDIT_CARD = 15306
        const val SUBSCRIPTION_RETENTION_DELIVERY = 15308
        const val SUBSCRIPTION_RETENTION_DELIVERY_RETENTION_COUPON = 15498
        const val SUBSCRIPTION_UNSUBSCRIBE = 10429

        // Seed
        const val SEED_FREE_TRIAL = 15492
        const val SEED_LANDING_BANNER = 15493
        const val SEED_LANDING_RULE = 15494
        const val SEED_LANDING_MISSION = 15495
        const val SEED_LANDING_COUPON = 15496
        const val SEED_LANDING_REMINDER = 15497
        const val SEED_LANDING_MISSION_TNC = 15499

        // Technology
        const val TREATMENT_TECHNOLOGY_HEAD = 15081
        const val TREATMENT_FILTER = 15084
        const val TREATMENT_TECHNOLOGY_FILTER = 15082
        const val TREATMENT_TECHNOLOGY_LIST = 15083

        // Subscription
        const val SUBSCRIPTION_LANDING_MENU = 15564
        const val SUBSCRIPTION_LANDING_BANNER = 15434
        const val SUBSCRIPTION_LANDING_FILTER = 15442
        const val SUBSCRIPTION_LANDING_INTRO = 15435
        const val SUBSCRIPTION_LANDING_LIST = 15436
        const val SUBSCRIPTION_LANDING_FAQ = 15437
        const val SUBSCRIPTION_LANDING_SORTING = 15441
        const val SUBSCRIPTION_CHANGE_PLAN = 15445
        const val SUBSCRIPTION_CHANGE_PLAN_CONFIRMATION = 15446

        // Treatment
        const val TREATMENT_LIST = 15085
        const val TREATMENT_LIST_ITEM = 40019
        const val TREATMENT_LIST_FILTER = 40018
        const val TREATMENT_LIST_SORTING = 40017
        const val TREATMENT_SHARE = 15559
        const val TREATMENT_SHARE_CONTENT = 15560

        // JTBD Landing
        const val JTBD_HAIRREMOVAL_LANDING_HEAD = 10435
        const val JTBD_HAIRREMOVAL_LANDING_SOLUTION = 10436
        const val JTBD_HAIRREMOVAL_LANDING_TREATMENT_SOLUTION = 10437
        const val JTBD_HAIRREMOVAL_LANDING_HEALTH_SOLUTION = 10479
        const val JTBD_SLIMMING_LANDING_HEAD = 10465
        const val JTBD_SLIMMING_LANDING_TREATMENT_SOLUTION = 10466
        const val JTBD_SLIMMING_LANDING_SOLUTION = 10467
        const val JTBD_SLIMMING_LANDING_HEALTH_SOLUTION = 10480
        const val JTBD_WRINKLE_LANDING_HEAD = 10468
        const val JTBD_WRINKLE_LANDING_SOLUTION = 10469
        const val JTBD_WRINKLE_LANDING_TREATMENT_SOLUTION = 10481
        const val JTBD_WRINKLE_LANDING_HEALTH_SOLUTION = 10482
        const val JTBD_PORES_LANDING_HEAD = 10470
        const val JTBD_PORES_LANDING_SOLUTION = 10471
        const val JTBD_PORES_LANDING_TREATMENT_SOLUTION = 10483
        const val JTBD_PORES_LANDING_HEALTH_SOLUTION = 10484

        // Subscription Section
        const val SUBSCRIPTION_LANDING_VIGENE = 10422
        const val SUBSCRIPTION_LANDING_HEAD = 10420
        const val SUBSCRIPTION_LANDING_HERO = 10421
        const val SUBSCRIPTION_FAQ = 10512

        // Treatment Section
        const val TREATMENT_LIST_PRODUCT_MENU = 15449
        const val TREATMENT_DETAIL_DOCTOR = 15067
        const val TREATMENT_FREE_TRIAL = 15080
        const val TREATMENT_HEAD = 10502
        const val TREATMENT_HISTORY_BOOKING_THANKYOU = 15326
        const val TREATMENT_HISTORY_BOOKING_TIMESLOT = 15328
        const val TREATMENT_HISTORY_BRAND = 15069
        const val TREATMENT_HISTORY_SMART_PLANNER_BRAND = 15070
        const val TREATMENT_HISTORY_SMART_PLANNER_TYPE = 15071

        // Treatment Booking
        const val TREATMENT_BOOKING = 18054
        const val CROSS_SELL_BOOKING = 15241
        const val TREATMENT_SUGGESTION_LIST = 15737
        const val TREATMENT_SUGGESTION_THERAPIST_MESSAGE = 15738
        const val TREATMENT_SUGGESTION_TNC = 15739
        const val TREATMENT_SUGGESTION_GN04 = 15746

        // Purchase History
        const val PURCHASE_HISTORY_ALL = 15747
        const val PURCHASE_HISTORY_PENDING_PAYMENT = 15748
        const val PURCHASE_HISTORY_PAID = 15749

        // My Account Purchase histroy
        const val MYACCOUNT_PURCHASE_HISTORY_SUBSCRIPTION_ZONE = 10064
        const val MYACCOUNT_PURCHASE_HISTORY_PRODUCT_ITEM = 10062
        const val MYACCOUNT_PURCHASE_HISTORY_SUBSCRIPTION_ITEM = 15549
        const val MYACCOUNT_PURCHASE_HISTORY_TREATMENT_ITEM = 15550

        // Treatment Section
        const val TREATMENT_DETAIL = 10509

        /**
         * Same value as LOADING, 15610. These two names are interchangeable wherever a number is
         * compared.
         */
        const val TREATMENT_OPTION = 15610
        const val TREATMENT_OPTION_BANNER = 16451

        // My Account
        const val MY_ACCT_INBOX = 10430
        const val MY_ACCT_INBOX_DETAIL = 10431
        const val MYACCOUNT_TREATMENT_ZONE = 10501
        const val MYACCOUNT_TREATMENT_ZONE_SORTING = 15333
        const val INVOICE_DETAIL = 10063

        // Subscription Section
        const val SUBSCRIPTION_DETAIL = 10425
        const val SUBSCRIPTION_DETAIL_KOL = 10427
        const val SUBSCRIPTION_LANDING_SUBSCRIPTION_PLAN = 10434

        // Auxiliary Section
        const val TREATMENT_KOLS = 15004
        const val REWARDING_LANDING = 15007

        // Medical Channel
        const val MEDICAL_CHANNEL_CONSULTATION_MENU = 15505
        const val MEDICAL_CHANNEL_CONSULTATION_TNC = 15516
        const val MEDICAL_CHANNEL_CONSULTATION = 15506
        const val MEDICAL_CHANNEL_CONSULTATION_BANNER = 15519
        const val MEDICAL_CHANNEL_EXPERIENCE_MENU = 15507
        const val MEDICAL_CHANNEL_EXPERIENCE = 15508
        const val MEDICAL_CHANNEL_EXPERIENCE_BANNER = 15520
        const val MEDICAL_CHANNEL_ARTICLES_MENU = 15511
        const val MEDICAL_CHANNEL_ARTICLES = 15510
        const val MEDICAL_CHANNEL_ARTICLES_BANNER = 15518
        const val MEDICAL_CHANNEL_ARTICLE_COMMENT = 15514
        const val MEDICAL_CHANNEL_ARTICLE_BANNER = 15517
        const val MEDICAL_CHANNEL_RELATED_ARTICLES = 15515
        const val MEDICAL_CHANNEL_ARTICLE = 15512
        /**
         * 15238 sits under the medical heading but is adjacent to COMMUNITY_DETAIL_WOM at 15239
         * and close to CROSS_SELL_BOOKING at 15241.
         */
        const val TREATMENT_CHECKOUT_TREATMENT_BOOKING = 15238

        // Wish-list
        const val WISH_LIST_ARTICLE = 15341
        const val WISH_LIST_PRODUCT = 15343

        const val SUBSCRIPTION_VOUCHER_REDEEM_REMINDER = 15504

        /**
         * The menu and notification ids interleave with settings, location and search ids across
         * 15541 to 15554.
         */
        const val MORE_MENU = 15543
        const val PLUS_MENU = 15554

        const val NOTIFICATION = 15545
        const val HEADER_MENU = 15552
        const val FOOTER_MENU = 15553

        const val PRODUCT_LIST_FILTER_ITEM_TYPE_PRODUCT_SORT = 15269
        const val COMMUNITY_LANDING_COMMUNITY_SEARCH = 16545
        const val COMMUNITY_LANDING_COMMUNITY_POST = 16546

        /**
         * The landing channel ids, 18149, 18150 and 18153, are in the 18xxx band. Their home
         * counterparts, 42137 to 42139, are declared in a different order from their values.
         */
        const val COMMUNITY_LANDING_COMMUNITY_RECOMMEND_CHANNEL = 18150
        const val COMMUNITY_LANDING_COMMUNITY_FOLLOWING_CHANNEL = 18149
        const val COMMUNITY_LANDING_COMMUNITY_POST_CHANNEL_TAB = 18153
        const val HOME_COMMUNITY_RECOMMEND_CHANNEL = 42138
        const val HOME_COMMUNITY_FOLLOWING_CHANNEL = 42137
        const val COMMUNITY_LANDING_COMMUNITY_MY_FOLLOWING_CHANNEL = 15853
        const val HOME_COMMUNITY_MY_FOLLOWING_CHANNEL = 42139
        const val COMMUNITY_LANDING_GROUP_BUY = 16341
        const val COMMUNITY_LANDING_GRATUS_MEDIA = 16511

        // AI Recommendation
        const val HOME_AI_RECOMMENDATION = 40081

        // My Account
        const val SETTINGS_NOTIFICATION = 15541
        const val SETTINGS_REGION = 15542

        // checkout
        const val PRODUCT_CART_FINAL = 15140
        const val PRODUCT_CART = 15268
        const val TWO_STEP_CART_FINAL = 15486

        // subscription
        const val SUBSCRIPTION_CART_FINAL = 15150
        const val SUBSCRIPTION_CART = 15297

        // Search
        const val SEARCH_TREATMENT_SEARCH = 15282
        const val SEARCH_TREATMENT_SEARCH_CRITERIA = 15547
        const val SEARCH_TREATMENT_ITEM = 15591
        const val SEARCH_ARTICLE_SEARCH = 15280
        const val SEARCH_ARTICLE_SEARCH_CRITERIA = 15588
        const val SEARCH_ARTICLE_CONTENT = 15589
        const val PRODUCT_EXPLORE_HEADER = 15450
        const val SEARCH_PRODUCT_SEARCH = 15281
        const val SEARCH_PRODUCT_SEARCH_CRITERIA = 15546
        const val SEARCH_PRODUCT_ITEM = 15590

        // treatment
        const val TREATMENT_CART_FINAL = 15155

        // profile setting
        const val MEMBER_PROFILE_UPDATE_ADDRESS_LIST = 15567
        const val MEMBER_PROFILE_ADD_ADDRESS = 15570
        const val MEMBER_PROFILE_UPDATE_PROFILE = 15741
        const val MEMBER_PROFILE_UPDATE_TEL_NO = 15742
        const val MEMBER_PROFILE = 15260
        const val MEMBER_PROFILE_UPDATE_CREDIT_CARD_LIST = 15563

        // treatment History
        const val OFFLINE_CHECKOUT_THANKYOU = 15743

        // live stream
        const val LIVE_CHAT_STREAMING_PLAY = 15529

        // check out page
        const val PRODUCT_CHECKOUT_DELIVERY = 15180
        const val PRODUCT_CHECKOUT_PAYMENT = 15205
        const val SUBSCRIPTION_CHECKOUT_DELIVERY = 15190
        const val SUBSCRIPTION_CHECKOUT_PAYMENT = 15215
        const val TREATMENT_CHECKOUT_THANKYOU = 15224
        const val TREATMENT_CHECKOUT_PAYMENT = 15220
        const val TREATMENT_CHECKOUT_PAYMENT_ADD_CREDIT_CARD = 15217

        /**
         * The item section, 20215, is one above the section itself, 20214. WEBUY_SECTION, 18867,
         * directly precedes GROUP_BUY_LISTING at 18868.
         */
        const val ONE_CLICK_BUY_ITEM_SECTION = 20215
        const val ONE_CLICK_BUY_SECTION = 20214
        const val WEBUY_SECTION = 18867

        // treatment cart
        const val TREATMENT_CART = 15319
        const val TREATMENT_CART_LOCATION = 15315

        // live stream
        const val LIVE_CHAT_LANDING_PLAY = 15530
        const val LIVE_CHAT_STREAMING_RECORD = 15532
        const val LIVE_CHAT_INGEST = 15533

        /**
         * The popup ids run product 18188, treatment 18189, treatment detail 18190, community list
         * 18191 and community detail 18192, in a different order from their declaration.
         */
        const val PRODUCT_LIST_BANNER = 10101
        const val TREATMENT_LIST_POPUP = 18189
        const val COMMUNITY_LIST_POPUP = 18191
        const val PRODUCT_LIST_POPUP = 18188
        const val COMMUNITY_DETAIL_POPUP = 18192
        const val PRODUCT_DETAIL_COMMUNITY = 15477
        const val COMMUNITY_DETAIL_WOM = 15239
        const val TREATMENT_DETAIL_POPUP = 18190
        const val COMMUNITY_DETAIL_BACK_TO_COMMUNITY_LIST = 15352
        const val SHARE_CONTENT_BANNER = 15014

        // others
        const val NETWORK_AFFILIATE = 15556
        const val TECHNOLOGY_BANNER = 15577
        const val TECHNOLOGY_ITEMS = 15578
        const val CHAT_BOT = 15376
        const val CONTACT_US = 11002
        const val LOCATION = 15544
        const val SIM_REG_FORM = 15606

        // instant payment
        const val PAYMENT_CENTER_MAP = 15752

        // Community
        const val COMMUNITY_ALL_TREATMENT_MENU = 15053

        const val MONTHLY_SURPRISE = 15571

        // Simplified Registration
        const val REGISTRATION_SIMPLIFIED_REGISTRATION_SIMPLIFIED_FORM = 15274
        const val REGISTER_SUCCESS_CONTINUE = 15275

        // INBODY
        const val INBODY_LANDING_BANNER = 15935
        const val INBODY_LANDING_BODY = 15936
        const val INBODY_LANDING_FOOTER = 15937
        const val INBODY_LANDING_CHART = 15938
        const val INBODY_LANDING_TREATMENT = 15939

        // INBODY Scale
        const val INBODY_SCALE_REPORT_TABS = 15946
        const val INBODY_SCALE_REPORT_REPORT = 15947
        const val INBODY_SCALE_REPORT_RECOMMENDATIONS = 15948
        const val INBODY_SCALE_REPORT_PROGRESS = 15949
        const val INBODY_SCALE_CONNECT = 15950
        const val INBODY_SCALE_CONNECT_STEPS = 15958
        const val INBODY_BAND_CONNECT = 15960

        // INBODY Reports
        const val INBODY_BAND_REPORT = 15962
        const val INBODY_SCALE_REPORT_LIST_REPORTS = 15961
        const val INBODY_SCALE_REPORT_CONSULTATION = 16133

        // INBODY BANNER
        const val INBODY_REPORT = 15873

        // Meetings
        const val MEETING = 15876
        const val MEETING_BOOKING_REQUEST_BRANDS = 15875
        const val MEETING_BOOKING_LOG_CREATE = 15850
        const val MEETING_BOOKING_LOG_HISTORY = 15849
        const val MEETING_BOOKING_LOG_SCHEDULED = 15848
        const val MEETING_BOOKING_LOG_TAB = 15847
        const val MEETING_BOOKING_REQUEST_BOOK_CONSULTATION = 15878
        const val MEETING_BOOKING_REQUEST_INSTANT_CONSULTATION = 15877
        const val MEETING_BOOKING_LOG_TNC = 15874

        // Group Buy
        const val GROUP_BUY_CART = 15457
        const val GROUP_BUY_CART_FINAL = 15472
        const val GROUP_BUY_PRODUCT = 16329
        const val GROUP_BUY_INSTRUCTION_PRODUCT_INTRO = 16331
        const val GROUP_BUY_INSTRUCTION_TERM_AND_CONDITION = 16332
        const val GROUP_BUY_POD = 16333
        const val GROUP_BUY_HEAD_COMMENTS = 16334
        const val GROUP_BUY_OTHER_COMMENTS = 16335
        const val GROUP_BUY_POD_PRODUCT_INTRO = 16336
        const val GROUP_BUY_INTRO = 16337
        const val GROUP_BUY_POD_TERM_AND_CONDITION = 16338
        const val GROUP_BUY_COMMENTS = 16330

        // Group Buy Product Listing
        const val GROUP_BUY_LISTING = 18868
        const val GROUP_BUY_LISTING_ACTIVE = 18870
        const val GROUP_BUY_LISTING_JOINED = 18869
        const val GROUP_BUY_LISTING_TNC = 18871
        const val GROUP_BUY_LISTING_VIDEO = 20221

        /**
         * The delivery thank-you pair is 15222 and 15374. The group buy pair, 16339 and 16340,
         * follows GROUP_BUY_POD_TERM_AND_CONDITION at 16338.
         */
        const val CHECKOUT_THANKYOU_DELIVERY_PAYMENT_THANKYOU = 15222
        const val CHECKOUT_THANKYOU_DELIVERY_PAYMENT_THANKYOU_CONTENT = 15374
        const val CHECKOUT_THANKYOU_GROUP_BUY_IN_PROGRESS = 16339
        const val CHECKOUT_THANKYOU_GROUP_BUY_COMMENT_CONTENT = 16340
        const val CHECKOUT_THANKYOU_SKIN_SNAP_REMINDER = 16665

        // GIVING TUESDAY CHECKOUT
        const val GIVING_CHECKOUT_PAYMENT_ADD_CREDIT_CARD = 40064
        const val GIVING_CHECKOUT_TREATMENT_BOOKING = 40076

        // GIVING TUESDAY CART
        const val GIVING_TUESDAY_CAMPAIGN_CART = 40057
        const val GIVING_TUESDAY_CAMPAIGN_CART_FINAL = 40074

        // GIVING TUESDAY CHECKOUT
        const val GIVING_TUESDAY_CHECKOUT_PAYMENT = 40067
        const val GIVING_TUESDAY_CHECKOUT_DELIVERY = 40062


        // Booking
        const val HOME_BOOKING_BAR = 42166

        // Button Menu Config
        const val HOME_BUTTON_MENU = 42146

        // Grids
        const val HOME_GRIDS = 42145
        const val HOME_GRIDS_TUTORIAL = 42147

        // Product Detail - Report Chart
        const val PRODUCT_DETAIL_REPORT_CHART = 17891
    }
}
