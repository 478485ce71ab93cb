/*
 * Abstract holder for eight views of the travel widget layout in public final fields, set once by
 * the constructor. WidgettravelBindingImpl fills them from its slot array in this parameter order,
 * with rootLayout taking the root view from slot 0.
 */
package com.cynevo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class WidgettravelBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A second RelativeLayout field next to relativeLayout; the subclass takes it from slot 7.
   */
  @NonNull
  public final android.widget.RelativeLayout bannerLayout;

  protected WidgettravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, FrameLayout frameContainer, ImageView imageView, TextView titleText,
      RelativeLayout relativeLayout, LinearLayout linearLayout,
      ConstraintLayout rootLayout, android.widget.RelativeLayout bannerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.titleText = titleText;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.rootLayout = rootLayout;
    this.bannerLayout = bannerLayout;
  }
}
