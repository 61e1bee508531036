/*
 * Declares five integer redemption status codes, 2201 to 2205, as interface constants.
 */
package com.torrenor.gratus.page.affiliate.config;

public interface RedemptionStatusType {

    int PROCESSING = 2201;

    int PENDING_TO_PICK_UP = 2202;

    int ALREADY_PICKED_UP = 2203;

    int EXPIRED = 2204;

    int FAILED = 2205;
}
