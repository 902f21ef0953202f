/*
 * Wraps the content_affiche_detaille layout, which exposes no child views, only its
 * ConstraintLayout root through getRoot.
 */
package com.valdatro.qissas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdatro.qissas.R;

public final class ContentAfficheDetailleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentAfficheDetailleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAfficheDetailleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAfficheDetailleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_affiche_detaille, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAfficheDetailleBinding bind(@NonNull View rootView) {
    // With no ids to look up, this check is the only validation. Casting null would succeed and
    // yield a binding with a null root, so null is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any type other than ConstraintLayout throws ClassCastException here.
    return new ContentAfficheDetailleBinding((ConstraintLayout) rootView);
  }
}
