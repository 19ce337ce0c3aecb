/*
 * Holds one pair of strings, a wazan and its mauzun, which populateWazan shows side by side as one
 * row.
 */
package com.elvenix.tashrif;

public class WazanMauzun {	
	
	private String wazan;
	private String mauzun;
	
	public WazanMauzun(String wazan,String mauzun){
		
		this.wazan = wazan;
		this.mauzun = mauzun;
	}

	public String getWazan() {
		return wazan;
	}

	public void setWazan(String wazan) {
		this.wazan = wazan;
	}

	public String getMauzun() {
		return mauzun;
	}

	public void setMauzun(String mauzun) {
		this.mauzun = mauzun;
	}
	
}
