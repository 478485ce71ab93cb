/*
 * Holds typed references to a button, a background image and a title text from the
 * activity_loginbackscreen layout, and offers static factories that inflate that layout and return
 * the concrete binding. The subclass passes the views into the protected constructor, which only
 * stores them.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevo.R;

public abstract class ActivityLoginbackscreenBinding extends ViewDataBinding {
  public final Button loginButton;

  public final ImageView backgroundImage;

  public final TextView titleText;

  protected ActivityLoginbackscreenBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final Button loginButton,
      final ImageView backgroundImage, final TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.backgroundImage = backgroundImage;
    this.titleText = titleText;
  }

  public static ActivityLoginbackscreenBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginbackscreenBinding inflate(final LayoutInflater inflater,
      final Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself, for example through setContentView.
    return (ActivityLoginbackscreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_loginbackscreen, null, false, component);
  }
}
