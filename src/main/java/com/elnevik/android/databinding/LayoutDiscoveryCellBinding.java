/*
 * Holds typed references to the four child views of the layout_discovery_cell layout and its
 * ConstraintLayout root, so callers reach them through fields rather than repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind, which finds each child by ID and
 * constructs the object. bind can also be called on a tree inflated elsewhere, and it throws at
 * the first child it cannot find.
 */
package com.elnevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elnevik.android.R;

public final class LayoutDiscoveryCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animCell;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvTitle;

  private LayoutDiscoveryCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animCell, @NonNull ConstraintLayout layoutItem,
      @NonNull TextView tvItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animCell = animCell;
    this.layoutItem = layoutItem;
    this.tvItem = tvItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoveryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoveryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view below makes inflate return the cell
    // root rather than the parent, while parent still supplies layout params; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_discovery_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoveryCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID that was not
    // found, so the error path can name it; the return inside runs only when all four children
    // exist.
    missingId: {
      id = R.id.animCell;
      LottieAnimationView animCell = ViewBindings.findChildViewById(rootView, id);
      if (animCell == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new LayoutDiscoveryCellBinding((ConstraintLayout) rootView, animCell, layoutItem,
          tvItem, tvTitle);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
