/*
 * Binds the sizetext layout, a LinearLayout root with a Button, a SeekBar and a TextView. inflate
 * builds the tree, and bind looks up btnvalider, seekBar and txt_sizetitle in that order. It
 * returns a binding only when all three exist and otherwise throws with the first missing id's
 * name.
 */
package com.valdatro.qissas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdatro.qissas.R;

public final class SizetextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnvalider;

  /**
   * Typed as the platform SeekBar, so the view with id seekBar must be that class or a subclass,
   * or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * Looked up under txt_sizetitle; the underscored id becomes the camel-case field name.
   */
  @NonNull
  public final TextView txtSizetitle;

  private SizetextBinding(@NonNull LinearLayout rootView, @NonNull Button btnvalider,
      @NonNull SeekBar seekBar, @NonNull TextView txtSizetitle) {
    this.rootView = rootView;
    this.btnvalider = btnvalider;
    this.seekBar = seekBar;
    this.txtSizetitle = txtSizetitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizetextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizetextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sizetext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizetextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If both seekBar and txt_sizetitle are missing, the search stops at seekBar and txt_sizetitle
    // is never looked up.
    missingId: {
      id = R.id.btnvalider;
      Button btnvalider = rootView.findViewById(id);
      if (btnvalider == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.txt_sizetitle;
      TextView txtSizetitle = rootView.findViewById(id);
      if (txtSizetitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups have succeeded.
      return new SizetextBinding((LinearLayout) rootView, btnvalider, seekBar, txtSizetitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
