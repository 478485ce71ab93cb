package com.cynevo;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

class MyActionBarDrawerToggle$1 implements View.OnClickListener {
    DrawerLayout drawerLayout;

    /**
     * drawerLayout must be assigned before the first click, or this throws NullPointerException.
     */
    public void onClick(View v) {
        drawerLayout.openDrawer(GravityCompat.START);
    }
}
