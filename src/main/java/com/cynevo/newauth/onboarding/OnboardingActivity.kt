/*
 * Shows a four-page onboarding carousel inside a view-based activity, then opens the home screen.
 * The activity inflates a data-binding layout, draws it edge to edge, loads a logo into the
 * background image and hosts a Compose tree in composeContainer. OnboardingCards drives a
 * HorizontalPager of four cards, and the last card embeds a classic login/sign-up view whose login
 * button calls back into the activity to start HomeActivity. A branch flag and start page read
 * from the launching intent are passed on only when the flag is true. Four BinaryProgressIndicator
 * bars under the pager fill cumulatively as the user swipes.
 */
package com.cynevo.newauth.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.databinding.ActivityOnboardingBinding
import com.cynevo.homepage.HomeActivity
import com.cynevo.utility.BaseActivity
import com.cynevo.utility.Utility
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class OnboardingActivity : BaseActivity() {
    /**
     * Assigned first thing in onCreate, before any other member touches the views.
     */
    private lateinit var binding: ActivityOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        // Binds the cached language selection before setContentView, so the layout's text bindings
        // have data when it is first attached.
        binding.responseData = DataCache.getInstance().languageSelection
        // These layout flags let content extend under the status and navigation bars; with the two
        // transparent bar colours below, the window draws edge to edge.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.navigationBarColor = android.graphics.Color.TRANSPARENT
        setContentView(binding.getRoot())

        // Any exception from reading the saved logo or loading it is swallowed, so onboarding
        // still appears, just without the loaded logo. The placeholder shows while loading, and
        // SIZE_ORIGINAL keeps the image at its source dimensions instead of resizing it to the
        // view.
        try {
            val logoData = AppPreferences.getInstance().getSelectedLogo()
            Utility.loadImage(
                applicationContext,
                logoData,
                binding.backgroundImage,
                RequestOptions()
                    .placeholder(com.cynevo.R.drawable.logo_2)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            )
        } catch (_: Exception) {
        }
        binding.responseData = DataCache.getInstance().languageSelection

        val intentData: Intent? = getIntent()
        // isBranch is false when there is no intent or the extra is absent, and startPage falls
        // back to an empty string, so neither value is ever null when forwarded.
        val isBranch = intentData != null && intentData.getBooleanExtra(Constant.isBranchKey, false)
        val startPage = intentData?.getStringExtra(Constant.startPageName) ?: ""

        // The callback captures isBranch and startPage. Each login tap starts a new HomeActivity,
        // and this activity is not finished, so pressing back from home returns here.
        binding.composeContainer.setContent {
            OnboardingCards {
                val intent = Intent(this@OnboardingActivity, HomeActivity::class.java)
                if (isBranch) {
                    intent.putExtra(Constant.isBranchKey, true)
                    intent.putExtra(Constant.startPageName, startPage)
                }
                startActivity(intent)
            }
        }

        // Closes onboarding and returns to whatever screen launched it.
        binding.backButton.setOnClickListener {
            finish()
        }
    }
}

/**
 * Draws one 27×6 dp rounded bar, blue when active and grey otherwise. The caller's modifier is
 * applied first, so its size, clip and background steps come after anything the caller passes.
 */
@Composable
fun BinaryProgressIndicator(
    modifier: Modifier = Modifier,
    isActive: Boolean = false
) {
    val color = if (isActive) {
        colorResource(id = com.cynevo.R.color.new_blue)
    } else {
        colorResource(id = com.cynevo.R.color.divider_grey)
    }

    Box(
        modifier = modifier
            .size(27.dp, 6.dp)
            .clip(RoundedCornerShape(3.dp))
            .background(color = color)
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OnboardingCards(goToHome: () -> Unit) {
    // The page count is fixed at four. The when blocks below name pages 0 to 2 and send every
    // other index to the last card, so raising this count would repeat the last card's content.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { 4 })

    // The column has a fixed height of 610 dp. The pager's weight(1f) gives it whatever the 20 dp
    // spacer and 6 dp indicator row leave, which is 584 dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(610.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Each card applies shadow before background so the shadow sits behind the white card. The
        // final clip keeps the full-width image inside the rounded corners.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
        ) { page ->
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 16.dp)
                    .shadow(
                        elevation = 4.dp,
                        shape = RoundedCornerShape(16.dp),
                        clip = true,
                        ambientColor = Color.Black.copy(alpha = 0.25f),
                        spotColor = Color.Black.copy(alpha = 0.25f),
                    )
                    .background(
                        shape = RoundedCornerShape(16.dp),
                        color = Color.White,
                    )
                    .clip(shape = RoundedCornerShape(16.dp))
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                val backgroundPainter = when (page) {
                    0 -> painterResource(com.cynevo.R.drawable.o_1_person)
                    1 -> painterResource(com.cynevo.R.drawable.o_2_person)
                    2 -> painterResource(com.cynevo.R.drawable.o_3_person)
                    else -> painterResource(com.cynevo.R.drawable.o_4_people)
                }
                // The last card uses a 310 dp image and a 50 dp spacer, while the others use 280
                // dp and 80 dp. Image plus gap is 360 dp on every page, so the titles line up.
                Image(
                    painter = backgroundPainter,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(if (page == 3) 310.dp else 280.dp),
                    contentScale = ContentScale.Crop
                )

                Spacer(modifier = Modifier.height(if (page == 3) 50.dp else 80.dp))

                // Title and subtitle come from string resources, so they follow the device locale.
                // Both use the same page-to-index mapping as the images.
                val title = when (page) {
                    0 -> stringResource(com.cynevo.R.string.onboarding_welcome_title)
                    1 -> stringResource(com.cynevo.R.string.onboarding_for_organization_title)
                    2 -> stringResource(com.cynevo.R.string.onboarding_rewarding_title)
                    else -> stringResource(com.cynevo.R.string.onboarding_about_title)
                }
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colorResource(com.cynevo.R.color.textColorPrimary),
                    fontSize = 24.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(
                        Font(com.cynevo.R.font.mulish_medium)
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                val subTitle = when (page) {
                    0 -> stringResource(com.cynevo.R.string.onboarding_welcome_desc)
                    1 -> stringResource(com.cynevo.R.string.onboarding_for_organization_desc)
                    2 -> stringResource(com.cynevo.R.string.onboarding_rewarding_desc)
                    else -> stringResource(com.cynevo.R.string.onboarding_about_desc)
                }
                Text(
                    text = subTitle,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colorResource(com.cynevo.R.color.textColorSecondary),
                    fontSize = 13.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(
                        Font(com.cynevo.R.font.mulish_regular)
                    )
                )

                // Only the last card adds the login/sign-up layout under its text. The earlier
                // cards carry only an image, a title and a description.
                if (page == 3) {
                    Spacer(modifier = Modifier
                        .height(16.dp)
                        .background(Color.Transparent))

                    // Last page hosts the classic login/sign-up view
                    AndroidView(
                        factory = { context ->
                            val view =
                                View.inflate(context, com.cynevo.R.layout.layout_login_signup, null)
                            view.findViewById<Button>(com.cynevo.R.id.loginButton)
                                .setOnClickListener {
                                    // This is the only path from onboarding to home. The sign-up
                                    // button in the same layout gets no listener here.
                                    goToHome()
                                }
                            view
                        }, modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The bars fill cumulatively rather than marking a single page. The first bar is
            // always active, and bar n lights once currentPage is at least n-1. For example, on
            // page 2 the first three bars are blue and the fourth is grey.
            BinaryProgressIndicator(
                isActive = true
            )
            Spacer(modifier = Modifier.width(20.dp))
            BinaryProgressIndicator(
                isActive = pagerState.currentPage == 1 || pagerState.currentPage == 2 || pagerState.currentPage == 3
            )
            Spacer(modifier = Modifier.width(20.dp))
            BinaryProgressIndicator(
                isActive = pagerState.currentPage == 2 || pagerState.currentPage == 3
            )
            Spacer(modifier = Modifier.width(20.dp))
            // Lights only on the last card, where the login view appears.
            BinaryProgressIndicator(
                isActive = pagerState.currentPage == 3
            )
        }
    }
}
