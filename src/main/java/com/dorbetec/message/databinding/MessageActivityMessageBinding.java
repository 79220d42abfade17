/*
 * Wraps the message list layout. inflate inflates message_activity_message, optionally adds it to
 * a parent, and passes the root to bind. bind looks up rv_message and either builds the binding or
 * throws, naming the missing id. The root serves as both rootView and refreshLayout, so only one
 * child is searched.
 */
package com.dorbetec.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.message.R;
import com.dorbetec.widget.refreshlayout.XKRefreshLayout;

/**
 * View binding for the message list page. The root is the XKRefreshLayout that wraps the list.
 */
public final class MessageActivityMessageBinding implements ViewBinding {
  @NonNull
  public final XKRefreshLayout rootView;

  @NonNull
  public final XKRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessage;

  public MessageActivityMessageBinding(@NonNull XKRefreshLayout rootView,
      @NonNull XKRefreshLayout refreshLayout, @NonNull RecyclerView rvMessage) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvMessage = rvMessage;
  }

  @Override
  @NonNull
  public XKRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it takes layout params from parent while staying free.
    // Passing attachToParent as true then needs a non-null parent to add it to.
    View root = inflater.inflate(R.layout.message_activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up, so bind throws ClassCastException for a root that
      // is not an XKRefreshLayout.
      XKRefreshLayout refreshLayout = (XKRefreshLayout) rootView;

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      return new MessageActivityMessageBinding((XKRefreshLayout) rootView, refreshLayout,
          rvMessage);
    }
    // Reached only through break missingId, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
