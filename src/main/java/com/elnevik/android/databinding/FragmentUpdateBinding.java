/*
 * Holds direct references to the twenty required child views of the fragment_update layout, so
 * callers reach them without their own id lookups. A caller can get an instance in two ways: one
 * of the two inflate methods, which both end in bind, or bind called directly on a view it already
 * has. bind looks up each child id in a fixed order and throws on the first one it cannot find, so
 * every public field of a returned instance is non-null. The root itself must be a
 * ConstraintLayout, because bind casts it before calling the private constructor, which is the
 * only place the fields are set.
 */
package com.elnevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.android.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentUpdateBinding implements ViewBinding {
  /**
   * Not looked up by id: this is the view given to bind, stored after the cast and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aviLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layoutBack;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutDownload;

  @NonNull
  public final ConstraintLayout layoutForceUpdate;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ProgressBar progressUpdate;

  @NonNull
  public final ImageView seperator;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvForceUpdate;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvOtaTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so that bind is the only source of instances, which backs the NonNull marks: bind
   * passes only views it has already checked for null.
   */
  private FragmentUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView aviLoading, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layoutBack, @NonNull LinearLayout layoutContent,
      @NonNull ConstraintLayout layoutDownload, @NonNull ConstraintLayout layoutForceUpdate,
      @NonNull ConstraintLayout layoutName, @NonNull ProgressBar progressUpdate,
      @NonNull ImageView seperator, @NonNull TextView tvBack, @NonNull TextView tvDownload,
      @NonNull TextView tvForceUpdate, @NonNull TextView tvNote1, @NonNull TextView tvNote2,
      @NonNull TextView tvOtaTime, @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.aviLoading = aviLoading;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutBack = layoutBack;
    this.layoutContent = layoutContent;
    this.layoutDownload = layoutDownload;
    this.layoutForceUpdate = layoutForceUpdate;
    this.layoutName = layoutName;
    this.progressUpdate = progressUpdate;
    this.seperator = seperator;
    this.tvBack = tvBack;
    this.tvDownload = tvDownload;
    this.tvForceUpdate = tvForceUpdate;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvOtaTime = tvOtaTime;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params that fit it; attaching stays off here
    // so that the call returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_update, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a child is missing, inflate throws even though
    // the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id. Any failed lookup breaks out of this labelled block
    // to the throw below, still holding that id. The return inside the block runs only when all
    // twenty lookups succeed.
    missingId: {
      id = R.id.aviLoading;
      // findChildViewById searches the views below rootView for the id and gives null when none
      // matches; a null for any id ends binding.
      AVLoadingIndicatorView aviLoading = ViewBindings.findChildViewById(rootView, id);
      if (aviLoading == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      ConstraintLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutDownload;
      ConstraintLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layoutForceUpdate;
      ConstraintLayout layoutForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutForceUpdate == null) {
        break missingId;
      }

      id = R.id.layoutName;
      ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.progressUpdate;
      ProgressBar progressUpdate = ViewBindings.findChildViewById(rootView, id);
      if (progressUpdate == null) {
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

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvForceUpdate;
      TextView tvForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvForceUpdate == null) {
        break missingId;
      }

      id = R.id.tvNote1;
      TextView tvNote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote1 == null) {
        break missingId;
      }

      id = R.id.tvNote2;
      TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = R.id.tvOtaTime;
      TextView tvOtaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type fails here with
      // ClassCastException, even though every child was found.
      return new FragmentUpdateBinding((ConstraintLayout) rootView, aviLoading, ivBack, ivIcon,
          layout1, layout2, layoutBack, layoutContent, layoutDownload, layoutForceUpdate,
          layoutName, progressUpdate, seperator, tvBack, tvDownload, tvForceUpdate, tvNote1,
          tvNote2, tvOtaTime, tvTitle, tvVersion);
    }
    // Example: if aviLoading and ivBack are found but ivIcon is not, id still equals R.id.ivIcon
    // and the message ends with its full resource name. Later ids are never looked up, so only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
