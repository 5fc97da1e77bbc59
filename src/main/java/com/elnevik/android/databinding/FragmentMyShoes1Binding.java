/*
 * Gives typed access to the views of the fragment_my_shoes1 layout: a ConstraintLayout root and
 * twenty-three required children. These include a SwipeRefreshLayout, a ProgressBar, a
 * LinearLayout, a Guideline, and a mix of image, text and container views. inflate builds the tree
 * and delegates to bind, and bind can also be called on a tree already inflated. bind checks every
 * id in a fixed order and builds the object only if all are present. The instance then holds final
 * references and nothing else.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.android.R;

public final class FragmentMyShoes1Binding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It comes from a cast in bind, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivNextAbout;

  @NonNull
  public final ImageView ivNextUpdate;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final ConstraintLayout layoutAbout;

  @NonNull
  public final ConstraintLayout layoutAllShoes;

  @NonNull
  public final ConstraintLayout layoutBattery;

  @NonNull
  public final ConstraintLayout layoutBatteryInfo;

  /**
   * The only LinearLayout among the bound containers. bind asks for this type at this id, so
   * changing the view's class in the layout means changing the field type here too.
   */
  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final ConstraintLayout layoutDevice;

  /**
   * A SwipeRefreshLayout from androidx. Like every other field, it must exist in the inflated tree
   * or no binding is built at all.
   */
  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final ConstraintLayout layoutUpdate;

  @NonNull
  public final ProgressBar progressBattery;

  @NonNull
  public final ImageView seperator;

  @NonNull
  public final TextView tvAllShoes;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvConnectedStatus;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvOtaNote;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes twenty-four views in the same order that bind passes them. Adding or removing a view
   * means editing the fields, this signature, the assignments, and the call in bind together.
   */
  private FragmentMyShoes1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineH1, @NonNull ImageView ivAbout, @NonNull ImageView ivNextAbout,
      @NonNull ImageView ivNextUpdate, @NonNull ImageView ivProfile, @NonNull ImageView ivUpdate,
      @NonNull ConstraintLayout layoutAbout, @NonNull ConstraintLayout layoutAllShoes,
      @NonNull ConstraintLayout layoutBattery, @NonNull ConstraintLayout layoutBatteryInfo,
      @NonNull LinearLayout layoutContact, @NonNull ConstraintLayout layoutDevice,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull ConstraintLayout layoutUpdate,
      @NonNull ProgressBar progressBattery, @NonNull ImageView seperator,
      @NonNull TextView tvAllShoes, @NonNull TextView tvBattery,
      @NonNull TextView tvConnectedStatus, @NonNull TextView tvDeviceName,
      @NonNull TextView tvNeedHelp, @NonNull TextView tvOtaNote, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guidelineH1 = guidelineH1;
    this.ivAbout = ivAbout;
    this.ivNextAbout = ivNextAbout;
    this.ivNextUpdate = ivNextUpdate;
    this.ivProfile = ivProfile;
    this.ivUpdate = ivUpdate;
    this.layoutAbout = layoutAbout;
    this.layoutAllShoes = layoutAllShoes;
    this.layoutBattery = layoutBattery;
    this.layoutBatteryInfo = layoutBatteryInfo;
    this.layoutContact = layoutContact;
    this.layoutDevice = layoutDevice;
    this.layoutRefresh = layoutRefresh;
    this.layoutUpdate = layoutUpdate;
    this.progressBattery = progressBattery;
    this.seperator = seperator;
    this.tvAllShoes = tvAllShoes;
    this.tvBattery = tvBattery;
    this.tvConnectedStatus = tvConnectedStatus;
    this.tvDeviceName = tvDeviceName;
    this.tvNeedHelp = tvNeedHelp;
    this.tvOtaNote = tvOtaNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyShoes1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyShoes1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to create layout params and never lets the inflater attach. Attaching is
    // handled in the next step so the root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_my_shoes1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyShoes1Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each of the twenty-three lookups assigns id before searching. The first one that returns
    // null breaks out with that id still set, and the rest are skipped.
    missingId: {
      // Lookups start with the guideline and then go roughly alphabetically through the views. If
      // both ivAbout and tvTitle were missing, the error would name ivAbout, because it is checked
      // earlier.
      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.ivAbout;
      ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.ivNextAbout;
      ImageView ivNextAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivNextAbout == null) {
        break missingId;
      }

      id = R.id.ivNextUpdate;
      ImageView ivNextUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivNextUpdate == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivUpdate;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.layoutAbout;
      ConstraintLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layoutAllShoes;
      ConstraintLayout layoutAllShoes = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllShoes == null) {
        break missingId;
      }

      id = R.id.layoutBattery;
      ConstraintLayout layoutBattery = ViewBindings.findChildViewById(rootView, id);
      if (layoutBattery == null) {
        break missingId;
      }

      id = R.id.layoutBatteryInfo;
      ConstraintLayout layoutBatteryInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatteryInfo == null) {
        break missingId;
      }

      id = R.id.layoutContact;
      LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layoutDevice;
      ConstraintLayout layoutDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevice == null) {
        break missingId;
      }

      id = R.id.layoutRefresh;
      // The generic lookup returns the type declared on the left, so the type must match the
      // view's real class in the layout.
      SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layoutUpdate;
      ConstraintLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.progressBattery;
      ProgressBar progressBattery = ViewBindings.findChildViewById(rootView, id);
      if (progressBattery == null) {
        break missingId;
      }

      id = R.id.seperator;
      ImageView seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.tvAllShoes;
      TextView tvAllShoes = ViewBindings.findChildViewById(rootView, id);
      if (tvAllShoes == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvConnectedStatus;
      TextView tvConnectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedStatus == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvNeedHelp;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tvOtaNote;
      TextView tvOtaNote = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaNote == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast of rootView happens here, after
      // all child checks, so a missing child is reported before a wrong root type.
      return new FragmentMyShoes1Binding((ConstraintLayout) rootView, guidelineH1, ivAbout,
          ivNextAbout, ivNextUpdate, ivProfile, ivUpdate, layoutAbout, layoutAllShoes, layoutBattery,
          layoutBatteryInfo, layoutContact, layoutDevice, layoutRefresh, layoutUpdate,
          progressBattery, seperator, tvAllShoes, tvBattery, tvConnectedStatus, tvDeviceName,
          tvNeedHelp, tvOtaNote, tvTitle);
    }
    // Resolves the id saved at the break to a name such as "id/layoutRefresh" and throws it as a
    // NullPointerException. Only one missing view is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
