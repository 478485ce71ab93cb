package com.cynevo.localdeal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * Map fragment whose view is placed inside TouchableWrapper, so gestures on the map are not
 * intercepted by the parent view.
 */
public class MapFragmentTouchEvent extends SupportMapFragment {

    public View contentView;
    public TouchableWrapper touchableWrapper;


    /**
     * Returns the map's own view, not the wrapper that onCreateView hands to the framework.
     */
    @Override
    public View getView() {
        return contentView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);

        touchableWrapper = new TouchableWrapper(getActivity());

        // The map view must be added to the wrapper before the wrapper is returned, or the wrapper
        // would show nothing.
        touchableWrapper.addView(contentView);

        return touchableWrapper;
    }


    /**
     * Wraps the map view and keeps the parent from intercepting touch events
     * from the moment a finger goes down until it is lifted.
     */
    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(FragmentActivity context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {

            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Disallow the parent to intercept touch events.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;

                case MotionEvent.ACTION_UP:
                    // Allow the parent to intercept touch events again.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            // Always passes the event on. The switch only toggles parent interception and consumes
            // nothing.
            return super.dispatchTouchEvent(ev);
        }
    }

    public interface OnTouchListener {
    }

}
