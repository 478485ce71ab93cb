/*
 * Declares typed references to a close button, an icon, a progress indicator, a WebView, a title
 * and a toolbar, and inflates their layout through ViewDataBinding.inflateInternal. It declares no
 * variables, so it only gives typed access to those views. Each inflate overload ends in one of
 * the two that pass the layout resource id to inflateInternal and cast the result. The shorter
 * overloads supply DataBindingUtil's default component, and those without a parent use a null root
 * with attachToRoot false.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentNewTabBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final ImageView iconImage;

  public final LinearProgressIndicator progressIndicator;

  public final WebView webView;

  public final TextView titleText;

  public final Toolbar toolbar;

  protected FragmentNewTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ImageView iconImage, LinearProgressIndicator progressIndicator,
      WebView webView, TextView titleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.iconImage = iconImage;
    this.progressIndicator = progressIndicator;
    this.webView = webView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component, no parent and no attaching; the caller adds the returned root to a
   * view tree itself.
   */
  public static FragmentNewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentNewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root element are not applied,
    // because there is no container to resolve them against.
    return (FragmentNewTabBinding) ViewDataBinding.inflateInternal(inflater, 2131558500, null, false, component);
  }

  @NonNull
  public static FragmentNewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout is not a
    // FragmentNewTabBinding.
    return (FragmentNewTabBinding) ViewDataBinding.inflateInternal(inflater, 2131558500, root, attachToRoot, component);
  }
}
