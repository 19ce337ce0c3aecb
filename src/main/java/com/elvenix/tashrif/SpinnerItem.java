package com.elvenix.tashrif;

/**
 * One entry of the drawer's spinner row.
 */
public class SpinnerItem {

    private String title;

    public SpinnerItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
