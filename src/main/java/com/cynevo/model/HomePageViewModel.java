/*
 * Declares an AndroidViewModel that keeps the Application passed to its constructor and holds
 * nothing else.
 */
package com.cynevo.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class HomePageViewModel extends AndroidViewModel {

    public HomePageViewModel(@NonNull Application application) {
        super(application);
    }
}
