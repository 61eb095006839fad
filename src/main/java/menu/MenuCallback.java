package menu;

// Told when a menu's state changes and asked whether it handles one.
public interface MenuCallback {
    void onStateChanged(MenuModel menu, boolean allClosing);

    boolean canHandle(MenuModel menu);
}
