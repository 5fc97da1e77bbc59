/*
 * Gives typed handles to the fragment_discover layout, whose only bound child is the ListView
 * lvDiscover. inflate builds the tree and bind finds lvDiscover below the root. bind then wraps
 * both in a binding, or throws naming lvDiscover when it is absent.
 */
package com.elnevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.android.R;

/**
 * Typed handles to the views of fragment_discover.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lvDiscover;

  private FragmentDiscoverBinding(@NonNull ConstraintLayout rootView,
        @NonNull ListView lvDiscover) {
    this.rootView = rootView;
    this.lvDiscover = lvDiscover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent, and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lvDiscover;
      ListView lvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (lvDiscover == null) {
        break missingId;
      }

      // Casting the root means a tree whose top view is not a ConstraintLayout fails here with
      // ClassCastException, even when lvDiscover exists.
      return new FragmentDiscoverBinding((ConstraintLayout) rootView, lvDiscover);
    }
    // Only reached when the lookup failed, with id still R.id.lvDiscover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
