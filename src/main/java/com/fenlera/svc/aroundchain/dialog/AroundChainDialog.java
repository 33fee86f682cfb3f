/*
 * Shows a dimmed modal dialog with four lines of text. The full constructor stores the four
 * strings, and onCreate later sets the window dimming, inflates the layout, applies the app font,
 * binds the four text views and then writes the stored strings into them. With the context-only
 * constructor the strings stay null, so each view is given null text.
 */
package com.fenlera.svc.aroundchain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.view.FontChangeCrawler;

public class AroundChainDialog extends Dialog {
    
    private String content1;
    private String content2;
    private String content3;
    private String content4;
    
    private TextView contentView1;
    private TextView contentView2;
    private TextView contentView3;
    private TextView contentView4;
    
    public AroundChainDialog(Context context, String content1, String content2, String content3, String content4) {
        super(context, R.style.TmoneyDialog);
        
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
    }

    public AroundChainDialog(Context context) {
        super(context, R.style.TmoneyDialog);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // A new LayoutParams replaces the window's attributes as a whole, with dimming behind the
        // dialog at 0.8 on the 0 (no dim) to 1 (fully dark) scale.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.8f;
        
        getWindow().setAttributes(layoutParams);
        
        setContentView(R.layout.around_chain_dialog);
        
        FontChangeCrawler fontChangeCrawler = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
        fontChangeCrawler.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
        
        // Must come after setContentView, because findViewById searches the inflated layout, and
        // before setContents, which uses the four view fields.
        bindViews();
        
        setContents(content1, content2, content3, content4);
    }

    private void setContents(String content1, String content2, String content3, String content4) {
        contentView1.setText(content1);
        contentView2.setText(content2);
        contentView3.setText(content3);
        contentView4.setText(content4);
    }

    private void bindViews() {
        contentView1 = (TextView)findViewById(R.id.dialog_content1);
        contentView2 = (TextView)findViewById(R.id.dialog_content2);
        contentView3 = (TextView)findViewById(R.id.dialog_content3);
        contentView4 = (TextView)findViewById(R.id.dialog_content4);
    }

}
