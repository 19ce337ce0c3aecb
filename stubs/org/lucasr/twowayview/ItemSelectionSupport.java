// Stand-in for the TwoWayView library's ItemSelectionSupport, which no registry here serves.
// It only keeps the checked position of a single-choice list.
package org.lucasr.twowayview;

import android.support.v7.widget.RecyclerView;

public class ItemSelectionSupport {

    public enum ChoiceMode {
        SINGLE
    }

    private ChoiceMode choiceMode;
    private int checkedPosition = RecyclerView.NO_POSITION;

    public static ItemSelectionSupport addTo(RecyclerView recyclerView) {
        return new ItemSelectionSupport();
    }

    public void setChoiceMode(ChoiceMode choiceMode) {
        this.choiceMode = choiceMode;
    }

    public void setItemChecked(int position, boolean checked) {
        if (checked) {
            checkedPosition = position;
        } else if (checkedPosition == position) {
            checkedPosition = RecyclerView.NO_POSITION;
        }
    }
}
