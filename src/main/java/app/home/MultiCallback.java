/*
 * Four fields serve four callback interfaces, and each method casts them to different types, so an
 * instance only works through the interface it was built for. onUserEarnedReward applies a quality
 * choice after a rewarded ad, attachCompleter prepares each list item and stores the completer on
 * the object in state, apply forwards to a0_2.s, and onCancel ends a cancelled view animation.
 */
package app.home;

import com.google.common.util.concurrent.ListenableFuture;
import D.H_2;
import D.I_2;

import W0.j0_2;

import android.hardware.camera2.CameraDevice;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.radiobutton.MaterialRadioButton;

import app.tuples.QualityPair;

import kotlin.jvm.internal.Ref;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import n2.y_2;

import u.Z_2;
import u.a0_2;

import v.q_2;

import w.s_2;

public final class MultiCallback implements OnUserEarnedRewardListener, androidx.core.os.CancellationSignal.OnCancelListener, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, I.a_2 {
	public final Object state;
	public final Object target;
	public final Object holder;
	public final Object operation;

	public MultiCallback(Object state, Object dispatcher, Object request, Object operation) {
		this.state = state;
		this.target = dispatcher;
		this.holder = request;
		this.operation = operation;
	}

	@Override
	public final void onUserEarnedReward(RewardItem reward) {
		HashMap layoutToComponentsMap = (HashMap)state;
		MaterialRadioButton radioButton = (MaterialRadioButton)target;
		Ref.ObjectRef selectedQuality = (Ref.ObjectRef)holder;
		LinearLayout layout = (LinearLayout)operation;

		// Uncheck all radio buttons
		for (QualityPair component : (Collection<QualityPair>) layoutToComponentsMap.values()) {
			((MaterialRadioButton) component.first).setChecked(false);
		}

		// Check the selected one
		radioButton.setChecked(true);
		// The layout's tag becomes the chosen quality name, the same value
		// QualityOptionClickListener stores when no ad is needed.
		selectedQuality.element = layout.getTag().toString();
	}



	/* Opens the capture session once the completer is attached; returns a tag describing the session. */
	@Override
	public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) throws H_2, v.f_2 {
		Z_2 captureSession = (Z_2)state;
		List<I_2> list = (List<I_2>)target;
		y_2 wrapper = (y_2)holder;
		s_2 sessionConfig = (s_2)operation;

		synchronized (captureSession.a_3) {
			synchronized (captureSession.a_3) {

				captureSession.m();

				// The do-while would call get(0) on an empty list, so an empty list skips straight
				// to being stored.
				if (!list.isEmpty()) {
					int i = 0;
					try {
						do {
							list.get(i).d();
							i++;
						} while (i < list.size());
					} catch (H_2 e) {
						// Only items before the failing index get b(), in reverse order. With
						// three items failing at index 2, b() runs on 1 then 0, and the failing
						// item itself is not undone. The exception is rethrown before k or i is
						// assigned.
						while (--i >= 0) {
							list.get(i).b();
						}
						throw e;
					}
				}

				captureSession.k = list;
				// The condition passed is that field i is still null, paired with the once-only
				// message.
				H.g_2.l(
						"The openCaptureSessionCompleter can only set once!",
						captureSession.i == null
				);
				captureSession.i = completer;
				((q_2)wrapper.X).s(sessionConfig);

				return "openCaptureSession[session=" + captureSession + "]";
			}
		}
	}


	@Override
	public final ListenableFuture apply(Object ignored) {
		// The argument is ignored; all inputs come from the fields.
		a0_2 session = (a0_2)((u.f_2)state).Y;


		return
				a0_2.s(session, (CameraDevice)target, (s_2)holder, (List)operation);
	}

	@Override
	public final void onCancel() {
		W0.i mySelf = (W0.i)target;
		W0.d_2 animationInfo = (W0.d_2)holder;
		j0_2 operation = (j0_2)this.operation;
		View view = (View)state;

		view.clearAnimation();
		mySelf.a.endViewTransition(view);
		animationInfo.e();

		// Level 2 is Log.VERBOSE, so the message is built only when verbose logging is on for that
		// tag.
		if (Log.isLoggable("FragmentManager", 2)) {
			StringBuilder builder = new StringBuilder();
			builder.append("Animation from operation ");
			builder.append(operation);
			builder.append(" has been cancelled.");
			Log.v("FragmentManager", builder.toString());
		}
	}



}
