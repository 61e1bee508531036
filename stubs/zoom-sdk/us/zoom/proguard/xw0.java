// Stand-in for the Zoom meeting SDK's list of context-menu items.
package us.zoom.proguard;

import java.util.ArrayList;
import java.util.List;

public class xw0<T> {
    private final List<T> items;

    public xw0(List<T> items) {
        this.items = new ArrayList<>(items);
    }

    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }
}
