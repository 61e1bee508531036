/*
 * Integer codes that label kinds of treatment content block; the values are not contiguous, so 7
 * and 39 map to no constant here.
 */
package com.torrenor.gratus.page.treatment.config;

public interface TreatmentContentType {
    int REMARKS = 35;
    int SUMMARY = 36;
    int TREATMENT_PARTS = 37;
    int TREATMENT_SLIDERS = 38;
    int PURCHASE_STEP = 40;
    int BEFORE_AFTER = 41;

    int DOCTOR_MAP = 88;
    int TREATMENT_STEP = 90;

    /**
     * 療程簡介
     */
    int DETAIL = 6;
    /**
     * 了解更多
     */
    int LEARN_MORE = 5;

    /**
     * 试用疗程说明
     */
    int PAID_TRIAL_THEORY = 9;

    int FEATURE = 8;

}
