/*
 * Declares the typed view references and the inflate entry points for a deal map layout. An
 * implementation subclass fills every field from its slot array and decides what setResponseData
 * does. The inflate methods go through ViewDataBinding.inflateInternal with a fixed layout id, so
 * the returned object is whatever binding class the component maps that layout to. The base keeps
 * the language response bean in a protected field for the subclass.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevo.model.LanguageSelection;

public abstract class LocalDealMapviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dealImage;

  @NonNull
  public final TextView dealTitle;

  @NonNull
  public final LinearLayout dealContainer;

  @NonNull
  public final TextView dealSubtitle;

  /**
   * dealDivider and footerDivider are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View dealDivider;

  @NonNull
  public final TextView dealDescription;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView dealPrice;

  @NonNull
  public final ImageView dealBadgeIcon;

  @NonNull
  public final TextView dealExpiry;

  @NonNull
  public final TextView dealStatus;

  @NonNull
  public final ImageView dealMarkerIcon;

  @NonNull
  public final RelativeLayout mapOverlay;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The search field is typed as an AppCompatAutoCompleteTextView, so callers can attach an
   * adapter to it directly.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView searchField;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final CheckBox favoriteCheckBox;

  @NonNull
  public final LinearLayout sortContainer;

  @NonNull
  public final TextView sortLabel;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView bottomLabel;

  /**
   * Holds the bean passed to setResponseData; the subclass writes it, and this class never reads
   * it.
   */
  protected LanguageSelection.ResponseDataBean responseData;

  /**
   * Each argument is stored unchanged in the field of the same name. The implementation passes
   * views cast from its mapBindings slots, so its call must follow this argument order exactly.
   */
  protected LocalDealMapviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dealImage, TextView dealTitle, LinearLayout dealContainer, TextView dealSubtitle,
      View dealDivider, TextView dealDescription, LinearLayout footerContainer, View footerDivider,
      TextView dealPrice, ImageView dealBadgeIcon, TextView dealExpiry, TextView dealStatus,
      ImageView dealMarkerIcon, RelativeLayout mapOverlay, ConstraintLayout contentLayout,
      AppCompatAutoCompleteTextView searchField, FrameLayout mapContainer,
      ImageButton closeButton, LinearLayout filterContainer, CheckBox favoriteCheckBox,
      LinearLayout sortContainer, TextView sortLabel, LinearLayout bottomContainer,
      TextView bottomLabel) {
    // The count is handed to ViewDataBinding, which uses it for the observable fields the binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dealImage = dealImage;
    this.dealTitle = dealTitle;
    this.dealContainer = dealContainer;
    this.dealSubtitle = dealSubtitle;
    this.dealDivider = dealDivider;
    this.dealDescription = dealDescription;
    this.footerContainer = footerContainer;
    this.footerDivider = footerDivider;
    this.dealPrice = dealPrice;
    this.dealBadgeIcon = dealBadgeIcon;
    this.dealExpiry = dealExpiry;
    this.dealStatus = dealStatus;
    this.dealMarkerIcon = dealMarkerIcon;
    this.mapOverlay = mapOverlay;
    this.contentLayout = contentLayout;
    this.searchField = searchField;
    this.mapContainer = mapContainer;
    this.closeButton = closeButton;
    this.filterContainer = filterContainer;
    this.favoriteCheckBox = favoriteCheckBox;
    this.sortContainer = sortContainer;
    this.sortLabel = sortLabel;
    this.bottomContainer = bottomContainer;
    this.bottomLabel = bottomLabel;
  }

  /**
   * Abstract, so the implementation decides whether storing the bean also schedules a rebind.
   */
  public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData);

  @NonNull
  public static LocalDealMapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocalDealMapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are passed through unchanged; the generic cast relies on the layout
    // mapping to a subclass of this type.
    return ViewDataBinding.<LocalDealMapviewBinding>inflateInternal(inflater, 2131558516, root, attachToRoot, component);
  }
}
