package com.fenlera.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's tutorial screens: a fragment activity of their own, outside the menu screens' TmoneyActivity.
 */
public class TmoneyFragmentActivity extends FragmentActivity {
}
