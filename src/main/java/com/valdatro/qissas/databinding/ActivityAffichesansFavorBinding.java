/*
 * Binds the activity_affichesans_favor layout, whose CoordinatorLayout root must contain two
 * floating action buttons under fabpartg and fabpartg2222. Either inflate method inflates the
 * layout and passes the result to bind, which returns a binding only when both buttons are found.
 */
package com.valdatro.qissas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valdatro.qissas.R;

public final class ActivityAffichesansFavorBinding implements ViewBinding {
    public final FloatingActionButton fabpartg;
    public final FloatingActionButton fabpartg2222;
    private final CoordinatorLayout rootView;

    private ActivityAffichesansFavorBinding(CoordinatorLayout rootView, FloatingActionButton fabpartg, FloatingActionButton fabpartg2222) {
        this.rootView = rootView;
        this.fabpartg = fabpartg;
        this.fabpartg2222 = fabpartg2222;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAffichesansFavorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on it.
     */
    public static ActivityAffichesansFavorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_affichesans_favor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAffichesansFavorBinding bind(View rootView) {
        // Set before each lookup so the exception names whichever id failed: fabpartg if the first
        // button is absent, fabpartg2222 if only the second is.
        int id = R.id.fabpartg;
        FloatingActionButton floatingActionButton = (FloatingActionButton) rootView.findViewById(R.id.fabpartg);
        if (floatingActionButton != null) {
            id = R.id.fabpartg2222;
            FloatingActionButton floatingActionButton2 = (FloatingActionButton) rootView.findViewById(R.id.fabpartg2222);
            if (floatingActionButton2 != null) {
                // The root is cast to CoordinatorLayout only here, after both buttons are found.
                return new ActivityAffichesansFavorBinding((CoordinatorLayout) rootView, floatingActionButton, floatingActionButton2);
            }
        }
        // Turns the integer id into its resource name for the message; null is never returned, so
        // every field of a binding is non-null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
