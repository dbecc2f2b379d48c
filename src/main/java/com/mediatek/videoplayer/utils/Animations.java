/*
 * Builds a one-shot translate animation that forwards its end event to an optional callback.
 */
package com.mediatek.videoplayer.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class Animations {

	/**
	 * @param duration 单位：ms
	 */
	public static Animation getTranslateAnimation(float fromXDelta,
			float toXDelta, float fromYDelta, float toYDelta, long duration,
			AnimationOperator animationOperator) {
		TranslateAnimation mTranslateAnimation = new TranslateAnimation(
				fromXDelta, toXDelta, fromYDelta, toYDelta);
		mTranslateAnimation.setDuration(duration);
		// With fill-before on and fill-after off, the view sits at the start offset before the
		// animation runs and returns to its laid-out position when it ends.
		mTranslateAnimation.setFillEnabled(true);
		mTranslateAnimation.setFillBefore(true);
		mTranslateAnimation.setFillAfter(false);
		mTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// A null operator is allowed and simply gets no end notification.
				if (animationOperator != null) {
					animationOperator.onAnimationEnd();
				}
			}
		});
		return mTranslateAnimation;
	}

	public interface AnimationOperator {
		void onAnimationEnd();
	}
}
