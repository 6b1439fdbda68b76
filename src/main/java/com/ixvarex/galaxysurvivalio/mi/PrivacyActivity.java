/*
 * Opens the privacy policy by passing its title and text resources to UserActivity.showDocument,
 * which builds the whole screen.
 */
package com.ixvarex.galaxysurvivalio.mi;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the privacy policy. Back closes it like any other screen.
 */
public class PrivacyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserActivity.showDocument(this, R.string.privacy_title, R.string.privacy_text);
    }
}
