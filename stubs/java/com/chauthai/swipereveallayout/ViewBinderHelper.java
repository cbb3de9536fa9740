/*
 * Stand-in for the swipe-reveal library's ViewBinderHelper, which keeps the open or closed state of
 * the SwipeRevealLayout rows of a list by the id of each row's item, so a row drawn again for the
 * same item is as the user left it.
 */
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Map;

public class ViewBinderHelper {

    private final Map<String, Boolean> openedById = new HashMap<>();

    public void bind(SwipeRevealLayout swipeLayout, String id) {
        swipeLayout.setOpenedListener(opened -> openedById.put(id, opened));
        if (Boolean.TRUE.equals(openedById.get(id))) {
            swipeLayout.open(false);
        } else {
            swipeLayout.close(false);
        }
    }
}
