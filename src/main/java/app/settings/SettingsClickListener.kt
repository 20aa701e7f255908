/*
 * Turns a click on a settings row into one action, chosen by the id fixed when the listener is
 * built. Each branch runs inside activity.apply so it can reach the fragment's binding, context,
 * navigation and launchers directly. Six branches (ids 3, 5, 6, 8, 10 and 12) collapse or expand a
 * section: they read the content's current visibility, swap the header arrow, start a delayed
 * container transform on the root and then flip the visibility. The other branches start outside
 * intents, open a store page, navigate, show a bottom sheet or dialog, or ask the system to add a
 * quick settings tile. Any id not matched from 0 to 15 falls through to the feedback email branch.
 */
package app.settings

import app.ui.ToastHelper
import tile.TileServiceCallback
import app.dialog.AlertDialogBuilder
import app.billing.PremiumBottomSheet
import com.google.android.material.transition.MaterialContainerTransform
import androidx.transition.TransitionManager
import com.brivinex.backgroundcamera.AppPrefs
import com.brivinex.backgroundcamera.R
import com.brivinex.backgroundcamera.presentation.screens.settingsscreen.SettingsScreenFragment
import com.brivinex.backgroundcamera.presentation.screens.settingsscreen.SettingsScreenFragmentDirections
import com.brivinex.backgroundcamera.services.RecordingTileService

import android.app.StatusBarManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController


/**
 * Handles the clicks of the settings screen; [id] selects which action runs.
 */
class SettingsClickListener(val activity: SettingsScreenFragment, val id: Int) :
    View.OnClickListener {
    /**
     * The clicked view v is ignored, so the result depends only on id. One listener instance
     * serves one row, and the same id always runs the same branch.
     */
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                activity.apply {
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // and that is the only exception caught here. On either path the same
                        // invite link is opened, so the lookup only decides whether a log line is
                        // written. Because context is read with ?., both calls are skipped without
                        // error when the fragment is detached.
                        context?.packageManager?.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                        context?.startActivity(
                            Intent(Intent.ACTION_VIEW, "https://chat.whatsapp.com/INVITE_CODE".toUri())
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        Log.e("myTag", "whatsapp not installed")
                        context?.startActivity(
                            Intent(Intent.ACTION_VIEW, "https://chat.whatsapp.com/INVITE_CODE".toUri())
                        )
                    }

                }
            }

            1 -> { activity.apply {
                // requireContext throws IllegalStateException if the fragment is detached, unlike
                // the null-safe context reads used in branch 0.
                val context = requireContext()
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        "market://details?id=com.example.forcenet".toUri()
                    )
                    // setPackage limits resolution to the store app, so no other handler can take
                    // the market URI. If that app is missing, startActivity throws
                    // ActivityNotFoundException, which the catch turns into a toast.
                    intent.setPackage("com.android.vending")
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ToastHelper.showToast(context, "Google Play Store app not found.")
                }
            }

            }

            2 -> { activity.apply {
                val context = requireContext()
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        "market://details?id=com.example.livelisten".toUri()
                    )
                    // Same store-only launch as branch 1, for a different package id. The
                    // missing-app message is shown with Toast directly instead of through
                    // ToastHelper.
                    intent.setPackage("com.android.vending")
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, "App Not Found On PlayStore", Toast.LENGTH_SHORT).show()
                }
            }
            }

            3 -> {
                activity.apply {
                    // Collapse or expand the section and animate its card
                    val isVisible = binding.contentSecurity.isVisible
                    // isVisible is read before anything changes. Visible means the section is
                    // about to collapse, so the arrow points right; hidden means it is about to
                    // expand, so it points down.
                    val drawableRes = if (isVisible) R.drawable.arrow_right else R.drawable.arrow_down
                    binding.tvSecurity.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)

                    binding.tvSecurity.let {
                        // startView and endView are the same card, so the transform animates that
                        // card's own bounds from their old size to their new size over 300 ms. The
                        // transparent scrim keeps the area behind it from darkening.
                        val transform = MaterialContainerTransform().apply {
                            startView = binding.cardSecurity
                            endView = binding.cardSecurity
                            duration = 300L
                            addTarget(binding.cardSecurity)
                            scrimColor = Color.TRANSPARENT
                        }
                        // beginDelayedTransition must run before the visibility change so it
                        // captures the start state. Swapping the two steps would make the card
                        // snap to its new size without animating.
                        TransitionManager.beginDelayedTransition(binding.root, transform)
                        binding.contentSecurity.visibility =
                            if (isVisible) View.GONE else View.VISIBLE
                    }

                }
            }

            4 -> {
                activity.apply {
                    // Changing the password is only offered while the app lock is on
                    if(AppPrefs.mPref.getBoolean("isAppLocked",false))
                    // When the flag is false or was never stored, the default false applies and
                    // the click does nothing. The string argument is handed to the destination
                    // through the generated directions.
                    findNavController().navigate(
                        SettingsScreenFragmentDirections.actionSettingFragmentToChangePasswordFragment(
                            "CHANGE_PASSWORD"
                        )
                    )
                }
            }

            5 -> {
                activity.apply {
                    // Same toggle as the security section, applied to the audio header, card and
                    // content.
                    val isVisible = binding.contentAudioSetting.isVisible
                    val drawableRes = if (isVisible) R.drawable.arrow_right else R.drawable.arrow_down
                    binding.tvAudio.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)

                    binding.tvAudio.let {
                        val transform = MaterialContainerTransform().apply {
                            startView = binding.cardAudio
                            endView = binding.cardAudio
                            duration = 300L
                            addTarget(binding.cardAudio)
                            scrimColor = Color.TRANSPARENT
                        }
                        TransitionManager.beginDelayedTransition(binding.root, transform)
                        binding.contentAudioSetting.visibility =
                            if (isVisible) View.GONE else View.VISIBLE
                    }
                }
            }

            6 -> {
                activity.apply {
                    // Same toggle, for the storage header, card and content.
                    val isVisible = binding.storageSettingContent.isVisible
                    val drawableRes = if (isVisible) R.drawable.arrow_right else R.drawable.arrow_down
                    binding.tvStorage.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)

                    binding.tvStorage.let {
                        val transform = MaterialContainerTransform().apply {
                            startView = binding.cardStorage
                            endView = binding.cardStorage
                            duration = 300L
                            addTarget(binding.cardStorage)
                            scrimColor = Color.TRANSPARENT
                        }
                        TransitionManager.beginDelayedTransition(binding.root, transform)
                        binding.storageSettingContent.visibility =
                            if (isVisible) View.GONE else View.VISIBLE
                    }
                }
            }

            // Starts the fragment's folderPicker launcher with null input. Whatever it returns
            // goes to the callback that launcher was registered with, not back to this listener.
            7 -> { activity.folderPicker.launch(null) }

            8 -> {
                activity.apply {
                    // Same toggle, for the video header, card and content.
                    val isVisible = binding.contentVideoSetting.isVisible
                    val drawableRes = if (isVisible) R.drawable.arrow_right else R.drawable.arrow_down
                    binding.tvVideo.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)

                    binding.tvVideo.let {
                        val transform = MaterialContainerTransform().apply {
                            startView = binding.cardVideo
                            endView = binding.cardVideo
                            duration = 300L
                            addTarget(binding.cardVideo)
                            scrimColor = Color.TRANSPARENT
                        }
                        TransitionManager.beginDelayedTransition(binding.root, transform)
                        binding.contentVideoSetting.visibility =
                            if (isVisible) View.GONE else View.VISIBLE
                    }
                }
            }

            9 -> {
                activity.apply {
                    // Shown on the hosting activity's fragment manager under a fixed tag, so the
                    // sheet belongs to the activity rather than to this fragment.
                    PremiumBottomSheet().show(
                        requireActivity().supportFragmentManager,
                        "PremiumBottomSheet"
                    )
                }
            }

            10 -> { activity.apply {
                // Here the content being toggled is tvAddNotificationTileShortcut itself, so its
                // visibility is both the state that is read and the view that is flipped.
                val isVisible = binding.tvAddNotificationTileShortcut.isVisible
                val drawableRes = if (isVisible) R.drawable.arrow_right else R.drawable.arrow_down
                binding.tvNotificationTile.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)

                binding.tvNotificationTile.let {
                    val transform = MaterialContainerTransform().apply {
                        startView = binding.cardNotificationTile
                        endView = binding.cardNotificationTile
                        duration = 300L
                        addTarget(binding.cardNotificationTile)
                        scrimColor = Color.TRANSPARENT
                    }
                    TransitionManager.beginDelayedTransition(binding.root, transform)
                    binding.tvAddNotificationTileShortcut.visibility =
                        if (isVisible) View.GONE else View.VISIBLE
                }
            }}

            11 -> {
                activity.apply {
                    // Android 13+ can ask the system to add the tile; older versions get instructions
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // If the fragment has no context the request is skipped silently. Because
                        // context is captured as ctx, the service lookup, label and icon all come
                        // from the same context.
                        context?.let { ctx ->
                            val statusBarManager =
                                ctx.getSystemService(StatusBarManager::class.java) as StatusBarManager
                            // The ComponentName pairs this app's package with the tile service
                            // class. The system uses it to find the TileService to add, so it must
                            // name a service declared in this package.
                            val tileComponent = ComponentName(
                                ctx.packageName,
                                RecordingTileService::class.java.name
                            )
                            // The label and icon are what the system shows in its add-tile prompt.
                            // They are independent of how the tile itself is drawn once added.
                            val tileLabel = ctx.getString(R.string.recording)
                            val tileIcon = Icon.createWithResource(
                                ctx,
                                R.drawable.bg_green_white_circle96
                            )
                            // The callback is delivered on the executor passed here, the main thread.
                            statusBarManager.requestAddTileService(
                                tileComponent,
                                tileLabel, tileIcon, ctx.mainExecutor,
                                TileServiceCallback(ctx)
                            )
                        }
                    } else {
                        context?.let {
                            // Versions below Android 13 have no way to request the tile from code,
                            // so the user gets manual steps instead. With setCancelable(false),
                            // only the button can close the dialog.
                            AlertDialogBuilder(it).apply {
                                setTitle("Add Quick Settings Tile")
                                setMessage("1- Swipe down notification bar twice to open the Quick Settings panel.\n\n2- Tap the edit button.\n\n3- Scroll through all tiles on their device until they locate your tile.\n\n4- Hold down your tile, and drag it to the list of active tiles.\n\n Now, you can start recording directly from the Quick Settings panel.")
                                setPositiveButton("Got it") { dialog, _ -> dialog.dismiss() }
                                setCancelable(false)
                            }.show()
                        }
                    }
                }

            }

            12 -> {
                activity.apply {
                    val isVisible = binding.contentOthers.isVisible
                    val drawableRes = if (isVisible) R.drawable.arrow_right else R.drawable.arrow_down
                    binding.tvOthers.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)

                    binding.tvOthers.let {
                        val transform = MaterialContainerTransform().apply {
                            startView = binding.cardOthers
                            endView = binding.cardOthers
                            duration = 300L
                            addTarget(binding.cardOthers)
                            scrimColor = Color.TRANSPARENT
                        }
                        TransitionManager.beginDelayedTransition(binding.root, transform)
                        binding.contentOthers.visibility =
                            if (isVisible) View.GONE else View.VISIBLE
                    }
                }
            }

            13 -> {
                activity.apply {
                    // The market URI is sent without setPackage, so any handler may take it. If
                    // none exists, the https store page is tried next; that second call is not
                    // wrapped, so an ActivityNotFoundException from it propagates out of onClick.
                    val appPackageName = requireContext().packageName
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                "market://details?id=$appPackageName".toUri()
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                "https://play.google.com/store/apps/details?id=$appPackageName".toUri()
                            )
                        )
                    }
                }
            }

            14 -> {
                activity.apply {
                    val appPackageName = requireContext().packageName
                    // The share text is built from this app's own package name, so it always
                    // points to the store page of the installed app.
                    val message =
                        "Check out this app: https://play.google.com/store/apps/details?id=$appPackageName"
                    val shareIntent = Intent()
                    shareIntent.setAction(Intent.ACTION_SEND)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message)
                    shareIntent.setType("text/plain")
                    // The chooser wraps the plain-text send intent, so the user picks a target
                    // even when a default handler exists.
                    startActivity(Intent.createChooser(shareIntent, "Share app via"))
                }
            }

            15 -> {
                activity.apply {
                    val privacyPolicyUrl =
                        "https://privacy-policy.example/home"

                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        privacyPolicyUrl.toUri()
                    )

                    // resolveActivity returns null when nothing can handle the intent. Checking it
                    // first shows a toast instead of letting startActivity throw.
                    if (intent.resolveActivity(requireContext().packageManager) != null) {
                        startActivity(intent)
                    } else {
                        ToastHelper.showToast(
                            context,
                            "No browser found to open the link."
                        )
                    }
                }
            }

            else -> {
                // Reached for id 16 and above and for negative ids.
                activity.apply {
                    // ACTION_SENDTO with mailto data limits the handlers to email apps. The
                    // subject extra pre-fills the message.
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = "mailto:feedback@mail.example".toUri()
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Your App")

                    try {
                        // If no handler exists, the ActivityNotFoundException is caught and turned
                        // into a toast. The toast is skipped when the fragment has no context.
                        startActivity(Intent.createChooser(intent, "Send feedback"))
                    } catch (e: ActivityNotFoundException) {
                        context?.let {
                            ToastHelper.showToast(
                                it,
                                "No email clients installed."
                            )
                        }
                    }
                }
            }
        }
    }
}
