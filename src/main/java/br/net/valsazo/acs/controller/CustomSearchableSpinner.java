/*
 * Searchable spinner that tracks with one static flag whether its dialog is open, and on each
 * touch decides whether to pass the touch to the parent class or consume it.
 */
package br.net.valsazo.acs.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.toptoche.searchablespinner.SearchableSpinner;

/**
 * Searchable spinner whose list dialog opens on a single touch;
 * the next touch only resets the open flag instead of opening it again.
 */
@SuppressLint("ParcelCreator")
public class CustomSearchableSpinner extends SearchableSpinner implements Parcelable {
    /**
     * Static, so every instance shares one flag; opening one spinner's dialog makes the next touch
     * on any spinner only clear it.
     */
    public static boolean isSpinnerDialogOpen;

    public CustomSearchableSpinner(Context context) {
        super(context);
    }
    public CustomSearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public CustomSearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int describeContents() { return 0; }
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP) {
            if(!isSpinnerDialogOpen) {
                isSpinnerDialogOpen = true;

                return super.onTouch(view, event);
            } else {
                isSpinnerDialogOpen = false;
            }
        }

        // Each touch not passed on, such as the down event before an up, schedules a reset 500 ms
        // later, so a flag set by the following up can be cleared by that earlier reset.
        new Handler().postDelayed(() ->
                isSpinnerDialogOpen = false,
        500);

        return true;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) { }
}
