/*
 * Holds one entry as a plain mutable bean: seven form strings, an id, a category number and a
 * content string, each read and written through a matching getter and setter with no checks. The
 * two-argument constructor fills only category and content, so the seven forms stay null and id
 * stays 0 until their setters are called.
 */
package com.elvenix.tashrif;

public class Tashrif {

    private String madhi, mudhori, mashdar, fail, maful, amr, nahyi;
    private int id, category;
    private String content;

    /**
     * Leaves every field at its default: the strings are null, and id and category are 0.
     */
    public Tashrif(){

    }

    public Tashrif(int category, String content) {
        this.category = category;
        this.content = content;
    }

    public String getMadhi() {
        return madhi;
    }

    public void setMadhi(String madhi) {
        this.madhi = madhi;
    }

    public String getMudhori() {
        return mudhori;
    }

    public void setMudhori(String mudhori) {
        this.mudhori = mudhori;
    }

    public String getMashdar() {
        return mashdar;
    }

    public void setMashdar(String mashdar) {
        this.mashdar = mashdar;
    }

    public String getFail() {
        return fail;
    }

    public void setFail(String fail) {
        this.fail = fail;
    }

    public String getMaful() {
        return maful;
    }

    public void setMaful(String maful) {
        this.maful = maful;
    }

    public String getAmr() {
        return amr;
    }

    public void setAmr(String amr) {
        this.amr = amr;
    }

    public String getNahyi() {
        return nahyi;
    }

    public void setNahyi(String nahyi) {
        this.nahyi = nahyi;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getContent() {
        return content;
    }

    /**
     * Accepts null; getContent then returns null, and the adapter passes that straight to
     * TextView.setText.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
