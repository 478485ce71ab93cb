package com.cynevo;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Behaves as ActionBarDrawerToggle; its constructor also lets the top bar's menu icon open the
 * drawer (MyActionBarDrawerToggle$1).
 */
public class MyActionBarDrawerToggle extends ActionBarDrawerToggle {
    public MyActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, View menuIcon, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        MyActionBarDrawerToggle$1 openDrawer = new MyActionBarDrawerToggle$1();
        openDrawer.drawerLayout = drawerLayout;
        menuIcon.setOnClickListener(openDrawer);
    }
}
