/*
 * Holds typed references to three child views of a layout whose root is a LinearLayoutCompat,
 * resolved once from a view tree. inflate builds the tree from a layout resource and hands it to
 * bind. bind looks up each required child by ID and creates the instance through the private
 * constructor, or throws naming the first ID it cannot find.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPlacesSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  private FragmentPlacesSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteSearch,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.autoCompleteSearch = autoCompleteSearch;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the parent only supplies layout parameters;
    // attaching happens separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(2131558501, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacesSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding the first missing view; e.g. if the RecyclerView is absent, id is its ID and the
    // message carries that resource's name.
    missingId: {
      id = 2131362343;
      AppCompatAutoCompleteTextView autoCompleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteSearch == null) {
        break missingId;
      }

      id = 2131362545;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362890;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new FragmentPlacesSearchBinding((LinearLayoutCompat) rootView, autoCompleteSearch,
          recyclerView, linearLayout);
    }
    // Reached only after a break; getResourceName turns the numeric ID into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
