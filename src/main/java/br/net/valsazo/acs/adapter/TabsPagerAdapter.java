/*
 * Feeds a ViewPager with the patient-list fragment and the link-patients fragment. Each tab title
 * is built as a SpannableString whose icon span covers the whole label, and the icon size is fixed
 * once in the constructor from the screen density.
 */
package br.net.valsazo.acs.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import androidx.fragment.app.FragmentPagerAdapter;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.view.fragment.PacientesFragment;
import br.net.valsazo.acs.view.fragment.VincularFragment;

/**
 * Pager with exactly two tabs; getItem, getCount and getPageTitle must agree on positions 0 and 1.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private int[] tabIcons = { R.drawable.ic_user_black_24dp, R.drawable.ic_person_add_24dp };
    private int iconSize;

    public TabsPagerAdapter(androidx.fragment.app.FragmentManager fm, Context context) {
        super(fm);
        this.context = context;

        double density = this.context.getResources().getDisplayMetrics().density;
        // Converts 36 dp to pixels, so at density 2.0 this gives 72 px. The cast drops any
        // fraction.
        iconSize = (int)(36.0 * density);
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int i) {
        switch (i) {
            case 0:
                return new PacientesFragment();
            case 1:
                return new VincularFragment();
        }

        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // tabIcons is indexed directly, so a position other than 0 or 1 throws
        // ArrayIndexOutOfBoundsException here, before the switch is reached.
        Drawable icon = androidx.core.content.ContextCompat.getDrawable(context, tabIcons[position] );

        icon.setBounds(0, 0, iconSize, iconSize);
        ImageSpan imageSpan = new ImageSpan(icon);

        SpannableString sb;

        switch (position) {
            case 0:
                sb = new SpannableString("Meus Pacientes");
                // The ImageSpan covers every character, so the drawable is drawn in place of the
                // label text.
                sb.setSpan(imageSpan, 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return sb;

            case 1:
                sb = new SpannableString("Vincular Pacientes");
                sb.setSpan(imageSpan, 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return sb;
        }

        return null;
    }
}
