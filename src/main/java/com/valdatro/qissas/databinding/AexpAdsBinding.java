/*
 * Binds the aexp_ads layout, whose LinearLayout root holds an AdView. inflate builds the tree and
 * bind finds the ad view by id, exposing the root twice: as rootView and as aaa.
 */
package com.valdatro.qissas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.valdatro.qissas.R;

public final class AexpAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final LinearLayout aaa;

  @NonNull
  public final AdView adsaNative;

  private AexpAdsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aaa,
      @NonNull AdView adsaNative) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.adsaNative = adsaNative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AexpAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AexpAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aexp_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AexpAdsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    LinearLayout aaa = (LinearLayout) rootView;

    int id;
    // The root cast runs before this block, so a root of the wrong type throws ClassCastException
    // before the adsaNative lookup runs.
    missingId: {
      id = R.id.adsaNative;
      AdView adsaNative = rootView.findViewById(id);
      if (adsaNative == null) {
        break missingId;
      }

      return new AexpAdsBinding((LinearLayout) rootView, aaa, adsaNative);
    }
    // Reached only when the adsaNative lookup fails, since that is the only break in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
