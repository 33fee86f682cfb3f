package com.fenlera.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import com.fenlera.R;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The rolling banner of a screen (attendance, history, load): asks the admin server for the banners of a kind, shows
 * them one after another while its timer runs, and tells its listener whether there were banners to show; until
 * then, or without any, the default banner shows.
 */
public class RollingBannerFragment extends Fragment implements AdminInterface.OnAdminInterfaceListener {

    /** Told, once the banners came, whether there are any (and the server's message when the request failed). */
    public interface OnRollingBannerListener {
        void onBannerResult(boolean success, String message);
    }

    static final long ROLL_INTERVAL_MS = 3000L;

    private final List<AdminResultData> banners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRollingBannerListener listener;
    private AdminInterface adminInterface;
    private ImageView defaultBanner;
    private ImageView bannerView;
    private View root;
    private Timer timer;
    private int current = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adminInterface = new AdminInterface(requireActivity().getApplicationContext());
        adminInterface.setOnAdminInterfaceListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.load_banner_fragment, container, false);
        defaultBanner = root.findViewById(R.id.iv_default_banner);
        bannerView = new ImageView(getActivity());
        bannerView.setAdjustViewBounds(true);
        ((ViewFlipper) root.findViewById(R.id.vf_banner)).addView(bannerView);
        return root;
    }

    public void setOnRollingBannerListener(OnRollingBannerListener listener) {
        this.listener = listener;
    }

    /** Shows the default banner until banners come (there is nothing else to load first). */
    public void setLoader() {
        setDefaultBannerVisible(View.VISIBLE);
    }

    public void setDefaultBannerVisible(int visibility) {
        if (defaultBanner != null) {
            defaultBanner.setVisibility(visibility);
        }
    }

    /** Asks for the banners of the given kind. */
    public void requestBanner(String bannerType) {
        AdminRequestData data = new AdminRequestData();
        data.setBannerTypeCd(bannerType);
        adminInterface.requestAdminMainBanner(data);
    }

    /** Asks for the banners of the usage history screen (the main banners). */
    public void requestHistoryBanner() {
        adminInterface.requestAdminMainBanner(new AdminRequestData());
    }

    /** Rolls the attendance result's banners, which came with the result. */
    public void requestAttendRollingBanner(List<AdminResultData> list) {
        showBanners(list, null);
    }

    /** The banner on show, or null. */
    public AdminResultData getCurrentBanner() {
        return current >= 0 && current < banners.size() ? banners.get(current) : null;
    }

    public int getHeight() {
        return root != null ? root.getHeight() : 0;
    }

    public void startTimer() {
        stopTimer();
        if (banners.size() < 2) {
            return;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> showBanner(current + 1));
            }
        }, ROLL_INTERVAL_MS, ROLL_INTERVAL_MS);
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** The screen is going: the rolling stops and the server's answers are no longer taken. */
    public void Destroy() {
        stopTimer();
        adminInterface.setOnAdminInterfaceListener(null);
    }

    @Override
    public void onReceivedAdminResult(AdminResult result) {
        showBanners(result.getResultList(), null);
    }

    @Override
    public void onReceivedAdminError(int code, String message) {
        showBanners(null, message);
    }

    private void showBanners(List<AdminResultData> list, String message) {
        banners.clear();
        if (list != null) {
            banners.addAll(list);
        }
        boolean any = !banners.isEmpty();
        setDefaultBannerVisible(any ? View.GONE : View.VISIBLE);
        if (any) {
            showBanner(0);
        }
        if (listener != null) {
            listener.onBannerResult(any, message);
        }
    }

    private void showBanner(int index) {
        if (banners.isEmpty() || bannerView == null) {
            return;
        }
        current = index % banners.size();
        ImageLoader.getInstance().displayImage(banners.get(current).getImgPath(), bannerView);
    }

    @Override
    public void onDestroy() {
        stopTimer();
        super.onDestroy();
    }
}
