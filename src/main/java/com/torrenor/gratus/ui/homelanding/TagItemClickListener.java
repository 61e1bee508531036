/*
 * Click handler that HomeLandingDialogController creates for each tag; on click it passes its tag
 * to that controller's tagItemClickListener. The DialogItem argument is not kept.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

final class TagItemClickListener implements View.OnClickListener {
    final DialogItem.TagItem tagItem;
    final HomeLandingDialogController controller;

    TagItemClickListener(DialogItem.TagItem tagItem, DialogItem dialogItem, HomeLandingDialogController homeLandingDialogController) {
        this.tagItem = tagItem;
        this.controller = homeLandingDialogController;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read when the click happens, so one set after the models are built still
        // applies, and null makes the click a no-op.
        k.c0.c.b_2 listener = this.controller.tagItemClickListener;
        if (listener != null) {
            listener.invoke(this.tagItem);
        }
    }
}
