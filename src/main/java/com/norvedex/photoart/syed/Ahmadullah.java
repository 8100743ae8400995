/*
 * Builds a grid of themes from a bundled JSON asset and shows it in this fragment. onCreateView
 * calls findControls, which sets up the shared static fields, then calls loadThemes and finally
 * bindData. loadThemes reads the text through loadJSONFromAsset and turns each entry under
 * "THEMES" into an edmond that holds a list of Alois effects. bindData then hands the static theme
 * list to a Mujib adapter on a three-column grid. Because the list and context are static, every
 * instance shares them, and each new view replaces them.
 */
package com.norvedex.photoart.syed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvedex.photoart.R;
import com.norvedex.photoart.TawhidSa.Alois;
import com.norvedex.photoart.TawhidSa.edmond;
import com.norvedex.photoart.Wanda.Mujib;
import com.norvedex.photoart.bobbuy.Frank;
import com.norvedex.photoart.bobbuy.richard;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Ahmadullah extends Fragment {
    RecyclerView Grid_Recycler_view;
    ArrayList<Alois> effectBeenArrayList;
    JSONObject jsonObject;
    /**
     * Static and shared by every instance of this fragment; findControls reassigns these three
     * each time a view is created.
     */
    static richard appPrefs;
    static ArrayList<edmond> themeBeenArrayList;
    static Context mContext;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_get_data_from_json, container, false);
        try {
            // Both calls share one try block, so a failure in findControls also skips
            // Frank.loadADAudiounce, but the inflated view is still returned.
            findControls(rootView);
            Frank.loadADAudiounce();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void findControls(View rootView) {
        Grid_Recycler_view = rootView.findViewById(R.id.Grid_Recycler_view);
        mContext = getActivity();
        appPrefs = new richard(getActivity());
        // This must run before loadThemes, which calls size() on this list and would otherwise hit
        // a null on first use.
        themeBeenArrayList = new ArrayList<>();
        loadThemes();
        bindData();
    }


    /**
     * Reads the whole "defjson.json" asset into one string; on IOException it prints the trace and
     * returns null instead of throwing.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getActivity().getAssets().open("defjson.json");
            // The buffer is sized from available() and filled by a single read call, then decoded
            // as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


    public void loadThemes() {

        try {
            // Clearing first means a repeated call to this public method rebuilds the list rather
            // than appending a second copy of every theme.
            if (themeBeenArrayList.size() > 0) {
                themeBeenArrayList.clear();
            }
            String jsonP = loadJSONFromAsset();
            JSONObject jsonRootObject = new JSONObject(jsonP);
            JSONArray jsonArray = jsonRootObject.getJSONArray("THEMES");
            // Three nested catches set how much a bad entry costs: bad JSON or a missing "THEMES"
            // key leaves the list empty, a theme missing any of its four strings or "Effects" is
            // skipped whole, and a bad effect drops only that effect. For example, a theme with
            // three effects whose second lacks "Opacity" is kept with two.
            for (int i = 0; i < jsonArray.length(); i++) {
                // The field is overwritten on each pass and holds the last theme object once the
                // loop ends.
                this.jsonObject = jsonArray.getJSONObject(i);
                edmond themeBean = new edmond("", "", "", "", new ArrayList<Alois>());
                try {
                    // A fresh list for each theme keeps themes from sharing effects; the field
                    // ends up pointing at the last theme's list.
                    effectBeenArrayList = new ArrayList<Alois>();
                    themeBean.setThemeName(this.jsonObject.getString("ThemeName"));
                    themeBean.setMaskName(this.jsonObject.getString("MaskName"));
                    themeBean.setBGName(this.jsonObject.getString("BGName"));
                    themeBean.setPreview(this.jsonObject.getString("Preview"));

                    JSONArray effectArray = this.jsonObject.getJSONArray("Effects");


                    for (int j = 0; j < effectArray.length(); j++) {
                        try {
                            JSONObject effectjsonObject = effectArray.getJSONObject(j);
                            Alois effectBean = new Alois("", "", "", "");
                            effectBean.setEffectName(effectjsonObject.getString("EffectName"));
                            effectBean.setFileName(effectjsonObject.getString("FileName"));
                            effectBean.setGrayScale(effectjsonObject.getString("GrayScale"));
                            effectBean.setOpacity(effectjsonObject.getString("Opacity"));
                            effectBeenArrayList.add(effectBean);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    themeBean.setArrayList(effectBeenArrayList);
                    // Reached only after every field and the effect loop succeeded, so partly read
                    // themes never enter the list.
                    themeBeenArrayList.add(themeBean);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void bindData() {
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        Grid_Recycler_view.setLayoutManager(layoutManager);
        // The adapter is given the static list that loadThemes just filled, so bindData must run
        // after it.
        Mujib adapter = new Mujib(getActivity(), themeBeenArrayList);
        Grid_Recycler_view.setAdapter(adapter);

    }
}
