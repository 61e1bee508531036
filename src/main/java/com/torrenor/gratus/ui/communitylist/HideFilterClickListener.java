/*
 * On each click, sends v.a through the object returned by the controller's
 * getBtnHideFilterClickRelay; the clicked View is ignored, so the event carries no data from it.
 */
package com.torrenor.gratus.ui.communitylist;

import android.view.View;

import k.v;

final class HideFilterClickListener implements View.OnClickListener {
    final CommunityListController $controller;

    @Override
    public final void onClick(View view) {
        $controller.getBtnHideFilterClickRelay().a(v.a);
    }

    HideFilterClickListener(SkinLevelView skinLevelView, CommunityListController controller) {
        this.$controller = controller;
    }
}
