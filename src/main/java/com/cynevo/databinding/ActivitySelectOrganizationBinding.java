package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevo.R;
import com.cynevo.model.LanguageSelection;

/**
 * Binding for activity_select_organization. The fields keep the short names the caller uses.
 */
public abstract class ActivitySelectOrganizationBinding extends ViewDataBinding {
  @Bindable
  protected LanguageSelection.ResponseDataBean languageSelection;

  /** Dims the screen while the organization sheet is open. */
  @NonNull
  public final View e;

  /** Back arrow. */
  @NonNull
  public final ImageButton f;

  /** Continues with the picked organization. */
  @NonNull
  public final Button g;

  /** Opens the organization sheet. */
  @NonNull
  public final ImageView i;

  /** Opens the referral-code screen. */
  @NonNull
  public final TextView o;

  /** Opens the logging help screen. */
  @NonNull
  public final TextView p;

  /** The picked organization; opens the sheet. */
  @NonNull
  public final TextView y;

  protected ActivitySelectOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      View e, ImageButton f, Button g, ImageView i, TextView o, TextView p, TextView y) {
    super(_bindingComponent, _root, _localFieldCount);
    this.e = e;
    this.f = f;
    this.g = g;
    this.i = i;
    this.o = o;
    this.p = p;
    this.y = y;
  }

  public abstract void setLanguageSelection(@Nullable LanguageSelection.ResponseDataBean languageSelection);

  @Nullable
  public LanguageSelection.ResponseDataBean getLanguageSelection() {
    return languageSelection;
  }

  @NonNull
  public static ActivitySelectOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller sets the root as content.
   */
  @NonNull
  public static ActivitySelectOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_select_organization, null, false, component);
  }
}
