/*
 * Robolectric tests for screens shown in MainActivity's frame other than the default table:
 * BlankFragment's wazan list, TashrifAdapter rows in a RecyclerView, and the drawer adapter with
 * its spinner row. The static helpers put a root in editText, click the button and drain the main
 * looper, so posted work is done before any assertion reads a view. LughawiFragmentTest reuses
 * press. Each test starts a fresh activity through MainActivityTest.start.
 */
package com.elvenix.tashrif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallerScreensTest {

    /**
     * Runs every task queued on the main looper; rows added by posted work or by adapter updates
     * appear only after this.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows BlankFragment in MainActivity's frame_container, types the root, presses the button. */
    static ViewGroup blank(MainActivity activity, int bab, String wazan, String root) {
        // commitNow applies the replace at once, so the new fragment's editText and button exist
        // when press looks them up.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, BlankFragment.newInstance(bab, wazan)).commitNow();
        return press(activity, root);
    }

    /** Types the root into editText and presses the button; returns llMain's first child or null. */
    static ViewGroup press(MainActivity activity, String root) {
        ((TextView) activity.findViewById(R.id.editText)).setText(root);
        activity.findViewById(R.id.button).performClick();
        idle();
        ViewGroup llMain = activity.findViewById(R.id.llMain);
        // Null means llMain has no child, for example when the only press so far was rejected.
        return llMain.getChildCount() == 0 ? null : (ViewGroup) llMain.getChildAt(0);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void blankFragmentListsWazanAndMauzun() {
        MainActivity activity = MainActivityTest.start();
        ViewGroup list = blank(activity, 1, "فَعَلَ - يَفْعُلُ", "نصر");

        // Bab 1 with root نصر gives seven rows, from the فعل الماضي row at index 0 to the فعل
        // النهي row at index 6.
        assertEquals(7, list.getChildCount());
        assertEquals("فعل الماضي", text(list.getChildAt(0), R.id.tvWazan));
        assertEquals("نَصَرَ", text(list.getChildAt(0), R.id.tvMauzun));
        assertEquals("يَنْصُرُ", text(list.getChildAt(1), R.id.tvMauzun));
        assertEquals("فعل النهي", text(list.getChildAt(6), R.id.tvWazan));
        // The info text is searched under frame_container, so the lookup stays inside the shown
        // fragment.
        String info = text(activity.findViewById(R.id.frame_container), R.id.tv);
        assertTrue(info.startsWith("Tsulatsi Mujarrad - Wazan فَعَلَ - يَفْعُلُ"));
        assertTrue(info.contains("Mashdar disini menggunakan wazan فَعْلًا"));
        assertEquals(View.GONE, activity.findViewById(R.id.llInfo).getVisibility());

        // A non-Arabic root leaves the list object and its cells as they were, and the toast
        // carries the Indonesian message although start stored en.
        assertEquals(list, press(activity, "abc"));
        assertEquals(" Huruf Arabic saja yang boleh di input ", ShadowToast.getTextOfLatestToast());
        assertEquals("نَصَرَ", text(list.getChildAt(0), R.id.tvMauzun));

        // Replacing the fragment builds a new llMain child. For bab 8, row 2 holds the mashdar and
        // the info text is empty.
        ViewGroup mazid = blank(activity, 8, "فَاعَلَ - يُفَاعِلُ", "قاتل");
        assertEquals("يُقَاتِلُ", text(mazid.getChildAt(1), R.id.tvMauzun));
        assertEquals("مُقَاتَلَةً", text(mazid.getChildAt(2), R.id.tvMauzun));
        assertEquals("", text(activity.findViewById(R.id.frame_container), R.id.tv));
    }

    @Test
    public void tashrifAdapterShowsRowsAndDeleteToast() {
        MainActivity activity = MainActivityTest.start();
        List<Tashrif> items = new ArrayList<>();
        items.add(new Tashrif(1, "نَصَرَ"));
        items.add(new Tashrif(2, "قَاتَلَ"));
        // The RecyclerView is put into the activity's frame so it is attached; idle then lets the
        // pending layout create and bind the view holders.
        TashrifAdapter adapter = new TashrifAdapter(activity, items);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        FrameLayout frame = activity.findViewById(R.id.frame_container);
        frame.removeAllViews();
        frame.addView(list);
        idle();

        View row1 = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("قَاتَلَ", text(row1, R.id.title));
        // tvDesc shows the Tashrif's number as text: Tashrif(2, …) shows "2".
        assertEquals("2", text(row1, R.id.tvDesc));
        row1.findViewById(R.id.btnDelete).performClick();
        // The delete button only toasts its position: the count of 3 after one addItem shows that
        // no row was removed.
        assertEquals("pos 1", ShadowToast.getTextOfLatestToast());
        // A one-slot array lets the anonymous listener write a value the test can read.
        final int[] clicked = {-1};
        adapter.setOnItemClickListener(new TashrifAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isLongClick) {
                clicked[0] = position;
            }
        });
        // The listener is set after the row was bound, yet the click still reaches it with
        // position 1.
        row1.performClick();
        assertEquals(1, clicked[0]);

        // addItem at 0 shifts the two rows down to 1 and 2, and removeItem(0) brings نَصَرَ back
        // to the top.
        adapter.addItem(0, new Tashrif(3, "أَكْرَمَ"));
        idle();
        assertEquals(3, list.getChildCount());
        assertEquals("أَكْرَمَ", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.title));
        adapter.removeItem(0);
        idle();
        assertEquals(2, list.getChildCount());
        assertEquals("نَصَرَ", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.title));
    }

    @Test
    public void drawerAdapterCallsAndSpinnerRow() {
        MainActivity activity = MainActivityTest.start();
        RecyclerView drawer = activity.findViewById(R.id.drawer_recycler_view);
        NewDrawerAdapter adapter = (NewDrawerAdapter) drawer.getAdapter();
        // getSelected returns the selected row's title: the bab 1 row is selected at start, and
        // setSelected(3) moves the selection to the next bab.
        assertEquals("فَعَلَ - يَفْعُلُ", adapter.getSelected());
        adapter.setSelected(3);
        assertEquals("فَعَلَ - يَفْعِلُ", adapter.getSelected());

        adapter.updateItem("Bab Satu", 2);
        idle();
        assertEquals("Bab Satu", text(drawer.findViewHolderForAdapterPosition(2).itemView, R.id.title));
        // Removing row 2 drops the count from 13 to 12 and moves the row that was at 3 up to
        // position 2.
        adapter.removeItem(2);
        idle();
        assertEquals(12, adapter.getItemCount());
        assertEquals("فَعَلَ - يَفْعِلُ", text(drawer.findViewHolderForAdapterPosition(2).itemView, R.id.title));

        // A NavDrawerItem flagged as spinner is bound with a toolbar_spinner in place of a title
        // row.
        NavDrawerItem spinnerRow = new NavDrawerItem();
        spinnerRow.setSpinner(true);
        adapter.addItem(1, spinnerRow);
        idle();
        Spinner spinner = drawer.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.toolbar_spinner);
        // The spinner opens on position 1, whose title is Ishtilahy.
        assertEquals(1, spinner.getSelectedItemPosition());
        assertEquals("Ishtilahy", text(spinner.getSelectedView(), android.R.id.text1));

        // Selecting item 0 writes it to tashrif_type. Reading with a default of 1 tells a stored 0
        // apart from a missing key.
        spinner.setSelection(0);
        idle();
        assertEquals(0, PrefUtils.getInt("tashrif_type", 1));
    }
}
