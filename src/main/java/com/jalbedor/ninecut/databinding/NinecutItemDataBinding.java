/*
 * Binds the history item layout ninecut_item_data to typed fields: three history containers, a
 * date text, a delete icon and a time text. inflate builds the tree and hands it to bind. bind
 * looks up each child by id in a fixed order and builds the holder only when all six are present;
 * otherwise it throws.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;

public final class NinecutItemDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout history4;

  @NonNull
  public final RelativeLayout history6;

  @NonNull
  public final RelativeLayout history9;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final ImageView historyDel;

  @NonNull
  public final TextView historyTime;

  /**
   * Every field is final, so a holder stays tied to one inflated root, and a new root needs a new
   * holder from bind.
   */
  private NinecutItemDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout history4, @NonNull RelativeLayout history6,
      @NonNull RelativeLayout history9, @NonNull TextView historyDate,
      @NonNull ImageView historyDel, @NonNull TextView historyTime) {
    this.rootView = rootView;
    this.history4 = history4;
    this.history6 = history6;
    this.history9 = history9;
    this.historyDate = historyDate;
    this.historyDel = historyDel;
    this.historyTime = historyTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NinecutItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NinecutItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but does not attach; attaching happens only in
    // the branch below.
    View root = inflater.inflate(R.layout.ninecut_item_data, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NinecutItemDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first one in
    // this order is named in the exception.
    missingId: {
      id = R.id.history_4;
      RelativeLayout history4 = rootView.findViewById(id);
      if (history4 == null) {
        break missingId;
      }

      id = R.id.history_6;
      RelativeLayout history6 = rootView.findViewById(id);
      if (history6 == null) {
        break missingId;
      }

      id = R.id.history_9;
      RelativeLayout history9 = rootView.findViewById(id);
      if (history9 == null) {
        break missingId;
      }

      id = R.id.history_date;
      TextView historyDate = rootView.findViewById(id);
      if (historyDate == null) {
        break missingId;
      }

      id = R.id.history_del;
      ImageView historyDel = rootView.findViewById(id);
      if (historyDel == null) {
        break missingId;
      }

      id = R.id.history_time;
      TextView historyTime = rootView.findViewById(id);
      if (historyTime == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type fails here with
      // ClassCastException instead of the missing-view message.
      return new NinecutItemDataBinding((RelativeLayout) rootView, history4, history6, history9,
          historyDate, historyDel, historyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
