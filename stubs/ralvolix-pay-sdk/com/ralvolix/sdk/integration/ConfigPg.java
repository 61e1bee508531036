// Stand-in for the payment SDK's ConfigPg: the Samsung Pay partner details for a service id.
package com.ralvolix.sdk.integration;

import android.content.Context;
import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;

class ConfigPg {
    private final PartnerInfo partnerInfo;

    ConfigPg(Context context, String serviceId) {
        partnerInfo = new PartnerInfo(serviceId, new Bundle());
    }

    PartnerInfo getPartnerInfo() {
        return partnerInfo;
    }
}
