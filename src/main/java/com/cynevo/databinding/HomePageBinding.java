/*
 * Declares the view fields of a layout made of an included content binding, a FrameLayout, a
 * NestedScrollView and a WebView, and inflates that layout. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with one fixed layout id; the three-argument one only adds
 * DataBindingUtil's default component.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomePageBinding extends ViewDataBinding {
    @NonNull
    public final ContentMainBinding contentMain;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final WebView webView;

    /**
     * Each field is final and set once here from the views the subclass took out of its bindings
     * array.
     */
    protected HomePageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ContentMainBinding contentMain
            , FrameLayout container
            , NestedScrollView scrollView
            , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentMain = contentMain;
        this.container = container;
        this.scrollView = scrollView;
        this.webView = webView;
    }

    public static HomePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (HomePageBinding) ViewDataBinding.inflateInternal(inflater, 2131558506, root, attachToRoot, component);
    }
}
