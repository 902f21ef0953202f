/*
 * Binds the grand_ticket layout, a RelativeLayout root holding a LinearLayout and a TextView. bind
 * finds the two children by id, and the root doubles as the aaa2 field. inflate produces the view
 * tree, and any missing child makes bind throw with that child's resource name.
 */
package com.valdatro.qissas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdatro.qissas.R;

public final class GrandTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by id.
   */
  @NonNull
  public final RelativeLayout aaa2;

  @NonNull
  public final LinearLayout linpic;

  /**
   * The field keeps the layout id's spelling, textViewtiltle, exactly.
   */
  @NonNull
  public final TextView textViewtiltle;

  private GrandTicketBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout aaa2,
      @NonNull LinearLayout linpic, @NonNull TextView textViewtiltle) {
    this.rootView = rootView;
    this.aaa2 = aaa2;
    this.linpic = linpic;
    this.textViewtiltle = textViewtiltle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrandTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrandTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grand_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrandTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs first inside the block, so a root that is not a RelativeLayout throws
      // ClassCastException before either child is searched.
      RelativeLayout aaa2 = (RelativeLayout) rootView;

      id = R.id.linpic;
      LinearLayout linpic = rootView.findViewById(id);
      if (linpic == null) {
        break missingId;
      }

      id = R.id.textViewtiltle;
      TextView textViewtiltle = rootView.findViewById(id);
      if (textViewtiltle == null) {
        break missingId;
      }

      return new GrandTicketBinding((RelativeLayout) rootView, aaa2, linpic, textViewtiltle);
    }
    // id names whichever of linpic or textViewtiltle failed first; aaa2 has no lookup and never
    // leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
