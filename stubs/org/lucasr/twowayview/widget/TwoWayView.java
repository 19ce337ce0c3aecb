// Stand-in for the TwoWayView library's list widget, which no registry here serves:
// a RecyclerView that lays its rows out as a vertical list by itself.
package org.lucasr.twowayview.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class TwoWayView extends RecyclerView {

    public TwoWayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
