/*
 * Shows a theme's start screen. It picks one of four layouts by screen size and language. It fills
 * a swipeable pager with preview images. It gives a download button a confirm dialog, whose OK
 * opens a store page for another package through a market: URI. The pager adapter builds each page
 * on demand from PREVIEWS and removes it when the pager drops it, so that array's length and order
 * fix the pages.
 */
package com.bellatro.go.launcher.theme.krush.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class MainActivity extends Activity {
    /**
     * Drawable ids shown one per pager page, in this order; the array's length is the page count
     * returned by getCount.
     */
    private static final int[] PREVIEWS = {
        R.drawable.screen_preview_1, R.drawable.screen_preview_2,
        R.drawable.screen_preview_3, R.drawable.screen_preview_4
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Configuration config = getResources().getConfiguration();
        // Compares only the language part of the locale, so en_US and en_GB both count as English;
        // any other language gets the non-English layouts.
        boolean english = "en".equals(config.locale.getLanguage());
        // Masks out the size bits of screenLayout; only the small size class gets the mini
        // layouts, while normal, large and larger screens take the regular ones.
        if ((config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            setContentView(english ? R.layout.main_mini_english : R.layout.main_mini);
        } else {
            setContentView(english ? R.layout.main_english : R.layout.main);
        }

        ViewPager pager = findViewById(R.id.viewpager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PREVIEWS.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Inflates with attachToRoot false so the page is added to the container exactly
                // once, explicitly, two lines below.
                View item = getLayoutInflater().inflate(R.layout.viewitem, container, false);
                ((ImageView) item.findViewById(R.id.preview)).setImageResource(PREVIEWS[position]);
                container.addView(item);
                // The page view itself serves as the pager's key object, which isViewFromObject
                // compares by identity and destroyItem casts back to remove.
                return item;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });

        findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new AlertDialog.Builder(MainActivity.this)
                        .setTitle(R.string.dialogtitle)
                        .setMessage(R.string.dialogcontent)
                        .setPositiveButton(R.string.dialogok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Only a positive button is set, so dismissing the dialog any
                                // other way leaves the screen unchanged and starts nothing.
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=com.gau.go.launcherex")));
                            }
                        })
                        .show();
            }
        });
    }
}
