/*
 * Gives a term's description as text, falling back to an empty string when it is null.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.common.TermAndCondition

object TermsDescriptionExtractor: (TermAndCondition) -> CharSequence {

  override fun invoke(termAndCondition: TermAndCondition): CharSequence {
    return termAndCondition.termAndConditionDesc ?: ""
  }
}
