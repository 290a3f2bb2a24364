/** Stand-in for BasePopup 2.x (com.github.razerdp:BasePopup), not served on Maven Central: only the members this app calls. */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * A full-screen PopupWindow over the activity. The subclass builds its view in
 * onCreatePopupView(), which runs inside this constructor, so it can find its views right
 * after super(context). A click on getClickToDismissView() closes it.
 */
public abstract class BasePopupWindow {

    private final Context context;
    private final View popupView;
    private final View animaView;
    private final PopupWindow popupWindow;

    public BasePopupWindow(Context context) {
        this.context = context;
        this.popupView = onCreatePopupView();
        this.animaView = initAnimaView();
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(v -> dismiss());
        }
    }

    /** The popup's whole view, usually {@code createPopupById(R.layout.x)}. */
    public abstract View onCreatePopupView();

    /** The view the show animation runs on, or null. */
    public abstract View initAnimaView();

    /** Animation played on the anima view when shown, or null. */
    protected abstract Animation initShowAnimation();

    /** Clicking this view dismisses the popup; null for none. */
    public abstract View getClickToDismissView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public View getPopupWindowView() {
        return popupView;
    }

    public View findViewById(int id) {
        return popupView.findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    public void showPopupWindow() {
        if (popupWindow.isShowing()) {
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalStateException("BasePopupWindow needs an Activity context to show");
        }
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        Animation showAnimation = initShowAnimation();
        if (animaView != null && showAnimation != null) {
            animaView.startAnimation(showAnimation);
        }
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
