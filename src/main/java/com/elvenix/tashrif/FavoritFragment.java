/*
 * Shows an about screen whose title, feedback line and source line are written in Indonesian when
 * the saved "lang" preference is "id" and in English otherwise.
 */
package com.elvenix.tashrif;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FavoritFragment extends Fragment {

    public FavoritFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        View rootView = inflater.inflate(R.layout.fragment_favorit,
                container, false);
        TextView tvTitle = (TextView)rootView.findViewById(R.id.title);
        TextView tvDesc = (TextView)rootView.findViewById(R.id.desc);
        TextView tvSource =(TextView)rootView.findViewById(R.id.tvSource);

        // The default "en" covers an unset preference, and any value other than "id", including
        // "en", falls through to the English texts.
        String lang = PrefUtils.getString("lang","en");
        if (lang.equals("id")){
            tvTitle.setText("Tashrif Versi 1.0");
            tvDesc.setText("Saran dan kritik" + " \n " + "kirim email ke: feedback@mail.example" );
            tvSource.setText("Sumber" + " \n " +"www.tutorial.example");
        }else {
            tvTitle.setText("Tashrif Version 1.0");
            tvDesc.setText("Critic and suggestion" + " \n " + "send to my mail : feedback@mail.example" );
            tvSource.setText("Source" + " \n " +"www.tutorial.example");
        }

        return rootView;
    }
}
