/*
 * Holds the data for one drawer row: title, description, icon name, the typeList code that decides
 * which fragment a click opens, and bab, which is passed on to that fragment. The flags isHeader,
 * isSpinner and islogobisa pick the row's view type in NewDrawerAdapter, which checks them in that
 * order. isSelected marks the row the adapter last highlighted.
 */
package com.elvenix.tashrif;

public class NavDrawerItem {
    private String title;
    private String desc;
    private String icon;
    /**
     * Only the five-argument constructor sets the counter fields; other rows keep "0" and stay
     * hidden.
     */
    private String count = "0";
    private boolean isCounterVisible = false;
    private boolean isHeader;
    private boolean isSpinner;
    private boolean isSelected;
    // tipe list
    // 0 = dashboard
    // 1 = favorite
    // 2 = header
    // 3 = store category
    // 4 = mujarrad
    // 5 = mazid
    private int typeList;
    /**
     * Stays 0 unless the six-argument constructor or setBab sets it.
     */
    private int bab;
    /**
     * No constructor sets this, so it stays 0 until setTashrifType is called.
     */
    private int tashrifType;
    private boolean islogobisa;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public NavDrawerItem(){}

    /**
     * Content or header row; isSpinner and islogobisa stay false and the counter stays hidden.
     */
    public NavDrawerItem(String title, String desc, String icon, boolean isHeader, int typeList, int bab){
        this.title = title;
        this.desc = desc;
        this.icon = icon;
        this.isHeader = isHeader;
        this.typeList = typeList;
        this.bab = bab;
    }

    /**
     * Counter row; desc is left null, and typeList and bab stay 0.
     */
    public NavDrawerItem(String title, String icon, boolean isCounterVisible, String count, boolean isHeader){
        this.title = title;
        this.icon = icon;
        this.isCounterVisible = isCounterVisible;
        this.count = count;
        this.isHeader = isHeader;
    }

    /**
     * Only the logo flag is set; title, desc and icon stay null and typeList is 0.
     */
    public NavDrawerItem(boolean logo){
        this.islogobisa = logo;
    }

    public int getBab() {
        return bab;
    }

    public void setBab(int bab) {
        this.bab = bab;
    }

    public String getTitle(){
        return this.title;
    }

    public String getIcon(){
        return this.icon;
    }

    public String getCount(){
        return this.count;
    }

    public boolean getCounterVisibility(){
        return this.isCounterVisible;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public void setIcon(String icon){
        this.icon = icon;
    }

    public void setCount(String count){
        this.count = count;
    }

    public void setCounterVisibility(boolean isCounterVisible){
        this.isCounterVisible = isCounterVisible;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public boolean isSpinner() {
        return this.isSpinner;
    }

    public void setSpinner(boolean isSpinner) {
        this.isSpinner = isSpinner;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public int getTypeList() {
        return this.typeList;
    }

    public void setTypeList(int typeList) {
        this.typeList = typeList;
    }

    public int getTashrifType() {
        return tashrifType;
    }

    public void setTashrifType(int tashrifType) {
        this.tashrifType = tashrifType;
    }

    public boolean islogobisa() {
        return islogobisa;
    }
    public void setIslogobisa(boolean islogobisa) {
        this.islogobisa = islogobisa;
    }
}
