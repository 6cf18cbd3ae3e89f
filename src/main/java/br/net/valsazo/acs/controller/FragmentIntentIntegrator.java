package br.net.valsazo.acs.controller;

import android.content.Intent;

import androidx.f.a.d_2;

import com.google.b.e.a.a_2;

public final class FragmentIntentIntegrator extends a_2 {

    private final d_2 fragment;

    /**
     * The host is the fragment's activity, but results are routed back to the fragment's
     * onActivityResult.
     */
    public FragmentIntentIntegrator(d_2 fragment) {
        super(fragment.m());
        this.fragment = fragment;
    }

    @Override
    protected void startActivityForResult(Intent intent, int code) {
        fragment.startActivityForResult(intent, code);
    }
}
