/*
 * Draws the onboarding interest picker as a scrolling list of selectable pill cells, two to a row,
 * plus a separate check on an Activity's navigation bar inset. InterestsCards reads the view
 * model's state, picks one of two lists, pairs the items up and lays out each pair with
 * GridCellInterest. A tap does not change a cell by itself: it sends
 * OnboardingAction.ChangeSelection through onAction, and the cell's colours and icon follow the
 * selected flag in whatever state the view model emits next.
 */
package com.cynevo.newauth.onboarding

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cynevo.R
import com.cynevo.email.EmailViewModel
import com.cynevo.email.InterestBtn
import com.cynevo.email.OnboardingAction

/**
 * One pill cell. Its look depends only on content.selected and content.title, and a click just
 * calls updateSelected.
 */
@Composable
fun GridCellInterest(
    content: InterestBtn,
    updateSelected: () -> Unit
) {
    val shape = RoundedCornerShape(8.dp)
    // Clip comes first so the fill and the click ripple stay inside the rounded shape that the
    // border outlines.
    Row(modifier = Modifier
        .clip(shape)
        .border(1.dp, Color.Black, shape)
        .background(if (content.selected) Color(0xFF364A54) else Color.White)
        .clickable { updateSelected() }, verticalAlignment = Alignment.CenterVertically) {

        // A selected cell always shows icon_selected, whatever its title. Otherwise the title must
        // match one of these strings exactly, including case and spacing. Any other title, such as
        // "sports & fitness", falls to icon_transparent, which leaves an empty 20dp gap before the
        // text.
        Image(painter = painterResource(id = if (content.selected) R.drawable.icon_selected else {
            when (content.title) {
            "Sports & Fitness" -> R.drawable.icon_sport_and_fitness
            "Entertainment" -> R.drawable.icon_entertainment
            "Food" -> R.drawable.icon_food
            "Go Green" -> R.drawable.icon_go_green
            "Insurance & Protection" -> R.drawable.icon_insurance_and_finance
            "Beauty & Personal Care" -> R.drawable.icon_beauty_and_personal
            "Financial Wellness" -> R.drawable.icon_financial_wellness
            "Extended Family" -> R.drawable.icon_extended_family
            "Cell Phones" -> R.drawable.icon_cell_phones
            "Home & Family" -> R.drawable.icon_home_and_family
            "Apparel & Accessories" -> R.drawable.icon_apparel_and_accessories
            "Travel" -> R.drawable.icon_travel
            "Life Essentials" -> R.drawable.icon_life_essentials
            "Tickets" -> R.drawable.icon_tickets
            "Health & Wellness" -> R.drawable.icon_health_and_wellness
            "Home Office" -> R.drawable.icon_home_office
            "Electronics" -> R.drawable.icon_electronics
            "Education" -> R.drawable.icon_online_learning
            "Infants" -> R.drawable.icon_infants
            "Auto" -> R.drawable.icon_auto
            "Flowers & Gifts" -> R.drawable.icon_flower_and_gifts
            "Home Buying & Selling" -> R.drawable.icon_home_buying_selling
            "Partner" -> R.drawable.icon_home_partner
             "Children" -> R.drawable.icon_children
             "Education & Virtual Learning" -> R.drawable.icon_online_learning
             "Everyday Savings" -> R.drawable.icon_everyday_saving
            "Pets" -> R.drawable.icon_pet

            else -> R.drawable.icon_transparent

            }

        }), contentDescription = null, modifier = Modifier
            .padding(8.dp, 6.dp)
            .size(20.dp))

        // maxLines = 1 keeps every pill one line tall. Cells have no weight, so each is only as
        // wide as its icon and text.
        Text(text = content.title, modifier = Modifier.padding(end = 12.dp),
            color = if (content.selected) Color.White else Color(0xFF262626),
            fontSize = (14.sp),
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(R.font.ubuntu_regular)),
            lineHeight = 20.sp,
            maxLines = 1
        )
    }
}

/**
 * isBigger only picks the list's fixed height. Content taller than that height scrolls inside the
 * LazyColumn.
 */
@Composable
fun InterestsCards(viewModel: EmailViewModel,onAction:(OnboardingAction) -> Unit,isBigger:Boolean) {
    // Collecting with the lifecycle stops updates while the screen is below STARTED. Each new
    // state recomposes the rows, and that is how selection changes appear.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val heightBuffer = if (isBigger){380.dp} else {340.dp}
    LazyColumn(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .padding(top = 20.dp)
        .height(heightBuffer),
        verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // isFirstScreen chooses interestedList or shopList. chunked(2) then turns a list of 5
            // into [[a,b],[c,d],[e]], one Row per chunk.
            itemsIndexed(if (state.isFirstScreen) {
                state.interestedList
            } else {
                state.shopList
            }.chunked(2)) { _, textList->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {

                        // Each cell captures its own item, so the action names the exact
                        // InterestBtn that was tapped.
                        textList.forEach { text ->
                        GridCellInterest(text) { onAction(OnboardingAction.ChangeSelection(text)) }
                    }
                        // A single-item chunk only happens on the last row of an odd-length list.
                        // The weighted Spacer takes the space left after the lone cell.
                        if(textList.size == 1) {
                            Spacer(
                                modifier = Modifier.weight(1f)
                            )
                        }
                    }
            }

    }

}

/**
 * Reads the current root insets of the Activity's decor view. It gives no live updates, so callers
 * must call it again after inset changes.
 */
fun isNavigationBarHidden(activity: Activity): Boolean {
    val window = activity.window
    val view = window.decorView

    val insets = ViewCompat.getRootWindowInsets(view)
    // getRootWindowInsets gives null when the view is not attached. That null carries through the
    // safe calls to bottomInset.
    val bottomInset = insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom

    // A null inset compares unequal to 0, so an unattached view reports false. Only the bottom
    // edge is checked, so a side-mounted bar also yields 0 and true.
    return bottomInset == 0
}
