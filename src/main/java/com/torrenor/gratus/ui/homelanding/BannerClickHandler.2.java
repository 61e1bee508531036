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
    final HomeLandingItems item;
    final HomeLandingController controller;

    BannerClickHandler(HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list) {
        super(2);
        this.item = homeLandingItems;
        this.controller = homeLandingController;
    }

    public final void onBannerClick(View view, Integer num) {
        o_2 obj;
        // Any exception, such as a null position or an item that is not BannerContent, is
        // swallowed, and no click is sent.
        try {
            Iterable<Banner> banners = ((HomeLandingItems.BannerSection.BannerContent) this.item).getBanners();
            // Each banner adds one entry, null when it has no content image, so URL indexes match
            // banner positions.
            ArrayList arrayList = new ArrayList(k.x.j_2.a((Iterable) banners, 10));
            for (Banner contentImage : banners) {
                Image contentImage2 = contentImage.getContentImage();
                arrayList.add(contentImage2 != null ? contentImage2.getUrl() : null);
            }
            List<String> list = (List) arrayList;
            HomeLandingController homeLandingController = this.controller;
            String str = (String) k.x.j_2.a((List) list, num.intValue());
            // A missing URL becomes an empty string, so the relay always gets a non-null URL.
            if (str == null) {
                str = "";
            }
            // One index picks both the URL and the banner item, so getBanners and getBannerItems
            // must share order.
            obj = k.x.j_2.a(((HomeLandingItems.BannerSection.BannerContent) this.item).getBannerItems(), num.intValue());
            homeLandingController.getBannerClickRelay().a(new m_2(str, obj));
        } catch (Exception unused) {
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onBannerClick((View) obj, (Integer) obj2);
        return v.a;
    }
}
