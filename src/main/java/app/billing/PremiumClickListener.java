/*
 * A click handler for the premium sheet whose integer kind picks the action. Kind 0 starts the
 * purchase coroutine LaunchBillingFlow on the sheet's lifecycle scope. Any other kind restarts the
 * app by starting its own launch intent and then ending the process.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class PremiumClickListener implements View.OnClickListener {
    public final int kind;
    public final PremiumBottomSheet owner;

    public PremiumClickListener(PremiumBottomSheet premiumBottomSheet, int kind) {
        this.kind = kind;
        this.owner = premiumBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int selectedKind = this.kind;
        PremiumBottomSheet premiumBottomSheet = this.owner;
        switch (selectedKind) {
            case 0:
                u5.g_2.e("this$0", premiumBottomSheet);
                // The coroutine is tied to the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed. requireActivity throws if the sheet is not attached
                // to an activity.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(premiumBottomSheet);
                kotlinx.coroutines.BuildersKt.launch(
                        lifecycleScope,
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new LaunchBillingFlow(premiumBottomSheet, premiumBottomSheet.requireActivity(), null)
                );
                return;
            default:
                u5.g_2.e("this$0", premiumBottomSheet);
                Context ctx = premiumBottomSheet.getContext();
                // Without a context or a launch intent, the restart is skipped and nothing is
                // shown to the user.
                if (ctx == null) return;

                PackageManager pm = ctx.getPackageManager();
                Intent launchIntent = pm.getLaunchIntentForPackage(ctx.getPackageName());

                if (launchIntent == null) return;

                // Relaunch the app in a fresh task and end the current process
                int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | 268435456;
                launchIntent.addFlags(flags);

                premiumBottomSheet.startActivity(launchIntent);

                Activity activity = premiumBottomSheet.getActivity();
                if (activity != null) {
                    activity.finish();
                }

                // Exiting comes last so that startActivity and finish are issued before the
                // process ends; no code after this call runs.
                Runtime.getRuntime().exit(0);
        }
    }
}
