/*
 * Fixed content ids for Gratus Pass screens such as card info, unsubscribe, feedback and FAQ.
 */
package com.torrenor.gratus.config

class ContentIds {
  companion object {
    const val GRATUS_PASS_CARD_INFO = 19819
    const val GRATUS_PASS_UNSUBSCRIBE = 19821
    const val GRATUS_PASS_FEEDBACK_FORM = 19820
    const val GRATUS_PASS_PRIVILEGE_FAQ_QUESTION = 19614
  }
}
