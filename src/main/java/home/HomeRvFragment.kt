/*
 * Drives a home screen built as a horizontal RecyclerView pager of five pages, with layered header
 * views, a blurred tier card and a bottom navigation bar kept in step with the selected page.
 * onCreateView inflates the binding, and onViewCreated then wires the pager's snap and scroll
 * listeners, styles the navigation bar, tier icons and slider, and opens three Realm queries whose
 * change listeners stay live until onDestroyView closes them. User and config values flow in from
 * the preference singletons through bindUserData and the EventBus handlers, which are registered
 * only between onStart and onStop. Tier views are dimmed again on detach, and the delayed tier
 * animation runs on the fragment's own Timer.
 */
package home

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.birbit.android.jobqueue.JobManager
import com.facebook.drawee.generic.RoundingParams
import androidx.core.graphics.ColorUtils
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.taldeno.venues.exservosclub.R
import com.taldeno.venues.preferences.UserPref.INSTANCE as UserPref
import com.taldeno.venues.preferences.VenueConfigPref.INSTANCE as VenueConfigPref
import com.taldeno.venues.storage.Banner
import com.taldeno.venues.storage.FlashMessage
import com.taldeno.venues.storage.Game
import com.taldeno.venues.utilities.DurationLinearLayoutManager

import core.AppAccess
import app.ui.MainScreenBinding
import app.ui.main.MultiLambda
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import events.AppConfigEvent
import events.MessageEvent
import events.UserDataRefreshEvent
import extensions.HeightLayoutListener
import listeners.NavigationSelectionListener
import app.ui.screens.ResultsChangeListener
import main.NavigationHost
import outline.RoundedOutlineProvider
import app.pager.PageScrollListener
import app.pager.SnapPageListener
import app.pager.backgroundDim
import app.pager.fadeView
import app.pager.fastParallaxView
import app.pager.heroContainer
import app.pager.heroFadeView
import app.pager.mediumParallaxView
import app.pager.optionalFadeView
import app.pager.slowParallaxView
import app.games.GamesModel
import pages.PageViewHolder
import pages.PagesAdapter
import theme.VenueTheme
import ui.BackgroundDim
import utils.DayFormat

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import java.text.DecimalFormat
import java.text.Format
import java.text.NumberFormat
import java.util.Locale
import java.util.Timer
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Instrumented
class HomeRvFragment : Fragment(), TraceFieldInterface {

    companion object {
        const val ZERO_INDEX = 0

        @JvmStatic
        fun scheduleTierAnimation(fragment: HomeRvFragment) {
            val binding = fragment.binding
            if (fragment.tiersReady && binding.llTierImagesBackground != null) {
                fragment.timer.schedule(TierAnimationTask(0, binding, fragment), 500L)
            }
        }

        // the member's page is selected: its views stand where the pager's scroll leaves them at rest
        @JvmStatic
        fun showHeroPage(fragment: HomeRvFragment) {
            val binding = fragment.binding
            binding.heroContainer.visibility = View.VISIBLE
            // Moves the header container and the three layered views back to their resting
            // vertical position. The second loop makes the faded views fully opaque again.
            for (view in listOf(binding.heroContainer, binding.slowParallaxView, binding.mediumParallaxView, binding.fastParallaxView)) {
                view.translationY = 0f
            }
            for (view in listOf(binding.heroFadeView, binding.slowParallaxView, binding.fadeView, binding.mediumParallaxView, binding.fastParallaxView)) {
                view.alpha = 1f
            }
            // The optional view is shown only when the membership card is enabled, matching the
            // badge button handled in updateActionVisibility.
            binding.optionalFadeView.alpha = if (VenueConfigPref.enableMembershipCard) 1f else 0f
            binding.backgroundDim.alpha = BackgroundDim.startAlpha
        }

        // the colour made lighter (amount > 0) or darker (amount < 0) by amount percent of lightness
        @JvmStatic
        fun shade(color: Int, amount: Float): Int {
            val hsl = FloatArray(3)
            ColorUtils.colorToHSL(color, hsl)
            hsl[2] = (hsl[2] + amount / 100f).coerceIn(0f, 1f)
            return ColorUtils.HSLToColor(hsl)
        }
    }

    /**
     * In PUBLICATION mode the initializer may run on several threads at once, and the first value
     * stored is the one every caller then sees. The var lets onCreateView swap in a fresh lazy
     * whenever the view is created again.
     */
    var bindingLazy = lazy(LazyThreadSafetyMode.PUBLICATION) {
        MultiLambda(this, 5).invoke() as MainScreenBinding
    }

    /**
     * Each read goes through the current lazy, so code that runs after onCreateView replaced the
     * lazy gets the new binding.
     */
    val binding: MainScreenBinding
        get() = bindingLazy.value

    val tierScale = 1.12f

    // primary color alternating with a lighter and a darker shade of it
    val gradientColors: IntArray = VenueTheme.primaryColor().let { color ->
        intArrayOf(
            color,
            shade(color, abs(15.0f)),
            color,
            shade(color, -abs(15.0f)),
        )
    }

    /**
     * Five entries, one per pager page; PagesAdapter receives this list in onViewCreated, and
     * selectTab maps each of the indices 0 to 4 to a menu item.
     */
    val pageItems = listOf(
        GamesModel(),
        GamesModel(),
        GamesModel(),
        GamesModel(),
        GamesModel(),
    )

    var selectedPage = 2

    val tierItems = ArrayList<Any>()
    val tierImageViews = ArrayList<ImageView?>()
    val tierLabelViews = ArrayList<android.widget.TextView?>()

    /**
     * A single java.util.Timer whose tasks run one after another on one background thread. It is
     * cancelled in onDestroy.
     */
    val timer = Timer()

    var navigationListener: NavigationHost? = null

    var startPage = 0

    var pagerListener: MovingPagerListener? = null

    var lastPosition: Int? = null

    var hasLoaded = false

    var isAttached = false

    /**
     * Set in onCreate, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var jobManager: JobManager

    var glowAnimator: ValueAnimator? = null
    var tierAnimator: ValueAnimator? = null
    var tiersReady = false
    var cachedAmount: Double? = null
    var bannerResults: RealmResults<Banner>? = null
    // the store queries the view listens to, with the Realm instance of each
    var viewQueries: List<Pair<Realm, RealmResults<*>>> = emptyList()
    var initialScrollX: Int? = null

    // the trace is not kept; tracing is entered through TraceMachine directly
    override fun _nr_setTrace(trace: Trace?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before enterMethod, and exitMethod closes the method at the end of
        // onCreate.
        TraceMachine.startTracing("HomeRVFragment")
        // Calls enterMethod again for as long as it throws NoSuchFieldError, and leaves the loop
        // on the first call that returns normally.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "HomeRVFragment#onCreate", null)
            } catch (e: NoSuchFieldError) {
                continue
            }
            break
        }

        super.onCreate(savedInstanceState)
        // The JobManager comes from the application's dependency container, once per fragment
        // instance.
        jobManager = AppAccess.container().jobManagerProvider.get()
        TraceMachine.exitMethod()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        while (true) {
            try {
                TraceMachine.enterMethod(null, "HomeRVFragment#onCreateView", null)
            } catch (e: NoSuchFieldError) {
                continue
            }
            break
        }

        // a view created again (from the back stack) is inflated anew rather than set up over the old one
        if (bindingLazy.isInitialized()) {
            // The old binding still refers to the views of the destroyed view hierarchy, so a new
            // lazy is created and inflates the new root on its next read.
            bindingLazy = lazy(LazyThreadSafetyMode.PUBLICATION) { MultiLambda(this, 5).invoke() as MainScreenBinding }
        }
        val root = binding.root
        TraceMachine.exitMethod()
        return root
    }

    fun bindUserData()
    {
        // With two fraction digits both required and allowed, a balance of 12.5 becomes "12.50"
        // and 3 becomes "3.00", so the label reads, for example, "$12.50".
        val balanceFormat = DecimalFormat("#.##")
        balanceFormat.maximumFractionDigits = 2
        balanceFormat.minimumFractionDigits = 2
        binding.txtPointsSpend.text = "$" + balanceFormat.format(UserPref.currentPointBalanceDollars)
        binding.notificationsBtn.setOnClickListener(FragmentClickListener(this, 0))

        // Lowercases the whole name and then capitalises the first character with the device
        // locale, so a name stored in capitals shows with only its first letter upper case.
        val valueText = UserPref.firstName.lowercase().replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }

        binding.txtUserFirstName.text = valueText

        val subtitleText = "Member #${UserPref.playerAccountNum}"
        binding.txtMemberNumber.text = subtitleText

        // For example, a tier text of "gold" becomes "GOLD TIER".
        val gradientTitle = UserPref.tierLevelText.uppercase() + " TIER"

        binding.tvTierLevel.text = gradientTitle
        // The gradient is applied to both tier texts only when the binding has a tier progress
        // bar.
        if (binding.tierProgressBar != null) {
            binding.tvTierLevel.setGradientColors(gradientColors)
            binding.tvReachNextTier.setGradientColors(gradientColors)
        }

        // Groups thousands with commas, so 1234567 points show as "1,234,567" between the two
        // middle dots.
        val format: Format = DecimalFormat("#,###,###")

        binding.tvCurrentStatusPoints.text = "· ${VenueConfigPref.getStatusPointsText().uppercase()} ${format.format(UserPref.totalPoints)} ·"

        if (VenueTheme.showNextTierText)
        {
            // Slashes are removed before the check, so "N/A" becomes "na" and takes the top-tier
            // branch, as does "None".
            val nextTier = UserPref.nextTierLevelText.lowercase().replace("/", "")
            if (nextTier != "na" && nextTier != "none")
            {
                // Only the last word of the status points label is used. For example, with "Status
                // Points", 500 points to qualify and a next tier of "Platinum", the text reads
                // "YOU NEED 500 POINTS TO REACH PLATINUM".
                binding.tvReachNextTier.text =
                    ("YOU NEED ${UserPref.pointsToQualify} ${VenueConfigPref.getStatusPointsText().split(" ").last()} " +
                            "TO REACH ${UserPref.nextTierLevelText}").uppercase(Locale.getDefault())
            }
            else
            {
                binding.tvReachNextTier.text = "YOU'RE ALREADY AT THE TOP TIER!"
            }
        }

        // Passes the time of the last points update to the view as its reference time.
        binding.rttvPointsLastUpdated.setReferenceTime(UserPref.timeLastUpdated)
    }

    fun updateActionVisibility() {
        // An alpha of 0 hides the badge but leaves it laid out, so the click listener is also
        // removed to keep the invisible button from reacting to taps.
        if (VenueConfigPref.enableMembershipCard) {
            binding.memberBadgeBtn.alpha = 1f
            binding.memberBadgeBtn.setOnClickListener(FragmentClickListener(this, 1))
        } else {
            binding.memberBadgeBtn.alpha = 0f
            binding.memberBadgeBtn.setOnClickListener(null)
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with the register call in onStart, so the @Subscribe handlers below only receive
        // events while the fragment is started. Events posted while it is stopped are not
        // delivered to it.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        updateActionVisibility()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserDataRefresh(event: UserDataRefreshEvent) {
        bindUserData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement NavigationHost, or this cast throws ClassCastException.
        // onViewCreated relies on this value being non-null.
        navigationListener = context as NavigationHost
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // the store stops calling back into the view that is gone
        for ((realm, results) in viewQueries) {
            // Each Realm instance from getDefaultInstance is reference counted and needs its own
            // close. The three instances opened in onViewCreated are closed here, one per query.
            results.removeAllChangeListeners()
            realm.close()
        }
        // Emptying the list means a later onDestroyView does not close the same instances a second
        // time.
        viewQueries = emptyList()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    override fun onDetach() {
        super.onDetach()
        // Puts the tier icons back into their dimmed, unscaled state and zeroes the progress
        // before the host reference is dropped.
        resetTierViews()
        navigationListener = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppConfigEvent(event: AppConfigEvent) {
        val format: Format = DecimalFormat("#,###,###")

        // Rebuilds the same status and next-tier texts as bindUserData, but uppercases with the
        // device locale instead of Kotlin's locale-independent uppercase(). It also refreshes the
        // label for spendable points, which bindUserData leaves alone.
        binding.tvCurrentStatusPoints.text = "· ${VenueConfigPref.getStatusPointsText().uppercase(Locale.getDefault())} ${format.format(UserPref.totalPoints)} ·"

        if (VenueTheme.showNextTierText) {
            val nextTier = UserPref.nextTierLevelText.lowercase(Locale.getDefault()).replace("/", "")
            if (nextTier != "na" && nextTier != "none") {
                binding.tvReachNextTier.text =
                    ("YOU NEED ${UserPref.pointsToQualify} ${VenueConfigPref.getStatusPointsText().split(" ").last()} " +
                            "TO REACH ${UserPref.nextTierLevelText}").uppercase(Locale.getDefault())
            } else {
                binding.tvReachNextTier.text = "YOU'RE ALREADY AT THE TOP TIER!"
            }
        }

        binding.txtSpendPointsName.text = VenueConfigPref.availablePointsSpendText
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    fun resetTierViews() {
        // Removing the update listeners stops any running glow or tier animation from writing to
        // views that are about to be reset.
        glowAnimator?.removeAllUpdateListeners()
        tierAnimator?.removeAllUpdateListeners()
        tierImageViews.clear()
        tierLabelViews.clear()

        binding.tierProgressBar.setProgress(0f)
        val format: NumberFormat = DecimalFormat("#,###,###")
        // The status points line shows zero, for example "· STATUS POINTS 0 ·" when the label is
        // "Status Points".
        binding.tvCurrentStatusPoints.text = "· ${VenueConfigPref.getStatusPointsText().uppercase()} ${format.format(0L)} ·"

        val panel = binding.llTierImagesBackground

        // Scale 1 and alpha 0.45 match the values each tier icon is created with in onViewCreated,
        // so every icon goes back to its starting look.
        for (index in 0 until panel.childCount) {
            val child = panel.getChildAt(index)
            child.scaleX = 1f
            child.scaleY = 1f
            child.alpha = 0.45f
        } // end for.

        panel.requestLayout()
    }

    fun selectTab(index: Int) {
        // Page index 2 and any index outside 0 to 4 both select the menuMe item.
        binding.bottomNavView.selectedItemId = when (index) {
            0 -> R.id.menuOffers
            1 -> R.id.menuClubEvents
            2 -> R.id.menuMe
            3 -> R.id.menuGames
            4 -> R.id.menuPromotions
            else -> R.id.menuMe
        }

        // Returns null when that page is not laid out yet, and the is-check then skips the
        // callback.
        val recyclerViewHolder = binding.recyclerView.findViewHolderForAdapterPosition(index)
        if (recyclerViewHolder is PageViewHolder) {
            recyclerViewHolder.onTabSelected()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        // The checks below run on the layout manager set here, so both of them pass only as long
        // as DurationLinearLayoutManager is a LinearLayoutManager with horizontal orientation.
        recyclerView.layoutManager = DurationLinearLayoutManager(requireContext())
        val adapter = PagesAdapter(pageItems, navigationListener!!)
        recyclerView.adapter = adapter
        val scrollView = binding.bgHorizontalScrollView
        // One PagerScrollListener is shared by the snap helper and the scroll listener, so both
        // report into the same object.
        val scrollListener = PagerScrollListener(this, recyclerView, scrollView, binding)

        // page snapping only works with a horizontal linear layout manager
        if (recyclerView.layoutManager !is LinearLayoutManager) {
            throw IllegalArgumentException("RVPagerSnapHelperListenable can only work with a linear layout manager")
        }
        if ((recyclerView.layoutManager as LinearLayoutManager).orientation != LinearLayoutManager.HORIZONTAL) {
            throw IllegalArgumentException("RVPagerSnapHelperListenable can only work with a horizontal orientation")
        }
        // The orientation checks have to come first, so that the snap helper is only attached to a
        // horizontal linear layout.
        SnapPageListener(recyclerView, scrollListener).attachToRecyclerView(recyclerView)
        PageScrollListener(recyclerView, scrollListener, 3)

        // Once the RecyclerView is laid out, this listener links the background image and the
        // horizontal background scroll view to the pager.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            BlurLayoutListener(this, binding.ivBackground, scrollView, binding, recyclerView)
        )

        // run the callback once the navigation bar has a measured size
        val heightCallback = BindingCallback(binding, 0)
        val navigationView: View = binding.bottomNavView
        // If the bar is already measured, the callback runs at once; otherwise
        // HeightLayoutListener waits for a layout pass that gives the bar a size.
        if (navigationView.measuredWidth > 0 && navigationView.measuredHeight > 0) {
            heightCallback.invoke(navigationView)
        } else {
            navigationView.viewTreeObserver.addOnGlobalLayoutListener(HeightLayoutListener(navigationView, heightCallback, 0))
        }
        updateActionVisibility()

        // move the navigation badge horizontally and hide it
        val badge = binding.bottomNavView.getOrCreateBadge(R.id.menuGames)
        // The 4 dp offset is converted to pixels with the screen density; for example, a density
        // of 2.0 shifts the badge by 8 px.
        badge.horizontalOffset = badge.horizontalOffset + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt()
        badge.setVisible(false)

        val cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 34f,
            AppAccess.app().applicationContext.resources.displayMetrics
        )
        // The cast requires the navigation view's background to be a MaterialShapeDrawable. Only
        // the two top corners get the 34 dp radius, and the bottom corners keep their current
        // shape.
        val navigationBackground = binding.bottomNavView.background as MaterialShapeDrawable
        navigationBackground.shapeAppearanceModel = navigationBackground.shapeAppearanceModel.toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
            .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
            .build()

        binding.bottomNavView.setOnNavigationItemSelectedListener(NavigationSelectionListener(5, this, binding))

        // The pager opens on page 2, which selectTab maps to menuMe and which matches the initial
        // selectedPage.
        recyclerView.scrollToPosition(2)
        selectTab(2)

        // Right after scrollToPosition the holder may not be laid out yet, so the result can be
        // null and is only called through a safe call.
        val recyclerViewHolder = recyclerView.findViewHolderForAdapterPosition(2) as PageViewHolder?
        recyclerViewHolder?.onTabSelected()

        binding.txtWelcome.gravity = Gravity.CENTER_HORIZONTAL
        binding.txtUserFirstName.gravity = Gravity.CENTER_HORIZONTAL
        binding.layoutMemberNum.gravity = Gravity.CENTER_HORIZONTAL
        binding.txtMemberNumber.gravity = Gravity.CENTER_HORIZONTAL

        // An aspect ratio of 6 makes the banner six times as wide as it is tall. Its corner radius
        // is 8 dp in pixels, for example 24 px at a density of 3.0.
        binding.sdvAppBanner.setAspectRatio(6f)
        binding.sdvAppBanner.hierarchy.roundingParams = RoundingParams.fromCornersRadius(
            AppAccess.app().applicationContext.resources.displayMetrics.density * 8f
        )

        val frameBackground = requireActivity().window.decorView.background
        // RenderEffectBlur is used from Android 12 (API 31) onward, and RenderScriptBlur on older
        // versions. The window background is set as the frame clear drawable, so it fills the
        // transparent parts of the blurred frame.
        binding.clUserTierContainer.setupWith(binding.root, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur() else context?.let { RenderScriptBlur(it) })
            .setFrameClearDrawable(frameBackground)
            .setBlurRadius(12f)
        binding.clUserTierContainer.setOverlayColor(VenueTheme.blurOverlayColor)
        binding.clUserTierContainer.clipToOutline = true
        binding.clUserTierContainer.outlineProvider = RoundedOutlineProvider(binding, 1)

        // Each icon takes the panel's layout height as its own height and wraps its width.
        val iconsHeight = binding.llTierImagesBackground.layoutParams.height

        // Adds one dimmed ImageView for each tier icon in the theme, in the theme's order.
        for (icon in VenueTheme.tierIcons) {
            val imageView = ImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, iconsHeight)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setPadding(VenueTheme.tierIconPadding, 0, VenueTheme.tierIconPadding, 0)
                alpha = 0.45f
                setImageDrawable(ResourcesCompat.getDrawable(resources, icon, null))
            }
            binding.llTierImagesBackground.addView(imageView)
        }

        // The bar container's existing params are changed to the theme's bar height and then set
        // back on the view so that the change takes effect.
        val overlayParams = (binding.llTierBarContainer.layoutParams as LinearLayout.LayoutParams).also { params ->
            params.height = VenueTheme.tierBarHeight
        }

        binding.llTierBarContainer.setPadding(VenueTheme.tierBarPadding, 0, VenueTheme.tierBarPadding, 0)
        binding.llTierBarContainer.layoutParams = overlayParams

        val titleColor = VenueTheme.primaryColor()

        val seekBar = binding.tierProgressBar
        seekBar.setProgressTrackGradientColor(gradientColors)

        // tint the slider thumb with the gradient colors
        val thumbDrawable = ResourcesCompat.getDrawable(resources, VenueTheme.sliderThumbRes, null)!!
        // A drawable that is not a bitmap is drawn into a bitmap of its intrinsic size.
        // Bitmap.createBitmap needs positive sizes, so the drawable must report an intrinsic width
        // and height.
        val thumbBitmap: Bitmap = if (thumbDrawable is BitmapDrawable) {
            thumbDrawable.bitmap
        } else {
            val intrinsicWidth = thumbDrawable.intrinsicWidth
            val intrinsicHeight = thumbDrawable.intrinsicHeight
            val drawnBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            val drawCanvas = Canvas(drawnBitmap)
            thumbDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            thumbDrawable.draw(drawCanvas)
            drawnBitmap
        }
        val thumbWidth = thumbBitmap.width
        val thumbHeight = thumbBitmap.height
        val tintedThumb = Bitmap.createBitmap(thumbWidth, thumbHeight, Bitmap.Config.ARGB_8888)
        val thumbCanvas = Canvas(tintedThumb)
        // The thumb is copied first so that the next step has its alpha to mask against.
        thumbCanvas.drawBitmap(thumbBitmap, 0f, 0f, null)
        val paint = Paint()
        val gradientHeight = thumbHeight.toFloat()
        // A vertical gradient from the top to the bottom of the thumb. With null positions, the
        // four colours sit evenly at 0, 1/3, 2/3 and 1 of the height.
        paint.shader = LinearGradient(0f, 0f, 0f, gradientHeight, gradientColors, null, Shader.TileMode.CLAMP)
        // With SRC_IN the gradient shows only where the copied thumb has alpha, so the thumb keeps
        // its shape and takes the gradient as its colour.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        thumbCanvas.drawRect(0f, 0f, thumbWidth.toFloat(), gradientHeight, paint)
        seekBar.setThumbDrawable(BitmapDrawable(resources, tintedThumb))

        with (binding) {
            tvTierLevel.setTextColor(titleColor)
            tvReachNextTier.setTextColor(titleColor)
        }

        with (binding) {
            val textColor = VenueTheme.textColor
            txtWelcome.setTextColor(textColor)
            txtUserFirstName.setTextColor(textColor)
            txtMemberNumber.setTextColor(textColor)
            txtMemberNumber.background = null

            txtWelcome.text = VenueTheme.headerText
        }

        val flashRealm = Realm.getDefaultInstance()
        // Keeps flash messages created in the last seven days (604,800,000 ms) that are not yet
        // seen.
        val flashMessages = flashRealm.where(FlashMessage::class.java)
            .greaterThanOrEqualTo("timeCreatedAt", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7L))
            .equalTo("isSeen", false)
            .findAll()
        flashMessages.addChangeListener(ResultsChangeListener(BindingCallback(binding, 1), 7))

        // Each query gets its own Realm instance, so that onDestroyView can close each instance
        // together with its results.
        val gamesRealm = Realm.getDefaultInstance()
        val games = gamesRealm.where(Game::class.java).findAll()
        games?.addChangeListener(ResultsChangeListener(FragmentCallback(this, 1), 9))

        val bannerRealm = Realm.getDefaultInstance()
        val now = System.currentTimeMillis()
        // Keeps banners whose start and end times include the current moment and whose
        // dayVisibility contains the current day, sorted newest first by creation time.
        val banners = bannerRealm.where(Banner::class.java)
            .lessThanOrEqualTo("startDateEpoch", now)
            .greaterThanOrEqualTo("endDateEpoch", now)
            .contains("dayVisibility", DayFormat.currentDay())
            .findAll()
            .sort("timeCreatedAt", Sort.DESCENDING)
        // bannerResults keeps the sorted results so that other code in the fragment can read them
        // after this method returns.
        bannerResults = banners
        banners.addChangeListener(ResultsChangeListener(FragmentCallback(this, 0), 8))
        // Every listener registered above is removed in onDestroyView through this list.
        viewQueries = listOf(flashRealm to flashMessages, gamesRealm to games, bannerRealm to banners)

        // User data is bound last, after the tier views, the slider and the queries are set up.
        bindUserData()
    }
}

