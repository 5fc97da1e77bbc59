/*
 * Gives typed handles to the views of the activity_code_manual layout. inflate builds the view
 * tree and passes its root to bind. bind finds digitCode, etCode and layoutBack below that root
 * and hands them, with the root cast to ConstraintLayout, to the private constructor. bind throws
 * rather than return a partial binding, so every field is non-null once an instance exists.
 */
package com.elnevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.android.R;

/**
 * Typed handles to the views of activity_code_manual.
 */
public final class ActivityCodeManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView digitCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ConstraintLayout layoutBack;

  private ActivityCodeManualBinding(@NonNull ConstraintLayout rootView, @NonNull TextView digitCode,
        @NonNull EditText etCode, @NonNull ConstraintLayout layoutBack) {
    this.rootView = rootView;
    this.digitCode = digitCode;
    this.etCode = etCode;
    this.layoutBack = layoutBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root without adding
    // it. The addView below attaches the root only on request, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_code_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeManualBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, so the message
    // names the first missing view in lookup order.
    missingId: {
      id = R.id.digitCode;
      TextView digitCode = ViewBindings.findChildViewById(rootView, id);
      if (digitCode == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      ConstraintLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      return new ActivityCodeManualBinding((ConstraintLayout) rootView, digitCode, etCode,
            layoutBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
