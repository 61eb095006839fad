package main;

/**
 * The activity that hosts the home pages (MainActivity); HomeRvFragment takes it from its context
 * and hands it to the pages so they can open the app's other screens through it.
 */
public interface NavigationHost {
}
