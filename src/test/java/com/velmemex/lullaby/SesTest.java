/*
 * Drives the ses screen under Robolectric with a fake one-second length for every sound. It
 * collects the screen's nine players into an array whose order matches the button ids and idle
 * icons. It then checks the start state, looping and pausing per button with the icon and toast
 * each shows, the release of all players on Back, and playback surviving a recreate.
 */
package com.velmemex.lullaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SesTest {
    /**
     * Index i pairs BUTTONS[i] with IDLE[i] and players[i].
     */
    static final int[] BUTTONS = {R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
            R.id.button6, R.id.button7, R.id.button8, R.id.button9};
    static final int[] IDLE = {R.mipmap.tv, R.mipmap.kalp, R.mipmap.shh, R.mipmap.sualti, R.mipmap.plastic,
            R.mipmap.yagmur, R.mipmap.supurge, R.mipmap.kampates, R.mipmap.sackur};

    ActivityController<ses> controller;
    ses screen;
    MediaPlayer[] players;

    @Before
    public void openWithTheDecoderKnowingEverySound() {
        // Robolectric has no decoder: it is told each sound lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup runs the full start of the screen, so every player is already prepared here.
        controller = Robolectric.buildActivity(ses.class).setup();
        screen = controller.get();
        // The array keeps the first instance's players even after recreate, which the rotation
        // test uses to check that they were released.
        players = new MediaPlayer[] {screen.mediaPlayer, screen.mediaPlayer2, screen.mediaPlayer3,
                screen.mediaPlayer4, screen.mediaPlayer5, screen.mediaPlayer6, screen.mediaPlayer7,
                screen.mediaPlayer8, screen.mediaPlayer9};
    }

    ToggleButton button(int i) {
        return (ToggleButton) screen.findViewById(BUTTONS[i]);
    }

    int icon(int i) {
        // Gives the resource id the button's current background was loaded from.
        return shadowOf(button(i).getBackground()).getCreatedFromResId();
    }

    @Test
    public void opensWithActionBarHiddenAndEachButtonIdle() {
        assertFalse(screen.getSupportActionBar().isShowing());
        for (int i = 0; i < 9; i++) {
            assertEquals(IDLE[i], icon(i));
            // Reaching PREPARED relies on the media info provider set above.
            assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(players[i]).getState());
        }
    }

    @Test
    public void eachButtonLoopsAndPausesOnlyItsOwnSound() {
        for (int i = 0; i < 9; i++) {
            button(i).setChecked(true);
            assertTrue(players[i].isPlaying());
            assertTrue(players[i].isLooping());
            assertEquals(R.mipmap.aktif, icon(i));
            assertEquals("Sleeping Babies & Happy Parents", ShadowToast.getTextOfLatestToast());
        }
        for (int i = 0; i < 9; i++) {
            button(i).setChecked(false);
            for (int j = 0; j < 9; j++) {
                // After unchecking button i, players 0 to i are paused and the rest still play;
                // for example, at i = 3 players 0 to 3 are stopped and 4 to 8 are playing.
                assertEquals(j > i, players[j].isPlaying());
            }
            assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(players[i]).getState());
            assertEquals(IDLE[i], icon(i));
            // The toast alternates by index: i = 0 gives "Sleep well my dear baby...", and i = 1
            // gives "Sweet Dreams...".
            assertEquals(i % 2 == 0 ? "Sleep well my dear baby..." : "Sweet Dreams...", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void backOpensTheMainScreenAndReleasesEveryPlayer() {
        screen.onBackPressed();

        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        for (MediaPlayer player : players) {
            // END means each player has been released.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
        // Runs the rest of the lifecycle after the release. The test passes only if these later
        // steps raise no error.
        controller.pause().stop().destroy();
    }

    @Test
    public void rotationReleasesTheOldPlayersAndKeepsTheCheckedSoundPlaying() {
        button(0).setChecked(true);

        // recreate destroys this instance and builds a new one, while the players array still
        // holds the old instance's players.
        controller.recreate();

        for (MediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
        // Only the new instance's own first player is expected to play.
        assertTrue(controller.get().mediaPlayer.isPlaying());
    }
}
