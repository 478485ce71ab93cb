/*
 * Binds a notifications screen to a LanguageSelection.ResponseDataBean: setResponseData() stores
 * the bean, marks bit 0x1 dirty and requests a rebind, and executeBindings() later copies text
 * from the bean into messageText and actionText. The long mDirtyFlags, guarded by
 * synchronized(this), is the state shared by the setter, invalidateAll(), hasPendingBindings() and
 * executeBindings(). The constructor must run mapBindings first so the view slots exist, then
 * calls invalidateAll() so the first pass writes both texts even before any bean is set.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cynevo.R;
import com.cynevo.model.LanguageSelection;

public class NotificationsFragmentBindingImpl extends NotificationsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array. The three views listed here are found by id;
        // mapBindings fills the other slots of the six from the layout.
        sViewsWithIds.put(R.id.action_text, 3);
        sViewsWithIds.put(R.id.message_text, 4);
        sViewsWithIds.put(com.cynevo.R.id.text_view_device_settings, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns the six view slots that the private constructor
     * casts into fields.
     */
    public NotificationsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange() has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout used to mark bound views, now that mapBindings has read them;
        // setRootTag then links this binding to root.
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // True from a setter call or invalidateAll() until executeBindings() takes the
                // flags and zeroes them.
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces one full pass. Together with 0x1 from setResponseData, it makes up
            // the 0x3 mask tested in executeBindings().
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    //setters
    @Override
    public void setResponseData(@Nullable LanguageSelection.ResponseDataBean ResponseData) {
        // The field is written before the flag is raised, so a pass that sees bit 0x1 also sees
        // the new bean.
        this.mResponseData = ResponseData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the variable with id 2 changed; requestRebind() then
        // schedules executeBindings().
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingVariables) {
        // Returns false because this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a setter that runs during this pass sets its
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        // variable initialization
        java.lang.String stringSpecialOffersNotifications = null;
        com.cynevo.model.LanguageSelection.ResponseDataBean responseData = mResponseData;
        java.lang.String responseNotifications = null;
        java.lang.String responseSpecialOffersNotifications = null;
        boolean responseDataNotNull = false;

        // Bits 0x8 and 0x4 are set only in this local copy and record whether responseData was
        // non-null; 0x8 then gates the read of specialOffersNotifications.
        if ((dirtyFlags & 0x3L) != 0) {

                if (responseData != null) {
                        // read responseData.notifications
                        responseNotifications = responseData.getNotifications();
                }

                // read (responseData) != (null)
                responseDataNotNull = (responseData) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (responseDataNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: with a non-null bean, 0x8 was set above, so its specialOffersNotifications
        // value is read here and later shown in actionText; with no bean this block is skipped and
        // actionText gets R.string.specialOffersNotifications from the root's resources.
        if ((dirtyFlags & 0x8L) != 0) {

                if (responseData != null) {
                        // read responseData.specialOffersNotifications
                        responseSpecialOffersNotifications = responseData.getSpecialOffersNotifications();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

                // read (responseData) != (null) ? responseData.specialOffersNotifications : "@string/specialOffersNotifications"
                stringSpecialOffersNotifications = responseDataNotNull ? responseSpecialOffersNotifications : getRoot().getResources().getString(R.string.specialOffersNotifications);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // messageText has no fallback string, so it gets null when no bean is set;
            // TextViewBindingAdapter.setText leaves a view alone when its text has not changed.
            TextViewBindingAdapter.setText(this.messageText, responseNotifications);
            TextViewBindingAdapter.setText(this.actionText, stringSpecialOffersNotifications);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }
}
