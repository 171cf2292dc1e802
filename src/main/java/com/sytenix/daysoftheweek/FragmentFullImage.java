/*
 * Builds the full-size screen by inflating full_image and having a fresh day adapter fill it,
 * after showing the interstitial if one is ready.
 */
package com.sytenix.daysoftheweek;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The day at MainFragment.pageIndicator, its picture filling the screen with its name. Shows the
 * interstitial when one is loaded; MainActivity's listener loads the next when it closes.
 */
public class FragmentFullImage extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.full_image, container, false);
        if (MainActivity.mInterstitialAd.isLoaded()) {
            MainActivity.mInterstitialAd.show();
        }
        // Passing the full_image view as convertView makes getView fill it rather than inflate a
        // list row, and the fresh adapter picks up the current locale's names.
        return new CustomListViewAdapter(getActivity()).getView(MainFragment.pageIndicator, view, container);
    }
}
