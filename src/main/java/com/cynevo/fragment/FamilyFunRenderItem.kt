/*
 * Draws one offer card in a lazy list: an optional cropped image, then a one-line program name,
 * then a one-line bold offer value, stacked in a clickable column. The offer is picked from the
 * list by index. The image, the name and the value are each drawn only when their field is
 * non-null and non-empty. So a card whose fields are all empty still keeps its padding and click
 * area.
 */
package com.cynevo.fragment

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.cynevo.R
import com.cynevo.homepage.ui.theme.getOpenSansFamily
import com.cynevo.model.OffersBy

@Composable
fun LazyItemScope.FamilyFunRenderItem(
    itemData: List<OffersBy.ResponseDataBean.OffersBean>, // List data
    index: Int,                                           // Current item index
    context: Context
) {
    // The index must be within the list, since itemData[index] throws otherwise; an index handed
    // out by the lazy list over the same list stays in range.
    val item = itemData[index]

    // clickable comes before padding, so the padding around the card also takes clicks. The
    // remember keyed on item and context keeps the same handler across recompositions until one of
    // those two changes.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .clickable(onClick = remember(item, context) { OpenProgramFromContext(item, context)::openProgramFromContext })
            .padding(start = 20.dp, top = 10.dp, end = 18.dp, bottom = 0.dp)
            .fillMaxWidth()
    ) {

        // Image Box
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxWidth()) {
            // When the URL is null or empty the Box stays empty, so the name sits right under the
            // top padding instead of below the 216.dp-high image.
            item.largeProgramImgV2?.takeIf { it.isNotEmpty() }?.let { imgUrl ->
                Image(
                    painter = rememberAsyncImagePainter(imgUrl),
                    contentDescription = "Image",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .clip(RoundedCornerShape(topEnd = 10.dp))
                        .height(216.dp)
                        .width(180.dp)
                )
            }
        }

        // Program Name
        item.programName?.takeIf { it.isNotEmpty() }?.let { name ->
            Text(
                text = AnnotatedString(name),
                color = Color.Black,
                fontFamily = getOpenSansFamily(),
                fontWeight = FontWeight.Normal,
                style = TextStyle(fontSize = 17.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp)
            )
        }

        // Offer Value
        item.offerValue?.takeIf { it.isNotEmpty() }?.let { value ->
            Text(
                text = AnnotatedString(value),
                color = colorResource(id = R.color.color_1268BF),
                fontFamily = getOpenSansFamily(),
                fontWeight = FontWeight.Bold,
                style = TextStyle(fontSize = 16.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 24.dp)
            )
        }
    }
}
