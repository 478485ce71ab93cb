/*
 * Abstract data binding that holds typed references to 17 views: TextViews, a RecyclerView, a
 * retry Button, an ImageView, layout containers and a NestedScrollView. The concrete subclass
 * supplies these views through the constructor. A ResponseDataBean variable is set through an
 * abstract setter and read back from the responseData field by the getter. The two inflate methods
 * create the binding either attached to a parent or only measured against it.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.model.LanguageSelection;

public abstract class BrandListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final ConstraintLayout clRightPanel;
    @NonNull
    public final TextView count;
    @NonNull
    public final ImageView filterIcon;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView header;
    @NonNull
    public final TextView listFooter;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView textView;
    @NonNull
    public final Button tvRetry;
    @NonNull
    public final TextView tvSortType;
    @NonNull
    public final TextView viewAll;
    /**
     * This field holds a NestedScrollView, so only that type's methods apply to it.
     */
    @NonNull
    public final NestedScrollView webView;

    @NonNull
    public final android.widget.LinearLayout footerLayout;

    @NonNull
    public final android.widget.TextView footerText;
    /**
     * Backs getResponseData. It stays null until a subclass's setResponseData stores a bean.
     */
    protected LanguageSelection.ResponseDataBean responseData;

    /**
     * The 17 views are passed by position, and several share a type: eight TextViews and two
     * ConstraintLayouts. A reordered argument list would still compile but bind the wrong views.
     */
    protected BrandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NestedScrollView webView, RecyclerView recyclerView, TextView count, FrameLayout frameLayout,
        TextView header, Button tvRetry, TextView listFooter, RelativeLayout relativeLayout,
        TextView tvSortType, TextView viewAll, ImageView filterIcon, TextView textView,
        ConstraintLayout clHeader, ConstraintLayout clRightPanel, TextView secondaryText, android.widget.LinearLayout footerLayout, android.widget.TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.recyclerView = recyclerView;
        this.count = count;
        this.frameLayout = frameLayout;
        this.header = header;
        this.tvRetry = tvRetry;
        this.listFooter = listFooter;
        this.relativeLayout = relativeLayout;
        this.tvSortType = tvSortType;
        this.viewAll = viewAll;
        this.filterIcon = filterIcon;
        this.textView = textView;
        this.clHeader = clHeader;
        this.clRightPanel = clRightPanel;
        this.secondaryText = secondaryText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    @NonNull
    public static BrandListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return BrandListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrandListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to the parent. With false, the parent
        // only supplies layout params. A null root gives neither.
        return (BrandListBinding) ViewDataBinding.inflateInternal(inflater, 2131558456, root, attachToRoot, component);
    }

    public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean ResponseData);

    @Nullable
    public LanguageSelection.ResponseDataBean getResponseData() {
        // Returns the last bean stored, or null if none has been set.
        return responseData;
    }
}
