/*
 * Holds typed, non-null references to the 53 required views of the ninecut_activity_create layout,
 * so callers reach them without their own findViewById calls. inflate creates the view tree
 * detached and passes it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves every ID in a fixed sequence inside one labelled block. It then either constructs the
 * binding through the private constructor or throws, naming the first ID not found. Several views
 * come in H and V pairs of matching type, such as the TransformativeImageView, mask ImageView,
 * StickerView and result RelativeLayout fields.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;
import com.jalbedor.ninecut.view.TransformativeImageView;
import com.xiaopo.flying.sticker.StickerView;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class NinecutActivityCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to LinearLayout, so the layout's top element
   * must be one or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView black;

  @NonNull
  public final ImageView blue;

  @NonNull
  public final RadioButton clear;

  @NonNull
  public final RadioButton conner;

  /**
   * create22, create31 and create33 are ConstraintLayouts, while create23 below is a LinearLayout.
   * If a container's type changes in the layout, this field type and the local in bind must change
   * with it, or the assignment in bind fails at runtime with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout create22;

  @NonNull
  public final LinearLayout create23;

  @NonNull
  public final ConstraintLayout create31;

  @NonNull
  public final ConstraintLayout create33;

  /**
   * createSelectList, shapeList and sticks are RecyclerViews. The binding only holds them, so the
   * caller must set a layout manager and adapter before they show any items.
   */
  @NonNull
  public final RecyclerView createSelectList;

  @NonNull
  public final FrameLayout createShow;

  /**
   * createShowImgH and createShowImgV share one type and are passed to the constructor in H then V
   * order. Swapping the two arguments would still compile.
   */
  @NonNull
  public final TransformativeImageView createShowImgH;

  @NonNull
  public final TransformativeImageView createShowImgV;

  @NonNull
  public final TextView createSub;

  @NonNull
  public final TextView custom;

  @NonNull
  public final RadioButton filter;

  @NonNull
  public final ImageView green;

  /**
   * llColor, llShape and llStick are LinearLayout containers bound like any other required view.
   * All three must exist in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llShape;

  @NonNull
  public final LinearLayout llStick;

  @NonNull
  public final ImageView maskH;

  @NonNull
  public final ImageView maskV;

  @NonNull
  public final ImageView pink;

  /**
   * radio3, radio4, radio6 and radio9 are looked up by their own IDs radio_3, radio_4, radio_6 and
   * radio_9. bind does not relate them to radioSpace, which it looks up separately as a
   * RadioGroup.
   */
  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio6;

  @NonNull
  public final RadioButton radio9;

  @NonNull
  public final RadioGroup radioSpace;

  @NonNull
  public final ImageView red;

  @NonNull
  public final RelativeLayout rlHStick;

  @NonNull
  public final RelativeLayout rlResultH;

  @NonNull
  public final RelativeLayout rlResultV;

  @NonNull
  public final RelativeLayout rlVStick;

  @NonNull
  public final RadioButton shape;

  @NonNull
  public final RecyclerView shapeList;

  @NonNull
  public final StickerView stickViewH;

  @NonNull
  public final StickerView stickViewV;

  @NonNull
  public final RecyclerView sticks;

  @NonNull
  public final RadioButton text;

  @NonNull
  public final TitleBar titlebar;

  /**
   * view is bound from the ID view. The other plain View fields follow the digits in their IDs,
   * except view1 and view21, which come from the IDs view__ and view2__.
   */
  @NonNull
  public final View view;

  /**
   * Holds the view whose ID is view__, not a view with ID view1. bind stores it in the local view_
   * and passes it in this field's constructor position.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view2;

  /**
   * Holds the view whose ID is view2__. bind passes its local view2_ in this position.
   */
  @NonNull
  public final View view21;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private so that only bind creates instances, which means each field has been checked for null.
   * Many parameters share a type, so the argument order in bind must match this list exactly: a
   * swap would compile and silently point a field at the wrong view.
   */
  private NinecutActivityCreateBinding(@NonNull LinearLayout rootView, @NonNull ImageView black,
      @NonNull ImageView blue, @NonNull RadioButton clear, @NonNull RadioButton conner,
      @NonNull ConstraintLayout create22, @NonNull LinearLayout create23,
      @NonNull ConstraintLayout create31, @NonNull ConstraintLayout create33,
      @NonNull RecyclerView createSelectList, @NonNull FrameLayout createShow,
      @NonNull TransformativeImageView createShowImgH,
      @NonNull TransformativeImageView createShowImgV, @NonNull TextView createSub,
      @NonNull TextView custom, @NonNull RadioButton filter, @NonNull ImageView green,
      @NonNull LinearLayout llColor, @NonNull LinearLayout llShape, @NonNull LinearLayout llStick,
      @NonNull ImageView maskH, @NonNull ImageView maskV, @NonNull ImageView pink,
      @NonNull RadioButton radio3, @NonNull RadioButton radio4, @NonNull RadioButton radio6,
      @NonNull RadioButton radio9, @NonNull RadioGroup radioSpace, @NonNull ImageView red,
      @NonNull RelativeLayout rlHStick, @NonNull RelativeLayout rlResultH,
      @NonNull RelativeLayout rlResultV, @NonNull RelativeLayout rlVStick,
      @NonNull RadioButton shape, @NonNull RecyclerView shapeList,
      @NonNull StickerView stickViewH, @NonNull StickerView stickViewV,
      @NonNull RecyclerView sticks, @NonNull RadioButton text, @NonNull TitleBar titlebar,
      @NonNull View view, @NonNull View view1, @NonNull View view10, @NonNull View view11,
      @NonNull View view12, @NonNull View view13, @NonNull View view2, @NonNull View view21,
      @NonNull View view3, @NonNull View view5, @NonNull View view6, @NonNull View view7,
      @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.black = black;
    this.blue = blue;
    this.clear = clear;
    this.conner = conner;
    this.create22 = create22;
    this.create23 = create23;
    this.create31 = create31;
    this.create33 = create33;
    this.createSelectList = createSelectList;
    this.createShow = createShow;
    this.createShowImgH = createShowImgH;
    this.createShowImgV = createShowImgV;
    this.createSub = createSub;
    this.custom = custom;
    this.filter = filter;
    this.green = green;
    this.llColor = llColor;
    this.llShape = llShape;
    this.llStick = llStick;
    this.maskH = maskH;
    this.maskV = maskV;
    this.pink = pink;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio6 = radio6;
    this.radio9 = radio9;
    this.radioSpace = radioSpace;
    this.red = red;
    this.rlHStick = rlHStick;
    this.rlResultH = rlResultH;
    this.rlResultV = rlResultV;
    this.rlVStick = rlVStick;
    this.shape = shape;
    this.shapeList = shapeList;
    this.stickViewH = stickViewH;
    this.stickViewV = stickViewV;
    this.sticks = sticks;
    this.text = text;
    this.titlebar = titlebar;
    // The fourteen plain View fields from here on share one type, so only the parameter order
    // keeps each reference on the right view.
    this.view = view;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view2 = view2;
    this.view21 = view21;
    this.view3 = view3;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NinecutActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot to a hierarchy, for
    // example through setContentView, before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NinecutActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. Inflating with attach would
    // return parent instead of the layout root, and bind needs that root to cast and search.
    View root = inflater.inflate(R.layout.ninecut_activity_create, parent, false);
    // Attaching afterwards with addView needs a non-null parent. A null parent with attachToParent
    // true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NinecutActivityCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the failing ID in id for the message.
    // The first missing view ends the block, and no later lookups run.
    missingId: {
      id = R.id.black;
      ImageView black = rootView.findViewById(id);
      if (black == null) {
        break missingId;
      }

      id = R.id.blue;
      ImageView blue = rootView.findViewById(id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.clear;
      RadioButton clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.conner;
      RadioButton conner = rootView.findViewById(id);
      if (conner == null) {
        break missingId;
      }

      // IDs become field names by dropping underscores and capitalising the letter that follows,
      // if there is one: create_2_2 becomes create22 and create_select_list becomes
      // createSelectList.
      id = R.id.create_2_2;
      ConstraintLayout create22 = rootView.findViewById(id);
      if (create22 == null) {
        break missingId;
      }

      id = R.id.create_2_3;
      LinearLayout create23 = rootView.findViewById(id);
      if (create23 == null) {
        break missingId;
      }

      id = R.id.create_3_1;
      ConstraintLayout create31 = rootView.findViewById(id);
      if (create31 == null) {
        break missingId;
      }

      id = R.id.create_3_3;
      ConstraintLayout create33 = rootView.findViewById(id);
      if (create33 == null) {
        break missingId;
      }

      id = R.id.create_select_list;
      RecyclerView createSelectList = rootView.findViewById(id);
      if (createSelectList == null) {
        break missingId;
      }

      id = R.id.create_show;
      FrameLayout createShow = rootView.findViewById(id);
      if (createShow == null) {
        break missingId;
      }

      id = R.id.create_show_img_h;
      TransformativeImageView createShowImgH = rootView.findViewById(id);
      if (createShowImgH == null) {
        break missingId;
      }

      id = R.id.create_show_img_v;
      TransformativeImageView createShowImgV = rootView.findViewById(id);
      if (createShowImgV == null) {
        break missingId;
      }

      id = R.id.create_sub;
      TextView createSub = rootView.findViewById(id);
      if (createSub == null) {
        break missingId;
      }

      id = R.id.custom;
      TextView custom = rootView.findViewById(id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.filter;
      RadioButton filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.green;
      ImageView green = rootView.findViewById(id);
      if (green == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = rootView.findViewById(id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_shape;
      LinearLayout llShape = rootView.findViewById(id);
      if (llShape == null) {
        break missingId;
      }

      id = R.id.ll_stick;
      LinearLayout llStick = rootView.findViewById(id);
      if (llStick == null) {
        break missingId;
      }

      id = R.id.mask_h;
      ImageView maskH = rootView.findViewById(id);
      if (maskH == null) {
        break missingId;
      }

      id = R.id.mask_v;
      ImageView maskV = rootView.findViewById(id);
      if (maskV == null) {
        break missingId;
      }

      id = R.id.pink;
      ImageView pink = rootView.findViewById(id);
      if (pink == null) {
        break missingId;
      }

      id = R.id.radio_3;
      RadioButton radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio_4;
      RadioButton radio4 = rootView.findViewById(id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio_6;
      RadioButton radio6 = rootView.findViewById(id);
      if (radio6 == null) {
        break missingId;
      }

      id = R.id.radio_9;
      RadioButton radio9 = rootView.findViewById(id);
      if (radio9 == null) {
        break missingId;
      }

      id = R.id.radio_space;
      RadioGroup radioSpace = rootView.findViewById(id);
      if (radioSpace == null) {
        break missingId;
      }

      id = R.id.red;
      ImageView red = rootView.findViewById(id);
      if (red == null) {
        break missingId;
      }

      id = R.id.rl_h_stick;
      RelativeLayout rlHStick = rootView.findViewById(id);
      if (rlHStick == null) {
        break missingId;
      }

      id = R.id.rl_result_h;
      RelativeLayout rlResultH = rootView.findViewById(id);
      if (rlResultH == null) {
        break missingId;
      }

      id = R.id.rl_result_v;
      RelativeLayout rlResultV = rootView.findViewById(id);
      if (rlResultV == null) {
        break missingId;
      }

      id = R.id.rl_v_stick;
      RelativeLayout rlVStick = rootView.findViewById(id);
      if (rlVStick == null) {
        break missingId;
      }

      id = R.id.shape;
      RadioButton shape = rootView.findViewById(id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.shape_list;
      RecyclerView shapeList = rootView.findViewById(id);
      if (shapeList == null) {
        break missingId;
      }

      id = R.id.stickView_h;
      StickerView stickViewH = rootView.findViewById(id);
      if (stickViewH == null) {
        break missingId;
      }

      id = R.id.stickView_v;
      StickerView stickViewV = rootView.findViewById(id);
      if (stickViewV == null) {
        break missingId;
      }

      id = R.id.sticks;
      RecyclerView sticks = rootView.findViewById(id);
      if (sticks == null) {
        break missingId;
      }

      id = R.id.text;
      RadioButton text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The view with ID view__ is stored in the local view_ and reaches the constructor in the
      // position of field view1, as the return statement below shows.
      id = R.id.view__;
      View view_ = rootView.findViewById(id);
      if (view_ == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Likewise, the view with ID view2__ goes to the local view2_ and then to field view21.
      id = R.id.view2__;
      View view2_ = rootView.findViewById(id);
      if (view2_ == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only after all 53 lookups found a view. The arguments must stay in the
      // constructor's parameter order, and view_ and view2_ sit where view1 and view21 are
      // expected.
      return new NinecutActivityCreateBinding((LinearLayout) rootView, black, blue, clear, conner,
          create22, create23, create31, create33, createSelectList, createShow, createShowImgH,
          createShowImgV, createSub, custom, filter, green, llColor, llShape, llStick, maskH, maskV,
          pink, radio3, radio4, radio6, radio9, radioSpace, red, rlHStick, rlResultH, rlResultV,
          rlVStick, shape, shapeList, stickViewH, stickViewV, sticks, text, titlebar, view, view_,
          view10, view11, view12, view13, view2, view2_, view3, view5, view6, view7, view8, view9);
    }
    // For an ID such as R.id.view__, the message carries its full package:type/entry resource name
    // rather than the bare integer. getResourceName itself throws Resources.NotFoundException if
    // the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
