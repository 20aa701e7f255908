/*
 * Gates entry to the home screen on four conditions: camera permission, microphone permission
 * (plus the microphone foreground-service permission from API 34), enabled notifications, and
 * exemption from battery optimization. Each card starts the matching system request, and each
 * checkbox mirrors one condition. refreshPermissionStates re-reads all four after a grant callback
 * and on every resume, which covers changes made in system screens that report no result.
 * navigateIfPermitted checks the same four conditions and moves to home only when all of them
 * hold. It runs once silently when the view is created, and again from the button and the grant
 * callbacks.
 */
package com.brivinex.backgroundcamera.presentation.screens.permissionscreen

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.brivinex.backgroundcamera.R
import com.brivinex.backgroundcamera.presentation.activities.MainActivity
import databinding.PermissionsBinding

class PermissionsFragment : Fragment() {

    /**
     * Set in onCreateView; refreshPermissionStates writes through it, so reading it before the
     * view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PermissionsBinding

    /**
     * The launchers are registered as property initializers, so registration happens while the
     * fragment is constructed, which the Activity Result API requires to be before the fragment is
     * started. A denied request runs nothing here, and the checkboxes only change on the next
     * resume.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                refreshPermissionStates()  // Update the checkbox state
                navigateIfPermitted()      // Navigate if all permissions are granted
            }
        }

    private val audioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val allGranted = permissions.values.all { it }
            // A partial grant, such as RECORD_AUDIO allowed but the foreground-service permission
            // refused, makes allGranted false, so neither the refresh nor navigation happens.
            if (allGranted) {
                refreshPermissionStates()
                navigateIfPermitted()
            }
        }

    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                refreshPermissionStates()
                navigateIfPermitted()
            }
        }

    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            refreshPermissionStates()
        }



    // Inflate the layout and initialize view binding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PermissionsBinding.inflate(inflater, container, false)
        val activity = requireActivity() as MainActivity
        // Runs with showToast false, so a user who already granted everything goes straight to
        // home with no message.
        navigateIfPermitted(showToast = false)
        return binding.root
    }


    // Setup click listeners for various views and buttons
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Camera permission request
            card3.setOnClickListener {
                // Tapping a card whose condition already holds does nothing; each card only asks
                // for what is still missing.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }

            // Microphone permission request
            card1.setOnClickListener {
                if (!hasAudioPermissions()) {
                    // Only the missing permissions go into one request. Example: on API 34 with
                    // RECORD_AUDIO granted but FOREGROUND_SERVICE_MICROPHONE not, the list holds
                    // just the second entry; below API 34 only RECORD_AUDIO is ever considered.
                    val permissionsToRequest = mutableListOf<String>()
                    if (PermissionChecker.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.RECORD_AUDIO
                        ) != PermissionChecker.PERMISSION_GRANTED
                    ) {
                        permissionsToRequest.add(Manifest.permission.RECORD_AUDIO)
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        if (PermissionChecker.checkSelfPermission(
                                requireContext(),
                                "android.permission.FOREGROUND_SERVICE_MICROPHONE"
                            ) != PermissionChecker.PERMISSION_GRANTED
                        ) {
                            permissionsToRequest.add("android.permission.FOREGROUND_SERVICE_MICROPHONE")
                        }
                    }
                    if (permissionsToRequest.isNotEmpty()) {
                        audioPermissionLauncher.launch(permissionsToRequest.toTypedArray())
                    }
                }
            }

            card4.setOnClickListener {
                // Uses areNotificationsEnabled rather than the POST_NOTIFICATIONS grant, so
                // notifications switched off in system settings also count as missing. The
                // permission is asked for from API 33 while not granted; otherwise only the app's
                // settings page can turn them on, and onResume ticks the box on return.
                if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            "package:${requireContext().packageName}".toUri()))
                    }
                }
            }

            card2.setOnClickListener {
                // The battery dialog is started with plain startActivity rather than a result
                // launcher, so the checkbox catches up only in onResume when the user returns.
                if (!isBatteryOptimizationIgnored()) {
                    Intent().apply {
                        action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                        data = "package:${requireContext().packageName}".toUri()
                    }.also { startActivity(it) }
                }
            }

            button.setOnClickListener {
                // Shows the toast when any condition is still missing.
                navigateIfPermitted()
            }
        }
        refreshPermissionStates()  // Update the checkbox state initially
    }

    /**
     * Navigates to the next screen if required permissions are granted.
     * Shows a toast if not all permissions are granted, unless showToast is false (on opening).
     */
    fun navigateIfPermitted(showToast: Boolean = true) {
        // These are the same four conditions the checkboxes show; && stops at the first failing
        // check. The empty Bundle passes no arguments to the home destination.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED && hasAudioPermissions() &&
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled() &&
            isBatteryOptimizationIgnored()
        ) {
            findNavController().navigate(R.id.action_permissions_to_home, Bundle())
        } else if (showToast) {
            Toast.makeText(requireContext(), "Allow all permission to proceed next", Toast.LENGTH_SHORT).show()
        }
    }

    // Check if required audio permissions are granted
    fun hasAudioPermissions(): Boolean {
        // From API 34 (UPSIDE_DOWN_CAKE) both RECORD_AUDIO and the microphone foreground-service
        // permission must be granted; on older versions RECORD_AUDIO alone decides.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                requireContext(),
                "android.permission.FOREGROUND_SERVICE_MICROPHONE"
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        }
    }


    // Check if battery optimizations are ignored for the app
    fun isBatteryOptimizationIgnored(): Boolean {
        val packageName = context?.packageName
        // Needs the fragment attached: with no context the null result cannot be cast to
        // PowerManager, and the cast throws.
        val pm = context?.getSystemService(Context.POWER_SERVICE) as PowerManager
        return pm.isIgnoringBatteryOptimizations(packageName)
    }

    // Lifecycle method: Refresh permissions state on resume
    override fun onResume() {
        super.onResume()
        // Picks up changes made outside the fragment, such as the notification settings page or
        // the battery optimization dialog, which return no result here.
        refreshPermissionStates()
    }

    // Refresh and update the UI for permissions states
    fun refreshPermissionStates() {
        // Cards and checkboxes pair up by number: 3 is camera, 1 is microphone, 4 is notifications
        // and 2 is battery, matching the click listeners above.
        binding.checkBox3.isChecked = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        binding.checkBox1.isChecked = hasAudioPermissions()
        binding.checkBox4.isChecked = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        binding.checkBox2.isChecked = isBatteryOptimizationIgnored()
    }
}
