/*
 * A plain AppCompatTextView subclass that adds no behaviour and has only the XML-inflation
 * constructor.
 */
package com.cynevo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HelveticaTV extends AppCompatTextView {

    public HelveticaTV(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
