/*
 * Maps each treatment content type to an integer typeId and resolves an id back to its constant,
 * returning null for ids not listed.
 */
package com.torrenor.gratus.ui.treatment

enum class TreatmentContentType(val typeId: Int) {

    BANNERS(126),
    INTRODUCTION(155),
    DETAIL(6),
    INTRODUCTION_IMAGES(175),
    LEARN_MORE(5),
    DMS_FEATURE(21),
    FEATURE(8),
    STEPS_SLIDER(176),
    FEATURE_V2(156),
    BEFORE_AFTER(41),
    FULL_WIDTH_VIDEO_CONTAINER(160),
    BEFORE_AFTER_CONTAINER(159),
    TREATMENT_PARTS(37),
    SLIDER(38),
    STEPS(90),
    PAID_TRIAL_THEORY(9),
    DOCTOR_MAP(88),
    KOL(12),
    VIDEO(143),
    BBL_LEAD_IN(146),
    BBL_INTRODUCTION(148),
    BBL_FEATURE(150),
    BBL_TREATMENT_SELECTION(145),
    PRICE_LIST(39),
    PURCHASE_STEP(40),
    BANNER(119),
    REMARKS(35),
    FLOATING_BANNER(158),
    CONSULTATION(215),
    LIVE_CHAT(262),
    PROFILE(4),
    SHARE_CONTENT(124);

    companion object {
        /**
         * values() returns a fresh array on each call, so the array is built once and kept here.
         */
        private val VALUES = values()

        /**
         * Scans the cached array in order. Every listed typeId is distinct, so getByValue(38)
         * returns SLIDER and an unlisted id returns null.
         */
        fun getByValue(typeId: Int): TreatmentContentType? {
            for (type in VALUES) {
                if (type.typeId == typeId) {
                    return type
                }
            }
            return null
        }
    }
}
