package com.fenlera.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.lorvito.tmoney.R;

import java.io.Serializable;

/**
 * The banner that the banner popup screen ({@link BannerTmoneyDialog}) shows: the first banner of the admin result
 * the screen was started with, its image; the close button closes the screen.
 */
public class BannerTmoneyDialogFragment extends Fragment {

    public ImageView bannerImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.banner_dialog_tmoney_pop, container, false);
        bannerImage = view.findViewById(R.id.url_page);
        view.findViewById(R.id.point_text_layout).setVisibility(View.GONE);
        view.findViewById(R.id.dialog_close).setOnClickListener(v -> requireActivity().finish());

        AdminResultData banner = getBanner();
        if (banner != null && banner.getImgPath() != null) {
            Glide.with(this).load(banner.getImgPath()).into(bannerImage);
        }
        return view;
    }

    /** The first banner of the admin result among the screen's extras (their keys are the caller's), or null. */
    private AdminResultData getBanner() {
        Intent intent = requireActivity().getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null) {
            return null;
        }
        for (String key : extras.keySet()) {
            Serializable value = extras.getSerializable(key);
            if (value instanceof AdminResult) {
                AdminResult result = (AdminResult) value;
                if (result.getList() != null && !result.getList().isEmpty()) {
                    return result.getList().get(0);
                }
                if (result.getResultList() != null && !result.getResultList().isEmpty()) {
                    return result.getResultList().get(0);
                }
                return result.getItem();
            }
        }
        return null;
    }
}
