/*
 * Shows the logged-out screen, with a single button that starts the login flow again. Labels come
 * from cached language text when it exists. The stored login type chooses the next screen. SSO
 * types go to email entry or organisation selection, and this screen finishes. Any other type
 * opens the regular login screen. Before each launch, stored user details are added to the intent
 * as extras.
 */
package com.cynevo.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cynevo.AppPreferences
import com.cynevo.DataCache
import com.cynevo.OrganizationSelectionActivity
import com.cynevo.databinding.ActivityLoginbackscreenBinding
import com.cynevo.email.EmailActivity
import com.cynevo.utility.BaseActivity

class LoginBackActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityLoginbackscreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginbackscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.loginButton.setOnClickListener(this)

        // Each cached label replaces the layout default only when it is non-null; otherwise the
        // layout text stays.
        val languageSelection = DataCache.instance.languageSelection
        languageSelection?.logBackIn?.let{
            binding.loginButton.text = it
        }
        languageSelection?.loggedOut?.let{
            binding.titleText.text = it
        }
    }


    override fun onClick(view: View?) {
        // Only the login button is handled; a click from any other view does nothing.
        when(view){
            binding.loginButton -> {

                AppPreferences.instance.let {
                    // A null type, or any value other than the two SSO types, goes to the regular
                    // login branch.
                    if (it.type != null && (it.type =="SSO" ||  it.type =="SSOAllowApp")){
                        if (it.isSingleOrganization){
                            val emailActivity = Intent(this@LoginBackActivity, EmailActivity::class.java)
                            startActivityWithDetails(emailActivity)
                            finish()
                        }else{
                            val emailActivity = Intent(this@LoginBackActivity, OrganizationSelectionActivity::class.java)
                            startActivityWithDetails(emailActivity)
                            finish()
                        }
                    } else {
                        // Unlike the SSO branches, this one does not call finish, so the user can
                        // come back to this screen.
                        val loginIntent = Intent(this@LoginBackActivity, LoginActivity::class.java)
                        startActivityWithDetails(loginIntent)
                    }
                }
            }
        }
    }

    /**
     * Marks the launch flow as "repeat" and copies the current environment into DataCache before
     * starting the target. The target activity then gets the email, logo, site URL, organisation
     * and subdomain from preferences.
     */
    private fun startActivityWithDetails(intent: Intent) {
        val preferences = AppPreferences.instance
        preferences.setLaunchFlow("repeat")

        val currentEnv: String = preferences.getCurrentEnv()
        DataCache.instance.currentEnvironment = currentEnv

        // Set common extras for the Intent
        val userEmail: String = preferences.getUserEmail()
        val selectedLogo: String = preferences.getSelectedLogo()
        val selectedUrl: String = preferences.getSelectedUrl()
        val userOrgSelect: String = preferences.getUserOrgSelect()
        val userSubdomain: String = preferences.getUserSubdomain()

        intent.putExtra("email", userEmail)
        intent.putExtra("logo", selectedLogo)
        intent.putExtra("siteUrl", selectedUrl)
        intent.putExtra("organisation", userOrgSelect)
        intent.putExtra("subdomain", userSubdomain)
        // The organisation reference code is always sent empty on this path.
        intent.putExtra("orgRefCode", "")

        startActivity(intent)
    }
}
