/*
 * When invoked with a view and an index, pairs that index with the result of k.x.j_2.a over the
 * banner item's list at that index, and passes the m_2 to the controller's banner view relay.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import java.util.List;

import k.c0.d.k_2;
import k.m_2;
import k.v;

final class BannerViewListener extends k_2 implements k.c0.c.c_2 {
    final HomeLandingItems item;
    final HomeLandingController controller;

    BannerViewListener(HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list) {
        super(2);
        this.item = homeLandingItems;
        this.controller = homeLandingController;
    }

    /**
     * The stored item must be a BannerContent or the cast throws, and num must not be null because
     * intValue is read from it.
     */
    public final void onBannerPosition(View view, Integer num) {
        HomeLandingController homeLandingController = this.controller;
        homeLandingController.getBannerViewRelay().a(new m_2(num, k.x.j_2.a(((HomeLandingItems.BannerSection.BannerContent) this.item).getBannerItems(), num.intValue())));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onBannerPosition((View) obj, (Integer) obj2);
        return v.a;
    }
}
