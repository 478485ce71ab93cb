package com.cynevo.homepage.ui.theme

import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.cynevo.R

// Font families of the Compose screens, built from the fonts in res/font.

private val openSansFamily = FontFamily(Font(R.font.opensans_semibold, FontWeight.SemiBold))

val headerFontFamily = FontFamily(Font(R.font.bottomsheet_title_bold, FontWeight.Bold))

val fontFamilyClass = FontFamily(
    Font(R.font.rubik_regular, FontWeight.Normal),
    Font(R.font.rubik_medium, FontWeight.Medium),
    Font(R.font.rubik_bold, FontWeight.Bold)
)

private val montserratFamily = FontFamily(
    Font(R.font.montserrat_regular, FontWeight.Normal),
    Font(R.font.montserrat_medium, FontWeight.Medium),
    Font(R.font.montserrat_bold, FontWeight.Bold)
)

fun getOpenSansFamily(): FontFamily = openSansFamily

fun getMontserrat(): FontFamily = montserratFamily

// Icon font; its glyphs are string resources drawn as text.
fun getFontAwesome(): FontFamily = FontFamily(Font(R.font.font_awesome_solid))

fun getTitleFontFamily(): FontFamily = montserratFamily

fun getBodyFontFamily(): FontFamily = openSansFamily

fun setPoppinsMedium(): FontFamily = FontFamily(Font(R.font.poppins_medium, FontWeight.Medium))

fun setPoppinsRegular(): FontFamily = FontFamily(Font(R.font.poppins_regular, FontWeight.Normal))

// Roboto is not bundled in res/font; these use the device's Roboto (sans-serif) families.
fun robotoBold(): FontFamily = FontFamily(Font(DeviceFontFamilyName("sans-serif"), FontWeight.Bold))

fun robotoMedium(): FontFamily = FontFamily(Font(DeviceFontFamilyName("sans-serif-medium"), FontWeight.Medium))

fun robotoRegular(): FontFamily = FontFamily(Font(DeviceFontFamilyName("sans-serif"), FontWeight.Normal))
