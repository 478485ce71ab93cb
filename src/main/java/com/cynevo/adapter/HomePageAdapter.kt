/*
 * Serves a mutable list of ready-made fragments to a ViewPager2 and uses each fragment's hash code
 * as its item id. replaceFragment swaps one entry, and the new id lets FragmentStateAdapter drop
 * the old fragment and show the new one.
 */
package com.cynevo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomePageAdapter(
    fragmentManager: FragmentManager,
    private val fragments: MutableList<Fragment>, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    interface HomePageInterface {
        fun onRefresh()
        fun onLoadMore()
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        return fragments.get(position).hashCode().toLong()
    }

    /**
     * Must agree with getItemId: an id counts as present only while some listed fragment has that
     * hash code.
     */
    override fun containsItem(itemId: Long): Boolean {
        var item: Fragment? = null
        for (fragment in fragments) {
            if (fragment.hashCode().toLong() == itemId) {
                item = fragment
                break
            }
        }
        return item != null
    }

    override fun createFragment(position: Int): Fragment {
        return fragments.get(position)
    }

    fun getFragments(): MutableList<Fragment> {
        return fragments
    }


    fun replaceFragment(position: Int, fragment: Fragment) {
        fragments[position] = fragment
        notifyItemChanged(position)
    }
}
