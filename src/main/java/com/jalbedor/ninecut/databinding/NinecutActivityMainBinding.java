/*
 * Ties the ninecut_activity_main layout to typed fields, so callers can reach its views without
 * looking each one up. Either inflate overload builds the view tree and passes it to bind. bind
 * finds each required child by id and hands them all to the private constructor, and a caller that
 * already holds an inflated root can call bind directly. Every field is final, so one binding
 * stays tied to the view tree it was built from.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;

public final class NinecutActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appName;

  @NonNull
  public final ImageView fls;

  @NonNull
  public final ImageView imageView2;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout mainCreate;

  @NonNull
  public final LinearLayout mainPuzzle;

  @NonNull
  public final LinearLayout mainRecord;

  @NonNull
  public final LinearLayout mainTask;

  @NonNull
  public final ImageView nineSetting;

  @NonNull
  public final ImageView nineVip;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private NinecutActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout appName,
      @NonNull ImageView fls, @NonNull ImageView imageView2, @NonNull ConstraintLayout linearLayout,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout mainCreate,
      @NonNull LinearLayout mainPuzzle, @NonNull LinearLayout mainRecord,
      @NonNull LinearLayout mainTask, @NonNull ImageView nineSetting, @NonNull ImageView nineVip,
      @NonNull RecyclerView rlList, @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.appName = appName;
    this.fls = fls;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.llCenter = llCenter;
    this.mainCreate = mainCreate;
    this.mainPuzzle = mainPuzzle;
    this.mainRecord = mainRecord;
    this.mainTask = mainTask;
    this.nineSetting = nineSetting;
    this.nineVip = nineVip;
    this.rlList = rlList;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NinecutActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NinecutActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but the inflater
    // never attaches; attaching is done separately below.
    View root = inflater.inflate(R.layout.ninecut_activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NinecutActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id on the
    // view that was not found, and the code after the block builds the exception from it.
    missingId: {
      id = R.id.app_name;
      LinearLayout appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.fls;
      ImageView fls = rootView.findViewById(id);
      if (fls == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, before any later
      // lookup runs.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.main_create;
      LinearLayout mainCreate = rootView.findViewById(id);
      if (mainCreate == null) {
        break missingId;
      }

      id = R.id.main_puzzle;
      LinearLayout mainPuzzle = rootView.findViewById(id);
      if (mainPuzzle == null) {
        break missingId;
      }

      id = R.id.main_record;
      LinearLayout mainRecord = rootView.findViewById(id);
      if (mainRecord == null) {
        break missingId;
      }

      id = R.id.main_task;
      LinearLayout mainTask = rootView.findViewById(id);
      if (mainTask == null) {
        break missingId;
      }

      id = R.id.nine_setting;
      ImageView nineSetting = rootView.findViewById(id);
      if (nineSetting == null) {
        break missingId;
      }

      id = R.id.nine_vip;
      ImageView nineVip = rootView.findViewById(id);
      if (nineVip == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      return new NinecutActivityMainBinding((ConstraintLayout) rootView, appName, fls, imageView2,
          linearLayout, llCenter, mainCreate, mainPuzzle, mainRecord, mainTask, nineSetting,
          nineVip, rlList, rlTop);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
