/*
 * Lets the user type an Arabic root and, on a button tap, builds a seven-row conjugation table for
 * the bab chosen through the fragment arguments. The click handler checks the input with
 * checkInputArabic, then sends it to setMujarrad for bab ids 1 to 6 or to setMazid for 7 to 9.
 * Each of these derives the first form from the raw text and every later form from that first
 * form, and the resulting list goes to ViewUtils for display. The arguments bundle written by
 * newInstance is read both when the view is created and again in setInfo.
 */
package com.elvenix.tashrif;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.beardedhen.androidbootstrap.FontAwesomeText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BlankFragment extends Fragment {

    private int ARG_BAB_ID = 0;
    private ClearableEditText et ;
    private FontAwesomeText btn ;
    /**
     * Filled in onCreateView; setMujarrad and setMazid pass it to every form generator, so they
     * depend on onCreateView having run first.
     */
    private int babId;
    private LinearLayout llMain,llInfo;
    private ViewUtils viewUtils;
    private TextView tv,tvInfo;
    public BlankFragment() {}

    /**
     * The two keys written here are the only ones the fragment reads back, with the bab id falling
     * back to 1 when absent; the bare constructor sets no arguments, so getArguments() would
     * return null.
     */
    public static BlankFragment newInstance(int ARG_BAB_ID,String wazan) {
        BlankFragment fragment = new BlankFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_BAB_ID", ARG_BAB_ID);
        args.putString("wazan", wazan);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blank,container, false);
        et =(ClearableEditText)view.findViewById(R.id.editText);
        viewUtils = ViewUtils.getInstance(getActivity());
        llMain = (LinearLayout)view.findViewById(R.id.llMain);
        llInfo = (LinearLayout)view.findViewById(R.id.llInfo);
        tv=(TextView)view.findViewById(R.id.tv);
        tvInfo=(TextView)view.findViewById(R.id.tvInfo);
        btn = (FontAwesomeText) view.findViewById(R.id.button);
        babId = getArguments().getInt("ARG_BAB_ID",1);
        // The hint for the bab shows before any input is submitted and is hidden once a valid root
        // is processed.
        tvInfo.setText(viewUtils.setHint(getArguments().getInt("ARG_BAB_ID",1)));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean cekarabic = checkInputArabic(et.getText().toString());
                // Rejected input only raises the toast; the previous table and header text stay as
                // they were.
                if (cekarabic == false){
                    Toast.makeText(getActivity()," Huruf Arabic saja yang boleh di input " ,Toast.LENGTH_LONG).show();
                }else {
                    // Old rows are cleared first so repeated taps replace the table instead of
                    // appending to it; a bab id outside 1 to 9 leaves the area empty.
                    llMain.removeAllViews();
                    if (babId > 0 && babId < 7){
                        llMain.addView(viewUtils.populateWazan(setMujarrad()));
                    }else if (babId > 6 && babId < 10){
                        llMain.addView(viewUtils.populateWazan(setMazid()));
                    }
                    llInfo.setVisibility(View.GONE);
                    setInfo();
                    viewUtils.hideSoftKeyboard(getActivity());
                }
            }
        });
        return view;
    }


    /**
     * Builds the forms for bab 1 to 6. Only harokatin sees the raw input and every other generator
     * receives its result, so an error in that first step carries into all rows. The seven entries
     * are added in a fixed order, label first, and populateWazan receives them in that order.
     */
    private List<WazanMauzun> setMujarrad(){

        TsulatsiMujarrad tMujarrad = TsulatsiMujarrad.getInstance(getActivity());
        String tPertama = tMujarrad.harokatin(et.getText().toString(),babId);
        String tKedua = tMujarrad.getMudhori(tPertama,babId);
        // Unlike every other call here, and unlike the mazid version, the mashdar is derived
        // without the bab id.
        String tKetiga = tMujarrad.getMashdar(tPertama);
        String tKeempat = tMujarrad.getIsimFail(tPertama,babId);
        String tKelima = tMujarrad.getIsimMaful(tPertama,babId);
        String tKeenam = tMujarrad.getFiilAmr(tPertama,babId);
        String tKetujuh = tMujarrad.getFiilNahyi(tPertama,babId);

        List<WazanMauzun> list = new ArrayList<WazanMauzun>();

        list.add(new WazanMauzun(getString(R.string.madhi),tPertama));
        list.add(new WazanMauzun(getString(R.string.mudhori) , tKedua));
        list.add(new WazanMauzun(getString(R.string.mashdar) , tKetiga));
        list.add(new WazanMauzun(getString(R.string.isimfail) , tKeempat));
        list.add(new WazanMauzun(getString(R.string.isimmaful) , tKelima));
        list.add(new WazanMauzun(getString(R.string.fiilamr) , tKeenam));
        list.add(new WazanMauzun(getString(R.string.fiilnahyi) , tKetujuh));
        return list ;
    }

    /**
     * Builds the same seven-row table as setMujarrad for bab 7 to 9, except that every generator,
     * the mashdar one included, also receives the bab id.
     */
    private List<WazanMauzun> setMazid(){

        TsulatsiMazid tMazid = TsulatsiMazid.getInstance(getActivity());
        String tPertama = tMazid.harokatin(et.getText().toString(),babId);
        String tKedua = tMazid.getMudhori(tPertama,babId);
        String tKetiga = tMazid.getMashdar(tPertama,babId);
        String tKeempat = tMazid.getIsimFail(tPertama,babId);
        String tKelima = tMazid.getIsimMaful(tPertama,babId);
        String tKeenam = tMazid.getFiilAmr(tPertama,babId);
        String tKetujuh = tMazid.getFiilNahyi(tPertama,babId);

        List<WazanMauzun> list = new ArrayList<WazanMauzun>();

        list.add(new WazanMauzun(getString(R.string.madhi),tPertama));
        list.add(new WazanMauzun(getString(R.string.mudhori) , tKedua));
        list.add(new WazanMauzun(getString(R.string.mashdar) , tKetiga));
        list.add(new WazanMauzun(getString(R.string.isimfail) , tKeempat));
        list.add(new WazanMauzun(getString(R.string.isimmaful) , tKelima));
        list.add(new WazanMauzun(getString(R.string.fiilamr) , tKeenam));
        list.add(new WazanMauzun(getString(R.string.fiilnahyi) , tKetujuh));

        return list ;
    }


    /**
     * Accepts input whose first three characters, and a fourth if there is one, are each in abjad.
     * Nothing after the fourth is checked, so a five-character input passes when its first four
     * are listed.
     */
    public boolean checkInputArabic(String input) {
        // Each entry is a one-character string, so single-character substrings of the input can be
        // matched with contains.
        String[] abjad = { "\u0637", "\u064a", "\u062a",
                "\u0631", "\u0648", "\u062c", "\u0643", "\u0644", "\u0639", "\u0642",
                "\u062d", "\u063a", "\u0641", "\u062f", "\u0633", "\u0635", "\u0628",
                "\u0646", "\u0645", "\u0627", "\u0621", "\u0632", "\u0638", "\u0629",
                "\u0649", "\u0647", "\u062e", "\u0636", "\u062b", "\u0634", "\u0625",
                "\u0623", "\u0630", "\u0651"};

        // at least three letters are needed for a root
        if (input.length() < 3) {
            return false;
        }

        boolean status= false;
        // For a three-character input, input.length() < 4 is true and short-circuits, so
        // substring(3,4) never reads past the end; for four or more characters the fourth one must
        // also be listed.
        if(Arrays.asList(abjad).contains(input.substring(0,1)) == true && Arrays.asList(abjad).contains(input.substring(1,2))
                == true
                && Arrays.asList(abjad).contains(input.substring(2,3)) == true
                && (input.length() < 4 || Arrays.asList(abjad).contains(input.substring(3,4)) == true)){

            status=true;
        }else{
            status=false;
        }
        return status;
    }

    /**
     * Reads the bab id from the arguments again rather than from the field, which holds the same
     * value.
     */
    private void setInfo(){
        int babId = getArguments().getInt("ARG_BAB_ID",1);
        String wazan ="" + getArguments().getString("wazan");

        Spanned text = null;

        // This is the same 1 to 6 range as the mujarrad branch in the click handler; for bab 7 to
        // 9 no text is built, and text is still null when it is set on tv.
        if (babId ==1 || babId == 2 || babId == 3 || babId == 4 || babId == 5 || babId ==6) {
            text = Html.fromHtml("<strong>Tsulatsi Mujarrad - Wazan "
                    + "<font size='24px'>" + wazan + "</font></strong> <br /> "+
                    "<font color='#FF0000'>Perhatian !!!" + " <br />"
                    +"Mashdar disini menggunakan wazan " +getString(R.string.faalan) + "</font>" );
        }


        tv.setText(text);
    }


}
