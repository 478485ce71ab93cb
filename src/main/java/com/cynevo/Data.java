package com.cynevo;

import androidx.lifecycle.ViewModel;

import com.cynevo.model.LanguageSelection;

/**
 * Data a screen shares with its dialogs: the label set of the chosen language, as start-up loaded
 * it.
 */
public class Data extends ViewModel {

    public LanguageSelection.ResponseDataBean getLanguageSelection() {
        return DataCache.getInstance().getLanguageSelection();
    }
}
