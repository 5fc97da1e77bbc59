/*
 * Gives typed handles to the fragment_discovery layout: the btConfirm Button, the layoutBack area
 * and the app's CustomViewPager. inflate builds the tree and bind looks up btConfirm, layoutBack
 * and viewPager in that order below the root. The first one missing stops the lookups and is named
 * in the exception. Only when all three are found is the binding built.
 */
package com.elnevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.android.R;
import com.elnevik.android.Util.CustomUI.CustomViewPager;

/**
 * Typed handles to the views of fragment_discovery.
 */
public final class FragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ConstraintLayout layoutBack;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Each argument is stored unchanged in a final field, so the binding never swaps views after it
   * is built.
   */
  private FragmentDiscoveryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirm,
        @NonNull ConstraintLayout layoutBack, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.layoutBack = layoutBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is built with parent for layout params but is not attached. Attaching happens
    // only in the addView step, on request.
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only viewPager is missing, btConfirm and layoutBack are found, and the third
    // check breaks out so the message names viewPager.
    missingId: {
      id = R.id.btConfirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      ConstraintLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentDiscoveryBinding((ConstraintLayout) rootView, btConfirm, layoutBack,
            viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
