/*
 * Holds typed references to the views of the fragment_greetings layout: its ConstraintLayout root
 * and ten required child views, kept in public final fields. Either inflate overload builds the
 * view tree and passes it to bind, or a caller gives bind a tree that is already inflated. bind
 * looks up every required id in a fixed order and creates the object only when all of them are
 * found. Otherwise it throws before any instance exists, so every field of a constructed binding
 * is non-null and never changes.
 */
package com.elnevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.android.R;

public final class FragmentGreetingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btStartPairing;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutBack;

  @NonNull
  public final ConstraintLayout layoutSignOut;

  @NonNull
  public final ImageView seperator;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after each
   * argument has passed its null check.
   */
  private FragmentGreetingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btStartPairing, @NonNull Guideline guidelineH1, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutBack, @NonNull ConstraintLayout layoutSignOut,
      @NonNull ImageView seperator, @NonNull TextView tvBack, @NonNull TextView tvSignOut,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btStartPairing = btStartPairing;
    this.guidelineH1 = guidelineH1;
    this.ivBack = ivBack;
    this.layoutBack = layoutBack;
    this.layoutSignOut = layoutSignOut;
    this.seperator = seperator;
    this.tvBack = tvBack;
    this.tvSignOut = tvSignOut;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout params that
    // suit parent's type without adding the view, and the return value is the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_greetings, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreetingsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it could not find.
    // The block only ends in a return, so execution falls past it only after a break.
    missingId: {
      id = R.id.btStartPairing;
      Button btStartPairing = ViewBindings.findChildViewById(rootView, id);
      if (btStartPairing == null) {
        break missingId;
      }

      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      ConstraintLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layoutSignOut;
      ConstraintLayout layoutSignOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignOut == null) {
        break missingId;
      }

      id = R.id.seperator;
      ImageView seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvSignOut;
      TextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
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

      // Reached only when all ten lookups have found a view.
      return new FragmentGreetingsBinding((ConstraintLayout) rootView, btStartPairing, guidelineH1,
          ivBack, layoutBack, layoutSignOut, seperator, tvBack, tvSignOut, tvSubTitle, tvTitle);
    }
    // Turns the missing id into its full resource name, which ends in "id/" plus the entry, for
    // example "id/tvTitle". It reports that name in a NullPointerException, so only the first
    // missing view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
