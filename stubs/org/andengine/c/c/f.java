// Stand-in for the game engine: scene. An entity that keeps registered touch areas and delivers
// touches to them. No drawing.
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

public class f extends org.andengine.c.a_2 {
    private final List<d> touchAreas = new ArrayList<>();

    public f() {
    }

    /** Registers a touch area. */
    public void a(d touchArea) {
        touchAreas.add(touchArea);
    }

    /** Unregisters every touch area the matcher accepts. */
    public void a(e matcher) {
        for (d touchArea : new ArrayList<>(touchAreas)) {
            if (matcher.a(touchArea)) {
                touchAreas.remove(touchArea);
            }
        }
    }

    /** Returns the registered touch areas (a copy). */
    public List<d> t() {
        return new ArrayList<>(touchAreas);
    }

    /**
     * Delivers a touch at scene point (x, y) to the registered touch areas, last registered first.
     * Each area whose bounds contain the point gets it in its local coordinates, until one returns
     * true. Returns whether one did.
     */
    public boolean onSceneTouchEvent(org.andengine.input.a.a_2 event, float x, float y) {
        List<d> areas = new ArrayList<>(touchAreas);
        for (int n = areas.size() - 1; n >= 0; n--) {
            d area = areas.get(n);
            org.andengine.c.a_2 entity = (org.andengine.c.a_2) area;
            float left = 0f;
            float top = 0f;
            // The stub only sums positions. AndEngine also maps through each node's scale and
            // rotation.
            for (org.andengine.c.a_2 node = entity; node != null; node = node.getParent()) {
                left += node.g();
                top += node.h();
            }
            float localX = x - left;
            float localY = y - top;
            if (localX >= 0f && localX <= entity.w() && localY >= 0f && localY <= entity.x()) {
                if (area.a(event, localX, localY)) {
                    return true;
                }
            }
        }
        return false;
    }
}
