/*
 * Shows one pending permission at a time, with a subtitle, an optional hint and an optional image,
 * and asks for it when the continue button is pressed. The view model drives the screen: its
 * permissions flow picks what is shown, and its merged events pick how to ask, either through the
 * runtime permission dialog or by opening a settings screen. Results from the dialog, from
 * settings activities, from the notification policy broadcast and from resuming all call back into
 * the view model so it can re-check. The broadcast receiver is registered in setupListeners and
 * unregistered in releaseViews, so those two must stay paired.
 */
package uz.uzum.tezkor.courier.permissions_screen.ui

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import permissionsplugin.PermissionsRouter
import api.PermissionsScreenDependenciesProvider
import com.bumptech.glide.Glide
import app.ui.button.ButtonScreenBinding
import app.courier.permissions.PermissionsFeature
import extensions.resourceUri
import kotlin.reflect.KClass
import res.R
import uz.uzum.tezkor.courier.common.BaseFragmentNoScreenData
import uz.uzum.tezkor.courier.permissions_screen.domain.Permission
import uz.uzum.tezkor.courier.permissions_screen.platform.NotificationPolicyReceiver
import uz.uzum.tezkor.courier.permissions_screen.presentation.PermissionsViewModel
import uz.uzum.tezkor.uikit.view.PrimaryButton2

internal class PermissionsFragment : BaseFragmentNoScreenData<PermissionsViewModel, ButtonScreenBinding>() {

    /**
     * Dependencies come from the parent fragment if there is one, otherwise the activity, and that
     * host must implement PermissionsScreenDependenciesProvider or the cast throws.
     */
    private val screenComponent: PermissionsFeature by lazy {
        val dependencies = ((parentFragment ?: requireActivity()) as PermissionsScreenDependenciesProvider)
            .providePermissionsDependencies()
        PermissionsFeature(dependencies.permissionsActivityPlugin, dependencies)
    }

    /**
     * Lazy so the same instance is registered and later unregistered; each Do Not Disturb access
     * change makes the view model re-check permissions.
     */
    private val policyReceiver by lazy {
        NotificationPolicyReceiver {
            viewModel.onPermissionsChanged()
        }
    }

    private val router: PermissionsRouter by lazy { screenComponent.getComponent() }

    override fun getViewModelClass(): KClass<PermissionsViewModel> = PermissionsViewModel::class

    override fun createViewModel(): PermissionsViewModel = screenComponent.getViewModel()

    override fun inflateBinding(
        inflater: LayoutInflater,
        parentView: ViewGroup?,
    ): ButtonScreenBinding = ButtonScreenBinding.inflate(inflater, parentView, false)

    override fun initializeUi(binding: ButtonScreenBinding, savedInstanceState: Bundle?) {
        binding.actionButton.reset()
        binding.actionButton.setContent(
            PrimaryButton2.ButtonContent.Text(getString(R.string.continue_button))
        )

        // The button does not request anything itself; the view model answers through
        // mergedEvents, which reach handlePermissionAction.
        binding.actionButton.setOnClickListener {
            viewModel.requestCurrentPermission()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // One grant is enough to trigger a re-check, even if other permissions in the same request
        // were denied.
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            viewModel.onPermissionsChanged()
        }
        // indexOf gives -1 when a permission was not part of this request, for example a
        // notification request, so the location branch is skipped.
        val fineIndex = permissions.indexOf(Manifest.permission.ACCESS_FINE_LOCATION)
        val bgIndex = permissions.indexOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        if (fineIndex != -1) {
            val fineDenied = grantResults[fineIndex] == PackageManager.PERMISSION_DENIED
            // Background location counts as denied only if it was requested and refused; when it
            // is absent from the request, bgDenied stays false.
            val bgDenied = bgIndex != -1 && grantResults[bgIndex] == PackageManager.PERMISSION_DENIED

            if (viewModel.isBackgroundLocationRequired()) {
                // Either location permission denied: send the user to the app settings.
                if (fineDenied || bgDenied) openAppSettings()
            } else {
                // Fine location denied without a rationale to show, so only the app settings can grant it.
                if (fineDenied && !shouldShowFineLocationRationale()) openAppSettings()
            }
        }
    }

    override fun observeData() {
        collectFlow(viewModel.permissions) { permission ->

            binding.subtitleView.text = when (permission) {
                is Permission.SystemPermission -> when (permission) {
                    Permission.SystemPermission.ACCESS_FINE_LOCATION -> getString(R.string.location_permission_subtitle)
                    Permission.SystemPermission.SHOW_NOTIFICATIONS -> getString(R.string.notification_permission_subtitle)
                }

                is Permission.OtherPermission -> when (permission) {
                    Permission.OtherPermission.CONTROL_DO_NOT_DISTURB -> getString(R.string.do_not_disturb_permission_subtitle)
                    Permission.OtherPermission.USE_FULL_SCREEN_INTENT -> getString(R.string.full_screen_intent_permission_subtitle)
                }
            }

            // Only location and Do Not Disturb have a hint; a null hint hides the description view
            // below.
            val hintText = when (permission) {
                is Permission.SystemPermission -> when (permission) {
                    Permission.SystemPermission.ACCESS_FINE_LOCATION -> getString(R.string.location_permission_hint)
                    Permission.SystemPermission.SHOW_NOTIFICATIONS -> null
                }

                is Permission.OtherPermission -> when (permission) {
                    // The Do Not Disturb hint is formatted with the app name taken from the
                    // router.
                    Permission.OtherPermission.CONTROL_DO_NOT_DISTURB -> getString(R.string.do_not_disturb_permission_hint, router.appName())
                    Permission.OtherPermission.USE_FULL_SCREEN_INTENT -> null
                }
            }

            binding.permissionsNotGrantedDescription.text = hintText

            binding.permissionsNotGrantedDescription.isGone = hintText == null


            val imageId = when (permission) {
                is Permission.SystemPermission -> when (permission) {
                    Permission.SystemPermission.ACCESS_FINE_LOCATION -> {
                        val bgLocationServiceAvailable = viewModel.isBackgroundLocationRequired()
                        // Fine location gets an image only when background location is required;
                        // otherwise no image is shown.
                        if (bgLocationServiceAvailable) R.raw.bg_location_permission else null
                    }

                    Permission.SystemPermission.SHOW_NOTIFICATIONS -> null
                }

                is Permission.OtherPermission -> when (permission) {
                    Permission.OtherPermission.CONTROL_DO_NOT_DISTURB -> R.raw.do_not_disturb_permission
                    Permission.OtherPermission.USE_FULL_SCREEN_INTENT -> null
                }
            }


            // With no image, any previous load is cleared so iconView shows nothing.
            if (imageId != null) {
                // The raw resource id is turned into a URI so Glide can load it.
                Glide
                    .with(requireContext())
                    .load(resourceUri(requireContext(), imageId))
                    .into(binding.iconView)
            } else {
                Glide.with(requireContext()).clear(binding.iconView)
                binding.iconView.setImageDrawable(null)
            }
        }

        // handleIfNotHandled makes each event trigger its action at most once, even if it is
        // delivered again.
        collectFlow(viewModel.mergedEvents) { event ->
            event.handleIfNotHandled { permission -> handlePermissionAction(permission) }
        }
    }

    /**
     * Any activity result, such as from the full-screen intent settings started with request code
     * 9924, triggers a re-check; the codes and data are not inspected.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onPermissionsChanged()
    }

    override fun onResume() {
        super.onResume()
        // When the view model reports a permanent denial, resuming runs the settings action
        // instead of the normal resume handling.
        when {
            viewModel.isPermanentlyDenied() -> viewModel.onSettingsClicked()
            else -> viewModel.onResume()
        }
    }

    override fun setupListeners() {
        registerPolicyReceiver()
    }

    override fun releaseViews() {
        unregisterPolicyReceiver()
    }

    /**
     * The package URI built from this app's name makes the system open this app's own details
     * page.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireContext().packageName, null)
        }
        startActivity(intent)
    }

    /**
     * This is false both before a first request and after the user chose not to be asked again, so
     * it is read only right after a denial.
     */
    private fun shouldShowFineLocationRationale(): Boolean =
        shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)

    private fun registerPolicyReceiver() {
        // From Android 13 on, the receiver is registered as not exported; older versions use the
        // overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(
                policyReceiver,
                IntentFilter(NotificationManager.ACTION_NOTIFICATION_POLICY_ACCESS_GRANTED_CHANGED),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            requireContext().registerReceiver(
                policyReceiver,
                IntentFilter(NotificationManager.ACTION_NOTIFICATION_POLICY_ACCESS_GRANTED_CHANGED)
            )
        }
    }

    private fun unregisterPolicyReceiver() {
        // Unregistering a receiver that is not registered throws, so this must run only after
        // registerPolicyReceiver.
        requireContext().unregisterReceiver(policyReceiver)
    }

    private fun handlePermissionAction(permission: Permission) {
        // System permissions go through the runtime dialog with request code 891, and the result
        // arrives in onRequestPermissionsResult; the view model maps the permission to its
        // manifest strings.
        when (permission) {
            is Permission.SystemPermission -> requestPermissions(
                viewModel.getManifestPermissions(permission),
                891
            )

            is Permission.OtherPermission -> when (permission) {
                Permission.OtherPermission.CONTROL_DO_NOT_DISTURB -> {
                    // Started without a result, so the change is picked up by the policy receiver
                    // or by onResume.
                    startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
                }

                Permission.OtherPermission.USE_FULL_SCREEN_INTENT -> {
                    val grantIntent =
                        Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT).apply {
                            data = Uri.parse("package:" + requireContext().packageName)
                        }
                    // Started for a result so that onActivityResult re-checks when the user comes
                    // back.
                    startActivityForResult(grantIntent, 9924)
                }
            }
        }
    }

    companion object
}
