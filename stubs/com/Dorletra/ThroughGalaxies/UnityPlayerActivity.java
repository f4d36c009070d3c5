// Stand-in for the Unity engine's player activity: a plain placeholder with the game's name.
package com.Dorletra.ThroughGalaxies;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("Through Galaxies");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLACK);
        setContentView(view);
    }
}
