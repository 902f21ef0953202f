/*
 * Binds the content_main3 layout, a ConstraintLayout holding an AdView, an ImageView and two
 * TextViews. inflate builds the tree and hands it to bind, which checks the four ids in turn. It
 * either returns a binding holding all four views or throws naming the first one absent.
 */
package com.valdatro.qissas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.valdatro.qissas.R;

public final class ContentMain3Binding implements ViewBinding {
  /**
   * Cast only at construction time, after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewAffiche;

  /**
   * The field keeps the layout id's spelling, corpsrticles, character for character.
   */
  @NonNull
  public final TextView corpsrticles;

  @NonNull
  public final ImageView imagearticles;

  @NonNull
  public final TextView titrearticles;

  private ContentMain3Binding(@NonNull ConstraintLayout rootView, @NonNull AdView adViewAffiche,
      @NonNull TextView corpsrticles, @NonNull ImageView imagearticles,
      @NonNull TextView titrearticles) {
    this.rootView = rootView;
    this.adViewAffiche = adViewAffiche;
    this.corpsrticles = corpsrticles;
    this.imagearticles = imagearticles;
    this.titrearticles = titrearticles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMain3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the root gets layout params from that parent
   * without being added to it.
   */
  @NonNull
  public static ContentMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMain3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order adViewAffiche, corpsrticles, imagearticles, titrearticles. If
    // imagearticles and titrearticles are both absent, the message names imagearticles.
    missingId: {
      id = R.id.adViewAffiche;
      AdView adViewAffiche = rootView.findViewById(id);
      if (adViewAffiche == null) {
        break missingId;
      }

      id = R.id.corpsrticles;
      TextView corpsrticles = rootView.findViewById(id);
      if (corpsrticles == null) {
        break missingId;
      }

      id = R.id.imagearticles;
      ImageView imagearticles = rootView.findViewById(id);
      if (imagearticles == null) {
        break missingId;
      }

      id = R.id.titrearticles;
      TextView titrearticles = rootView.findViewById(id);
      if (titrearticles == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a root of another type passes all four
      // lookups and then throws ClassCastException.
      return new ContentMain3Binding((ConstraintLayout) rootView, adViewAffiche, corpsrticles,
          imagearticles, titrearticles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
