package app.ui.main;

import android.content.Context;
import android.content.SharedPreferences;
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
    public final Object captured;
    public final int switching_field;

    public MultiLambda(Object obj, int i) {
        super(0);
        this.switching_field = i;
        this.captured = obj;
    }

    @Override // function.NoArgFunction
    public Object invoke() {
        switch (this.switching_field) {
            case 0:
                File file = (File) ((FileDataStore) this.captured).produceFile.invoke();
                String absolutePath = file.getAbsolutePath();
                synchronized (FileDataStore.activeFilesLock) {
                    Set<String> set = FileDataStore.activeFiles;
                    if (!set.contains(absolutePath)) {
                        set.add(absolutePath);
                    } else {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                }
                return file;
            case 1:
                return new ViewModelProvider((ViewModelStoreOwner) this.captured).get(SavedStateHandlesVM.class);
            case 2:
                return ((DialogContentLayout) this.captured).getResources().getDimensionPixelSize(R.dimen.md_dialog_frame_margin_horizontal);
            case 3:
                SettingsModel model = (SettingsModel) this.captured;
                Context context = ContextHolder.context;
                if (context != null) {
                    String name = model.preferenceName;
                    SharedPreferences sharedPreferences = context.getSharedPreferences(name, 0);
                    return new PreferencesWrapper(sharedPreferences);
                }
                throw new IllegalStateException("Kotpref has not been initialized.");
            case 4:
                return new IconicsAnimationWrapper((IconicsAnimationProcessor) this.captured);
            case 5:
                View inflate = ((HomeRvFragment) this.captured).getLayoutInflater().inflate(R.layout.fragment_main, null, false);
                int missingId = R.id.bgHorizontalScrollView;
                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(inflate, R.id.bgHorizontalScrollView);
                if (horizontalScrollView != null) {
                    missingId = R.id.bgSolidOverlay;
                    View solidOverlay = ViewBindings.findChildViewById(inflate, R.id.bgSolidOverlay);
                    if (solidOverlay != null) {
                        missingId = R.id.bottomNavView;
                        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(inflate, R.id.bottomNavView);
                        if (bottomNavigationView != null) {
                            missingId = R.id.centerTabPopupView;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.centerTabPopupView);
                            if (frameLayout != null) {
                                missingId = R.id.clBannerContainer;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clBannerContainer);
                                if (constraintLayout != null) {
                                    missingId = R.id.clNotificationContainer;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clNotificationContainer);
                                    if (constraintLayout2 != null) {
                                        missingId = R.id.clUserTierContainer;
                                        BlurView blurView = (BlurView) ViewBindings.findChildViewById(inflate, R.id.clUserTierContainer);
                                        if (blurView != null) {
                                            missingId = R.id.ivBackground;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBackground);
                                            if (imageView != null) {
                                                missingId = R.id.layoutBottomGroup;
                                                if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.layoutBottomGroup)) != null) {
                                                    missingId = R.id.layoutMemberNum;
                                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.layoutMemberNum);
                                                    if (linearLayoutCompat != null) {
                                                        missingId = R.id.llLoadingContainer;
                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llLoadingContainer);
                                                        if (linearLayout != null) {
                                                            missingId = R.id.llPointsContainer;
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llPointsContainer);
                                                            if (linearLayout2 != null) {
                                                                missingId = R.id.llTierBarContainer;
                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.llTierBarContainer);
                                                                if (relativeLayout != null) {
                                                                    missingId = R.id.llTierImagesBackground;
                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llTierImagesBackground);
                                                                    if (linearLayout3 != null) {
                                                                        missingId = R.id.llUserNameContainer;
                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llUserNameContainer);
                                                                        if (linearLayout4 != null) {
                                                                            missingId = R.id.memberBadgeBtn;
                                                                            IconicsImageView iconicsImageView = (IconicsImageView) ViewBindings.findChildViewById(inflate, R.id.memberBadgeBtn);
                                                                            if (iconicsImageView != null) {
                                                                                missingId = R.id.notificationBadge;
                                                                                NotificationBadge notificationBadge = (NotificationBadge) ViewBindings.findChildViewById(inflate, R.id.notificationBadge);
                                                                                if (notificationBadge != null) {
                                                                                    missingId = R.id.notificationsBtn;
                                                                                    IconicsImageView iconicsImageView2 = (IconicsImageView) ViewBindings.findChildViewById(inflate, R.id.notificationsBtn);
                                                                                    if (iconicsImageView2 != null) {
                                                                                        missingId = R.id.primaryLogo;
                                                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.primaryLogo);
                                                                                        if (imageView2 != null) {
                                                                                            missingId = R.id.recyclerView;
                                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                                                                            if (recyclerView != null) {
                                                                                                missingId = R.id.rttvPointsLastUpdated;
                                                                                                PrefixRelativeTimeView prefixRelativeTimeView = (PrefixRelativeTimeView) ViewBindings.findChildViewById(inflate, R.id.rttvPointsLastUpdated);
                                                                                                if (prefixRelativeTimeView != null) {
                                                                                                    missingId = R.id.sdvAppBanner;
                                                                                                    SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(inflate, R.id.sdvAppBanner);
                                                                                                    if (simpleDraweeView != null) {
                                                                                                        missingId = R.id.tierProgressBar;
                                                                                                        TickSeekBar tickSeekBar = (TickSeekBar) ViewBindings.findChildViewById(inflate, R.id.tierProgressBar);
                                                                                                        if (tickSeekBar != null) {
                                                                                                            missingId = R.id.tvCurrentStatusPoints;
                                                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCurrentStatusPoints);
                                                                                                            if (textView != null) {
                                                                                                                missingId = R.id.tvReachNextTier;
                                                                                                                GradientTextView gradientTextView = (GradientTextView) ViewBindings.findChildViewById(inflate, R.id.tvReachNextTier);
                                                                                                                if (gradientTextView != null) {
                                                                                                                    missingId = R.id.tvTierLevel;
                                                                                                                    GradientTextView gradientTextView2 = (GradientTextView) ViewBindings.findChildViewById(inflate, R.id.tvTierLevel);
                                                                                                                    if (gradientTextView2 != null) {
                                                                                                                        missingId = R.id.txtMemberNumber;
                                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtMemberNumber);
                                                                                                                        if (textView2 != null) {
                                                                                                                            missingId = R.id.txtPointsSpend;
                                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtPointsSpend);
                                                                                                                            if (textView3 != null) {
                                                                                                                                missingId = R.id.txtSpendPointsName;
                                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtSpendPointsName);
                                                                                                                                if (textView4 != null) {
                                                                                                                                    missingId = R.id.txtUserFirstName;
                                                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtUserFirstName);
                                                                                                                                    if (textView5 != null) {
                                                                                                                                        missingId = R.id.txtWelcome;
                                                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtWelcome);
                                                                                                                                        if (textView6 != null) {
                                                                                                                                            return new MainScreenBinding((ConstraintLayout) inflate, horizontalScrollView, solidOverlay, bottomNavigationView, frameLayout, constraintLayout, constraintLayout2, blurView, imageView, linearLayoutCompat, linearLayout, linearLayout2, relativeLayout, linearLayout3, linearLayout4, iconicsImageView, notificationBadge, iconicsImageView2, imageView2, recyclerView, prefixRelativeTimeView, simpleDraweeView, tickSeekBar, textView, gradientTextView, gradientTextView2, textView2, textView3, textView4, textView5, textView6);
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
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                Iterable iterable = (Iterable) ((TlsConnection) this.captured).handshake.peerCertificates();
                int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList mappingToSet = new ArrayList(capacity);
                for (Object obj : iterable) {
                    mappingToSet.add((X509Certificate) obj);
                }
                return mappingToSet;
        }
    }
}
