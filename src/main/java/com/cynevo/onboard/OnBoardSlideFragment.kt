/*
 * Builds one onboarding slide from a key passed in its arguments. newInstance stores the key in a
 * Bundle, and onCreateView reads it back, inflates the slide layout and fills its three text views
 * and image for the matching slide. Each text prefers the string held in DataCache's
 * languageSelection and falls back to a bundled string resource when that selection or field is
 * null. The binding exists only between onCreateView and onDestroyView.
 */
package com.cynevo.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.databinding.WelcomeSlideBinding

class OnBoardSlideFragment : Fragment() {

    /**
     * Backing field for the view binding; it is non-null only while the view exists, so binding
     * must not be read after onDestroyView.
     */
    private var _binding: WelcomeSlideBinding? = null
    private val binding get() = _binding!!

    companion object {
        /**
         * The key goes through a Bundle rather than a constructor argument so it survives the
         * system recreating the fragment.
         */
        fun newInstance(pref: String): OnBoardSlideFragment {
            val fragment = OnBoardSlideFragment()
            val args = Bundle()
            args.putString("onboard_pref", pref)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let { args ->
            val prefValue = args.getString("onboard_pref", "")
            _binding = WelcomeSlideBinding.inflate(inflater, container, false)
            // Set the text based on the pref value
            when (prefValue) {
                "RewardSlide" -> {
                    // footerText receives the title string, bodyText the subtitle and titleText
                    // the description, the same mapping in every branch.
                    binding.footerText.text =
                        DataCache.instance.languageSelection?.onboardingTitle1 ?: getString(R.string.onboarding_title1)
                    binding.bodyText.text =
                        DataCache.instance.languageSelection?.onboardingSubtitle1 ?: getString(R.string.onboarding_subtitle1)
                    binding.titleText.text =
                        DataCache.instance.languageSelection?.onboardingDescription1 ?: getString(R.string.onboarding_description1)
                    binding.slideImage.setImageResource(R.drawable.benefithub_reward)
                }
                "NotificationSlide" -> {
                    binding.footerText.text =
                        DataCache.instance.languageSelection?.onboardingTitle2 ?: getString(R.string.onboarding_title2)
                    binding.bodyText.text =
                        DataCache.instance.languageSelection?.onboardingSubtitle2 ?: getString(R.string.onboarding_subtitle2)
                    binding.titleText.text =
                        DataCache.instance.languageSelection?.onboardingDescription2 ?: getString(R.string.onboarding_description2)
                    binding.slideImage.setImageResource(R.drawable.benefithub_notification)
                }
                "SavingSlide" -> {
                    binding.footerText.text =
                        DataCache.instance.languageSelection?.onboardingTitle3 ?: getString(R.string.onboarding_title3)
                    binding.bodyText.text =
                        DataCache.instance.languageSelection?.onboardingSubtitle3 ?: getString(R.string.onboarding_subtitle3)
                    binding.titleText.text =
                        DataCache.instance.languageSelection?.onboardingDescription3 ?: getString(R.string.onboarding_description3)
                    binding.slideImage.setImageResource(R.drawable.benefithub_save_money)
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here lets the view tree be collected, since the fragment can
        // outlive its view, for example when it is offscreen in the pager.
        _binding = null
    }
}
