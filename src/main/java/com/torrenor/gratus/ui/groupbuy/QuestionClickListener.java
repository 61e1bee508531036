/*
 * Listener on a question's label text. A click emits the held QuestionOption into the controller's
 * question relay, so subscribers see label and indicator taps the same way.
 */
package com.torrenor.gratus.ui.groupbuy;

import android.view.View;

import java.util.List;

final class QuestionClickListener implements View.OnClickListener {
    final GroupBuyItem.QuestionOption option;
    final GroupBuyController controller;

    @Override
    public final void onClick(View v) {
        this.controller.getQuestionItemClickRelay().accept(this.option);
    }

    QuestionClickListener(GroupBuyItem.QuestionOption questionOption, GroupBuyController controller, List list) {
        this.option = questionOption;
        this.controller = controller;
    }
}
