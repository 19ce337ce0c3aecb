/*
 * Builds inflected variants of an Arabic pattern string by inserting fixed suffix text,
 * overwriting a single character with a mark, and in some cases replacing the first letter.
 * Callers get the shared instance from getInstance, then call one method per form, passing the
 * pattern, a category code taken from the static constants, a bab number, and strlength, the
 * insertion offset. For FAIL and MAFUL, several methods also build a second variant from the
 * original pattern and join it after the first with " / " at an offset chosen by bab. Index errors
 * are caught and printed, so a method returns whatever edits finished before the failure.
 */
package com.elvenix.tashrif;

import android.content.Context;

/**
 * Holds no per-call state, so every method works only from its arguments and the constants below.
 */
public class Lughawi { 
	
	/**
	 * Category codes, compared with == in every method; FAIL is 6 and MAFUL is 3, so the values do
	 * not follow declaration order.
	 */
	public static int MADHI = 0;
	public static int MUDHORI = 1;
	public static int MASHDAR = 2;
	public static int FAIL = 6;
	public static int MAFUL = 3;
	public static int AMR = 4;
	public static int NAHYI = 5;

	/**
	 * Lazily created shared instance; getInstance is the only place that assigns it.
	 */
	private static Lughawi instance = null;
	/**
	 * Overwritten on every getInstance call, so it always holds the Context from the most recent
	 * caller.
	 */
	private static Context context;
	
	/**
	 * Creates the instance only on the first call, but replaces the stored context on every call,
	 * including later ones.
	 */
	public static Lughawi getInstance(Context ctx){
		if(instance == null) {
			instance = new Lughawi();
		} 
		
		context = ctx;
		return instance;
	}
	
	/**
	 * Uses the fixed positions 8 and 7 instead of a strlength argument, so a pattern shorter than
	 * 8 chars makes insert throw and comes back unchanged.
	 */
	public String dhomirHuwa(String wazan){
		
		StringBuilder stringBuilder = new StringBuilder(wazan);
		
		try {
			stringBuilder.insert(8, "انِ");
			stringBuilder.setCharAt(7, 'َ');
		} catch (Exception e) {
			e.printStackTrace();
		} 
		
		return stringBuilder.toString();
		
	}
	
	public String dhomirLHumaa(String wazan, int category, int bab, int strlength) {
		StringBuilder stringBuilder = new StringBuilder(wazan);
		// Position where the second (" / ") form is inserted depends on the bab
		int strSecondFail, strSecondMaful;
		// The separator offsets are absolute positions in the already-extended first variant, so
		// they must match the pattern length used with each bab.
		if(bab==7 || bab==8){
			strSecondFail=12;
			strSecondMaful=12;
		} else if(bab==9){
			strSecondFail=11;
			strSecondMaful=11;
		}  else{
			strSecondFail=10;
			strSecondMaful=13;
		}
		// Taken from the original wazan before any edits, so the second variant does not carry the
		// first variant's suffix.
		StringBuilder strTemp = new StringBuilder(wazan);
		try {
			if(category == MADHI){
				stringBuilder.insert(strlength, "ا");
			} else if(category == MUDHORI){
				stringBuilder.insert(strlength, "انِ");
				// setCharAt runs after the insert but stays correct, because index strlength-1
				// lies before the insertion point and does not shift. With strlength 0 the insert
				// succeeds, then setCharAt(-1) throws, and the result keeps the suffix without the
				// mark.
				stringBuilder.setCharAt(strlength-1, 'َ');
			}
			else if(category == FAIL){
				if(bab==5){
					return "";
				}
				stringBuilder.insert(strlength, "انِ");
				stringBuilder.setCharAt(strlength-1, 'َ');

				strTemp.insert(strlength, "يْنِ");
				strTemp.setCharAt(strlength-1, 'َ');
				
				// Example: with bab 1, a 7-char wazan and strlength 7, the first variant is 10
				// chars long, so " / " goes at its end (index 10) and strTemp starts at 13, right
				// after the three separator chars.
				stringBuilder.insert(strSecondFail, " / ");
				stringBuilder.insert(strSecondFail+3, strTemp);
			} else if(category == MAFUL){
				if(bab==5){
					return "";
				}
				
				stringBuilder.insert(strlength, "انِ");
				stringBuilder.setCharAt(strlength-1, 'َ');

				strTemp.insert(strlength, "يْنِ");
				strTemp.setCharAt(strlength-1, 'َ');
				
				stringBuilder.insert(strSecondMaful, " / ");
				stringBuilder.insert(strSecondMaful+3, strTemp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		
		return stringBuilder.toString();
		
	}
	
	public String dhomirHum(String wazan, int category, int bab, int strlength) {
		StringBuilder stringBuilder = new StringBuilder(wazan);
		int strSecondFail, strSecondMaful;
		StringBuilder strTemp = new StringBuilder(wazan);
		
		// Each offset is exactly one more than in dhomirLHumaa, which matches this method's
		// first-variant suffix being four chars instead of three.
		if(bab==7 || bab==8){
			strSecondFail=13;
			strSecondMaful=13;
		} else if(bab==9){
			strSecondFail=12;
			strSecondMaful=12;
		} else{
			strSecondFail=11;
			strSecondMaful=14;
		} 
		
		try {
			if(category == MADHI){
				stringBuilder.insert(strlength, "وْا");
				stringBuilder.setCharAt(strlength-1, 'ُ');
			} else if(category == MUDHORI){
				// Appends at strlength without changing the character before it, unlike the MADHI
				// branch.
				stringBuilder.insert(strlength, "وْنَ");
			}
			else if(category == FAIL){
				if(bab==5){
					return "";
				}
				stringBuilder.insert(strlength, "وْنَ");
				stringBuilder.setCharAt(strlength-1, 'ُ');
				
				strTemp.insert(strlength, "يْنِ"); 
				strTemp.setCharAt(strlength-1, 'ِ');
				
				stringBuilder.insert(strSecondFail, " / ");
				stringBuilder.insert(strSecondFail+3, strTemp);

			} else if(category == MAFUL){
				if(bab==5){
					return "";
				}
				
				stringBuilder.insert(strlength, "وْنَ");
				stringBuilder.setCharAt(strlength-1, 'ُ');

				strTemp.insert(strlength, "يْنِ");
				strTemp.setCharAt(strlength-1, 'ِ');
				
				stringBuilder.insert(strSecondMaful, " / ");
				stringBuilder.insert(strSecondMaful+3, strTemp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		
		return stringBuilder.toString();
		
	}
	
	public String dhomirHiya(String wazan, int category, int bab, int strlength) {
		
		StringBuilder stringBuilder = new StringBuilder(wazan);
		
		try {
			if(category == MADHI){
				stringBuilder.insert(strlength, "تْ");
			} else if(category == MUDHORI){
				// Replaces only the first letter and ignores strlength; an empty wazan makes
				// setCharAt(0) throw, and the result is "".
				stringBuilder.setCharAt(0, 'ت');
			}else if(category == FAIL){
				if(bab==5){
					return "";
				}
				stringBuilder.insert(strlength, "ةٌ");
				stringBuilder.setCharAt(strlength-1, 'َ');
			} else if(category == MAFUL){
				if(bab==5){
					return "";
				}
				stringBuilder.insert(strlength, "ةٌ");
				stringBuilder.setCharAt(strlength-1, 'َ');
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return stringBuilder.toString();
			
		
	}
	
	public String dhomirPHumaa(String wazan, int category, int bab, int strlength) {
		StringBuilder stringBuilder = new StringBuilder(wazan);
		int strSecondFail, strSecondMaful;
		// These offsets are two more than in dhomirLHumaa, which matches the five-char
		// first-variant suffix.
		if(bab==7 || bab==8){
			strSecondFail=14;
			strSecondMaful=14;
		} else if(bab==9){
			strSecondFail=13;
			strSecondMaful=13;
		}  else{
			strSecondFail=12;
			strSecondMaful=15;
		}
		StringBuilder strTemp = new StringBuilder(wazan);
		try {
			if(category == MADHI){
				stringBuilder.insert(strlength, "تَا");
			} else if(category == MUDHORI){
				// All three edits touch index 0 or indexes below strlength before the insert, so
				// for strlength of at least 1 their order does not change the result.
				stringBuilder.setCharAt(0, 'ت');
				stringBuilder.setCharAt(strlength-1, 'َ');
				stringBuilder.insert(strlength, "انِ");
			} else if(category == FAIL){
				if(bab==5){
					return "";
				}
				stringBuilder.insert(strlength, "تَانِ");
				stringBuilder.setCharAt(strlength-1, 'َ');
				
				strTemp.insert(strlength, "تَيْنِ");
				strTemp.setCharAt(strlength-1, 'َ');
				
				stringBuilder.insert(strSecondFail, " / ");
				stringBuilder.insert(strSecondFail+3, strTemp);
				
			} else if(category == MAFUL){
				if(bab==5){
					return "";
				}
				
				stringBuilder.insert(strlength, "تَانِ");
				stringBuilder.setCharAt(strlength-1, 'َ');
				
				strTemp.insert(strlength, "تَيْنِ");
				strTemp.setCharAt(strlength-1, 'َ');
				
				stringBuilder.insert(strSecondMaful, " / ");
				stringBuilder.insert(strSecondMaful+3, strTemp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		
		return stringBuilder.toString();
		
	}
	
	public String dhomirHunna(String wazan, int category, int bab, int strlength) {
		
		StringBuilder stringBuilder = new StringBuilder(wazan);
		
		try {
			
			if(category == MADHI){
				stringBuilder.insert(strlength, "نَ");
				stringBuilder.setCharAt(strlength-1, 'ْ');
			} else if(category == MUDHORI){
				// The order is reversed from the MADHI branch, but the result is the same, because
				// the overwritten index is below the insertion point.
				stringBuilder.setCharAt(strlength-1, 'ْ');
				stringBuilder.insert(strlength, "نَ");
			}  else if(category == FAIL){
				if(bab==5){
					return "";
				}
				stringBuilder.insert(strlength, "اتٌ");
				stringBuilder.setCharAt(strlength-1, 'َ');
			} else if(category == MAFUL){
				if(bab==5){
					return "";
				}
				stringBuilder.insert(strlength, "اتٌ");
				stringBuilder.setCharAt(strlength-1, 'َ');
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return stringBuilder.toString();
			
		
	}
	
	public String dhomirAnta(String wazan, int category, int bab, int strlength) {
		
		StringBuilder stringBuilder = new StringBuilder(wazan);
		
		try {
			
			// Only MADHI and MUDHORI change the string; every other category returns wazan
			// unchanged, and bab is not read.
			if(category == MADHI){
				stringBuilder.insert(strlength, "تَ");
				stringBuilder.setCharAt(strlength-1, 'ْ');
			} else if(category == MUDHORI){
				stringBuilder.setCharAt(0, 'ت');
			}  
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return stringBuilder.toString();
			
		
	}
	
	public String dhomirAntumaa(String wazan, int category, int bab, int strlength) {
		
		StringBuilder stringBuilder = new StringBuilder(wazan);
		
		try {
			
			if(category == MADHI){
				stringBuilder.insert(strlength, "تُمَا");
				stringBuilder.setCharAt(strlength-1, 'ْ');
			} else if(category == MUDHORI){
				stringBuilder.insert(strlength, "انِ");
				stringBuilder.setCharAt(0, 'ت');
				stringBuilder.setCharAt(strlength-1, 'َ');
			} else if(category == AMR){
				if(bab==5){
					return "";
				}
				stringBuilder.insert(strlength, "ا");
				stringBuilder.setCharAt(strlength-1, 'َ');
			} else if(category == NAHYI){
				if(bab==5){
					return "";
				}
				stringBuilder.setCharAt(strlength-1, 'َ');
				stringBuilder.insert(strlength, "ا");
			}  
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return stringBuilder.toString();
			
		
	}
	
	public String dhomirAntum(String wazan, int category, int bab, int strlength) {
		
		StringBuilder stringBuilder = new StringBuilder(wazan);
		
		try {
			
			if(category == MADHI){
				stringBuilder.insert(strlength, "تُمْ");
				stringBuilder.setCharAt(strlength-1, 'ْ');
			} else if(category == MUDHORI){
				stringBuilder.insert(strlength, "وْنَ");
				stringBuilder.setCharAt(0, 'ت');
			} else if(category == AMR){
				if(bab==5){
					return "";
				}
				stringBuilder.insert(strlength, "وْا");
				stringBuilder.setCharAt(strlength-1, 'ُ');
			} else if(category == NAHYI){
				if(bab==5){
					return "";
				}
				stringBuilder.setCharAt(strlength-1, 'ُ');
				stringBuilder.insert(strlength, "وْا");
			}  
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return stringBuilder.toString();
			
		
	}
	
	public String dhomirAnti(String wazan, int category, int bab, int strlength) {
		
		StringBuilder stringBuilder = new StringBuilder(wazan);
		
		try {
			
			if(category == MADHI){
				stringBuilder.insert(strlength, "تِ");
				stringBuilder.setCharAt(strlength-1, 'ْ');
			} else if(category == MUDHORI){
				// Three edits: the suffix is inserted at strlength, index 0 gets a new letter, and
				// the char before the suffix gets a mark.
				stringBuilder.insert(strlength, "يْنَ");
				stringBuilder.setCharAt(0, 'ت');
				stringBuilder.setCharAt(strlength-1, 'ِ');
			} else if(category == AMR){
				if(bab==5){
					return "";
				}
				stringBuilder.insert(strlength, "يْ");
				stringBuilder.setCharAt(strlength-1, 'ِ');
			} else if(category == NAHYI){
				if(bab==5){
					return "";
				}
				stringBuilder.setCharAt(strlength-1, 'ِ');
				stringBuilder.insert(strlength, "يْ");
			}  
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return stringBuilder.toString();
			
		
	}
	
	public String dhomirAntunna(String wazan, int category, int bab, int strlength) {
		
		StringBuilder stringBuilder = new StringBuilder(wazan);
		
		try {
			
			if(category == MADHI){
				stringBuilder.insert(strlength, "تُنَّ");
				stringBuilder.setCharAt(strlength-1, 'ْ');
			} else if(category == MUDHORI){
				stringBuilder.insert(strlength, "نَ");
				stringBuilder.setCharAt(0, 'ت');
				stringBuilder.setCharAt(strlength-1, 'ْ');
			} else if(category == AMR){
				if(bab==5){
					return "";
				}
				// Unlike the sibling methods, AMR and NAHYI here insert without overwriting the
				// preceding character.
				stringBuilder.insert(strlength, "نَ");
			} else if(category == NAHYI){
				if(bab==5){
					return "";
				}
				stringBuilder.insert(strlength, "نَ");
			}  
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return stringBuilder.toString();
			
		
	}
	
	public String dhomirAnna(String wazan, int category, int bab, int strlength) {
		
		StringBuilder stringBuilder = new StringBuilder(wazan);
		
		try {
			
			if(category == MADHI){
				stringBuilder.insert(strlength, "تُ");
				stringBuilder.setCharAt(strlength-1, 'ْ');
			} else if(category == MUDHORI){
				stringBuilder.setCharAt(0, 'أ');
			} else if(category == MASHDAR){
				stringBuilder.insert(8, "نَ");
			} else if(category == FAIL){
				if(bab==5){
					return "";
				}
				stringBuilder.insert(8, "وْنَ");
			}  else if(category == MAFUL){
				if(bab==5){
					return "";
				}
				stringBuilder.insert(8, "وْنَ");
			}  else if(category == AMR){
				if(bab==5){
					return "";
				}
				stringBuilder.insert(8, "وْنَ");
			}   else if(category == NAHYI){
				if(bab==5){
					return "";
				}
				stringBuilder.insert(8, "وْنَ");
			}   
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return stringBuilder.toString();
			
		
	}
	
	public String dhomirNahnu(String wazan, int category, int bab, int strlength) {
		
		StringBuilder stringBuilder = new StringBuilder(wazan);
		
		try {
			
			if(category == MADHI){
				stringBuilder.insert(strlength, "نَا");
				stringBuilder.setCharAt(strlength-1, 'ْ');
			} else if(category == MUDHORI){
				// Works like dhomirAnna apart from the MADHI suffix and the replacement first
				// letter; the branches from MASHDAR on insert the same text at index 8.
				stringBuilder.setCharAt(0, 'ن');
			} else if(category == MASHDAR){
				stringBuilder.insert(8, "نَ");
			} else if(category == FAIL){
				if(bab==5){
					return "";
				}
				stringBuilder.insert(8, "وْنَ");
			}  else if(category == MAFUL){
				if(bab==5){
					return "";
				}
				stringBuilder.insert(8, "وْنَ");
			}  else if(category == AMR){
				if(bab==5){
					return "";
				}
				stringBuilder.insert(8, "وْنَ");
			}   else if(category == NAHYI){
				if(bab==5){
					return "";
				}
				stringBuilder.insert(8, "وْنَ");
			}   
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return stringBuilder.toString();
			
		
	}

}
