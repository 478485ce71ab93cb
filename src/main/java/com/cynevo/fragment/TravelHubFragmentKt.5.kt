package com.cynevo.fragment

import android.os.Bundle

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.homepage.ui.theme.bodyFontFamily
import com.cynevo.homepage.ui.theme.titleFontFamily
import com.cynevo.model.OffersBy
import com.cynevo.model.PublicPlacements
import com.cynevo.utility.Utility

@Composable
fun FeaturedDealUI(
    activity: HomeActivity,
    featureDealList: List<PublicPlacements.ResponseDataBean.PublicPlacementsBean>,
    featuredSectionTitle: String,
    familyFunSectionTitle: String
) {
    val context = LocalContext.current
    val modifierCompanion = Modifier
    val modifier = modifierCompanion.fillMaxWidth().padding(start = 18.dp)
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        val title = AnnotatedString(featuredSectionTitle)
        val titleStyle = TextStyle(fontSize = 24.sp)
        val titleColor = Color.Black
        val titleFamily = titleFontFamily()
        val titleWeight = FontWeight.Medium
        val titleOverflow = TextOverflow.Ellipsis
        Text(
            title,
            modifier = modifierCompanion.padding(5.dp, 11.dp, 5.dp, 0.dp),
            color = titleColor,
            fontWeight = titleWeight,
            fontFamily = titleFamily,
            overflow = titleOverflow,
            maxLines = 1,
            style = titleStyle
        )
    }
    // The click lambda captures the list, context and activity, so a change in any of them
    // must rebuild it. Otherwise the stored lambda is reused and the clickable column keeps
    // the same instance.
    val onClick = remember(featureDealList, context, activity) {
        { openFeaturedDeals(featureDealList, context, activity) }
    }

    val modifier3 = modifierCompanion.clickable(onClick = onClick)
    val modifier4 = modifier3.padding(20.dp, 10.dp, 20.dp, 0.dp).fillMaxWidth()
    Column(modifier = modifier4, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val modifier6 = modifierCompanion.fillMaxWidth()
        Box(modifier = modifier6, contentAlignment = Alignment.TopStart) {
            // Only the first placement is shown. An empty list makes getOrNull return null, so the
            // image, name and offer are all left out. The section title and the top offers below still
            // render.
            var largeProgramImgV2: CharSequence? = featureDealList.getOrNull(0)?.largeProgramImgV2
            // An empty URL is treated like a missing one, so no image is drawn for it rather than a
            // blank 118dp box.
            if (largeProgramImgV2 == null || largeProgramImgV2.length <= 0) {
                largeProgramImgV2 = null
            }

            if (largeProgramImgV2 != null) {
                Image(
                    rememberAsyncImagePainter(largeProgramImgV2),
                    "Image",
                    modifierCompanion
                        .clip(RoundedCornerShape(0.dp, 10.dp, 0.dp, 0.dp))
                        .border(1.dp, Color.Green, RoundedCornerShape(0.dp, 10.dp, 0.dp, 0.dp))
                        .height(118.dp)
                        .fillMaxWidth(),
                    contentScale = ContentScale.Fit
                )
            }
        }
        var programName: String? = featureDealList.getOrNull(0)?.programName
        // A blank program name is dropped entirely instead of leaving an empty line with its 4dp
        // top padding.
        if (programName == null || programName.length <= 0) {
            programName = null
        }

        if (programName != null) {
            Text(
                AnnotatedString(programName),
                modifier = modifierCompanion.padding(0.dp, 4.dp, 0.dp, 0.dp),
                color = Color.Black,
                fontWeight = FontWeight.Black,
                fontFamily = bodyFontFamily(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(fontSize = 20.sp)
            )
        }

        var offerValue: String? = featureDealList.getOrNull(0)?.offerValue
        // A blank offer value is dropped the same way, which also removes its 24dp bottom padding.
        if (offerValue == null || offerValue.length <= 0) {
            offerValue = null
        }

        if (offerValue != null) {
            Text(
                AnnotatedString(offerValue),
                modifier = modifierCompanion.padding(0.dp, 4.dp, 0.dp, 24.dp),
                color = colorResource(2131099825),
                fontWeight = FontWeight.Light,
                fontFamily = bodyFontFamily(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(fontSize = 16.sp)
            )
        }
    }
    TopOffersAPIState(activity, familyFunSectionTitle, true)
}

// "View more" of the hotels section: selects the hotel sub-category and opens the hotel search.
fun hotelSectionClick(
    viewModel: HomePageViewModel,
    txtLocation: String,
    activity: HomeActivity?,
    index: Int
): Unit {
    // parseInt throws NumberFormatException if Constant.hotelID is not a plain integer. In that
    // case nothing after this line runs.
    viewModel.fetchOffersByCategory(1, Constant.hotelCategory, Integer.parseInt(Constant.hotelID))
    // The view model is updated before this line. A null activity therefore throws here with the
    // hotel already selected, but with no search opened, no event logged and no section saved.
    activity!!.openHotelSearch(txtLocation, Constant.hotelID.toString(), false, Constant.hotelSearchMode, "")
    val bundle = Bundle()
    bundle.apply {
        putString(Constant.paramSection, Constant.hotelSection)
        putString(Constant.paramScreen, Constant.homeScreen)
    }

    // The bundle tags the event with the hotel section and home screen. It is logged only after
    // the search has been opened.
    Utility.logAnalyticsEvent(activity, Constant.eventSectionClick, bundle)
    // The last-section preference is written last, so it only records the hotel section when every
    // earlier step succeeded.
    AppPreferences.getInstance().setLastSection(Constant.hotelSection)
    return Unit
}

// Reruns HotelSection with the same arguments.
@Composable
private fun hotelSectionRecompose(
    activity: HomeActivity?,
    list: MutableList<OffersBy.ResponseDataBean.OffersBean>,
    viewModel: HomePageViewModel,
    txtLocation: String,
    enabled: Boolean,
    sectionTitle: String
): Unit {
    HotelSection(activity!!, list, viewModel, txtLocation, enabled,
        sectionTitle)
    return Unit
}
