/*
 * Binds the activity_nine_set layout to typed fields: a root LinearLayout plus nine required child
 * views. inflate creates the view tree and then delegates to bind. bind looks up each child by id
 * and builds the binding only if all nine are found; otherwise it throws and names the first id
 * that was missing.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;

public final class ActivityNineSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createSub;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainAbout;

  @NonNull
  public final RelativeLayout mainAdSet;

  @NonNull
  public final RelativeLayout mainAsk;

  @NonNull
  public final RelativeLayout mainDelete;

  @NonNull
  public final RelativeLayout mainFeedback;

  @NonNull
  public final RelativeLayout mainService;

  @NonNull
  public final RelativeLayout userService;

  /**
   * Private, so bind is the only way to create an instance, and it passes only non-null views.
   */
  private ActivityNineSetBinding(@NonNull LinearLayout rootView, @NonNull TextView createSub,
      @NonNull ImageView ivBack, @NonNull RelativeLayout mainAbout,
      @NonNull RelativeLayout mainAdSet, @NonNull RelativeLayout mainAsk,
      @NonNull RelativeLayout mainDelete, @NonNull RelativeLayout mainFeedback,
      @NonNull RelativeLayout mainService, @NonNull RelativeLayout userService) {
    this.rootView = rootView;
    this.createSub = createSub;
    this.ivBack = ivBack;
    this.mainAbout = mainAbout;
    this.mainAdSet = mainAdSet;
    this.mainAsk = mainAsk;
    this.mainDelete = mainDelete;
    this.mainFeedback = mainFeedback;
    this.mainService = mainService;
    this.userService = userService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNineSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNineSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that bind runs on the layout's own root rather
    // than on the parent.
    View root = inflater.inflate(R.layout.activity_nine_set, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNineSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this labeled block on its first null. Control then reaches the
    // throw below with id still holding that view's id, and the lookups after it are skipped.
    missingId: {
      id = R.id.create_sub;
      TextView createSub = rootView.findViewById(id);
      if (createSub == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.main_about;
      RelativeLayout mainAbout = rootView.findViewById(id);
      if (mainAbout == null) {
        break missingId;
      }

      id = R.id.main_ad_set;
      RelativeLayout mainAdSet = rootView.findViewById(id);
      if (mainAdSet == null) {
        break missingId;
      }

      id = R.id.main_ask;
      RelativeLayout mainAsk = rootView.findViewById(id);
      if (mainAsk == null) {
        break missingId;
      }

      id = R.id.main_delete;
      RelativeLayout mainDelete = rootView.findViewById(id);
      if (mainDelete == null) {
        break missingId;
      }

      id = R.id.main_feedback;
      RelativeLayout mainFeedback = rootView.findViewById(id);
      if (mainFeedback == null) {
        break missingId;
      }

      id = R.id.main_service;
      RelativeLayout mainService = rootView.findViewById(id);
      if (mainService == null) {
        break missingId;
      }

      id = R.id.user_service;
      RelativeLayout userService = rootView.findViewById(id);
      if (userService == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityNineSetBinding((LinearLayout) rootView, createSub, ivBack, mainAbout,
          mainAdSet, mainAsk, mainDelete, mainFeedback, mainService, userService);
    }
    // Turns the numeric id into its full resource name, so the error names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
