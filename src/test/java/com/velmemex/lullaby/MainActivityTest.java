/*
 * Checks that the app's launch intent resolves to MainActivity, then builds that screen from the
 * intent, clicks its button, and checks where it leads and that it closes.
 */
package com.velmemex.lullaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensAndItsButtonLeadsToTheSoundsScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.velmemex.lullaby");
        // Fails if the manifest names another class as the launcher.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // setup runs create, start and resume, so the layout and its listener exist before the
        // click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.findViewById(R.id.sounds).performClick();

        // Robolectric records the intent instead of starting ses, and this call takes that
        // recorded intent.
        assertEquals(ses.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
