/*
 * Gives typed handles to the activity_qrcode_scanner layout: a back area, the DecoratedBarcodeView
 * scanView from the journeyapps barcode scanner library, and the tvAlert and tvManually text
 * views. inflate builds the tree and bind finds these four ids below the root in declaration
 * order. bind then passes them with the cast root to the constructor, and any missing id throws
 * before an instance exists.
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
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Typed handles to the views of activity_qrcode_scanner.
 */
public final class ActivityQrcodeScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBack;

  @NonNull
  public final DecoratedBarcodeView scanView;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvManually;

  /**
   * Fields are final and set once here, so a binding always refers to the views of the one tree it
   * was built from.
   */
  private ActivityQrcodeScannerBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout layoutBack, @NonNull DecoratedBarcodeView scanView,
        @NonNull TextView tvAlert, @NonNull TextView tvManually) {
    this.rootView = rootView;
    this.layoutBack = layoutBack;
    this.scanView = scanView;
    this.tvAlert = tvAlert;
    this.tvManually = tvManually;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params from it. Attaching is
    // the separate addView step below.
    View root = inflater.inflate(R.layout.activity_qrcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeScannerBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this labelled block, while success returns from inside it. So the
    // code after the block runs only on a miss.
    missingId: {
      id = R.id.layoutBack;
      ConstraintLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.scanView;
      DecoratedBarcodeView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvManually;
      TextView tvManually = ViewBindings.findChildViewById(rootView, id);
      if (tvManually == null) {
        break missingId;
      }

      return new ActivityQrcodeScannerBinding((ConstraintLayout) rootView, layoutBack, scanView,
            tvAlert, tvManually);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
