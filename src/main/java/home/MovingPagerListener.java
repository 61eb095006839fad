package home;

/**
 * The type of HomeRvFragment.pagerListener, a listener of the pager while it moves; nothing in the app sets one.
 */
public interface MovingPagerListener {
}
