package com.cynevo;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Behaves as ActionBarDrawerToggle; its constructor also lets the top bar's menu icon open the
 * drawer.
 */
public class MyActionBarDrawerToggle extends ActionBarDrawerToggle {
    public MyActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, View menuIcon, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        // A null drawerLayout makes the first click throw NullPointerException.
        menuIcon.setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
    }
}
