package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the four views of the welcome slide. Values are assigned only in the constructor.
 */
public abstract class WelcomeSlideBinding extends ViewDataBinding {
@NonNull
public final TextView bodyText;
@NonNull
public final ImageView slideImage;
@NonNull
public final TextView titleText;
@NonNull
public final TextView txtHeader;

@NonNull
public final android.widget.TextView footerText;
/**
 * Parameter order (bodyText, titleText, slideImage, txtHeader) differs from field order.
 * Subclasses pass views by position, and three of them are TextViews, so reordering still compiles
 * but swaps views.
 */
protected WelcomeSlideBinding(Object _bindingComponent, View _root,
			int _localFieldCount, TextView bodyText, TextView titleText, ImageView slideImage,
			TextView txtHeader, android.widget.TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
		this.bodyText = bodyText;
		this.slideImage = slideImage;
		this.titleText = titleText;
		this.txtHeader = txtHeader;
		this.footerText = footerText;
	}
	/**
	 * @param inflater the inflater used to create the view
	 * @param root the parent view
	 * @param attachToRoot whether the inflated view is attached to root
	 * @return The ViewDataBinding corresponding to the inflated layout.
	 */
  @NonNull
  public static WelcomeSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, passing the result of DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
	/**
	 * @param inflater the inflater used to create the view
	 * @param root the parent view
	 * @param attachToRoot whether the inflated view is attached to root
	 * @param component the binding component to use
	 * @return The ViewDataBinding corresponding to the inflated layout.
	 */
  @NonNull
  public static WelcomeSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails if the inflated layout is bound to a different binding class.
    return (WelcomeSlideBinding)ViewDataBinding.inflateInternal(inflater, 2131558654, root, attachToRoot, component);
  }
}
