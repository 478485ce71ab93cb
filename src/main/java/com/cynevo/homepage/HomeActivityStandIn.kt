package com.cynevo.homepage

// Stands in for HomeActivity.kt while that file is kept out of the build (pom.xml exclusion list):
// it opens screens that do not compile yet. Delete this file when HomeActivity.kt's line goes.

import android.os.Bundle
import com.cynevo.databinding.ActivityHomeBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Host of the signed-in screens. The launch path ends here once the session and site context are
 * loaded.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    private lateinit var binding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mainActivity = this
    }

    override fun onDestroy() {
        if (mainActivity === this) {
            mainActivity = null
        }
        super.onDestroy()
    }

    companion object {
        /** The running home screen, so a notification tap can open its offer there. */
        @JvmField
        var mainActivity: HomeActivity? = null
    }
}
