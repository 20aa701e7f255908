package com.google.android.gms.internal.measurement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinex.backgroundcamera.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of activity_main (MainActivity.binding): Y is the banner ad container, Z the bottom
 * navigation bar.
 */
public final class J1_2 {
    private final ConstraintLayout rootView;
    public final FrameLayout Y;
    public final BottomNavigationView Z;

    public J1_2(ConstraintLayout root, FrameLayout bannerAdContainer, BottomNavigationView bottomNavigationView) {
        this.rootView = root;
        this.Y = bannerAdContainer;
        this.Z = bottomNavigationView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static J1_2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static J1_2 bind(View root) {
        int id = R.id.mainBannerContainer;
        FrameLayout bannerAdContainer = root.findViewById(id);
        if (bannerAdContainer != null) {
            id = R.id.mainBottomNavigation;
            BottomNavigationView bottomNavigationView = root.findViewById(id);
            if (bottomNavigationView != null) {
                return new J1_2((ConstraintLayout) root, bannerAdContainer, bottomNavigationView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
