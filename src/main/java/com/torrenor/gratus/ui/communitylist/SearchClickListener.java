/*
 * On each click, sends the SkinLevelView given at construction, not the clicked View, to the
 * object returned by the controller's getBtnSearchClickRelay, so the receiver gets the owning
 * view.
 */
package com.torrenor.gratus.ui.communitylist;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {
    final SkinLevelView $skinLevelView;
    final CommunityListController $controller;

    @Override
    public final void onClick(View view) {
        $controller.getBtnSearchClickRelay().a($skinLevelView);
    }

    SearchClickListener(SkinLevelView skinLevelView, CommunityListController controller) {
        this.$skinLevelView = skinLevelView;
        this.$controller = controller;
    }
}
