/*
 * Collects the twelve required child views of the item_shoes layout behind one object whose root
 * is a ConstraintLayout: three images, five ConstraintLayouts, a progress bar and three text
 * views. Callers get an instance from inflate, which builds the view and delegates to bind, or
 * from bind on a view they already have. bind resolves each id in turn under the root. If all are
 * present it calls the private constructor; otherwise it throws, naming the first absent id, so
 * callers never see a partly filled binding.
 */
package com.elnevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.android.R;

public final class ItemShoesBinding implements ViewBinding {
  /**
   * Not found by id: this is the view given to bind, stored after the cast and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShoes;

  @NonNull
  public final ImageView ivShoesBg;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ConstraintLayout layoutAddShoe;

  @NonNull
  public final ConstraintLayout layoutBattery;

  @NonNull
  public final ConstraintLayout layoutDevice;

  @NonNull
  public final ConstraintLayout layoutShoeInfo;

  @NonNull
  public final ConstraintLayout layoutShoes;

  @NonNull
  public final ProgressBar progressBattery;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that instances come only from bind, whose null checks back the NonNull marks on
   * every field.
   */
  private ItemShoesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShoes,
      @NonNull ImageView ivShoesBg, @NonNull ImageView ivTick,
      @NonNull ConstraintLayout layoutAddShoe, @NonNull ConstraintLayout layoutBattery,
      @NonNull ConstraintLayout layoutDevice, @NonNull ConstraintLayout layoutShoeInfo,
      @NonNull ConstraintLayout layoutShoes, @NonNull ProgressBar progressBattery,
      @NonNull TextView tvAdd, @NonNull TextView tvDeviceName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivShoes = ivShoes;
    this.ivShoesBg = ivShoesBg;
    this.ivTick = ivTick;
    this.layoutAddShoe = layoutAddShoe;
    this.layoutBattery = layoutBattery;
    this.layoutDevice = layoutDevice;
    this.layoutShoeInfo = layoutShoeInfo;
    this.layoutShoes = layoutShoes;
    this.progressBattery = progressBattery;
    this.tvAdd = tvAdd;
    this.tvDeviceName = tvDeviceName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false so that the inflater returns the item root and not the
    // parent; a given parent only sets layout params.
    View root = inflater.inflate(R.layout.item_shoes, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached just above stays in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemShoesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups in field order. A null from any of them breaks out with id set to that view's
    // id.
    missingId: {
      id = R.id.ivShoes;
      ImageView ivShoes = ViewBindings.findChildViewById(rootView, id);
      if (ivShoes == null) {
        break missingId;
      }

      id = R.id.ivShoesBg;
      ImageView ivShoesBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShoesBg == null) {
        break missingId;
      }

      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.layoutAddShoe;
      ConstraintLayout layoutAddShoe = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddShoe == null) {
        break missingId;
      }

      id = R.id.layoutBattery;
      ConstraintLayout layoutBattery = ViewBindings.findChildViewById(rootView, id);
      if (layoutBattery == null) {
        break missingId;
      }

      id = R.id.layoutDevice;
      ConstraintLayout layoutDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevice == null) {
        break missingId;
      }

      id = R.id.layoutShoeInfo;
      ConstraintLayout layoutShoeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutShoeInfo == null) {
        break missingId;
      }

      id = R.id.layoutShoes;
      ConstraintLayout layoutShoes = ViewBindings.findChildViewById(rootView, id);
      if (layoutShoes == null) {
        break missingId;
      }

      id = R.id.progressBattery;
      ProgressBar progressBattery = ViewBindings.findChildViewById(rootView, id);
      if (progressBattery == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all twelve
      // children were found.
      return new ItemShoesBinding((ConstraintLayout) rootView, ivShoes, ivShoesBg, ivTick,
          layoutAddShoe, layoutBattery, layoutDevice, layoutShoeInfo, layoutShoes, progressBattery,
          tvAdd, tvDeviceName, tvStatus);
    }
    // Example: when tvStatus alone is missing, the eleven earlier lookups pass and the message
    // names only tvStatus, using its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
