/*
 * Holds typed references to the views of the mycompanycategories_row_grid layout, whose root is a
 * CardView. The inflate methods build the layout and hand its root to bind, which finds each
 * required child by id and builds the binding only when all three are found. The root itself also
 * serves as cardviewtop. When a lookup fails, control leaves the labelled block, and the exception
 * names the id that failed.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevo.R;

public final class MycompanycategoriesRowGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardviewtop;

  @NonNull
  public final ConstraintLayout compCat;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private MycompanycategoriesRowGridBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewtop, @NonNull ConstraintLayout compCat, @NonNull ImageView image,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.cardviewtop = cardviewtop;
    this.compCat = compCat;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MycompanycategoriesRowGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycompanycategoriesRowGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards only on request;
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.mycompanycategories_row_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycompanycategoriesRowGridBinding bind(@NonNull View rootView) {
    // The root is cast without a check, so a layout whose root is not a CardView fails here with
    // ClassCastException.
    CardView cardviewtop = (CardView) rootView;

    int id;
    // id is set before each lookup, so after any break it holds the id of the first view not
    // found.
    missingId: {
      id = R.id.comp_cat;
      ConstraintLayout compCat = ViewBindings.findChildViewById(rootView, id);
      if (compCat == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new MycompanycategoriesRowGridBinding((CardView) rootView, cardviewtop, compCat,
          image, name);
    }
    // For example, if comp_cat and image are found but name is not, id equals R.id.name and the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
