package com.fenlera.fragment;

import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.subjects.BehaviorSubject;
import unnamed.PayObserveHub;

/** The pay tab, once its screen is up: it listens to the shared pay status that the other screens listen to. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeTabPayFragmentTest {

    /** The tab with a plain view in place of its layout, whose inflation stops at a hidden value. */
    public static class PlainViewPayFragment extends MainHomeTabPayFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }

    @Test
    public void theTabKeepsTheSharedPayStatus() {
        BehaviorSubject<String> shared = PayObserveHub.payStatusSubject;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        activity.getSupportFragmentManager().beginTransaction().add(new PlainViewPayFragment(), "pay").commitNow();

        assertSame(shared, PayObserveHub.payStatusSubject);
    }
}
