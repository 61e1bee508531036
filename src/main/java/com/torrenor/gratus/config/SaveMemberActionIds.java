/*
 * Integer action ids, many in Facebook and WhatsApp pairs whose order varies: community posts use
 * 84 for Facebook and 85 for WhatsApp, while live streams use 97 for WhatsApp and 98 for Facebook.
 */
package com.torrenor.gratus.config;

public interface SaveMemberActionIds {

  int HOME_REFERRAL_POPUP = 1;
  int WHATSAPP = 2;
  int FACEBOOK = 3;
  int NATIVE = 4;
  int HOME_GREETING_POPUP = 6;
  int HOME_BIRTHDAY_POPUP = 7;
  int TREATMENT_SIGN_OFFER_POPUP = 8;
  int SHARE_COMMUNITY_POST_FOR_WHATSAPP = 85;
  int SHARE_COMMUNITY_POST_FOR_FACEBOOK = 84;

  int SHARE_MONTHLY_SURPRISE_FOR_FACEBOOK = 102;
  int SHARE_MONTHLY_SURPRISE_FOR_WHATSAPP = 103;

  int SHARE_GROUP_BUY_FACEBOOK = 59;
  int SHARE_GROUP_BUY_WHATSAPP = 60;

  int SHARE_TECHNOLOGY_FOR_FACEBOOK = 107;
  int SHARE_TECHNOLOGY_FOR_WHATSAPP = 106;

  /**
   * The banner ids equal SHARE_TECHNOLOGY_FOR_FACEBOOK and SHARE_TECHNOLOGY_FOR_WHATSAPP (107,
   * 106), so a receiver cannot tell them apart, and both cannot be case labels in one switch.
   */
  int SHARE_TECHNOLOGY_BANNER_FOR_FACEBOOK = 107;
  int SHARE_TECHNOLOGY_BANNER_FOR_WHATSAPP = 106;

  int SHARE_LIVE_STREAM_FOR_WHATSAPP = 97;
  int SHARE_LIVE_STREAM_FOR_FACEBOOK = 98;

  int SHARE_ARTICLE_FOR_WHATSAPP = 105;
  int SHARE_ARTICLE_FOR_FACEBOOK = 104;
}
