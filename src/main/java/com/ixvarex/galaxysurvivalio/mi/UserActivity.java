/*
 * Shows the user agreement and holds showDocument, the layout builder that PrivacyActivity also
 * uses. showDocument sets the activity title from a string resource and fills the screen with one
 * TextView wrapped in a ScrollView, so text longer than the screen can scroll.
 */
package com.ixvarex.galaxysurvivalio.mi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the user agreement. Back closes it like any other screen.
 */
public class UserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDocument(this, R.string.user_title, R.string.user_text);
    }

    /**
     * Puts the document's title on the screen and its text in a scrolling view.
     */
    static void showDocument(Activity activity, int titleId, int textId) {
        activity.setTitle(titleId);
        TextView textView = new TextView(activity);
        textView.setText(textId);
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(textView);
        // The ScrollView becomes the content root's only child, and AgreementScreensTest finds the
        // text by walking content, then child 0, then child 0.
        activity.setContentView(scrollView);
    }
}
