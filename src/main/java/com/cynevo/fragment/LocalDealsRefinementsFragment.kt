/*
 * Lets the user pick one deal category from a spinner and reports the choice to the host activity.
 * The spinner listener stores the chosen label in charSelected, or an empty string for the prompt
 * row at index 0. The click handler reads that value and writes it to DataCache.referralCode. It
 * then notifies the host through IFilterApplyListener with the tag from the arguments and pops the
 * back stack, while the clear action calls onFilterCleared instead. The host activity must
 * implement IFilterApplyListener, and the fragment needs a "tag" argument.
 */
package com.cynevo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.databinding.LocaldealRefinementsPageBinding
import com.cynevo.utility.BaseFragment
import com.cynevo.utility.IFilterApplyListener

class LocalDealsRefinementsFragment : BaseFragment(), View.OnClickListener {
    /**
     * Read from the "tag" argument in onCreateView and passed back to the host with each apply or
     * clear call.
     */
    private var TAG: String? = null
    private lateinit var binding: LocaldealRefinementsPageBinding

    /**
     * Text of the prompt row shown first in the spinner.
     */
    private var selectCh: String? =null
    /**
     * Empty string while the prompt row is selected; null until the spinner listener first fires.
     */
    private var charSelected: String? =null

    /**
     * Shown when apply is pressed with no category chosen; nothing is shown if no localized text
     * is available.
     */
    private fun changeLocallanguageToast() {
        if (DataCache.getInstance().languageSelection != null && DataCache.getInstance().languageSelection.selectACategory != null) {
            Toast.makeText(activity, DataCache.getInstance().languageSelection.selectACategory, Toast.LENGTH_SHORT).show()
        }
    }

    private fun initCategorySpinner() {
        // The English fallback is used when languageSelection is null or has no
        // selectACategory text.
        if (DataCache.getInstance().languageSelection != null)  selectCh = if (DataCache.getInstance().languageSelection.selectACategory != null) DataCache.getInstance().languageSelection.selectACategory else "Select a Category"
        if (selectCh == null) selectCh = "Select a Category"

        val arrayList: MutableList<String?> = ArrayList()
        // Index 0 is the prompt, and the listener treats it as no category, so category labels
        // must start at index 1.
        arrayList.add( selectCh)
        arrayList.add("Entertainment")
        arrayList.add("Food")
        arrayList.add("Services")
        arrayList.add("Shopping")
        arrayList.add("Spas & Salons")
        arrayList.add("Travel")

        val arrayAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            arrayList
        )
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout)

        binding.categorySpinner.adapter = arrayAdapter
        binding.categorySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View,
                i: Int,
                j: Long
            ) {
                if ("benefitHub".equals("boost", ignoreCase = true)) (binding.categorySpinner.selectedView as TextView).setTextColor(ContextCompat.getColor(requireActivity(), R.color.boost_textcolor))
                // Example: picking "Food" at index 2 stores "Food"; going back to index 0 stores
                // "", which the apply path rejects.
                if (i != 0) { charSelected = adapterView.getItemAtPosition(i).toString() }else charSelected = ""
            }
            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.rl_category) {
            // The non-empty check keeps the prompt row from being applied; charSelected is only
            // set once initCategorySpinner has attached the listener and it has fired.
            if ( charSelected!!.isNotEmpty()) {
                // The category label is kept in DataCache under referralCode, replacing the empty
                // value set in onCreate.
                DataCache.getInstance().referralCode = charSelected
                (requireActivity() as IFilterApplyListener).onFilterApplied(TAG)
                // Returns to the previous screen right after the host has been told about the
                // filter.
                requireActivity().supportFragmentManager.popBackStackImmediate()
             } else changeLocallanguageToast()
        } else if (view.id == R.id.clear_text) {
            (requireActivity() as IFilterApplyListener).onFilterCleared(TAG)
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each time the fragment is created, these three cached values are reset before any
        // category is chosen.
        DataCache.getInstance().setHasSession(false)
        DataCache.getInstance().referralCode= ""
        DataCache.getInstance().setRefreshToken("")
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View {
        binding = LocaldealRefinementsPageBinding.inflate(layoutInflater, viewGroup, false)
        // requireArguments throws if the fragment was created without an arguments bundle.
        TAG = requireArguments().getString("tag")
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.applyButton.setOnClickListener(this)
        binding.resetButton.setOnClickListener(this)
        binding.refinementsToolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // Supplies the localized texts to the layout; this may be null.
        binding.responseData = DataCache.getInstance().languageSelection
        doNothing()
        // Runs after the binding is ready, so the adapter and listener attach to the inflated
        // spinner.
        initCategorySpinner()
    }

    override fun doNothing() {
        if ("benefitHub".equals("boost", ignoreCase = true)) {
            binding.clearContainer.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.boost_clear_background))
            binding.refineByCategoryLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.boost_textcolor))
        }
    }
}
