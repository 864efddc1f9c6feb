package scroll;

/** A view that a fling scrolls, one delta at a time. */
public interface FlingTarget {
    /** Scrolls by delta and answers whether it acted. */
    boolean scrollByDelta(float delta);

    float getScrollFactor();

    void stopScroll();
}
