/*
 * Applies a given Typeface to a span's text for both measuring and drawing, and fakes any bold or
 * italic that the paint's current style asks for but the new typeface lacks. For example, a
 * BOLD_ITALIC paint with a BOLD typeface is missing only italic, so the text is skewed by -0.25
 * but not fake-bolded.
 */
package com.cynevo.utility

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        applyCustomTypeface(textPaint, typeface)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyCustomTypeface(textPaint, typeface)
    }

    private fun applyCustomTypeface(paint: Paint, tf: Typeface) {
        val oldStyle: Int
        val old = paint.typeface
        if (old == null) {
            oldStyle = 0
        } else {
            oldStyle = old.style
        }

        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = tf
    }
}
