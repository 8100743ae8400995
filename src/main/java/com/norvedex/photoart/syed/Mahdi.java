/*
 * The view is the fragment_privacy layout, inflated without attaching so the fragment manager adds
 * it to the container.
 */
package com.norvedex.photoart.syed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvedex.photoart.R;

/**
 * Shows the privacy policy.
 */
public class Mahdi extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_privacy, container, false);
    }
}
