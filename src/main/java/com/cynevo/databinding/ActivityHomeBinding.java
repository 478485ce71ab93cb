/*
 * Declares the typed view fields of the home screen's data-binding layout. These include two
 * nested bindings: appBarHome for an included layout and navHeader for the navigation header. The
 * class has no variables or setters of its own. The generated subclass fills these fields from the
 * mapped view array and forwards rebinds to appBarHome. Both inflate() overloads inflate without a
 * parent and without attaching.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * A nested binding whose pending bindings the subclass runs inside its own executeBindings(), so
   * its views update whenever the home binding executes.
   */
  @NonNull
  public final AppBarHomeBinding appBarHome;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final FrameLayout bannerFrame;

  /**
   * Built by NavHeaderHomeBinding.bind() on the mapped header view; the subclass passes null when
   * mapBindings found no view for it.
   */
  @NonNull
  public final NavHeaderHomeBinding navHeader;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHomeBinding appBarHome, ImageView menuIcon, BottomNavigationView bottomNavigation,
      FrameLayout contentFrame, DrawerLayout drawerLayout, ImageView headerImage,
      ImageView notificationIcon, FrameLayout fragmentContainer, RecyclerView itemsList,
      FrameLayout bannerFrame, NavHeaderHomeBinding navHeader, LinearLayout footerLayout,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarHome = appBarHome;
    this.menuIcon = menuIcon;
    this.bottomNavigation = bottomNavigation;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.headerImage = headerImage;
    this.notificationIcon = notificationIcon;
    this.fragmentContainer = fragmentContainer;
    this.itemsList = itemsList;
    this.bannerFrame = bannerFrame;
    this.navHeader = navHeader;
    this.footerLayout = footerLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns whatever binding DataBindingUtil creates for this layout resource, typed as
    // ActivityHomeBinding by the generic return.
    return ViewDataBinding.inflateInternal(inflater, 2131558434, null, false, component);
  }
}
