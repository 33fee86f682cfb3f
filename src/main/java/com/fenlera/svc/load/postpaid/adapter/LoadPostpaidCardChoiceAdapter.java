/*
 * Binds a list of CardGroup items into rows that each show a card image, name and description. The
 * constructor reads the image base URL once from ServerConfig and prepares the shared ImageLoader
 * with memory and disk caching. getView then reuses or inflates a row, builds each image URI from
 * that base and the item's path, and hands loading to PostpaidCardImageLoadingListener together
 * with this adapter and the raw path.
 */
package com.fenlera.svc.load.postpaid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import appiron.PostpaidCardImageLoadingListener;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenlera.R;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.CardGroup;

import java.util.ArrayList;

public class LoadPostpaidCardChoiceAdapter extends ArrayAdapter<CardGroup>
{
    private int layoutId;
    private String imageBaseUrl;

    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private ServerConfig serverConfig;

    public LoadPostpaidCardChoiceAdapter(Context context, int resource, ArrayList<CardGroup> list)
    {
        super(context, resource, list);
        layoutId = resource;

        // The base URL is read only here, so an adapter that already exists does not pick up a
        // later change in ServerConfig.
        serverConfig = ServerConfig.getInstance(getContext().getApplicationContext());
        imageBaseUrl = serverConfig.getAfSelectCardImageUrl();

        imageLoader = ImageLoader.getInstance();
        displayOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().build();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater vi = (LayoutInflater) getContext().getSystemService(AdminRequestData.iiiiiiiiIIi(""));

        View view = convertView;
        // A recycled row is reused as is; a new row is inflated with no parent, so it is not
        // attached and is returned for the list to add.
        if (view == null) view = vi.inflate(layoutId, null);

        CardGroup item = getItem(position);
        if (item != null)
        {
            ImageView iv = (ImageView) view.findViewById(R.id.iv_card);
            TextView name = (TextView) view.findViewById(R.id.tv_card_name);
            TextView desc = (TextView) view.findViewById(R.id.tv_description);

            final String path = item.getImagePath();
            // Plain concatenation: a base of B and a path of p.png give Bp.png, so any separating
            // slash must already be in one of the two parts.
            String uri = imageBaseUrl + path;

            imageLoader.displayImage(uri,
                                     iv,
                                     displayOptions,
                                     new PostpaidCardImageLoadingListener(this, path));
            
            // Text is set only when the value is non-null, so in that case a recycled row keeps
            // the text of the item it showed before.
            if (item.getCardName() != null)
                name.setText(item.getCardName());
            
            if (item.getCardDescription() != null)
                desc.setText(item.getCardDescription());
        }

        return view;
    }
}
