/*
 * Shows the courier's profile screen: it collects several view model flows and turns each profile
 * state into one of three views (loading, content or error), showing the profile, balance and cash
 * details in the content view. initializeUi builds the fixed menu items once, and each item's
 * clicks go to a view model method. Dialogs and bottom sheets open in childFragmentManager and
 * report back through the callback overrides using string tags. The lazy component creates both
 * the view model and cashSheetPresenter. The host activity must implement
 * BalanceComponentProvider, FaqFlowProvider and FaqRefresher, or the casts throw.
 */
package uz.uzum.tezkor.courier.profile_screen.ui

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import databinding.ProfileScreenBinding
import databinding.WorkingWithCashDialogBinding
import di.ProfileScreenDependencies
import locale.LanguageSettings
import app.geo.Outcome
import app.balance.screen.BalanceComponentProvider
import profilescreen.R
import uikit.R as UikitR
import uz.uzum.tezkor.common.ui.MessageDialogFragment
import uz.uzum.tezkor.courier.common.BaseFragmentNoScreenData
import uz.uzum.tezkor.courier.common.MessageBottomSheetFragment
import uz.uzum.tezkor.courier.common.MessageCallback
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ProfileV2Dto.MovementType
import uz.uzum.tezkor.courier.profile_screen.presentation.BalanceState
import uz.uzum.tezkor.courier.profile_screen.presentation.ProfileDependencies
import uz.uzum.tezkor.courier.profile_screen.presentation.ProfileScreenViewModel
import uz.uzum.tezkor.courier.profile_screen.presentation.ProfileState
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqFlowProvider
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqRefresher
import uz.uzum.tezkor.uikit.animation.LoadingContentState
import uz.uzum.tezkor.uikit.animation.LoadingContentAnimator
import uz.uzum.tezkor.uikit.animation.ProgressAnimator
import uz.uzum.tezkor.uikit.view.PrimaryButton2
import kotlin.reflect.KClass

/**
 * Courier profile screen: shows the profile, balance and menu items and
 * forwards user interactions to [ProfileScreenViewModel].
 */
internal class ProfileScreenFragment : BaseFragmentNoScreenData<ProfileScreenViewModel, ProfileScreenBinding>(),
    ProfileWorkingWithCashBottomSheetParent, MessageCallback, MessageDialogFragment.MessageDialogListener {

    /**
     * Gives the cash bottom sheet parent interface the profile config from the shared lazy
     * component, so reading it the first time resolves the component.
     */
    override val cashSheetPresenter: ProfileDependencies
        get() = component.profileConfig

    /**
     * Reads the view model from the lazy component, so the fragment must already be attached to
     * its host activity when the base class calls this.
     */
    override fun createViewModel(): ProfileScreenViewModel = component.profileViewModel

    override fun inflateBinding(
        inflater: LayoutInflater,
        parentView: ViewGroup?
    ): ProfileScreenBinding {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        return ProfileScreenBinding.inflate(inflater, parentView, false)
    }

    override fun observeData() {
        val content = binding.contentContainer
        val progressBar = binding.progressBar
        val error = binding.errorContainer
        // One animator is reused for every state emission, so it can move between the content,
        // progress and error containers.
        val animator = LoadingContentAnimator(240L, content, progressBar, error)

        // This when is used as a value, so Kotlin requires it to be exhaustive: a new ProfileState
        // subtype must be mapped here before the code compiles.
        collectFlow(viewModel.state) { state ->
            val newState = when (state) {
                is ProfileState.Loading -> LoadingContentState.LOADING
                is ProfileState.Error -> LoadingContentState.ERROR
                is ProfileState.Data -> LoadingContentState.CONTENT
            }
            animator.showState(newState)

            // Views are filled only for Data. On Loading or Error the previous values stay in
            // place, hidden behind the animator.
            if (state is ProfileState.Data) {
                binding.profileName.text = state.name
                binding.toolbar.setSubtitle(state.name)
                binding.movementTypeName.text = getString(state.movementTypeName)
                
                // Covers all five MovementType values. A new enum constant needs its own icon
                // here, or this when no longer compiles.
                val iconRes = when (state.movementType) {
                    MovementType.FOOT -> R.drawable.i
                    MovementType.CAR -> R.drawable.h
                    MovementType.BIKE -> R.drawable.g
                    MovementType.SCOOTER -> R.drawable.k
                    MovementType.MOPED -> R.drawable.j
                }
                binding.movementTypeIcon.setImageResource(iconRes)

                val balanceState = state.balance
                
                // The balance menu item is hidden only for NoBalance; its title, subtitle and icon
                // are filled in the Balance branch below.
                binding.profileMenuBalance.isVisible = balanceState !is BalanceState.NoBalance

                when (balanceState) {
                    is BalanceState.NoBalance -> {
                        binding.cashInfo.isVisible = false
                        binding.cashTraining.isVisible = false
                    }
                    is BalanceState.Balance -> {
                        // The !! turns a null drawable into an exception instead of passing null
                        // to setItem.
                        val balanceIcon: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.e)!!
                        val balanceTint = requireContext().getColor(R.color.b)
                        binding.profileMenuBalance.setItem(
                            icon = balanceIcon,
                            title = getString(R.string.p),
                            subtitle = getString(R.string.b, balanceState.balance),
                            iconBackgroundColor = balanceTint
                        )

                        val cashInfo = balanceState.cashInfo
                        // Both cash views share one visibility rule: they show only when the
                        // balance carries cash info.
                        val showCashSection = cashInfo != null
                        binding.cashInfo.isVisible = showCashSection
                        binding.cashTraining.isVisible = showCashSection
                        
                        // Both ripples are rebuilt on every Data emission, even when the cash
                        // views are hidden. The view's current background is the mask, so each
                        // ripple is clipped to that shape.
                        binding.cashInfo.foreground = RippleDrawable(
                            ColorStateList.valueOf(binding.root.context.getColor(UikitR.color.j)),
                            null,
                            binding.cashInfo.background
                        )
                        binding.cashTraining.foreground = RippleDrawable(
                            ColorStateList.valueOf(binding.root.context.getColor(UikitR.color.j)),
                            null,
                            binding.cashTraining.background
                        )
                        
                        // Click listeners are set only when cashInfo is present. If a later
                        // emission has none, the old listeners stay but the views are hidden.
                        if (cashInfo != null) {
                            binding.cashInfoTitle.text = getString(cashInfo.message)
                            binding.cashInfo.setOnClickListener { showCashInfo(cashInfo) }

                            // The card uses tint f when the courier cannot work with cash, and
                            // tint a when they can.
                            val backgroundTint = if (!cashInfo.canWorkWithCash) {
                                binding.root.context.getColor(R.color.f)
                            } else {
                                binding.root.context.getColor(R.color.a)
                            }
                            binding.cashInfo.backgroundTintList = ColorStateList.valueOf(backgroundTint)

                            binding.cashTraining.setOnClickListener { viewModel.onCashTrainingClicked() }
                        }
                    }
                }

                binding.unreadMessagesBadge.text = state.unreadMessagesBadge
                // A null badge text hides the badge, and any non-null text, even an empty one,
                // shows it.
                binding.unreadMessagesBadge.isVisible = state.unreadMessagesBadge != null
            }
        }

        // Each appInfo value is put into string G and shown as the greeting.
        collectFlow(viewModel.appInfo) { greeting ->
            binding.greetingText.text = getString(R.string.G, greeting)
        }

        // Every event opens the movement type picker, whatever the event holds.
        collectFlow(viewModel.events) { _ ->
            showMovementTypePicker()
        }

        collectFlow(viewModel.screenTagFlow) {
            // The emitted tag is both the dialog's tag and its fragment manager tag. A negative
            // click comes back to onNegativeClick with this tag, where the language tags are
            // handled.
            MessageDialogFragment
                .create(
                    title = getString(R.string.l),
                    message = getString(R.string.k),
                    positive = getString(R.string.i),
                    negative = getString(R.string.j),
                    tag = it.tag
                )
                .show(childFragmentManager, it.tag)
        }
        
        // Throws ClassCastException if the host activity does not implement FaqFlowProvider.
        val faqFlowProvider = requireActivity() as FaqFlowProvider
        collectFlow(faqFlowProvider.state3) {
            // Only a successful outcome updates the FAQ badge. Any other outcome leaves it as it
            // was.
            if (it is Outcome.Success) {
                binding.unreadFaqBadge.isVisible = it.data.notVisited
            }
        }
    }

    /**
     * The callback tag "movement_type" must match the string checked in onSecondaryAction, or the
     * picker's secondary action does nothing.
     */
    private fun showMovementTypePicker() {
        MessageBottomSheetFragment
            .newInstance(
                title = getString(R.string.C),
                message = getString(R.string.B),
                primaryButtonLabel = getString(R.string.A),
                callbackTag = "movement_type"
            )
            .show(childFragmentManager, null)
    }

    private fun showCashInfo(
        cashInfo: BalanceState.Balance.CashInfo
    ) {
        // The sheet gets the cash comment and whether to show the refill button. It opens in
        // childFragmentManager, so this fragment is its parent.
        ProfileWorkingWithCashBottomSheetFragment
            .newInstance(cashInfo.comment, cashInfo.isRefillBalanceButtonVisible)
            .show(childFragmentManager, null)
    }

    override fun initializeUi(binding: ProfileScreenBinding, savedInstanceState: Bundle?) {
        // The progress starts at 0f. The callback clamps progress to 0..1 and uses it as the
        // toolbar alpha: 1.2 gives alpha 1 and a visible toolbar, and -0.1 gives 0 and INVISIBLE.
        // INVISIBLE keeps the toolbar's layout space, so the content does not jump.
        val toolbarAlphaAnimator: ProgressAnimator = ProgressAnimator(binding.toolbar, 0f) {
            val alpha = it.coerceIn(0f, 1f)
            binding.toolbar.apply {
                this.alpha = alpha
                visibility = if (alpha > 0f) View.VISIBLE else View.INVISIBLE
            }
        }

        binding.toolbar.setTitle(getString(R.string.F))

        // Every scroll change decides again whether the toolbar fades in or out.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            toolbarAlphaAnimator.fadeProgrammatically(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        })

        // The header background is the ripple mask, so the press effect keeps the header's shape.
        // A tap sends onMovementTypeClicked to the view model.
        binding.profileHeader.foreground = RippleDrawable(
            ColorStateList.valueOf(requireContext().getColor(R.color.d)),
            null,
            binding.profileHeader.background
        )
        binding.profileHeader.setOnClickListener { viewModel.onMovementTypeClicked() }

        // The settings, help, documents, vehicle, secondary, tertiary, quaternary and logout items
        // all follow the same pattern: an icon, tint b, a title and no subtitle.
        val settingsIcon: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.p)!!
        val settingsTint = requireContext().getColor(R.color.b)
        binding.profileMenuSettings.setItem(
            icon = settingsIcon,
            title = getString(R.string.H),
            subtitle = null,
            iconBackgroundColor = settingsTint
        )
        // The settings item calls onLanguageClick; a language choice from a tagged dialog returns
        // through onNegativeClick.
        binding.profileMenuSettings.setOnClickListener { viewModel.onLanguageClick() }

        val helpIcon: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.l)!!
        val helpTint = requireContext().getColor(R.color.b)
        binding.profileMenuHelp.setItem(
            icon = helpIcon,
            title = getString(R.string.t),
            subtitle = null,
            iconBackgroundColor = helpTint
        )
        binding.profileMenuHelp.setOnClickListener { viewModel.onSupportClicked() }

        // Only the click is wired here; the balance item's content is set in observeData when a
        // Balance state arrives.
        binding.profileMenuBalance.setOnClickListener { viewModel.onBalanceClick() }

        val documentsIcon: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.d)!!
        val documentsTint = requireContext().getColor(R.color.b)
        binding.profileMenuDocuments.setItem(
            icon = documentsIcon,
            title = getString(R.string.r),
            subtitle = null,
            iconBackgroundColor = documentsTint
        )
        binding.profileMenuDocuments.setOnClickListener { viewModel.onPrivacyPolicyClicked() }

        val vehicleIcon: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.c)!!
        val vehicleTint = requireContext().getColor(R.color.b)
        binding.profileMenuVehicle.setItem(
            icon = vehicleIcon,
            title = getString(R.string.q),
            subtitle = null,
            iconBackgroundColor = vehicleTint
        )
        binding.profileMenuVehicle.setOnClickListener { viewModel.onTermsOfUseClicked() }

        val secondaryMenuIcon: Drawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.n)!!
        val secondaryMenuTint = requireContext().getColor(R.color.b)
        binding.profileMenuSecondary.setItem(
            icon = secondaryMenuIcon,
            title = getString(R.string.v),
            subtitle = null,
            iconBackgroundColor = secondaryMenuTint
        )
        // setOnClickListener passes the clicked View, so each referenced handler takes a View
        // parameter even when it does not use it.
        binding.profileMenuSecondary.setOnClickListener(::onSecondaryMenuClick)

        val tertiaryMenuIcon: Drawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.m)!!
        val tertiaryMenuTint = requireContext().getColor(R.color.b)
        binding.profileMenuTertiary.setItem(
            icon = tertiaryMenuIcon,
            title = getString(R.string.u),
            subtitle = null,
            iconBackgroundColor = tertiaryMenuTint
        )
        binding.profileMenuTertiary.setOnClickListener(::onTertiaryMenuClick)

        val quaternaryMenuIcon: Drawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.o)!!
        val quaternaryMenuTint = requireContext().getColor(R.color.b)
        binding.profileMenuQuaternary.setItem(
            icon = quaternaryMenuIcon,
            title = getString(R.string.w),
            subtitle = null,
            iconBackgroundColor = quaternaryMenuTint
        )
        binding.profileMenuQuaternary.setOnClickListener(::onQuaternaryMenuClick)

        val logoutIcon: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.f)!!
        val logoutTint = requireContext().getColor(R.color.b)
        binding.profileMenuLogout.setItem(
            icon = logoutIcon,
            title = getString(R.string.s),
            subtitle = null,
            iconBackgroundColor = logoutTint
        )
        binding.profileMenuLogout.setOnClickListener(::onLogoutMenuClick)

        binding.retryButton.text = getString(R.string.h)
        binding.retryButton.setOnClickListener(::onRetryClick)
    }

    private fun onSecondaryMenuClick(view: View) {
        viewModel.onFaqClicked()
    }

    private fun onTertiaryMenuClick(view: View) {
        viewModel.onPayoutsClicked()
    }

    private fun onQuaternaryMenuClick(view: View) {
        viewModel.onTrainingClicked()
    }

    /**
     * The confirmation dialog opens before the view model hears about the click. Logging out
     * happens only through the dialog's confirm button.
     */
    private fun onLogoutMenuClick(view: View) {
        showConfirmationDialog()
        viewModel.onLogoutClicked()
    }

    private fun onRetryClick(view: View) {
        viewModel.reloadData()
    }

    /**
     * Uses only scrollY and the on-screen rectangles of the profile name and the toolbar. The
     * other scroll arguments are there to match the listener's signature.
     */
    private fun ProgressAnimator.fadeProgrammatically(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Coordinates of the view on the screen
        val rectProfileInfo = Rect()
        binding.profileName.getGlobalVisibleRect(rectProfileInfo)

        // Coordinates of the toolbar on the screen
        val toolbarRect = Rect()
        binding.toolbar.getGlobalVisibleRect(toolbarRect)

        // The test is true when the name's bottom edge is at or above the toolbar's bottom edge,
        // meaning the toolbar covers it. Example: toolbar top 50 and height 56 give a limit of
        // 106, so a name bottom of 100 passes and one of 120 does not.
        val isProfileNameVisible = rectProfileInfo.bottom <= toolbarRect.top + binding.toolbar.measuredHeight
        // scrollY must also be above zero, so the toolbar stays faded out at the top of the list.
        val isViewScrolledFarEnough = scrollY > 0 && isProfileNameVisible
        if (isViewScrolledFarEnough) {
            fadeIn(duration = 160L)
        } else {
            fadeOut(duration = 160L)
        }
    }

    override fun getViewModelClass(): KClass<ProfileScreenViewModel> {
        return ProfileScreenViewModel::class
    }

    override fun onSecondaryAction(callbackTag: String) {
        // Only the movement type picker's tag is handled; secondary actions with any other tag are
        // ignored.
        if (callbackTag == "movement_type") {
            viewModel.onBackClicked()
        }
    }

    override fun onNegativeClick(tag: String) {
        // A negative click on a language dialog sets that language. Any other tag, including tags
        // from screenTagFlow dialogs, does nothing.
        when (tag) {
            "language_dialog_ru" -> {
                LanguageSettings.setRussian()
                refreshAfterLanguageChange()
            }

            "language_dialog_uz" -> {
                LanguageSettings.setUzbek()
                refreshAfterLanguageChange()
            }
        }
    }

    /**
     * The reload and the FAQ refresh use the same 500 ms delay. The host activity must also
     * implement FaqRefresher.
     */
    private fun refreshAfterLanguageChange() {
        // The reload is requested before the FaqRefresher cast, so a cast failure happens after
        // the reload has already been scheduled.
        viewModel.reloadData(500L)
        val faqManager = requireActivity() as FaqRefresher
        faqManager.updateFaq(500L)
    }

    private fun showConfirmationDialog() {
        // A plain Dialog with no title bar; it can be cancelled, so the back button closes it too.
        val dialog = Dialog(requireContext())
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
        }
        val viewInflated = WorkingWithCashDialogBinding.inflate(layoutInflater, null, false)

        viewInflated.messageText.text = requireContext().getString(R.string.o)

        viewInflated.confirmButton.apply {

            // The button is reset before its text content is set, so it starts from its default
            // state.
            reset()
            setContent(PrimaryButton2.ButtonContent.Text(requireContext().getString(R.string.m)))
            // Confirm closes the dialog first and then asks the view model to log out.
            setOnClickListener {
                dialog.cancel()
                viewModel.onLogOutConfirmationClicked()
            }
        }

        viewInflated.cancelButton.apply {
            setTextColor(requireContext().getColor(R.color.e))
            text = requireContext().getString(R.string.n)
            setOnClickListener {
                // Only this button reports a dismissal to the view model. Back presses and taps
                // outside the card close the dialog without calling it.
                dialog.cancel()
                viewModel.onLogOutDismissClicked()
            }
        }

        // Consumes taps on the card so that only taps outside of it dismiss the dialog
        viewInflated.dialogCard.apply {
            isClickable = true
        }

        viewInflated.root.apply {
            setOnClickListener {
                // The root fills the area around the card, so a tap outside the card closes the
                // dialog.
                dialog.cancel()
            }
        }

        dialog.apply {
            setContentView(viewInflated.root)
            // The show listener is set before show(), so onLogOutConfirmationViewed fires once the
            // dialog appears.
            setOnShowListener {
                viewModel.onLogOutConfirmationViewed()
            }
        }
        dialog.show()

        dialog.window?.apply {
            // A transparent window background means only the inflated card and its root are drawn,
            // with no default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        dialog.window?.apply {
            // The window spans the full width, and its height follows the content.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Resolved once per fragment instance, on first use (the view model and the cash sheet both go
     * through it). The host activity must implement BalanceComponentProvider, or the cast
     * throws; it also needs the fragment to be attached.
     */
    private val component: ProfileScreenDependencies by lazy {
        // The component gets the application context rather than the activity context.
        val courierProfileScreenDependencies =
            (requireActivity() as BalanceComponentProvider).balanceComponent
        ProfileScreenDependencies(
            courierProfileScreenDependencies,
            requireContext().applicationContext
        )
    }
}
