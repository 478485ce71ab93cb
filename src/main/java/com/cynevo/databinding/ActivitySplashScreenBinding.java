/*
 * Abstract data binding that gives typed access to a FrameLayout and an ImageView in one layout.
 * The static inflate methods build the concrete subclass through the data binding library.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout splashFrame;
    @NonNull
    public final ImageView splashLogo;

    protected ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout splashFrame, ImageView splashLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashFrame = splashFrame;
        this.splashLogo = splashLogo;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's app-wide default component, which may be null.
        return ActivitySplashScreenBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates the fixed layout id with no parent and without attaching. The cast assumes the
        // library returns this binding type for that layout id.
        return (ActivitySplashScreenBinding) ViewDataBinding.inflateInternal(inflater, 2131558448, null, false, component);
    }
}
