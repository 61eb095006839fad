/*
 * Computes one of several values on demand from a single captured object, with the integer index
 * given at construction choosing which computation runs. Index 0 resolves a data-store file and
 * records its absolute path in a shared, lock-guarded set, rejecting a path already present.
 * Indexes 1 to 4 fetch a view model, read a dimension, open named shared preferences through a
 * global context, or wrap an animation processor. Index 5 inflates the main screen layout and
 * binds its views, failing on the first absent one. Any other index copies a connection's peer
 * certificates into a list.
 */
package app.ui.main;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.internal.message.DialogContentLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mikepenz.iconics.animation.IconicsAnimationProcessor;
import com.mikepenz.iconics.view.IconicsImageView;
import com.nex3z.notificationbadge.NotificationBadge;
import com.taldeno.venues.exservosclub.R;
import com.taldeno.venues.ui.GradientTextView;
import com.taldeno.venues.ui.PrefixRelativeTimeView;
import com.warkiz.tickseekbar.TickSeekBar;

import eightbitlab.com.blurview.BlurView;

import animation.IconicsAnimationWrapper;
import appcontext.ContextHolder;
import app.ui.MainScreenBinding;
import kotlin.collections.CollectionsKt;
import connection.TlsConnection;
import kotlin.jvm.functions.Function0;
import home.HomeRvFragment;
import kotlin.jvm.internal.Lambda;
import settings.SettingsModel;
import prefs.PreferencesWrapper;

import java.io.File;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Set;

// Each index selects one lambda body; the captured object is cast to what that body expects.
public final class MultiLambda extends Lambda implements Function0 {
    /**
     * The single input for every branch; its runtime type must match what the chosen branch casts
     * it to, and the cast happens only inside invoke, so a mismatched pairing surfaces as a
     * ClassCastException on the first call rather than at construction.
     */
    public final Object captured;
    /**
     * Selects the branch in invoke; 0 through 5 have their own cases, and every other value,
     * negative ones included, falls to the default branch, which treats captured as a
     * TlsConnection.
     */
    public final int index;

    /**
     * Both fields are final and set once, so an instance always runs the same branch on the same
     * object.
     */
    public MultiLambda(Object captured, int index) {
        // Arity 0 tells the Lambda base class this function takes no arguments, matching
        // Function0.
        super(0);
        this.index = index;
        this.captured = captured;
    }

    @Override // Function0
    public Object invoke() {
        switch (this.index) {
            case 0:
                // produceFile is invoked anew on each call, and its result is cast to File, so it
                // must return a File.
                File file = (File) ((FileDataStore) this.captured).produceFile.invoke();
                // The key is the absolute path string, not a canonical one, so spellings such as
                // dir/../x and x resolve to different keys even though they name the same file.
                String absolutePath = file.getAbsolutePath();
                // The contains check and the add must happen as one step under the shared static
                // lock; without it two threads creating stores for one path could both pass the
                // check and both register.
                synchronized (FileDataStore.activeFilesLock) {
                    Set<String> set = FileDataStore.activeFiles;
                    // A path is registered only the first time it is seen; nothing in this class
                    // removes it, so a later call that yields the same absolute path, from this
                    // store or any other, reaches the throw.
                    if (!set.contains(absolutePath)) {
                        set.add(absolutePath);
                    } else {
                        // Throwing inside the synchronized block still releases the lock, and the
                        // set is left unchanged because the path was already in it.
                        throw new IllegalStateException("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                    }
                }
                // The File itself is returned, not the registered path string.
                return file;
            case 1:
                // ViewModelProvider returns the instance already held in the owner's store for
                // this class, or creates and stores one, so repeated calls with the same owner
                // yield the same view model.
                return new ViewModelProvider((ViewModelStoreOwner) this.captured).get(SavedStateHandlesVM.class);
            case 2:
                // getDimensionPixelSize converts the dimension to whole pixels, rounding, and the
                // int is boxed because invoke returns Object.
                return ((DialogContentLayout) this.captured).getResources().getDimensionPixelSize(R.dimen.md_dialog_frame_margin_horizontal);
            case 3:
                SettingsModel model = (SettingsModel) this.captured;
                // The context is read from a static holder on every call; it must be set before
                // this branch runs, otherwise the branch throws IllegalStateException instead of
                // returning.
                Context context = ContextHolder.context;
                if (context != null) {
                    // The preference file is named by the model's preferenceName and opened in
                    // private mode; a new wrapper is built on each call around whatever
                    // SharedPreferences the context returns for that name.
                    return new PreferencesWrapper(context.getSharedPreferences(model.preferenceName, Context.MODE_PRIVATE));
                }
                throw new IllegalStateException("Kotpref has not been initialized.");
            case 4:
                // A new wrapper is created on every call, so callers that need one shared wrapper
                // must keep the returned object.
                return new IconicsAnimationWrapper((IconicsAnimationProcessor) this.captured);
            case 5:
                // Inflating with a null parent and attachToRoot false yields a detached view tree;
                // the caller must attach it, and the layout root's own layout parameters are not
                // resolved against any parent here.
                View root = ((HomeRvFragment) this.captured).getLayoutInflater().inflate(R.layout.fragment_main, null, false);
                // missingId is set to each id just before that id is looked up, so when a lookup
                // fails it still holds the failing id; for example, if both background views are
                // found but bottomNavView is absent, missingId is R.id.bottomNavView and the error
                // names that view.
                int missingId = R.id.bgHorizontalScrollView;
                // findChildViewById searches the inflated tree by id and returns null when absent,
                // which drives the nested checks; the cast also requires the found view to be of
                // the declared class.
                HorizontalScrollView bgHorizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(root, R.id.bgHorizontalScrollView);
                if (bgHorizontalScrollView != null) {
                    missingId = R.id.bgSolidOverlay;
                    View bgSolidOverlay = ViewBindings.findChildViewById(root, R.id.bgSolidOverlay);
                    if (bgSolidOverlay != null) {
                        missingId = R.id.bottomNavView;
                        BottomNavigationView bottomNavView = (BottomNavigationView) ViewBindings.findChildViewById(root, R.id.bottomNavView);
                        if (bottomNavView != null) {
                            missingId = R.id.centerTabPopupView;
                            FrameLayout centerTabPopupView = (FrameLayout) ViewBindings.findChildViewById(root, R.id.centerTabPopupView);
                            if (centerTabPopupView != null) {
                                missingId = R.id.clBannerContainer;
                                ConstraintLayout clBannerContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.clBannerContainer);
                                if (clBannerContainer != null) {
                                    missingId = R.id.clNotificationContainer;
                                    ConstraintLayout clNotificationContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.clNotificationContainer);
                                    if (clNotificationContainer != null) {
                                        missingId = R.id.clUserTierContainer;
                                        BlurView clUserTierContainer = (BlurView) ViewBindings.findChildViewById(root, R.id.clUserTierContainer);
                                        if (clUserTierContainer != null) {
                                            missingId = R.id.ivBackground;
                                            ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(root, R.id.ivBackground);
                                            if (ivBackground != null) {
                                                missingId = R.id.layoutBottomGroup;
                                                // layoutBottomGroup must exist for binding to
                                                // succeed, but only its presence is checked; the
                                                // view is not kept or passed to the binding.
                                                if (ViewBindings.findChildViewById(root, R.id.layoutBottomGroup) != null) {
                                                    missingId = R.id.layoutMemberNum;
                                                    LinearLayoutCompat layoutMemberNum = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.layoutMemberNum);
                                                    if (layoutMemberNum != null) {
                                                        missingId = R.id.llLoadingContainer;
                                                        LinearLayout llLoadingContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llLoadingContainer);
                                                        if (llLoadingContainer != null) {
                                                            missingId = R.id.llPointsContainer;
                                                            LinearLayout llPointsContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llPointsContainer);
                                                            if (llPointsContainer != null) {
                                                                missingId = R.id.llTierBarContainer;
                                                                RelativeLayout llTierBarContainer = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.llTierBarContainer);
                                                                if (llTierBarContainer != null) {
                                                                    missingId = R.id.llTierImagesBackground;
                                                                    LinearLayout llTierImagesBackground = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llTierImagesBackground);
                                                                    if (llTierImagesBackground != null) {
                                                                        missingId = R.id.llUserNameContainer;
                                                                        LinearLayout llUserNameContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llUserNameContainer);
                                                                        if (llUserNameContainer != null) {
                                                                            missingId = R.id.memberBadgeBtn;
                                                                            IconicsImageView memberBadgeBtn = (IconicsImageView) ViewBindings.findChildViewById(root, R.id.memberBadgeBtn);
                                                                            if (memberBadgeBtn != null) {
                                                                                missingId = R.id.notificationBadge;
                                                                                NotificationBadge notificationBadge = (NotificationBadge) ViewBindings.findChildViewById(root, R.id.notificationBadge);
                                                                                if (notificationBadge != null) {
                                                                                    missingId = R.id.notificationsBtn;
                                                                                    IconicsImageView notificationsBtn = (IconicsImageView) ViewBindings.findChildViewById(root, R.id.notificationsBtn);
                                                                                    if (notificationsBtn != null) {
                                                                                        missingId = R.id.primaryLogo;
                                                                                        ImageView primaryLogo = (ImageView) ViewBindings.findChildViewById(root, R.id.primaryLogo);
                                                                                        if (primaryLogo != null) {
                                                                                            missingId = R.id.recyclerView;
                                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                                                                                            if (recyclerView != null) {
                                                                                                missingId = R.id.rttvPointsLastUpdated;
                                                                                                PrefixRelativeTimeView rttvPointsLastUpdated = (PrefixRelativeTimeView) ViewBindings.findChildViewById(root, R.id.rttvPointsLastUpdated);
                                                                                                if (rttvPointsLastUpdated != null) {
                                                                                                    missingId = R.id.sdvAppBanner;
                                                                                                    SimpleDraweeView sdvAppBanner = (SimpleDraweeView) ViewBindings.findChildViewById(root, R.id.sdvAppBanner);
                                                                                                    if (sdvAppBanner != null) {
                                                                                                        missingId = R.id.tierProgressBar;
                                                                                                        TickSeekBar tierProgressBar = (TickSeekBar) ViewBindings.findChildViewById(root, R.id.tierProgressBar);
                                                                                                        if (tierProgressBar != null) {
                                                                                                            missingId = R.id.tvCurrentStatusPoints;
                                                                                                            TextView tvCurrentStatusPoints = (TextView) ViewBindings.findChildViewById(root, R.id.tvCurrentStatusPoints);
                                                                                                            if (tvCurrentStatusPoints != null) {
                                                                                                                missingId = R.id.tvReachNextTier;
                                                                                                                GradientTextView tvReachNextTier = (GradientTextView) ViewBindings.findChildViewById(root, R.id.tvReachNextTier);
                                                                                                                if (tvReachNextTier != null) {
                                                                                                                    missingId = R.id.tvTierLevel;
                                                                                                                    GradientTextView tvTierLevel = (GradientTextView) ViewBindings.findChildViewById(root, R.id.tvTierLevel);
                                                                                                                    if (tvTierLevel != null) {
                                                                                                                        missingId = R.id.txtMemberNumber;
                                                                                                                        TextView txtMemberNumber = (TextView) ViewBindings.findChildViewById(root, R.id.txtMemberNumber);
                                                                                                                        if (txtMemberNumber != null) {
                                                                                                                            missingId = R.id.txtPointsSpend;
                                                                                                                            TextView txtPointsSpend = (TextView) ViewBindings.findChildViewById(root, R.id.txtPointsSpend);
                                                                                                                            if (txtPointsSpend != null) {
                                                                                                                                missingId = R.id.txtSpendPointsName;
                                                                                                                                TextView txtSpendPointsName = (TextView) ViewBindings.findChildViewById(root, R.id.txtSpendPointsName);
                                                                                                                                if (txtSpendPointsName != null) {
                                                                                                                                    missingId = R.id.txtUserFirstName;
                                                                                                                                    TextView txtUserFirstName = (TextView) ViewBindings.findChildViewById(root, R.id.txtUserFirstName);
                                                                                                                                    if (txtUserFirstName != null) {
                                                                                                                                        missingId = R.id.txtWelcome;
                                                                                                                                        TextView txtWelcome = (TextView) ViewBindings.findChildViewById(root, R.id.txtWelcome);
                                                                                                                                        if (txtWelcome != null) {
                                                                                                                                            // Reached only when all looked-up views are present;
                                                                                                                                            // the root itself must be a ConstraintLayout or this
                                                                                                                                            // cast throws, and the argument order must match the
                                                                                                                                            // binding's constructor parameters one for one.
                                                                                                                                            return new MainScreenBinding((ConstraintLayout) root, bgHorizontalScrollView, bgSolidOverlay, bottomNavView, centerTabPopupView, clBannerContainer, clNotificationContainer, clUserTierContainer, ivBackground, layoutMemberNum, llLoadingContainer, llPointsContainer, llTierBarContainer, llTierImagesBackground, llUserNameContainer, memberBadgeBtn, notificationBadge, notificationsBtn, primaryLogo, recyclerView, rttvPointsLastUpdated, sdvAppBanner, tierProgressBar, tvCurrentStatusPoints, tvReachNextTier, tvTierLevel, txtMemberNumber, txtPointsSpend, txtSpendPointsName, txtUserFirstName, txtWelcome);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returned null; getResourceName turns the numeric id into
                // its resource name for the message, and the branch fails instead of returning a
                // partially bound screen.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            default:
                // Handles every index not listed above; the certificates come from the
                // connection's completed handshake, whose peer list this branch only reads.
                Iterable iterable = ((TlsConnection) this.captured).handshake.peerCertificates();
                // collectionSizeOrDefault returns the real size when the iterable is a Collection
                // and 10 otherwise, so the value is only a capacity hint, not a limit on how many
                // certificates are copied.
                int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList certificates = new ArrayList(capacity);
                // Each certificate is cast to X509Certificate, so a certificate of any other type
                // throws ClassCastException; an empty peer list yields an empty result.
                for (Object certificate : iterable) {
                    certificates.add((X509Certificate) certificate);
                }
                // The result is a new list, so adding to or removing from it does not change the
                // handshake's own certificate list.
                return certificates;
        }
    }
}
