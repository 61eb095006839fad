package app.ui.screens;

// The screen callback that a ServiceHolder is handed with its transform (nothing calls it).
public interface ScreenCallback {
}
