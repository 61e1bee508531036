/*
 * Turns a banner click at a given position into a relay event carrying that banner's content image
 * URL and its banner data, both picked by the same position. The untyped invoke casts its
 * arguments and delegates to the typed one, which reads the banners from the captured items on
 * each click.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import com.torrenor.gratus.model.Banner;
import com.torrenor.gratus.model.Image;

import d.g.c.o_2;

import java.util.ArrayList;
import java.util.List;

import k.c0.d.k_2;
import k.m_2;
import k.v;

final class BannerClickHandler extends k_2 implements k.c0.c.c_2 {
    final HomeLandingController $controller;
    final HomeLandingItems $homeItems;

    @Override
    public Object invoke(Object p1, Object p2) {
        // These casts run outside the try block, so a wrong argument type throws here instead of
        // being ignored.
        invoke((View) p1, (Integer) p2);
        return v.a;
    }

    public final void invoke(View view, Integer position) {
        // Sends the clicked banner's image URL and data; any failure is ignored.
        try {
            Iterable<Banner> banners = ((HomeLandingItems.BannerSection.BannerSectionData) this.$homeItems).getBanners();
            ArrayList imageUrls = new ArrayList<>(k.x.j_2.a(banners, 10));
            for (Banner it : banners) {
                Image contentImage = it.getContentImage();
                // One entry per banner in order, with null where a banner has no content image, so
                // indexes match click positions: banners A (image "u") and B (none) give ["u",
                // null], and position 1 then yields null, which becomes "" below.
                imageUrls.add(contentImage != null ? contentImage.getUrl() : null);
            }
            Object deeplinkUrl = (String) k.x.j_2.a(imageUrls, position.intValue());
            HomeLandingController homeLandingController = this.$controller;
            o_2 bannerData = k.x.j_2.a(((HomeLandingItems.BannerSection.BannerSectionData) this.$homeItems).getBannerData(), position.intValue());
            if (deeplinkUrl == null) {
                deeplinkUrl = "";
            }
            homeLandingController.getBannerClickRelay().a(new m_2(deeplinkUrl, bannerData));
        } catch (Exception e) {
        }
    }

    BannerClickHandler(HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list) {
        super(2);
        this.$homeItems = homeLandingItems;
        this.$controller = homeLandingController;
    }
}
