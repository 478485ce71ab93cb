package com.cynevo;

import androidx.appcompat.app.ActionBarDrawerToggle;

/**
 * Declares no members; it behaves exactly as ActionBarDrawerToggle.
 */
public class MyActionBarDrawerToggle extends ActionBarDrawerToggle {
}
