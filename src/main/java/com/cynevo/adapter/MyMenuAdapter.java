/*
 * Binds a list of menu label strings to MenuViewHolder rows and picks each row's icon from its
 * label text. When DataCache holds a language selection, labels are matched against the localized
 * strings kept in localLanguage, which onCreateViewHolder copies from DataCache; without one, a
 * switch on fixed English labels decides. Some rows also make the container visible, show the
 * country flag or show a referral code badge, and the Change Language row can hide itself. The
 * whole lookup runs inside a try block, so an exception there is logged and the row keeps what was
 * set before it.
 */
package com.cynevo.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.AppPreferences;
import com.cynevo.DataCache;
import com.cynevo.R;
import com.cynevo.model.LanguageSelection;
import com.cynevo.utility.Utility;
import com.cynevo.viewholder.MenuViewHolder;

import java.util.List;

public class MyMenuAdapter extends RecyclerView.Adapter<MenuViewHolder> {
    Context context;
    /**
     * Must hold strings, because each label is cast to CharSequence for setText and to String for
     * every comparison.
     */
    List menuItems;
    /**
     * Filled only by onCreateViewHolder, and only when DataCache holds a selection, so its value
     * is the one cached when the last holder was created, not at bind time.
     */
    private LanguageSelection.ResponseDataBean localLanguage;

    public MyMenuAdapter(Context context, List menuItems) {
        this.context = context;
        this.menuItems = menuItems;
    }


    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        holder.label.setText((CharSequence) menuItems.get(position));
        // Label and icon are made visible and the badge hidden on every bind, because a recycled
        // holder may still carry the hidden state of a Change Language row or the referral badge
        // of the cash back row.
        holder.label.setVisibility(View.VISIBLE);
        holder.icon.setVisibility(View.VISIBLE);
        holder.badge.setVisibility(View.GONE);

        try {
            // The localized path compares against strings from localLanguage; without a cached
            // selection, the English switch below is used instead.
            if (DataCache.getInstance().getLanguageSelection() != null) {

                // With equalsIgnoreCase, a label that differs only in case still matches; the
                // profile row, like the logout, change country and cash back rows, also forces the
                // container visible.
                if (((String) menuItems.get(position)).equalsIgnoreCase(localLanguage.getMyProfile())) {

                    holder.container.setVisibility(View.VISIBLE);
                    holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_user));

                } else if (((String) menuItems.get(position)).equalsIgnoreCase(localLanguage.getNotifications())) {

                    holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bell));

                } else if (((String) menuItems.get(position)).equalsIgnoreCase(localLanguage.getLocationServices())) {

                    holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_location));
                } else if (((String) menuItems.get(position)).equalsIgnoreCase("MySprint App")) {

                    holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mobile_logo));
                } else if (((String) menuItems.get(position)).equalsIgnoreCase(localLanguage.getBenefithubDotCom())) {

                    holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bhlogo));
                } else if (((String) menuItems.get(position)).equalsIgnoreCase("Voluntary Benefits")) {


                    holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_voluntary_benefits));

                } else if (((String) menuItems.get(position)).equalsIgnoreCase(localLanguage.getCategories())) {

                    holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_category));
                } else if (((String) menuItems.get(position)).equalsIgnoreCase(localLanguage.getHelp())) {

                    holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_help));
                } else if (((String) menuItems.get(position)).equalsIgnoreCase(localLanguage.getChangeLanguage())) {

                    holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_icon_language));


                            // When language switching is off in AppPreferences, the row's label
                            // and icon are hidden; the reset at the top of the method shows them
                            // again when the holder is reused.
                            if(!AppPreferences.getInstance().isLanguageVisible())
                            {
                                holder.label.setVisibility(View.GONE);
                                holder.icon.setVisibility(View.GONE);
                            }


                } else if (((String) menuItems.get(position)).equalsIgnoreCase(localLanguage.getLogout())) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_logout));
                }  else if (((String) menuItems.get(position)).equalsIgnoreCase(localLanguage.getPrivacyPolicy())) {

                    holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_privacy_policy));
                } else if (((String) menuItems.get(position)).equalsIgnoreCase(localLanguage.getTermsAndConditions())) {

                    holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_term_condition));
                } else if (((String) menuItems.get(position)).equalsIgnoreCase(localLanguage.getMySavedOffers())) {

                    holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_saved_offer));
                }
                else if (((String) menuItems.get(position)).contains("Exclusives")) {

                    // contains is case-sensitive and matches Exclusives anywhere in the label, not
                    // only as the whole label.
                    holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bhlogo));

                } else if (((String) menuItems.get(position)).equalsIgnoreCase("Just for You")) {

                    holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_voluntary_benefits));
                }else if (((String) menuItems.get(position)).equals(localLanguage.getChangeCountry())) {

                    // equals compares the whole item with the localized label literally, so regex
                    // characters in the label have no special meaning.
                    holder.container.setVisibility(View.VISIBLE);
                    // The icon is the country flag image loaded from the location saved in
                    // AppPreferences, not a bundled drawable.
                    Utility.loadImage(context, AppPreferences.getInstance().getCountryFlag(), holder.icon, null);
                }
                else if (((String) menuItems.get(position)).equals(localLanguage.getCashBack())) {

                    holder.container.setVisibility(View.VISIBLE);
                    // The badge appears only for a non-null, non-empty referral code.
                    if (DataCache.getInstance().getReferralCode() != null && !DataCache.getInstance().getReferralCode().isEmpty()) {
                        String txtTitle = DataCache.getInstance().getReferralCode();
                        // Every run of whitespace is removed, so a code cached as AB 12 CD shows
                        // as AB12CD.
                        txtTitle = txtTitle.replaceAll("\\s+", "");
                        holder.badge.setText(txtTitle);
                        holder.badge.setVisibility(View.VISIBLE);
                    }
                    holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cashback));

                }
                else if (((String) menuItems.get(position)).equals(localLanguage.getCategories())) {

                    // Not reached when the categories label matches, because an earlier branch
                    // compares that same label with equalsIgnoreCase.
                    holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_my_company_category));

                } else {

                    // Any label that matches no branch above gets the company category icon.
                    holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_my_company_category));
                }

            } else {

                // A switch on a String compares with equals, so these cases are exact and
                // case-sensitive; a null item makes the switch throw NullPointerException, which
                // the catch below logs.
                switch ((String) menuItems.get(position)) {

                    case "My Company's Categories":
                        holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_my_company_category));
                        break;
                    case "MySprint App":
                        holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mobile_logo));
                        break;
                    case "Benefithub":
                        holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bhlogo));
                        break;

                    case "Voluntary Benefits":
                        holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_voluntary_benefits));
                        break;

                    case "Categories":
                        holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_category));
                        break;
                    // Categories, Categories1 and Categories2 all share the category icon.
                    case "Categories1":
                        holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_category));
                        break;
                    case "Categories2":
                        holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_category));
                        break;

                    case "Just for You":
                        holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_voluntary_benefits));
                        break;

                    case "Help":
                        holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_help));
                        break;
                    case "Change Language":
                        holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_icon_language));
                        break;

                    case "Privacy Policy":
                        holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_privacy_policy));
                        break;
                    case "Terms & Conditions":
                        holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_term_condition));
                        break;

                    case "Logout":
                        holder.container.setVisibility(View.VISIBLE);
                        holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_logout));
                        break;

                    default:

                        // Reached for labels with no exact case: a label with Exclusives anywhere
                        // in it gets the logo, Just for You in another casing gets the voluntary
                        // benefits icon, and anything else gets the logout icon.
                        if (((String) menuItems.get(position)).contains("Exclusives")) {

                            holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bhlogo));

                        } else if (((String) menuItems.get(position)).equalsIgnoreCase("Just for You")) {

                            holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_voluntary_benefits));

                        } else {
                            holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_logout));
                        }
                        break;
                }
            }
        } catch (Exception ex) {
            // Any exception in the lookup is logged with its stack trace, and the row keeps
            // whatever was set before the exception was thrown.
            Log.e("MyMenuAdapter", "Menu icon lookup failed", ex);
        }



    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        // Inflated with the adapter's context and with attachToRoot false, so RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.menu_item, parent, false);

        // Each new holder refreshes localLanguage from DataCache; when no selection is cached, the
        // previous value stays.
        if (DataCache.getInstance().getLanguageSelection() != null) {
            localLanguage = DataCache.getInstance().getLanguageSelection();
        }
        return new MenuViewHolder(view);
    }

}
