package com.cynevo.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.ui.theme.UserState
import com.cynevo.homepage.ui.theme.getOpenSansFamily
import com.cynevo.model.PublicPlacements
import com.cynevo.viewmodal.TravelViewModel

@Composable
fun TravelHubDivider(addTopPadding : Dp)
{
    // Only the top gap varies per caller; thickness is always 4dp.
    Divider(
        modifier = Modifier.padding(top = addTopPadding),
        color = colorResource(R.color.very_light_gray),
        thickness = 4.dp
    )

}

@Composable
fun ViewAllDealsLayout(activity: HomeActivity, viewAllTravelDeals: String)
{
    // Localized travel label, falling back to the default one when missing or empty
    val labels = DataCache.getInstance()?.languageSelection
    val travelLabel = if(labels?.travel != null && labels.travel!!.length > 0) {
        labels.travel!!
    } else {
        Constant.travelLabel
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top=10.dp, bottom = 65.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        // The label and fixed category id passed on click are resolved at composition, so a later
        // label change takes effect only after recomposition.
        ClickableText(
            text =  AnnotatedString(viewAllTravelDeals),
            style = TextStyle(
                color = colorResource(R.color.heading_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = getOpenSansFamily(),
            ), overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            onClick = {
                activity.openCategoryTab(travelLabel, Constant.categoryIdTwentyOne, false, Constant.viewAllTravelDealsEvent, "")
            }
        )
    }
}

@Composable
fun TopOffersAPIState(activity: HomeActivity,travelTxt: String,showTravHubDivider :Boolean) {

    // collectAsState recomposes this function on every new topOffersStateData value.
    val topOffersViewModel: TravelViewModel = hiltViewModel()
    val countryState by topOffersViewModel.topOffersStateData.collectAsState()

    // Loading and any other unmatched state render nothing, so this section stays empty until a
    // result arrives.
    when (countryState) {
        is UserState.LoadingState -> {

        }
        is UserState.Success -> {
            // The Success payload is read as a list of placement beans; only a non-empty list
            // shows the top offers.
            val topOffers = (countryState as UserState.Success).users as List<PublicPlacements.ResponseDataBean.PublicPlacementsBean>
            if(topOffers.isNotEmpty()) {
                TopOffersUI(activity, topOffers, travelTxt)
            } else {
                // No top offers: show the family fun section instead
                if(showTravHubDivider) TravelHubDivider(24.dp)
                FamilyFunAPIState(activity,travelTxt)
            }
        }
        is UserState.Error -> {
            // A failed load falls back to the same family fun section as an empty result, with the
            // optional divider above it.
            if(showTravHubDivider) TravelHubDivider(24.dp)
            FamilyFunAPIState(activity,travelTxt)
        }
        else -> {

        }
    }
}
