/*
 * Integer codes for two kinds of treatment history entry, 1 and 2.
 */
package com.torrenor.gratus.page.treatment.config;

public interface TreatmentHistoryType {

    /**
     * 療程完成
     */
    int COMPLETE = 1;
    /**
     * 換領
     */
    int DEDUCT = 2;

}
