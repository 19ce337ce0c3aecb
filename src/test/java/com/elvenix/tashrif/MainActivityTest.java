/*
 * Robolectric tests for MainActivity: the screen at start, drawer taps, the About screen, the
 * language menu, back-to-quit and recreation. The static helpers start an activity, read the
 * fragment in frame_container and call menu items. After each step they drain the main looper, so
 * fragment transactions and posted work finish before assertions run. The other test classes reuse
 * start. The language is kept in the lang preference, which is en after a plain start and is
 * rewritten by the menu items.
 */
package com.elvenix.tashrif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start() {
        // setup runs create, start, post-create, resume and visible; idle then runs what those
        // steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void menu(MainActivity activity, int id) {
        // RoboMenuItem carries only the id that onOptionsItemSelected switches on.
        activity.onOptionsItemSelected(new RoboMenuItem(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a drawer row as a user would, with the drawer open. */
    static void tapDrawerRow(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.drawer_recycler_view);
        // Scrolling first gives the row a bound view holder, so findViewHolderForAdapterPosition
        // does not return null for a row off screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        row.itemView.performClick();
        // Moves the looper clock on by one second and runs tasks posted with delays up to then,
        // such as those from the click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // No frame is drawn here: let the drawer's slide animation settle as a drawn frame would.
        activity.findViewById(R.id.drawer_layout).computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startOpensBab1AndStoresEnglish() {
        MainActivity activity = start();

        assertTrue(shown(activity) instanceof LughawiFragment);
        assertEquals("فَعَلَ - يَفْعُلُ", activity.getSupportActionBar().getTitle().toString());
        assertEquals("نصر", text(activity, R.id.tvInfo));
        assertEquals("en", PrefUtils.getString("lang", ""));
    }

    @Test
    public void drawerRowOpensItsScreenAndClosesTheDrawer() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so isDrawerOpen is true at once.
        drawer.openDrawer(Gravity.START, false);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        tapDrawerRow(activity, 9);
        assertTrue(shown(activity) instanceof LughawiFragment);
        // Position 9 opens bab 7: its example root and a prompt for four letters.
        assertEquals("فعّل", text(activity, R.id.tvInfo));
        assertEquals("Type a root of 4 letters, for example:", text(activity, R.id.tvInfoTop));
        assertEquals("فَعَّلَ - يُفَعِّلُ", activity.getSupportActionBar().getTitle().toString());
        // The tap closes the drawer as well as switching the screen.
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        drawer.openDrawer(Gravity.START, false);
        // Position 12 is the About row, shown by FavoritFragment.
        tapDrawerRow(activity, 12);
        assertTrue(shown(activity) instanceof FavoritFragment);
        assertEquals("About", activity.getSupportActionBar().getTitle().toString());
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void aboutScreenInBothLanguages() {
        MainActivity activity = start();
        // selectDrawerItem switches the screen directly, without opening the drawer.
        activity.selectDrawerItem(12);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tashrif Version 1.0", text(activity, R.id.title));
        assertTrue(text(activity, R.id.desc).startsWith("Critic and suggestion"));
        assertTrue(text(activity, R.id.tvSource).startsWith("Source"));

        // action_id rebuilds the About screen in Indonesian; it is still a FavoritFragment.
        menu(activity, R.id.action_id);
        assertTrue(shown(activity) instanceof FavoritFragment);
        assertEquals("Tashrif Versi 1.0", text(activity, R.id.title));
        assertTrue(text(activity, R.id.desc).startsWith("Saran dan kritik"));
        assertTrue(text(activity, R.id.tvSource).startsWith("Sumber"));
    }

    @Test
    public void languageSwitchRebuildsDrawerAndCurrentScreen() {
        MainActivity activity = start();
        // Position 11 is bab 9, whose example root is checked after the switch.
        activity.selectDrawerItem(11);
        shadowOf(Looper.getMainLooper()).idle();

        menu(activity, R.id.action_id);
        assertEquals("id", PrefUtils.getString("lang", ""));
        // The drawer is rebuilt too: the bab 1 row at position 2 now carries an Indonesian
        // description.
        RecyclerView.ViewHolder bab1Row = ((RecyclerView) activity.findViewById(R.id.drawer_recycler_view))
                .findViewHolderForAdapterPosition(2);
        assertEquals("Bab 1, contoh نَصَرَ - يَنْصُرُ",
                ((TextView) bab1Row.itemView.findViewById(R.id.tvDesc)).getText().toString());
        assertTrue(shown(activity) instanceof LughawiFragment);
        assertEquals("أفعل", text(activity, R.id.tvInfo));
        assertEquals("Ketik akar kata 4 huruf, contoh:", text(activity, R.id.tvInfoTop));

        // action_en stores en and rebuilds the screen again with English texts.
        menu(activity, R.id.action_en);
        assertEquals("en", PrefUtils.getString("lang", ""));
        assertEquals("Type a root of 4 letters, for example:", text(activity, R.id.tvInfoTop));
    }

    @Test
    public void backTwiceWithinThreeSecondsQuits() {
        MainActivity activity = start();

        // The first finish only toasts and leaves the activity running; a second call soon after
        // does finish it.
        activity.finish();
        assertEquals("Press back again to quit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.finish();
        assertTrue(activity.isFinishing());

        // In a fresh activity, a second call three seconds after the first does not finish it.
        MainActivity other = start();
        other.finish();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        other.finish();
        assertFalse(other.isFinishing());
    }

    @Test
    public void recreateKeepsTheDrawerPosition() {
        // The controller is kept so the same activity can be recreated from its saved state.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().selectDrawerItem(5);
        shadowOf(Looper.getMainLooper()).idle();

        // The rebuilt instance shows position 5's root حمد, so the drawer position survives
        // recreation.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();
        assertEquals("حمد", text(activity, R.id.tvInfo));

        // The restored position is the one that a language switch rebuilds.
        menu(activity, R.id.action_id);
        assertEquals("حمد", text(activity, R.id.tvInfo));
    }
}
