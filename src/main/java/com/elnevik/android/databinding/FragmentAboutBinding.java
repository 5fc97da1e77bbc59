/*
 * Gives typed handles to the fragment_about layout: an AVLoadingIndicatorView named aviLoading,
 * three ConstraintLayout areas (layoutBack, layoutName, layoutUnpair) and the tvName,
 * tvSerialNumber and tvVersionNumber text views. inflate builds the tree from fragment_about and
 * bind resolves the seven ids in order below the root. bind throws at the first missing id, so a
 * binding exists only when all seven views do.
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

import com.elnevik.android.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Typed handles to the views of fragment_about.
 */
public final class FragmentAboutBinding implements ViewBinding {
  /**
   * The root is the same view handed to bind, cast to ConstraintLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aviLoading;

  @NonNull
  public final ConstraintLayout layoutBack;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutUnpair;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvVersionNumber;

  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
        @NonNull AVLoadingIndicatorView aviLoading, @NonNull ConstraintLayout layoutBack,
        @NonNull ConstraintLayout layoutName, @NonNull ConstraintLayout layoutUnpair,
        @NonNull TextView tvName, @NonNull TextView tvSerialNumber,
        @NonNull TextView tvVersionNumber) {
    this.rootView = rootView;
    this.aviLoading = aviLoading;
    this.layoutBack = layoutBack;
    this.layoutName = layoutName;
    this.layoutUnpair = layoutUnpair;
    this.tvName = tvName;
    this.tvSerialNumber = tvSerialNumber;
    this.tvVersionNumber = tvVersionNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here: inflate always gets false, and any attach happens in
    // the addView below. So parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run aviLoading, layoutBack, layoutName, layoutUnpair, tvName, tvSerialNumber, then
    // tvVersionNumber. id always holds the one being tried, so after a break it names the view
    // that was absent.
    missingId: {
      id = R.id.aviLoading;
      AVLoadingIndicatorView aviLoading = ViewBindings.findChildViewById(rootView, id);
      if (aviLoading == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      ConstraintLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layoutName;
      ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutUnpair;
      ConstraintLayout layoutUnpair = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnpair == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvVersionNumber;
      TextView tvVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNumber == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views, which are passed in
      // declaration order.
      return new FragmentAboutBinding((ConstraintLayout) rootView, aviLoading, layoutBack,
            layoutName, layoutUnpair, tvName, tvSerialNumber, tvVersionNumber);
    }
    // getResourceName gives the id's full resource name, which concat appends to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
