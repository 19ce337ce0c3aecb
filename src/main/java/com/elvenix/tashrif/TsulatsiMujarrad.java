/*
 * Builds derived forms from three letters and a bab number 1 to 6. harokatin interleaves a mark
 * after each letter, giving a 6-char base with letters at even and marks at odd indices, and the
 * other methods add fixed prefixes or infixes and overwrite marks at indices counted against that
 * base. getIsimFail, getIsimMaful, getFiilAmr and getFiilNahyi return an empty string for bab 5.
 * Exceptions are caught and printed, and the partly built string is returned. checkInputArabic
 * tests whether the first three characters are in a fixed letter list.
 */
package com.elvenix.tashrif;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TsulatsiMujarrad {
    private static Context context;
    private static TsulatsiMujarrad instance = null;

    public static TsulatsiMujarrad getInstance(Context ctx) {
        if (instance == null) {
            instance = new TsulatsiMujarrad();
        }
        context = ctx;
        return instance;
    }

    /**
     * Returns a new list on each call, so callers may change it freely; the seven labels are fixed
     * Arabic strings in a set order.
     */
    public List<String> getWazan() {
        List<String> wazan = new ArrayList<String>();
        wazan.add("فعل الماضي");
        wazan.add("فعل المضارع");
        wazan.add("مصدر");
        wazan.add("اسم فاعل");
        wazan.add("اسم مفعول");
        wazan.add("فعل الأمر");
        wazan.add("فعل النهي");

        return wazan;
    }

    /**
     * Inserting at 1, 3 and 5 into the growing builder turns c0 c1 c2 into c0 m c1 m c2 m; only
     * the middle mark depends on bab, grouped as 1 to 3, 4 and 6, and all others.
     */
    public String harokatin(String wazan, int bab) {
        StringBuilder stringBuilder = new StringBuilder(wazan);

        try {
            if (bab == 1 || bab == 2 || bab == 3) {
                stringBuilder.insert(1, (char) 1614);
                stringBuilder.insert(3, (char) 1614);
                stringBuilder.insert(5, (char) 1614);
            } else if (bab == 4 || bab == 6) {
                stringBuilder.insert(1, (char) 1614);
                stringBuilder.insert(3, (char) 1616);
                stringBuilder.insert(5, (char) 1614);
            } else {
                stringBuilder.insert(1, (char) 1614);
                stringBuilder.insert(3, (char) 1615);
                stringBuilder.insert(5, (char) 1614);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public String getMudhori(String wazan, int bab) {
        StringBuilder stringBuilder = new StringBuilder(wazan);

        try {
            // After the two-char prefix, the base's marks sit at indices 3, 5 and 7; only 5
            // depends on bab, and a bab outside 1 to 6 keeps the base's mark there.
            stringBuilder.insert(0, Character.toString((char)1610)+Character.toString((char)1614));

            stringBuilder.setCharAt(3, (char) 1618);
            if (bab == 1 || bab == 5) {
                stringBuilder.setCharAt(5, (char) 1615);
            } else if (bab == 2 || bab == 6) {
                stringBuilder.setCharAt(5, (char) 1616);
            } else if (bab == 3 || bab == 4) {
                stringBuilder.setCharAt(5, (char) 1614);
            }
            stringBuilder.setCharAt(7, (char) 1615);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Takes no bab, so every bab gets the same form.
     */
    public String getMashdar(String wazan) {
        StringBuilder stringBuilder = new StringBuilder(wazan);

        try {
            // Index 6 is the end of the 6-char base, so the pair is appended and index 3 is still
            // the mark after the first letter.
            stringBuilder.insert(6, Character.toString((char)1614) + Character.toString((char)1575));
            stringBuilder.setCharAt(3, (char) 1618);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public String getIsimFail(String wazan, int bab) {
        String output = "";

        if (bab != 5) {

            StringBuilder stringBuilder = new StringBuilder(wazan);

            try {
                // The extra char goes after the first letter's mark, pushing the second and third
                // marks to indices 4 and 6.
                stringBuilder.insert(2, (char) 1575);
                stringBuilder.setCharAt(4, (char) 1616);
                stringBuilder.setCharAt(6, (char) 1612);

            } catch (Exception e) {
                e.printStackTrace();
            }
            output = stringBuilder.toString();
        }
        return output;
    }

    public String getIsimMaful(String wazan, int bab) {
        String output = "";

        if (bab != 5) {

            StringBuilder stringBuilder = new StringBuilder(wazan);

            try {
                stringBuilder.insert(0, Character.toString((char)1605) + Character.toString((char)1614));
                // With the prefix in place the base spans indices 2 to 7, so index 6 falls before
                // the third letter, whose mark ends up at 9.
                stringBuilder.insert(6, Character.toString((char)1608) + Character.toString((char)1618));
                stringBuilder.setCharAt(3, (char) 1618);
                stringBuilder.setCharAt(5, (char) 1615);
                stringBuilder.setCharAt(9, (char) 1612);

            } catch (Exception e) {
                e.printStackTrace();
            }
            output = stringBuilder.toString();
        }
        return output;
    }

    public String getFiilAmr(String wazan, int bab) {
        String output = "";

        if (bab != 5) {

            StringBuilder stringBuilder = new StringBuilder(wazan);

            try {
                // Two inserts at the front give a 2-char prefix whose second char is chosen by bab
                // 1 versus the rest; the marks then sit at 3, 5 and 7.
                stringBuilder.insert(0, (char) 1575);

                if (bab == 1) {
                    stringBuilder.insert(1, (char) 1615);
                } else {
                    stringBuilder.insert(1, (char) 1616);
                }
                if (bab == 2 || bab == 6) {
                    stringBuilder.setCharAt(3, (char) 1618);
                    stringBuilder.setCharAt(5, (char) 1616);
                } else if (bab == 3 || bab == 4) {
                    stringBuilder.setCharAt(3, (char) 1618);
                    stringBuilder.setCharAt(5, (char) 1614);
                } else if (bab == 1) {
                    stringBuilder.setCharAt(3, (char) 1618);
                    stringBuilder.setCharAt(5, (char) 1615);
                }


                stringBuilder.setCharAt(7, (char) 1618);

            } catch (Exception e) {
                e.printStackTrace();
            }
            output = stringBuilder.toString();
        }
        return output;
    }

    public String getFiilNahyi(String wazan, int bab) {
        String output = "";

        if (bab != 5) {

            StringBuilder stringBuilder = new StringBuilder(wazan);

            try {
                //لَاتَ
                stringBuilder.insert(0, Character.toString((char)1604) + Character.toString((char)1614) + Character.toString((char)1575) + Character.toString((char)1578) + Character.toString((char)1614));

                // The five-char prefix shifts the base's marks to indices 6, 8 and 10; only 8
                // depends on bab.
                stringBuilder.setCharAt(6, (char) 1618);
                if (bab == 1) {
                    stringBuilder.setCharAt(8, (char) 1615);
                } else if (bab == 2 || bab == 6) {
                    stringBuilder.setCharAt(8, (char) 1616);
                } else if (bab == 3 || bab == 4) {
                    stringBuilder.setCharAt(8, (char) 1614);
                }

                stringBuilder.setCharAt(10, (char) 1618);

            } catch (Exception e) {
                e.printStackTrace();
            }
            output = stringBuilder.toString();
        }
        return output;
    }

    public boolean checkInputArabic(String wazan){
        // Input shorter than three characters returns false, because the length test runs before
        // any substring call.
        boolean check = false;

        // Holds 32 single-letter strings; a match requires each of the first three characters to
        // be one of them.
        String alphabet[] = {"ط","ي","ت","ر","و","ج","ك","ل","ع","ق","ح","غ", "ف", "د", "س", "ص", "ب", "ن", "م", "ا", "ء", "ز", "ظ", "ة", "ى", "ه", "خ", "ض", "ث", "ش", "إ","أ"};
        List<String> list = Arrays.asList(alphabet);

        // only the first three characters are checked
        if (wazan.length() >= 3 && list.contains(wazan.substring(0,1)) && list.contains(wazan.substring(1,2)) && list.contains(wazan.substring(2,3))) {
            check = true;
        }
        return check;
    }


}
