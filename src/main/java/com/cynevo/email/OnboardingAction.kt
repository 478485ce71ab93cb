/*
 * Lists the two events the onboarding screens handle: switching screen and toggling an interest
 * button.
 */
package com.cynevo.email

sealed class OnboardingAction {
    data class ChangeScreen(val newIsFirst: Boolean): OnboardingAction()
    data class ChangeSelection(val interestBtn: InterestBtn): OnboardingAction()
}
