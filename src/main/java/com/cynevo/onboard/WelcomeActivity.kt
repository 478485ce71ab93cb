/*
 * Runs the first-launch onboarding: a three-page ViewPager2 of slides with a tab indicator and a
 * next button, after which the user is sent to the email screen. onCreate skips straight to that
 * screen when the onboarding preference flag is already cleared; otherwise it inflates the layout,
 * writes two preference values and wires the pager, the TabLayoutMediator and the button. The tab
 * listener restyles the button on the last page. Both the button and the adapter depend on
 * NUM_PAGES, and launchHomeScreen clears the flag so later launches bypass onboarding.
 */
package com.cynevo.onboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.databinding.ActivityOnboardBinding
import com.cynevo.email.EmailActivity
import com.cynevo.utility.KotlinUtility
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class WelcomeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnboardBinding

    private var pagerAdapter: FragmentStateAdapter? = null
    private var viewPager: ViewPager2? = null
    /**
     * Position of the most recently selected tab, updated by the tab listener; 2 is the final
     * slide.
     */
    var posValue = 0

    private fun launchHomeScreen() {
        // Launch extras are forwarded only when they hold true under Constant.isBranchKey;
        // otherwise the email screen starts with no extras, and missing string extras are
        // forwarded as empty strings.
        val bundle = intent.extras
        val appPrefs = AppPreferences.instance
        // Cleared before navigating, so the next onCreate takes the early-exit path.
        appPrefs.isFirstRunOnboard = false
        val emailIntent = Intent(this, EmailActivity::class.java)
        if (bundle != null && bundle.getBoolean(Constant.isBranchKey)) {
            emailIntent.putExtra("email", bundle.getString("email") ?: "")
            emailIntent.putExtra("Org", bundle.getString("Org") ?: "")
            emailIntent.putExtra(Constant.isBranchKey, bundle.getBoolean(Constant.isBranchKey))
            emailIntent.putExtra(Constant.startPageName, bundle.getString(Constant.startPageName) ?: "")
            emailIntent.putExtra(Constant.referralCodeKey, bundle.getString(Constant.referralCodeKey) ?: "")
        }
        startActivity(emailIntent)
        finish()
    }

    override fun onBackPressed() {
        // Back moves the pager one page left and leaves the activity only from the first page.
        if (viewPager!!.currentItem == 0) {
            super.onBackPressed()
        } else {
            viewPager!!.currentItem = viewPager!!.currentItem - 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = AppPreferences.instance
        // The return stops setup from inflating a layout for an activity that launchHomeScreen has
        // already finished.
        if (!prefs.isFirstRunOnboard){
            launchHomeScreen()
            finish()
            return
        }

        binding = ActivityOnboardBinding.inflate(layoutInflater)

        val view = binding.root
        setContentView(view)

        prefs.version = "15.13.17"
        prefs.reviewsDate = KotlinUtility.getCurrentDateString()

        viewPager = binding.viewPager
        pagerAdapter = MyPagerAdapter(this)
        viewPager!!.adapter = pagerAdapter
        // The empty configuration callback leaves the tabs without text, so the tab strip serves
        // only as a page indicator.
        val tabLayoutMediator = TabLayoutMediator(binding.tabLayout,
            viewPager!!
        ) { _, _ -> }

        tabLayoutMediator.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                posValue = tab.position
                // On the third page the button switches to the target icon and the localized
                // onboardingLetsGo label appears; the other pages show the arrow icon and hide the
                // label.
                if (posValue == 2) {
                    binding.titleText.visibility = View.VISIBLE
                    binding.addButton.setImageResource(R.drawable.target)
                    binding.titleText.text =  DataCache.instance.languageSelection?.onboardingLetsGo ?: getString(R.string.onboarding_lets_go)
                } else {
                    binding.titleText.visibility = View.GONE
                    binding.addButton.setImageResource(R.drawable.arrow_next)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })


        binding.addButton.setOnClickListener{
            // Example: on page 1 the next index is 2, which is below NUM_PAGES 3, so the pager
            // advances; on page 2 the index becomes 3, reaches NUM_PAGES, and onboarding ends.
            val viewPagerNumber: Int = viewPager!!.currentItem + 1
            if (viewPagerNumber < NUM_PAGES) {
                viewPager!!.currentItem = viewPagerNumber
            } else {
                launchHomeScreen()
            }
        }
    }
    inner class MyPagerAdapter(fragmentActivity: FragmentActivity?) :
        FragmentStateAdapter(fragmentActivity!!) {

        override fun getItemCount(): Int = NUM_PAGES

        override fun createFragment(pos: Int): Fragment {
            // Positions map to slide keys in order, and any other position falls back to the
            // reward slide.
            return when (pos) {
                0 -> onBoardFragmentAdding("RewardSlide")
                1 -> onBoardFragmentAdding("NotificationSlide")
                2 -> onBoardFragmentAdding("SavingSlide")
                else -> onBoardFragmentAdding("RewardSlide")
            }
        }

        private fun onBoardFragmentAdding(pref: String): OnBoardSlideFragment {
            return OnBoardSlideFragment.newInstance(pref)
        }
    }

    companion object {
        /**
         * Must equal the number of cases in createFragment, and the tab listener treats index
         * NUM_PAGES minus one, which is 2, as the last page.
         */
        private const val NUM_PAGES = 3
    }
}
