/*
 * Starts six travel data loads as soon as it is created and exposes the repository's results
 * without holding copies of its own. Each private helper launches a coroutine in viewModelScope
 * that calls one repository method; nothing is returned from those calls, so the UI sees results
 * only through the StateFlows and LiveData taken from the repository. Only getOfferByCategory is
 * public, letting the UI request further pages.
 */
package com.cynevo.viewmodal

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cynevo.Constant
import com.cynevo.homepage.ui.theme.UserState
import com.cynevo.model.OffersBy.ResponseDataBean.OffersBean
import com.cynevo.repository.TravelRepo

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TravelViewModel @Inject constructor(private val travelRepo: TravelRepo) : ViewModel() {

    /**
     * asStateFlow gives a read-only view, so observers can read repository state here but cannot
     * set it.
     */
    val featuredDealStateData: StateFlow<UserState<*>> = travelRepo.featuredDealList.asStateFlow()
    val topOffersStateData: StateFlow<UserState<*>> = travelRepo.topOffersList.asStateFlow()
    val offersByCategoryStateData: StateFlow<UserState<*>> = travelRepo.offersByCategory.asStateFlow()

    /**
     * The getter reads the private field declared below; access happens only after construction,
     * by which point that field is set.
     */
    val rentalDealsList2: LiveData<List<OffersBean>>
        get() = rentalDealsList
    private val rentalDealsList: LiveData<List<OffersBean>> = travelRepo.rentalDealsList

    val cruiseDealsList2: LiveData<List<OffersBean>>
        get() = cruiseDealsList
    private val cruiseDealsList: LiveData<List<OffersBean>> = travelRepo.cruiseDealsList

    val hotelDealsList2: LiveData<List<OffersBean>>
        get() = hotelDealsList
    private val hotelDealsList: LiveData<List<OffersBean>> = travelRepo.hotelDealsList

    /**
     * Property initializers above run before this block, so the exposed streams exist before any
     * load starts; the returned Jobs are discarded, and viewModelScope cancels them when the
     * ViewModel is cleared.
     */
    init {
        getRentalDealsList(Constant.carAndTruckRentalID)
        getCruiseDealsList(Constant.cruiseID)
        getHotelDealsList(Constant.hotelID)
        getPublicPlacements(Constant.featured, Constant.travelCategory)
        getPublicPlacements(Constant.topOffer, Constant.travelCategory)
        getOfferByCategory(0)
    }

    /**
     * Returns the launched Job so a caller could cancel or join it; the loaded list reaches
     * observers through rentalDealsList.
     */
    private fun getRentalDealsList(c: String): Job {
        return viewModelScope.launch {
            travelRepo.getRentalDealsListRepo(c)
        }
    }

    private fun getCruiseDealsList(c: String): Job {
        return viewModelScope.launch {
            travelRepo.getCruiseDealsListRepo(c)
        }
    }

    private fun getHotelDealsList(c: String): Job {
        return viewModelScope.launch {
            travelRepo.getHotelDealsListRepo(c)
        }
    }

    /**
     * The two calls from init differ only in c, the placement type, with the same category in d.
     */
    private fun getPublicPlacements(c: String, d: String): Job {
        return viewModelScope.launch {
            travelRepo.getPublicPlacementsRepo(c, d)
        }
    }

    /**
     * Only the page varies; category and subcategory are fixed constants, the subcategory
     * converted with toInt(). Page 0 is loaded from init.
     */
    fun getOfferByCategory(pageNumber: Int): Job {
        return viewModelScope.launch {
            travelRepo.getOfferByCategory(
                pageNumber,
                Constant.categoryIdTwenty,
                Constant.familyFunSubCategoryID.toInt()
            )
        }
    }

}
