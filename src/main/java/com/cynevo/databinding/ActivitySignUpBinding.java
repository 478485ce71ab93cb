package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * Binding for activity_sign_up: the referral-code form (x, w, K, j, i) and the company
 * domain form (y, z, p, o, g) share one screen. The fields keep the short names the caller uses.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @Bindable
  protected LanguageSelection.ResponseDataBean mResponseData;

  /** Back arrow. */
  @NonNull
  public final ImageView e;

  /** Opens the logging help screen. */
  @NonNull
  public final ImageButton f;

  /** Link back to the referral-code form; shown with the domain form. */
  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  /** Link to the domain form; shown with the referral-code form. */
  @NonNull
  public final TextView i;

  /** Submits the referral code. */
  @NonNull
  public final Button j;

  /** Submits the company domain. */
  @NonNull
  public final Button o;

  /** Company domain input. */
  @NonNull
  public final EditText p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView y;

  @NonNull
  public final TextView z;

  /** Organization logo. */
  @NonNull
  public final ImageView J;

  /** Referral code input. */
  @NonNull
  public final EditText K;

  /**
   * Parameters arrive in the order in which the subclass casts them out of the mapped bindings
   * array.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView e, ImageButton f, TextView g, TextView h, TextView i, Button j, Button o,
      EditText p, TextView q, TextView w, TextView x, TextView y, TextView z, ImageView J,
      EditText K) {
    super(_bindingComponent, _root, _localFieldCount);
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.o = o;
    this.p = p;
    this.q = q;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
    this.J = J;
    this.K = K;
  }

  public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData);

  @Nullable
  public LanguageSelection.ResponseDataBean getResponseData() {
    return mResponseData;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller sets the root as content.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }
}
