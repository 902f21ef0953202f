/*
 * Binds the content_main layout: a RelativeLayout root with a ListView that bind finds by id. The
 * root itself is exposed a second time as relat.
 */
package com.valdatro.qissas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdatro.qissas.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvqissas22;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout relat;

  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvqissas22,
      @NonNull RelativeLayout relat) {
    this.rootView = rootView;
    this.lvqissas22 = lvqissas22;
    this.relat = relat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the return and lands on the throw with id still set to lvqissas22, the
    // only lookup that can fail.
    missingId: {
      id = R.id.lvqissas22;
      ListView lvqissas22 = rootView.findViewById(id);
      if (lvqissas22 == null) {
        break missingId;
      }

      // Cast only after the ListView is found, so a root of the wrong type raises
      // ClassCastException rather than the missing-view exception.
      RelativeLayout relat = (RelativeLayout) rootView;

      return new ContentMainBinding((RelativeLayout) rootView, lvqissas22, relat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
