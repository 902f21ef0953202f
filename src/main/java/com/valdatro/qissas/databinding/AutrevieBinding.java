/*
 * Binds the autrevie layout's Button and TextView to fields. inflate creates the view tree, and
 * bind looks up btn_gagner_vie and then tv_information by id. It builds the binding only when both
 * are present and otherwise throws with the missing id's name.
 */
package com.valdatro.qissas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdatro.qissas.R;

public final class AutrevieBinding implements ViewBinding {
  /**
   * Cast from the root in bind, so the layout's top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so the view with id btn_gagner_vie must be a Button or a subclass; the id's
   * underscores become the camel-case name.
   */
  @NonNull
  public final Button btnGagnerVie;

  @NonNull
  public final TextView tvInformation;

  private AutrevieBinding(@NonNull LinearLayout rootView, @NonNull Button btnGagnerVie,
      @NonNull TextView tvInformation) {
    this.rootView = rootView;
    this.btnGagnerVie = btnGagnerVie;
    this.tvInformation = tvInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutrevieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutrevieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given, so the returned root is the
    // layout's own view; the addView call below does the attaching.
    View root = inflater.inflate(R.layout.autrevie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutrevieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_gagner_vie;
      Button btnGagnerVie = rootView.findViewById(id);
      if (btnGagnerVie == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = rootView.findViewById(id);
      if (tvInformation == null) {
        break missingId;
      }

      return new AutrevieBinding((LinearLayout) rootView, btnGagnerVie, tvInformation);
    }
    // id holds whichever of the two lookups failed; if btn_gagner_vie is missing, tv_information
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
