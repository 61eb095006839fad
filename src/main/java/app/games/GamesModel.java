package app.games;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the home pager (HomeRvFragment holds five: offers, club events, the member's page, games,
 * promotions): what its list holds and whether it is still loading or not offered by the venue.
 */
public final class GamesModel {
    public final List<Object> items = new ArrayList<>();
    public boolean loading = true;
    public boolean comingSoon;
}
