/*
 * Starts ZXing scans from a Fragment, so the scan result arrives in that fragment's
 * onActivityResult. The fragment must be attached, because its activity is passed to the parent
 * class.
 */
package br.net.valsazo.acs.controller;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;

public final class FragmentIntentIntegrator extends IntentIntegrator {

    private final Fragment fragment;

    public FragmentIntentIntegrator(Fragment fragment) {
        super(fragment.getActivity());
        this.fragment = fragment;
    }

    @Override
    protected void startActivityForResult(Intent intent, int code) {
        fragment.startActivityForResult(intent, code);
    }
}
