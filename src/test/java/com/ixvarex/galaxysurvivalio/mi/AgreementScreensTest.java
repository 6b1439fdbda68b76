/*
 * Checks that the game's hidden static entry points start the two document screens. It reaches the
 * entry points by reflection and pops each started intent from the game activity's shadow. It then
 * checks the intent's target class and flag extra, builds that screen with the intent, reads its
 * text through the view tree that showDocument builds, and presses Back.
 */
package com.ixvarex.galaxysurvivalio.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 10: the script opens the user agreement or the privacy policy, and Back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementScreensTest {

    @Test
    public void showUserAndShowPrivacyOpenTheirDocuments() throws Exception {
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The JS bridge reaches these private entry points by reflection.
        Method showPrivacy = AppActivity.class.getDeclaredMethod("showPrivacy", String.class);
        showPrivacy.setAccessible(true);

        // The argument picks the document: "1" opens the privacy policy and "0" opens the user
        // agreement.
        showPrivacy.invoke(null, "1");
        assertDocument(game, PrivacyActivity.class, R.string.privacy_text);
        showPrivacy.invoke(null, "0");
        assertDocument(game, UserActivity.class, R.string.user_text);

        Method showUser = AppActivity.class.getDeclaredMethod("showUser");
        showUser.setAccessible(true);
        showUser.invoke(null);
        assertDocument(game, UserActivity.class, R.string.user_text);
    }

    /**
     * Each call consumes the next started intent from the shadow, so the asserts must follow the
     * same order as the invoke calls. A screen that never started gives a null intent and fails on
     * getComponent.
     */
    private static void assertDocument(AppActivity game, Class<? extends Activity> screen, int textId) {
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals("a", intent.getStringExtra("flag"));

        Activity document = Robolectric.buildActivity(screen, intent).setup().get();
        // The casts double as assertions: any other layout throws ClassCastException instead of
        // comparing text.
        ScrollView scroll = (ScrollView) ((android.view.ViewGroup) document.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(document.getString(textId), ((TextView) scroll.getChildAt(0)).getText().toString());
        // isFinishing is true only if Back ended the screen without any custom handling in the
        // way.
        document.onBackPressed();
        assertTrue(document.isFinishing());
    }
}
