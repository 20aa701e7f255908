/*
 * Builds a settings screen and fills it from stored preferences: B inflates the layout, looks up
 * each view it needs, and stores them in a SettingsBinding; L and H then read that binding, show
 * saved values and attach listeners. The binding field is the state these methods share, so B must
 * have run and succeeded before L or H. The preferences in AppPrefs.mPref are only read in this
 * class, never written. Clickable views each get a SettingsClickListener built from this fragment
 * and an integer argument; the switches and the video-time group get their own listener types. An
 * activity-result launcher is registered when the fragment is constructed and is exposed as a
 * public field.
 */
package com.brivinex.backgroundcamera.presentation.screens.settingsscreen;

import callbacks.FragmentCallbackFactory;

import databinding.SettingsBinding;

import N5.k_2;

import app.settings.SettingsClickListener;
import app.settings.AppLockSwitchListener;
import app.settings.MicrophoneSwitchListener;
import app.settings.MaxVideoTimeListener;

import results.ResultContract;
import androidx.activity.result.ActivityResultLauncher;
import app.fragment.BaseFragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinex.backgroundcamera.AppPrefs;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.google.android.material.transition.MaterialFadeThrough;

import u5.g_2;

import app.util.FileNameResolver;

import compat.ApiCompat;

/**
 * Settings screen. B fills binding, and H and L read it. Every read of binding or of the
 * preferences in AppPrefs.mPref is checked first. If one is missing, its name ("binding" or "mPref") goes
 * to g_2.i and the method throws, so nothing after the check runs with a null value.
 */
public final class SettingsScreenFragment extends BaseFragment {
    /**
     * Holds null until B assigns it, and B assigns a new binding on every call. Each use in H and
     * L copies this field into a fresh local and checks it, so a view that B has rebuilt replaces
     * what later reads see.
     */
    public SettingsBinding binding;
    /**
     * This field is final and is set only in the constructor, so each fragment instance registers
     * exactly one launcher and can never swap it for another.
     */
    public final ActivityResultLauncher folderPicker;

    /**
     * Creates the launcher during construction, before any of the overridden lifecycle methods in
     * this class can run.
     */
    public SettingsScreenFragment() {
        // The contract is built with the argument 1 and passed straight to the registration on the
        // next line; it is not kept anywhere else.
        ResultContract activityResultContract = new ResultContract(1);
        // androidx only accepts result registrations made before the fragment is created and
        // throws IllegalStateException for later calls, and registering in the constructor meets
        // that rule. The callback object is built from the argument 15 and this fragment.
        this.folderPicker = registerForActivityResult(activityResultContract, new FragmentCallbackFactory(15, this));
    }

    /**
     * Calls the base A first, then installs the enter transition, so any setup done by the base
     * class comes before the transition is set.
     */
    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
        // A new transition object is made on each call. setEnterTransition replaces any transition
        // set earlier instead of adding to it, so repeated calls leave exactly one enter
        // transition.
        MaterialFadeThrough transition = new MaterialFadeThrough();
        setEnterTransition(transition);
    }

    // Looks up every view of the layout; the first missing one is reported by its id.
    @Override
    public final View B(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        g_2.e("inflater", layoutInflater);
        // With attachToRoot set to false, viewGroup supplies layout parameters but the inflated
        // view is not added to it. The view is returned detached, and the caller is expected to
        // attach it.
        View inflate = layoutInflater.inflate(2131558459, viewGroup, false);
        // Before each lookup, i is set to the id about to be looked up, so when a null check fails
        // and control drops out of the nested chain, i still holds the id of the missing view. For
        // example, if only the second lookup fails, i is 2131361923 when the method reaches the
        // throw at the end.
        int i = 2131361883;
        // Several lookups, this app bar among them, are only null-checked and their results are
        // dropped. Those views must exist in the layout, but they are not kept in the binding.
        if (((AppBarLayout) k_2.f(inflate, 2131361883)) != null) {
            i = 2131361923;
            MaterialButton materialButton = (MaterialButton) k_2.f(inflate, 2131361923);
            if (materialButton != null) {
                i = 2131361924;
                MaterialButton materialButton2 = (MaterialButton) k_2.f(inflate, 2131361924);
                if (materialButton2 != null) {
                    i = 2131361925;
                    MaterialButton materialButton3 = (MaterialButton) k_2.f(inflate, 2131361925);
                    if (materialButton3 != null) {
                        i = 2131361952;
                        MaterialCardView materialCardView = (MaterialCardView) k_2.f(inflate, 2131361952);
                        if (materialCardView != null) {
                            i = 2131361954;
                            MaterialCardView materialCardView2 = (MaterialCardView) k_2.f(inflate, 2131361954);
                            if (materialCardView2 != null) {
                                i = 2131361956;
                                if (((MaterialCardView) k_2.f(inflate, 2131361956)) != null) {
                                    i = 2131361958;
                                    MaterialCardView materialCardView3 = (MaterialCardView) k_2.f(inflate, 2131361958);
                                    if (materialCardView3 != null) {
                                        i = 2131361950;
                                        MaterialCardView materialCardView4 = (MaterialCardView) k_2.f(inflate, 2131361950);
                                        if (materialCardView4 != null) {
                                            i = 2131361961;
                                            MaterialCardView materialCardView5 = (MaterialCardView) k_2.f(inflate, 2131361961);
                                            if (materialCardView5 != null) {
                                                i = 2131361962;
                                                MaterialCardView materialCardView6 = (MaterialCardView) k_2.f(inflate, 2131361962);
                                                if (materialCardView6 != null) {
                                                    i = 2131361963;
                                                    MaterialCardView materialCardView7 = (MaterialCardView) k_2.f(inflate, 2131361963);
                                                    if (materialCardView7 != null) {
                                                        i = 2131361999;
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) k_2.f(inflate, 2131361999);
                                                        if (constraintLayout != null) {
                                                            i = 2131362000;
                                                            LinearLayout linearLayout = (LinearLayout) k_2.f(inflate, 2131362000);
                                                            if (linearLayout != null) {
                                                                i = 2131361998;
                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) k_2.f(inflate, 2131361998);
                                                                if (constraintLayout2 != null) {
                                                                    i = 2131362001;
                                                                    LinearLayout linearLayout2 = (LinearLayout) k_2.f(inflate, 2131362001);
                                                                    if (linearLayout2 != null) {
                                                                        i = 2131362148;
                                                                        // Image and text lookups whose results are dropped
                                                                        // still stop the whole chain under their own id.
                                                                        // Removing one of these views from the layout
                                                                        // therefore makes B throw, even though the binding
                                                                        // never reads that view.
                                                                        if (((ImageView) k_2.f(inflate, 2131362148)) != null) {
                                                                            i = 2131362149;
                                                                            if (((ImageView) k_2.f(inflate, 2131362149)) != null) {
                                                                                i = 2131362150;
                                                                                if (((ImageView) k_2.f(inflate, 2131362150)) != null) {
                                                                                    i = 2131362151;
                                                                                    if (((ImageView) k_2.f(inflate, 2131362151)) != null) {
                                                                                        i = 2131362152;
                                                                                        if (((ImageView) k_2.f(inflate, 2131362152)) != null) {
                                                                                            i = 2131362173;
                                                                                            LinearLayout linearLayout3 = (LinearLayout) k_2.f(inflate, 2131362173);
                                                                                            if (linearLayout3 != null) {
                                                                                                i = 2131362174;
                                                                                                LinearLayout linearLayout4 = (LinearLayout) k_2.f(inflate, 2131362174);
                                                                                                if (linearLayout4 != null) {
                                                                                                    i = 2131362175;
                                                                                                    LinearLayout linearLayout5 = (LinearLayout) k_2.f(inflate, 2131362175);
                                                                                                    if (linearLayout5 != null) {
                                                                                                        i = 2131362180;
                                                                                                        LinearLayout linearLayout6 = (LinearLayout) k_2.f(inflate, 2131362180);
                                                                                                        if (linearLayout6 != null) {
                                                                                                            i = 2131362181;
                                                                                                            LinearLayout linearLayout7 = (LinearLayout) k_2.f(inflate, 2131362181);
                                                                                                            if (linearLayout7 != null) {
                                                                                                                i = 2131362182;
                                                                                                                LinearLayout linearLayout8 = (LinearLayout) k_2.f(inflate, 2131362182);
                                                                                                                if (linearLayout8 != null) {
                                                                                                                    i = 2131362185;
                                                                                                                    LinearLayout linearLayout9 = (LinearLayout) k_2.f(inflate, 2131362185);
                                                                                                                    if (linearLayout9 != null) {
                                                                                                                        i = 2131362413;
                                                                                                                        LinearLayout linearLayout10 = (LinearLayout) k_2.f(inflate, 2131362413);
                                                                                                                        if (linearLayout10 != null) {
                                                                                                                            i = 2131362418;
                                                                                                                            // The two switches found here become appLockSwitch
                                                                                                                            // and microphoneSwitch in the binding, and H and L
                                                                                                                            // later restore their checked states from the
                                                                                                                            // preferences.
                                                                                                                            MaterialSwitch materialSwitch = (MaterialSwitch) k_2.f(inflate, 2131362418);
                                                                                                                            if (materialSwitch != null) {
                                                                                                                                i = 2131362419;
                                                                                                                                MaterialSwitch materialSwitch2 = (MaterialSwitch) k_2.f(inflate, 2131362419);
                                                                                                                                if (materialSwitch2 != null) {
                                                                                                                                    i = 2131362462;
                                                                                                                                    // This toggle group later holds the three max-time
                                                                                                                                    // buttons that L preselects by view id. If it is
                                                                                                                                    // missing, the chain stops here and reports this id.
                                                                                                                                    MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) k_2.f(inflate, 2131362462);
                                                                                                                                    if (materialButtonToggleGroup != null) {
                                                                                                                                        i = 2131362481;
                                                                                                                                        MaterialButton materialButton4 = (MaterialButton) k_2.f(inflate, 2131362481);
                                                                                                                                        if (materialButton4 != null) {
                                                                                                                                            i = 2131362482;
                                                                                                                                            if (((TextView) k_2.f(inflate, 2131362482)) != null) {
                                                                                                                                                i = 2131362484;
                                                                                                                                                TextView textView = (TextView) k_2.f(inflate, 2131362484);
                                                                                                                                                if (textView != null) {
                                                                                                                                                    i = 2131362486;
                                                                                                                                                    MaterialButton materialButton5 = (MaterialButton) k_2.f(inflate, 2131362486);
                                                                                                                                                    if (materialButton5 != null) {
                                                                                                                                                        i = 2131362488;
                                                                                                                                                        MaterialButton materialButton6 = (MaterialButton) k_2.f(inflate, 2131362488);
                                                                                                                                                        if (materialButton6 != null) {
                                                                                                                                                            i = 2131362489;
                                                                                                                                                            MaterialButton materialButton7 = (MaterialButton) k_2.f(inflate, 2131362489);
                                                                                                                                                            if (materialButton7 != null) {
                                                                                                                                                                i = 2131362496;
                                                                                                                                                                if (((TextView) k_2.f(inflate, 2131362496)) != null) {
                                                                                                                                                                    i = 2131362498;
                                                                                                                                                                    if (((TextView) k_2.f(inflate, 2131362498)) != null) {
                                                                                                                                                                        i = 2131362499;
                                                                                                                                                                        if (((TextView) k_2.f(inflate, 2131362499)) != null) {
                                                                                                                                                                            i = 2131362500;
                                                                                                                                                                            TextView textView2 = (TextView) k_2.f(inflate, 2131362500);
                                                                                                                                                                            if (textView2 != null) {
                                                                                                                                                                                i = 2131362501;
                                                                                                                                                                                if (((TextView) k_2.f(inflate, 2131362501)) != null) {
                                                                                                                                                                                    i = 2131362502;
                                                                                                                                                                                    if (((TextView) k_2.f(inflate, 2131362502)) != null) {
                                                                                                                                                                                        i = 2131362506;
                                                                                                                                                                                        TextView textView3 = (TextView) k_2.f(inflate, 2131362506);
                                                                                                                                                                                        if (textView3 != null) {
                                                                                                                                                                                            i = 2131362507;
                                                                                                                                                                                            if (((TextView) k_2.f(inflate, 2131362507)) != null) {
                                                                                                                                                                                                i = 2131362508;
                                                                                                                                                                                                if (((TextView) k_2.f(inflate, 2131362508)) != null) {
                                                                                                                                                                                                    i = 2131362509;
                                                                                                                                                                                                    if (((TextView) k_2.f(inflate, 2131362509)) != null) {
                                                                                                                                                                                                        i = 2131362510;
                                                                                                                                                                                                        if (((TextView) k_2.f(inflate, 2131362510)) != null) {
                                                                                                                                                                                                            i = 2131362511;
                                                                                                                                                                                                            if (((TextView) k_2.f(inflate, 2131362511)) != null) {
                                                                                                                                                                                                                i = 2131362512;
                                                                                                                                                                                                                if (((TextView) k_2.f(inflate, 2131362512)) != null) {
                                                                                                                                                                                                                    i = 2131362513;
                                                                                                                                                                                                                    if (((TextView) k_2.f(inflate, 2131362513)) != null) {
                                                                                                                                                                                                                        i = 2131362480;
                                                                                                                                                                                                                        TextView textView4 = (TextView) k_2.f(inflate, 2131362480);
                                                                                                                                                                                                                        if (textView4 != null) {
                                                                                                                                                                                                                            i = 2131362517;
                                                                                                                                                                                                                            if (((TextView) k_2.f(inflate, 2131362517)) != null) {
                                                                                                                                                                                                                                i = 2131362518;
                                                                                                                                                                                                                                if (((TextView) k_2.f(inflate, 2131362518)) != null) {
                                                                                                                                                                                                                                    i = 2131362519;
                                                                                                                                                                                                                                    TextView textView5 = (TextView) k_2.f(inflate, 2131362519);
                                                                                                                                                                                                                                    if (textView5 != null) {
                                                                                                                                                                                                                                        i = 2131362522;
                                                                                                                                                                                                                                        if (((TextView) k_2.f(inflate, 2131362522)) != null) {
                                                                                                                                                                                                                                            i = 2131362523;
                                                                                                                                                                                                                                            TextView textView6 = (TextView) k_2.f(inflate, 2131362523);
                                                                                                                                                                                                                                            if (textView6 != null) {
                                                                                                                                                                                                                                                i = 2131362526;
                                                                                                                                                                                                                                                TextView textView7 = (TextView) k_2.f(inflate, 2131362526);
                                                                                                                                                                                                                                                if (textView7 != null) {
                                                                                                                                                                                                                                                    i = 2131362530;
                                                                                                                                                                                                                                                    TextView textView8 = (TextView) k_2.f(inflate, 2131362530);
                                                                                                                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                                                                                                                        // The inflated root is cast here, so the top element
                                                                                                                                                                                                                                                        // of the layout must be a ConstraintLayout. Any
                                                                                                                                                                                                                                                        // other root type throws ClassCastException, even
                                                                                                                                                                                                                                                        // though every lookup above succeeded.
                                                                                                                                                                                                                                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                                                                                                                                                                        // The arguments are passed by position, so their
                                                                                                                                                                                                                                                        // order must match the SettingsBinding constructor.
                                                                                                                                                                                                                                                        // Many arguments share a type, so swapping two of
                                                                                                                                                                                                                                                        // the same type still compiles but ties a field to
                                                                                                                                                                                                                                                        // the wrong view, and the mistake only shows at run
                                                                                                                                                                                                                                                        // time.
                                                                                                                                                                                                                                                        this.binding = new SettingsBinding(root, materialButton, materialButton2, materialButton3, materialCardView, materialCardView2, materialCardView3, materialCardView4, materialCardView5, materialCardView6, materialCardView7, constraintLayout, linearLayout, constraintLayout2, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, materialSwitch, materialSwitch2, materialButtonToggleGroup, materialButton4, textView, materialButton5, materialButton6, materialButton7, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                                                                                                                                                                                                        g_2.d("getRoot(...)", root);
                                                                                                                                                                                                                                                        // The same root stored inside the binding is
                                                                                                                                                                                                                                                        // returned, so the caller attaches exactly the view
                                                                                                                                                                                                                                                        // hierarchy that H and L will later modify.
                                                                                                                                                                                                                                                        return root;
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
        // Runs only after some lookup returned null; a full success returns earlier.
        // getResourceName turns the integer in i into the readable package:type/entry form, so the
        // error names the missing view by its entry instead of by a bare number.
        String resourceName = inflate.getResources().getResourceName(i);
        // Failing here means no binding is ever created from a layout with missing views, so no
        // partly wired screen is returned. In that case the binding field keeps whatever value it
        // had before this call.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets B0, then sets up the app-lock controls: the switch shows the stored isAppLocked flag,
     * and the lock button is enabled only while that flag is true. It depends on B having filled
     * the binding.
     */
    @Override
    public final void H() {
        // B0 is set before any check, so it stays true even if a later binding or preference check
        // throws.
        this.B0 = true;
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            g_2.i("binding");
            throw null;
        }
        // fourthCard gets the argument 3. Across H and L, each value from 0 to 16 is passed to
        // exactly one SettingsClickListener, so the value alone tells the views apart.
        settingsBinding.fourthCard.setOnClickListener(new SettingsClickListener(this, 3));
        SettingsBinding settingsBinding2 = this.binding;
        // Starts as false, so the lock button stays disabled unless the preference read below
        // returns true.
        boolean z = false;
        if (settingsBinding2 == null) {
            g_2.i("binding");
            throw null;
        }
        SharedPreferences sharedPreferences = AppPrefs.mPref;
        if (sharedPreferences == null) {
            g_2.i("mPref");
            throw null;
        }
        // With nothing stored, the default of false applies and the switch starts unchecked.
        settingsBinding2.appLockSwitch.setChecked(sharedPreferences.getBoolean("isAppLocked", false));
        SettingsBinding settingsBinding3 = this.binding;
        if (settingsBinding3 == null) {
            g_2.i("binding");
            throw null;
        }
        // The listener is attached after setChecked, so restoring the saved state does not fire
        // AppLockSwitchListener. Swapping these two steps would run the listener each time H runs
        // and the stored value is true.
        settingsBinding3.appLockSwitch.setOnCheckedChangeListener(new AppLockSwitchListener(0, this));
        SettingsBinding settingsBinding4 = this.binding;
        if (settingsBinding4 == null) {
            g_2.i("binding");
            throw null;
        }
        SharedPreferences sharedPreferences2 = AppPrefs.mPref;
        if (sharedPreferences2 == null) {
            g_2.i("mPref");
            throw null;
        }
        // Reads isAppLocked a second time with the same default instead of reusing the first read.
        // The two reads agree unless the preference changes in between.
        if (sharedPreferences2.getBoolean("isAppLocked", false)) {
            z = true;
        }
        // Example: if isAppLocked is stored as true, the switch is checked and the button enabled;
        // if it is missing or false, the switch is unchecked and the button disabled. Nothing in
        // this method updates the button when the switch is toggled later.
        settingsBinding4.appLockButton.setEnabled(z);
        SettingsBinding settingsBinding5 = this.binding;
        if (settingsBinding5 != null) {
            // The listener is attached even when the button is disabled. A disabled view delivers
            // no clicks, so argument 4 only takes effect once the button is enabled.
            settingsBinding5.appLockButton.setOnClickListener(new SettingsClickListener(this, 4));
        } else {
            g_2.i("binding");
            throw null;
        }
    }

    /**
     * Shows the stored settings and attaches listeners for secondCard, the max-video-time group,
     * the save location, the microphone switch, fifthCard, the version text and the rows. It needs
     * B to have filled the binding and needs AppPrefs.mPref to be set already.
     */
    @Override
    public final void L(View view) {
        g_2.e("view", view);
        SharedPreferences sharedPreferences = AppPrefs.mPref;
        if (sharedPreferences == null) {
            g_2.i("mPref");
            throw null;
        }
        // The key is used exactly as written. When the stored flag is true, secondCard is hidden
        // with GONE, which also frees its space in the layout. With the default of false, the card
        // is shown.
        if (sharedPreferences.getBoolean("j43lk5lk5j34l5k43j5hg5lk6j5lk34", false)) {
            SettingsBinding settingsBinding = this.binding;
            if (settingsBinding == null) {
                g_2.i("binding");
                throw null;
            }
            settingsBinding.secondCard.setVisibility(View.GONE);
        } else {
            SettingsBinding settingsBinding2 = this.binding;
            if (settingsBinding2 == null) {
                g_2.i("binding");
                throw null;
            }
            // VISIBLE is set explicitly, so a card hidden by an earlier L call appears again once
            // the flag reads false.
            settingsBinding2.secondCard.setVisibility(View.VISIBLE);
        }
        SettingsBinding settingsBinding3 = this.binding;
        if (settingsBinding3 == null) {
            g_2.i("binding");
            throw null;
        }
        // secondActionButton gets the argument 9 whether or not secondCard is showing, so its
        // listener is already in place if the card becomes visible later.
        settingsBinding3.secondActionButton.setOnClickListener(new SettingsClickListener(this, 9));
        SettingsBinding settingsBinding4 = this.binding;
        if (settingsBinding4 == null) {
            g_2.i("binding");
            throw null;
        }
        // seventhCard gets the argument 8.
        settingsBinding4.seventhCard.setOnClickListener(new SettingsClickListener(this, 8));
        // The log line uses the same key and default as the lookup below, so it records the raw
        // stored number before the division by 60.
        StringBuilder sb = new StringBuilder("maxVideoTime : ");
        SharedPreferences sharedPreferences2 = AppPrefs.mPref;
        if (sharedPreferences2 == null) {
            g_2.i("mPref");
            throw null;
        }
        // When nothing is stored, the default of 45 * 60 = 2700 is used and logged.
        sb.append(sharedPreferences2.getInt("max_video_time", 45 * 60));
        // The value is logged at error level under the tag myTag on every L call.
        Log.e("myTag", sb.toString());
        SharedPreferences sharedPreferences3 = AppPrefs.mPref;
        if (sharedPreferences3 == null) {
            g_2.i("mPref");
            throw null;
        }
        // Integer division by 60: 2700 gives 45, 1800 gives 30 and 900 gives 15. A stored 1799
        // gives 29, and any result other than 15, 30 or 45 checks no button, so the group keeps
        // whatever the layout or an earlier call selected.
        int i = sharedPreferences3.getInt("max_video_time", 45 * 60) / 60;
        // The nested ifs act as a three-way switch on i. Each of 15, 30 and 45 leads to its own
        // branch, and each branch runs its own binding check before selecting.
        if (i != 15) {
            if (i != 30) {
                if (i == 45) {
                    SettingsBinding settingsBinding5 = this.binding;
                    if (settingsBinding5 == null) {
                        g_2.i("binding");
                        throw null;
                    }
                    // The group is told which button to select by that button's view id, not by
                    // its position, so reordering the buttons in the layout does not change which
                    // one is chosen.
                    int id = settingsBinding5.maxTime45Button.getId();
                    MaterialButtonToggleGroup materialButtonToggleGroup = settingsBinding5.maxVideoTimeGroup;
                    materialButtonToggleGroup.check(id);
                }
            } else {
                SettingsBinding settingsBinding6 = this.binding;
                if (settingsBinding6 == null) {
                    g_2.i("binding");
                    throw null;
                }
                int id2 = settingsBinding6.maxTime30Button.getId();
                MaterialButtonToggleGroup materialButtonToggleGroup2 = settingsBinding6.maxVideoTimeGroup;
                materialButtonToggleGroup2.check(id2);
            }
        } else {
            SettingsBinding settingsBinding7 = this.binding;
            if (settingsBinding7 == null) {
                g_2.i("binding");
                throw null;
            }
            int id3 = settingsBinding7.maxTime15Button.getId();
            MaterialButtonToggleGroup materialButtonToggleGroup3 = settingsBinding7.maxVideoTimeGroup;
            materialButtonToggleGroup3.check(id3);
        }
        SettingsBinding settingsBinding8 = this.binding;
        if (settingsBinding8 == null) {
            g_2.i("binding");
            throw null;
        }
        // The listener is attached only after the stored time has been preselected, so that
        // initial selection does not trigger MaxVideoTimeListener. Moving this line above the
        // checks would run the listener during every L call.
        settingsBinding8.maxVideoTimeGroup.addOnButtonCheckedListener(new MaxVideoTimeListener(this));
        SettingsBinding settingsBinding9 = this.binding;
        if (settingsBinding9 == null) {
            g_2.i("binding");
            throw null;
        }
        // sixthCard gets the argument 6.
        settingsBinding9.sixthCard.setOnClickListener(new SettingsClickListener(this, 6));
        SharedPreferences sharedPreferences4 = AppPrefs.mPref;
        if (sharedPreferences4 == null) {
            g_2.i("mPref");
            throw null;
        }
        // This is null when no folder has been saved. In that case the permission search below is
        // skipped, hasPermission stays false, and the no-location texts are shown.
        String string = sharedPreferences4.getString("folder_uri", null);
        Context context = getContext();
        // When getContext() returns null, the location text, the button label and the locationButton
        // listener are all left as they were.
        if (context != null) {
            // The saved folder counts only while a persisted read and write grant for it exists.
            boolean hasPermission = false;
            if (string != null) {
                // Parsed once, then compared with the Uri of each persisted grant through g_2.a.
                Uri parse = Uri.parse(string);
                g_2.d("parse(...)", parse);
                // Only grants the app has persisted are listed. A grant used for one session but
                // never persisted does not appear, so it cannot mark the folder as usable.
                List<UriPermission> persistedUriPermissions = context.getContentResolver().getPersistedUriPermissions();
                g_2.d("getPersistedUriPermissions(...)", persistedUriPermissions);
                Iterable<UriPermission> iterable = persistedUriPermissions;
                // A List is always a Collection, so this test amounts to checking that the list is
                // not empty. An empty list skips the loop and leaves hasPermission false.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator<UriPermission> it = iterable.iterator();
                    while (it.hasNext()) {
                        UriPermission uriPermission = it.next();
                        // All three conditions must hold. A grant for the same Uri that has read
                        // access but not write access is skipped, and the search moves on to the
                        // next grant.
                        if (g_2.a(uriPermission.getUri(), parse) && uriPermission.isReadPermission()
                                && uriPermission.isWritePermission()) {
                            hasPermission = true;
                            // The search stops at the first grant that matches; later entries
                            // cannot change the result.
                            break;
                        }
                    }
                }
            }
            if (hasPermission) {
                // string cannot be null here, because hasPermission only becomes true inside the
                // string != null block, so this second parse never gets null. The text shown comes
                // from FileNameResolver, not from the raw Uri.
                String displayName = FileNameResolver.getDisplayName(context, Uri.parse(string));
                SettingsBinding settingsBinding10 = this.binding;
                if (settingsBinding10 == null) {
                    g_2.i("binding");
                    throw null;
                }
                settingsBinding10.locationText.setText(displayName);
                SettingsBinding settingsBinding11 = this.binding;
                if (settingsBinding11 == null) {
                    g_2.i("binding");
                    throw null;
                }
                // The button label changes to Change Location only when a saved folder still has a
                // persisted read and write grant.
                settingsBinding11.locationButton.setText("Change Location");
            } else {
                SettingsBinding settingsBinding13 = this.binding;
                if (settingsBinding13 == null) {
                    g_2.i("binding");
                    throw null;
                }
                // Three cases end up here and are shown the same way: no folder saved, a saved
                // folder with no persisted grant, or a grant that lacks read or write access.
                settingsBinding13.locationText.setText("No location selected");
                SettingsBinding settingsBinding14 = this.binding;
                if (settingsBinding14 == null) {
                    g_2.i("binding");
                    throw null;
                }
                settingsBinding14.locationButton.setText("Select Location");
            }
            SettingsBinding settingsBinding18 = this.binding;
            if (settingsBinding18 != null) {
                // The argument 7 is attached after both branches, so the location button responds
                // whichever label it shows.
                settingsBinding18.locationButton.setOnClickListener(new SettingsClickListener(this, 7));
            } else {
                g_2.i("binding");
                throw null;
            }
        }
        SettingsBinding settingsBinding19 = this.binding;
        if (settingsBinding19 == null) {
            g_2.i("binding");
            throw null;
        }
        // firstCard gets the argument 5.
        settingsBinding19.firstCard.setOnClickListener(new SettingsClickListener(this, 5));
        SettingsBinding settingsBinding20 = this.binding;
        if (settingsBinding20 == null) {
            g_2.i("binding");
            throw null;
        }
        SharedPreferences sharedPreferences5 = AppPrefs.mPref;
        if (sharedPreferences5 == null) {
            g_2.i("mPref");
            throw null;
        }
        // With nothing stored, the default of true applies and the microphone switch starts on,
        // unlike the app-lock switch in H, which starts off.
        settingsBinding20.microphoneSwitch.setChecked(sharedPreferences5.getBoolean("video_microphone_state", true));
        SettingsBinding settingsBinding21 = this.binding;
        if (settingsBinding21 == null) {
            g_2.i("binding");
            throw null;
        }
        // Attached after setChecked, so restoring the stored state does not fire this listener.
        // Unlike every other listener in this class, it is created without a reference to the
        // fragment.
        settingsBinding21.microphoneSwitch.setOnCheckedChangeListener(new MicrophoneSwitchListener());
        SettingsBinding settingsBinding22 = this.binding;
        if (settingsBinding22 == null) {
            g_2.i("binding");
            throw null;
        }
        // The listener is attached before the version check, so fifthCard keeps it even on
        // versions where the next lines hide the card.
        settingsBinding22.fifthCard.setOnClickListener(new SettingsClickListener(this, 10));
        // SDK_INT greater than 33 means API 34 and above, where fifthCard is hidden. On API 33 and
        // below, this code does not change the card's visibility.
        if (Build.VERSION.SDK_INT > 33) {
            SettingsBinding settingsBinding23 = this.binding;
            if (settingsBinding23 == null) {
                g_2.i("binding");
                throw null;
            }
            // GONE also removes the card's space, so the cards around it close the gap.
            settingsBinding23.fifthCard.setVisibility(View.GONE);
        }
        SettingsBinding settingsBinding24 = this.binding;
        if (settingsBinding24 == null) {
            g_2.i("binding");
            throw null;
        }
        // firstActionButton gets 11, and the cards and rows after it get 12 through 16 and then 0.
        // Each listener receives only this fragment and its integer, so changing one of these
        // numbers changes what that view does.
        settingsBinding24.firstActionButton.setOnClickListener(new SettingsClickListener(this, 11));
        SettingsBinding settingsBinding25 = this.binding;
        if (settingsBinding25 == null) {
            g_2.i("binding");
            throw null;
        }
        settingsBinding25.thirdCard.setOnClickListener(new SettingsClickListener(this, 12));
        SettingsBinding settingsBinding26 = this.binding;
        if (settingsBinding26 == null) {
            g_2.i("binding");
            throw null;
        }
        settingsBinding26.fifthRow.setOnClickListener(new SettingsClickListener(this, 13));
        SettingsBinding settingsBinding27 = this.binding;
        if (settingsBinding27 == null) {
            g_2.i("binding");
            throw null;
        }
        settingsBinding27.seventhRow.setOnClickListener(new SettingsClickListener(this, 14));
        SettingsBinding settingsBinding28 = this.binding;
        if (settingsBinding28 == null) {
            g_2.i("binding");
            throw null;
        }
        settingsBinding28.fourthRow.setOnClickListener(new SettingsClickListener(this, 15));
        SettingsBinding settingsBinding29 = this.binding;
        if (settingsBinding29 == null) {
            g_2.i("binding");
            throw null;
        }
        settingsBinding29.sixthRow.setOnClickListener(new SettingsClickListener(this, 16));
        SettingsBinding settingsBinding30 = this.binding;
        if (settingsBinding30 == null) {
            g_2.i("binding");
            throw null;
        }
        settingsBinding30.secondRow.setOnClickListener(new SettingsClickListener(this, 0));
        // The version text is set only when getContext() returns a context; otherwise it keeps whatever the
        // layout holds.
        Context context2 = getContext();
        if (context2 != null) {
            String str;
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    // From API 33, the PackageInfoFlags overload is used, with the flags supplied
                    // by ApiCompat.packageInfoFlags(). The older int overload on the next branch
                    // covers earlier versions, where that flags type does not exist.
                    str = context2.getPackageManager().getPackageInfo(context2.getPackageName(), ApiCompat.packageInfoFlags()).versionName;
                } else {
                    // Flags of 0 ask for the basic PackageInfo, which already includes
                    // versionName.
                    str = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0).versionName;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // The lookup uses the app's own package name. If it still fails, the checked
                // exception is thrown on unchanged. The throw keyword in front tells the compiler
                // this path never continues, which keeps str definitely assigned for the setText
                // below.
                throw sneakyThrow(e);
            }
            SettingsBinding settingsBinding31 = this.binding;
            if (settingsBinding31 == null) {
                g_2.i("binding");
                throw null;
            }
            // String concatenation turns a null versionName into the text Version: null rather
            // than throwing.
            settingsBinding31.versionText.setText("Version: " + str);
        }
        SettingsBinding settingsBinding32 = this.binding;
        if (settingsBinding32 == null) {
            g_2.i("binding");
            throw null;
        }
        // firstRow gets the argument 1 and thirdRow gets 2, so the lowest values are attached last
        // in this method.
        settingsBinding32.firstRow.setOnClickListener(new SettingsClickListener(this, 1));
        SettingsBinding settingsBinding33 = this.binding;
        if (settingsBinding33 == null) {
            g_2.i("binding");
            throw null;
        }
        settingsBinding33.thirdRow.setOnClickListener(new SettingsClickListener(this, 2));
    }

    // Passes a checked exception on unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler requires no
        // handling. At run time the cast does nothing, and the original exception object is thrown
        // with its type and stack trace intact.
        throw (T) thrown;
    }
}
