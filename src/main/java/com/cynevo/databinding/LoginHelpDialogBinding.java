/*
 * Holds typed references to the twelve views of a login help dialog layout and a protected field
 * for the language response bean. It declares only the constructor, which stores each argument in
 * the field of the same name. A subclass must pass the views in that order and manage the bean.
 */
package com.cynevo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cynevo.model.LanguageSelection;

public abstract class LoginHelpDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final TextView helpMessage;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextView chatLabel;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView dismissText;

  /**
   * Neither set nor read in this class; subclasses write and use it.
   */
  protected LanguageSelection.ResponseDataBean responseData;

  protected LoginHelpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, TextView helpTitle, TextView helpMessage, TextView emailLabel,
      TextView phoneLabel, LinearLayout emailContainer, TextView phoneText,
      LinearLayout phoneContainer, TextView chatLabel, TextView chatText, ImageView helpIcon,
      TextView dismissText) {
    // The count is handed to ViewDataBinding, which uses it for the observable fields the binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.helpTitle = helpTitle;
    this.helpMessage = helpMessage;
    this.emailLabel = emailLabel;
    this.phoneLabel = phoneLabel;
    this.emailContainer = emailContainer;
    this.phoneText = phoneText;
    this.phoneContainer = phoneContainer;
    this.chatLabel = chatLabel;
    this.chatText = chatText;
    this.helpIcon = helpIcon;
    this.dismissText = dismissText;
  }
}
