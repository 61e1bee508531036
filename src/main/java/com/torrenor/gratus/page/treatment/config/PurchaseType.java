package com.torrenor.gratus.page.treatment.config;

/**
 * Plain int purchase codes 1 to 5. Any other value matches none of them.
 */
public interface PurchaseType {

    int ENQUIRENOW = 1; // 即求診

    int NOTAVAILABLE = 2; // 未能購買

    int BUYNOW = 3; // 即購買

    int FREETRIAL = 4; // 試用一次 *Trialonly

    int FREETRIALCHATBOT = 5; // 試用一次 *Trialonly

}
