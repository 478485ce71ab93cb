package com.cynevo.fragment

import android.content.Context
import android.os.Bundle

import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import coil.compose.SingletonAsyncImagePainterKt

import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.homepage.ui.theme.JetPackUtilityClassKt
import com.cynevo.model.PublicPlacements
import com.cynevo.utility.Utility

fun FeaturedDealUI(
    activity: HomeActivity,
    featureDealList: List<PublicPlacements.ResponseDataBean.PublicPlacementsBean>,
    featuredSectionTitle: String,
    familyFunSectionTitle: String,
    composer: Composer,
    changed: Int
) {
    var changedFlags = changed
    val startRestartGroup = composer.h(63688754)
    // Recomposition change flags for each parameter
    if ((changed and 6) == 0) {
        // Each parameter gets a two-bit slot in the flags: activity uses bits 1-2 (mask 6), and is
        // written as 4 when reported changed or 2 when not. It is only computed when the caller
        // left the slot at 0.
        changedFlags = (if (startRestartGroup.D(activity)) 4 else 2) or changed
    }

    // The feature list uses the next slot (mask 0x30): 32 when changed, 16 when not.
    if ((changed and 0x30) == 0) {
        changedFlags = changedFlags or (if (startRestartGroup.D(featureDealList)) 32 else 16)
    }

    // The featured title uses mask 0x180: 256 when changed, 128 when not.
    if ((changed and 0x180) == 0) {
        changedFlags = changedFlags or (if (startRestartGroup.T(featuredSectionTitle)) 256 else 128)
    }

    // The family-fun title uses mask 0xc00: 2048 when changed, 1024 when not. The result is the
    // final flag set that is forwarded below.
    val dirty = if ((changed and 0xc00) == 0) {
        changedFlags or (if (startRestartGroup.T(familyFunSectionTitle)) 2048 else 1024)
    } else {
        changedFlags
    }

    // 0x493 selects bit 0 plus the high bit of each slot, and 1170 is 2+16+128+1024. So the body
    // is skipped only when bit 0 is clear and all four slots read "unchanged". A single 4, 32, 256
    // or 2048 forces a full rerun.
    if ((dirty and 0x493) == 1170 && startRestartGroup.i()) {
        startRestartGroup.K()
    } else {
        if (ComposerKt.x()) {
            ComposerKt.B(63688754, dirty, -1, "com.cynevo.fragment.FeaturedDealUI (TravelHubFragment.kt:1323)")
        }

        val context = startRestartGroup.n(AndroidCompositionLocals_androidKt.e()) as Context
        val modifierCompanion = Modifier.m
        val modifier = PaddingKt.m(SizeKt.h(modifierCompanion, 0.0f, 1, null), Dp.g(18f), 0.0f, 0.0f, 0.0f, 14, null)
        val arrangement = Arrangement.a
        val horizontal = arrangement.g()
        val alignment = Alignment.a
        val rowMeasurePolicy = RowKt.b(horizontal, alignment.l(), startRestartGroup, 0)
        val rowKeyHash = ComposablesKt.a(startRestartGroup, 0)
        val rowLocalMap = startRestartGroup.p()
        val rowMaterialized = ComposedModifierKt.d(startRestartGroup, modifier)
        val uiNode = ComposeUiNode.s
        val rowNodeFactory = uiNode.a()
        if (startRestartGroup.j() == null) {
            ComposablesKt.c()
        }

        startRestartGroup.G()
        if (startRestartGroup.f()) {
            startRestartGroup.J(rowNodeFactory)
        } else {
            startRestartGroup.q()
        }

        val rowUpdater = Updater.a(startRestartGroup)
        Updater.e(rowUpdater, rowMeasurePolicy, uiNode.c())
        Updater.e(rowUpdater, rowLocalMap, uiNode.e())
        val rowSetKeyHash = uiNode.b()
        if (rowUpdater.f() || rowUpdater.B() != rowKeyHash) {
            rowUpdater.r(rowKeyHash)
            rowUpdater.m(rowKeyHash, rowSetKeyHash)
        }

        Updater.e(rowUpdater, rowMaterialized, uiNode.d())
        val rowScope = RowScopeInstance.a
        val title = AnnotatedString(featuredSectionTitle, null, null, 6, null)
        val titleStyle = TextStyle(0L, TextUnitKt.g(24), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
            null, 16777213, null)
        val colorCompanion = Color.a
        val titleColor = colorCompanion.a()
        val titleFamily = JetPackUtilityClassKt.titleFontFamily()
        val fontWeightCompanion = FontWeight.a
        val titleWeight = fontWeightCompanion.f()
        val overflowCompanion = TextOverflow.a
        val titleOverflow = overflowCompanion.b()
        TextKt.d(
            title,
            PaddingKt.l(modifierCompanion, Dp.g(5f), Dp.g(11f), Dp.g(5f), Dp.g(0f)),
            titleColor,
            0L,
            null,
            titleWeight,
            titleFamily,
            0L,
            null,
            null,
            0L,
            titleOverflow,
            false,
            1,
            0,
            null,
            null,
            titleStyle,
            startRestartGroup,
            1769904,
            12586032,
            120728
        )
        startRestartGroup.t()
        startRestartGroup.U(1118484779)
        // The click lambda captures the list, context and activity, so a change in any of them
        // must rebuild it. Otherwise the stored lambda is reused and the clickable column keeps
        // the same instance.
        val invalid = startRestartGroup.D(featureDealList) or startRestartGroup.D(context) or startRestartGroup.D(activity)
        var rememberedClick = startRestartGroup.B()
        // The comparison against Composer.a.a() covers the first pass, when nothing has been
        // stored yet.
        if (invalid || rememberedClick == Composer.a.a()) {
            rememberedClick = { featuredDealClick(featureDealList, context, activity) }
            startRestartGroup.r(rememberedClick)
        }

        @Suppress("UNCHECKED_CAST")
        val onClick = rememberedClick as () -> Unit
        startRestartGroup.O()

        val modifier3 = ClickableKt.d(modifierCompanion, false, null, null, onClick, 7, null)
        val modifier4 = SizeKt
            .f(PaddingKt.l(modifier3, Dp.g(20f), Dp.g(10f), Dp.g(20f), Dp.g(0f)), 0.0f, 1, null)
        val columnMeasurePolicy = ColumnKt.a(arrangement.h(), alignment.k(), startRestartGroup, 0)
        val collectColumn = ComposablesKt.a(startRestartGroup, 0)
        val localMapColumn = startRestartGroup.p()
        val materializeColumn = ComposedModifierKt.d(startRestartGroup, modifier4)
        val androidxComposeUiNodeFactoryColumn = uiNode.a()
        if (startRestartGroup.j() == null) {
            ComposablesKt.c()
        }

        startRestartGroup.G()
        if (startRestartGroup.f()) {
            startRestartGroup.J(androidxComposeUiNodeFactoryColumn)
        } else {
            startRestartGroup.q()
        }

        val columnUpdater = Updater.a(startRestartGroup)
        Updater.e(columnUpdater, columnMeasurePolicy, uiNode.c())
        Updater.e(columnUpdater, localMapColumn, uiNode.e())
        val columnSetKeyHash = uiNode.b()
        if (columnUpdater.f() || columnUpdater.B() != collectColumn) {
            columnUpdater.r(collectColumn)
            columnUpdater.m(collectColumn, columnSetKeyHash)
        }

        Updater.e(columnUpdater, materializeColumn, uiNode.d())
        val columnScope = ColumnScopeInstance.a
        val modifier6 = SizeKt.h(modifierCompanion, 0.0f, 1, null)
        val rememberBoxMeasurePolicy = BoxKt.d(alignment.o(), false)
        val collectBox = ComposablesKt.a(startRestartGroup, 0)
        val localMapBox = startRestartGroup.p()
        val materializeBox = ComposedModifierKt.d(startRestartGroup, modifier6)
        val androidxComposeUiNodeFactoryBox = uiNode.a()
        if (startRestartGroup.j() == null) {
            ComposablesKt.c()
        }

        startRestartGroup.G()
        if (startRestartGroup.f()) {
            startRestartGroup.J(androidxComposeUiNodeFactoryBox)
        } else {
            startRestartGroup.q()
        }

        val boxUpdater = Updater.a(startRestartGroup)
        Updater.e(boxUpdater, rememberBoxMeasurePolicy, uiNode.c())
        Updater.e(boxUpdater, localMapBox, uiNode.e())
        val boxSetKeyHash = uiNode.b()
        if (boxUpdater.f() || boxUpdater.B() != collectBox) {
            boxUpdater.r(collectBox)
            boxUpdater.m(collectBox, boxSetKeyHash)
        }

        Updater.e(boxUpdater, materializeBox, uiNode.d())
        val boxScope = BoxScopeInstance.a
        // Only the first placement is shown. An empty list makes getOrNull return null, so the
        // image, name and offer are all left out. The section title and the top offers below still
        // render.
        var largeProgramImgV2: CharSequence? = featureDealList.getOrNull(0)?.largeProgramImgV2
        // An empty URL is treated like a missing one, so no image is drawn for it rather than a
        // blank 118dp box.
        if (largeProgramImgV2 == null || largeProgramImgV2.length <= 0) {
            largeProgramImgV2 = null
        }

        startRestartGroup.U(-1632090583)
        if (largeProgramImgV2 != null) {
            ImageKt.a(
                SingletonAsyncImagePainterKt.a(
                    largeProgramImgV2, null, null, null,
                    0, null,
                    startRestartGroup,
                    0, 62
                ),
                "Image",
                SizeKt.f(
                    SizeKt.i(
                        BorderKt.f(
                            ClipKt.a(
                                modifierCompanion,
                                RoundedCornerShapeKt.d(
                                    Dp.g(0f), Dp.g(10f),
                                    Dp.g(0f), Dp.g(0f)
                                )
                            ),
                            Dp.g(1f),
                            colorCompanion.f(),
                            RoundedCornerShapeKt.d(
                                Dp.g(0f),
                                Dp.g(10f), Dp.g(0f), Dp.g(0f)
                            )
                        ),
                        Dp.g(118f)
                    ), 0.0f, 1, null
                ),
                null,
                ContentScale.a.e(),
                0.0f, null,
                startRestartGroup,
                24624, 104
            )
        }

        startRestartGroup.O()
        startRestartGroup.t()
        var programName: String? = featureDealList.getOrNull(0)?.programName
        // A blank program name is dropped entirely instead of leaving an empty line with its 4dp
        // top padding.
        if (programName == null || programName.length <= 0) {
            programName = null
        }

        startRestartGroup.U(-238578304)
        if (programName != null) {
            TextKt.d(
                AnnotatedString(programName, null, null, 6, null),
                PaddingKt.l(modifierCompanion, Dp.g(0f), Dp.g(4f), Dp.g(0f), Dp.g(0f)),
                colorCompanion.a(),
                0L, null,
                fontWeightCompanion.a(),
                JetPackUtilityClassKt.bodyFontFamily(),
                0L, null, null, 0L,
                overflowCompanion.b(),
                false, 1, 0, null, null,
                TextStyle(0L, TextUnitKt.g(20), null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0,
                    0, null, 16777213, null),
                startRestartGroup, 1769904, 12586032, 120728
            )
        }

        startRestartGroup.O()
        var offerValue: String? = featureDealList.getOrNull(0)?.offerValue
        // A blank offer value is dropped the same way, which also removes its 24dp bottom padding.
        if (offerValue == null || offerValue.length <= 0) {
            offerValue = null
        }

        startRestartGroup.U(-238561510)
        if (offerValue != null) {
            TextKt.d(
                AnnotatedString(offerValue, null, null, 6, null),
                PaddingKt.l(
                    modifierCompanion, Dp.g(0f), Dp.g(4f), Dp.g(0f),
                    Dp.g(24f)
                ),
                ColorResources_androidKt.a(2131099825, startRestartGroup, 6),
                0L, null,
                fontWeightCompanion.e(),
                JetPackUtilityClassKt.bodyFontFamily(),
                0L, null, null, 0L,
                overflowCompanion.b(),
                false, 1, 0, null, null,
                TextStyle(0L, TextUnitKt.g(16), null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0,
                    0, null, 16777213, null),
                startRestartGroup, 1769520, 12586032, 120728
            )
        }

        startRestartGroup.O()
        startRestartGroup.t()
        // The flags are remapped to the callee's parameter order. Activity keeps slot bits 1-3
        // (0xe). The literal true gets both bits of the third slot (0x180). The family-fun slot
        // moves down six bits into the second slot: a changed title gives 2048, and 2048 shr 6 =
        // 32, which lies inside 0x70.
        TopOffersAPIState(activity, familyFunSectionTitle, true, startRestartGroup, (dirty and 0xe) or 0x180 or ((dirty shr 6) and 0x70))
        if (ComposerKt.x()) {
            ComposerKt.A()
        }
    }

    // The restart lambda replays the original changed value rather than dirty, so the
    // per-parameter checks run again on restart.
    val scope = startRestartGroup.k()
    if (scope != null) {
        scope.a { restartComposer, force ->
            featuredDealRecompose(
                activity, featureDealList, featuredSectionTitle, familyFunSectionTitle,
                changed, restartComposer, force
            )
        }
    }
}

private fun hotelSectionClick(
    viewModel: HomePageViewModel,
    txtLocation: String,
    activity: HomeActivity?,
    index: Int
): Unit {
    // parseInt throws NumberFormatException if Constant.hotelID is not a plain integer. In that
    // case nothing after this line runs.
    viewModel.onHotelSelected(1, Constant.hotelCategory, Integer.parseInt(Constant.hotelID))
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
    Utility.logEvent(activity, Constant.eventSectionClick, bundle)
    // The last-section preference is written last, so it only records the hotel section when every
    // earlier step succeeded.
    AppPreferences.getInstance().setLastSection(Constant.hotelSection)
    return Unit
}

private fun hotelSectionRecompose(
    activity: HomeActivity?,
    list: List<PublicPlacements.ResponseDataBean.PublicPlacementsBean>,
    viewModel: HomePageViewModel,
    txtLocation: String,
    enabled: Boolean,
    sectionTitle: String,
    changed: Int,
    composer: Composer,
    force: Int
): Unit {
    // Setting bit 0 of changed before rerunning HotelSection keeps the restarted call from
    // treating itself as unchanged.
    HotelSection(activity, list, viewModel, txtLocation, enabled,
        sectionTitle, composer, RecomposeScopeImplKt.a(changed or 1))
    return Unit
}
