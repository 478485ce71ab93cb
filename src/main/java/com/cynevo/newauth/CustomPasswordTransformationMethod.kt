/*
 * getTransformation wraps the source in a view that uses it only for its length and answers the
 * mask at every index, so the masked text follows edits to the source.
 */
package com.cynevo.newauth

import android.text.method.PasswordTransformationMethod
import android.view.View

// Hides a password by showing every character as the given mask character.
class CustomPasswordTransformationMethod(private val mask: Char) : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): CharSequence =
        MaskedCharSequence(source)

    private inner class MaskedCharSequence(private val source: CharSequence) : CharSequence {
        override val length: Int
            get() = source.length

        override fun get(index: Int): Char = mask

        // A sub-range stays masked: range 1 to 4 of "secret" gives three mask characters.
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            MaskedCharSequence(source.subSequence(startIndex, endIndex))

        override fun toString(): String = mask.toString().repeat(length)
    }
}
