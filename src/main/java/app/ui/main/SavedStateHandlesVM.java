package app.ui.main;

import androidx.lifecycle.ViewModel;

// The ViewModel an owner keeps for its SavedStateHandles (lifecycle 2.5's SavedStateHandlesVM; the app builds on 2.3.1).
public final class SavedStateHandlesVM extends ViewModel {
}
