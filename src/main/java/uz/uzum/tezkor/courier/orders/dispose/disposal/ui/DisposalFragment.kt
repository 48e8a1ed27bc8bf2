/*
 * Hosts the order disposal screen as a Compose view inside a fragment and connects it to
 * DisposalViewModel. The view model comes from a DisposalModule that is built lazily from the host
 * activity's session store and the screen data in the fragment arguments. The composed content
 * registers permission and video-capture launchers. Granted permissions send VideoRequested, a
 * non-null videoUri in the state starts the camera, and the capture result goes back as
 * FrameRequested or Cancelled. Back presses go through an OnBackInvokedCallback on API 33+ and
 * through the view model on older versions.
 */
package uz.uzum.tezkor.courier.orders.dispose.disposal.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import orders.di.OrderStageResources
import uz.uzum.tezkor.courier.common.BackNavigableFragment
import uz.uzum.tezkor.courier.common.BackPressHandler
import uz.uzum.tezkor.courier.orders.dispose.DisposalDependenciesProvider
import uz.uzum.tezkor.courier.orders.dispose.disposal.presentation.DisposalViewModel
import uz.uzum.tezkor.courier.orders.dispose.domain.DisposalScreenData
import uz.uzum.tezkor.courier.ui.headers.CourierTopAppBar
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent
import uz.uzum.tezkor.uikit.compose.theme.UzumTheme
import disposal.DisposalModule
import disposal.CameraEvent
import androidx.compose.ui.unit.dp

internal class DisposalFragment : Fragment(), BackPressHandler, BackNavigableFragment {

    /**
     * The cast throws if the host activity does not implement DisposalDependenciesProvider, and
     * requireActivity throws before attach. The lazy delegate keeps the first result.
     */
    private val dependenciesProvider: DisposalDependenciesProvider by lazy {
        requireActivity() as DisposalDependenciesProvider
    }

    /**
     * Built on the first viewModel access, so screenData is read from the arguments only once, at
     * that moment.
     */
    private val disposalComponent: DisposalModule by lazy {
        DisposalModule(
            dependencies = dependenciesProvider.sessionStore,
            screenData = screenData,
        )
    }

    /**
     * Internal, so it can be read through the fragment reference that is passed to
     * DisposalContent.
     */
    internal val permissions by lazy {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * First access runs the chain activity, then provider, then module. The instance is then held
     * for the life of this fragment object.
     */
    internal val viewModel: DisposalViewModel by lazy { disposalComponent.viewModel }

    /**
     * Recomputed on each call. API 33+ uses the typed getParcelable overload and older versions
     * the untyped one. Missing arguments or a missing "screen_data" key give
     * DisposalScreenData.empty.
     */
    private val screenData: DisposalScreenData
        get() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                return arguments?.getParcelable(
                    "screen_data",
                    DisposalScreenData::class.java
                ) ?: DisposalScreenData.empty
            return arguments?.getParcelable("screen_data") ?: DisposalScreenData.empty
        }

    // Keeps a system back callback registered on the activity while handleBackHandler is true.
    @Composable
    private fun BackInvokeHandler(
        handleBackHandler: Boolean,
        priority: Int = OnBackInvokedDispatcher.PRIORITY_DEFAULT,
        onBackPressed: () -> Unit = {}
    ) {
        // Remembered so that registering and unregistering across recompositions refer to the same
        // callback instance.
        val backInvokedCallback = remember {
            OnBackInvokedCallback { onBackPressed() }
        }

        if (handleBackHandler) {
            requireActivity().onBackInvokedDispatcher.registerOnBackInvokedCallback(
                priority,
                backInvokedCallback
            )
        }

        // When the flag turns false, the callback is removed after composition.
        LaunchedEffect(handleBackHandler) {
            if (!handleBackHandler) {
                requireActivity().onBackInvokedDispatcher.unregisterOnBackInvokedCallback(
                    backInvokedCallback
                )
            }
        }

        val lifecycle = activity?.lifecycle
        val dispatcher = activity?.onBackInvokedDispatcher

        // Removes the callback when this composable leaves the composition or when the activity's
        // lifecycle or dispatcher reference changes.
        DisposableEffect(lifecycle, dispatcher) {
            onDispose {
                requireActivity().onBackInvokedDispatcher.unregisterOnBackInvokedCallback(
                    backInvokedCallback
                )
            }
        }
    }

    private fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Clears view-model state when the user navigates back to this screen.
     */
    override fun onNavigatedBack() {
        viewModel.reset()
    }

    /**
     * On API 33+ this always reports CONSUMED, and back is handled by the BackInvokeHandler
     * callback instead. Older versions let the view model decide.
     */
    override fun handleBackPress(): BackPressHandler.BackPressResult {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                BackPressHandler.BackPressResult.CONSUMED
        else viewModel.handleBackPress()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        view.setFragmentContent {
            // A true result means a video was recorded, so a frame is requested. False sends
            // Cancelled and shows the camera error toast.
            val captureVideoContract =
                rememberLauncherForActivityResult(contract = ActivityResultContracts.CaptureVideo()) {
                    if (it) {
                        viewModel.onReceive(CameraEvent.FrameRequested(requireContext()))
                    } else {
                        viewModel.onReceive(CameraEvent.Cancelled)
                        showToast(getString(OrderStageResources.string.CameraError))
                    }
                }

            // Passes only if no entry is false. For example, {CAMERA=true,
            // READ_EXTERNAL_STORAGE=false} shows the toast, and an empty map counts as all
            // granted.
            val requestPermissionMultipleLauncher =
                rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestMultiplePermissions()) { permissionsMap ->
                    if (permissionsMap.containsValue(false).not()) {
                        viewModel.onReceive(CameraEvent.VideoRequested(requireContext()))
                    } else {
                        showToast(getString(OrderStageResources.string.PermissionsError))
                    }
                }

            val requestPermissionSingleLauncher =
                rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission()) { isGranted ->
                    if (isGranted) viewModel.onReceive(CameraEvent.VideoRequested(requireContext())) else showToast(
                        getString(OrderStageResources.string.PermissionsError)
                    )
                }

            val state by viewModel.uiState.collectAsState()
            // With no photo, normal back navigation is allowed. While a photo exists, the system
            // callback is active on API 33+.
            val canBack = state.photo == null

            // Keeps a current reference to onBackClick for the callback that is passed to
            // BackInvokeHandler.
            val currentOnBackPressed by rememberUpdatedState(viewModel::onBackClick)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BackInvokeHandler(
                    handleBackHandler = !canBack,
                    onBackPressed = currentOnBackPressed
                )
            }

            // Keyed on videoUri, so each new non-null URI opens the camera once. Recomposition
            // with the same URI, or with null, does nothing.
            LaunchedEffect(state.videoUri) {
                state.videoUri?.let { captureVideoContract.launch(it) }
            }

            // The top bar routes navigation to onBackClick and its action to onSupportClick. The
            // content gets both permission launchers and this fragment.
            Scaffold(
                topBar = {
                    CourierTopAppBar(
                        title = stringResource(OrderStageResources.string.DisposalTitle),
                        elevation = 0.dp,
                        onNavigationClick = viewModel::onBackClick,
                        onActionClick = viewModel::onSupportClick
                    )
                },
                containerColor = UzumTheme.palette.background.main,
                content = { paddingValues ->
                    DisposalContent(
                        paddingValues = paddingValues,
                        requestPermissionSingleLauncher = requestPermissionSingleLauncher,
                        requestPermissionMultipleLauncher = requestPermissionMultipleLauncher,
                        disposalFragment = this,
                        state = state
                    )
                }
            )
        }
        return view
    }
}
