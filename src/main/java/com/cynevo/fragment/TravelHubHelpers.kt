package com.cynevo.fragment

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.cynevo.Constant
import com.cynevo.R
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.homepage.ui.theme.getBodyFontFamily
import com.cynevo.model.PublicPlacements

// Adds one TopOfferItemContent card per placement to the top offers row.
fun topOffersItems(
    topOffersList: List<PublicPlacements.ResponseDataBean.PublicPlacementsBean>,
    context: Context,
    activity: HomeActivity,
    scope: LazyListScope
) {
    scope.items(topOffersList.size) { index ->
        TopOfferItemContent(topOffersList, context, activity)(this, index)
    }
}

// "View more" of the rental section: loads the rental sub-category and opens its listing, as the
// cruise section does for cruises. The tapped text offset is not used.
fun rentalItemClick(homePageViewModel: HomePageViewModel, title: String, activity: HomeActivity, offset: Int) {
    homePageViewModel.fetchOffersByCategory(1, Constant.categoryIdTwentyOne, Integer.parseInt(Constant.carAndTruckRentalID))
    activity.openOfferCategory(title, Constant.carAndTruckRentalID, false, Constant.travelCategoriesTab, "")
}

// "View more" of the hotels section, the same for the hotel sub-category.
fun onViewMoreHotelsClick(homePageViewModel: HomePageViewModel, title: String, activity: HomeActivity, offset: Int) {
    homePageViewModel.fetchOffersByCategory(1, Constant.categoryIdTwentyOne, Integer.parseInt(Constant.hotelID))
    activity.openOfferCategory(title, Constant.hotelID, false, Constant.travelCategoriesTab, "")
}

// One deal card of a horizontal row: logo, name and offer line on a coloured background.
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GridCard(iconUrl: String, title: String, message: String, backgroundColor: Color, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(start = 23.dp)
            .width(230.dp)
            .background(backgroundColor, RoundedCornerShape(5.dp))
            .clickable(onClick = onClick)
    ) {
        GlideImage(
            model = iconUrl,
            contentDescription = "Image",
            modifier = Modifier
                .fillMaxWidth()
                .height(85.dp)
                .padding(16.dp),
            contentScale = ContentScale.Fit
        )
        Text(
            text = title,
            modifier = Modifier.padding(start = 8.dp, top = 2.dp, end = 8.dp),
            color = Color.Black,
            fontFamily = getBodyFontFamily(),
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 20.sp)
        )
        Text(
            text = message,
            modifier = Modifier.padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 8.dp),
            color = colorResource(R.color.text_green),
            fontFamily = getBodyFontFamily(),
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 18.sp)
        )
    }
}

// Last tile of the travel categories sheet: opens the travel category with all its deals.
@Composable
fun ViewAllTravelDealsButton(activity: HomeActivity, title: String) {
    Button(
        onClick = {
            activity.openCategoryTab(Constant.travelLabel, Constant.categoryIdTwentyOne, false, Constant.viewAllTravelDealsEvent, "")
        },
        modifier = Modifier
            .height(78.dp)
            .width(70.dp),
        elevation = ButtonDefaults.elevation(defaultElevation = 1.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
    ) {
        Text(
            text = title,
            color = Color.Black,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = TextStyle(fontSize = 11.sp)
        )
    }
}
