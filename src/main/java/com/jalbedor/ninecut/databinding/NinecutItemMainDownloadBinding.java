/*
 * Binds the layout ninecut_item_main_download, exposing its root RelativeLayout and the ImageView
 * with id iv_main_list. inflate passes the new tree to bind, which throws with the resource name
 * if that view is absent.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;

public final class NinecutItemMainDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMainList;

  private NinecutItemMainDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMainList) {
    this.rootView = rootView;
    this.ivMainList = ivMainList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NinecutItemMainDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NinecutItemMainDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ninecut_item_main_download, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NinecutItemMainDownloadBinding bind(@NonNull View rootView) {
    // Set before the lookup so the failure path after the block can name the missing id.
    int id;
    missingId: {
      id = R.id.iv_main_list;
      ImageView ivMainList = rootView.findViewById(id);
      if (ivMainList == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new NinecutItemMainDownloadBinding((RelativeLayout) rootView, ivMainList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
