package com.cynevo.fragment

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.ui.theme.UserState
import com.cynevo.homepage.ui.theme.setPoppinsMedium
import com.cynevo.homepage.ui.theme.setPoppinsRegular
import com.cynevo.model.OffersBy
import com.cynevo.model.PublicPlacements
import com.cynevo.utility.Utility
import com.cynevo.viewmodal.TravelViewModel

/*Shows the family & fun section once its offers have loaded*/
@Composable
fun FamilyFunAPIState(activity: HomeActivity, familyFunSectionTitle: String) {
    val travelViewModel: TravelViewModel = hiltViewModel()
    val familyFunAPIState by travelViewModel.offersByCategoryStateData.collectAsState()
    // Only Success draws anything. While loading or after a failure, the whole section, title
    // included, is absent.
    when (familyFunAPIState) {
        is UserState.LoadingState -> {
        }

        is UserState.Success -> {
            // Assumes the Success payload is an OffersBy. Any other type throws here.
            val responseBody = (familyFunAPIState as UserState.Success).users as OffersBy
            // Throws if the response carries no offer list. An empty list is allowed and draws
            // nothing.
            val offersData = responseBody.responseData.offers!!
            if (offersData.isNotEmpty()) {
                // Caps the row at five cards. For example, 12 offers show only the first 5. The
                // copy leaves the response list untouched.
                val familyAndFunOffersList = offersData.take(5).toMutableList()
                FamilyFunUI(
                    activity,
                    familyAndFunOffersList,
                    familyFunSectionTitle
                )
            }
        }

        else -> {

        }
    }
}

/*This function is used for show family & fun section items*/
@Composable
fun FamilyFunUI(
    activity: HomeActivity,
    familyAndFunOffersList: List<Any>,
    familyFunSectionTitle: String
) {
    val mContext = LocalContext.current
    val viewMoreTxt = DataCache.getInstance()?.getLanguageSelection()?.viewMore
    // Falls back to the bundled string when the cached language data, or its viewMore text, is
    // missing or empty.
    var viewMoreText = if (viewMoreTxt?.isNotEmpty() == true) {
        viewMoreTxt
    } else {
        stringResource(id = R.string.view_more)
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 18.dp, top = 40.dp, end = 22.dp)
        ) {
            // Weights 7 and 1 split the width left after the view-more link is measured. The title
            // gets 7/8 of it and is ellipsized to one line.
            Text(
                AnnotatedString(familyFunSectionTitle),
                modifier = Modifier
                    .padding(0.dp, 0.dp, 0.dp, 0.dp)
                    .weight(7f),
                color = Color.Black,
                fontFamily = setPoppinsMedium(),
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 24.sp
                )
            )

            Spacer(modifier = Modifier.weight(1f))

            // The click handler casts the composition context to ContextWrapper and its base to
            // HomeActivity. It throws if the screen is hosted any other way.
            ClickableText(
                text = AnnotatedString(viewMoreText),
                modifier = Modifier.padding(0.dp, 5.dp, 0.dp, 0.dp),
                style = TextStyle(
                    color = colorResource(R.color.dark_blue_2563eb),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = setPoppinsRegular()
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                onClick = {
                    /*This opens the family & fun category listing screen*/
                    (mContext as ContextWrapper).baseContext.let {
                        (it as HomeActivity).openListingForCategory(
                            familyFunSectionTitle, Constant.familyFunId.toString(), false, Constant.travelCategoriesTab,
                            Constant.familyFunCategoryID
                        )
                    }
                })
        }

        LazyRow {
            items(familyAndFunOffersList) { item ->
                val homeActivity = (mContext as ContextWrapper).baseContext as HomeActivity

                Column(
                    modifier = Modifier
                        .height(290.dp)
                        .padding(8.dp)
                        .clickable {
                            // Only OffersBean items respond to taps. Other entries in the
                            // List<Any> are inert.
                            if (item is OffersBy.ResponseDataBean.OffersBean) {
                                viewTravelDealDetails(
                                    offersBean = item,
                                    context = mContext,
                                    activity = homeActivity,
                                    offerType = Constant.familyAndFun
                                )
                            }
                        },
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                ) {
                    // Non-OffersBean items still take a 290dp padded slot but draw no content.
                    if (item is OffersBy.ResponseDataBean.OffersBean) {
                        var imageUrl = item.gridImage
                        var storeName = item.programName
                        var name = item.name
                        var merchantCode = item.merchantCode
                        var sponsor = item.sponsorText
                        var promoText = item.promocode
                        var descriptionLine = item.descriptionLine
                        val discount = item.discount
                        var offerType = item.offerType
                        var doFollowing = item.doLine
                        var badgeUrl = item.badgeUrl
                        val isFavorites = item.isBookmark
                        val offerId = item.id
                        val storeCode = item.merchantCode
                        val circleImageUrl = item.circleImageUrl
                        val positionVal = item.position
                        DealsUIComposable(
                            getDealType(imageUrl, doFollowing),
                            imageUrl,
                            badgeUrl,
                            storeName,
                            name,
                            merchantCode,
                            sponsor,
                            promoText,
                            descriptionLine,
                            offerType,
                            doFollowing,
                            offerId,
                            circleImageUrl,
                            isFavorites,
                            storeCode,
                            positionVal,
                            homeActivity,
                            object : OnDealItemClickListener {
                                // The card's own button opens the same family & fun details as
                                // tapping the card. The index and flag arguments are ignored.
                                override fun onViewDetailsButtonClick(
                                    recentNewValue: Boolean,
                                    listIndex: Int
                                ) {
                                    viewTravelDealDetails(
                                        offersBean = item,
                                        context = mContext,
                                        activity = homeActivity,
                                        offerType = Constant.familyAndFun
                                    )
                                }
                            },
                            displayType = 2
                        )
                    }
                }
            }
        }
    }
}

/*Opens the first featured deal and logs the deal view event*/
fun openFeaturedDeals(
    featuredDealList: List<PublicPlacements.ResponseDataBean.PublicPlacementsBean>,
    mContext: Context,
    activity: HomeActivity
) {
    // Only the first placement is used. An empty list does nothing.
    val dealsData = featuredDealList.firstOrNull()
    var offerId: String? = dealsData?.id
    var storeCode: String? = dealsData?.bhCountryId
    // Both the id and bhCountryId must be present. Otherwise neither the details screen opens nor
    // the event is logged.
    if (offerId != null && storeCode != null) {
        // Safe casts here mean a context that is not a HomeActivity wrapper skips opening the
        // details. The analytics event below is still logged in that case.
        val homeActivity = (mContext as? ContextWrapper)?.baseContext as? HomeActivity
        homeActivity?.showDealDetails(offerId, storeCode, false, true, false, "")
        val bundle = Bundle()
        bundle.putString(Constant.offerTypeKey, Constant.featuredKey)
        bundle.putString(Constant.pageVersionKey, Constant.newValue)
        bundle.putString(Constant.subcategoryKey, dealsData?.programName)
        // Stores featured as the current offer type alongside the analytics event.
        AppPreferences.getInstance().setOfferType(Constant.featuredKey)
        Utility.logAnalyticsEvent(activity, Constant.travelOfferViewDealEvent, bundle)
    }
}
