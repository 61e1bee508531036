/*
 * Wraps a sort type choice as a one-argument function: invoke casts its argument to Integer,
 * forwards it to the object returned by getSortTypeChangeRelay, then returns v.a.
 */
package com.torrenor.gratus.ui.communitylist;

import k.c0.d.k_2;
import k.v;

final class SortTypeChangeHandler extends k_2 implements k.c0.c.b_2 {
    final CommunityListController $controller;

    public final void onSortTypeSelected(Integer it) {
        $controller.getSortTypeChangeRelay().a(it);
    }

    @Override
    public Object invoke(Object value) {
        // A non-Integer argument throws ClassCastException here; null passes the cast and is
        // forwarded as is.
        this.onSortTypeSelected((Integer) value);
        return v.a;
    }

    SortTypeChangeHandler(SkinLevelView skinLevelView, CommunityListController controller) {
        super(1);
        this.$controller = controller;
    }
}
