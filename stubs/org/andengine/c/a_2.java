// Stand-in for the game engine: scene-graph node (Entity). No drawing; keeps only the state the
// game reads: position, visibility, colour, parent, children and update handlers.
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private float posX;
    private float posY;
    private float width;
    private float height;
    private boolean visible = true;
    private org.andengine.d.d.a_2 color = org.andengine.d.d.a_2.b_3;
    private a_2 parent;
    private final List<a_2> children = new ArrayList<>();
    private final List<org.andengine.b.b.b.b> updateHandlers = new ArrayList<>();

    public a_2() {
    }

    public a_2(float x, float y) {
        posX = x;
        posY = y;
    }

    /** Sets visibility. */
    public void a(boolean visible) {
        this.visible = visible;
    }

    /** Is it visible? */
    public boolean c() {
        return visible;
    }

    /** Sets x. */
    public void b(float x) {
        posX = x;
    }

    /** Sets y. */
    public void c(float y) {
        posY = y;
    }

    /** Returns x. */
    public float g() {
        return posX;
    }

    /** Returns y. */
    public float h() {
        return posY;
    }

    /** Returns the width; a plain entity has none. */
    public float w() {
        return width;
    }

    /** Returns the height; a plain entity has none. */
    public float x() {
        return height;
    }

    /** Sets the size, for the kinds of entity that have one. */
    protected void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** Sets the position. */
    public void a_(float x, float y) {
        posX = x;
        posY = y;
    }

    /** Attaches a child; an entity has at most one parent. */
    public void b(a_2 child) {
        if (child.parent != null) {
            throw new IllegalStateException("Entity already has a parent: " + child);
        }
        child.parent = this;
        children.add(child);
    }

    /** Detaches a child; null or a non-child does nothing. */
    public boolean c(a_2 child) {
        if (child == null || child.parent != this) {
            return false;
        }
        children.remove(child);
        child.parent = null;
        return true;
    }

    /** Detaches this entity from its parent. */
    public boolean j() {
        return parent != null && parent.c(this);
    }

    /** Detaches every child. */
    public void k() {
        for (a_2 child : children) {
            child.parent = null;
        }
        children.clear();
    }

    /** Disposes; nothing to release here. */
    public void s() {
    }

    /** Registers an update handler ticked with this entity. */
    public void a(org.andengine.b.b.b.b handler) {
        if (handler != null && !updateHandlers.contains(handler)) {
            updateHandlers.add(handler);
        }
    }

    /** Unregisters an update handler; null or an unknown handler does nothing. */
    public boolean b(org.andengine.b.b.b.b handler) {
        return updateHandlers.remove(handler);
    }

    /** Sets the colour. */
    public void a(org.andengine.d.d.a_2 color) {
        this.color = color;
    }

    public a_2 getParent() {
        return parent;
    }

    public int getChildCount() {
        return children.size();
    }

    public a_2 getChild(int index) {
        return children.get(index);
    }

    public org.andengine.d.d.a_2 getColor() {
        return color;
    }

    /**
     * Runs one frame for this subtree: this entity's handlers, then its children, visible or not.
     * Handlers and children removed during the frame are skipped.
     */
    public void onUpdate(float secondsElapsed) {
        // The stub has no ignore-update flag. AndEngine skips the whole subtree when that flag is
        // set.
        for (org.andengine.b.b.b.b handler : new ArrayList<>(updateHandlers)) {
            if (updateHandlers.contains(handler)) {
                handler.onUpdate(secondsElapsed);
            }
        }
        for (a_2 child : new ArrayList<>(children)) {
            if (child.parent == this) {
                child.onUpdate(secondsElapsed);
            }
        }
    }
}
