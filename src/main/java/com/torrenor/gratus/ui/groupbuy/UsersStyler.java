/*
 * Style for the group users model, which shows five avatars. It passes the same four values as
 * CountDownStyler: the large padding to j and h, the medium padding to k and f.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.GroupUsersStyleModel;

final class UsersStyler<T> implements StyleBuilderCallback<GroupUsersStyleModel.GroupUsersStyleBuilder> {
    public static final UsersStyler INSTANCE;

    @Override
    public final void buildStyle(GroupUsersStyleModel.GroupUsersStyleBuilder groupUsersStyleBuilder) {
        groupUsersStyleBuilder.j(R.dimen.padding_l);
        groupUsersStyleBuilder.k(R.dimen.padding_m);

        groupUsersStyleBuilder.h(R.dimen.padding_l);
        groupUsersStyleBuilder.f(R.dimen.padding_m);
    }

    static {
        UsersStyler instance = new UsersStyler();
        INSTANCE = instance;
    }
}
