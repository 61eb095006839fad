package listeners;

/**
 * A thing to do once something has happened (MainActionCallback: refresh the main screen).
 */
public interface ActionCallback {
    void onAction();
}
