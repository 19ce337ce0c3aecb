/*
 * Robolectric tests for the conjugation table that LughawiFragment builds from a typed root. They
 * cover cells for mujarrad and mazid babs, the pronoun column, the red mashdar note, and the
 * toasts for a root of the wrong length or script in English and Indonesian. Drawer positions map
 * to babs as follows: 2 is bab 1, 3 bab 2, 5 bab 4, 6 bab 5, 9 bab 7, 10 bab 8 and 11 bab 9. Each
 * table keeps a header row at index 0.
 */
package com.elvenix.tashrif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LughawiFragmentTest {

    /** Opens the drawer position, types the root, presses the button; returns llMain's table. */
    static ViewGroup conjugate(MainActivity activity, int drawerPos, String root) {
        // Position 2 is already shown after start, so selecting it again is skipped.
        if (drawerPos != 2) {
            activity.selectDrawerItem(drawerPos);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return CallerScreensTest.press(activity, root);
    }

    /** The cell of a conjugated row (0-13), by its id in item_lughawi_content. */
    static String cell(ViewGroup table, int row, int id) {
        // row + 1 skips the header at child 0; rows 0 to 13 follow the pronoun order.
        return ((TextView) table.getChildAt(row + 1).findViewById(id)).getText().toString();
    }

    @Test
    public void bab1ConjugatesThreeLetterRoot() {
        MainActivity activity = MainActivityTest.start();
        // Looked up first: the table's cells reuse the id tvMashdar.
        TextView tvMashdar = activity.findViewById(R.id.tvMashdar);
        ViewGroup table = conjugate(activity, 2, "نصر");

        // Fifteen children: one header and 14 rows, matching the 14 pronouns of llMainDhomir.
        assertEquals(15, table.getChildCount());
        assertEquals("فعل الماضي", ((TextView) table.getChildAt(0).findViewById(R.id.madhi)).getText());
        assertEquals("نَصَرَ", cell(table, 0, R.id.tvMadhi));
        assertEquals("يَنْصُرُ", cell(table, 0, R.id.tvMudhori));
        assertEquals("نَاصِرٌ", cell(table, 0, R.id.tvIsimFail));
        assertEquals("مَنْصُوْرٌ", cell(table, 0, R.id.tvIsimMaful));
        assertEquals("اُنْصُرْ", cell(table, 6, R.id.tvFiilAmr));
        assertEquals("لَاتَنْصُرْ", cell(table, 6, R.id.tvNahyi));
        assertEquals("نَصَرْنَا", cell(table, 13, R.id.tvMadhi));
        // Dual and plural cells join two forms with " / ".
        assertEquals("نَاصِرَانِ / نَاصِرَيْنِ", cell(table, 1, R.id.tvIsimFail));

        // The pronoun column is the first child of llMainDhomir, with هُوَ at 0 and نَحْنُ at 13.
        ViewGroup dhomir = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.llMainDhomir)).getChildAt(0);
        assertEquals(14, dhomir.getChildCount());
        assertEquals("هُوَ", ((TextView) dhomir.getChildAt(0).findViewById(R.id.tvDhomirName)).getText());
        assertEquals("نَحْنُ", ((TextView) dhomir.getChildAt(13).findViewById(R.id.tvDhomirName)).getText());

        assertEquals(View.GONE, activity.findViewById(R.id.llInfo).getVisibility());
        assertEquals("نصر", ((TextView) activity.findViewById(R.id.tvInfo)).getText().toString());
        Spanned note = (Spanned) tvMashdar.getText();
        assertTrue(note.toString().contains("The Mashdar used are from pattern فَعْلًا"));
        // The note is styled text: its first ForegroundColorSpan is opaque red, 0xFFFF0000.
        ForegroundColorSpan red = note.getSpans(0, note.length(), ForegroundColorSpan.class)[0];
        assertEquals(0xFFFF0000, red.getForegroundColor());
    }

    @Test
    public void mujarradVowelsFollowTheBab() {
        MainActivity activity = MainActivityTest.start();

        // Only the vowels change between mujarrad babs: bab 2 reads its mudhori and amr cells with
        // other vowels than bab 1.
        ViewGroup bab2 = conjugate(activity, 3, "نزل");
        assertEquals("يَنْزِلُ", cell(bab2, 0, R.id.tvMudhori));
        assertEquals("اِنْزِلْ", cell(bab2, 6, R.id.tvFiilAmr));

        ViewGroup bab4 = conjugate(activity, 5, "حمد");
        assertEquals("حَمِدَ", cell(bab4, 0, R.id.tvMadhi));
        assertEquals("يَحْمَدُ", cell(bab4, 0, R.id.tvMudhori));

        ViewGroup bab5 = conjugate(activity, 6, "حسن");
        assertEquals("حَسُنَ", cell(bab5, 0, R.id.tvMadhi));
        assertEquals("يَحْسُنُ", cell(bab5, 0, R.id.tvMudhori));
        // Bab 5 has no isim fa'il and no amr, so those cells stay empty.
        assertEquals("", cell(bab5, 0, R.id.tvIsimFail));
        assertEquals("", cell(bab5, 6, R.id.tvFiilAmr));
        // Called with FAIL, the first-person forms keep bab 5's empty isim fa'il.
        Lughawi lughawi = Lughawi.getInstance(activity);
        assertEquals("", lughawi.dhomirAnna("حَاسِنٌ", Lughawi.FAIL, 5, 7));
        assertEquals("", lughawi.dhomirNahnu("حَاسِنٌ", Lughawi.FAIL, 5, 7));
    }

    @Test
    public void mazidConjugatesFourLetterRoots() {
        MainActivity activity = MainActivityTest.start();

        // The root is typed with its shadda, four characters in all; bab 7 rejects the same root
        // without it, as the Indonesian test shows.
        ViewGroup bab7 = conjugate(activity, 9, "نزّل");
        assertEquals(15, bab7.getChildCount());
        // The code puts the shadda before the vowel: ز\u0651\u064E.
        assertEquals("نَز\u0651\u064Eلَ", cell(bab7, 0, R.id.tvMadhi));
        assertEquals("يُنَز\u0651\u0650لُ", cell(bab7, 0, R.id.tvMudhori));
        assertEquals("مُنَز\u0651\u0650لٌ", cell(bab7, 0, R.id.tvIsimFail));
        assertEquals("نَز\u0651\u0650لْ", cell(bab7, 6, R.id.tvFiilAmr));

        // Bab 8 is typed with its alif, as the four-character قاتل.
        ViewGroup bab8 = conjugate(activity, 10, "قاتل");
        assertEquals("قَاتَلَ", cell(bab8, 0, R.id.tvMadhi));
        assertEquals("يُقَاتِلُ", cell(bab8, 0, R.id.tvMudhori));
        assertEquals("مُقَاتَلَةً", cell(bab8, 0, R.id.tvMashdar));

        // Bab 9 is typed with its initial hamza letter, and the mudhori cell is built without that
        // letter.
        ViewGroup bab9 = conjugate(activity, 11, "أكرم");
        assertEquals("أَكْرَمَ", cell(bab9, 0, R.id.tvMadhi));
        assertEquals("يُكْرِمُ", cell(bab9, 0, R.id.tvMudhori));
        assertEquals("إِكْرَامًا", cell(bab9, 0, R.id.tvMashdar));
        assertEquals("لَاتُكْرِمْ", cell(bab9, 6, R.id.tvNahyi));
        // The dual and plural isim fa'il of bab 9 carry both forms, like its isim maf'ul.
        assertEquals("مُكْرِمَانِ / مُكْرِمَيْنِ", cell(bab9, 1, R.id.tvIsimFail));
        assertEquals("مُكْرِمُوْنَ / مُكْرِمِيْنِ", cell(bab9, 2, R.id.tvIsimFail));
        assertEquals("مُكْرِمَتَانِ / مُكْرِمَتَيْنِ", cell(bab9, 4, R.id.tvIsimFail));
    }

    @Test
    public void wrongInputGivesToastInEnglishAndKeepsTable() {
        MainActivity activity = MainActivityTest.start();
        // A rejected root returns the same table object and leaves its cells unchanged.
        ViewGroup table = conjugate(activity, 2, "نصر");

        assertEquals(table, conjugate(activity, 2, "نص"));
        // نص has two letters where bab 1 needs three.
        assertEquals("The root must have 3 letters", ShadowToast.getTextOfLatestToast());
        assertEquals(table, conjugate(activity, 2, "abc"));
        assertEquals("Type Arabic letters only", ShadowToast.getTextOfLatestToast());
        assertEquals("نَصَرَ", cell(table, 0, R.id.tvMadhi));
        // checkInputArabic is false for two Arabic letters, so it checks more than the script.
        assertEquals(false, TsulatsiMujarrad.getInstance(activity).checkInputArabic("نص"));
    }

    @Test
    public void wrongInputGivesToastInIndonesian() {
        // lang is written before start, so the activity is created in Indonesian.
        PrefUtils.putString("lang", "id");
        MainActivity activity = MainActivityTest.start();

        // Position 9 is bab 7, which needs four letters; no table was built yet, so press returns
        // null.
        assertEquals(null, conjugate(activity, 9, "نزل"));
        assertEquals("Akar kata harus 4 huruf", ShadowToast.getTextOfLatestToast());
        assertEquals(null, conjugate(activity, 9, "abcd"));
        assertEquals("Ketik huruf Arab saja", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adBannerLoadsOnTheStandIn() {
        MainActivity activity = MainActivityTest.start();
        // loadAd runs during start; the text Ad in adMob shows that it was called.
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adMob)).getText().toString());
    }
}
