/*
 * Shows a conjugation table for an Arabic verb root the user types, for one chapter number passed
 * in the fragment arguments. onCreateView binds the views and picks the required root length from
 * that chapter. It also wires a button whose handler checks the input's length and letters, then
 * builds the base forms with TsulatsiMujarrad or TsulatsiMazid. From those it derives fourteen
 * pronoun rows through Lughawi, and ViewUtils turns the rows into views in the main and pronoun
 * containers. The handler then hides the info panel, shows a note about the mashdar pattern and
 * moves the horizontal scroller to its right end.
 */
package com.elvenix.tashrif;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.beardedhen.androidbootstrap.FontAwesomeText;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LughawiFragment extends Fragment{


    /**
     * Bundle key for the chapter number, which decides both the required root length and which
     * builder produces the base forms.
     */
    public static final String ARG_BAB_ID = "ARG_BAB_ID";

    /**
     * Builds base forms for chapters 1 through 6, while tsulatsiMazid covers chapters 7 through 9;
     * like lughawi and viewUtils, both come from getInstance when the view is created.
     */
    private TsulatsiMujarrad tsulatsiMujarrad;
    private TsulatsiMazid tsulatsiMazid;
    /**
     * Turns a base form into the form for one pronoun; each call takes the base string, a Lughawi
     * kind constant, the chapter number and the length of that base string.
     */
    private Lughawi lughawi;
    private LinearLayout llMain;
    private LinearLayout llDhomir;
    private LinearLayout llInfo;
    private HorizontalScrollView horizontalScrollView;
    private ClearableEditText et;
    /**
     * Holds the hint from ViewUtils until a successful build replaces it with the typed root.
     */
    private TextView tvInfo;
    private TextView tvInfoTop;
    private TextView tvMashdar;
    private FontAwesomeText btn;

    private ViewUtils viewUtils;

    /**
     * Stores the chapter number and the wazan string in the argument bundle that onCreateView
     * reads back.
     */
    public static LughawiFragment newInstance(int babId, String wazan) {
        LughawiFragment fragment = new LughawiFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_BAB_ID, babId);
        args.putString("wazan",wazan);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The helpers are fetched before the listener is attached, because the click handler calls
        // all of them.
        tsulatsiMujarrad = TsulatsiMujarrad.getInstance(getActivity());
        tsulatsiMazid = TsulatsiMazid.getInstance(getActivity());
        lughawi = Lughawi.getInstance(getActivity());

        View rootView = inflater.inflate(R.layout.fragment_lughawi, container, false);
        et = (ClearableEditText) rootView.findViewById(R.id.editText);
        horizontalScrollView = (HorizontalScrollView) rootView.findViewById(R.id.horizontalScrollView);
        viewUtils = ViewUtils.getInstance(getActivity());

        llMain = (LinearLayout) rootView.findViewById(R.id.llMain);
        llDhomir = (LinearLayout) rootView.findViewById(R.id.llMainDhomir);
        llInfo = (LinearLayout) rootView.findViewById(R.id.llInfo);
        tvInfoTop = (TextView) rootView.findViewById(R.id.tvInfoTop);
        tvInfo = (TextView) rootView.findViewById(R.id.tvInfo);
        tvMashdar = (TextView) rootView.findViewById(R.id.tvMashdar);
        btn = (FontAwesomeText) rootView.findViewById(R.id.button);

        // Assumes an arguments bundle exists, as newInstance sets one; a bundle without the
        // chapter key falls back to chapter 1.
        final int babId = getArguments().getInt(ARG_BAB_ID, 1);
        tvInfo.setText(viewUtils.setHint(getArguments().getInt(ARG_BAB_ID, 1)));

        String lang = PrefUtils.getString("lang", "en");
        // Chapters 1 to 6 take a three-letter root and any higher chapter a four-letter one; for
        // babId 7 this gives 4, so the example text, the length error and the click check all
        // expect four characters.
        int lengthWord = 3;
        if (babId > 6) {
            lengthWord = 4;
        }
        // The lang preference picks the English resource when it equals "en" and the other
        // resource otherwise; word and strLength are formatted with the expected length.
        final String word =getString(lang.equals("en") ? R.string.input_example_en : R.string.input_example, lengthWord);
        final String strLength =getString(lang.equals("en") ? R.string.checklength_en : R.string.checklength, lengthWord);
        final String strArabic =getString(lang.equals("en") ? R.string.checkarabic_en : R.string.checkarabic);

        tvInfoTop.setText(word);


        // Copied to a final local so the anonymous listener can read it.
        final int finalLengthWord = lengthWord;
        btn.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // The two comparisons together accept only a length exactly equal to
                // finalLengthWord: with a three-letter chapter, a three-character input passes,
                // while two or four characters show the strLength toast.
                int length = et.getText().toString().length();
                if(length <= finalLengthWord && length >=finalLengthWord){
                    // The length check runs first, so checkInputArabic always receives at least
                    // three characters, which its substring calls need.
                    boolean checkArabic = checkInputArabic(et.getText().toString());
                    if(checkArabic){

                        viewUtils.hideSoftKeyboard(getActivity());

                        // Old rows are cleared first, so pressing the button again replaces the
                        // table instead of appending a second one.
                        llMain.removeAllViews();
                        llDhomir.removeAllViews();
                        String strMadhi = null, strMudhori = null, strMashdar = null, strFail = null,
                                strMaful = null, strFiilAmr = null, strFiilNahyi = null;
                        // The chapter number picks the builder: harokatin produces the past form
                        // from the typed letters, and every other base form is derived from that
                        // result; only the mujarrad mashdar call omits babId.
                        if(babId >0 && babId <=6){
                            strMadhi = tsulatsiMujarrad.harokatin(et.getText().toString(),babId);
                            strMudhori = tsulatsiMujarrad.getMudhori(strMadhi, babId);
                            strMashdar = tsulatsiMujarrad.getMashdar(strMadhi);
                            strFail = tsulatsiMujarrad.getIsimFail(strMadhi,babId);
                            strMaful = tsulatsiMujarrad.getIsimMaful(strMadhi,babId);
                            strFiilAmr = tsulatsiMujarrad.getFiilAmr(strMadhi,babId);
                            strFiilNahyi = tsulatsiMujarrad.getFiilNahyi(strMadhi,babId);
                        } else if(babId >=7 && babId <=9){
                            strMadhi = tsulatsiMazid.harokatin(et.getText().toString(),babId);
                            strMudhori = tsulatsiMazid.getMudhori(strMadhi, babId);
                            strMashdar = tsulatsiMazid.getMashdar(strMadhi, babId);
                            strFail = tsulatsiMazid.getIsimFail(strMadhi,babId);
                            strMaful = tsulatsiMazid.getIsimMaful(strMadhi,babId);
                            strFiilAmr = tsulatsiMazid.getFiilAmr(strMadhi,babId);
                            strFiilNahyi = tsulatsiMazid.getFiilNahyi(strMadhi,babId);
                        }

                        // Lengths are taken once from the unmodified base forms and passed to
                        // every Lughawi call below, so each pronoun form is derived from the base
                        // string and its original length.
                        int madhilength = strMadhi.length();
                        int mudhorilength = strMudhori.length();
                        int faillength = strFail.length();
                        int mafullength = strMaful.length();
                        int amrlength = strFiilAmr.length();
                        int nahyilength = strFiilNahyi.length();


                        // Fourteen rows are built for pronoun indices 0 to 13; each column starts
                        // as an empty string, and only the columns set in that index's branch get
                        // a value.
                        List<Tashrif> tashrifs = new ArrayList<>();

                        for(int i =0; i <14; i++){
                            String mudhori="", madhi="",mashdar="", isimfail="",isimmaful="", fiilamr="",fiilnahyi="";
                            // Row 0 holds the base forms exactly as returned, and it is the only
                            // row with a mashdar.
                            if( i == 0){
                                madhi = strMadhi;
                                mudhori = strMudhori;
                                mashdar = strMashdar;
                                isimfail =strFail;
                                isimmaful=strMaful;

                            }else if( i == 1){
                                madhi = lughawi.dhomirLHumaa(strMadhi,Lughawi.MADHI,babId,madhilength);
                                mudhori = lughawi.dhomirLHumaa(strMudhori,Lughawi.MUDHORI,babId,mudhorilength);
                                isimfail =lughawi.dhomirLHumaa(strFail,Lughawi.FAIL,babId,faillength);
                                isimmaful=lughawi.dhomirLHumaa(strMaful,Lughawi.MAFUL,babId,mafullength);
                            } else if( i == 2){
                                madhi = lughawi.dhomirHum(strMadhi,Lughawi.MADHI,babId,madhilength);
                                mudhori = lughawi.dhomirHum(strMudhori,Lughawi.MUDHORI,babId,mudhorilength);
                                isimfail =lughawi.dhomirHum(strFail,Lughawi.FAIL,babId,faillength);
                                isimmaful=lughawi.dhomirHum(strMaful,Lughawi.MAFUL,babId,mafullength);
                            } else if( i == 3){
                                madhi = lughawi.dhomirHiya(strMadhi,Lughawi.MADHI,babId,madhilength);
                                mudhori = lughawi.dhomirHiya(strMudhori,Lughawi.MUDHORI,babId,mudhorilength);
                                isimfail =lughawi.dhomirHiya(strFail,Lughawi.FAIL,babId,faillength);
                                isimmaful=lughawi.dhomirHiya(strMaful,Lughawi.MAFUL,babId,mafullength);
                            } else if( i == 4){
                                madhi = lughawi.dhomirPHumaa(strMadhi,Lughawi.MADHI,babId,madhilength);
                                mudhori = lughawi.dhomirPHumaa(strMudhori,Lughawi.MUDHORI,babId,mudhorilength);
                                isimfail =lughawi.dhomirPHumaa(strFail,Lughawi.FAIL,babId,faillength);
                                isimmaful=lughawi.dhomirPHumaa(strMaful,Lughawi.MAFUL,babId,mafullength);
                            } else if( i ==5){
                                madhi = lughawi.dhomirHunna(strMadhi,Lughawi.MADHI,babId,madhilength);
                                mudhori = lughawi.dhomirHunna(strMudhori,Lughawi.MUDHORI,babId,mudhorilength);
                                isimfail =lughawi.dhomirHunna(strFail,Lughawi.FAIL,babId,faillength);
                                isimmaful=lughawi.dhomirHunna(strMaful,Lughawi.MAFUL,babId,mafullength);
                            } else if( i ==6){
                                // Row 6 uses the command and prohibition base forms unchanged,
                                // while rows 7 to 11 pass them through Lughawi with the AMR and
                                // NAHYI kinds.
                                madhi = lughawi.dhomirAnta(strMadhi,Lughawi.MADHI,babId,madhilength);
                                mudhori = lughawi.dhomirAnta(strMudhori,Lughawi.MUDHORI,babId,mudhorilength);
                                fiilamr = strFiilAmr;
                                fiilnahyi = strFiilNahyi;
                            } else if( i ==7){
                                madhi = lughawi.dhomirAntumaa(strMadhi,Lughawi.MADHI,babId,madhilength);
                                mudhori = lughawi.dhomirAntumaa(strMudhori,Lughawi.MUDHORI,babId,mudhorilength);
                                fiilamr = lughawi.dhomirAntumaa(strFiilAmr,Lughawi.AMR,babId,amrlength);
                                fiilnahyi = lughawi.dhomirAntumaa(strFiilNahyi,Lughawi.NAHYI,babId,nahyilength);
                            } else if( i ==8){
                                madhi = lughawi.dhomirAntum(strMadhi,Lughawi.MADHI,babId,madhilength);
                                mudhori = lughawi.dhomirAntum(strMudhori,Lughawi.MUDHORI,babId,mudhorilength);
                                fiilamr = lughawi.dhomirAntum(strFiilAmr,Lughawi.AMR,babId,amrlength);
                                fiilnahyi = lughawi.dhomirAntum(strFiilNahyi,Lughawi.NAHYI,babId,nahyilength);
                            } else if( i ==9){
                                madhi = lughawi.dhomirAnti(strMadhi,Lughawi.MADHI,babId,madhilength);
                                mudhori = lughawi.dhomirAnti(strMudhori,Lughawi.MUDHORI,babId,mudhorilength);
                                fiilamr = lughawi.dhomirAnti(strFiilAmr,Lughawi.AMR,babId,amrlength);
                                fiilnahyi = lughawi.dhomirAnti(strFiilNahyi,Lughawi.NAHYI,babId,nahyilength);
                            } else if( i ==10){
                                madhi = lughawi.dhomirAntumaa(strMadhi,Lughawi.MADHI,babId,madhilength);
                                mudhori = lughawi.dhomirAntumaa(strMudhori,Lughawi.MUDHORI,babId,mudhorilength);
                                fiilamr = lughawi.dhomirAntumaa(strFiilAmr,Lughawi.AMR,babId,amrlength);
                                fiilnahyi = lughawi.dhomirAntumaa(strFiilNahyi,Lughawi.NAHYI,babId,nahyilength);
                            } else if( i ==11){
                                madhi = lughawi.dhomirAntunna(strMadhi,Lughawi.MADHI,babId,madhilength);
                                mudhori = lughawi.dhomirAntunna(strMudhori,Lughawi.MUDHORI,babId,mudhorilength);
                                fiilamr = lughawi.dhomirAntunna(strFiilAmr,Lughawi.AMR,babId,amrlength);
                                fiilnahyi = lughawi.dhomirAntunna(strFiilNahyi,Lughawi.NAHYI,babId,nahyilength);
                            } else if( i ==12){
                                madhi = lughawi.dhomirAnna(strMadhi,Lughawi.MADHI,babId,madhilength);
                                mudhori = lughawi.dhomirAnna(strMudhori,Lughawi.MUDHORI,babId,mudhorilength);
                            } else if( i ==13){
                                madhi = lughawi.dhomirNahnu(strMadhi,Lughawi.MADHI,babId,madhilength);
                                mudhori = lughawi.dhomirNahnu(strMudhori,Lughawi.MUDHORI,babId,mudhorilength);
                            }

                            // Each row is added even when most of its columns are empty, so
                            // populateLughawi always receives fourteen entries in pronoun order.
                            Tashrif tashrif = new Tashrif();
                            tashrif.setMadhi(madhi);
                            tashrif.setMudhori(mudhori);
                            tashrif.setMashdar(mashdar);
                            tashrif.setFail(isimfail);
                            tashrif.setMaful(isimmaful);
                            tashrif.setAmr(fiilamr);
                            tashrif.setNahyi(fiilnahyi);
                            tashrifs.add(tashrif);
                        }

                        // The pronoun labels and the table go into separate containers, both
                        // emptied above.
                        llDhomir.addView(viewUtils.populateIsimDhomir());
                        llMain.addView(viewUtils.populateLughawi(tashrifs));
                        // Hiding the info panel and writing the input into tvInfo happen only
                        // after a successful build; a rejected input leaves the previous table and
                        // text in place.
                        llInfo.setVisibility(View.GONE);
                        tvInfo.setText(et.getText().toString());

                        setInfo();

                        // Called last so the scroll is queued after the new rows are added.
                        autoSmoothScroll();

                    }else{
                        // Shown when the length is right but some checked character is outside the
                        // accepted set.
                        Toast.makeText(getActivity(), strArabic, Toast.LENGTH_LONG)
                                .show();
                    }

                }else{
                    // Shown for any length other than finalLengthWord, including an empty field.
                    Toast.makeText(getActivity(), strLength, Toast.LENGTH_LONG)
                            .show();
                }

            }
        });

        // The banner ad is requested each time the view is created, separate from the conjugation
        // flow.
        AdView adView = (AdView) rootView.findViewById(R.id.adMob);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.banner_ad_unit_id)).build();
        adView.loadAd(adRequest);

        return rootView;
    }

    /**
     * The scroll is posted with a 500 ms delay instead of running at once, so it happens after the
     * newly added rows have had a chance to be laid out; FOCUS_RIGHT then moves to the right-most
     * edge of the scroller's content.
     */
    public void autoSmoothScroll(){
        horizontalScrollView.postDelayed(new Runnable() {

            @Override
            public void run() {
                horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        }, 500L);
    }

    /**
     * Returns true only when the first three characters, and a fourth if there is one, are all in
     * the list below.
     */
    public boolean checkInputArabic(String input){
        // An empty string returns false before any substring call; a one- or two-character string
        // would reach substring(1, 2) or substring(2, 3) and throw
        // StringIndexOutOfBoundsException, so callers must supply at least three characters, as
        // the click handler does.
        boolean output = false;
        if(input.length() == 0){
            output = false;
        }else{
            // Each position is compared as a one-character string through List.contains, which
            // uses equals; characters from the fifth on are never examined, and the caller's
            // length check keeps input to at most four.
            String[] arabic = {"ط","ي","ت","ر","و","ج","ك","ل","ع","ق","ح","غ","ف","د","س","ص",
                    "ب","ن","م","ا","ء","ز","ظ","ة","ى","ه","خ","ض","ث","ش","إ","أ","ذ", "\u0651" };
            String one = input.substring(0, 1);
            String two = input.substring(1, 2);
            String three = input.substring(2, 3);
            if(Arrays.asList(arabic).contains(one) && Arrays.asList(arabic).contains(two) && Arrays.asList(arabic).contains(three)
                    && (input.length() < 4 || Arrays.asList(arabic).contains(input.substring(3, 4)))){
                output = true;
            }else{
                output = false;
            }
        }

        return output;
    }

    /**
     * Chooses the Indonesian note only when the lang preference is exactly "id" and the English
     * note for any other value, including the "en" default; both put the faalan string resource
     * after a line break inside red font markup, which Html.fromHtml turns into styled spans.
     */
    private void setInfo(){
        Spanned text;
        if(PrefUtils.getString("lang", "en").equals("id")){
             text =  Html.fromHtml("<font color='#FF0000'> <br />Mashdar disini menggunakan wazan "+getString(R.string.faalan)+"</font>");
        }else{
             text = Html.fromHtml("<font color='#FF0000'> <br />The Mashdar used are from pattern "+getString(R.string.faalan)+"</font>");
        }
        tvMashdar.setText(text);
    }
}
