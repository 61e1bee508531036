package com.torrenor.gratus.core;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the codes a deep link brings (shop code, campaign code and its answer, member share guid)
 * until a request sends them or a screen resets them.
 */
@Singleton
public class CodeManager {

    private String shopCode;
    private String campaignCode;
    private String campaignCodeAnswer;
    private String memberShareGuid;

    @Inject
    public CodeManager() {
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void resetShopCode() {
        shopCode = null;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }

    /**
     * The answer belongs to the campaign code, so both are cleared together.
     */
    public void resetCampaignCode() {
        campaignCode = null;
        campaignCodeAnswer = null;
    }

    public String getCampaignCodeAnswer() {
        return campaignCodeAnswer;
    }

    public void setCampaignCodeAnswer(String campaignCodeAnswer) {
        this.campaignCodeAnswer = campaignCodeAnswer;
    }

    public String getMemberShareGuid() {
        return memberShareGuid;
    }

    public void setMemberShareGuid(String memberShareGuid) {
        this.memberShareGuid = memberShareGuid;
    }

    public void resetMemberShareGuid() {
        memberShareGuid = null;
    }
}
