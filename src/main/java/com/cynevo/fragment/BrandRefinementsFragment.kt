/*
 * Lets the user pick one starting character to filter brands and passes that choice back to the
 * host activity. The spinner built in initCharacterSpinner keeps the current choice in
 * charSelected. Apply stores a non-empty choice in DataCache through setAccessToken, where
 * BrandViewModel.fetchBrandsByLetter reads it back as the filterLetter query value. It then tells
 * the activity through IFilterApplyListener and pops this fragment off the back stack. Reset only
 * notifies the activity that the filter was cleared, then pops.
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
import com.cynevo.databinding.BrandRefinementsPageBinding
import com.cynevo.utility.BaseFragment
import com.cynevo.utility.IFilterApplyListener

/**
 * A simple [Fragment] subclass.
 */
class BrandRefinementsFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: BrandRefinementsPageBinding
    /**
     * Current filter character: null until the spinner first reports a selection, empty for the
     * prompt row, and otherwise one letter or the encoded "#".
     */
    private var charSelected: String? = null
    /**
     * Prompt text shown as the spinner's first row, taken from the cached language selection when
     * that has one.
     */
    private var selectCh: String? = null

    private fun initCharacterSpinner() {
        val responseDataBean = DataCache.getInstance().languageSelection
        selectCh = responseDataBean?.selectACharacter ?: "Select a character"
        val list: MutableList<String?> = java.util.ArrayList()
        // Row 0 is the prompt, row 1 is "#", and rows 2 to 27 are A to Z. The array already holds
        // 28 items, so copyOf(28) keeps every entry.
        val strings = arrayOf(selectCh, "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z").copyOf(28)
        list.addAll(strings)
        val adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, list)
        // The closed spinner uses the platform item layout, while the open list uses the app's
        // spinner_layout.
        adapter.setDropDownViewResource(R.layout.spinner_layout)
        binding.refineSpinner!!.setAdapter(adapter)
        binding.refineSpinner!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, pos: Int, id: Long) {
                if ("benefitHub".equals("boost", ignoreCase = true)) {
                    val tv = binding.refineSpinner.selectedView as TextView
                    tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.boostgamefiedGreenColor))
                }
                // Position 0 is the prompt, so it maps to an empty string, which onClick treats as
                // no choice. For example, position 4 yields "C" and position 1 yields "#".
                if (pos != 0) {
                    charSelected = parent.getItemAtPosition(pos).toString()
                    // "#" has to be URL-encoded before it is used as a filter letter
                    if (charSelected == "#") charSelected = "%23"
                } else {
                    charSelected = ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                val tv = binding.refineSpinner.selectedView as TextView
                tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.boostgamefiedGreenColor))
            }
        })
    }

    /**
     * Shown when apply is pressed with no character, reusing the localized prompt text; nothing
     * appears if that text is null.
     */
    fun changeLocallanguageToast() {
        val languageSelection = DataCache.getInstance().languageSelection
        if (languageSelection.selectACharacter != null) {
            Toast.makeText(activity, languageSelection.selectACharacter, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(v: View) {
        // Both buttons cast the host activity to IFilterApplyListener, which throws if it does not
        // implement it, report under the "BrandPage" key, and then pop this fragment.
        if (v.id == R.id.apply_button) {
            // An empty value means the prompt row is selected, so nothing is stored and the user
            // is prompted instead.
            if (charSelected!!.length > 0) {
                // The chosen character is kept in the shared DataCache so the brand list can build
                // its filterLetter query from it after this fragment is gone.
                DataCache.getInstance().setAccessToken(charSelected)
                (requireActivity() as IFilterApplyListener).onFilterApplied("BrandPage")
                requireActivity().supportFragmentManager.popBackStack()
            } else {
                changeLocallanguageToast()
            }
        } else if (v.id == R.id.resetFiltersButton) {
            (requireActivity() as IFilterApplyListener).onFilterCleared("BrandPage")
            // On reset this fragment does not touch the character stored in DataCache; clearing is
            // left to the listener.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BrandRefinementsPageBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons share onClick, which tells them apart by view id.
        binding.applyButton.setOnClickListener(this)
        binding.resetFiltersButton.setOnClickListener(this)
        // The layout binding reads its labels from the cached language selection.
        binding.bean = DataCache.getInstance().languageSelection
        binding.toolbar.setNavigationOnClickListener { v -> requireActivity().onBackPressed() }
        doNothing()
        initCharacterSpinner()
    }

    override fun doNothing() {
        if ("benefitHub".equals("boost", ignoreCase = true)) {
            binding.filtersContainer.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
            binding.refineByLetterLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.boostgamefiedGreenColor))
        }
    }
}
