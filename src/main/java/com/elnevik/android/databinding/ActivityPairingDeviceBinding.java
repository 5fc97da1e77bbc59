/*
 * Gives typed handles to the activity_pairing_device layout: three ConstraintLayout sections
 * (layoutComplete, layoutPairing, layoutRetry), a progressBar and three text views. inflate builds
 * the tree and calls bind. bind looks up the seven ids one by one below the root and stops at the
 * first that is missing. Only when all are found does it call the private constructor. So all
 * public fields are non-null and final, fixed to the views of the tree that was bound.
 */
package com.elnevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.android.R;

/**
 * Typed handles to the views of activity_pairing_device.
 */
public final class ActivityPairingDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutComplete;

  @NonNull
  public final ConstraintLayout layoutPairing;

  @NonNull
  public final ConstraintLayout layoutRetry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvRetryTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, passing the views in field order. The arguments are stored
   * as found, with no checks here.
   */
  private ActivityPairingDeviceBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout layoutComplete, @NonNull ConstraintLayout layoutPairing,
        @NonNull ConstraintLayout layoutRetry, @NonNull ProgressBar progressBar,
        @NonNull TextView tvRetry, @NonNull TextView tvRetryTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutComplete = layoutComplete;
    this.layoutPairing = layoutPairing;
    this.layoutRetry = layoutRetry;
    this.progressBar = progressBar;
    this.tvRetry = tvRetry;
    this.tvRetryTitle = tvRetryTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached. When attachToParent is true it is added as parent's last child,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_pairing_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairingDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout that has layoutComplete and layoutPairing but no layoutRetry breaks out at
    // the third lookup, leaving id as R.id.layoutRetry. The exception then names layoutRetry, and
    // the four later ids are never checked.
    missingId: {
      id = R.id.layoutComplete;
      ConstraintLayout layoutComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplete == null) {
        break missingId;
      }

      id = R.id.layoutPairing;
      ConstraintLayout layoutPairing = ViewBindings.findChildViewById(rootView, id);
      if (layoutPairing == null) {
        break missingId;
      }

      id = R.id.layoutRetry;
      ConstraintLayout layoutRetry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetry == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvRetryTitle;
      TextView tvRetryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPairingDeviceBinding((ConstraintLayout) rootView, layoutComplete,
            layoutPairing, layoutRetry, progressBar, tvRetry, tvRetryTitle, tvTitle);
    }
    // The exception is a NullPointerException carrying the missing view's resource name, thrown
    // before any binding exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
