/*
 * An empty support-library fragment with no views or behaviour of its own.
 */
package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;

@SuppressLint("NewApi")
public class MainAdBannerFragment extends Fragment {
}
