/*
 * Holds the onboarding UI state: which screen is showing and two interest-button lists, both empty
 * by default.
 */
package com.cynevo.email

data class OnboardingState(
    val isFirstScreen: Boolean = true,
    val interestedList: List<InterestBtn> = emptyList(),
    val shopList: List<InterestBtn> = emptyList(),
) {
    companion object {
        /**
         * Gives the same value as the no-argument constructor: first screen, both lists empty.
         */
        fun empty() = OnboardingState()
    }
}
