/*
 * Binds the qissas_ticket layout, a LinearLayout root containing an ImageView and a TextView found
 * by id; the root is also exposed as aaa. inflate can build it inside a parent without attaching
 * it. bind fails fast with the missing id's name when either child is absent.
 */
package com.valdatro.qissas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdatro.qissas.R;

public final class QissasTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final LinearLayout aaa;

  @NonNull
  public final ImageView imgVqissa;

  @NonNull
  public final TextView tvName;

  private QissasTicketBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aaa,
      @NonNull ImageView imgVqissa, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.imgVqissa = imgVqissa;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QissasTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QissasTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If attachToParent is true, the view is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.qissas_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QissasTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before imgVqissa or tvName is searched.
      LinearLayout aaa = (LinearLayout) rootView;

      id = R.id.imgVqissa;
      ImageView imgVqissa = rootView.findViewById(id);
      if (imgVqissa == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new QissasTicketBinding((LinearLayout) rootView, aaa, imgVqissa, tvName);
    }
    // id holds imgVqissa's id if that lookup failed, otherwise tvName's; getResourceName resolves
    // it to the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
