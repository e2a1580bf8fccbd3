// Stand-in for swipe-reveal-layout (com.chauthai.swipereveallayout:swipe-reveal-layout, JCenter only), not served here: remembers by id which rows are open and which are locked, across recycled row views.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private final Set<String> openIds = new HashSet<>();
    private final Set<String> lockedIds = new HashSet<>();
    private boolean openOnlyOne;

    /** Ties a (possibly recycled) layout to an id and gives it that id's open and lock state. */
    public void bind(SwipeRevealLayout swipeLayout, String id) {
        layouts.values().remove(swipeLayout);
        layouts.put(id, swipeLayout);
        swipeLayout.onOpened = () -> {
            openIds.add(id);
            if (openOnlyOne) {
                for (String other : new HashSet<>(openIds)) if (!other.equals(id)) closeLayout(other);
            }
        };
        if (openIds.contains(id)) swipeLayout.open(false);
        else swipeLayout.close(false);
        swipeLayout.setLockDrag(lockedIds.contains(id));
    }

    public void closeLayout(String id) {
        openIds.remove(id);
        SwipeRevealLayout layout = layouts.get(id);
        if (layout != null) layout.close(true);
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void lockSwipe(String... id) {
        setLockSwipe(true, id);
    }

    public void unlockSwipe(String... id) {
        setLockSwipe(false, id);
    }

    private void setLockSwipe(boolean lock, String... ids) {
        for (String id : ids) {
            if (lock) lockedIds.add(id);
            else lockedIds.remove(id);
            SwipeRevealLayout layout = layouts.get(id);
            if (layout != null) layout.setLockDrag(lock);
        }
    }
}
