package home;

import java.util.TimerTask;

/**
 * Runs a second after the member's page was selected (0): starts the tier bar's animation.
 */
public final class HomeTimerTask extends TimerTask {
    public final HomeRvFragment fragment;
    public final int type;

    public HomeTimerTask(HomeRvFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void run() {
        HomeRvFragment.scheduleTierAnimation(fragment);
    }
}
