/*
 * Turns a click on a community list item into an event: each click passes the item's content to
 * the object returned by the controller's getCommunityShareRelay.
 */
package com.torrenor.gratus.ui.communitylist;

import android.view.View;

final class CommunityShareClickListener implements View.OnClickListener {
    final SkinLevelView.Item $item;
    final CommunityListController $controller;

    @Override
    public final void onClick(View view) {
        // The getter runs at click time rather than at construction, so it reads the controller's
        // current value on every click.
        $controller.getCommunityShareRelay().a($item.getContent());
    }

    CommunityShareClickListener(SkinLevelView.Item item, SkinLevelView skinLevelView, CommunityListController controller) {
        this.$item = item;
        this.$controller = controller;
    }
}
