/*
 * Binds the views of the activity_style_chose layout into one object that holds typed, non-null
 * references. A caller either uses inflate, which builds the view tree and hands it to bind, or
 * passes a tree inflated elsewhere straight to bind. bind looks up each required child by ID in a
 * fixed order, and then either builds the binding through the private constructor or throws,
 * naming the first ID it did not find. The root view is kept apart from the child fields and is
 * returned by getRoot.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;
import com.jalbedor.ninecut.utils.XRadioGroup;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

public final class ActivityStyleChoseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final XRadioGroup bottomTab;

  @NonNull
  public final RadioButton clear;

  @NonNull
  public final SquarePuzzleView puzzleView;

  @NonNull
  public final RadioButton replace;

  @NonNull
  public final RadioButton reset;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RadioButton rotate;

  @NonNull
  public final TextView save;

  @NonNull
  public final RadioButton small;

  private ActivityStyleChoseBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull XRadioGroup bottomTab, @NonNull RadioButton clear,
      @NonNull SquarePuzzleView puzzleView, @NonNull RadioButton replace,
      @NonNull RadioButton reset, @NonNull RelativeLayout rlHeader, @NonNull RadioButton rotate,
      @NonNull TextView save, @NonNull RadioButton small) {
    this.rootView = rootView;
    this.back = back;
    this.bottomTab = bottomTab;
    this.clear = clear;
    this.puzzleView = puzzleView;
    this.replace = replace;
    this.reset = reset;
    this.rlHeader = rlHeader;
    this.rotate = rotate;
    this.save = save;
    this.small = small;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStyleChoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is not in any hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStyleChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. Inflating with attach would
    // return parent instead of the layout root, and bind needs that root to cast and search.
    View root = inflater.inflate(R.layout.activity_style_chose, parent, false);
    // parent is nullable, so passing true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStyleChoseBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the failing ID in id for the message
    // below. The first missing view ends the block, and no later lookups run.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_tab;
      XRadioGroup bottomTab = rootView.findViewById(id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.clear;
      RadioButton clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.puzzle_view;
      SquarePuzzleView puzzleView = rootView.findViewById(id);
      if (puzzleView == null) {
        break missingId;
      }

      id = R.id.replace;
      RadioButton replace = rootView.findViewById(id);
      if (replace == null) {
        break missingId;
      }

      id = R.id.reset;
      RadioButton reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rotate;
      RadioButton rotate = rootView.findViewById(id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.small;
      RadioButton small = rootView.findViewById(id);
      if (small == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityStyleChoseBinding((LinearLayout) rootView, back, bottomTab, clear,
          puzzleView, replace, reset, rlHeader, rotate, save, small);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, which is easier
    // to match to the layout than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
