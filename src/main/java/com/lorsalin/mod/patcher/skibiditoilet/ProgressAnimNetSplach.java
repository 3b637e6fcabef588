/*
 * Animates a progress bar and a percent label between two values and dismisses HomeNetView's
 * dialog when the value reaches the end.
 */
package com.lorsalin.mod.patcher.skibiditoilet;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProgressAnimNetSplach extends Animation {

    private Context contextSplch;
    private ProgressBar progressBarSplch;
    private TextView textViewSplch;
    private float fromSplch;
    private float toSplch;

    public ProgressAnimNetSplach(Context contextSplch, ProgressBar progressBarSplch, TextView textViewSplch, float fromSplch, float toSplch) {
        this.contextSplch = contextSplch;
        this.progressBarSplch = progressBarSplch;
        this.textViewSplch = textViewSplch;
        this.fromSplch = fromSplch;
        this.toSplch = toSplch;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformationSplch) {
        super.applyTransformation(interpolatedTime, transformationSplch);
        // Linear interpolation: from 0 to 100 at interpolatedTime 0.25 gives 25, shown as "25 %";
        // the cast truncates 25.9 to 25.
        float value = fromSplch + (toSplch - fromSplch) * interpolatedTime;
        progressBarSplch.setProgress((int) value);
        textViewSplch.setText((int) value + " %");
        // Dismissal depends on hitting toSplch, which the formula reaches as interpolatedTime
        // reaches 1.
        if (value == toSplch) {

            HomeNetView.myDialogweb.dismiss();
        }

    }
}
