/*
 * One selectable onboarding button, changed by copy because its fields are immutable.
 */
package com.cynevo.email

data class InterestBtn(
    val index: String,
    val title:String,
    val selected:Boolean
)
