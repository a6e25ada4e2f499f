/*
 * Runs a screen of nine toggles, each starting or pausing its own looping sound from a raw audio
 * resource. onCreate loads a banner ad, hides the action bar, prepares one MediaPlayer per toggle
 * and gives each toggle a listener that drives only its player, its own background and a toast. No
 * player is shared between toggles, so any mix of the nine sounds can play at the same time.
 * Pressing Back opens MainActivity and frees every player, and onDestroy frees them again on any
 * other way out.
 */
package com.velmemex.lullaby;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.CompoundButton;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Keeps one MediaPlayer per toggle for the life of the screen. The number in each name ties a
 * player to its toggle: the local button2 drives mediaPlayer2, and so on up to nine.
 */
public class ses extends AppCompatActivity {
    ToggleButton button,button2,button3,button4,button5,button6,button7,button8,button9;
    /**
     * These are created in onCreate and released in both onBackPressed and onDestroy. A released
     * player can't be started again, so they are usable only while the screen is alive.
     */
    MediaPlayer mediaPlayer,mediaPlayer2,mediaPlayer3,mediaPlayer4,mediaPlayer5,mediaPlayer6,mediaPlayer7,mediaPlayer8,mediaPlayer9;
    private AdView mAdView;
    private Toast toast;
    private long lastBackPressTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ses);

        // Initializes the mobile ads SDK with the app id before the layout's banner below asks for
        // an ad.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");

        // This banner is inflated from the layout, so it is already on screen. loadAd fetches in
        // the background and fills the view when a response arrives.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // getSupportActionBar returns null when the theme supplies no action bar, so this line
        // needs a theme that has one.
        ActionBar actionBar=getSupportActionBar();
        actionBar.hide();

        // These locals are final so the anonymous listeners below can capture them and change
        // their own toggle's background.
        final ToggleButton button= (ToggleButton)findViewById(R.id.button);
        final ToggleButton button2= (ToggleButton)findViewById(R.id.button2);
        final ToggleButton button3= (ToggleButton)findViewById(R.id.button3);
        final ToggleButton button4= (ToggleButton)findViewById(R.id.button4);
        final ToggleButton button5= (ToggleButton)findViewById(R.id.button5);
        final ToggleButton button6= (ToggleButton)findViewById(R.id.button6);
        final ToggleButton button7= (ToggleButton)findViewById(R.id.button7);
        final ToggleButton button8= (ToggleButton)findViewById(R.id.button8);
        final ToggleButton button9= (ToggleButton)findViewById(R.id.button9);
        // MediaPlayer.create prepares each player synchronously and returns null if the resource
        // can't be opened. The listeners and release calls use the players unchecked, so every raw
        // resource listed here must be playable. All nine are prepared up front, so switching a
        // toggle on starts sound without a prepare step.
        mediaPlayer=MediaPlayer.create(this,R.raw.beyaz);
        mediaPlayer2=MediaPlayer.create(this,R.raw.kalp);
        mediaPlayer3=MediaPlayer.create(this,R.raw.shh);
        mediaPlayer4=MediaPlayer.create(this,R.raw.sualti);
        mediaPlayer5=MediaPlayer.create(this,R.raw.poset);
        mediaPlayer6=MediaPlayer.create(this,R.raw.yagmur);
        mediaPlayer7=MediaPlayer.create(this,R.raw.supurge);
        mediaPlayer8=MediaPlayer.create(this,R.raw.somine);
        mediaPlayer9=MediaPlayer.create(this,R.raw.sackurutma);


        // This fires on every change of checked state, including changes made from code. The same
        // pattern repeats for all nine toggles; only the player, the off-state background and the
        // off toast differ.
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // Looping is set before start, so the clip repeats until the toggle is
                    // switched off instead of stopping at its end.
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                    mediaPlayer.isLooping();
                    // While playing, every toggle shows the same shared background. Its own
                    // picture comes back only in the off branch.
                    button.setBackgroundResource(R.mipmap.aktif);
                    // Each change builds a new toast from the application context, so quick
                    // toggling shows several in a row.
                    Toast.makeText(getApplicationContext(),"Sleeping Babies & Happy Parents",Toast.LENGTH_SHORT).show();


                }
                else{
                    // pause, not stop, keeps the player prepared at its current position.
                    // Switching on again calls start() and resumes from there, whereas a stopped
                    // player would need preparing before start.
                    mediaPlayer.pause();
                    button.setBackgroundResource(R.mipmap.tv);
                    Toast.makeText(getApplicationContext(),"Sleep well my dear baby...",Toast.LENGTH_SHORT).show();

                }
            }
        });

        // Same handling for the second sound. Off messages alternate by toggle: odd-numbered
        // toggles show one text and even-numbered toggles show the other.
        button2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    mediaPlayer2.setLooping(true);
                    mediaPlayer2.start();
                    mediaPlayer2.isLooping();
                    button2.setBackgroundResource(R.mipmap.aktif);
                    Toast.makeText(getApplicationContext(),"Sleeping Babies & Happy Parents",Toast.LENGTH_SHORT).show();

                }
                else{
                    mediaPlayer2.pause();
                    button2.setBackgroundResource(R.mipmap.kalp);
                    Toast.makeText(getApplicationContext(),"Sweet Dreams...",Toast.LENGTH_SHORT).show();

                }
            }
        });

        // In the third toggle, as in every other, the on message is the same for all nine toggles.
        // Only the off background and off message identify which toggle changed.
        button3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    mediaPlayer3.setLooping(true);
                    mediaPlayer3.start();
                    mediaPlayer3.isLooping();
                    button3.setBackgroundResource(R.mipmap.aktif);
                    Toast.makeText(getApplicationContext(),"Sleeping Babies & Happy Parents",Toast.LENGTH_SHORT).show();

                }
                else{
                    mediaPlayer3.pause();
                    button3.setBackgroundResource(R.mipmap.shh);
                    Toast.makeText(getApplicationContext(),"Sleep well my dear baby...",Toast.LENGTH_SHORT).show();

                }
            }
        });

        button4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    mediaPlayer4.setLooping(true);
                    mediaPlayer4.start();
                    mediaPlayer4.isLooping();
                    button4.setBackgroundResource(R.mipmap.aktif);
                    Toast.makeText(getApplicationContext(),"Sleeping Babies & Happy Parents",Toast.LENGTH_SHORT).show();

                }
                else{
                    mediaPlayer4.pause();
                    button4.setBackgroundResource(R.mipmap.sualti);
                    Toast.makeText(getApplicationContext(),"Sweet Dreams...",Toast.LENGTH_SHORT).show();

                }
            }
        });

        // The fifth toggle follows the same pattern. Starting it while others play mixes the
        // sounds, because each player plays on its own.
        button5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    mediaPlayer5.setLooping(true);
                    mediaPlayer5.start();
                    mediaPlayer5.isLooping();
                    button5.setBackgroundResource(R.mipmap.aktif);
                    Toast.makeText(getApplicationContext(),"Sleeping Babies & Happy Parents",Toast.LENGTH_SHORT).show();

                }
                else{
                    mediaPlayer5.pause();
                    button5.setBackgroundResource(R.mipmap.plastic);
                    Toast.makeText(getApplicationContext(),"Sleep well my dear baby...",Toast.LENGTH_SHORT).show();

                }
            }
        });
        button6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    mediaPlayer6.setLooping(true);
                    mediaPlayer6.start();
                    mediaPlayer6.isLooping();
                    button6.setBackgroundResource(R.mipmap.aktif);
                    Toast.makeText(getApplicationContext(),"Sleeping Babies & Happy Parents",Toast.LENGTH_SHORT).show();

                }
                else{
                    mediaPlayer6.pause();
                    button6.setBackgroundResource(R.mipmap.yagmur);
                    Toast.makeText(getApplicationContext(),"Sweet Dreams...",Toast.LENGTH_SHORT).show();

                }
            }
        });
        button7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    mediaPlayer7.setLooping(true);
                    mediaPlayer7.start();
                    mediaPlayer7.isLooping();
                    button7.setBackgroundResource(R.mipmap.aktif);
                    Toast.makeText(getApplicationContext(),"Sleeping Babies & Happy Parents",Toast.LENGTH_SHORT).show();
                }
                else{
                    mediaPlayer7.pause();
                    button7.setBackgroundResource(R.mipmap.supurge);
                    Toast.makeText(getApplicationContext(),"Sleep well my dear baby...",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The eighth toggle's off background is a mipmap used only by this toggle. As with the
        // others, the on state uses the shared one.
        button8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    mediaPlayer8.setLooping(true);
                    mediaPlayer8.start();
                    mediaPlayer8.isLooping();
                    button8.setBackgroundResource(R.mipmap.aktif);
                    Toast.makeText(getApplicationContext(),"Sleeping Babies & Happy Parents",Toast.LENGTH_SHORT).show();

                }
                else{
                    mediaPlayer8.pause();
                    button8.setBackgroundResource(R.mipmap.kampates);
                    Toast.makeText(getApplicationContext(),"Sweet Dreams...",Toast.LENGTH_SHORT).show();

                }
            }
        });
        // The last of the nine works the same way as the first: it loops while checked, pauses
        // when unchecked and shows the odd-numbered off text.
        button9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    mediaPlayer9.setLooping(true);
                    mediaPlayer9.start();
                    mediaPlayer9.isLooping();
                    button9.setBackgroundResource(R.mipmap.aktif);
                    Toast.makeText(getApplicationContext(),"Sleeping Babies & Happy Parents",Toast.LENGTH_SHORT).show();
                }
                else{
                    mediaPlayer9.pause();
                    button9.setBackgroundResource(R.mipmap.sackur);
                    Toast.makeText(getApplicationContext(),"Sleep well my dear baby...",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    /**
     * Back is handled here so the player cleanup happens right away instead of waiting for the
     * activity to be destroyed.
     */
    @Override
    public void onBackPressed() {
        // MainActivity is started with no flags, so how it sits on the back stack depends on its
        // declared launch mode.
        Intent i=new Intent(this,MainActivity.class);
        startActivity(i);


        // super.onBackPressed finishes this activity, but finishing completes later. The players
        // are therefore released in this same call, which also cuts off any looping sound at once.
        super.onBackPressed();

        // Each release frees the player's native resources. After this point no player on this
        // screen can be started or paused again.
        mediaPlayer.release();
        mediaPlayer2.release();
        mediaPlayer3.release();
        mediaPlayer4.release();
        mediaPlayer5.release();
        mediaPlayer6.release();
        mediaPlayer7.release();
        mediaPlayer8.release();
        mediaPlayer9.release();



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any other way out (rotation, finish, the system) frees the players too, so a recreated
        // screen does not play beside nine unreachable ones. A second release after Back does nothing.
        mediaPlayer.release();
        mediaPlayer2.release();
        mediaPlayer3.release();
        mediaPlayer4.release();
        mediaPlayer5.release();
        mediaPlayer6.release();
        mediaPlayer7.release();
        mediaPlayer8.release();
        mediaPlayer9.release();
    }

}
