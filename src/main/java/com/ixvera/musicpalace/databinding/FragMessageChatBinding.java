/*
 * Holds the typed handles for the frag_message_chat layout, which are a back ImageView, a
 * RecyclerView for the message list and the SmartRefreshLayout that holds it. It also holds the
 * static factories. The inflate overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate. The overloads that take a component inflate
 * R.layout.frag_message_chat with inflateInternal. bind wraps a view that already exists.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.frag_message_chat: 3 views with ids, all non-null.
 */
public abstract class FragMessageChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rlvMessageList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * _localFieldCount is the number of observed children a subclass registers. All three final
   * handles must be supplied here.
   */
  protected FragMessageChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rlvMessageList, SmartRefreshLayout stfLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlvMessageList = rlvMessageList;
    this.stfLayout = stfLayout;
  }

  @NonNull
  public static FragMessageChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMessageChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. With attachToRoot true, the new view is also added to it.
    return ViewDataBinding.<FragMessageChatBinding>inflateInternal(inflater, R.layout.frag_message_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragMessageChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned view.
    return ViewDataBinding.<FragMessageChatBinding>inflateInternal(inflater, R.layout.frag_message_chat, null, false, component);
  }

  public static FragMessageChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMessageChatBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a frag_message_chat layout. The general bind result is cast to this
    // type.
    return (FragMessageChatBinding)bind(component, view, R.layout.frag_message_chat);
  }
}
