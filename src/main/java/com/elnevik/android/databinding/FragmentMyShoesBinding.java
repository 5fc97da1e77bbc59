/*
 * Binds the fragment_my_shoes layout, whose only required child is a FrameLayout under a
 * ConstraintLayout root. The inflate overloads work as in the other bindings. bind needs no
 * labeled block because it makes just one lookup.
 */
package com.elnevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.android.R;

public final class FragmentMyShoesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutMyShoes;

  private FragmentMyShoesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutMyShoes) {
    this.rootView = rootView;
    this.frameLayoutMyShoes = frameLayoutMyShoes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyShoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyShoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_shoes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyShoesBinding bind(@NonNull View rootView) {
    // The single required id, looked up under the given root.
    int id = R.id.frameLayoutMyShoes;
    FrameLayout frameLayoutMyShoes = ViewBindings.findChildViewById(rootView, id);
    if (frameLayoutMyShoes == null) {
      // With only one view to check, the failure is reported right here; the message ends in
      // "id/frameLayoutMyShoes".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a ConstraintLayout, or it throws
    // ClassCastException.
    return new FragmentMyShoesBinding((ConstraintLayout) rootView, frameLayoutMyShoes);
  }
}
