/*
 * Declares three referral status codes, 1 to 3, as interface constants.
 */
package com.torrenor.gratus.page.affiliate.config;

public interface ReferralStatusIds {

    int PENDING = 1;  // Pending

    int SUCCESS = 2;  // Success

    int FAIL = 3;  // Fail

}
