/*
 * Runs a two-stage interest picker controlled by EmailViewModel.isFirst: the first stage shows
 * general categories and the second shows shop categories. onCreate reads subdomain and country
 * from the intent and fetches both category lists at once. A Compose InterestsCards view renders
 * the lists and sends stage changes back through the same onAction callback this activity uses.
 * Next submits the current stage. A successful first-stage save moves to the shop stage. A
 * successful shop save opens OnboardingActivity. Back and skip move between the stages, or leave
 * the screen, without going through the save path.
 */
package com.cynevo.newauth.onboarding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.databinding.ActivitySecondOnboardingBinding
import com.cynevo.email.EmailViewModel
import com.cynevo.email.OnboardingAction
import com.cynevo.utility.BaseActivity
import com.cynevo.utility.Utility
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class OnboardingSecondActivity : BaseActivity() {
    private lateinit var binding: ActivitySecondOnboardingBinding
    /**
     * Assigned in onCreate before any listener, observer or back handling reads it.
     */
    private var viewModel: EmailViewModel? = null
    /**
     * Bound to viewModel::onAction so that the activity and the Compose cards change stage through
     * the same view-model state.
     */
    private var onAction: ((OnboardingAction) -> Unit)? = null
    override fun onBackPressed() {
        // In the first stage, back leaves the activity. In the shop stage, it restores the
        // first-stage texts and switches the view model back, staying on this screen.
        if(viewModel!!.isFirst) {
            super.onBackPressed()
            finish()
        } else {
            binding.titleText.setText(R.string.interests_title)
            binding.descriptionText.setText(R.string.interests_description)
            onAction!!.invoke(OnboardingAction.ChangeScreen(newIsFirst = true))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecondOnboardingBinding.inflate(layoutInflater)
        binding.responseData = DataCache.getInstance()?.languageSelection
        viewModel = ViewModelProvider(this)[EmailViewModel::class.java]
        onAction = viewModel!!::onAction
        // Draw the layout behind transparent status and navigation bars
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        setContentView(binding.root)
        try {
            Utility.loadImage(
                applicationContext,
                AppPreferences.getInstance()?.selectedLogo,
                binding.logoImage,
                RequestOptions()
                    .placeholder(R.drawable.logo_placeholder)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            )
        } catch(e: Exception) {
            e.message
        }
        binding.responseData = DataCache.getInstance()?.languageSelection
        val intent = intent
        val isBranch = intent?.getBooleanExtra(Constant.isBranchKey, false) == true
        val startPageName = intent?.getStringExtra(Constant.startPageName) ?: ""
        val subdomain: String? = intent?.getStringExtra("subdomain")
        val country: String? = intent?.getStringExtra("country")
        // A missing, empty or whitespace-only value, such as country "  ", shows an alert and
        // skips both fetches, so no progress dialog is opened.
        if (subdomain.isNullOrBlank() || country.isNullOrBlank()) {
            showAlertDialog("Subdomain Error", this)
        } else {
            showProgressDialog(this)
            // The two requests run side by side, and each completion sets its own loadingDone
            // flag.
            viewModel!!.fetchOnBoardingCategories(subdomain, country)
            viewModel!!.fetchOnBoardingShopCategories(subdomain, country)
        }

        // The progress dialog is dismissed once both category lists have loaded
        viewModel!!.loadingDone1.observe(this) {
            // Either request can finish last, so each observer checks both flags. If loadingDone1
            // becomes true while loadingDone2 is still false, the dialog stays open until the
            // second observer fires.
            if (viewModel!!.loadingDone1.value == true && viewModel!!.loadingDone2.value == true) {
                dismissProgressDialog()
            }
        }

        viewModel!!.loadingDone2.observe(this) {
            if (viewModel!!.loadingDone1.value == true && viewModel!!.loadingDone2.value == true) {
                dismissProgressDialog()
            }
        }

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        // post defers this block until the view is attached, so the navigation-bar check and
        // setContent run against the window this activity is showing.
        binding.composeView.post {
            val isNavigationBarHidden = isNavigationBarHidden(this)
            binding.composeView.setContent {
                InterestsCards(viewModel = viewModel!!, onAction = onAction!!, isNavigationBarHidden)
            }
        }

        // The stage decides which list is submitted. The dialog is closed by the matching save
        // observer or by one of the error observers.
        binding.nextButton.setOnClickListener {
            showProgressDialog(this)
            if(viewModel!!.isFirst) {
                viewModel!!.submitCategories()
            } else {
                viewModel!!.submitShopCategories()
            }
        }

        // A saved first-stage selection switches the texts and the view model to the shop stage
        // instead of leaving the screen.
        viewModel!!.saveOnBoardingCategories.observe(this) {
            dismissProgressDialog()
            binding.titleText.setText(R.string.interests_title2)
            binding.descriptionText.setText(R.string.interests_description2)
            onAction!!.invoke(OnboardingAction.ChangeScreen(false))
        }

        // A saved shop selection ends this screen's part of onboarding. The branch extras are
        // forwarded only when the incoming flag was set.
        viewModel!!.saveOnBoardingShopCategoriesResponse.observe(this) {
            dismissProgressDialog()
            val intent = Intent(this@OnboardingSecondActivity, OnboardingActivity::class.java)
            if(isBranch) {
                intent.putExtra(Constant.isBranchKey, true)
                intent.putExtra(Constant.startPageName, startPageName)
            }
            startActivity(intent)

        }

        // Errors from fetching or from the shop submit arrive here, and the dialog is closed so
        // the alert is not covered.
        viewModel!!.errorResponse.observe(this) {
            dismissProgressDialog()
            showAlertDialog(it, this)
        }

        // First-stage save failures close the dialog and leave the user on the first stage.
        viewModel!!.saveOnBoardingCategoriesError.observe(this) {
            dismissProgressDialog()
            showAlertDialog(it, this)
        }

        // Skip never submits anything. In the first stage it moves to the shop stage, and in the
        // shop stage it opens OnboardingActivity with the same branch handling as a successful
        // save.
        binding.skipButton.setOnClickListener {
            if(viewModel!!.isFirst) {
                binding.titleText.setText(R.string.interests_title2)
                binding.descriptionText.setText(R.string.interests_description2)
                onAction!!.invoke(OnboardingAction.ChangeScreen(false))
            } else {
                val intent =
                    Intent(this@OnboardingSecondActivity, OnboardingActivity::class.java)
                if(isBranch) {
                    intent.putExtra(Constant.isBranchKey, true)
                    intent.putExtra(Constant.startPageName, startPageName)
                }
                startActivity(intent)
            }
        }
    }
}
