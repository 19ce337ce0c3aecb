/*
 * Builds Android views for the app's tables and offers two small UI helpers, all through one
 * shared instance. getInstance stores the caller's context and a layout inflater in static fields,
 * and every populate method reads them, so getInstance must run before any view is built. Each
 * populate method creates a vertical LinearLayout, inflates one row layout per item, fills its
 * TextViews and returns the layout for the caller to attach.
 */
package com.elvenix.tashrif;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class ViewUtils {
	
	private static Context 		context;
	private static ViewUtils	instance;
	private static LayoutInflater inflater;
	
	/**
	 * The instance is created only once, but the context and inflater are replaced on every call,
	 * so later views are built with the context most recently passed in.
	 */
	public static ViewUtils getInstance(Context ctx) {
		if ( instance == null )
			instance = new ViewUtils();
		
		context  = ctx;		
		try {
			inflater    = (LayoutInflater) context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
		} catch (ClassCastException e) {				
			e.printStackTrace();
		}
		return instance;	
	}

	public View populateLughawi(List<Tashrif> tashrifs) {		

		// Width fills the parent and height wraps the rows; the 5 margins are in pixels.
		LinearLayout layout   = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(5, 5, 5, 5);
		layout.setLayoutParams(params);
		layout.removeAllViews();

		// The header row holds the column titles from string resources, in the same column order
		// as the data rows below it; with an empty list the layout holds only this header.
		View header = inflater.inflate(R.layout.item_lughawi, null);
		TextView madhi = (TextView) header.findViewById(R.id.madhi);
		TextView mudhori = (TextView) header.findViewById(R.id.mudhori);
		TextView mashdar = (TextView) header.findViewById(R.id.mashdar);
		TextView isimFail = (TextView) header.findViewById(R.id.isimFail);
		TextView isimMaful = (TextView) header.findViewById(R.id.isimMaful);
		TextView fiilAmr = (TextView) header.findViewById(R.id.fiilAmr);
		TextView fiilNahyi = (TextView) header.findViewById(R.id.nahyi);
		
		madhi.setText(context.getString(R.string.madhi));
		mudhori.setText(context.getString(R.string.mudhori));
		mashdar.setText(context.getString(R.string.mashdar));
		isimFail.setText(context.getString(R.string.isimfail));
		isimMaful.setText(context.getString(R.string.isimmaful));
		fiilAmr.setText(context.getString(R.string.fiilamr));
		fiilNahyi.setText(context.getString(R.string.fiilnahyi));
		layout.addView(header);

		// One row per Tashrif, added in list order after the header.
		for (Tashrif tashrif : tashrifs) { 
			
			View row = inflater.inflate(R.layout.item_lughawi_content, null);		

			TextView tvMadhi = (TextView) row.findViewById(R.id.tvMadhi);
			TextView tvMudhori = (TextView) row.findViewById(R.id.tvMudhori);
			TextView tvMashdar = (TextView) row.findViewById(R.id.tvMashdar);			
			TextView tvIsimFail = (TextView) row.findViewById(R.id.tvIsimFail);
			TextView tvIsimMaful = (TextView) row.findViewById(R.id.tvIsimMaful);			
			TextView tvFiilAmr = (TextView) row.findViewById(R.id.tvFiilAmr);			
			TextView tvFiilNahyi = (TextView) row.findViewById(R.id.tvNahyi);
			
			tvMadhi.setText(tashrif.getMadhi());
			tvMudhori.setText(tashrif.getMudhori());
			tvMashdar.setText(tashrif.getMashdar());
			tvIsimFail.setText(tashrif.getFail());
			tvIsimMaful.setText(tashrif.getMaful());
			tvFiilAmr.setText(tashrif.getAmr());
			tvFiilNahyi.setText(tashrif.getNahyi());
			layout.addView(row);
		}
		return layout;
	}

	public View populateIsimDhomir() {		

		LinearLayout layout   = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(5, 5, 5, 5);
		layout.setLayoutParams(params);
		layout.removeAllViews();		
		// Each string of the isim_dhomir array becomes one row, in array order; an empty array
		// gives an empty layout.
		String[]  dhomirs = context.getResources().getStringArray(R.array.isim_dhomir);
				
		for (String dhomir : dhomirs) {
			
			View row = inflater.inflate(R.layout.item_dhomir, null);
			TextView tvDhomir = (TextView) row.findViewById(R.id.tvDhomirName);			
			tvDhomir.setText(dhomir);
			layout.addView(row);
		}
		return layout;
	}	


	public View populateWazan(List<WazanMauzun> wazanMauzuns) {		

	LinearLayout layout   = new LinearLayout(context);
	layout.setOrientation(LinearLayout.VERTICAL);
	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	params.setMargins(5, 5, 5, 5);
	layout.setLayoutParams(params);
	layout.removeAllViews();		
			
			// Each pair fills one row, wazan in the first TextView and mauzun in the second, in
			// list order.
			for (WazanMauzun wazanMauzun : wazanMauzuns) { 
			
			View row = inflater.inflate(R.layout.item_wazan, null);			
			TextView tvWazan = (TextView) row.findViewById(R.id.tvWazan);
			TextView tvMauzun = (TextView) row.findViewById(R.id.tvMauzun);
			tvWazan.setText(wazanMauzun.getWazan());
			tvMauzun.setText(wazanMauzun.getMauzun());
			layout.addView(row);
		}
		return layout;
	}

	/**
	 * Takes a bab number from 1 to 9 and returns the fixed hint string for it; any other number,
	 * such as 0 or 10, falls to the default and returns the same string as case 1.
	 */
	public String setHint(int bab){
		
		String hint = "";
		
		switch (bab) {
		
		case 1:
			hint = "نصر";
			break;
		case 2:
			hint = "نزل";
			break;
		case 3:
			hint = "فتح";
			break;
		case 4:
			hint = "حمد";
			break;
		case 5:
			hint = "حسن";
			break;
		case 6:
			hint = "حسب";
			break;
		case 7:
			hint = "فعّل";
			break;
		case 8:
			hint = "فاعل";
			break;
		case 9:
			hint = "أفعل";
			break;
		default:
			hint = "نصر";
			break;
		}
		return hint;
	}
	
	public void hideSoftKeyboard(Activity activity) {
        // With no focused view there is no window token to pass, so the method does nothing.
        if(activity.getCurrentFocus()!=null) {
             // The service is looked up through the stored context rather than the activity, so
             // getInstance must have been called first.
             InputMethodManager inputMethodManager =  (InputMethodManager) context.getSystemService( Activity.INPUT_METHOD_SERVICE);
              inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
   }
}
}
