package com.elvenix.tashrif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    @Test
    public void startOpensBab1AndStoresEnglish() {
        MainActivity activity = start();

        assertTrue(shown(activity) instanceof LughawiFragment);
        assertEquals("فَعَلَ - يَفْعُلُ", activity.getSupportActionBar().getTitle().toString());
        assertEquals("نصر", ((TextView) activity.findViewById(R.id.tvInfo)).getText().toString());
        assertEquals("en", PrefUtils.getString("lang", ""));
    }
}
