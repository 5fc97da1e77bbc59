/*
 * Gives typed access to the six required child views of the item_discover layout: two images, two
 * nested ConstraintLayouts and two text views under a ConstraintLayout root. Both inflate
 * overloads create the view from the layout and finish in bind, which can also be called on a view
 * inflated elsewhere. bind checks the children in declaration order and throws on the first
 * missing one, so a returned instance never holds a null field.
 */
package com.elnevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.android.R;

public final class ItemDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDisplayImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout layoutDisplayImage;

  @NonNull
  public final ConstraintLayout layoutSubView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after checking each view for null.
   */
  private ItemDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDisplayImage, @NonNull ImageView ivPlay,
      @NonNull ConstraintLayout layoutDisplayImage, @NonNull ConstraintLayout layoutSubView,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDisplayImage = ivDisplayImage;
    this.ivPlay = ivPlay;
    this.layoutDisplayImage = layoutDisplayImage;
    this.layoutSubView = layoutSubView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false so the inflater returns the inflated root itself; the
    // optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.item_discover, parent, false);
    // A null parent with true here throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving the block by break carries the id of the first missing view to the throw. Example:
    // if ivDisplayImage and ivPlay exist but layoutDisplayImage does not, the message names
    // layoutDisplayImage and the last three ids are never looked up.
    missingId: {
      id = R.id.ivDisplayImage;
      ImageView ivDisplayImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDisplayImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layoutDisplayImage;
      ConstraintLayout layoutDisplayImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisplayImage == null) {
        break missingId;
      }

      id = R.id.layoutSubView;
      ConstraintLayout layoutSubView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubView == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemDiscoverBinding((ConstraintLayout) rootView, ivDisplayImage, ivPlay,
          layoutDisplayImage, layoutSubView, tvSubTitle, tvTitle);
    }
    // Turns the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
