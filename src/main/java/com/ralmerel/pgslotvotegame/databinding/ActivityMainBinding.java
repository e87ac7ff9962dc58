/*
 * Inflates or wraps the activity_main layout and holds typed references to its RelativeLayout root
 * and six child views, so callers avoid repeated lookups. Both inflate overloads end in bind,
 * which looks up each id in a fixed order and builds the binding only when all six are found. If
 * any is missing, it throws a NullPointerException naming the first absent id. All references are
 * final and set once, so a binding reflects the view tree as it was when bound.
 */
package com.ralmerel.pgslotvotegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerel.pgslotvotegame.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView button01;

  @NonNull
  public final TextView button02;

  @NonNull
  public final TextView button03;

  @NonNull
  public final TextView button04;

  @NonNull
  public final TextView button05;

  @NonNull
  public final Button button3;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView button01,
      @NonNull TextView button02, @NonNull TextView button03, @NonNull TextView button04,
      @NonNull TextView button05, @NonNull Button button3) {
    this.rootView = rootView;
    this.button01 = button01;
    this.button02 = button02;
    this.button03 = button03;
    this.button04 = button04;
    this.button05 = button05;
    this.button3 = button3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout parameters from a
    // parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attaching is asked for. The parent is
    // still passed so the root gets layout parameters that suit it, and the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Asking to attach with a null parent fails here with a NullPointerException, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.button01;
      TextView button01 = ViewBindings.findChildViewById(rootView, id);
      if (button01 == null) {
        break missingId;
      }

      id = R.id.button02;
      TextView button02 = ViewBindings.findChildViewById(rootView, id);
      if (button02 == null) {
        break missingId;
      }

      id = R.id.button03;
      TextView button03 = ViewBindings.findChildViewById(rootView, id);
      if (button03 == null) {
        break missingId;
      }

      id = R.id.button04;
      TextView button04 = ViewBindings.findChildViewById(rootView, id);
      if (button04 == null) {
        break missingId;
      }

      id = R.id.button05;
      TextView button05 = ViewBindings.findChildViewById(rootView, id);
      if (button05 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, button01, button02, button03,
          button04, button05, button3);
    }
    // If button01 and button02 are found but button03 is not, id still holds R.id.button03, so the
    // message names that entry as package:id/button03.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
