/*
 * A process-wide holder for a single modal loading dialog with a spinning indicator. showLoading
 * builds the dialog only when none exists and the activity is still alive, then shows it on the
 * main thread and starts the indicator. Dismissing by any route stops the indicator and clears
 * loadingDialog, which lets the next showLoading build a fresh dialog. closeLoading and
 * dismissAllDialog are the two ways callers close it.
 */
package com.drametor.mucktransportapp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.utils.MySubscriber;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class Prompt {
	private Dialog loadingDialog;
	private View loadingView;
	/**
	 * The single shared instance; the dialog fields belong to it, so at most one loading dialog
	 * exists at a time.
	 */
	private static Prompt prompt;

	private Prompt() {

	}

	public static Prompt getInstance() {
		// Locks on the class on every call, so two threads cannot create two instances.
		synchronized (Prompt.class) {
			if (prompt == null) {
				prompt = new Prompt();
			}
		}
		return prompt;
	}

	/**
	 * 显示进度条
	 * 
	 * @param activity
	 */
	public void showLoading(Activity activity) {
		showLoading(activity, false);
	}

	private void showLoading(Activity activity, boolean isClick) {
		// A call while a dialog already exists, or for a finishing activity, does nothing.
		if (loadingDialog == null && !UIUtils.activityIsFinished(activity)) {
			loadingView = LayoutInflater.from(activity).inflate(
					R.layout.utils_dialog_loading, null);
			loadingDialog = new Dialog(activity, R.style.utils_loading_dialog);
			loadingDialog.setOwnerActivity(activity);
			setDialog(loadingDialog, loadingView, isClick);
			// Clearing loadingDialog here is what allows the next showLoading to create a new
			// dialog.
			loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					startOrStopAnimation(activity, false);
					loadingDialog = null;
				}
			});

			if (!loadingDialog.isShowing()) {
				show(loadingDialog);
				startOrStopAnimation(activity, true);
			}
		}
	}

	public void showLoading(Activity activity, boolean isClick,
			final OnCancelListener listener) {
		if (loadingDialog == null && !UIUtils.activityIsFinished(activity)) {
			loadingView = LayoutInflater.from(activity).inflate(
					R.layout.utils_dialog_loading, null);
			loadingDialog = new Dialog(activity, R.style.utils_loading_dialog);
			loadingDialog.setOwnerActivity(activity);
			setDialog(loadingDialog, loadingView, isClick);
			loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					startOrStopAnimation(activity, false);
					loadingDialog = null;
					// Runs on every dismiss, whether from the back key, an outside tap or
					// closeLoading, so the listener passed in must not be null.
					listener.cancle();
				}
			});

			if (!loadingDialog.isShowing()) {
				show(loadingDialog);
				startOrStopAnimation(activity, true);
			}
		}
	}

	private void setDialog(Dialog dialog, View view, boolean isClick) {
		// isClick controls both back-key cancel and outside-touch cancel.
		dialog.setCancelable(isClick);
		dialog.setCanceledOnTouchOutside(isClick);
		dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
	}

	/**
	 * 关闭进度条
	 */
	public void closeLoading() {
		if (loadingDialog != null) {
			dismiss(loadingDialog);
		}
	}

	private void startOrStopAnimation(Activity activity, boolean start) {
		// Only acts once a dialog view has been inflated; it finds the indicator inside the
		// current dialog and starts or stops it.
		if (loadingView != null) {
			AVLoadingIndicatorView loadingCircle = (AVLoadingIndicatorView) loadingDialog
					.findViewById(R.id.avi);
			if (loadingCircle != null) {
				if (start) {
					loadingCircle.show();
				} else {
					loadingCircle.hide();
				}
			}
		}
	}

	/**
	 * Rx显示dialog
	 * 
	 * @param dialog
	 */
	private void show(Dialog dialog) {
		// Skipped when the owner activity is finishing or the dialog is already showing; the show
		// itself is posted to the main thread, so callers need not be on it.
		Activity activity = dialog.getOwnerActivity();
		if (activity != null && UIUtils.activityIsFinished(activity))
			return;
		if (dialog.isShowing())
			return;

		Flowable.just(dialog).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new MySubscriber<Dialog>() {
					@Override
					public void next(Dialog object) {
						object.show();
					}
				});
	}

	/**
	 * Rx销毁dialog
	 * 
	 * @param dialog
	 */
	private void dismiss(Dialog dialog) {
		// Skipped when the owner activity is finishing; otherwise dismiss runs on the main thread
		// and triggers the dismiss listener that clears loadingDialog.
		Activity activity = dialog.getOwnerActivity();
		if (activity != null && UIUtils.activityIsFinished(activity))
			return;

		Flowable.just(dialog).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new MySubscriber<Dialog>() {
					@Override
					public void next(Dialog object) {
						object.dismiss();
					}
				});
	}

	/**
	 * 关闭dialog
	 * 
	 * @param activity
	 *            如果为null，就销毁所有dialog,否则销毁此activity的所有dialog
	 */
	public void dismissAllDialog(Activity activity) {
		// With null the current dialog is dismissed at once on the calling thread, without the
		// finishing check.
		if (activity == null) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
		} else {
			// The owner is matched by comparing toString values of the two activities.
			if (loadingDialog != null
					&& loadingDialog.getOwnerActivity() != null
					&& loadingDialog.getOwnerActivity().toString()
							.equals(activity.toString())) {
				try {
					loadingDialog.dismiss();
				} catch (Exception e) {
					// If dismiss throws, the reference is dropped anyway so a later showLoading
					// can create a new dialog.
					loadingDialog = null;
				}
			}
		}
	}

	public interface OnCancelListener {
		/**
		 * Called from the dismiss listener set by the three-argument showLoading.
		 */
		void cancle();
	}
}
