/*
 * Binds the profile page layout to two variables, a localized text bundle and a profile record,
 * using a dirty-bit scheme. Each setter stores its value, sets its own bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock, calls only the getters
 * whose inputs changed, and pushes the strings into the views. Bit 0x1 tracks the bundle, 0x2 the
 * profile and 0x4 a full refresh, so a pass after invalidateAll updates every bound view. The
 * country label depends on both variables and uses the bundle's placeholder when the profile has
 * no country.
 */
package com.cynevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProfilePageBindingImpl extends ProfilePageBinding {

  /**
   * No included layouts, so mapBindings resolves only views that belong to this layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps a view id to its slot in the bindings array for views found by id rather than by binding
   * tag; these fill slots 12 to 20, and tagged views take slots 0 to 11.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362528, 12);
    sViewsWithIds.put(com.cynevo.R.id.toolbar, 13);
    sViewsWithIds.put(com.cynevo.R.id.name_label, 14);
    sViewsWithIds.put(com.cynevo.R.id.email_label, 15);
    sViewsWithIds.put(com.cynevo.R.id.phone_label, 16);
    sViewsWithIds.put(com.cynevo.R.id.zip_code_label, 17);
    sViewsWithIds.put(com.cynevo.R.id.your_bio_text, 18);
    sViewsWithIds.put(com.google.android.material.R.id.custom, 19);
    sViewsWithIds.put(com.cynevo.R.id.avatar_image, 20);
  }
  /**
   * The layout root, held only so its tag can be cleared; it comes from slot 0 of the bindings
   * array.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings walks the view tree once and fills a 21-slot array, indexes 0 to 20, which the
   * private constructor casts into typed fields; the count must stay above the highest slot in
   * sViewsWithIds.
   */
  public ProfilePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match the view type at that slot in the layout, or construction fails with a
   * ClassCastException.
   */
  private ProfilePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[5]
    );
    // Clears the tags that mapBindings used to locate slots 0 to 11, so those tags do not stay on
    // the views.
    this.saveButton.setTag(null);
    this.cancelButton.setTag(null);
    this.checkBox.setTag(null);
    this.labelText.setTag(null);
    this.nameInput.setTag(null);
    this.emailInput.setTag(null);
    this.phoneInput.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.footerText.setTag(null);
    this.subtitleText.setTag(null);
    this.statusText.setTag(null);
    this.bioInput.setTag(null);
    // Attaches this binding to the root view so the data binding runtime can find it from the view
    // later.
    setRootTag(root);
    // Sets the full-refresh bit so the first pass fills every view before any setter runs; this
    // also replaces the all-ones starting value of mDirtyFlags.
    invalidateAll();
  }

  /**
   * Assigns instead of OR-ing, which drops any pending 0x1 or 0x2 bit; that is enough because 0x4
   * matches every mask tested in executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Returns true after any setter or invalidateAll call until executeBindings clears the flags,
   * reading under the same lock the setters write under.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Stores the bundle and marks bit 0x1; the views change on the scheduled rebind, not inside this
   * call. A null bundle leaves the bundle texts null, and the checkbox then falls back to its
   * string resource.
   */
  @Override
  public void setResponseData(@Nullable com.cynevo.model.LanguageSelection.ResponseDataBean ResponseData) {
    this.mResponseData = ResponseData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  /**
   * Same pattern with bit 0x2; a null profile leaves the profile strings null and sends the
   * country label to the bundle's placeholder.
   */
  @Override
  public void setProfile(@Nullable com.cynevo.model.ProfileGetData.ResponseDataBean.ProfileBean Profile) {
    this.mProfile = Profile;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  /**
   * Returns false because the binding was built with zero observed local fields, so no field
   * change can mark it dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The flags are copied and zeroed in one locked step, so a setter that runs during this pass
   * sets a fresh bit and schedules another pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String responseDataCancel = null;
    boolean checkBoxTextMissing = false;
    com.cynevo.model.LanguageSelection.ResponseDataBean responseData = mResponseData;
    java.lang.String profileFirstName = null;
    com.cynevo.model.ProfileGetData.ResponseDataBean.ProfileBean profile = mProfile;
    java.lang.String responseDataSelectCountry = null;
    java.lang.String responseDataEdit = null;
    java.lang.String responseDataPrivacyPolicy = null;
    boolean profileCountryMissing = false;
    java.lang.String profileCountry = null;
    java.lang.String countryText = null;
    java.lang.String responseDataCheckBoxAllowBHStoreUseData = null;
    java.lang.String responseDataTermsAndConditions = null;
    java.lang.String responseDataMyProfile = null;
    java.lang.String profileEmail = null;
    java.lang.String profileLastName = null;
    java.lang.String profileZipCode = null;

    // Runs when the bundle changed or on full refresh (0x1 or 0x4), reading six strings and
    // deciding whether the checkbox label is missing.
    if ((dirtyFlags & 0x5L) != 0) {
      if (responseData != null) {
        responseDataCancel = responseData.getCancel();
        responseDataCheckBoxAllowBHStoreUseData = responseData.getCheckBoxAllowBHStoreUseData();
        responseDataEdit = responseData.getEdit();
        responseDataMyProfile = responseData.getMyProfile();
        responseDataTermsAndConditions = responseData.getTermsAndConditions();
        responseDataPrivacyPolicy = responseData.getPrivacyPolicy();
      }
      // Evaluated outside the null check, so a null bundle also counts as a missing checkbox
      // label.
      checkBoxTextMissing = responseDataCheckBoxAllowBHStoreUseData == null;
      if (checkBoxTextMissing) {
        dirtyFlags |= 0x40L;
      }
      else {
        dirtyFlags |= 0x20L;
      }
    }
    // The mask includes the bundle bit because countryText may come from the bundle; a bundle
    // change alone still re-reads the profile country.
    if ((dirtyFlags & 0x7L) != 0) {
      if (profile != null) {
        profileCountry = profile.getCountry();
      }
      profileCountryMissing = profileCountry == null;
      if (profileCountryMissing) {
        dirtyFlags |= 0x10L;
      }
      else {
        dirtyFlags |= 0x8L;
      }
      // Within the 0x7 block, the remaining profile getters run only when the profile changed or
      // on full refresh.
      if ((dirtyFlags & 0x6L) != 0) {
        if (profile != null) {
          profileEmail = profile.getEmail();
          profileFirstName = profile.getFirstName();
          profileLastName = profile.getLastName();
          profileZipCode = profile.getZipCode();
        }
      }
    }

    // the country placeholder is only needed when the profile has no country
    if ((dirtyFlags & 0x10L) != 0) {
      // Reads the current bundle even when only the profile changed, because 0x10 is decided from
      // profile data. For example, setProfile with a null country gives flags 0x2, the 0x7 block
      // adds 0x10, and this getter supplies the label text.
      if (responseData != null) {
        responseDataSelectCountry = responseData.getSelectCountry();
      }
    }

    if ((dirtyFlags & 0x5L) != 0) {
      // missing checkbox label falls back to the bundled string resource
      if (checkBoxTextMissing) {
        // Runs after the bundle getters, so it replaces only a null label; the lookup uses the
        // checkbox's own Resources.
        responseDataCheckBoxAllowBHStoreUseData = checkBox.getResources().getString(com.cynevo.R.string.allow_bh_store_data_collection);
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // For example, a null profile country with a bundle placeholder of "Select" shows "Select";
      // if the bundle is null as well, the label receives null.
      countryText = profileCountryMissing ? responseDataSelectCountry : profileCountry;
    }
    if((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, responseDataCancel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, responseDataEdit);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, responseDataCheckBoxAllowBHStoreUseData);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, responseDataPrivacyPolicy);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, responseDataTermsAndConditions);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, responseDataMyProfile);
    }
    if((dirtyFlags & 0x7L) != 0) {
        // Updated when either variable changes, matching the inputs that countryText depends on.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, countryText);
    }
    if((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, profileEmail);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, profileFirstName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, profileLastName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioInput, profileZipCode);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
   * any pass; after construction it is touched only inside synchronized(this) blocks.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is set by id; the typed setters are the only way in.
    return false;
  }
}
