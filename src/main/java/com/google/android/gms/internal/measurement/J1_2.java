package com.google.android.gms.internal.measurement;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of activity_main (MainActivity.binding): Y is the banner ad container, Z the bottom
 * navigation bar.
 */
public final class J1_2 {
    public final FrameLayout Y;
    public final BottomNavigationView Z;

    public J1_2(ConstraintLayout root, FrameLayout bannerAdContainer, BottomNavigationView bottomNavigationView) {
        this.Y = bannerAdContainer;
        this.Z = bottomNavigationView;
    }
}
