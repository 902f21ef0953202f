/*
 * Binds the activity_affiche_detaille layout: bind finds three floating action buttons and an
 * androidx Toolbar under its CoordinatorLayout root. It either returns an object holding all four
 * or throws, naming the first id not found. Both inflate methods inflate the layout and then defer
 * to bind.
 */
package com.valdatro.qissas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valdatro.qissas.R;

public final class ActivityAfficheDetailleBinding implements ViewBinding {
    public final FloatingActionButton fab;
    public final FloatingActionButton fab2;
    public final FloatingActionButton fabkalim;
    private final CoordinatorLayout rootView;
    /**
     * Typed as the androidx appcompat Toolbar, so the layout must use that class; a platform
     * android.widget.Toolbar under this id would fail the cast in bind.
     */
    public final Toolbar toolbar;

    private ActivityAfficheDetailleBinding(CoordinatorLayout rootView, FloatingActionButton fab, FloatingActionButton fab2, FloatingActionButton fabkalim, Toolbar toolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.fab2 = fab2;
        this.fabkalim = fabkalim;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAfficheDetailleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, since addView is called on it.
     */
    public static ActivityAfficheDetailleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_affiche_detaille, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAfficheDetailleBinding bind(View rootView) {
        // id tracks the lookup in progress, so the error at the end names the first missing view;
        // for example, it is R.id.fabkalim when fab and fab2 exist but fabkalim does not.
        int id = R.id.fab;
        FloatingActionButton floatingActionButton = (FloatingActionButton) rootView.findViewById(R.id.fab);
        if (floatingActionButton != null) {
            id = R.id.fab2;
            FloatingActionButton floatingActionButton2 = (FloatingActionButton) rootView.findViewById(R.id.fab2);
            if (floatingActionButton2 != null) {
                id = R.id.fabkalim;
                FloatingActionButton floatingActionButton3 = (FloatingActionButton) rootView.findViewById(R.id.fabkalim);
                if (floatingActionButton3 != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        return new ActivityAfficheDetailleBinding((CoordinatorLayout) rootView, floatingActionButton, floatingActionButton2, floatingActionButton3, toolbar);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the root cast on the success path is never
        // attempted in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
