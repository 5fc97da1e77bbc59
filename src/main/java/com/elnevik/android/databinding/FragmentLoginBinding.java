/*
 * Binds the fragment_login layout: a ConstraintLayout root plus a logo image, a sign-in container
 * and its label, and a VideoView, all as final fields. The inflate overloads and bind work as in
 * the other bindings. Each of the four ids must resolve under the root, or bind throws a
 * NullPointerException that names the first id it could not find.
 */
package com.elnevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.android.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutSignIn;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final VideoView videoView;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout layoutSignIn, @NonNull TextView tvSignIn,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layoutSignIn = layoutSignIn;
    this.tvSignIn = tvSignIn;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the view gets parent-typed layout params;
    // attaching happens in the next step only when requested.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the order iv_logo, layout_sign_in, tv_sign_in, videoView. A missing view
    // breaks out with id set to it, so an earlier missing view hides any later one.
    missingId: {
      // Resource ids in this layout mix snake_case and camelCase, while every field is camelCase,
      // so the field name does not always match the id.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_sign_in;
      ConstraintLayout layoutSignIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ConstraintLayout) rootView, ivLogo, layoutSignIn, tvSignIn,
          videoView);
    }
    // For example, if tv_sign_in is absent, the message ends in "id/tv_sign_in".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
