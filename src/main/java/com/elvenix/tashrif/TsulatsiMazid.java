/*
 * Builds derived forms from four letters by inserting and overwriting single characters, given by
 * code point, at fixed indices of a StringBuilder. harokatin turns the bare letters into a marked
 * base, and the indices in the other methods line up with that base rather than the bare letters;
 * they change the result only for bab 7, 8 or 9, except getFiilNahyi, which treats every bab other
 * than 9 like 7 and 8. Each method catches any exception, prints it and returns the string as
 * built so far, so bad input yields a partial result rather than a failure.
 */
package com.elvenix.tashrif;

import android.content.Context;

public class TsulatsiMazid {
    private static Context context;
    private static TsulatsiMazid instance = null;

    /**
     * Creates the shared instance on the first call only; every call overwrites the static context
     * with ctx.
     */
    public static TsulatsiMazid getInstance(Context ctx) {
        if (instance == null) {
            instance = new TsulatsiMazid();
        }
        context = ctx;
        return instance;
    }

    /**
     * Marks go after letters by inserting into the growing builder: for bab 7 or 8, letters c0 c1
     * c2 c3 become c0 m c1 c2 m c3 m (7 chars); otherwise each of the first four letters gets a
     * mark, giving 8 chars. In the else branch, fewer than four letters makes insert(7) throw, and
     * the partial string is returned.
     */
    public String harokatin(String wazan, int bab) {
        StringBuilder stringBuilder = new StringBuilder(wazan);

        try {
            if (bab == 7 || bab == 8) {
                stringBuilder.insert(1, (char) 1614);
                stringBuilder.insert(4, (char) 1614);
                stringBuilder.insert(6, (char) 1614);
            } else {
                stringBuilder.insert(1, (char) 1614);
                stringBuilder.insert(3, (char) 1618);
                stringBuilder.insert(5, (char) 1614);
                stringBuilder.insert(7, (char) 1614);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public String getMudhori(String wazan, int bab) {
        StringBuilder stringBuilder = new StringBuilder(wazan);

        try {
            // The two-char prefix is added for every bab; only 7, 8 and 9 get further changes, so
            // any other bab returns the prefix plus the input.
            stringBuilder.insert(0, Character.toString((char)1610) + Character.toString((char)1615));
            if (bab == 7) {

                stringBuilder.setCharAt(3, (char) 1614);
                stringBuilder.setCharAt(5, (char) 1617);
                stringBuilder.setCharAt(6, (char) 1616);
                stringBuilder.setCharAt(8, (char) 1615);

            } else if (bab == 8) {

                stringBuilder.setCharAt(3, (char) 1614);
                stringBuilder.setCharAt(4, 'ا');
                stringBuilder.setCharAt(6, (char) 1616);
                stringBuilder.setCharAt(8, (char) 1615);

            } else if (bab == 9) {

                // Deletes index 3 before index 2 so the first deletion does not shift the second
                // target; on the 8-char base they drop the first letter and its mark, after which
                // 5 and 7 are the marks after the third and fourth letters.
                stringBuilder.deleteCharAt(3);
                stringBuilder.deleteCharAt(2);
                stringBuilder.setCharAt(5, (char) 1616);
                stringBuilder.setCharAt(7, (char) 1615);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public String getMashdar(String wazan, int bab) {
        StringBuilder stringBuilder = new StringBuilder(wazan);

        try {
            if (bab == 7) {

                // On the 7-char base, deleting index 5 drops the third letter, so the later
                // indices 5, 6 and 9 refer to the shortened string, not the one before it.
                stringBuilder.insert(0, Character.toString((char)1578) + Character.toString((char)1614));
                stringBuilder.setCharAt(3, (char) 1618);
                stringBuilder.deleteCharAt(5);
                stringBuilder.setCharAt(5, (char) 1616);
                stringBuilder.insert(6, Character.toString((char)1610) + Character.toString((char)1618));
                stringBuilder.insert(9, Character.toString((char)1575) + Character.toString((char)1614));

            } else if (bab == 8) {

                stringBuilder.insert(0, Character.toString((char)1605) + Character.toString((char)1615));
                // Index 9 is the end of the 9-char string that the prefix leaves from a 7-char
                // base, so the pair is appended.
                stringBuilder.insert(9, Character.toString((char)1577) + Character.toString((char)1611));

            } else if (bab == 9) {

                // No prefix here: indices 0 and 1 overwrite the first letter and its mark in
                // place.
                stringBuilder.setCharAt(0, (char)1573);
                stringBuilder.setCharAt(1, (char) 1616);
                stringBuilder.insert(6, (char) 1575);
                stringBuilder.setCharAt(8, (char) 1611);
                stringBuilder.insert(9, (char) 1575);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public String getIsimFail(String wazan, int bab) {
        StringBuilder stringBuilder = new StringBuilder(wazan);

        try {
            if (bab == 7) {

                stringBuilder.insert(0, Character.toString((char)1605) + Character.toString((char)1615));
                stringBuilder.setCharAt(3, (char) 1614);
                stringBuilder.setCharAt(6, (char) 1616);
                stringBuilder.setCharAt(8, (char) 1612);

            } else if (bab == 8) {

                stringBuilder.insert(0, Character.toString((char)1605) + Character.toString((char)1615));
                stringBuilder.setCharAt(6, (char) 1616);
                stringBuilder.setCharAt(8, (char) 1612);

            } else if (bab == 9) {

                stringBuilder.setCharAt(0, (char)1605);
                stringBuilder.setCharAt(1, (char) 1615);
                stringBuilder.setCharAt(5, (char) 1616);
                stringBuilder.setCharAt(7, (char) 1612);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public String getIsimMaful(String wazan, int bab) {
        StringBuilder stringBuilder = new StringBuilder(wazan);

        try {
            if (bab == 7) {

                stringBuilder.insert(0, Character.toString((char)1605) + Character.toString((char)1615));
                stringBuilder.setCharAt(3, (char) 1614);
                stringBuilder.setCharAt(6, (char) 1614);
                stringBuilder.setCharAt(8, (char) 1612);

            } else if (bab == 8) {

                stringBuilder.insert(0, Character.toString((char)1605) + Character.toString((char)1615));
                stringBuilder.setCharAt(8, (char) 1612);

            } else if (bab == 9) {

                stringBuilder.setCharAt(0, (char)1605);
                stringBuilder.setCharAt(1, (char) 1615);
                stringBuilder.setCharAt(7, (char) 1612);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public String getFiilAmr(String wazan, int bab) {
        StringBuilder stringBuilder = new StringBuilder(wazan);

        try {
            // Indices 4 and 6 on the 7-char base, and 5 and 7 on the 8-char one, are the marks
            // after the third and fourth letters; any other bab returns the input unchanged.
            if (bab == 7) {
                stringBuilder.setCharAt(4, (char) 1616);
                stringBuilder.setCharAt(6, (char) 1618);


            } else if (bab == 8) {
                stringBuilder.setCharAt(4, (char) 1616);
                stringBuilder.setCharAt(6, (char) 1618);


            } else if (bab == 9) {
                stringBuilder.setCharAt(5, (char) 1616);
                stringBuilder.setCharAt(7, (char) 1618);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public String getFiilNahyi(String wazan, int bab) {
        StringBuilder stringBuilder = new StringBuilder(wazan);

        try {
            //لَاتُ
            stringBuilder.insert(0, Character.toString((char)1604) + Character.toString((char)1614) + Character.toString((char)1575) + Character.toString((char)1578) + Character.toString((char)1615));

            // The five-char prefix puts the first letter at index 5; bab 9 then deletes that
            // letter and its mark, and in both branches the two indices set are the marks after
            // the last two letters.
            if (bab == 9) {
                stringBuilder.deleteCharAt(5);
                stringBuilder.deleteCharAt(5);
                stringBuilder.setCharAt(8, (char) 1616);
                stringBuilder.setCharAt(10, (char) 1618);
            } else {
                stringBuilder.setCharAt(9, (char) 1616);
                stringBuilder.setCharAt(11, (char) 1618);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

}
