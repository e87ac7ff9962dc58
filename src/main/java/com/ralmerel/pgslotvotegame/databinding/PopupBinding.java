/*
 * Binds the popup layout: a RelativeLayout root holding a dismiss TextView and a WebView named
 * webviewdialog. inflate leaves attaching to an explicit addView and then calls bind. bind checks
 * dismiss first, then the WebView, and builds the binding only when both exist; otherwise it
 * reports the first missing id.
 */
package com.ralmerel.pgslotvotegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerel.pgslotvotegame.R;

public final class PopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final WebView webviewdialog;

  private PopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView dismiss,
      @NonNull WebView webviewdialog) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.webviewdialog = webviewdialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // Because dismiss is checked first, a layout missing both views reports dismiss, not
      // webviewdialog.
      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.webviewdialog;
      WebView webviewdialog = ViewBindings.findChildViewById(rootView, id);
      if (webviewdialog == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new PopupBinding((RelativeLayout) rootView, dismiss, webviewdialog);
    }
    // id holds whichever of the two ids failed last, and getResourceName turns it into the
    // package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
