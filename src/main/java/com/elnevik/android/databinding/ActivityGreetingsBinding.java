/*
 * Gives typed handles to the activity_greetings layout: its root ConstraintLayout and the
 * greetingsFragment FrameLayout. inflate builds the tree from the layout and defers to bind. bind
 * finds greetingsFragment below the root and builds the binding, or throws when that id is absent.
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

/**
 * Typed handles to the views of activity_greetings.
 */
public final class ActivityGreetingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout greetingsFragment;

  private ActivityGreetingsBinding(@NonNull ConstraintLayout rootView,
        @NonNull FrameLayout greetingsFragment) {
    this.rootView = rootView;
    this.greetingsFragment = greetingsFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_greetings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.greetingsFragment;
      FrameLayout greetingsFragment = ViewBindings.findChildViewById(rootView, id);
      if (greetingsFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, so bind
      // accepts only roots of this type.
      return new ActivityGreetingsBinding((ConstraintLayout) rootView, greetingsFragment);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
