/*
 * Shows the launch screen and hands over to the ses screen when the sounds button is pressed.
 */
package com.velmemex.lullaby;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Main screen and launcher. Its one button opens ses and finishes this screen, as Back from ses
 * starts a fresh one.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The layout must hold a Button with the id sounds; otherwise the cast or the listener
        // call below fails when the screen is created.
        Button button= (Button)findViewById(R.id.sounds);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MainActivity.this,ses.class);
                startActivity(i);
                // Without finish this screen would stay under ses on the back stack, so returning
                // through Back would leave two copies of it.
                finish();
            }
        });
    }
}
