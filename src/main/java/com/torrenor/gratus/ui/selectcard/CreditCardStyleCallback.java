/*
 * Per-item style for a saved card row. Unlike the shared singleton styles, it keeps the list item,
 * because the row's opacity depends on that card's enabled flag; r, q and p receive fixed
 * dimensions.
 */
package com.torrenor.gratus.ui.selectcard;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.CreditCardModelBase;

final class CreditCardStyleCallback<T> implements StyleBuilderCallback<CreditCardModelBase.CreditCardBuilder> {
    /**
     * Must be a CreditCardItem, since buildStyle casts it and any other item type would throw
     * ClassCastException.
     */
    final CardListItem $item;

    CreditCardStyleCallback(CardListItem cardListItem, SelectCardController selectCardController) {
        this.$item = cardListItem;
    }

    @Override
    public final void buildStyle(CreditCardModelBase.CreditCardBuilder creditCardBuilder) {
        creditCardBuilder.r(R.dimen.padding_56);
        creditCardBuilder.q(R.dimen.padding_l);
        creditCardBuilder.p(R.dimen.padding_xl);
        // Cards that cannot be used are shown dimmed
        creditCardBuilder.a(((CardListItem.CreditCardItem) this.$item).isEnabled() ? 1.0f : 0.5f);
    }
}
