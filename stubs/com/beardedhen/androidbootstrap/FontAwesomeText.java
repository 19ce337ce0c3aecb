// Stand-in for the Android-Bootstrap library's FontAwesomeText, which no registry here serves.
// A plain TextView: setIcon shows a plain symbol in place of the icon font's glyph.
package com.beardedhen.androidbootstrap;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class FontAwesomeText extends TextView {

    public FontAwesomeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows "i" for an info icon and ">" for the chevrons that the drawer uses. */
    public void setIcon(String faIcon) {
        setText(faIcon.contains("info") ? "i" : ">");
    }
}
