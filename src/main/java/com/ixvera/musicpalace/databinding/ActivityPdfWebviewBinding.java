/*
 * Declares typed handles for the activity_pdf_webview layout: a PDFView and the binding of the
 * included titlebar layout. Every inflate and bind overload ends in a ViewDataBinding helper
 * called with R.layout.activity_pdf_webview. That helper builds the concrete binding, whose
 * constructor finds both views and passes them to the protected constructor here. The protected
 * constructor stores each one in a final field.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_pdf_webview: 1 view with ids and the included titleBar (view_titlebar),
 * all non-null.
 */
public abstract class ActivityPdfWebviewBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * Takes views that the subclass has already located and fixes them in final fields for the
   * binding's life.
   */
  protected ActivityPdfWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView, ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPdfWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfWebviewBinding>inflateInternal(inflater, R.layout.activity_pdf_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller receives a detached root and must add it to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfWebviewBinding>inflateInternal(inflater, R.layout.activity_pdf_webview, null, false, component);
  }

  public static ActivityPdfWebviewBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of activity_pdf_webview for the later cast
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // If view already holds a binding, that existing binding is returned instead of a new one.
    return (ActivityPdfWebviewBinding)bind(component, view, R.layout.activity_pdf_webview);
  }
}
