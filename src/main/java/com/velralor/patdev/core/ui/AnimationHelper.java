/*
 * Loads view animations with a stored Context and swaps a TextView's text with a slide: the old
 * value slides out, then the new value slides in. animateTextChange chains the two through
 * listeners, and AnimationAdapter gives those listeners empty defaults.
 */
package com.velralor.patdev.core.ui;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.velralor.patdev.R;

public class AnimationHelper {

    private Context context;

    public enum Direction {
        TOP_TO_BOTTOM, BOTTOM_TO_TOP
    }

    public AnimationHelper(Context context) {
        this.context = context;
    }

    public Animation loadAnimation(int resourceId) {
        return AnimationUtils.loadAnimation(context, resourceId);
    }

    public void animateTextChange(final TextView view, final String value, Direction dir) {
        // load the animation for entering and exiting the element
        final Animation inAnimation = loadAnimation(dir == Direction.TOP_TO_BOTTOM ? R.anim.slide_in_top : R.anim.slide_in_bottom);
        // TOP_TO_BOTTOM pairs slide_in_top with slide_out_bottom, so the old text leaves downward
        // and the new one drops in from above; BOTTOM_TO_TOP uses the opposite pair.
        final Animation outAnimation = loadAnimation(dir == Direction.TOP_TO_BOTTOM ? R.anim.slide_out_bottom : R.anim.slide_out_top);

        outAnimation.setAnimationListener(new AnimationAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Hidden once the exit slide ends, so the old value is not drawn again before the
                // entering slide begins.
                view.setVisibility(View.INVISIBLE);

                // enter the changed value
                inAnimation.setAnimationListener(new AnimationAdapter() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The text changes only when the entering slide starts, so the new value
                        // is never seen before it moves in.
                        view.setText(value);
                        view.setVisibility(View.VISIBLE);
                    }
                });
                view.startAnimation(inAnimation);

            }
        });
        view.startAnimation(outAnimation);
    }

    /**
     * Empty callbacks, so each listener overrides just the event it needs.
     */
    public class AnimationAdapter implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
