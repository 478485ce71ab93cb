/*
 * Gives typed, final access to the seven views of the activity_onboard layout, including the
 * relative layout that is its root, and inflates that layout into a concrete binding through two
 * static factories. The one-argument factory delegates to the two-argument one with the library's
 * default binding component. The subclass passes the views into the protected constructor, which
 * only stores them.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cynevo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityOnboardBinding extends ViewDataBinding {
  public final LinearLayout headerLayout;

  public final FloatingActionButton addButton;

  public final LinearLayout footerLayout;

  /**
   * Unlike the other fields, this is the layout's root view, filled by the subclass from slot 0 of
   * its bindings array.
   */
  public final RelativeLayout rootLayout;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final ViewPager2 viewPager;

  protected ActivityOnboardBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount,
      final LinearLayout headerLayout, final FloatingActionButton addButton,
      final LinearLayout footerLayout, final RelativeLayout rootLayout,
      final TabLayout tabLayout, final TextView titleText,
      final ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.addButton = addButton;
    this.footerLayout = footerLayout;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  public static ActivityOnboardBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOnboardBinding inflate(final LayoutInflater inflater,
      final Object component) {
    // A null parent and attachToParent false mean the returned binding's root is not yet in any
    // view hierarchy.
    return (ActivityOnboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboard, null, false, component);
  }
}
