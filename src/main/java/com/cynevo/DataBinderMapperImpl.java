/*
 * Turns an inflated view and its layout resource id into the matching typed binding object for
 * this app's layouts, and answers the reverse lookups the binding runtime asks for. A layout id is
 * first mapped through a static SparseIntArray to a small local number, which selects a switch
 * case. That case checks the root view's tag against the one expected string and either builds the
 * binding or throws. getLayoutId goes the other way, from such a tag string back to the layout id,
 * through a HashMap whose keys must stay in step with the strings the switch compares.
 * convertBrIdToString names the four bindable ids, collectDependencies hands back one further
 * mapper from the base adapters library, and every table is filled once in a static initializer
 * and only read afterwards.
 */
package com.cynevo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynevo.databinding.ActivityCensusBindingImpl;
import com.cynevo.databinding.ActivityCompanyDomainBindingImpl;
import com.cynevo.databinding.ActivityEmailBindingImpl;
import com.cynevo.databinding.ActivityFirstOnboardingBindingImpl;
import com.cynevo.databinding.ActivityHomeBindingImpl;
import com.cynevo.databinding.ActivityLoggingHelpBindingImpl;
import com.cynevo.databinding.ActivityLoginPageBindingImpl;
import com.cynevo.databinding.ActivityLoginbackscreenBindingImpl;
import com.cynevo.databinding.ActivityOnboardBindingImpl;
import com.cynevo.databinding.ActivityOnboardingBindingImpl;
import com.cynevo.databinding.ActivityOrgSelectBindingImpl;
import com.cynevo.databinding.ActivityPasswordBindingImpl;
import com.cynevo.databinding.ActivityPasswordHelpBindingImpl;
import com.cynevo.databinding.ActivityRefferalCodeBindingImpl;
import com.cynevo.databinding.ActivityRegisterBindingImpl;
import com.cynevo.databinding.ActivitySecondOnboardingBindingImpl;
import com.cynevo.databinding.ActivitySelectOrganizationBindingImpl;
import com.cynevo.databinding.ActivitySignUpBindingImpl;
import com.cynevo.databinding.ActivitySplashScreenBindingImpl;
import com.cynevo.databinding.AlertPromptBindingImpl;
import com.cynevo.databinding.AppBarHomeBindingImpl;
import com.cynevo.databinding.BrandListBindingImpl;
import com.cynevo.databinding.BrandRefinementsPageBindingImpl;
import com.cynevo.databinding.ContentMainBindingImpl;
import com.cynevo.databinding.DealDetailsBindingImpl;
import com.cynevo.databinding.FragmentNewTabBindingImpl;
import com.cynevo.databinding.FullBindingImpl;
import com.cynevo.databinding.GlobalSearchBindingImpl;
import com.cynevo.databinding.GlobalSearchErrorBindingImpl;
import com.cynevo.databinding.HelpPromptBindingImpl;
import com.cynevo.databinding.HomePageBindingImpl;
import com.cynevo.databinding.ListPageBindingImpl;
import com.cynevo.databinding.LocalDealBindingImpl;
import com.cynevo.databinding.LocalDealMapviewBindingImpl;
import com.cynevo.databinding.LocaldealRefinementsPageBindingImpl;
import com.cynevo.databinding.LocationServicesFragmentBindingImpl;
import com.cynevo.databinding.LoginHelpDialogBindingImpl;
import com.cynevo.databinding.MenuFragmentLayoutBindingImpl;
import com.cynevo.databinding.MenuSettingsFragmentLayoutBindingImpl;
import com.cynevo.databinding.NotificationPageBindingImpl;
import com.cynevo.databinding.NotificationsFragmentBindingImpl;
import com.cynevo.databinding.PassResetPromptBindingImpl;
import com.cynevo.databinding.ProfilePageBindingImpl;
import com.cynevo.databinding.RefinementsPageBindingImpl;
import com.cynevo.databinding.SavedItemsPageBindingImpl;
import com.cynevo.databinding.SeasonalOffersBindingImpl;
import com.cynevo.databinding.SeasonalOffersItemCardBindingImpl;
import com.cynevo.databinding.SortedItemsPageBindingImpl;
import com.cynevo.databinding.SubscriptionPromptBindingImpl;
import com.cynevo.databinding.UserRegistrationBindingImpl;
import com.cynevo.databinding.WelcomeSlideBindingImpl;
import com.cynevo.databinding.WidgetautoBindingImpl;
import com.cynevo.databinding.WidgettravelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state: every table is static and read-only after class initialization, so
 * any instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for each supported layout, used as switch labels in getDataBinder. Each must be
   * positive, because the lookup table returns 0 for an unknown layout id, so a constant of 0
   * could not be told apart from "not handled here". Each must also be distinct, since two equal
   * case labels would not compile.
   */
  private static final int LAYOUT_ACTIVITYCENSUS = 1;

  private static final int LAYOUT_ACTIVITYCOMPANYDOMAIN = 2;

  private static final int LAYOUT_ACTIVITYEMAIL = 3;

  private static final int LAYOUT_ACTIVITYFIRSTONBOARDING = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYLOGGINGHELP = 6;

  /**
   * Declared before LAYOUT_ACTIVITYLOGINPAGE but numbered 8 rather than 7. Only distinctness
   * matters, because these values serve solely as map values and case labels, never as array
   * indexes or in any order.
   */
  private static final int LAYOUT_ACTIVITYLOGINBACKSCREEN = 8;

  private static final int LAYOUT_ACTIVITYLOGINPAGE = 7;

  private static final int LAYOUT_ACTIVITYONBOARD = 9;

  private static final int LAYOUT_ACTIVITYONBOARDING = 10;

  private static final int LAYOUT_ACTIVITYORGSELECT = 11;

  private static final int LAYOUT_ACTIVITYPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYPASSWORDHELP = 13;

  private static final int LAYOUT_ACTIVITYREFFERALCODE = 14;

  private static final int LAYOUT_ACTIVITYREGISTER = 15;

  private static final int LAYOUT_ACTIVITYSECONDONBOARDING = 16;

  private static final int LAYOUT_ACTIVITYSELECTORGANIZATION = 17;

  private static final int LAYOUT_ACTIVITYSIGNUP = 18;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 19;

  private static final int LAYOUT_ALERTPROMPT = 20;

  private static final int LAYOUT_APPBARHOME = 21;

  private static final int LAYOUT_BRANDLIST = 22;

  private static final int LAYOUT_BRANDREFINEMENTSPAGE = 23;

  private static final int LAYOUT_CONTENTMAIN = 24;

  private static final int LAYOUT_DEALDETAILS = 25;

  private static final int LAYOUT_FRAGMENTNEWTAB = 26;

  private static final int LAYOUT_FULL = 27;

  private static final int LAYOUT_GLOBALSEARCH = 28;

  private static final int LAYOUT_GLOBALSEARCHERROR = 29;

  private static final int LAYOUT_HELPPROMPT = 30;

  private static final int LAYOUT_HOMEPAGE = 31;

  private static final int LAYOUT_LISTPAGE = 32;

  private static final int LAYOUT_LOCALDEAL = 33;

  private static final int LAYOUT_LOCALDEALMAPVIEW = 34;

  private static final int LAYOUT_LOCALDEALREFINEMENTSPAGE = 35;

  private static final int LAYOUT_LOCATIONSERVICESFRAGMENT = 36;

  private static final int LAYOUT_LOGINHELPDIALOG = 37;

  private static final int LAYOUT_MENUFRAGMENTLAYOUT = 38;

  private static final int LAYOUT_MENUSETTINGSFRAGMENTLAYOUT = 39;

  private static final int LAYOUT_NOTIFICATIONPAGE = 40;

  private static final int LAYOUT_NOTIFICATIONSFRAGMENT = 41;

  private static final int LAYOUT_PASSRESETPROMPT = 42;

  private static final int LAYOUT_PROFILEPAGE = 43;

  private static final int LAYOUT_REFINEMENTSPAGE = 44;

  private static final int LAYOUT_SAVEDITEMSPAGE = 45;

  private static final int LAYOUT_SEASONALOFFERS = 46;

  private static final int LAYOUT_SEASONALOFFERSITEMCARD = 47;

  private static final int LAYOUT_SORTEDITEMSPAGE = 48;

  private static final int LAYOUT_SUBSCRIPTIONPROMPT = 49;

  private static final int LAYOUT_USERREGISTRATION = 50;

  private static final int LAYOUT_WELCOMESLIDE = 51;

  private static final int LAYOUT_WIDGETAUTO = 52;

  /**
   * Highest local number: the constants cover 1 through 53 with no gaps, one per layout, and both
   * tables below are sized to that count.
   */
  private static final int LAYOUT_WIDGETTRAVEL = 53;

  /**
   * Maps an R.layout resource id to the local number above. SparseIntArray.get returns 0 for a key
   * that was never put, which is what lets getDataBinder treat 0 as "layout not handled here". The
   * initial capacity of 53 equals the number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each R.layout id is paired with its local constant. Adding a layout needs four changes: a
    // put here, a constant above, a case in getDataBinder and a key in InnerLayoutIdLookup.
    // Without the put here, getDataBinder returns null for that layout instead of building a
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_census, LAYOUT_ACTIVITYCENSUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_domain, LAYOUT_ACTIVITYCOMPANYDOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email, LAYOUT_ACTIVITYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_onboarding, LAYOUT_ACTIVITYFIRSTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logging_help, LAYOUT_ACTIVITYLOGGINGHELP);
    // Puts run in layout-name order, so activity_login_page (7) is stored before
    // activity_loginbackscreen (8). SparseIntArray keeps its keys sorted internally whatever the
    // insertion order, so lookups are unaffected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_page, LAYOUT_ACTIVITYLOGINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loginbackscreen, LAYOUT_ACTIVITYLOGINBACKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboard, LAYOUT_ACTIVITYONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_select, LAYOUT_ACTIVITYORGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_help, LAYOUT_ACTIVITYPASSWORDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refferal_code, LAYOUT_ACTIVITYREFFERALCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_onboarding, LAYOUT_ACTIVITYSECONDONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_organization, LAYOUT_ACTIVITYSELECTORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_prompt, LAYOUT_ALERTPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_home, LAYOUT_APPBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_list, LAYOUT_BRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_refinements_page, LAYOUT_BRANDREFINEMENTSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deal_details, LAYOUT_DEALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_tab, LAYOUT_FRAGMENTNEWTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full, LAYOUT_FULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_search, LAYOUT_GLOBALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_search_error, LAYOUT_GLOBALSEARCHERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_prompt, LAYOUT_HELPPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page, LAYOUT_HOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_page, LAYOUT_LISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_deal, LAYOUT_LOCALDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_deal_mapview, LAYOUT_LOCALDEALMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.localdeal_refinements_page, LAYOUT_LOCALDEALREFINEMENTSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_services_fragment, LAYOUT_LOCATIONSERVICESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_help_dialog, LAYOUT_LOGINHELPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_fragment_layout, LAYOUT_MENUFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_settings_fragment_layout, LAYOUT_MENUSETTINGSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_page, LAYOUT_NOTIFICATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_fragment, LAYOUT_NOTIFICATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pass_reset_prompt, LAYOUT_PASSRESETPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_page, LAYOUT_PROFILEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refinements_page, LAYOUT_REFINEMENTSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_items_page, LAYOUT_SAVEDITEMSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seasonal_offers, LAYOUT_SEASONALOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seasonal_offers_item_card, LAYOUT_SEASONALOFFERSITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sorted_items_page, LAYOUT_SORTEDITEMSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_prompt, LAYOUT_SUBSCRIPTIONPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_registration, LAYOUT_USERREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_slide, LAYOUT_WELCOMESLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widgetauto, LAYOUT_WIDGETAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widgettravel, LAYOUT_WIDGETTRAVEL);
  }

  /**
   * Builds the binding for a single root view. When the local number is 0, the method returns null
   * without reading the view at all. For a known layout, the root view's tag must be non-null and
   * must equal exactly the string its case expects. Example: layoutId R.layout.activity_email
   * gives local 3, which selects LAYOUT_ACTIVITYEMAIL, and a tag of "layout/activity_email_0"
   * yields a new ActivityEmailBindingImpl built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means layoutId was never put into INTERNAL_LAYOUT_ID_LOOKUP. Any positive
    // result is one of the 53 constants, each of which has a case below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once a layout is recognized. Its value is the only check that the
      // view really belongs to that layout.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException, kept apart from the
      // IllegalArgumentException used below for a tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag, construct the binding on a match,
      // otherwise throw with the layout name and the tag received. Each branch returns or throws,
      // so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCENSUS: {
          // The literal is the receiver of equals. A tag that is not a String, or a String
          // differing in any character, simply compares false and reaches the throw below rather
          // than causing a ClassCastException.
          if ("layout/activity_census_0".equals(tag)) {
            return new ActivityCensusBindingImpl(component, view);
          }
          // Example: passing R.layout.activity_census with a view tagged "layout/activity_home_0"
          // reaches this line with the message "The tag for activity_census is invalid. Received:
          // layout/activity_home_0".
          throw new IllegalArgumentException("The tag for activity_census is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYDOMAIN: {
          if ("layout/activity_company_domain_0".equals(tag)) {
            return new ActivityCompanyDomainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_domain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAIL: {
          if ("layout/activity_email_0".equals(tag)) {
            return new ActivityEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTONBOARDING: {
          if ("layout/activity_first_onboarding_0".equals(tag)) {
            return new ActivityFirstOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGGINGHELP: {
          if ("layout/activity_logging_help_0".equals(tag)) {
            return new ActivityLoggingHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logging_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPAGE: {
          if ("layout/activity_login_page_0".equals(tag)) {
            return new ActivityLoginPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_page is invalid. Received: " + tag);
        }
        // Local number 8 is matched here by its constant, so placing this case after the one for 7
        // has no effect on which branch runs.
        case  LAYOUT_ACTIVITYLOGINBACKSCREEN: {
          if ("layout/activity_loginbackscreen_0".equals(tag)) {
            return new ActivityLoginbackscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loginbackscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARD: {
          if ("layout/activity_onboard_0".equals(tag)) {
            return new ActivityOnboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboard is invalid. Received: " + tag);
        }
        // activity_onboarding differs from activity_onboard (the case above) only by a suffix. The
        // exact equals keeps a view tagged for one from being bound as the other.
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORGSELECT: {
          if ("layout/activity_org_select_0".equals(tag)) {
            return new ActivityOrgSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_org_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORD: {
          if ("layout/activity_password_0".equals(tag)) {
            return new ActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDHELP: {
          if ("layout/activity_password_help_0".equals(tag)) {
            return new ActivityPasswordHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFFERALCODE: {
          if ("layout/activity_refferal_code_0".equals(tag)) {
            return new ActivityRefferalCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refferal_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECONDONBOARDING: {
          if ("layout/activity_second_onboarding_0".equals(tag)) {
            return new ActivitySecondOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTORGANIZATION: {
          if ("layout/activity_select_organization_0".equals(tag)) {
            return new ActivitySelectOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTPROMPT: {
          if ("layout/alert_prompt_0".equals(tag)) {
            return new AlertPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARHOME: {
          if ("layout/app_bar_home_0".equals(tag)) {
            return new AppBarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDLIST: {
          if ("layout/brand_list_0".equals(tag)) {
            return new BrandListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDREFINEMENTSPAGE: {
          if ("layout/brand_refinements_page_0".equals(tag)) {
            return new BrandRefinementsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_refinements_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DEALDETAILS: {
          if ("layout/deal_details_0".equals(tag)) {
            return new DealDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWTAB: {
          if ("layout/fragment_new_tab_0".equals(tag)) {
            return new FragmentNewTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_tab is invalid. Received: " + tag);
        }
        // The expected tag "layout/full_0" must stay identical to the key for R.layout.full in
        // InnerLayoutIdLookup, so that getLayoutId and this case agree on the same string.
        case  LAYOUT_FULL: {
          if ("layout/full_0".equals(tag)) {
            return new FullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full is invalid. Received: " + tag);
        }
        case  LAYOUT_GLOBALSEARCH: {
          if ("layout/global_search_0".equals(tag)) {
            return new GlobalSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for global_search is invalid. Received: " + tag);
        }
        // The tag for global_search_error begins with the tag text for global_search, but equals
        // compares whole strings, so neither layout's view is accepted by the other's case.
        case  LAYOUT_GLOBALSEARCHERROR: {
          if ("layout/global_search_error_0".equals(tag)) {
            return new GlobalSearchErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for global_search_error is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPPROMPT: {
          if ("layout/help_prompt_0".equals(tag)) {
            return new HelpPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGE: {
          if ("layout/home_page_0".equals(tag)) {
            return new HomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPAGE: {
          if ("layout/list_page_0".equals(tag)) {
            return new ListPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALDEAL: {
          if ("layout/local_deal_0".equals(tag)) {
            return new LocalDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALDEALMAPVIEW: {
          if ("layout/local_deal_mapview_0".equals(tag)) {
            return new LocalDealMapviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_deal_mapview is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALDEALREFINEMENTSPAGE: {
          if ("layout/localdeal_refinements_page_0".equals(tag)) {
            return new LocaldealRefinementsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localdeal_refinements_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONSERVICESFRAGMENT: {
          if ("layout/location_services_fragment_0".equals(tag)) {
            return new LocationServicesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_services_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINHELPDIALOG: {
          if ("layout/login_help_dialog_0".equals(tag)) {
            return new LoginHelpDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_help_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUFRAGMENTLAYOUT: {
          if ("layout/menu_fragment_layout_0".equals(tag)) {
            return new MenuFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUSETTINGSFRAGMENTLAYOUT: {
          if ("layout/menu_settings_fragment_layout_0".equals(tag)) {
            return new MenuSettingsFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_settings_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONPAGE: {
          if ("layout/notification_page_0".equals(tag)) {
            return new NotificationPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_page is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSFRAGMENT: {
          if ("layout/notifications_fragment_0".equals(tag)) {
            return new NotificationsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notifications_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSRESETPROMPT: {
          if ("layout/pass_reset_prompt_0".equals(tag)) {
            return new PassResetPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pass_reset_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEPAGE: {
          if ("layout/profile_page_0".equals(tag)) {
            return new ProfilePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_page is invalid. Received: " + tag);
        }
        case  LAYOUT_REFINEMENTSPAGE: {
          if ("layout/refinements_page_0".equals(tag)) {
            return new RefinementsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refinements_page is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEDITEMSPAGE: {
          if ("layout/saved_items_page_0".equals(tag)) {
            return new SavedItemsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_items_page is invalid. Received: " + tag);
        }
        case  LAYOUT_SEASONALOFFERS: {
          if ("layout/seasonal_offers_0".equals(tag)) {
            return new SeasonalOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seasonal_offers is invalid. Received: " + tag);
        }
        // Like the global search pair, seasonal_offers and seasonal_offers_item_card share a
        // prefix. Each case accepts only its own full tag.
        case  LAYOUT_SEASONALOFFERSITEMCARD: {
          if ("layout/seasonal_offers_item_card_0".equals(tag)) {
            return new SeasonalOffersItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seasonal_offers_item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SORTEDITEMSPAGE: {
          if ("layout/sorted_items_page_0".equals(tag)) {
            return new SortedItemsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sorted_items_page is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONPROMPT: {
          if ("layout/subscription_prompt_0".equals(tag)) {
            return new SubscriptionPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_USERREGISTRATION: {
          if ("layout/user_registration_0".equals(tag)) {
            return new UserRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_WELCOMESLIDE: {
          if ("layout/welcome_slide_0".equals(tag)) {
            return new WelcomeSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETAUTO: {
          if ("layout/widgetauto_0".equals(tag)) {
            return new WidgetautoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widgetauto is invalid. Received: " + tag);
        }
        // Last case, local number 53. Every case returns or throws, so control reaches the return
        // after the switch only when the local number is 0.
        case  LAYOUT_WIDGETTRAVEL: {
          if ("layout/widgettravel_0".equals(tag)) {
            return new WidgettravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widgettravel is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unknown to this mapper. Null tells the caller that no binding
    // was produced here.
    return null;
  }

  /**
   * Variant for a layout whose content is spread over several root views. A null or empty array
   * returns null before any lookup. For a known layout only views[0] is inspected, and its tag
   * must be non-null or a RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for every layout id, known or not, the method ends by
      // returning null. None of the layouts listed here is bound through the multi-view path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string such as "layout/brand_list_0"
   * into R.layout.brand_list. A null tag, or any string not among the keys, gives 0, which the int
   * return type uses as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the only place InnerLayoutIdLookup is used, so its HashMap is built on the first
    // call with a non-null tag rather than when this class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check. Unboxing the result for a missing key
    // directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a bindable id: 0 gives "_all", 1 "collapsed", 2 "language" and 3 "user".
   * Any other id, including negatives, gives null, because SparseArray.get returns null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the one further mapper this mapper declares, from the base adapters library, so the
   * list always has size 1. A new list and a new mapper instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the bindable id names in a SparseArray sized for its four entries. As a separate nested
   * class, it is initialized on its first use in convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys 0 to 3 are dense and start at 0, and each maps to exactly one name.
      sKeys.put(0, "_all");
      sKeys.put(1, "collapsed");
      sKeys.put(2, "language");
      sKeys.put(3, "user");
    }
  }

  /**
   * Keys are the exact tag strings that getDataBinder compares, and values are layout resource
   * ids. For each layout, getLayoutId(tag) therefore returns the id that getDataBinder accepts
   * with that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Unlike the SparseIntArray above, this map is keyed by String, so each lookup hashes the
     * whole tag. A null key never reaches it, because getLayoutId returns first.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each tag is "layout/" plus the layout name plus "_0", the same form the switch cases test.
      // A mismatch between a key here and its case string would make getLayoutId return 0 for a
      // tag that getDataBinder still accepts.
      sKeys.put("layout/activity_census_0", R.layout.activity_census);
      sKeys.put("layout/activity_company_domain_0", R.layout.activity_company_domain);
      sKeys.put("layout/activity_email_0", R.layout.activity_email);
      sKeys.put("layout/activity_first_onboarding_0", R.layout.activity_first_onboarding);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_logging_help_0", R.layout.activity_logging_help);
      sKeys.put("layout/activity_login_page_0", R.layout.activity_login_page);
      sKeys.put("layout/activity_loginbackscreen_0", R.layout.activity_loginbackscreen);
      sKeys.put("layout/activity_onboard_0", R.layout.activity_onboard);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_org_select_0", R.layout.activity_org_select);
      sKeys.put("layout/activity_password_0", R.layout.activity_password);
      sKeys.put("layout/activity_password_help_0", R.layout.activity_password_help);
      sKeys.put("layout/activity_refferal_code_0", R.layout.activity_refferal_code);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_second_onboarding_0", R.layout.activity_second_onboarding);
      sKeys.put("layout/activity_select_organization_0", R.layout.activity_select_organization);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/alert_prompt_0", R.layout.alert_prompt);
      sKeys.put("layout/app_bar_home_0", R.layout.app_bar_home);
      sKeys.put("layout/brand_list_0", R.layout.brand_list);
      sKeys.put("layout/brand_refinements_page_0", R.layout.brand_refinements_page);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/deal_details_0", R.layout.deal_details);
      sKeys.put("layout/fragment_new_tab_0", R.layout.fragment_new_tab);
      sKeys.put("layout/full_0", R.layout.full);
      sKeys.put("layout/global_search_0", R.layout.global_search);
      sKeys.put("layout/global_search_error_0", R.layout.global_search_error);
      sKeys.put("layout/help_prompt_0", R.layout.help_prompt);
      sKeys.put("layout/home_page_0", R.layout.home_page);
      sKeys.put("layout/list_page_0", R.layout.list_page);
      sKeys.put("layout/local_deal_0", R.layout.local_deal);
      sKeys.put("layout/local_deal_mapview_0", R.layout.local_deal_mapview);
      sKeys.put("layout/localdeal_refinements_page_0", R.layout.localdeal_refinements_page);
      sKeys.put("layout/location_services_fragment_0", R.layout.location_services_fragment);
      sKeys.put("layout/login_help_dialog_0", R.layout.login_help_dialog);
      sKeys.put("layout/menu_fragment_layout_0", R.layout.menu_fragment_layout);
      sKeys.put("layout/menu_settings_fragment_layout_0", R.layout.menu_settings_fragment_layout);
      sKeys.put("layout/notification_page_0", R.layout.notification_page);
      sKeys.put("layout/notifications_fragment_0", R.layout.notifications_fragment);
      sKeys.put("layout/pass_reset_prompt_0", R.layout.pass_reset_prompt);
      sKeys.put("layout/profile_page_0", R.layout.profile_page);
      sKeys.put("layout/refinements_page_0", R.layout.refinements_page);
      sKeys.put("layout/saved_items_page_0", R.layout.saved_items_page);
      sKeys.put("layout/seasonal_offers_0", R.layout.seasonal_offers);
      sKeys.put("layout/seasonal_offers_item_card_0", R.layout.seasonal_offers_item_card);
      sKeys.put("layout/sorted_items_page_0", R.layout.sorted_items_page);
      sKeys.put("layout/subscription_prompt_0", R.layout.subscription_prompt);
      sKeys.put("layout/user_registration_0", R.layout.user_registration);
      sKeys.put("layout/welcome_slide_0", R.layout.welcome_slide);
      sKeys.put("layout/widgetauto_0", R.layout.widgetauto);
      // Last of the 53 entries. The layouts keyed here match the layouts in
      // INTERNAL_LAYOUT_ID_LOOKUP one for one.
      sKeys.put("layout/widgettravel_0", R.layout.widgettravel);
    }
  }
}
